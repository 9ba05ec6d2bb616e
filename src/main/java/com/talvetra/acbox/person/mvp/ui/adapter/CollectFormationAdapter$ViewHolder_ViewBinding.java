/*
 * Binds each view field of CollectFormationAdapter.ViewHolder to its view in a row layout, and
 * clears them again. ButterKnife.bind in the ViewHolder constructor creates this object with the
 * holder and the item view. The constructor then looks up all 21 ids in that view and writes them
 * into the holder's package-private fields. unbind reverses that by nulling each field, and it may
 * be called only once per binding.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CollectFormationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is null after unbind, which is how a second unbind is detected.
     */
    private CollectFormationAdapter.ViewHolder target;

    @UiThread
    public CollectFormationAdapter$ViewHolder_ViewBinding(CollectFormationAdapter.ViewHolder target, View source) {
        // Stored before the lookups so unbind can reach the same holder.
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes it throw, with the
        // quoted field name in the message. A layout lacking one of these ids therefore fails when
        // the holder is created rather than on first use.
        target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", ImageButton.class);
        target.mClIv = Utils.findRequiredViewAsType(source, R.id.cl_iv, "field 'mClIv'", CircleImageView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mIvTitleIco = Utils.findRequiredViewAsType(source, R.id.iv_title_ico, "field 'mIvTitleIco'", ImageView.class);
        target.mIvWeekHotIco = Utils.findRequiredViewAsType(source, R.id.iv_week_hot_ico, "field 'mIvWeekHotIco'", ImageView.class);
        target.mTvFormationName = Utils.findRequiredViewAsType(source, R.id.tv_formation_name, "field 'mTvFormationName'", TextView.class);
        target.mRvFormation = Utils.findRequiredViewAsType(source, R.id.rv_formation, "field 'mRvFormation'", RecyclerView.class);
        // This field is a plain View, so it is looked up without a type check.
        target.mItemFormationView = Utils.findRequiredView(source, R.id.item_formation_view, "field 'mItemFormationView'");
        target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
        target.mCvIco = Utils.findRequiredViewAsType(source, R.id.cv_ico, "field 'mCvIco'", CircleImageView.class);
        target.mTvCommentator = Utils.findRequiredViewAsType(source, R.id.tv_commentator, "field 'mTvCommentator'", TextView.class);
        target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
        target.mLlFirstComment = Utils.findRequiredViewAsType(source, R.id.ll_first_comment, "field 'mLlFirstComment'", RelativeLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
        target.mLlItemComment = Utils.findRequiredViewAsType(source, R.id.ll_item_comment, "field 'mLlItemComment'", LinearLayout.class);
        target.mIvBottomLike = Utils.findRequiredViewAsType(source, R.id.iv_bottom_like, "field 'mIvBottomLike'", ImageView.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        target.mLlItemLike = Utils.findRequiredViewAsType(source, R.id.ll_item_like, "field 'mLlItemLike'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectFormationAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so bindings cannot be cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, and the saved local is then used to null the fields.
        this.target = null;

        // Releases each view reference so the holder no longer keeps the row's views reachable
        // through these fields.
        target.mBtnDelete = null;
        target.mClIv = null;
        target.mTvNick = null;
        target.mTvType = null;
        target.mIvTitleIco = null;
        target.mIvWeekHotIco = null;
        target.mTvFormationName = null;
        target.mRvFormation = null;
        target.mItemFormationView = null;
        target.mTvIntro = null;
        target.mTvMore = null;
        target.mCvIco = null;
        target.mTvCommentator = null;
        target.mTvCommentContent = null;
        target.mLlFirstComment = null;
        target.mTvTime = null;
        target.mTvComment = null;
        target.mLlItemComment = null;
        target.mIvBottomLike = null;
        target.mTvLike = null;
        target.mLlItemLike = null;
    }
}
