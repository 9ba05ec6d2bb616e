/*
 * Shows collected items on two swipeable tabs, each backed by a fragment, with an edit mode shared
 * by both. initData builds the fragments, hands them with their titles to a pager adapter and
 * links the tabs to the pager. The edit button flips isEdit, swaps its label and pushes the new
 * flag to both fragments. Back and edit taps each pass through SingleClickAspect via a closure,
 * using join point parts built when the class loads.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerMyCollectComponent;
import com.talvetra.acbox.person.mvp.contract.MyCollectContract;
import com.talvetra.acbox.person.mvp.presenter.MyCollectPresenter;
import com.talvetra.acbox.person.mvp.ui.fragment.CollectArticleFragment;
import com.talvetra.acbox.person.mvp.ui.fragment.CollectFormationFragment;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyCollectActivity extends BaseActivity<MyCollectPresenter> implements MyCollectContract.View, android.support.v4.view.ViewPager.OnPageChangeListener {

    private static JoinPoint.StaticPart backClickStaticPart = null;
    /**
     * Both join point parts are filled by the static initializer before any tap can use them.
     */
    private static JoinPoint.StaticPart editClickStaticPart = null;

    @BindView(R2.id.tab_collect)
    TabLayout mTabCollect;
    @BindView(R2.id.vp_collect)
    ViewPager mVpCollect;
    @BindView(R2.id.tv_edit)
    TextView mTvEdit;

    /**
     * Starts false; each edit tap flips it and the fragments are told the new value.
     */
    private boolean isEdit;
    private CollectFormationFragment mCollectFormationFragment;
    private CollectArticleFragment mArticleFragment;

    static {
        // Runs at class load so both join point parts exist before Factory.makeJP reads them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MyCollectActivity.java", MyCollectActivity.class);
        backClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvBackClicked",
                        "com.talvetra.acbox.person.mvp.ui.activity.MyCollectActivity", "", "", "", "void"), 120);
        editClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvEditClicked",
                        "com.talvetra.acbox.person.mvp.ui.activity.MyCollectActivity", "", "", "", "void"), 126);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCollectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The two lists are paired by index: the formation fragment gets the first title, the
        // article fragment the second.
        List<Fragment> fragments = new ArrayList<>();
        mCollectFormationFragment = CollectFormationFragment.newInstance();
        mArticleFragment = CollectArticleFragment.newInstance();
        fragments.add(mCollectFormationFragment);
        fragments.add(mArticleFragment);
        List<String> titles = new ArrayList<>();
        titles.add("阵容");
        titles.add("文章");
        CommonFragmentPagerAdapter fragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mVpCollect.setAdapter(fragmentPagerAdapter);

        mVpCollect.addOnPageChangeListener(this);
        // Linked after setAdapter so the tabs are built from the adapter's pages and titles.
        mTabCollect.setupWithViewPager(mVpCollect);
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
        ButterKnife.bind(this);
    }

    /**
     * The back action, reached only through the closure; it finishes the activity.
     */
    static final void onMIvBackClickedBody(MyCollectActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    // The click body runs through SingleClickAspect
    @OnClick(R2.id.iv_back)
    public void onMIvBackClicked() {
        // The body runs only if SingleClickAspect proceeds through the closure holding {this,
        // point}.
        try {
            JoinPoint point = Factory.makeJP(backClickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MyCollectActivityBackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Example: from false the first tap sets true, shows the public_finish label and calls
     * setData(true) on both fragments; the next tap restores public_edit and false.
     */
    static final void onMTvEditClickedBody(MyCollectActivity activity, JoinPoint point) {
        activity.isEdit = !activity.isEdit;
        activity.mTvEdit.setText(activity.getString(activity.isEdit ? R.string.public_finish : R.string.public_edit));

        // The fragments are created in initData; a tap before that finds them null and only the
        // label changes.
        if (activity.mArticleFragment != null)
            activity.mArticleFragment.setData(activity.isEdit);
        if (activity.mCollectFormationFragment != null)
            activity.mCollectFormationFragment.setData(activity.isEdit);
    }

    // The click body runs through SingleClickAspect
    @SingleClick(300)
    @OnClick(R2.id.tv_edit)
    public void onMTvEditClicked() {
        // Like the back handler, the body runs only if the aspect proceeds through the closure.
        try {
            JoinPoint point = Factory.makeJP(editClickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new MyCollectActivityEditClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Throws the given Throwable unchanged through an unchecked, erased cast; the return type lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
