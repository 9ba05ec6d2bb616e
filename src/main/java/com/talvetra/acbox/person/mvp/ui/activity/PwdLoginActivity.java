/*
 * Password login screen. initData keeps the login button disabled until both the account field and
 * the password field hold text, and a shared text watcher re-checks this after every edit.
 * Clicking login reads both fields and passes them to the presenter. The presenter then drives
 * this view through showLoading, hideLoading, showMessage and, on success, loginSuccess. Both
 * click handlers hand their real bodies to SingleClickAspect's around advice through closure
 * objects, so the aspect decides whether each body runs.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerPwdLoginComponent;
import com.talvetra.acbox.person.mvp.contract.PwdLoginContract;
import com.talvetra.acbox.person.mvp.presenter.PwdLoginPresenter;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PwdLoginActivity extends BaseActivity<PwdLoginPresenter> implements PwdLoginContract.View {

    /**
     * Both static parts describe the two click-handler executions. The static initializer fills
     * them in before any instance exists, and each click passes one of them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R2.id.et_account)
    EditText mEtAccount;
    @BindView(R2.id.et_pwd)
    EditText mEtPwd;
    @BindView(R2.id.tv_login)
    TextView mTvLogin;

    private String mAccount;
    private String mPwd;

    private ProgresDialog mDialog;

    static {
        // Must run when the class initializes; otherwise the static parts would still be null when
        // a click builds its join point.
        ajc$preClinit();
    }

    // Join point descriptions for the SingleClick aspect around the click handlers
    private static void ajc$preClinit() {
        Factory factory = new Factory("PwdLoginActivity.java", PwdLoginActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvBackClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PwdLoginActivity", "", "", "", "void"), 158);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvLoginClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PwdLoginActivity", "", "", "", "void"), 171);
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects it,
     * which sets mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPwdLoginComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pwd_login;
    }

    /**
     * setLoginBtnState runs before any typing. At that point mAccount and mPwd are still null, and
     * TextUtils.isEmpty treats null as empty, so the button starts disabled. The watcher is
     * attached only after that first state is set.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MobclickAgent.onEvent(this, "register_code_enter");
        setLoginBtnState();
        mDialog = new ProgresDialog(this);
        mEtAccount.addTextChangedListener(mWatcher);
        mEtPwd.addTextChangedListener(mWatcher);
    }

    /**
     * 显示数据加载中
     */
    @Override
    public void showLoading() {
        // mDialog is created in initData, so this depends on initData having run first.
        mDialog.show();
    }

    /**
     * 关闭数据加载
     */
    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    /**
     * 显示消息体
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException on null before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Saves the user before posting the login event and finishing. The profile screen opens, with
     * first_login set to true, only when getNewUser returns exactly 1. setResult(1) has to come
     * before killMyself so that the result reaches the caller.
     */
    @Override
    public void loginSuccess(UserBean data) {
        MobclickAgent.onEvent(this, "login_account_success");
        new UserInfoManageUtil(this).save(data);
        if (data.getNewUser() == 1) {
            Intent intent = new Intent(PwdLoginActivity.this, MyProfileActivity.class);
            intent.putExtra("first_login", true);
            startActivity(intent);
        }
        EventBusManager.getInstance().post(new MessageEvent("event_login_success"));
        setResult(1);
        killMyself();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads both fields again instead of trusting the watcher's last copy, then sends them to the
     * presenter. This body does not check for empty input; only the button's enabled state guards
     * that.
     */
    static final void onMTvLoginClicked_aroundBody2(PwdLoginActivity activity, JoinPoint point) {
        activity.getEditTextContent();
        activity.mPresenter.login(activity.mAccount, activity.mPwd);
    }

    // The click body runs through the SingleClick aspect
    @SingleClick
    @OnClick({R2.id.tv_login})
    public void onMTvLoginClicked() {
        // Packs this activity and the new join point as state[0] and state[1], the same indices
        // AjcClosure3 reads. The aspect may then run the body or skip it.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PwdLoginActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any throwable from the advice through unchanged, checked exceptions included.
            throw rethrow$(thrown);
        }
    }

    /**
     * Records the cancel event, then finishes the activity.
     */
    static final void onMIvBackClicked_aroundBody0(PwdLoginActivity activity, JoinPoint point) {
        MobclickAgent.onEvent(activity, "login_cancel");
        activity.killMyself();
    }

    /**
     * Goes through the same aspect path as the login click, but uses the other static part and
     * AjcClosure1.
     */
    @SingleClick
    @OnClick({R2.id.ll_back})
    public void onMIvBackClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PwdLoginActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The system back key records the same login_cancel event as the back view, so both exits are
     * counted alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MobclickAgent.onEvent(this, "login_cancel");
    }

    /**
     * The button is enabled only when both values are non-empty. For example, account "a" with
     * password "" leaves it disabled, with grey text and the unclickable background.
     */
    private void setLoginBtnState() {
        if (!TextUtils.isEmpty(mAccount)
                && !TextUtils.isEmpty(mPwd)) {
            mTvLogin.setEnabled(true);
            mTvLogin.setTextColor(ArmsUtils.getColor(this, R.color.public_white));
            mTvLogin.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_shape_btn_clickable));
        } else {
            mTvLogin.setEnabled(false);
            mTvLogin.setTextColor(ArmsUtils.getColor(this, R.color.public_color_999));
            mTvLogin.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_shape_btn_unclickable));
        }
    }

    /**
     * Overwrites both cached values. Because toString is used, neither value is null after this
     * call.
     */
    private void getEditTextContent() {
        mAccount = mEtAccount.getText().toString();
        mPwd = mEtPwd.getText().toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast does nothing at runtime, so the original throwable propagates as is.
        // The RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * One watcher serves both fields, so an edit in either field re-reads both fields. Being a
     * field initializer, it already exists by the time initData attaches it.
     */
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only this callback acts: it refreshes the cached values first, and the button state
            // is then computed from them.
            getEditTextContent();
            setLoginBtnState();
        }
    };
}
