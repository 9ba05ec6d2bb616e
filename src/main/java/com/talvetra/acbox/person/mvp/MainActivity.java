/*
 * A launcher screen with three buttons that open the login-or-register, password login and person
 * screens. ButterKnife binds the buttons in onCreate and releases them in onDestroy. Each click
 * enters onViewClicked, which builds a join point and hands a closure to SingleClickAspect.
 * onViewClicked_aroundBody0 picks the target screen by view id, and it runs only when that aspect
 * runs the closure.
 */
package com.talvetra.acbox.person.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.mvp.ui.activity.LoginOrRegisterActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PwdLoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainActivity extends AppCompatActivity {
    /**
     * Static description of the onViewClicked execution. It is built once in the static
     * initializer and reused for every click's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private Unbinder mBind;

    @BindView(R2.id.btn1)
    Button mBtn1;
    @BindView(R2.id.btn2)
    Button mBtn2;
    @BindView(R2.id.btn3)
    Button mBtn3;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.talvetra.acbox.person.mvp.MainActivity",
                        "android.view.View", "view", "", "void"), 44);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Kept so onDestroy can clear the bound views. onDestroy assumes this line has run.
        mBind = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBind.unbind();
    }

    /**
     * The real click logic. It is static and takes the activity as a parameter so the closure can
     * call it. An id other than the three buttons does nothing.
     */
    static final void onViewClicked_aroundBody0(MainActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.btn1:
                activity.startActivity(new Intent(activity, LoginOrRegisterActivity.class));
                break;
            case R.id.btn2:
                activity.startActivity(new Intent(activity, PwdLoginActivity.class));
                break;
            case R.id.btn3:
                activity.startActivity(new Intent(activity, PersonActivity.class));
                break;
        }
    }

    @OnClick({R2.id.btn1, R2.id.btn2, R2.id.btn3})
    public void onViewClicked(View v) {
        // Routes the click through SingleClickAspect before running the handler body
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order must match what MainActivity$AjcClosure1.run reads: activity, view, join
            // point.
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new MainActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws its argument through an unchecked generic cast, so checked exceptions escape
     * unwrapped with no throws clause. It never returns. The RuntimeException return type only
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
