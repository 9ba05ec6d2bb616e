/*
 * Lists calorie records 20 per page in a RecyclerView inside a SmartRefreshLayout. initData wires
 * the views and requests page 1. A pull-down resets pageNum to 1, a pull-up increments it, and the
 * presenter answers through queryCalorieDetailListSuccess. hideLoading ends both the refresh and
 * load-more animations, whichever was running. The Dagger injection in setupActivityComponent must
 * happen before initData, which calls mPresenter.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.di.component.DaggerPersonCalorieDetailListComponent;
import com.talvetra.acbox.person.mvp.contract.PersonCalorieDetailListContract;
import com.talvetra.acbox.person.mvp.model.entity.CaloryDetailBean;
import com.talvetra.acbox.person.mvp.presenter.PersonCalorieDetailListPresenter;
import com.talvetra.acbox.person.mvp.ui.adapter.PersonCalorieDetailAdapter;

import java.util.List;

/**
 * 小卡路里明细: the signed-in user's calorie trades, newest first; pull to reload, pull up for more.
 */
public class PersonCalorieDetailListActivity extends BaseActivity<PersonCalorieDetailListPresenter> implements PersonCalorieDetailListContract.View, OnRefreshLoadMoreListener {
    private SmartRefreshLayout mSmart;
    private PersonCalorieDetailAdapter mAdapter;
    /**
     * A 1-based page counter shared by the first load, refresh and load-more. Only onRefresh ever
     * sets it back to 1.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonCalorieDetailListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_calorie_detail_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> killMyself());
        mSmart = findViewById(R.id.calorie_detail_smart);
        mSmart.setOnRefreshLoadMoreListener(this);
        RecyclerView list = findViewById(R.id.rv_calorie_detail);
        ArmsUtils.configRecyclerView(list, new LinearLayoutManager(this));
        mAdapter = new PersonCalorieDetailAdapter(this);
        list.setAdapter(mAdapter);
        mPresenter.getCalorieDetailList(20, pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.getCalorieDetailList(20, pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter moves before the request, so a pull-up from page 1 asks for page 2.
        pageNum++;
        mPresenter.getCalorieDetailList(20, pageNum);
    }

    @Override
    public void queryCalorieDetailListSuccess(List<CaloryDetailBean> items, boolean isLoadMore) {
        // isLoadMore is inverted for the adapter's second argument, so a refresh or first load
        // passes true and a pull-up passes false.
        mAdapter.refreshList(items, !isLoadMore);
        // A page shorter than 20 ends paging. For example, 13 items turns load-more off, while
        // exactly 20 keeps it on. Null items also count as the end.
        mSmart.setNoMoreData(items == null || items.size() < 20);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Left empty: progress comes only from the refresh layout's own pull indicators, which
     * hideLoading closes.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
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
