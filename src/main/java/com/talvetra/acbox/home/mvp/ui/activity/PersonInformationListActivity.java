/*
 * Lists the articles one user has published, page by page, and can be opened through the router
 * path. initData reads that user from the intent, chooses the title by whether it is the logged-in
 * user, sets up an adapter that hides authors and shows approval state, then requests page 1. Each
 * onQueryListSuccess updates the list, toggles the empty view and advances pageNum; load-more then
 * asks for the next page for the same user id. Tapping an item opens either a video screen or an
 * article screen.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.utils.decoration.SpacesItemDecoration;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.di.component.DaggerPersonInformationListComponent;
import com.talvetra.acbox.home.mvp.contract.PersonInformationListContract;
import com.talvetra.acbox.home.mvp.presenter.PersonInformationListPresenter;
import com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 个人信息流列表
 *
 */
@Route(path = "/home/PersonInformationListActivity")
public class PersonInformationListActivity extends BaseActivity<PersonInformationListPresenter> implements PersonInformationListContract.View, OnLoadMoreListener, HomeTabInfoAdapter.OnItemClickListener {

    @BindView(R.id.list_info)
    RecyclerView rvInfos;
    private HomeTabInfoAdapter mAdapter;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.ll_default)
    LinearLayout mLlDefault;

    /**
     * Set to 1 in initData and incremented after every successful load, empty or not.
     */
    private int pageNum;
    private UserBean mUserBean;
    /**
     * True only when the passed user's id equals the logged-in user's id; it stays false when
     * there is no intent.
     */
    private boolean isLoginUser;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonInformationListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_information_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntentData();
        pageNum = 1;
        // The activity serves as both the adapter's context and its item-click listener.
        mAdapter = new HomeTabInfoAdapter(this, null, null, this);
        mAdapter.setHideAuthor(true);
        mAdapter.setShowApproveState(true);

        rvInfos.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1dp gap, filled with the f9f9f9 color resource, between rows.
        rvInfos.addItemDecoration(new SpacesItemDecoration(0, DisplayUtils.dip2px(this, 1.0f), ArmsUtils.getColor(this, R.color.public_color_f9f9f9)));
        rvInfos.setAdapter(mAdapter);
        mSmart.setOnLoadMoreListener(this);
        requestData();
    }

    private void getIntentData() {
        // Id of the logged-in user, compared with the passed user's id below.
        Integer integer = new UserInfoManageUtil(this).getUserId();
        Intent intent = getIntent();
        if (intent != null) {
            // Without a user_info extra an empty UserBean is used instead.
            mUserBean = ObjectUtil.ifNull(intent.getParcelableExtra("user_info"), new UserBean());
            // A null id never matches, so an empty bean counts as another user.
            isLoginUser = mUserBean.getUserId() != null && mUserBean.getUserId().equals(integer);
        }
        // The title reads as "my articles" for the logged-in user and as "their articles" for
        // anyone else.
        mTvTitleName.setText(isLoginUser ? "我发布的文章" : "TA发布的文章");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onQueryListSuccess(List<InformationBean> beans) {
        // Page 1 replaces the list; later pages are appended.
        mAdapter.updateList(pageNum == 1, beans);
        // Only an empty first page counts as empty: page 1 with 0 items or null hides the refresh
        // layout and shows the default view, while an empty page 3 leaves the list visible.
        boolean isEmpty = (pageNum == 1) && (beans == null || beans.size() < 1);
        mSmart.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mLlDefault.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        pageNum++;
    }

    @Override
    public void loadMoreFinish(boolean noMoreData) {
        // True stops further load-more; false turns it back on.
        mSmart.setNoMoreData(noMoreData);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        requestData();
    }

    private void requestData() {
        if (mPresenter != null) {
            // Sends the id of the user whose list is shown, which is not necessarily the logged-in
            // user.
            mPresenter.requestList(mUserBean.getUserId(), pageNum);
        }
    }

    @Override
    public void onItemClick(InformationBean bean) {
        Intent intent;
        // Only the exact media type 视频 opens the video screen with its link; every other value,
        // including null, opens the article screen.
        if ("视频".equals(bean.getMediaType())) {
            intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("videoUrl", bean.getVideoLinkUrl());
        } else {
            intent = new Intent(this, InformationActivity.class);
        }
        // Both screens receive the message id and the information message type.
        intent.putExtra("messageId", bean.getMessageId());
        intent.putExtra("msg_type", "information");
        startActivity(intent);
    }

    @OnClick(R.id.ll_back)
    public void onBackClicked() {
        killMyself();
    }

}
