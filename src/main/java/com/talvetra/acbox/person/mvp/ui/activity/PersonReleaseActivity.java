/*
 * Shows one user's published content as tabbed pages in a ViewPager, with each page's fragment
 * coming from a service found through ARouter. initData injects those services, reads the user
 * from the launching intent, works out whether that user is the logged-in one, and adds a page for
 * each service that is present. The back and edit clicks pass through SingleClickAspect by way of
 * closure objects before their static bodies run. The edit body toggles isEdit and posts it on
 * EventBus, and onPageSelected hides the edit button on the article page.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.talvetra.acbox.commonservice.home.HomeInfoService;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerPersonReleaseComponent;
import com.talvetra.acbox.person.mvp.contract.PersonReleaseContract;
import com.talvetra.acbox.person.mvp.presenter.PersonReleasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.EventBus;

public class PersonReleaseActivity extends BaseActivity<PersonReleasePresenter> implements PersonReleaseContract.View, ViewPager.OnPageChangeListener {

    /**
     * Built once in the static initializer and reused on every click to create the join point
     * handed to the aspect.
     */
    private static JoinPoint.StaticPart sBackClickStaticPart = null;
    private static JoinPoint.StaticPart sEditClickStaticPart = null;

    @Autowired(name = "/home/service")
    HomeInfoService mHomeInfoService;
    @Autowired(name = "/dynamic/service/DynamicInfoService")
    DynamicInfoService mDynamicInfoService;
    @Autowired(name = "/formation/service")
    FormationInfoService mFormationInfoService;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_edit)
    TextView mTvEdit;
    @BindView(R2.id.tab_collect)
    TabLayout mTabCollect;
    @BindView(R2.id.vp_collect)
    ViewPager mVpCollect;

    /**
     * True only when the intent's user has a non-null id equal to the stored login user id; it
     * decides the title, edit-button visibility and the fragment mode flag.
     */
    private boolean isLoginUser;
    private UserBean mUserBean;
    private boolean isEdit;
    /**
     * Stays -1 when there is no home service, so no page index matches it and onPageSelected never
     * hides the edit button.
     */
    private int mInfoPosition = -1;

    static {
        initJoinPoints();
    }

    // Join points used to route click handlers through SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("PersonReleaseActivity.java", PersonReleaseActivity.class);
        sBackClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvBackClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonReleaseActivity", "", "", "", "void"), 152);
        sEditClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvEditClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonReleaseActivity", "", "", "", "void"), 158);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonReleaseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_release;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the null checks below; otherwise all three service fields are still null
        // and the pager gets no pages.
        ARouter.getInstance().inject(this);
        initIntent();
        // Depends on initIntent having set isLoginUser, so the order of these two steps matters.
        mTvTitle.setText(getString(isLoginUser ? R.string.public_my_release : R.string.public_ta_release));
        mTvEdit.setVisibility(isLoginUser ? View.VISIBLE : View.INVISIBLE);
        List<Fragment> fragments = new ArrayList<>();
        // Titles are matched to pages by index, so each title is added together with its fragment.
        List<String> navigations = new ArrayList<>();
        if (mFormationInfoService != null) {
            fragments.add(mFormationInfoService.getMyFormationFragment(mUserBean));
            navigations.add("阵容");
        }
        if (mDynamicInfoService != null) {
            // Passes 0 when viewing one's own posts and 1 for another user's.
            fragments.add(mDynamicInfoService.getMyDynamicFragment(mUserBean, isLoginUser ? 0 : 1));
            navigations.add("帖子");
        }
        if (mHomeInfoService != null) {
            // Records the article page's index before adding it: with all three services it is 2,
            // and with the formation service missing it is 1.
            mInfoPosition = fragments.size();
            fragments.add(mHomeInfoService.getMyInformationFragment(mUserBean));
            navigations.add("文章");
        }
        CommonFragmentPagerAdapter commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, navigations);
        mVpCollect.setAdapter(commonFragmentPagerAdapter);
        mVpCollect.addOnPageChangeListener(this);
        mTabCollect.setupWithViewPager(mVpCollect);
    }

    private void initIntent() {
        UserInfoManageUtil userInfoManageUtil = new UserInfoManageUtil(this);
        Integer mLoginUserId = userInfoManageUtil.getUserId();
        Intent intent = getIntent();
        if (intent != null) {
            // A fresh UserBean is given as the fallback for a missing extra; its null user id then
            // leaves isLoginUser false.
            mUserBean = ObjectUtil.ifNull((intent.getParcelableExtra("user_info")), new UserBean());
            // equals compares the boxed Integer ids by value. If the intent is null, mUserBean
            // stays null and isLoginUser stays false.
            this.isLoginUser = mUserBean.getUserId() == null ? false : mUserBean.getUserId().equals(mLoginUserId);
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
        // Connects the @BindView fields and @OnClick methods of this class to views in the
        // activity's content.
        ButterKnife.bind(this);
    }

    /**
     * Holds the actual back-click work; it is called only through BackClickClosure once the aspect
     * lets the click proceed.
     */
    static final void onBackClickedBody(PersonReleaseActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    @OnClick(R2.id.iv_back)
    public void onMIvBackClicked() {
        try {
            // The activity is passed as both the this object and the target of the join point.
            JoinPoint point = Factory.makeJP(sBackClickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            // The aspect gets the closure linked to its join point and decides whether to run it,
            // which in turn calls onBackClickedBody.
            aspect.aroundJoinPoint(new PersonReleaseActivity$BackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // aroundJoinPoint declares Throwable, so rethrow passes any failure on unchanged,
            // without wrapping it or declaring it here.
            throw rethrow(throwable);
        }
    }

    static final void onEditClickedBody(PersonReleaseActivity activity, JoinPoint point) {
        // Example: from false it becomes true, the label switches to the finish text, and an
        // event_edit message carrying true is posted to EventBus listeners.
        activity.isEdit = !activity.isEdit;
        activity.mTvEdit.setText(activity.getString(activity.isEdit ? R.string.public_finish : R.string.public_edit));
        EventBus.getDefault().post(new MessageEvent("event_edit", activity.isEdit));
    }

    @SingleClick(300)
    @OnClick(R2.id.tv_edit)
    public void onMTvEditClicked() {
        try {
            JoinPoint point = Factory.makeJP(sEditClickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            // Same route as the back click, but the closure runs onEditClickedBody.
            aspect.aroundJoinPoint(new PersonReleaseActivity$EditClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For other users the button stays invisible from initData, so page changes must not show
        // it.
        if (isLoginUser) {
            // The button is hidden on the article tab and shown again on any other tab.
            if (position == mInfoPosition) {
                mTvEdit.setVisibility(View.INVISIBLE);
            } else {
                mTvEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so this unchecked cast lets a
        // checked throwable escape unchanged; the RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
