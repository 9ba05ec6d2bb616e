/*
 * Connects the view fields of a DynamicAdapter.DynamicItemHolder to the child views of one item
 * layout, and later releases them. The constructor looks up each of the 26 views by id under the
 * given source view and stores it in the holder. The constructor runs once per holder. After that,
 * unbind may be called exactly once: it nulls the same fields, and a second call throws.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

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

import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicAdapter$DynamicItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled in. It is kept so unbind can clear those same fields, and
   * a null value means the bindings are already cleared.
   */
  private DynamicAdapter.DynamicItemHolder target;

  @UiThread
  public DynamicAdapter$DynamicItemHolder_ViewBinding(DynamicAdapter.DynamicItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception that quotes the given field description if the id is
    // absent under source or the view is not of the requested class. A layout missing any of these
    // ids therefore cannot be bound.
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.clIv = Utils.findRequiredViewAsType(source, R.id.cl_iv, "field 'clIv'", CircleImageView.class);
    target.mLlPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'mLlPerson'", LinearLayout.class);
    target.mIvBottomLike = Utils.findRequiredViewAsType(source, R.id.iv_bottom_like, "field 'mIvBottomLike'", ImageView.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'ivVolume'", ImageView.class);
    // The play button is looked up under the id iv_video_play_1, not iv_video_play.
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play_1, "field 'ivVideoPlay'", ImageView.class);
    target.mLlItemLike = Utils.findRequiredViewAsType(source, R.id.ll_item_like, "field 'mLlItemLike'", LinearLayout.class);
    target.mIvTitleIco = Utils.findRequiredViewAsType(source, R.id.iv_title_ico, "field 'mIvTitleIco'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDel'", ImageView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.tvStick = Utils.findRequiredViewAsType(source, R.id.tv_stick, "field 'tvStick'", TextView.class);
    target.llTopItem = Utils.findRequiredViewAsType(source, R.id.ll_top_item, "field 'llTopItem'", LinearLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    // llTitle and llVideo are requested as RelativeLayout, so the views with ids ll_title and
    // ll_video must be RelativeLayouts or subclasses of it.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", RelativeLayout.class);
    target.videoImg = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'videoImg'", RoundedImageView.class);
    // The video player is requested as the app's own MyJzvdStd type, so a plain player view at
    // jz_video would fail the type check.
    target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzVideo'", MyJzvdStd.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so these fields
   * still get nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicAdapter.DynamicItemHolder target = this.target;
    // Reading target into a local variable first lets this method detect a repeated unbind and
    // throw before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the holder's fields, so a later call sees null and
    // stops.
    this.target = null;

    // Nulling every field drops the holder's references to the item's views, so a holder that
    // outlives its layout does not keep those views reachable.
    target.mTvNick = null;
    target.mTvContent = null;
    target.mRvPhoto = null;
    target.mTvTime = null;
    target.mTvType = null;
    target.mTvMore = null;
    target.mTvComment = null;
    target.mTvLike = null;
    target.clIv = null;
    target.mLlPerson = null;
    target.mIvBottomLike = null;
    target.ivVolume = null;
    target.ivVideoPlay = null;
    target.mLlItemLike = null;
    target.mIvTitleIco = null;
    target.title = null;
    target.btnDel = null;
    target.llNormal = null;
    target.tvStick = null;
    target.llTopItem = null;
    target.rlVideo = null;
    target.llTitle = null;
    target.llVideo = null;
    target.videoImg = null;
    target.jzVideo = null;
    target.tvReview = null;
  }
}
