/*
 * Screen where the user types an application text and submits it. setupActivityComponent builds a
 * Dagger component from the app component and this view, then injects mPresenter. A click on
 * submit trims the text and rejects it if blank; otherwise it hands the text to the presenter.
 * applyExpertSuccess, a View callback, shows a toast and closes the screen.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.R2;
import com.talvetra.acbox.formation.di.component.DaggerApplyExpertComponent;
import com.talvetra.acbox.formation.mvp.contract.ApplyExpertContract;
import com.talvetra.acbox.formation.mvp.presenter.ApplyExpertPresenter;

/**
 * 申请达人: the signed-in user describes why they should be an expert of the current game and sends it.
 */
public class ApplyExpertActivity extends BaseActivity<ApplyExpertPresenter> implements ApplyExpertContract.View {
    @BindView(R2.id.et_apply_content)
    EditText mEtApplyContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Must run before mPresenter is used, because injection is what sets it.
        DaggerApplyExpertComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_expert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R2.id.ll_back)
    public void onBackClicked() {
        killMyself();
    }

    @OnClick(R2.id.tv_apply_submit)
    public void onSubmitClicked() {
        // Trimming first makes text made only of spaces count as blank.
        String content = mEtApplyContent.getText().toString().trim();
        if (EmptyUtils.isBlank(content)) {
            showMessage(getString(R.string.public_enter_validcontent));
            // Returns early so no request is sent for blank text.
            return;
        }
        mPresenter.applyExpert(content);
    }

    @Override
    public void applyExpertSuccess() {
        ArmsUtils.makeText(this, getString(R.string.formation_apply_expert_success));
        killMyself();
    }

    @Override
    public Activity getActivity() {
        // Returns this activity so the presenter can reach an Activity through the contract.
        return this;
    }

    /**
     * This screen shows no loading indicator, so both loading hooks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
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
