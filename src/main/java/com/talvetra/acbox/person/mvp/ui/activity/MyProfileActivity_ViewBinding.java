/*
 * Binds MyProfileActivity's annotated fields and click handlers to views in its layout, and unbind
 * undoes this. For each id, the constructor looks up the view, fails if it is missing, casts it to
 * the field's type, and sends clicks through a debouncing listener to the matching handler method.
 * Each view that has a handler is kept in a field so that unbind can remove its listener later.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfileActivity_ViewBinding implements Unbinder {
  private MyProfileActivity target;

  /**
   * Kept only so that unbind can clear the click listener; the other handler views are kept for
   * the same reason.
   */
  private View tvSaveView;

  private View llPersonIcoView;

  private View llBackView;

  private View btnSkipView;

  private View btnCompileView;

  @UiThread
  public MyProfileActivity_ViewBinding(MyProfileActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onMTvSaveClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_ico, "field 'mLlPersonIco' and method 'onMLlPersonIcoClicked'");
    target.mLlPersonIco = Utils.castView(view, R.id.ll_person_ico, "field 'mLlPersonIco'", LinearLayout.class);
    llPersonIcoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlPersonIcoClicked();
      }
    });
    target.mEtNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'mEtNick'", EditText.class);
    target.mProCvIco = Utils.findRequiredViewAsType(source, R.id.pro_cv_ico, "field 'mProCvIco'", CircleImageView.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    // ll_back, btn_skip and btn_compile have click handlers but no fields, so only the view
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onMIvBackClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onBtnSkipClicked'");
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_compile, "method 'onBtnCompileClicked'");
    btnCompileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCompileClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfileActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.mTvSave = null;
    target.mLlPersonIco = null;
    target.mEtNick = null;
    target.mProCvIco = null;
    target.etInviteCode = null;
    target.mLlBtn = null;
    target.tvTitle = null;
    target.llInvite = null;

    // Removing each listener drops the reference that the listener holds to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llPersonIcoView.setOnClickListener(null);
    llPersonIcoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnCompileView.setOnClickListener(null);
    btnCompileView = null;
  }
}
