/*
 * Fills the wish-gift row's views into a WishViewHolder and clears them on unbind, which may run
 * only once and only after the constructor. The countdown is spread over six text views, mTvTime
 * to mTvTime5. Each is looked up separately, so the adapter can hide or fill them one by one.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvetra.acbox.formation.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FormationAdapter$WishViewHolder_ViewBinding implements Unbinder {
  private FormationAdapter.WishViewHolder target;

  @UiThread
  public FormationAdapter$WishViewHolder_ViewBinding(FormationAdapter.WishViewHolder target,
      View source) {
    this.target = target;

    // Every lookup fails with an exception naming its field if the id is absent from the row or
    // the view is not of the requested class.
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mRoundedImageView = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mRoundedImageView'", RoundedImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The enter control is requested as a TextView, so the layout must hold a TextView, or a
    // subclass of it, under this id.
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
    FormationAdapter.WishViewHolder target = this.target;
    // A second unbind call stops here, because the first one already set the target to null.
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
