/*
 * Lists collected formations, with paged load-more, deletion, likes and a detail page. Requests go
 * to the presenter with collection type 1 and the current pageNum. getCollectFormationListSuccess
 * hands non-empty results to the adapter's update, with a flag that is true after page 1, and
 * advances pageNum. A delete stores the tapped index so deleteCollectSuccess can remove it.
 * Opening an item whose support id is empty sets isNoLiked, which makes later resumes reload from
 * page 1.
 */
package com.talvetra.acbox.person.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerCollectFormationComponent;
import com.talvetra.acbox.person.mvp.contract.CollectFormationContract;
import com.talvetra.acbox.person.mvp.presenter.CollectFormationPresenter;
import com.talvetra.acbox.person.mvp.ui.adapter.CollectFormationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的阵容
 */
public class CollectFormationFragment extends BaseFragment<CollectFormationPresenter> implements
        CollectFormationContract.View, OnLoadMoreListener, CollectFormationAdapter.OnCollectFormationListener {

    @BindView(R2.id.rv_collect_formation_list)
    RecyclerView mRvCollectFormationList;
    @BindView(R2.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R2.id.collect_formation_smart)
    SmartRefreshLayout mCollectFormationSmart;
    Unbinder unbinder;

    private CollectFormationAdapter mAdapter;
    /**
     * The next page to request, starting at 1. A successful response advances it, and onResume
     * resets it to 1.
     */
    private int pageNum = 1;
    private int currIndex;
    /**
     * Set on every item open: true when the opened item has no support id. While it is true, each
     * onResume reloads the list.
     */
    private boolean isNoLiked;

    public static CollectFormationFragment newInstance() {
        return new CollectFormationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCollectFormationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collect_formation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCollectFormationSmart.setOnLoadMoreListener(this);
        ArmsUtils.configRecyclerView(mRvCollectFormationList, new LinearLayoutManager(mContext));
        // The adapter starts with no data; the first response fills it through update.
        mAdapter = new CollectFormationAdapter(null, mContext, this);
        mRvCollectFormationList.setAdapter(mAdapter);
        requestList();
    }

    @Override
    public void showLoading() {

    }

    private void requestList() {
        // collection type 1: formations, 10 per page
        if (mPresenter != null)
            mPresenter.requestCollectList(1,
                    10, pageNum);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof Boolean){
            boolean delClicked = (boolean) data;
            if (mAdapter != null)
                mAdapter.setBtnDelState(delClicked);
        }
    }

    @Override
    public void hideLoading() {
        if (mCollectFormationSmart != null) {
            mCollectFormationSmart.finishRefresh();
            mCollectFormationSmart.finishLoadMore();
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

    }

    @Override
    public void getCollectFormationListSuccess(List<FormationBean> beans, CallBackResponse.Page page) {
        // beans is dereferenced, so the presenter must pass a non-null list. Example: pageNum 1
        // with 10 items calls update(false, beans), enables load-more and moves to 2. pageNum 3
        // with no items leaves the adapter alone, disables load-more and still moves to 4. pageNum
        // 1 with no items passes the empty list to update(false, ...).
        if (beans.size() > 0) {
            mAdapter.update(pageNum > 1, beans);
            mCollectFormationSmart.setEnableLoadMore(true);
        } else {
            if (pageNum == 1) mAdapter.update(false, beans);
            mCollectFormationSmart.setEnableLoadMore(false);
        }
        // Applied on every response, whatever the item count, from the page's last-page flag.
        mCollectFormationSmart.setNoMoreData(page.isLastPage());
        pageNum++;
    }

    @Override
    public void deleteCollectSuccess() {
        // Removes the index stored by the latest onDeleteCollectClick; skipped when the adapter
        // was never created.
        if (mAdapter != null) mAdapter.removeItem(currIndex);
    }

    @Override
    public void setEmpty(boolean isEmpty) {
        mLlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestList();
    }

    @Override
    public void onDeleteCollectClick(Long collectId, int currIndex) {
        // The index is stored even when there is no presenter, in which case no delete is sent.
        this.currIndex = currIndex;
        List<Long> ids = new ArrayList<>();
        ids.add(collectId);
        if (mPresenter != null)
            mPresenter.deleteCollect(ids);
    }

    @Override
    public void likeClicked(int teamId, int squadSupportId) {
        // teamId is not used; only the support id goes to the presenter.
        if (mPresenter != null)
            mPresenter.likeFormation(squadSupportId);
    }

    @Override
    public void likeFormationSuccess() {

    }

    /**
     * 阵容详情
     */
    @Override
    public void onItemClicked(FormationBean bean, int position) {
        // Recorded before navigating, so onResume can check it when the detail page returns to
        // this fragment.
        isNoLiked = TextUtils.isEmpty(bean.getSquadSupportId());
        // The detail screen receives the bean as a Parcelable under "bean", plus "position" and
        // "game_type" as ints.
        ARouter.getInstance().build("/formation/FormationDetailActivity")
                .withParcelable("bean", bean)
                .withInt("position", position)
                .withInt("game_type",bean.getGameType())
                .navigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts from page 1, so the response is passed to update with false.
        if (isNoLiked){
            pageNum = 1;
            requestList();
        }
    }
}
