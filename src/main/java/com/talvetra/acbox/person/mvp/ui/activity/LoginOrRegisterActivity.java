/*
 * Login and registration screen: the phone field decides whether the get-code button is enabled,
 * and that button opens code verification with the typed number. Password login and the service
 * agreement open their own screens. The WX button starts the share library's login, whose result
 * comes back as a WXEventMessage on the main thread and is passed to the presenter, which reports
 * back through loginSuccess. Child screens (through onActivityResult) and loginSuccess both end by
 * setting result LOGIN_SUCCESS and finishing, so the caller learns of a login either way.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.talvetra.acbox.person.di.component.DaggerLoginOrRegisterComponent;
import com.talvetra.acbox.person.mvp.contract.LoginOrRegisterContract;
import com.talvetra.acbox.person.mvp.presenter.LoginOrRegisterPresenter;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.talvetra.acbox.wxapi.event.WXEventMessage;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 登录/注册页
 */
@Route(path = "/person/LoginOrRegisterActivity")
public class LoginOrRegisterActivity extends BaseActivity<LoginOrRegisterPresenter> implements LoginOrRegisterContract.View {

    @BindView(R2.id.et_phone_number)
    EditText mEtPhoneNumber;

    @BindView(R2.id.tv_get_code)
    TextView mTvGetCode;

    @BindView(R2.id.tv_pwd_login)
    TextView mTvPwdLogin;

    @BindView(R2.id.tv_service)
    TextView mTvService;

    /**
     * Last text read from the phone field. It stays null until the first text change, and reaches
     * verification only after the watcher has checked it, because the get-code button starts
     * disabled.
     */
    private String mPhone;

    /**
     * Created in initData, so showLoading and hideLoading rely on initData having run first.
     */
    private ProgresDialog mDialog;
    @Inject
    PersonFragment mFragment;

    @Inject
    UserInfoManageUtil mUserInfoManageUtil;

    /**
     * Both constants equal 1 but are checked against different values: LOGIN_SUCCESS against
     * activity result codes, IS_NEW_USER against the user bean's new-user flag.
     */
    public static final int LOGIN_SUCCESS = 1;
    public static final int IS_NEW_USER = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then fills the presenter,
        // fragment and user-info fields.
        DaggerLoginOrRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_or_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MobclickAgent.onEvent(this, "register_enter");
        initDialog();
        // The button starts disabled because the field is empty; only the text watcher turns it
        // back on.
        setLoginBtnState(false);
        // The agreement tip is a string resource parsed as HTML, so markup inside it is rendered
        // rather than shown as text.
        mTvService.setText(Html.fromHtml(getString(R.string.public_app_service_tip)));
        mEtPhoneNumber.addTextChangedListener(mWatcher);
    }

    private void initDialog() {
        mDialog = new ProgresDialog(this);
        mDialog.setLoadTip(getString(R.string.person_loging));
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @SingleClick
    @OnClick({R2.id.ll_back})
    public void onMIvBackClicked() {
        MobclickAgent.onEvent(this, "register_cancel");
        killMyself();
    }

    @Override
    public void onBackPressed() {
        // The cancel event is logged after the default back handling has already started finishing
        // the screen.
        super.onBackPressed();
        MobclickAgent.onEvent(this, "register_cancel");
    }

    @SingleClick
    @OnClick({R2.id.tv_get_code})
    public void onMTvGetCodeClicked() {
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("phone_number", mPhone);
        // Request codes 2 here and 1 for password login are never checked in onActivityResult;
        // only the result code matters.
        startActivityForResult(intent, 2);
    }

    @SingleClick
    @OnClick({R2.id.tv_pwd_login})
    public void onMTvPwdLoginClicked() {
        Intent intent = new Intent(this, PwdLoginActivity.class);
        startActivityForResult(intent, 1);
    }

    @SingleClick
    @OnClick({R2.id.tv_service})
    public void onMTvServiceClicked() {
        startActivity(new Intent(this, ServiceAgreementActivity.class));
    }

    /**
     * Only afterTextChanged does work: it re-reads the whole field after every edit and re-checks
     * it.
     */
    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            getEditText();
            // Accepts exactly 11 digits that start with 1 followed by 3 to 9. For example,
            // 13812345678 enables the button, while 12812345678 or a 10-digit entry disables it.
            if (mPhone.matches("^1[3-9]\\d{9}$")) {
                setLoginBtnState(true);
            } else {
                setLoginBtnState(false);
            }
        }
    };

    /**
     * 设置button是否可用
     */
    private void setLoginBtnState(boolean flag) {
        // Enabled and disabled states change text colour and background drawable together, so the
        // look always matches whether the button can be clicked.
        if (flag) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(ArmsUtils.getColor(this, R.color.public_white));
            mTvGetCode.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_shape_btn_clickable));
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(ArmsUtils.getColor(this, R.color.public_color_999));
            mTvGetCode.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_shape_btn_unclickable));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning LOGIN_SUCCESS, whatever its request code, is passed on to this
        // screen's caller and closes this screen; any other result leaves it open.
        if (resultCode == LOGIN_SUCCESS) {
            setResult(LOGIN_SUCCESS);
            killMyself();
        }
    }

    private void getEditText() {
        mPhone = mEtPhoneNumber.getText().toString();
    }

    @SingleClick
    @OnClick({R2.id.tv_wx})
    public void wxLogin() {
        UMShareUtil.wxLogin(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onWxEvent(WXEventMessage event) {
        // Ignores events that arrive before the presenter is injected or that carry no payload.
        if (mPresenter == null || event == null) return;
        mPresenter.wxLogin(event.getAccessToken(), event.getUnionid(),
                event.getOpenid(), event.getNickName(), event.getHeadimgurl());
    }

    @Override
    public void loginSuccess(UserBean userBean) {
        MobclickAgent.onEvent(this, "login_wechat_success");
        // The user is stored before the profile screen is opened, before the login event is posted
        // and before the screen finishes.
        mUserInfoManageUtil.save(userBean);
        // A new user (flag 1) is sent to the profile screen with first_login set to true, and this
        // screen still finishes afterwards.
        if (userBean.getNewUser() == IS_NEW_USER) {
            Intent intent = new Intent(this, MyProfileActivity.class);
            intent.putExtra("first_login", true);
            startActivity(intent);
        }
        // Broadcasts the login to any subscriber of MessageEvent; the same path runs for both new
        // and returning users.
        EventBusManager.getInstance().post(new MessageEvent("event_login_success"));
        setResult(LOGIN_SUCCESS);
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
