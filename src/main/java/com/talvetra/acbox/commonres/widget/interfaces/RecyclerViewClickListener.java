package com.talvetra.acbox.commonres.widget.interfaces;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports the item a finger goes down on, so a drag out of the list can start from it; the
 * gesture itself is left to the list and its parents.
 */
public class RecyclerViewClickListener implements RecyclerView.OnItemTouchListener {

    private final OnItemClickListener mListener;

    public RecyclerViewClickListener(Context context, OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mListener != null) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                int position = rv.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemMove(child, position, (int) e.getRawX(), (int) e.getRawY());
                }
            }
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {
        /** A finger went down on the item at position; x, y where on the screen. */
        void onItemMove(View view, int position, int x, int y);
    }
}
