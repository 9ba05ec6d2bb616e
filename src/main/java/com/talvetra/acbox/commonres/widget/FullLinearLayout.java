/*
 * Lets a RecyclerView size its height to its items instead of to the parent. onMeasure measures
 * every adapter position through measureScrapChild. That method fetches each item view from the
 * Recycler, measures it, writes its size plus margins into the shared mMeasuredDimension array,
 * and recycles the view. Vertical layouts add the item heights together, and horizontal ones use
 * the first item's height.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 通过重写onMeasure方法测量来调整recyclerView的高度
 */
public class FullLinearLayout extends LinearLayoutManager {

    /**
     * Reused as an out-parameter by every measureScrapChild call: index 0 holds the width and
     * index 1 the height, both including margins.
     */
    private int[] mMeasuredDimension = new int[2];
    int dividerHeight = 1;

    public FullLinearLayout(Context context,int dividerHeight) {
        super(context);
        this.dividerHeight = dividerHeight;
    }

    public FullLinearLayout(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler,
                          RecyclerView.State state,
                          int widthSpec,
                          int heightSpec) {

        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int height = 0;
        for (int i = 0; i < getItemCount(); i++) {
            // UNSPECIFIED mode lets each item report its natural height instead of one capped by
            // the RecyclerView.
            int sizeSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            try {
                measureScrapChild(recycler, i, widthSpec, sizeSpec, mMeasuredDimension);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                continue;
            }
            // Horizontal layouts take only item 0's height; vertical ones add every item's height,
            // so items of 40, 40 and 60 px give 140.
            if (getOrientation() == HORIZONTAL) {
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
            }
        }

        // An EXACTLY spec replaces the computed height with the given size; AT_MOST and
        // UNSPECIFIED keep the sum, even when it exceeds an AT_MOST limit.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }
        setMeasuredDimension(widthSpec, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler,
                                   int position,
                                   int widthSpec,
                                   int heightSpec,
                                   int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
            // The child spec accounts for the manager's top and bottom padding and the item's own
            // layout height, so fixed-height items keep their size.
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(),
                    p.height);
            view.measure(widthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            // Returns the view to the Recycler so that measuring does not hold on to views the
            // later layout pass needs.
            recycler.recycleView(view);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

}
