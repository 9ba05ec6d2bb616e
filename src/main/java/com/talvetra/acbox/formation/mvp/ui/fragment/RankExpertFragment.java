/*
 * Shows one paged expert ranking list, chosen by the type argument, and lets the user follow or
 * unfollow a listed user. initData reads the type, turns off pull-to-refresh and asks the
 * presenter for page 1. After that, the footer's load-more listener asks for the next pages. The
 * presenter answers through getExpertRankListSuccess, which builds the adapter on its first call
 * and later replaces or appends rows. It also answers through hideLoading, which stops the footer
 * animation and rolls back the page number when no success arrived. mPageNum and isLoadingData are
 * the state these paths share.
 */
package com.talvetra.acbox.formation.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ExpertRankBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.User;
import com.talvetra.acbox.commonres.widget.CommomDialog;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.di.component.DaggerRankExpertComponent;
import com.talvetra.acbox.formation.mvp.contract.RankExpertContract;
import com.talvetra.acbox.formation.mvp.presenter.RankExpertPresenter;
import com.talvetra.acbox.formation.mvp.ui.adapter.ExpertRankAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * ================================================
 * Description:排行 -> 专家
 * <p>
 * ================================================
 */
public class RankExpertFragment extends BaseFragment<RankExpertPresenter> implements RankExpertContract.View, ExpertRankAdapter.OnItemClickListener {

    /**
     * Row position from the most recent onFollowClick; doFollowSuccess updates that row with the
     * server's answer.
     */
    private int mCurrIndex;
    /**
     * Per instance, so each instance of this fragment keeps its own page counter.
     */
    private int mPageNum = 1;
    /**
     * Rows asked for per page; every presenter call sends it together with mPageNum.
     */
    private static int mPageSize = 10;
    /**
     * Values of the type argument; getRankList picks a presenter call from them, and TYPE_KCAL
     * also sets the adapter's last constructor flag.
     */
    public static final int TYPE_AUTOCHESS = 0;
    public static final int TYPE_KCAL = 1;
    public static final int TYPE_FANS = 2;

    private ExpertRankAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * True while a page request is in flight; loadMore will not start another, and hideLoading
     * uses it to tell a failed request from one that succeeded.
     */
    private boolean isLoadingData;
    private boolean isLastPage;
    /**
     * Time in milliseconds of the last accepted load-more, 0 before the first; loadMore rejects
     * triggers within 1000 ms of it.
     */
    private long mCurrentM;
    private static final String TYPE = "TYPE";

    @BindView(R.id.rv_formation_list)
    RecyclerView mRvFormationList;
    @BindView(R.id.follow_person_smart)
    SmartRefreshLayout mFollowPersonSmart;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    int type;

    /**
     * Stores the type in the arguments Bundle under TYPE, so it survives the system recreating the
     * fragment; initBundleData reads it back.
     */
    public static RankExpertFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        RankExpertFragment fragment = new RankExpertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view; inject sets mPresenter through
        // RankExpertFragment_MembersInjector, so presenter calls work only after this.
        DaggerRankExpertComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_expert, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The type must be read before onRefresh chooses which list to request.
        initBundleData();
        initSmartRefresh();
        onRefresh();
    }

    /**
     * 接收bundle内传递的数据
     */
    private void initBundleData() {
        // Without arguments, type stays 0, which is TYPE_AUTOCHESS.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //获取列表类型
            type = bundle.getInt(TYPE);
        }
    }

    /**
     * 初始化smartRefresh
     */
    private void initSmartRefresh() {
        // Only load-more is active; page 1 is requested from initData or by calling onRefresh
        // directly.
        mFollowPersonSmart.setEnableRefresh(false);
        mFollowPersonSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        // With no presenter injected, nothing is requested and no paging state changes.
        if (mPresenter != null) {
            LogUtils.warnInfo("pageInformation", "onRefreshCommonList");
            isLoadingData = true;
            //设置初始页码
            setDefaultPage();
            getRankList();
        }
    }


    /**
     * 加载更多
     */
    private void loadMore() {
        boolean isValidClick = false;
        // A trigger counts if none was accepted before or more than 1000 ms have passed; e.g.
        // after one accepted at 5000, a trigger at 5600 is rejected and one at 6100 passes.
        if (mCurrentM == 0 || (System.currentTimeMillis() - mCurrentM > 1000)) {
            isValidClick = true;
        }
        // isLoadingData is cleared in getExpertRankListSuccess, or in hideLoading when that did
        // not run, so load-more waits until the request ends.
        if (mPresenter != null && (!isLoadingData && isValidClick)) {
            LogUtils.warnInfo("pageInformation", "loadMore");
            isLoadingData = true;
            mCurrentM = System.currentTimeMillis();
            // The page advances before the request, e.g. from 1 to 2 for rows 11 to 20 at size 10;
            // hideLoading moves it back if the request fails.
            mPageNum++;
            getRankList();
        } else {
            // Stops the footer animation the library started, since no request will stop it here.
            mFollowPersonSmart.finishLoadMore();
        }
    }

    private void getRankList() {
        // Kcal and fans lists use their own presenter calls, and only the autochess call passes
        // the type itself; any other type value sends no request.
        if (type == TYPE_KCAL) {
            mPresenter.getKCALRankList(mPageSize, mPageNum);
        } else if (type == TYPE_FANS) {
            mPresenter.getFansRankList(mPageSize, mPageNum);
        } else if (type == TYPE_AUTOCHESS) {
            mPresenter.getExpertRankList(type, mPageSize, mPageNum);
        }
    }

    /**
     * 加载空布局
     *
     * @param isShow
     */
    @Override
    public void showEmpty(boolean isShow) {
        // Only the first page can show or hide the empty view, so an empty later page leaves the
        // rows already shown in place.
        if (mPageNum == 1) {
            mLlEmpty.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 重置分页请求参数
     */
    private void setDefaultPage() {
        mPageNum = 1;
        isLastPage = false;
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
    public void hideLoading() {
        if (isLoadingData) {
            // The success callback did not run, so the requested page was not loaded.
            isLoadingData = false;
            // Page 1 is never decremented; e.g. a failed load of page 3 leaves mPageNum at 2, so
            // the next load-more asks for page 3 again.
            if (mPageNum > 1) {
                mPageNum = mPageNum - 1;
            }
        }
        mFollowPersonSmart.finishLoadMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void getExpertRankListSuccess(List<ExpertRankBean> rankList, CallBackResponse.Page page) {
        isLoadingData = false;
        // The first successful answer creates the adapter with the list as given, whatever its
        // page; later answers take the branch below.
        if (mAdapter == null) {
            mAdapter = new ExpertRankAdapter(mContext, rankList, this, type == TYPE_KCAL);
            mLayoutManager = new LinearLayoutManager(mContext);
            mRvFormationList.setLayoutManager(mLayoutManager);
            mRvFormationList.setAdapter(mAdapter);
        } else {
            // The server's page info, not mPageNum, decides whether rows are replaced or appended.
            if (page.isFirstPage()) {
                mAdapter.refreshData(rankList);
            } else {
                mAdapter.addList(rankList);
            }
        }
        isLastPage = page.isLastPage();
        mFollowPersonSmart.finishLoadMore();
        // Switches the footer between its no-more-data state and normal load-more, so a later
        // answer that is not the last page turns loading back on.
        mFollowPersonSmart.setNoMoreData(isLastPage);
    }

    @Override
    public void doFollowSuccess(PersonHomeBean data) {
        if (data != null) {
            // A null result leaves the row unchanged.
            mAdapter.refreshItemFollowState(data.getAttentionState(), mCurrIndex);
        }
    }

    @Override
    public void onFollowClick(int followStatus, User itemBean, int position) {
        mCurrIndex = position;
        // A nonzero status first shows a CommomDialog with the cancel-follow tip and sends the
        // request only if the user confirms; a zero status sends it at once.
        if (followStatus != 0) {
            new CommomDialog(mContext, new CommomDialog.TextStyle(Color.TRANSPARENT, ArmsUtils.getString(mContext, R.string.public_cancel_follow_tip), R.color.public_color_555),
                    new CommomDialog.TextStyle(0, "", R.color.public_color_555),
                    new CommomDialog.TextStyle(0, "", R.color.public_color_FD5050),
                    (dialog, isOk) -> {
                        if (isOk) {
                            mPresenter.doFollowRequest(followStatus, Long.valueOf(itemBean.getUserId()));
                        }
                    }).show();
        } else {
            mPresenter.doFollowRequest(followStatus, Long.valueOf(itemBean.getUserId()));
        }
    }

    @Override
    public void killMyself() {

    }

    private void clearAdapter() {
        if (mAdapter != null) {
            mAdapter.refreshData(null);
        }
    }
}
