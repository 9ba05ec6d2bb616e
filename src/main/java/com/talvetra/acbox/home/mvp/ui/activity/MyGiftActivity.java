/*
 * Shows a gift list one page at a time. After injection and view binding, initData sets up the
 * load-more listener and adapter and asks the presenter for page 1. Each getGiftListSuccess either
 * updates the adapter or shows the empty view, then advances pageNum so the next load-more fetches
 * the following page. Back clicks do not finish the activity directly: they go through
 * SingleClickAspect and the closure class, which calls onBackClickedBody.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.di.component.DaggerMyGiftComponent;
import com.talvetra.acbox.home.mvp.contract.MyGiftContract;
import com.talvetra.acbox.home.mvp.presenter.MyGiftPresenter;
import com.talvetra.acbox.home.mvp.ui.adapter.MyGiftsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的礼物列表
 *
 */
public class MyGiftActivity extends BaseActivity<MyGiftPresenter> implements MyGiftContract.View, OnLoadMoreListener {

    // join point of onBackClicked, routed through SingleClickAspect
    private static JoinPoint.StaticPart onBackClickedStaticPart = null;

    @BindView(R.id.rv_gift_list)
    RecyclerView mRvGiftList;
    @BindView(R.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    private MyGiftsAdapter mAdapter;

    /**
     * Next page to request, starting at 1; it is incremented after every successful load,
     * including empty ones.
     */
    private int pageNum = 1;

    static {
        // Runs once when the class loads, so onBackClickedStaticPart is set before any click can
        // reach onBackClicked.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MyGiftActivity.java", MyGiftActivity.class);
        // Describes the public no-argument void onBackClicked as a method-execution join point;
        // the aspect receives it inside the join point built at each click.
        onBackClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackClicked",
                        "com.talvetra.acbox.home.mvp.ui.activity.MyGiftActivity", "", "", "", "void"), 117);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyGiftComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_gift;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //基于api版本的沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)//使用 views 作为相对位置的参照物
                .init();
        // Load-more and the first request both go through requestGifts, so both use the current
        // pageNum.
        mSmart.setOnLoadMoreListener(this);
        // The adapter starts with no data; rows arrive through getGiftListSuccess.
        mAdapter = new MyGiftsAdapter(null, this);
        mRvGiftList.setAdapter(mAdapter);
        ArmsUtils.configRecyclerView(mRvGiftList, new LinearLayoutManager(this));
        requestGifts();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Skips finishing the load-more animation when the refresh layout has not been bound.
        if (mSmart != null) {
            mSmart.finishLoadMore();
        }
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
        // Fills the @BindView fields and routes the back button to onBackClicked through
        // MyGiftActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * The back-click work itself, made static so the closure can call it with the activity from
     * its state array; the join point is not used.
     */
    static final void onBackClickedBody(MyGiftActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        try {
            // Builds this click's join point, packs the activity and it into the closure state,
            // and hands the linked closure to the aspect, which decides whether the body runs.
            JoinPoint point = Factory.makeJP(onBackClickedStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new MyGiftActivity$OnBackClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the aspect throws, checked or not, leaves onBackClicked unchanged and
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        requestGifts();
    }

    private void requestGifts() {
        // Sends nothing while the injected presenter is missing.
        if (mPresenter != null) {
            mPresenter.getGifts(pageNum);
        }
    }

    @Override
    public void hasLoadMore(boolean noMoreData) {
        // Clears any earlier no-more-data state first, so loading is locked again only when this
        // response says there is nothing more.
        mSmart.resetNoMoreData();
        if (noMoreData) {
            mSmart.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getGiftListSuccess(List<WishGiftBean> beans) {
        // Example: a first page of 10 items replaces the list (update gets false), page 2 appends
        // (true); an empty first page shows the default view, an empty later page changes nothing
        // but the counter.
        if (beans != null && beans.size() > 0) {
            mAdapter.update(pageNum > 1, beans);
        } else {
            setEmptyView(pageNum == 1);
        }
        // Advances even for an empty result, so a further load-more asks for the page after it.
        pageNum++;
    }

    @Override
    public void setEmptyView(boolean isShowDefault) {
        // Showing the default view also turns load-more off; hiding it turns load-more back on.
        mLlDefault.setVisibility(isShowDefault ? View.VISIBLE : View.GONE);
        mSmart.setEnableLoadMore(!isShowDefault);
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
