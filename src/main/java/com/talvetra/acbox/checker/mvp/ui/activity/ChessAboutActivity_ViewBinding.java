/*
 * Binds ChessAboutActivity's nine view fields and two click handlers by resource id, and releases
 * them in unbind. The one-argument constructor searches the activity's decor view, so it must run
 * once the content view is set. Every lookup is required: a missing id or a view of the wrong type
 * throws at bind time rather than leaving a null field.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.checker.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChessAboutActivity_ViewBinding implements Unbinder {
  private ChessAboutActivity target;

  /**
   * The two clickable views are held here only so unbind can remove their listeners; the activity
   * gets no field for them.
   */
  private View view2131493167;

  private View view2131493553;

  @UiThread
  public ChessAboutActivity_ViewBinding(ChessAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChessAboutActivity_ViewBinding(final ChessAboutActivity target, View source) {
    this.target = target;

    View view;
    target.mIvHeroIco = Utils.findRequiredViewAsType(source, R.id.iv_hero_ico, "field 'mIvHeroIco'", RoundedImageView.class);
    target.mTvHeroName = Utils.findRequiredViewAsType(source, R.id.tv_hero_name, "field 'mTvHeroName'", TextView.class);
    target.mTvHeroPrice = Utils.findRequiredViewAsType(source, R.id.tv_hero_price, "field 'mTvHeroPrice'", TextView.class);
    target.mRvHeroLabel = Utils.findRequiredViewAsType(source, R.id.rv_hero_label, "field 'mRvHeroLabel'", RecyclerView.class);
    target.mTvSkillName = Utils.findRequiredViewAsType(source, R.id.tv_skill_name, "field 'mTvSkillName'", TextView.class);
    target.mTvSkillDetail = Utils.findRequiredViewAsType(source, R.id.tv_skill_detail, "field 'mTvSkillDetail'", TextView.class);
    target.mTvIntroDetail = Utils.findRequiredViewAsType(source, R.id.tv_intro_detail, "field 'mTvIntroDetail'", TextView.class);
    target.mRlFetter = Utils.findRequiredViewAsType(source, R.id.rl_fetter, "field 'mRlFetter'", LinearLayout.class);
    target.mIvHeroBitmap = Utils.findRequiredViewAsType(source, R.id.iv_hero_bitmap, "field 'mIvHeroBitmap'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131493167 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so one quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chess_detail_feedback, "method 'onTvChessDetailFeedbackClicked'");
    view2131493553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvChessDetailFeedbackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChessAboutActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree.
    target.mIvHeroIco = null;
    target.mTvHeroName = null;
    target.mTvHeroPrice = null;
    target.mRvHeroLabel = null;
    target.mTvSkillName = null;
    target.mTvSkillDetail = null;
    target.mTvIntroDetail = null;
    target.mRlFetter = null;
    target.mIvHeroBitmap = null;

    // Removing the listeners cuts the path from these views back to the activity through the
    // anonymous listeners that capture target.
    view2131493167.setOnClickListener(null);
    view2131493167 = null;
    view2131493553.setOnClickListener(null);
    view2131493553 = null;
  }
}
