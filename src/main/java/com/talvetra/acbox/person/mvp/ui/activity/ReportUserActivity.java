/*
 * Screen for reporting another user. It reads the report category and target user id from the
 * launching intent, shows a reason line that matches the category, limits the description field
 * with a 200-character watcher, and passes id, category and trimmed text to the injected presenter
 * when upload is tapped. The presenter's success callback, reporySuccess, closes the screen.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CommonConstant;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerReportUserComponent;
import com.talvetra.acbox.person.mvp.contract.ReportUserContract;
import com.talvetra.acbox.person.mvp.presenter.ReportUserPresenter;

@Route(path = "/person/ReportUserActivity")
public class ReportUserActivity extends BaseActivity<ReportUserPresenter> implements ReportUserContract.View {

    @BindView(R2.id.tv_report_type)
    TextView mTvReportType;
    @BindView(R2.id.et_content)
    EditText mEtContent;

    /**
     * Categories 1 to 4 each choose a tip string; -1 means the extra was missing.
     */
    private int mReportType;//举报类别
    private long mReportUserID;//举报的用户id

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects
        // mPresenter, which the upload click and the presenter callbacks depend on.
        DaggerReportUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The intent must be read first, because disPlayReportTips chooses its text from
        // mReportType.
        getIntentData();
        initEdit();
        disPlayReportTips();
    }

    private void initEdit() {
        mEtContent.addTextChangedListener(new MaxLengthWatcher(200, mEtContent));
    }

    private void disPlayReportTips() {
        // Any category outside 1 to 4, such as -1 from a missing extra, keeps the empty string.
        // The reason line is then formatted with a blank placeholder. Category 3 picks
        // public_report_tips3.
        String reportType = "";
        if (mReportType == 1) {
            reportType = getString(R.string.public_report_tips1);
        } else if (mReportType == 2) {
            reportType = getString(R.string.public_report_tips2);
        } else if (mReportType == 3) {
            reportType = getString(R.string.public_report_tips3);
        } else if (mReportType == 4) {
            reportType = getString(R.string.public_report_tips4);
        }
        mTvReportType.setText(getString(R.string.public_report_reason, reportType));

    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give -1. A null intent leaves both fields at their default of 0.
            mReportType = intent.getIntExtra(CommonConstant.REPORTTYPE, -1);
            LogUtils.warnInfo("mReportType", "mReportType == " + mReportType);
            mReportUserID = intent.getLongExtra(CommonConstant.REPORT_USERID, -1);
        }
    }

    @OnClick(R2.id.iv_back)
    public void onBackClicked() {
        killMyself();
    }

    @OnClick(R2.id.tv_upload)
    public void onTvUploadClicked() {
        // Only surrounding whitespace is removed. An empty description still reaches the
        // presenter, because nothing here checks it.
        String content = mEtContent.getText().toString().trim();
        mPresenter.uploadReport(mReportUserID, mReportType, content);
    }


    /**
     * Loading state is not shown on this screen; both callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
        // Fills mTvReportType and mEtContent and attaches the click handlers. Until this runs, the
        // bound fields are null.
        ButterKnife.bind(this);
    }


    @Override
    public void reporySuccess() {
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
