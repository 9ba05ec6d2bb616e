/*
 * Connects each view field of FormationItemHolder to the view with the matching id inside a row
 * layout, and disconnects them again. The constructor must run with the inflated row before the
 * holder reads any of its fields. unbind nulls the same eighteen fields and can succeed only once
 * per binding.
 */
package com.talvetra.acbox.formation.mvp.ui.holder;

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

public class FormationItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null so that a second call is detected.
   */
  private FormationItemHolder target;

  @UiThread
  public FormationItemHolder_ViewBinding(FormationItemHolder target, View source) {
    this.target = target;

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
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_formation_name, "field 'tvTitleName'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_first_comment, "field 'mLinearLayout'", RelativeLayout.class);
    target.mIvBottomLike = Utils.findRequiredViewAsType(source, R.id.iv_bottom_like, "field 'mIvBottomLike'", ImageView.class);
    target.mLlItemLike = Utils.findRequiredViewAsType(source, R.id.ll_item_like, "field 'mLlItemLike'", LinearLayout.class);
    // mItemView is declared as a plain View, so no type check or cast is needed.
    target.mItemView = Utils.findRequiredView(source, R.id.item_formation_view, "field 'mItemView'");
    target.cvIco = Utils.findRequiredViewAsType(source, R.id.cv_ico, "field 'cvIco'", CircleImageView.class);
    target.mIvTitleIco = Utils.findRequiredViewAsType(source, R.id.iv_title_ico, "field 'mIvTitleIco'", ImageView.class);
    target.weekHotIco = Utils.findRequiredViewAsType(source, R.id.iv_week_hot_ico, "field 'weekHotIco'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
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
    target.tvTitleName = null;
    target.mLinearLayout = null;
    target.mIvBottomLike = null;
    target.mLlItemLike = null;
    target.mItemView = null;
    target.cvIco = null;
    target.mIvTitleIco = null;
    target.weekHotIco = null;
  }
}
