/*
 * Fills every view field of a FormationViewHolder from one inflated formation row and clears them
 * again on unbind. The constructor must run first. unbind nulls the stored target before touching
 * the fields, so a second call throws instead of clearing twice. Once unbound, the holder keeps no
 * references to the row's views, and any later use of its fields sees null.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.formation.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FormationAdapter$FormationViewHolder_ViewBinding implements Unbinder {
  private FormationAdapter.FormationViewHolder target;

  @UiThread
  public FormationAdapter$FormationViewHolder_ViewBinding(FormationAdapter.FormationViewHolder target,
      View source) {
    // The target is kept only so unbind can reach the same holder; it is the sole state this
    // binding owns.
    this.target = target;

    // Each lookup searches the row by id and casts the view to the named class. A missing id or a
    // wrong class fails at once with an exception whose text includes the quoted field
    // description, so a layout change shows up when the first row is created, not when a field is
    // first used.
    target.mClIv = Utils.findRequiredViewAsType(source, R.id.cl_iv, "field 'mClIv'", CircleImageView.class);
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mRvFormation = Utils.findRequiredViewAsType(source, R.id.rv_formation, "field 'mRvFormation'", RecyclerView.class);
    target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvCommentator = Utils.findRequiredViewAsType(source, R.id.tv_commentator, "field 'mTvCommentator'", TextView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_formation_name, "field 'tvTitleName'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_first_comment, "field 'mLinearLayout'", RelativeLayout.class);
    target.mIvBottomLike = Utils.findRequiredViewAsType(source, R.id.iv_bottom_like, "field 'mIvBottomLike'", ImageView.class);
    target.mLlItemLike = Utils.findRequiredViewAsType(source, R.id.ll_item_like, "field 'mLlItemLike'", LinearLayout.class);
    // Unlike the others, the root item is taken as a plain View with no cast, so any view type
    // under this id is accepted.
    target.mItemView = Utils.findRequiredView(source, R.id.item_formation_view, "field 'mItemView'");
    target.cvIco = Utils.findRequiredViewAsType(source, R.id.cv_ico, "field 'cvIco'", CircleImageView.class);
    target.mIvTitleIco = Utils.findRequiredViewAsType(source, R.id.iv_title_ico, "field 'mIvTitleIco'", ImageView.class);
    target.weekHotIco = Utils.findRequiredViewAsType(source, R.id.iv_week_hot_ico, "field 'weekHotIco'", ImageView.class);
    target.delBtn = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'delBtn'", ImageView.class);
    target.mIvOnlymyselfIco = Utils.findRequiredViewAsType(source, R.id.iv_onlymyself_ico, "field 'mIvOnlymyselfIco'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationAdapter.FormationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means this instance cannot be reused after this point;
    // the fields below are then nulled in the same order they were set.
    this.target = null;

    target.mClIv = null;
    target.mTvNick = null;
    target.mRvFormation = null;
    target.mTvIntro = null;
    target.mTvMore = null;
    target.mTvCommentator = null;
    target.mTvCommentContent = null;
    target.mTvTime = null;
    target.mTvComment = null;
    target.mTvLike = null;
    target.mTvType = null;
    target.tvTitleName = null;
    target.mLinearLayout = null;
    target.mIvBottomLike = null;
    target.mLlItemLike = null;
    target.mItemView = null;
    target.cvIco = null;
    target.mIvTitleIco = null;
    target.weekHotIco = null;
    target.delBtn = null;
    target.mIvOnlymyselfIco = null;
  }
}
