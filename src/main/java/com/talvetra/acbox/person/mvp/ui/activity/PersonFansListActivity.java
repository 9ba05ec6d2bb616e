/*
 * Pages through a fans list 15 rows at a time and lets each row follow or unfollow that person.
 * initData shows the count passed in the intent, turns off pull-to-refresh and requests page 1.
 * Load-more increments pageNum and asks for the next page, and getFansListSuccess replaces or
 * appends rows according to the page flags. A follow tap stores the row index in mCurrIndex and
 * sends the request. doFollowSuccess then updates that row and sets a result code for the
 * launching activity.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.di.component.DaggerPersonFansListComponent;
import com.talvetra.acbox.person.mvp.contract.PersonFansListContract;
import com.talvetra.acbox.person.mvp.presenter.PersonFansListPresenter;
import com.talvetra.acbox.person.mvp.ui.adapter.FollowedPersonAdapter;

import java.util.List;

/**
 * 粉丝列表: the signed-in user's fans, paged on load-more; each row follows back or unfollows.
 */
public class PersonFansListActivity extends BaseActivity<PersonFansListPresenter> implements PersonFansListContract.View, OnLoadMoreListener, FollowedPersonAdapter.OnItemClickListener {
    @BindView(R.id.rv_person_list)
    RecyclerView mRvPersonList;
    @BindView(R.id.fans_smart)
    SmartRefreshLayout mSmart;
    @BindView(R.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R.id.ll_default)
    LinearLayout mLLEmpty;

    private int pageNum = 1;
    /**
     * The index of the row whose follow request is pending. Only the latest tap is kept, so after
     * two quick taps the reply updates the second row.
     */
    private int mCurrIndex;
    private FollowedPersonAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonFansListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_fans_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The count from the launching intent, 0 when absent, is shown until the first page's
        // total replaces it.
        int fansCount = getIntent().getIntExtra(PersonHomeActivity.FANS_COUNT, 0);
        mTvFansCount.setText(getString(R.string.person_fans_count, fansCount));
        // Only pull-up loading is enabled, so pageNum is never reset while this screen lives.
        mSmart.setEnableRefresh(false);
        mSmart.setOnLoadMoreListener(this);
        ArmsUtils.configRecyclerView(mRvPersonList, new LinearLayoutManager(this));
        mAdapter = new FollowedPersonAdapter(this, this);
        mRvPersonList.setAdapter(mAdapter);
        mPresenter.requestFansList(15, pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.requestFansList(15, pageNum);
    }

    @Override
    public void getFansListSuccess(List<FollowPersonBean> beans, CallBackResponse.Page page) {
        // A total of 0 shows the empty view and hides the count; any other total does the reverse.
        mLLEmpty.setVisibility(page.getTotal() == 0 ? View.VISIBLE : View.GONE);
        mTvFansCount.setVisibility(page.getTotal() == 0 ? View.GONE : View.VISIBLE);
        // The page's own first-page flag, not pageNum, decides between replacing and appending
        // rows.
        if (page.isFirstPage()) mAdapter.refreshList(beans);
        else mAdapter.addList(beans);
        mTvFansCount.setText(getString(R.string.person_fans_count, page.getTotal()));
        // Paging stops when the server marks this page as the last.
        mSmart.setNoMoreData(page.isLastPage());
    }

    @Override
    public void onFollowClick(int attentionItemState, UserBean bean, int index) {
        mCurrIndex = index;
        mPresenter.doFollowRequest(attentionItemState, (long) bean.getUserId().intValue());
    }

    @Override
    public void doFollowSuccess(PersonHomeBean bean) {
        // A null bean leaves both the row and the result code unchanged.
        if (bean != null) {
            mAdapter.refreshItemFollowState(bean.getAttentionState(), mCurrIndex);
            // An activity that started this one for a result receives
            // PersonFollowListActivity.CANCEL_SUCCESS, whichever follow state was set.
            setResult(PersonFollowListActivity.CANCEL_SUCCESS);
        }
    }

    @Override
    public void onItemClick(UserBean bean, int index) {
        Intent intent = new Intent(this, PersonHomeActivity.class);
        // The id is passed under the key userId as a boxed Long.
        intent.putExtra("userId", Long.valueOf(bean.getUserId().intValue()));
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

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
