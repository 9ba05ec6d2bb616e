/*
 * Connects each of SelectGameActivity's seven game images to its click handler. The constructor
 * looks up every image in the root view, stores it in a field and sets a debouncing listener that
 * calls the matching method. unbind detaches all seven listeners and clears the fields. It throws
 * if the bindings have already been cleared.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.R;

public class SelectGameActivity_ViewBinding implements Unbinder {
  private SelectGameActivity target;

  /**
   * Each of these seven fields holds one clickable image, so unbind can later remove its listener.
   */
  private View view2131231123;

  private View view2131231076;

  private View view2131231134;

  private View view2131231026;

  private View view2131231063;

  private View view2131231007;

  private View view2131231059;

  @UiThread
  public SelectGameActivity_ViewBinding(SelectGameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGameActivity_ViewBinding(final SelectGameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the message names the handler method it
    // belongs to.
    view = Utils.findRequiredView(source, R.id.iv_swim, "method 'onGameSwimClicked'");
    view2131231123 = view;
    // Clicks that come before the previous one has been handled are dropped, which prevents a
    // double tap from selecting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameSwimClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onGamePhoneClicked'");
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGamePhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vdota, "method 'onGameVdotaClicked'");
    view2131231134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameVdotaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chichao, "method 'onGameChichaoClicked'");
    view2131231026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameChichaoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lol, "method 'onGameLolClicked'");
    view2131231063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameLolClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_300, "method 'onGame300Clicked'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGame300Clicked();
      }
    });
    // This image is the last of the seven handlers; each one gets its own field and anonymous
    // listener in the same way.
    view = Utils.findRequiredView(source, R.id.iv_kg, "method 'onGameKgClicked'");
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGameKgClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other bindings this one keeps no local copy of target, because the activity has
    // no fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener releases the anonymous class's reference to the activity, so the
    // views no longer keep it alive.
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231134.setOnClickListener(null);
    view2131231134 = null;
    view2131231026.setOnClickListener(null);
    view2131231026 = null;
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
  }
}
