// Stand-in for the MVPArms framework: list helper; releases the rows of a RecyclerView.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;

public final class DefaultAdapter {
    private DefaultAdapter() {
    }

    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (viewHolder instanceof BaseHolder) {
                ((BaseHolder) viewHolder).onRelease();
            }
        }
    }
}
