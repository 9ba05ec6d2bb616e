/*
 * Shows a vertical list of equipment rank entries for one game type. initData reads the game type,
 * sets up the list and asks the presenter for the rank list. The presenter answers through
 * getEquipRankListSuccess, which creates the adapter on the first answer and refreshes it on later
 * ones. The remaining View methods pass messages, navigation and closing to the framework helpers,
 * while showLoading and hideLoading do nothing.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.R2;
import com.talvetra.acbox.checker.di.component.DaggerEquipRankComponent;
import com.talvetra.acbox.checker.mvp.contract.EquipRankContract;
import com.talvetra.acbox.checker.mvp.presenter.EquipRankPresenter;
import com.talvetra.acbox.checker.mvp.ui.adapter.EquipRankAdapter;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.EquipRankBean;

import java.util.List;

/**
 * Equipment rank of one game type (the "game_type" extra), opened from the data library.
 */
@Route(path = "/checker/EquipRankActivity")
public class EquipRankActivity extends BaseActivity<EquipRankPresenter> implements EquipRankContract.View {
    @BindView(R2.id.rv_list)
    RecyclerView mRvList;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    private int mGameType;
    private EquipRankAdapter mAdapter;

    /**
     * mPresenter is set only by this injection, and initData dereferences it, so the component
     * must be built before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEquipRankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_equip_rank;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.top_view).init();
        // Falls back to 3 when the intent has no game_type extra, and the value is passed on
        // unchecked.
        mGameType = getIntent().getIntExtra("game_type", 3);
        // The layout manager is set before any data arrives, so the list can lay out as soon as
        // the adapter is attached.
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mPresenter.getEquipRankList(mGameType);
    }

    @Override
    public void getEquipRankListSuccess(List<EquipRankBean> equipRankList, CallBackResponse.Page page) {
        // Reusing the adapter keeps the RecyclerView's current adapter on repeated answers. The
        // page argument is not used here.
        if (mAdapter == null) {
            mAdapter = new EquipRankAdapter(this, equipRankList);
            mRvList.setAdapter(mAdapter);
        } else {
            mAdapter.refreshData(equipRankList);
        }
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException before any snackbar is shown.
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
        // Both the back click and the contract's killMyself end in this finish call.
        finish();
    }
}
