/*
 * Shows a rule page whose only behaviour is closing when the back arrow is tapped. The tap reaches
 * onViewClicked, which hands a join point and a RuleActivityClosure to SingleClickAspect. If the
 * aspect lets the call proceed, the closure runs onViewClickedBody, which finishes the activity.
 * The join point's static part is built once, when the class is initialized.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RuleActivity extends BaseActivity {
    /**
     * Describes onViewClicked's execution to the aspect; set once by the static block before any
     * instance exists and shared by all instances.
     */
    private static JoinPoint.StaticPart onViewClickedPart = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RuleActivity.java", RuleActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.talvetra.acbox.home.mvp.ui.activity.RuleActivity",
                        "", "", "", "void"), 41);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rule;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the back arrow already in the window's view tree, so it has to follow
        // super.onCreate.
        ButterKnife.bind(this);

    }

    /**
     * The real click action, reached only when SingleClickAspect lets the closure run.
     */
    static final void onViewClickedBody(RuleActivity activity, JoinPoint joinPoint) {
        activity.finish();
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        // the click runs through SingleClickAspect, which filters repeated clicks
        try {
            JoinPoint joinPoint = Factory.makeJP(onViewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Order matters: RuleActivityClosure casts index 0 back to the activity and index 1 to
            // the join point.
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new RuleActivityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast lets any
        // Throwable, checked ones included, leave onViewClicked unchanged without being declared;
        // the method never returns normally.
        throw (T) thrown;
    }
}
