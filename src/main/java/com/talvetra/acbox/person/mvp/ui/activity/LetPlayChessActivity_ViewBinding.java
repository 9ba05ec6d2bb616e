/*
 * Connects LetPlayChessActivity to its layout. The constructor finds each required view, stores it
 * in the activity's fields and attaches a debouncing click listener that calls the matching
 * handler; unbind reverses all of it. The clickable views are also kept in this object's own
 * fields. Two of the four are never stored on the activity, and unbind needs every one to detach
 * its listener.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvetra.acbox.person.R;

public class LetPlayChessActivity_ViewBinding implements Unbinder {
  private LetPlayChessActivity target;

  private View wecatClickView;
  private View emailClickView;
  private View letPlayChessClickView;
  private View backClickView;

  @UiThread
  public LetPlayChessActivity_ViewBinding(LetPlayChessActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LetPlayChessActivity_ViewBinding(final LetPlayChessActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException naming the quoted field or method when
    // the id is missing; the typed variants also check the view's class.
    target.mIvWechatQR = Utils.findRequiredViewAsType(source, R.id.iv_wechat_QR, "field 'mIvWechatQR'", ImageView.class);
    // tv_wecat is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_wecat, "field 'mTvWecat' and method 'onWecatClicked'");
    target.mTvWecat = Utils.castView(view, R.id.tv_wecat, "field 'mTvWecat'", TextView.class);
    wecatClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The
    // anonymous listener captures target, so it holds on to the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWecatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'mTvEmail' and method 'onEmailClicked'");
    target.mTvEmail = Utils.castView(view, R.id.tv_email, "field 'mTvEmail'", TextView.class);
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    // tv_qq, like iv_wechat_QR, is only a field and gets no listener.
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    // ll_letplaychess and ll_back are only click targets, so the activity has no field for them
    // and this object keeps the only references.
    view = Utils.findRequiredView(source, R.id.ll_letplaychess, "method 'onLetPlayChessClicked'");
    letPlayChessClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLetPlayChessClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LetPlayChessActivity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mIvWechatQR = null;
    target.mTvWecat = null;
    target.mTvEmail = null;
    target.mTvQq = null;

    // Removing each listener breaks the view-to-activity link held through the captured target.
    wecatClickView.setOnClickListener(null);
    wecatClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    letPlayChessClickView.setOnClickListener(null);
    letPlayChessClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
