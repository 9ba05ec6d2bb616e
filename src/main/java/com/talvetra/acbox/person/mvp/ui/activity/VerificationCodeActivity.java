/*
 * Code step of login. initData shows the target number, prepares the loading dialog, forwards a
 * fully typed code to the presenter's checkCode and requests the first code through sendCode.
 * sendCode disables the resend link and runs a 60-second countdown that enables it again;
 * onDestroy cancels the last timer. On OnVerifySuccess the user is saved and a new user is sent to
 * profile editing. A login event is then posted, and the caller receives LOGIN_SUCCESS.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jyn.vcview.VerificationCodeView;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerVerificationCodeComponent;
import com.talvetra.acbox.person.mvp.contract.VerificationCodeContract;
import com.talvetra.acbox.person.mvp.presenter.VerificationCodePresenter;

import javax.inject.Inject;

/**
 * Second login step: the server sends a code to the phone number that LoginOrRegisterActivity
 * passed in; the typed code signs the user in (registering a new number) and the user is kept by
 * UserInfoManageUtil. Success returns LOGIN_SUCCESS to the caller.
 */
public class VerificationCodeActivity extends BaseActivity<VerificationCodePresenter> implements VerificationCodeContract.View {
    @BindView(R2.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R2.id.tv_resend)
    TextView mTvResend;
    @BindView(R2.id.code_view)
    VerificationCodeView mCodeView;
    @Inject
    UserInfoManageUtil mUserInfoManageUtil;

    /**
     * Read from the "phone_number" extra. If the extra is absent it is null, and that null reaches
     * the label and both presenter calls.
     */
    private String mPhone;
    /**
     * Shown and hidden by the presenter through showLoading and hideLoading. It is created in
     * initData, so those calls must come after initData.
     */
    private ProgresDialog mDialog;
    /**
     * Holds the latest countdown so that onDestroy can cancel it.
     */
    private CountDownTimer mTimer;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVerificationCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPhone = getIntent().getStringExtra("phone_number");
        mTvPhoneNumber.setText(getString(R.string.person_code_sent_to, mPhone));
        mDialog = new ProgresDialog(this);
        mDialog.setLoadTip(getString(R.string.person_loging));
        mCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                // Runs once the code view reports every digit typed; the code is checked together
                // with the stored number.
                mPresenter.checkCode(mPhone, content);
            }
        });
        // The first code is requested as soon as the screen opens.
        sendCode();
    }

    /** Asks the server for a code and blocks resending for a minute. */
    private void sendCode() {
        mPresenter.reSend(mPhone);
        mTvResend.setEnabled(false);
        // 60000 ms with 1000 ms ticks. The label shows the whole seconds left, truncated, so 59800
        // ms shows 59. The link stays disabled until onFinish, so a click can only start a new
        // timer after the previous one has ended.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTvResend.setText(getString(R.string.person_resend_after, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mTvResend.setEnabled(true);
                mTvResend.setText(getString(R.string.person_resend));
            }
        }.start();
    }

    @OnClick(R2.id.tv_resend)
    public void onMTvResendClicked() {
        sendCode();
    }

    @OnClick(R2.id.ll_back)
    public void onMIvBackClicked() {
        killMyself();
    }

    @Override
    public void OnVerifySuccess(UserBean user) {
        mUserInfoManageUtil.save(user);
        // A user flagged IS_NEW_USER gets MyProfileActivity with FIRST_LOGIN set before this
        // screen finishes.
        if (user.getNewUser() == LoginOrRegisterActivity.IS_NEW_USER) {
            Intent intent = new Intent(this, MyProfileActivity.class);
            intent.putExtra(MyProfileActivity.FIRST_LOGIN, true);
            startActivity(intent);
        }
        EventBusManager.getInstance().post(new MessageEvent("event_login_success"));
        // setResult must come before killMyself so that the caller, such as PersonFragment through
        // LoginOrRegisterActivity, receives LOGIN_SUCCESS.
        setResult(LoginOrRegisterActivity.LOGIN_SUCCESS);
        killMyself();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so that onTick no longer writes to the views of a destroyed
        // activity.
        if (mTimer != null) mTimer.cancel();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
