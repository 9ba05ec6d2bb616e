/*
 * Connects each view field of DynamicItemHolder to its view in the inflated row, and later
 * releases those views. The constructor runs on the UI thread. Each lookup fails with the quoted
 * field description if the id is missing or the view has the wrong type. unbind works once: it
 * clears the stored target, then nulls every field the constructor set.
 */
package com.talvetra.acbox.dynamic.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.dynamic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DynamicItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DynamicItemHolder target;

  @UiThread
  public DynamicItemHolder_ViewBinding(DynamicItemHolder target, View source) {
    this.target = target;

    // Field names and types must match the holder's declarations, because these assignments write
    // its package-visible fields directly.
    target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.clIv = Utils.findRequiredViewAsType(source, R.id.cl_iv, "field 'clIv'", CircleImageView.class);
    target.mLlPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'mLlPerson'", LinearLayout.class);
    target.mIvBottomLike = Utils.findRequiredViewAsType(source, R.id.iv_bottom_like, "field 'mIvBottomLike'", ImageView.class);
    target.mLlItemLike = Utils.findRequiredViewAsType(source, R.id.ll_item_like, "field 'mLlItemLike'", LinearLayout.class);
    target.mIvTitleIco = Utils.findRequiredViewAsType(source, R.id.iv_title_ico, "field 'mIvTitleIco'", ImageView.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.line, "field 'lineView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicItemHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable after unbinding.
    target.mTvNick = null;
    target.mTvContent = null;
    target.mRvPhoto = null;
    target.mTvTime = null;
    target.mTvMore = null;
    target.mTvComment = null;
    target.mTvLike = null;
    target.clIv = null;
    target.mLlPerson = null;
    target.mIvBottomLike = null;
    target.mLlItemLike = null;
    target.mIvTitleIco = null;
    target.lineView = null;
    target.title = null;
  }
}
