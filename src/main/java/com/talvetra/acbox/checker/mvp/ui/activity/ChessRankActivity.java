/*
 * Shows a paged ranking list for one game type, taken from the launching intent, with rows fetched
 * through the injected presenter. initData reads the type, sets the refresh layout up for
 * load-more only and asks for page one. Each result comes back through getChessRankListSuccess,
 * which builds the adapter on the first response and afterwards either replaces or appends rows.
 * The page number, in-flight flag, last-page flag and throttle time are shared by onRefresh,
 * loadMore, the success callback and hideLoading. hideLoading steps back a page number whose
 * request ended without the success callback.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.R2;
import com.talvetra.acbox.checker.di.component.DaggerChessRankComponent;
import com.talvetra.acbox.checker.mvp.contract.ChessRankContract;
import com.talvetra.acbox.checker.mvp.presenter.ChessRankPresenter;
import com.talvetra.acbox.checker.mvp.ui.adapter.ChessRankAdapter;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessRankBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * Registered with ARouter so the screen can be opened by this path string.
 */
@Route(path = "/checker/ChessRankActivity")
public class ChessRankActivity extends BaseActivity<ChessRankPresenter> implements ChessRankContract.View {
    @BindView(R2.id.rv_chessrank_list)
    RecyclerView mRvChessrankList;
    @BindView(R2.id.follow_person_smart)
    SmartRefreshLayout mFollowPersonSmart;
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;

    /**
     * Sent with every list request and passed to the adapter; it is 3 when the intent lacks the
     * game_type extra.
     */
    private int mGameType;
    /**
     * Number of rows asked for in each request.
     */
    private static int mPageSize = 10;
    /**
     * Page most recently requested, starting at 1; loadMore raises it before asking and
     * hideLoading lowers it again if that request did not succeed.
     */
    private static int mPageNum = 1;
    /**
     * True from the moment a request is sent until the success callback or hideLoading runs. While
     * set, load-more requests are ignored.
     */
    private boolean isLoadingData;
    /**
     * Copied from each successful page and forwarded to setNoMoreData, which controls whether the
     * layout keeps offering load-more.
     */
    private boolean isLastPage;
    private ChessRankAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;


    /**
     * Builds the Dagger component from the app component and this view, and injection fills
     * mPresenter; onRefresh and loadMore send nothing while it is still null.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChessRankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chess_rank;
    }

    /**
     * The game type must be read before the first request, because onRefresh sends mGameType as it
     * stands.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntentData();
        initSmartRefresh();
        onRefresh();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            mGameType = intent.getIntExtra("game_type", 3);
        }

    }

    // time of the last accepted load-more request, used to throttle requests
    private long mCurrentM;

    private void initSmartRefresh() {
        // Pull-to-refresh is off, so after the first page the list grows only through load-more;
        // in this class onRefresh is called only from initData.
        mFollowPersonSmart.setEnableRefresh(false);
        mFollowPersonSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }


    /**
     * Resets to page 1 and requests it. Unlike loadMore it neither checks isLoadingData nor
     * updates the throttle time, so it sends a request whenever a presenter exists.
     */
    public void onRefresh() {
        if (mPresenter != null) {
            LogUtils.warnInfo("pageInformation", "onRefreshCommonList");
            isLoadingData = true;
            setDefaultPage();
            mPresenter.getChessRankList(mGameType, mPageSize, mPageNum);
        }
    }

    private void loadMore() {
        boolean isAllowClick = true;
        // Accepted if no load-more has been accepted yet or the last one was more than 1000 ms
        // ago; with mCurrentM at 5000, a call at 5800 is refused and one at 6001 passes.
        if (mCurrentM == 0 || System.currentTimeMillis() - mCurrentM > 1000) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        // Also refused while a request is in flight; a refused call still finishes the load-more
        // animation so the footer does not keep spinning.
        if (mPresenter != null && !isLoadingData && isAllowClick) {
            LogUtils.warnInfo("pageInformation", "loadMore");
            isLoadingData = true;
            mCurrentM = System.currentTimeMillis();
            // Raised before the request goes out; if it fails, hideLoading brings it back, for
            // example 2 to 3 and back to 2.
            mPageNum = mPageNum + 1;
            mPresenter.getChessRankList(mGameType, mPageSize, mPageNum);
        } else {
            mFollowPersonSmart.finishLoadMore();
        }
    }

    private void setDefaultPage() {
        mPageNum = 1;
        isLastPage = false;
    }

    @Override
    public void showLoading() {

    }

    /**
     * When the success callback has already cleared isLoadingData, this only stops the refresh and
     * load-more animations.
     */
    @Override
    public void hideLoading() {
        if (isLoadingData) {
            // The success callback did not run, so the requested page was not loaded.
            isLoadingData = false;
            // Page 1 is never lowered, so a failed first load leaves mPageNum at 1.
            if (mPageNum > 1) {
                mPageNum = mPageNum - 1;
            }
        }
        mFollowPersonSmart.finishRefresh();
        mFollowPersonSmart.finishLoadMore();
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

    /**
     * The first response creates the adapter and layout manager with its rows, whatever page it
     * is; later responses replace all rows for a first page and append them for any other page.
     */
    @Override
    public void getChessRankListSuccess(List<ChessRankBean> data, CallBackResponse.Page page) {
        isLoadingData = false;
        if (mAdapter == null) {
            mAdapter = new ChessRankAdapter(this, data, mGameType);
            mLayoutManager = new LinearLayoutManager(this);
            mRvChessrankList.setLayoutManager(mLayoutManager);
            mRvChessrankList.setAdapter(mAdapter);
        } else {
            if (page.isFirstPage()) {
                mAdapter.refreshData(data);
            } else {
                mAdapter.addList(data);
            }
        }
        // On the last page no-more-data hides the load-more footer, and a later first page that is
        // not the last one turns load-more back on.
        isLastPage = page.isLastPage();
        mFollowPersonSmart.setNoMoreData(isLastPage);
    }

    /**
     * Binds the annotated view fields and the back-click handler, then applies the immersive
     * status bar with top_view as the title bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .init();
    }

    /**
     * Tapping the back row closes the screen.
     */
    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        killMyself();
    }
}
