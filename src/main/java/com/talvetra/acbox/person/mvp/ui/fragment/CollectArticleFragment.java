/*
 * Lists the user's collected articles, with paged load-more and per-item deletion. initData
 * attaches an adapter with no data and requests page 1. Each requestCollectListSuccess replaces
 * the list on page 1, adds to it on later pages, and advances pageNum; load-more repeats the
 * request with the current pageNum. A delete stores the item's index in currIndex and sends its id
 * to the presenter, and deleteCollectSuccess later removes that index. setData switches the
 * adapter's delete-button mode.
 */
package com.talvetra.acbox.person.mvp.ui.fragment;

import android.content.Intent;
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerCollectArticleFragmentComponent;
import com.talvetra.acbox.person.mvp.contract.CollectArticleFragmentContract;
import com.talvetra.acbox.person.mvp.model.entity.CollectBean;
import com.talvetra.acbox.person.mvp.presenter.CollectArticleFragmentPresenter;
import com.talvetra.acbox.person.mvp.ui.adapter.MyCollectAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleFragment extends BaseFragment<CollectArticleFragmentPresenter> implements CollectArticleFragmentContract.View, OnLoadMoreListener, MyCollectAdapter.OnDeleteItemListener {

    @BindView(R2.id.rv_collect_list)
    RecyclerView mRvCollectList;
    @BindView(R2.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R2.id.collect_smart)
    SmartRefreshLayout mCollectSmart;
    Unbinder unbinder;

    /**
     * The next page to request, counting from 1. Only requestCollectListSuccess advances it, so
     * after a failed request the next load-more asks for the same page again.
     */
    private int pageNum = 1;
    private MyCollectAdapter mAdapter;
    /**
     * Index of the item whose deletion is pending; it holds only the most recently tapped index.
     */
    private int currIndex;

    public static CollectArticleFragment newInstance() {
        return new CollectArticleFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCollectArticleFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collect_article, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mCollectSmart.setOnLoadMoreListener(this);
        // Pull-to-refresh is turned off, so the list grows only through load-more.
        mCollectSmart.setEnableRefresh(false);
        mRvCollectList.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; the first successful response fills it through refresh.
        mAdapter = new MyCollectAdapter(mContext, null, this);
        mRvCollectList.setAdapter(mAdapter);
        requestCollectList();
    }

    @Override
    public void showLoading() {

    }

    private void requestCollectList(){
        // collection type 2: articles, 10 per page
        if (mPresenter != null)
            mPresenter.requestCollectList(2,10,pageNum);
    }

    @Override
    public void hideLoading() {
        // The layout field may be null once the views are unbound, so both indicators are closed
        // only while it is still set.
        if (mCollectSmart != null){
            mCollectSmart.finishRefresh();
            mCollectSmart.finishLoadMore();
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
    public void setData(@Nullable Object data) {
        // Any value that is not a Boolean is ignored; true or false is passed on as the
        // delete-button state.
        if (data instanceof Boolean){
            boolean delClicked = (boolean) data;
            if (mAdapter != null)
                mAdapter.setBtnDelState(delClicked);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view that super returns; onDestroyView releases
        // the binding after calling super.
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
        requestCollectList();
    }

    /**
     * 删除收藏的文章
     * @param collectId
     * @param currIndex
     */
    @Override
    public void onDeleteItem(Long collectId, int currIndex) {
        this.currIndex = currIndex;
        List<Long> ids = new ArrayList<>();
        // The presenter takes a list, so the single id is wrapped in a one-element list.
        ids.add(collectId);
        mPresenter.deleteCollect(ids);
    }

    @Override
    public void setEmpty(boolean isEmpty) {
        mLlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void requestCollectListSuccess(List<CollectBean> beans, CallBackResponse.Page page) {
        // Example: page 1 comes back marked as the last page. No-more-data is set, the list is
        // replaced, and pageNum becomes 2. A total of 0 or null beans also turns load-more off
        // entirely.
        mCollectSmart.setNoMoreData(page.isLastPage());
        if (page.getTotal() == 0 || beans == null)
            mCollectSmart.setEnableLoadMore(false);
        if (pageNum == 1) mAdapter.refresh(beans);
        else mAdapter.addItem(beans);
        pageNum++;
    }

    @Override
    public void deleteCollectSuccess() {
        // Removes the index recorded by the latest onDeleteItem.
        mAdapter.removeItem(currIndex);
    }
}
