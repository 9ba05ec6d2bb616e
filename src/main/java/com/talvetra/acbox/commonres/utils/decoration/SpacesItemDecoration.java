/*
 * Draws a horizontal divider below each item of a vertical RecyclerView. getItemOffsets reserves
 * height pixels under every item, and onDraw fills that gap with a rectangle in the given colour,
 * indented by left from the list's left padding.
 */
package com.talvetra.acbox.commonres.utils.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider line of the given height and colour below every item of a vertical list, indented
 * by left.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int height;
    private final Paint paint = new Paint();

    public SpacesItemDecoration(int left, int height, int color) {
        this.left = left;
        this.height = height;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so each item, the last included, gets exactly one gap of height
        // below it.
        outRect.bottom = height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The reserved offset lies outside the child's bounds, so the gap begins at the
            // child's bottom. With no padding, left 16, width 1080 and height 2, the rect is (16,
            // bottom, 1080, bottom + 2).
            int top = child.getBottom();
            c.drawRect(parent.getPaddingLeft() + left, top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
