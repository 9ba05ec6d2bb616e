/*
 * Activity that shows three ranking pages under a tab bar and offers an apply button. initData
 * builds three RankExpertFragment instances and three titles, gives them to a pager adapter and
 * links the tabs to the pager. The apply click checks the sign-in state each time it is tapped.
 * Signed-out users are routed to the login screen, and signed-in users go to ApplyExpertActivity.
 * The Dagger component built in setupActivityComponent injects mPresenter.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.R2;
import com.talvetra.acbox.formation.di.component.DaggerExpertComponent;
import com.talvetra.acbox.formation.mvp.contract.ExpertContract;
import com.talvetra.acbox.formation.mvp.presenter.ExpertPresenter;
import com.talvetra.acbox.formation.mvp.ui.fragment.RankExpertFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人: the expert rankings (experts, calories, fans) in tabs, and the way to apply as an expert.
 */
@Route(path = "/formation/ExpertActivity")
public class ExpertActivity extends BaseActivity<ExpertPresenter> implements ExpertContract.View {
    @BindView(R2.id.tab_expert)
    TabLayout mTabExpert;
    @BindView(R2.id.vp_expert)
    ViewPager mVpExpert;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter.
        DaggerExpertComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_expert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Tab order follows the type constants of RankExpertFragment.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RankExpertFragment.newInstance(RankExpertFragment.TYPE_AUTOCHESS));
        fragments.add(RankExpertFragment.newInstance(RankExpertFragment.TYPE_KCAL));
        fragments.add(RankExpertFragment.newInstance(RankExpertFragment.TYPE_FANS));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.formation_rank_expert));
        titles.add(getString(R.string.formation_rank_kcal));
        titles.add(getString(R.string.formation_rank_fans));
        // The adapter pairs fragments and titles by index, so both lists must keep the same length
        // and order. For example, index 1 is the kcal page under formation_rank_kcal.
        mVpExpert.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Called after setAdapter so the tabs are created from the adapter's page titles.
        mTabExpert.setupWithViewPager(mVpExpert);
    }

    @OnClick(R2.id.ll_back)
    public void onBackClicked() {
        killMyself();
    }

    @OnClick(R2.id.tv_apply_expert)
    public void onApplyClicked() {
        // A new UserInfoManageUtil is read on every click, so a sign-in made elsewhere counts on
        // the next tap.
        if (!new UserInfoManageUtil(this).isLogin()) {
            // Goes to the login screen by route path; no apply screen is opened in this case.
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
        } else {
            // Goes through launchActivity, which checks the intent for null before starting it.
            launchActivity(new Intent(this, ApplyExpertActivity.class));
        }
    }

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
