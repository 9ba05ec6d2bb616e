/*
 * Bottom popup offering two choices, or three with the center option, for what kind of dynamic to
 * publish. It reports the choice to a listener as LEFT_CLICK, RIGHT_CLICK or CENTER_CLICK. The
 * constructor inflates the layout and starts the entry animation. show anchors the popup to the
 * bottom of the parent, replays the animation and dims the activity, and dismissal restores full
 * opacity. Clicks pass through SingleClickAspect by way of a closure that calls back into
 * handleClick, which notifies the listener and then dismisses.
 */
package com.talvetra.acbox.commonres.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.game.GameUtils;
import com.talvetra.acbox.commonres.utils.DisplayUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择发布动态类型PopupWindow
 */

public class ChooseSendDynamicTypePopupWindow extends PopupWindow implements View.OnClickListener {

  /**
   * Must be declared above the static block, because static initializers run in textual order and
   * a later "= null" would wipe out the join point that preClinit sets.
   */
  private static JoinPoint.StaticPart clickJoinPoint = null;
  private Context mContext;
  private TextView mTvLeft, mTvRight,mTvCenter;
  private OnPopupWindowItemClickListener mListener;
  public static final int LEFT_CLICK = 0;
  public static final int RIGHT_CLICK = 1;
  public static final int CENTER_CLICK = 2;

  /**
   * Still false while the constructor runs init, so the center option starts hidden and only
   * setCenterShow can reveal it.
   */
  private boolean showCenter;

  static {
    preClinit();
  }

  /**
   * 登记 onClick 的执行连接点，供 SingleClickAspect 使用
   */
  private static void preClinit() {
    Factory factory = new Factory("ChooseSendDynamicTypePopupWindow.java", ChooseSendDynamicTypePopupWindow.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
        "com.talvetra.acbox.commonres.dialog.ChooseSendDynamicTypePopupWindow", "android.view.View", "v",
        "", "void"), 94);
  }

  public interface OnPopupWindowItemClickListener {
    void onPopupWindowItemClick(int which);
  }

  public ChooseSendDynamicTypePopupWindow(Context context
      , OnPopupWindowItemClickListener onPopupWindowItemClickListener) {
    super(context);
    this.mContext = context;
    this.mListener = onPopupWindowItemClickListener;
    init(context);
    startAni();
  }

  /**
   * 设置中间文字是否展示
   */
  public void setCenterShow(boolean show){
    showCenter = show;
    mTvCenter.setVisibility(showCenter ? View.VISIBLE : View.GONE);
  }

  private void startAni() {
    // Slides up from 500 pixels below the resting spot over 500 ms, and tension 2 makes it
    // overshoot before settling. One animation object is shared by all three views, so they move
    // together.
    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 500F, 0);
    translateAnimation.setDuration(500);
    OvershootInterpolator interpolator = new OvershootInterpolator(2);
    translateAnimation.setInterpolator(interpolator);
    mTvLeft.setAnimation(translateAnimation);
    mTvRight.setAnimation(translateAnimation);
    mTvCenter.setAnimation(translateAnimation);
    translateAnimation.startNow();
  }

  private void init(Context context) {
    View contentView = LayoutInflater.from(context).inflate(R.layout.public_choose_send_type_bottom_popup_window, null);
    mTvLeft = contentView.findViewById(R.id.tv_left);
    mTvRight = contentView.findViewById(R.id.tv_right);
    mTvCenter = contentView.findViewById(R.id.tv_center);

    mTvCenter.setVisibility(showCenter ? View.VISIBLE : View.GONE);

    mTvCenter.setOnClickListener(this);
    mTvLeft.setOnClickListener(this);
    mTvRight.setOnClickListener(this);

    setContentView(contentView);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setHeight(DisplayUtils.dip2px(mContext, 200f));
    // Being focusable and outside-touchable, with a background set, lets a touch outside the popup
    // dismiss it and fire the dismiss listener below.
    setFocusable(true);
    setOutsideTouchable(true);
    setBackgroundDrawable(new ColorDrawable(0));
    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss() {
        // Undoes the 0.5 dimming applied in show, whatever caused the dismissal.
        setBackgroundAlpha(1.0f);
      }
    });
  }

  /**
   * Each id check is independent, and a null listener only skips the callback. The popup is
   * dismissed after every click that reaches this method, even one from an unrecognised view.
   */
  static final void handleClick(ChooseSendDynamicTypePopupWindow window, View v, JoinPoint joinPoint) {
    if (v.getId() == R.id.tv_left && window.mListener != null) {
      window.mListener.onPopupWindowItemClick(LEFT_CLICK);
    }

    if (v.getId() == R.id.tv_right && window.mListener != null) {
      window.mListener.onPopupWindowItemClick(RIGHT_CLICK);
    }

    if (v.getId() == R.id.tv_center && window.mListener != null) {
      // Called before the listener, so whatever it sets up with the context is already in place
      // when CENTER_CLICK arrives.
      GameUtils.initGameType(window.mContext);
      window.mListener.onPopupWindowItemClick(CENTER_CLICK);
    }

    window.dismiss();
  }

  /**
   * 点击经 SingleClickAspect 防重复处理后再执行 handleClick
   */
  @Override
  public void onClick(View v) {
    try {
      // The popup, the view and the join point are packed in that order, because the closure's run
      // unpacks them by index.
      JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] args = new Object[]{this, v, joinPoint};
      aspect.aroundJoinPoint(new ChooseSendDynamicTypePopupWindowClickClosure(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void show(View parent) {
    showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    // The constructor already played the animation once; calling it again here makes it play every
    // time the popup is shown.
    startAni();

    setBackgroundAlpha(0.5f);//设置屏幕透明度
  }


  private void setBackgroundAlpha(float alpha) {
    // Requires mContext to be an Activity: any other Context throws ClassCastException here, both
    // in show and on dismiss.
    WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
    lp.alpha = alpha; //0.0-1.0
    ((Activity) mContext).getWindow().setAttributes(lp);
  }

  /**
   * 不经包装直接抛出任意异常
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The unchecked cast to T is erased, so the original throwable escapes whether checked or not.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) throwable;
  }
}
