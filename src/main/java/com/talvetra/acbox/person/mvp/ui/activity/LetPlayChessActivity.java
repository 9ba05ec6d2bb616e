/*
 * Fills a screen with a QR bitmap and three styled text lines, and handles taps on four views.
 * ButterKnife binds the views and calls one public handler per tap. Each handler builds an AspectJ
 * JoinPoint from a static part prepared once in the static initializer, packs the activity and
 * that JoinPoint into a matching closure, and hands it to SingleClickAspect. When the aspect
 * proceeds, the closure calls a static body method that does the work: logging an analytics event,
 * clearing text focus, or finishing the activity.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.SpannableStringUtils;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Registers the activity with ARouter under this path, so other code can open it by the path
 * string.
 */
@Route(path = "/person/LetPlayChessActivity")
public class LetPlayChessActivity extends BaseActivity {
    /**
     * These parts are shared by every instance and set once by the static initializer. Each click
     * handler passes its own part to Factory.makeJP, so they must be non-null before any click
     * arrives.
     */
    private static JoinPoint.StaticPart wecatClickedPart = null;
    private static JoinPoint.StaticPart emailClickedPart = null;
    private static JoinPoint.StaticPart letPlayChessClickedPart = null;
    private static JoinPoint.StaticPart viewClickedPart = null;

    /**
     * Ids come from R2 because annotation values need constants; the binding class finds the same
     * views through R ids.
     */
    @BindView(R2.id.iv_wechat_QR)
    ImageView mIvWechatQR;
    @BindView(R2.id.tv_wecat)
    TextView mTvWecat;
    @BindView(R2.id.tv_email)
    TextView mTvEmail;
    @BindView(R2.id.tv_qq)
    TextView mTvQq;

    static {
        initJoinPointParts();
    }

    // Static join point descriptions for the click handlers routed through SingleClickAspect
    private static void initJoinPointParts() {
        // Each part describes the execution of one no-argument void handler of this class, and the
        // handler with the matching name passes it to makeJP.
        Factory factory = new Factory("LetPlayChessActivity.java", LetPlayChessActivity.class);
        wecatClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onWecatClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.LetPlayChessActivity", "", "", "", "void"), 69);
        emailClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onEmailClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.LetPlayChessActivity", "", "", "", "void"), 74);
        letPlayChessClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onLetPlayChessClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.LetPlayChessActivity", "", "", "", "void"), 79);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.LetPlayChessActivity", "", "", "", "void"), 85);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind searches the window for required views and throws if one is absent, so it must run
        // after the layout is set, here after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.person_activity_letplaychess;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image comes from the static AppConfiguration.mBitmap, so the QR only appears if that
        // field was set before this screen opened.
        mIvWechatQR.setImageBitmap(AppConfiguration.mBitmap);
        // The three builders share one pattern, a label resource followed by an appended value
        // resource coloured with public_color_label, and differ only in their string ids.
        SpannableStringBuilder wecatStringBuilder = SpannableStringUtils.getBuilder(ArmsUtils.getString(this, R.string.public_official_wechat)).append(ArmsUtils.getString(this, R.string.public_wechat_id)).setForegroundColor(ArmsUtils.getColor(this, R.color.public_color_label)).create();
        SpannableStringBuilder emailStringBuilder = SpannableStringUtils.getBuilder(ArmsUtils.getString(this, R.string.public_strategy_contributes)).append(ArmsUtils.getString(this, R.string.public_email)).setForegroundColor(ArmsUtils.getColor(this, R.color.public_color_label)).create();
        SpannableStringBuilder qqStringBuilder = SpannableStringUtils.getBuilder(ArmsUtils.getString(this, R.string.public_lol)).append(ArmsUtils.getString(this, R.string.public_lol_qq)).setForegroundColor(ArmsUtils.getColor(this, R.color.public_color_label)).create();
        mTvWecat.setText(wecatStringBuilder);
        mTvEmail.setText(emailStringBuilder);
        mTvQq.setText(qqStringBuilder);
    }

    /**
     * Left empty: this activity takes nothing from the AppComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Reached only through WecatClickedClosure.run once the aspect proceeds; it logs the analytics
     * event my_tap_wechat_id.
     */
    static final void onWecatClickedBody(LetPlayChessActivity activity, JoinPoint joinPoint) {
        MobclickAgent.onEvent(activity, "my_tap_wechat_id");
    }

    @OnClick(R2.id.tv_wecat)
    public void onWecatClicked() {
        // The catch passes on whatever the aspect or the body throws, keeping its type, without
        // declaring checked exceptions on this listener method.
        try {
            // The activity serves as both the this and the target of the JoinPoint, and the
            // handler takes no arguments.
            JoinPoint joinPoint = Factory.makeJP(wecatClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters: the closure's run casts index 0 to the activity and index 1 to
            // JoinPoint.
            Object[] state = {this, joinPoint};
            // linkClosureAndJoinPoint returns a ProceedingJoinPoint whose proceed() calls the
            // closure's run. The aspect decides whether to proceed, so the body may not run at
            // all. All four handlers pass the same flag value.
            aspect.aroundJoinPoint(new WecatClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyRethrow never returns normally; the throw keyword only tells the compiler that
            // this path ends.
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Email tap action: logs the analytics event my_tap_publish_article.
     */
    static final void onEmailClickedBody(LetPlayChessActivity activity, JoinPoint joinPoint) {
        MobclickAgent.onEvent(activity, "my_tap_publish_article");
    }

    @OnClick(R2.id.tv_email)
    public void onEmailClicked() {
        // Same path as onWecatClicked, using the email static part and EmailClickedClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(emailClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new EmailClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    static final void onLetPlayChessClickedBody(LetPlayChessActivity activity, JoinPoint joinPoint) {
        // Called for its side effect of clearing focus from the Wecat and email text views.
        activity.isTextFocusable();
    }

    @OnClick(R2.id.ll_letplaychess)
    public void onLetPlayChessClicked() {
        // Same path as onWecatClicked, using LetPlayChessClickedClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(letPlayChessClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new LetPlayChessClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    static final void onViewClickedBody(LetPlayChessActivity activity, JoinPoint joinPoint) {
        // Runs when the aspect proceeds for an ll_back tap, and closes this screen.
        activity.finish();
    }

    @SingleClick
    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new ViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    /**
     * Checks whether the views can take focus, not whether they have it. If either one can, both
     * get clearFocus and the method returns true. For example, with email focusable and Wecat not,
     * both are still cleared. Otherwise nothing changes and it returns false.
     */
    private boolean isTextFocusable() {
        if(mTvEmail.isFocusable() || mTvWecat.isFocusable()){
            mTvWecat.clearFocus();
            mTvEmail.clearFocus();
            return true;
        }
        return false;
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so javac needs no throws clause.
        // The cast is erased at runtime, so the original Throwable is thrown without a
        // ClassCastException.
        throw (T) thrown;
    }
}
