/*
 * Shows one user's posted information items as a paged list that grows each time the user pulls up
 * past the end. newInstance stores the user in the fragment arguments. initData reads that user
 * back, sets up the list with authors hidden and approval state shown, and asks the presenter for
 * page 1. Each successful page arrives in onQueryListSuccess, which advances pageNum so the next
 * onLoadMore asks for the following page. Tapping an item opens a video detail screen or an
 * information screen, depending on its media type.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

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

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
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
import com.talvetra.acbox.home.di.component.DaggerMyInformationComponent;
import com.talvetra.acbox.home.mvp.contract.MyInformationContract;
import com.talvetra.acbox.home.mvp.presenter.MyInformationPresenter;
import com.talvetra.acbox.home.mvp.ui.activity.InformationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.VideoDetailActivity;
import com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class MyInformationFragment extends BaseFragment<MyInformationPresenter> implements MyInformationContract.View, OnLoadMoreListener, HomeTabInfoAdapter.OnItemClickListener {

    @BindView(R.id.list_info)
    RecyclerView rvInfos;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R.id.ll_default)
    LinearLayout mLlDefault;

    private HomeTabInfoAdapter mAdapter;
    /**
     * Next page to request, reset to 1 in initData; it is incremented only in onQueryListSuccess,
     * so a load that never succeeds asks for the same page again.
     */
    private int pageNum;
    /**
     * User whose items are listed; its id is the one sent with every list request.
     */
    private UserBean mUserBean;

    /**
     * True only when the listed user's id is non-null and equals the signed-in user's id.
     */
    private boolean isLoginUser;

    /**
     * The "user_info" key must match the one read in getIntentData; arguments are restored by the
     * framework when the fragment is re-created.
     */
    public static MyInformationFragment newInstance(Parcelable userBean) {
        MyInformationFragment infoFragment = new MyInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("user_info", userBean);
        infoFragment.setArguments(bundle);
        return infoFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntentData();

        pageNum = 1;

        // The adapter starts empty and reports taps back to this fragment through onItemClick.
        mAdapter = new HomeTabInfoAdapter(mContext, null, null, this);
        mAdapter.setHideAuthor(true);
        mAdapter.setShowApproveState(true);
        rvInfos.setLayoutManager(new LinearLayoutManager(mContext));
        // Draws a 1dp divider, converted to pixels for the screen density, in the light grey
        // public colour.
        rvInfos.addItemDecoration(new SpacesItemDecoration(0, DisplayUtils.dip2px(mContext, 1.0F), ArmsUtils.getColor(mContext, R.color.public_color_f9f9f9)));
        rvInfos.setAdapter(mAdapter);
        // Only pull-up load-more is wired here, so paging is driven solely by onLoadMore.
        mSmart.setOnLoadMoreListener(this);
        requestData();
    }

    private void getIntentData() {
        Bundle arguments = getArguments();
        Integer userId = new UserInfoManageUtil(mContext).getUserId();
        if (arguments == null) return;
        mUserBean = ObjectUtil.ifNull(arguments.getParcelable("user_info"), new UserBean());
        // Integer.equals compares the ids by value rather than by reference, and a null id is
        // treated as not the signed-in user.
        isLoginUser = mUserBean.getUserId() == null ? false : mUserBean.getUserId().equals(userId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the load-more footer animation so the next pull-up can trigger another request.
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onQueryListSuccess(List<InformationBean> informations) {
        // Passes true only for the first page, so page 1 starts the list afresh and later pages
        // are added after the earlier ones.
        mAdapter.updateList(pageNum == 1 ? true : false, informations);
        // The placeholder appears only for an empty first page: zero items on page 1 hides the
        // list, while an empty page 3 keeps the items already shown.
        boolean isEmptyView = pageNum == 1 && (informations == null || informations.size() < 1);
        mSmart.setVisibility(isEmptyView ? View.GONE : View.VISIBLE);
        mLlDefault.setVisibility(isEmptyView ? View.VISIBLE : View.GONE);
        // Advanced after the list is updated, so page 1 succeeding makes the next request ask for
        // page 2.
        pageNum++;
    }

    @Override
    public void loadMoreFinish(boolean noMore) {
        // With noMore set to true, the refresh layout stops offering further load-more.
        mSmart.setNoMoreData(noMore);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestData();
    }

    private void requestData() {
        // mPresenter is set by injection; until then the request is skipped rather than sent.
        if (mPresenter != null) {
            mPresenter.requestList(mUserBean.getUserId(), pageNum);
        }
    }

    @Override
    public void onItemClick(InformationBean anInt) {
        Intent intent;
        // Putting the constant first means a null media type falls through to the information
        // screen.
        if ("视频".equals(anInt.getMediaType())) {
            intent = new Intent(mContext, VideoDetailActivity.class);
            intent.putExtra("videoUrl", anInt.getVideoLinkUrl());
        } else {
            intent = new Intent(mContext, InformationActivity.class);
        }
        // Both target screens receive the message id and the "information" message type.
        intent.putExtra("messageId", anInt.getMessageId());
        intent.putExtra("msg_type", "information");
        startActivity(intent);
    }

}
