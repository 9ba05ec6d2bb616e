/*
 * Binds the wish-gift row's views to a WishViewHolder and releases them again. The constructor
 * finds each view by id under the row's root and assigns it to the matching holder field, and
 * unbind sets those same fields back to null, so the two lists must stay in step with the holder's
 * annotated fields.
 */
package com.talvetra.acbox.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FormationAndDynamicAdapter$WishViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that were already
   * released.
   */
  private FormationAndDynamicAdapter.WishViewHolder target;

  @UiThread
  public FormationAndDynamicAdapter$WishViewHolder_ViewBinding(
      FormationAndDynamicAdapter.WishViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted holder field name appears in that error; iv_enter is looked up as a TextView
    // to match its field.
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mRoundedImageView'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvEnter = Utils.findRequiredViewAsType(source, R.id.iv_enter, "field 'mIvEnter'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'mTvTime1'", TextView.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'mTvTime2'", TextView.class);
    target.mTvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'mTvTime3'", TextView.class);
    target.mTvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'mTvTime4'", TextView.class);
    target.mTvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'mTvTime5'", TextView.class);
    target.mLlWishTtem = Utils.findRequiredViewAsType(source, R.id.ll_wish_item, "field 'mLlWishTtem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationAndDynamicAdapter.WishViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvState = null;
    target.mRoundedImageView = null;
    target.mTvName = null;
    target.mIvEnter = null;
    target.mTvTime = null;
    target.mTvTime1 = null;
    target.mTvTime2 = null;
    target.mTvTime3 = null;
    target.mTvTime4 = null;
    target.mTvTime5 = null;
    target.mLlWishTtem = null;
  }
}
