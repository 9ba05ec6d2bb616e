/*
 * Wires a HomeFragment to its layout. The constructor finds every required view by id and stores
 * fourteen of them in fragment fields. It attaches click listeners to nine views, each forwarding
 * a tap to a handler on the fragment. Four views get both a field and a listener, and five get
 * only a listener. The views that carry listeners are kept so that unbind can detach them, and
 * unbind then clears the fragment's fields and works only once.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.talvetra.acbox.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null means the binding has already been cleared.
     */
    private HomeFragment target;

    /**
     * One field per view that carries a listener, including the five with no matching fragment
     * field, so unbind can still reach them.
     */
    private View view639d;
    private View view2329;
    private View view7087;
    private View view23fb;
    private View view215d;
    private View view23cd;
    private View view6efa;
    private View view6eff;
    private View view6f8e;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // An id missing from the layout throws an IllegalStateException carrying the quoted
        // description, so a renamed XML id fails here at bind time rather than as a null field
        // later.
        target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvInfo'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mIvBannerPlayIco = Utils.findRequiredViewAsType(source, R.id.iv_banner_play_ico, "field 'mIvBannerPlayIco'", ImageView.class);
        // For views that need a field and a handler, the view is found once, cast to TextView for
        // the fragment, and kept uncast in view639d for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_wish, "field 'mTvWish' and method 'onMTvWishClicked'");
        target.mTvWish = Utils.castView(view, R.id.tv_wish, "field 'mTvWish'", TextView.class);
        view639d = view;
        // Debounced so that rapid repeated taps don't each trigger onMTvWishClicked; the listener
        // holds the final target parameter, not this.target, so clearing the field alone would not
        // disconnect it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvWishClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_game_data, "field 'mTvGameData' and method 'onMTvGameDataClicked'");
        target.mTvGameData = Utils.castView(view, R.id.tv_game_data, "field 'mTvGameData'", TextView.class);
        view2329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvGameDataClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_newbie_guide, "field 'mTvNewbieGuide' and method 'onMTvNewbieGuideClicked'");
        target.mTvNewbieGuide = Utils.castView(view, R.id.tv_newbie_guide, "field 'mTvNewbieGuide'", TextView.class);
        view7087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvNewbieGuideClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week_chess, "field 'mTvWeekChess' and method 'onMTvWeekChessClicked'");
        target.mTvWeekChess = Utils.castView(view, R.id.tv_week_chess, "field 'mTvWeekChess'", TextView.class);
        view23fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvWeekChessClicked();
            }
        });
        // Field-only bindings: with no handler attached, the lookup and the type check happen in a
        // single call.
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
        target.mLlTitleCardview = Utils.findRequiredViewAsType(source, R.id.ll_title_cardview, "field 'mLlTitleCardview'", LinearLayout.class);
        target.mRootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mRootview'", RelativeLayout.class);
        target.mTvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'mTvTest'", TextView.class);
        target.mIvReleaseFirst = Utils.findRequiredViewAsType(source, R.id.iv_release_first, "field 'mIvReleaseFirst'", ImageView.class);
        // Listener-only binding: the handler takes no view argument and the fragment keeps no
        // field for mc_wish, so no cast is done.
        view = Utils.findRequiredView(source, R.id.mc_wish, "method 'onMCWishClicked'");
        view215d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCWishClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mc_chess, "method 'onMCChessClicked'");
        view23cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMCChessClicked();
            }
        });
        // The description names only the handler method, so a missing iv_infromation_search id
        // produces a message about the method that expected it.
        view = Utils.findRequiredView(source, R.id.iv_infromation_search, "method 'onInfromationSearchClicked'");
        view6efa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfromationSearchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_switch_game, "method 'onLLSwitchGameClicked'");
        view6eff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLLSwitchGameClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_release, "method 'onReleaseInformationClicked'");
        view6f8e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReleaseInformationClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy and null check make a second unbind throw "Bindings already cleared."
        // rather than act on fields that are already null.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the fragment drop its references to the old views; using
        // any of them after unbind needs a new binding.
        target.rvInfo = null;
        target.mRefresh = null;
        target.mBanner = null;
        target.mIvBannerPlayIco = null;
        target.mTvWish = null;
        target.mTvGameData = null;
        target.mTvNewbieGuide = null;
        target.mTvWeekChess = null;
        target.headView = null;
        target.mContentBanner = null;
        target.mLlTitleCardview = null;
        target.mRootview = null;
        target.mTvTest = null;
        target.mIvReleaseFirst = null;

        // Each listener is detached before its reference is dropped, because the listener points
        // back at the fragment, so a view that outlives the binding would otherwise keep the
        // fragment reachable and keep calling its handlers.
        view639d.setOnClickListener(null);
        view639d = null;
        view2329.setOnClickListener(null);
        view2329 = null;
        view7087.setOnClickListener(null);
        view7087 = null;
        view23fb.setOnClickListener(null);
        view23fb = null;
        view215d.setOnClickListener(null);
        view215d = null;
        view23cd.setOnClickListener(null);
        view23cd = null;
        view6efa.setOnClickListener(null);
        view6efa = null;
        view6eff.setOnClickListener(null);
        view6eff = null;
        view6f8e.setOnClickListener(null);
        view6f8e = null;
    }
}
