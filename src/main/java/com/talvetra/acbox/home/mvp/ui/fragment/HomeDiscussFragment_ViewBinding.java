/*
 * Connects a HomeDiscussFragment to the views inside its layout. The constructor looks up each
 * required view by id and casts it into a fragment field. For five of those views it also installs
 * a click listener that calls one of the fragment's handler methods. The views that carry
 * listeners are kept in this object so that unbind can detach them later. The constructor needs an
 * existing view hierarchy and runs on the UI thread, and unbind succeeds only once.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class HomeDiscussFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null here means the binding is already gone and a second unbind
     * throws.
     */
    private HomeDiscussFragment target;

    /**
     * Views that received click listeners, held only so unbind can remove those listeners again;
     * the fl_iv view is kept here even though no fragment field points at it.
     */
    private View view2323;
    private View view7150;
    private View view58a0;
    private View view2184;
    private View view1099;

    @UiThread
    public HomeDiscussFragment_ViewBinding(final HomeDiscussFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a field and a listener. findRequiredView throws an
        // IllegalStateException naming the field and method when the id is absent from source, and
        // castView checks the type before the assignment.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_hot_title, "field 'mTvHotTitle' and method 'onMTvHotTitleClicked'");
        target.mTvHotTitle = Utils.castView(view, R.id.tv_hot_title, "field 'mTvHotTitle'", TextView.class);
        view2323 = view;
        // The debouncing listener ignores a click that arrives too soon after an earlier one, so a
        // quick double tap reaches onMTvHotTitleClicked once; the anonymous listener captures
        // target, which is why unbind has to detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvHotTitleClicked();
            }
        });
        // Views that need a field but no handler are looked up and type-checked in one call.
        target.mIvDanmaku = Utils.findRequiredViewAsType(source, R.id.iv_danmaku, "field 'mIvDanmaku'", DanmakuView.class);
        view = Utils.findRequiredView(source, R.id.et_hot_edit, "field 'mEtHotEdit' and method 'onHotEditClicked'");
        target.mEtHotEdit = Utils.castView(view, R.id.et_hot_edit, "field 'mEtHotEdit'", EditText.class);
        view7150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHotEditClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hot_send_comment, "field 'mBtnHotSendComment' and method 'onSendDanMuClicked'");
        target.mBtnHotSendComment = Utils.castView(view, R.id.btn_hot_send_comment, "field 'mBtnHotSendComment'", Button.class);
        view58a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendDanMuClicked();
            }
        });
        target.mClIv = Utils.findRequiredViewAsType(source, R.id.cl_iv, "field 'mClIv'", CircleImageView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choiceness_user, "field 'mLlChoicenessUser' and method 'onViewClicked'");
        target.mLlChoicenessUser = Utils.castView(view, R.id.ll_choiceness_user, "field 'mLlChoicenessUser'", LinearLayout.class);
        view2184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTvChoicenessContent = Utils.findRequiredViewAsType(source, R.id.tv_choiceness_content, "field 'mTvChoicenessContent'", TextView.class);
        target.mRvHomeChoiceness = Utils.findRequiredViewAsType(source, R.id.rv_home_choiceness, "field 'mRvHomeChoiceness'", RecyclerView.class);
        target.mDiscussSmart = Utils.findRequiredViewAsType(source, R.id.smart_discuss, "field 'mDiscussSmart'", SmartRefreshLayout.class);
        target.mHotImage = Utils.findRequiredViewAsType(source, R.id.hot_image, "field 'mHotImage'", ImageView.class);
        target.llMask = Utils.findRequiredViewAsType(source, R.id.ll_mask, "field 'llMask'", LinearLayout.class);
        target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", MyJzvdStd.class);
        // Only the handler is bound here: the view is neither cast nor stored on the fragment,
        // just remembered for unbinding.
        view = Utils.findRequiredView(source, R.id.fl_iv, "method 'onMFlIvClicked'");
        view1099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMFlIvClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the rest of the teardown; the null
        // check makes a repeated unbind fail instead of silently doing nothing.
        HomeDiscussFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references stops it from holding onto a layout that is no
        // longer in use.
        target.mTvHotTitle = null;
        target.mIvDanmaku = null;
        target.mEtHotEdit = null;
        target.mBtnHotSendComment = null;
        target.mClIv = null;
        target.mTvNick = null;
        target.mLlChoicenessUser = null;
        target.mTvChoicenessContent = null;
        target.mRvHomeChoiceness = null;
        target.mDiscussSmart = null;
        target.mHotImage = null;
        target.llMask = null;
        target.mVideo = null;

        // Each listener is removed before its view reference is dropped, because the listener
        // still points at the fragment and would otherwise keep delivering clicks to it.
        view2323.setOnClickListener(null);
        view2323 = null;
        view7150.setOnClickListener(null);
        view7150 = null;
        view58a0.setOnClickListener(null);
        view58a0 = null;
        view2184.setOnClickListener(null);
        view2184 = null;
        view1099.setOnClickListener(null);
        view1099 = null;
    }
}
