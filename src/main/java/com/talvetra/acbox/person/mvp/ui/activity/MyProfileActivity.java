/*
 * Lets the user edit their nickname and avatar and, on a first login, also enter an invite code or
 * skip the step. initData fills the fields from the "user_info" preferences. Choosing an avatar
 * asks for storage and camera permissions, opens the image picker, previews the chosen image and
 * uploads it through CosServiceFactory, whose success callback keeps the returned URL in
 * newHeadIcoUrl. Save and finish both check the trimmed nickname and pass the name, URL, stored
 * user id and invite code to the presenter. saveSuccess writes the new values back to preferences,
 * sets MODIFY_SUCCESS as the result and closes the screen.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.commonsdk.utils.SpUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerMyProfileComponent;
import com.talvetra.acbox.person.mvp.contract.MyProfileContract;
import com.talvetra.acbox.person.mvp.presenter.MyProfilePresenter;
import com.talvetra.acbox.person.mvp.ui.fragment.PersonFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MyProfileActivity extends BaseActivity<MyProfilePresenter> implements MyProfileContract.View, CosServiceFactory.upLoadListener {
    /**
     * Result code passed to setResult after a successful save, so the calling screen can tell that
     * the profile changed.
     */
    public static final int MODIFY_SUCCESS = 1;
    /**
     * Key of a boolean intent extra; when it is true, the screen shows the invite row and the skip
     * and finish buttons instead of the save button.
     */
    public static final String FIRST_LOGIN = "first_login";
    @BindView(R2.id.tv_save)
    TextView mTvSave;
    @BindView(R2.id.ll_person_ico)
    LinearLayout mLlPersonIco;
    @BindView(R2.id.et_nick)
    EditText mEtNick;
    @BindView(R2.id.pro_cv_ico)
    CircleImageView mProCvIco;
    @BindView(R2.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R2.id.ll_btn)
    LinearLayout mLlBtn;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ll_invite)
    LinearLayout llInvite;

    private boolean isFirstLogin;

    @Inject
    PersonFragment mFragment;
    private ProgresDialog mDialog;
    private String newNickName;
    /**
     * Stays null until an upload succeeds; in that case saveSuccess leaves the stored avatar URL
     * unchanged.
     */
    private String newHeadIcoUrl;

    private CosServiceFactory mFactory;
    private SpUtil mSpUtil;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyProfileComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_profile;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the first-login flag and switches the layout mode before the fields are filled.
        getIntentData();
        mFactory = new CosServiceFactory();
        mFactory.init(this);
        // Sends upload results to upLoadSuccess and upLoadFail, which close the loading dialog
        // that onActivityResult opened.
        mFactory.setListener(this);
        mSpUtil = SpUtil.getInstance(this, "user_info");
        mDialog = new ProgresDialog(this);
        String nickname = (String) mSpUtil.get("nickname", "");
        mEtNick.setText(nickname);
        // Puts the cursor after the last character of the stored nickname.
        mEtNick.setSelection(nickname.length());
        mEtNick.addTextChangedListener(new MaxLengthWatcher(14, mEtNick));
        String userIco = (String) mSpUtil.get("userIco", "");
        // If the stored URL fails to load, the default avatar drawable is shown instead.
        GlideArms.with(this)
                .load(userIco)
                .error(ArmsUtils.getDrawablebyResource(this,R.drawable.public_default_avatar))
                .into(mProCvIco);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // With no intent or no extra, isFirstLogin stays false and the normal edit layout is used.
        if(intent != null) {
            isFirstLogin = intent.getBooleanExtra(FIRST_LOGIN, false);
        }
        setFirstLoginLayout(isFirstLogin);
    }

    /**
     * For example, true hides the save button, shows the invite row and the button bar, and uses
     * the "set profile" title; false does the reverse.
     */
    private void setFirstLoginLayout(boolean isFirstLogin) {
        mTvSave.setVisibility(isFirstLogin ? View.GONE : View.VISIBLE);
        llInvite.setVisibility(isFirstLogin ? View.VISIBLE : View.GONE);
        mLlBtn.setVisibility(isFirstLogin ? View.VISIBLE : View.GONE);
        tvTitle.setText(getString(isFirstLogin ? R.string.public_set_profile : R.string.public_my_profile));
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
        ArmsUtils.makeText(this, message);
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

    @SingleClick
    @OnClick(R2.id.ll_back)
    public void onMIvBackClicked() {
        killMyself();
    }

    @SingleClick
    @OnClick(R2.id.tv_save)
    public void onMTvSaveClicked() {
        // Trimming makes a name of only spaces count as blank, so it is rejected with a toast and
        // nothing is sent.
        newNickName = mEtNick.getText().toString().trim();
        if(EmptyUtils.isBlank(newNickName)){
            ArmsUtils.makeText(this, "用户名不允许为空");
            return;
        }
        updateUserInfo();
    }

    private void updateUserInfo() {
        // Falls back to 0 when no user id is stored; the cast expects the preference to hold an
        // Integer.
        Integer userId = (Integer) mSpUtil.get("userId", 0);
        if(mPresenter != null)
            mPresenter.saveUserInfo(newNickName, newHeadIcoUrl, (int)userId, getInviteCode());
    }

    private String getInviteCode(){
        return etInviteCode.getText().toString().trim();
    }

    @SingleClick
    @OnClick(R2.id.ll_person_ico)
    public void onMLlPersonIcoClicked() {
        // Emits a single Boolean that is true only when all three permissions are granted; the
        // picker result comes back through onActivityResult, which accepts request code 1.
        new RxPermissions(MyProfileActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean)
                            return;
                        SelectImageUtil.select(MyProfileActivity.this, 1, 1);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveSuccess() {
        // Overwrites the stored avatar only when an upload in this session returned a URL.
        if(!TextUtils.isEmpty(newHeadIcoUrl))
            mSpUtil.put("userIco", newHeadIcoUrl);
        mSpUtil.put("nickname", newNickName);
        setResult(MODIFY_SUCCESS);
        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, other request codes and results without data.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            List<String> imgPaths = Matisse.obtainPathResult(data);
            LogUtils.warnInfo("onActivityResult", "onActivityResult == " + imgPaths.toString());
            // Shows the first chosen local file at once, while the upload runs in the background.
            Glide.with(this)
                    .load(imgPaths.get(0))
                    .into(mProCvIco);
            // The loading dialog stays open until upLoadSuccess or upLoadFail is called.
            mFactory.upload(imgPaths.get(0));
            showLoading();
        }

    }

    @Override
    public void upLoadCompile(){
    }

    @Override
    public void upLoadSuccess(String url) {
        // Only keeps the URL; the profile is saved later, when the user taps save or finish.
        this.newHeadIcoUrl = url;
        hideLoading();
    }
    @Override
    public void upLoadFail() {
        hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity's layout.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.btn_skip)
    public void onBtnSkipClicked() {
        // Records an analytics event, then closes without saving anything.
        MobclickAgent.onEvent(this,"si_tap_jump_over");
        killMyself();
    }

    @OnClick(R2.id.btn_compile)
    public void onBtnCompileClicked() {
        // Uses the same blank-name check as the save button, and also records an analytics event
        // before saving.
        newNickName = mEtNick.getText().toString().trim();
        if(EmptyUtils.isBlank(newNickName)){
            ArmsUtils.makeText(this, "用户名不允许为空");
            return;
        }
        MobclickAgent.onEvent(this,"si_tap_carry_out");
        updateUserInfo();
    }
}
