/*
 * Finds the activity's two RecyclerViews and its toggle image by id and stores them in its fields.
 * It also wires the back and check-all rows to onBackClick and onAllClick through
 * DebouncingOnClickListener. unbind reverses all of this once, dropping the field references and
 * click listeners so the views and the activity no longer point at each other.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.formation.R;

public class FetterChooseActivity_ViewBinding implements Unbinder {
    private FetterChooseActivity target;

    private View llBackView, llCheckallView;

    @UiThread
    public FetterChooseActivity_ViewBinding(FetterChooseActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FetterChooseActivity_ViewBinding(final FetterChooseActivity target, View source) {
        this.target = target;

        target.mRvRace = Utils.findRequiredViewAsType(source, R.id.rv_race, "field 'mRvRace'",
                RecyclerView.class);
        target.mRvProfession = Utils.findRequiredViewAsType(source, R.id.rv_profession,
                "field 'mRvProfession'", RecyclerView.class);
        target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all,
                "field 'mCbAll'", ImageView.class);
        llBackView = Utils.findRequiredView(source, R.id.ll_back,
                "method 'onBackClick'");
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick(clickedView);
            }
        });
        llCheckallView = Utils.findRequiredView(source, R.id.ll_checkall,
                "method 'onAllClick'");
        llCheckallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAllClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        FetterChooseActivity target = this.target;
        // A second unbind finds target cleared and throws instead of touching the views again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRace = null;
        target.mRvProfession = null;
        target.mCbAll = null;

        // Removing the listeners stops the row views from keeping the activity reachable through
        // the anonymous listeners.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llCheckallView.setOnClickListener(null);
        llCheckallView = null;

    }
}
