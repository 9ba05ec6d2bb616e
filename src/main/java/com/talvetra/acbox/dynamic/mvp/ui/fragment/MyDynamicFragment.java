/*
 * Shows one user's posts in a paged list with pull-to-refresh and load more; mType 0 or 1 picks
 * which empty-state text appears. initData reads the arguments before setting up the list, and
 * that setup ends with the first page request. The presenter reports paging through
 * pageInformation, which shows either the list or the empty view. It reports deletions through
 * deleteDynamicSuccess, which removes the row that delClicked saved. An edit message shows or
 * hides the adapter's delete buttons, and an OK return from an opened post refreshes that post's
 * like state.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.R2;
import com.talvetra.acbox.dynamic.di.component.DaggerMyDynamicComponent;
import com.talvetra.acbox.dynamic.mvp.contract.MyDynamicContract;
import com.talvetra.acbox.dynamic.mvp.presenter.MyDynamicPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MyDynamicFragment extends BaseFragment<MyDynamicPresenter> implements MyDynamicContract.View,
        DynamicAdapter.OnDelItemListener,
        DynamicAdapter.OnDynamicItemClickListener,
        OnLoadMoreListener, OnRefreshListener {

    /**
     * Per instance; each refresh resets it to 1.
     */
    private int mPageNum = 1;
    /**
     * Page size sent with every request; it is static, so all instances share it.
     */
    private static int mPageSize = 10;

    @Inject
    DynamicAdapter mAdapter;

    /**
     * Injected manager that initRecyclerView hands to ArmsUtils.configRecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    @BindView(R2.id.rv_dynamic)
    RecyclerView mRvDynamic;

    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;

    private boolean isEdit;
    private UserBean mUserBean;
    // 0：本人的动态，1：他人的动态
    private int mType;

    /**
     * Position of the post whose deletion was last requested; deleteDynamicSuccess removes that
     * row.
     */
    private int mCurrDelIndex;
    /**
     * True only when the bundle user's id equals the id stored for the signed-in user.
     */
    private boolean isLoginUser;
    /**
     * Position of the last opened post, used by onActivityResult.
     */
    private int clickedPosition;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;

    /**
     * The parcelable is read back as the user whose posts are listed, and type is read as mType,
     * with 0 as the default.
     */
    public static MyDynamicFragment newInstance(Parcelable userinfo, int type) {
        MyDynamicFragment fragment = new MyDynamicFragment();
        Bundle args = new Bundle();
        args.putParcelable("user_info", userinfo);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyDynamicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_dynamic, container, false);
    }

    @Override
    public void onDestroyView() {
        // Holders are released before super.onDestroyView runs, while mRvDynamic still refers to
        // the list.
        DefaultAdapter.releaseAllHolder(mRvDynamic);
        super.onDestroyView();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because initRecyclerView ends with a request that sends mUserBean.
        getIntentData();
        initRecyclerView();
        // Any type other than 0 or 1 leaves the layout's own text in place.
        if (mType == 0) {
            mTvContent.setText(getString(R.string.public_dynamic_default));
        } else if (mType == 1) {
            mTvContent.setText(getString(R.string.public_dynamic_default_ta));
        }
    }

    // 初始化RecyclerView
    private void initRecyclerView() {
        mAdapter.setDelItemListener(this);
        mAdapter.setPersonList(true);
        mAdapter.setOnDynamicItemClickListener(this);
        mRvDynamic.setAdapter(mAdapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRvDynamic, mLayoutManager);
        // Initial load: resets to page 1 and requests with the refresh flag set to true.
        onRefresh();
    }

    //获取基本信息
    private void getIntentData() {
        Bundle bundle = getArguments();
        UserInfoManageUtil mUserInfoManageUtil = new UserInfoManageUtil(mContext);
        Integer mUserId = mUserInfoManageUtil.getUserId();
        if (bundle != null) {
            // ObjectUtil.ifNull is given a new UserBean as the fallback for a missing user.
            mUserBean = ObjectUtil.ifNull(bundle.getParcelable("user_info"), new UserBean());
            mType = bundle.getInt("type", 0);
            // A null id on the bean gives false; otherwise Integer.equals compares it with the
            // stored id, which also gives false when that id is null.
            isLoginUser = mUserBean.getUserId() == null ? false : mUserBean.getUserId().equals(mUserId);
        }
    }

    //加载更多
    private void loadMore() {
        if (mPresenter != null) {
            // The page is raised before sending. Example: after the first page, this requests page
            // 2 with size 10 and the flag false, where onRefresh passes true.
            mPageNum++;
            mPresenter.getPersonDynamicList(mUserBean, mPageNum, mPageSize, false);
        }
    }

    //刷新
    private void onRefresh() {
        if (mPresenter != null) {
            // Back to page 1, so the next load more asks for page 2.
            setDefaultPage();
            mPresenter.getPersonDynamicList(mUserBean, mPageNum, mPageSize, true);
        }
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
        // Stops the load-more footer, while hideLoading stops the refresh header.
        refresh.finishLoadMore();
    }

    @Override
    public void hideLoading() {
        refresh.finishRefresh();
    }

    @Override
    public Context getContext() {
        // Returns mContext from the base class instead of Fragment's own context lookup.
        return this.mContext;
    }

    //根据接口拿到的信息，来适配动态列表
    @Override
    public void pageInformation(CallBackResponse.Page page) {
        //是否加载更多
        refresh.setEnableLoadMore(!page.isLastPage());
        // With no posts at all, the empty view replaces the list and load more is turned off, even
        // when the page is not marked last. Example: total 0 with isLastPage false still ends with
        // load more disabled.
        if (page.getTotal() == 0) {
            mLlDefault.setVisibility(View.VISIBLE);
            mRvDynamic.setVisibility(View.GONE);
            //没有数据时禁止加载更多
            refresh.setEnableLoadMore(false);
        } else {
            mLlDefault.setVisibility(View.GONE);
            mRvDynamic.setVisibility(View.VISIBLE);
        }
    }

    // 删除的接口
    @Override
    public void deleteDynamicSuccess() {
        // Uses the position saved by the most recent delClicked call.
        mAdapter.removeItem(mCurrDelIndex);
    }

    //设置默认的请求页面
    private void setDefaultPage() {
        mPageNum = 1;
    }

    //动态加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    //刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void delClicked(int position, DynamicBean bean) {
        // Records an analytics event through MobclickAgent before the delete request is sent.
        MobclickAgent.onEvent(mContext, "delete_post");
        this.mCurrDelIndex = position;
        // The presenter takes a list of ids, so the single post id is wrapped in one.
        List<Integer> list = new ArrayList<>();
        list.add(bean.getDynamicId());
        if (mPresenter != null)
            mPresenter.deleteDynamic(list);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEditEvent(MessageEvent event) {
        String str = event.getMsg();
        // Only the edit message is handled; its object is cast to the Boolean that shows or hides
        // the delete buttons.
        if (str.equals("event_edit")) {
            boolean isDelBtnShow = (Boolean) event.getObj();
            mAdapter.setDelBtnShow(isDelBtnShow);
        }
    }

    /**
     * 贴子点击回调
     */
    @Override
    public void dynamicItemClicked(Intent intent, int position) {
        // Request code 1 is the code that onActivityResult checks.
        clickedPosition = position;
        startActivityForResult(intent, 1);
    }

    /**
     * 贴子点赞点击回调
     */
    @Override
    public void likeDynamicItemClicked(int dynamicId, int position) {
        if (mPresenter != null)
            mPresenter.likeDynamic(dynamicId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning RESULT_OK refreshes the like state of the stored position.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 如果从贴子详情页返回，则刷新此贴子点赞状态
            mAdapter.refreshItemLikeState(clickedPosition);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {
    }
}
