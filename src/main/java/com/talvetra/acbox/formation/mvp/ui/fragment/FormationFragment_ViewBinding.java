/*
 * Butter Knife binding for FormationFragment. The constructor looks up every view under the given
 * root view and stores ten of them in the fragment's fields. It also attaches five debounced click
 * listeners that call the fragment's handlers. Three of the clicked views also back fields, and
 * two are bound for clicks only. unbind nulls the fields, detaches the listeners and can run only
 * once.
 */
package com.talvetra.acbox.formation.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvetra.acbox.formation.R;

/**
 * Binds the formation list's views and its five clicks (sort menu, weekly hot, classics, fetter filter, release).
 */
public class FormationFragment_ViewBinding implements Unbinder {
  private FormationFragment target;

  private View viewLlDrop;

  private View viewWeekHotBtn;

  private View viewWeekClassicsBtn;

  private View viewTvMFetter;

  private View viewFbtFormation;

  /**
   * There is no one-argument form here; the caller supplies the root view to search.
   */
  @UiThread
  public FormationFragment_ViewBinding(final FormationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mSwFormation = Utils.findRequiredViewAsType(source, R.id.sw_formation, "field 'mSwFormation'", SmartRefreshLayout.class);
    target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressbar'", ProgressBar.class);
    target.mRlFormation = Utils.findRequiredViewAsType(source, R.id.rl_formation, "field 'mRlFormation'", RelativeLayout.class);
    target.mTvDropLabel = Utils.findRequiredViewAsType(source, R.id.tv_drop_label, "field 'mTvDropLabel'", TextView.class);
    // One lookup serves both the field and the click: the view is found once, then cast.
    view = Utils.findRequiredView(source, R.id.ll_drop, "field 'mLlDrop' and method 'onDropLabelClicked'");
    // castView throws if the found view is not a LinearLayout.
    target.mLlDrop = Utils.castView(view, R.id.ll_drop, "field 'mLlDrop'", LinearLayout.class);
    viewLlDrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropLabelClicked();
      }
    });
    // The shadow view is typed as a MaterialCardView, so the layout must use that widget for this
    // id.
    target.vShadow = Utils.findRequiredViewAsType(source, R.id.v_shadow, "field 'vShadow'", MaterialCardView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.week_hot_btn, "field 'weekHotBtn' and method 'onWeekHotClicked'");
    target.weekHotBtn = Utils.castView(view, R.id.week_hot_btn, "field 'weekHotBtn'", ImageView.class);
    viewWeekHotBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekHotClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.week_classics_btn, "field 'weekClassicsBtn' and method 'onWeekClassicsClicked'");
    target.weekClassicsBtn = Utils.castView(view, R.id.week_classics_btn, "field 'weekClassicsBtn'", ImageView.class);
    viewWeekClassicsBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekClassicsClicked();
      }
    });
    // Bound only for its click; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_m_fetter, "method 'onMFetterClicked'");
    viewTvMFetter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMFetterClicked();
      }
    });
    // The fragment's handler is named onFromationFabClicked, and the binding calls it by that
    // exact name.
    view = Utils.findRequiredView(source, R.id.fbt_formation, "method 'onFromationFabClicked'");
    viewFbtFormation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromationFabClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FormationFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment no longer holds the views after unbinding.
    target.rvList = null;
    target.mSwFormation = null;
    target.mProgressbar = null;
    target.mRlFormation = null;
    target.mTvDropLabel = null;
    target.mLlDrop = null;
    target.vShadow = null;
    target.ivEmpty = null;
    target.weekHotBtn = null;
    target.weekClassicsBtn = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the fragment.
    viewLlDrop.setOnClickListener(null);
    viewLlDrop = null;
    viewWeekHotBtn.setOnClickListener(null);
    viewWeekHotBtn = null;
    viewWeekClassicsBtn.setOnClickListener(null);
    viewWeekClassicsBtn = null;
    viewTvMFetter.setOnClickListener(null);
    viewTvMFetter = null;
    viewFbtFormation.setOnClickListener(null);
    viewFbtFormation = null;
  }
}
