/*
 * Shows one user's formations in a pull-to-refresh list with paging. The user comes from the
 * arguments written by newInstance. initData compares that user's id with the signed-in id to pick
 * the empty-state text, wires the adapter callbacks and starts the first load. Refresh resets
 * mPageNum to 1 and load more raises it, and both ask the presenter for a page. Positions are kept
 * between a user action and its callback: currPosition for deletes and clickItemPosition for
 * opened items.
 */
package com.talvetra.acbox.formation.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.R2;
import com.talvetra.acbox.formation.di.component.DaggerMyFormationComponent;
import com.talvetra.acbox.formation.mvp.contract.MyFormationContract;
import com.talvetra.acbox.formation.mvp.presenter.MyFormationPresenter;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 我的发布 -> 阵容: one user's formations; the signed-in user deletes their own in edit mode.
 */
public class MyFormationFragment extends BaseFragment<MyFormationPresenter> implements MyFormationContract.View,
        OnRefreshListener, OnLoadMoreListener, FormationAdapter.OnDelItemClickListener,
        FormationAdapter.OnLikeItemClickListener, FormationAdapter.OnItemClickListener {
    /**
     * 1-based page number of the latest request. It is reset to 1 on refresh and raised by one
     * before each load-more request.
     */
    private int mPageNum = 1;
    /**
     * Static, so every instance uses the same page size of 10.
     */
    private static int mPageSize = 10;
    @Inject
    FormationAdapter mAdapter;
    @BindView(R2.id.rv_person_formation)
    RecyclerView mRvPersonFormation;
    @BindView(R2.id.person_formation_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    private UserBean mUserBean;
    /**
     * True only when the shown user has a non-null id equal to the signed-in user's id.
     */
    private boolean isLoginUser;
    /**
     * Adapter position of the most recently requested delete; deleteFormationSuccess removes this
     * row.
     */
    private int currPosition;
    /**
     * Position of the item opened with startActivityForResult, used when the result comes back.
     */
    private int clickItemPosition;

    public static MyFormationFragment newInstance(Parcelable userInfo) {
        MyFormationFragment fragment = new MyFormationFragment();
        Bundle args = new Bundle();
        // Stored under "user_info", the same key initData reads.
        args.putParcelable("user_info", userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyFormationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_formation, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // A missing Bundle becomes null before ObjectUtil.ifNull is called, so a null getArguments
        // causes no exception here.
        mUserBean = ObjectUtil.ifNull(bundle == null ? null : bundle.getParcelable("user_info"), new UserBean());
        Integer loginUserId = new UserInfoManageUtil(mContext).getUserId();
        // equals compares the Integer values. For example, ids 42 and 42 give true, while a null
        // id on the shown user gives false without an exception.
        isLoginUser = mUserBean.getUserId() != null && mUserBean.getUserId().equals(loginUserId);
        // The empty-state text differs between the signed-in user's own list and another user's
        // list.
        mTvContent.setText(getString(isLoginUser ? R.string.public_formation_default : R.string.public_formation_default_ta));
        mAdapter.setDelItemClickListener(this);
        mAdapter.setLikeItemClickListener(this);
        mAdapter.setItemClickListener(this);
        mRvPersonFormation.setAdapter(mAdapter);
        ArmsUtils.configRecyclerView(mRvPersonFormation, new LinearLayoutManager(mContext));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        onRefresh();
    }

    private void onRefresh() {
        if (mPresenter != null) {
            mPageNum = 1;
            // The last argument is true here and false in loadMore, telling the presenter which
            // kind of load this is.
            mPresenter.getPersonFormationList(mUserBean, mPageNum, mPageSize, true);
        }
    }

    private void loadMore() {
        if (mPresenter != null) {
            // Raised before the request, so the first load-more after a refresh asks for page 2.
            mPageNum++;
            mPresenter.getPersonFormationList(mUserBean, mPageNum, mPageSize, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEditEvent(MessageEvent event) {
        // Only EVENT_EDIT events are handled, and their object must be a Boolean that shows or
        // hides the delete buttons.
        if (MessageEvent.EVENT_EDIT.equals(event.getMsg())) {
            mAdapter.setDelBtnShow((Boolean) event.getObj());
        }
    }

    @Override
    public void deleteClicked(int position, FormationBean bean) {
        currPosition = position;
        // The delete call takes a list of ids; here it carries only the single clicked squad id.
        List<Integer> list = new ArrayList<>();
        list.add(bean.getSquadId());
        if (mPresenter != null) {
            mPresenter.deleteFormation(list);
        }
    }

    @Override
    public void likeItemClick(int position, FormationBean bean) {
        if (mPresenter != null) {
            mPresenter.likeFormation(bean.getSquadId());
        }
    }

    @Override
    public void onItemClick(Intent intent, int position) {
        clickItemPosition = position;
        // Request code 1 is matched again in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 refreshes the opened row's like state; a cancel leaves
        // the row unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mAdapter.refreshLikeState(clickItemPosition);
        }
    }

    @Override
    public void deleteFormationSuccess() {
        mAdapter.removeItem(currPosition);
    }

    @Override
    public void pageInformation(CallBackResponse.Page page) {
        // Load more stays enabled until the page reports that it is the last.
        mRefreshLayout.setEnableLoadMore(!page.isLastPage());
        // A total of 0 shows the default view and hides the list; any other total does the
        // reverse.
        boolean empty = page.getTotal() == 0;
        mLlDefault.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRvPersonFormation.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {
        // Ends the load-more footer; hideLoading ends the refresh header.
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onDestroyView() {
        // Adapter holders are released while the RecyclerView is still in place, before the base
        // class tears the view down.
        DefaultAdapter.releaseAllHolder(mRvPersonFormation);
        super.onDestroyView();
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

    /**
     * Not used by this fragment; setData and killMyself both do nothing.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
