// Stand-in for the MVPArms framework: a list row that binds its views (ButterKnife) when made and
// shows one item through setData.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {
    protected final String TAG = this.getClass().getSimpleName();

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /** Lets go of what the row holds; DefaultAdapter.releaseAllHolder calls it. */
    protected void onRelease() {
    }
}
