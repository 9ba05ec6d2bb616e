/*
 * Shows the people the user follows, 15 per page, loading the next page each time the user pulls
 * up, and lets each row be followed or unfollowed. initData sets up the refresh layout and adapter
 * and requests page 1. getFollowPersonListSuccess fills the rows and switches the empty view. Row
 * taps open the person's page for a result, and both that result and a follow success update the
 * row at mCurrIndex. The back button reaches killMyself only through SingleClickAspect.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.widget.CommomDialog;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.di.component.DaggerPersonFollowListComponent;
import com.talvetra.acbox.person.mvp.contract.PersonFollowListContract;
import com.talvetra.acbox.person.mvp.presenter.PersonFollowListPresenter;
import com.talvetra.acbox.person.mvp.ui.adapter.FollowedPersonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关注列表
 */
public class PersonFollowListActivity extends BaseActivity<PersonFollowListPresenter> implements PersonFollowListContract.View, OnLoadMoreListener, FollowedPersonAdapter.OnItemClickListener {

    /**
     * Built once in the static block and passed to Factory.makeJP on every back click.
     */
    private static JoinPoint.StaticPart viewClickedPart = null;

    /**
     * 1-based page number; onLoadMore increments it and nothing resets it.
     */
    private int pageNum = 1;
    private FollowedPersonAdapter mAdapter;
    @BindView(R.id.rv_person_list)
    RecyclerView mRvPersonList;

    @BindView(R.id.follow_person_smart)
    SmartRefreshLayout mSmart;
    @BindView(R.id.tv_follow_count)
    TextView mTvFollowCount;
    @BindView(R.id.ll_default)
    LinearLayout mLLEmpty;
    /**
     * Last tapped or follow-toggled row; both the follow callback and onActivityResult write to
     * this index, so the most recent action decides which row changes.
     */
    private int mCurrIndex;
    /**
     * Result code reported to the caller after a successful follow request; it is assigned in the
     * static block.
     */
    public static int CANCEL_SUCCESS;

    static {
        // Runs when the class loads, so viewClickedPart is set before any back click.
        initJoinPoints();
        CANCEL_SUCCESS = 101;
    }

    // Join point describing onViewClicked, used by the single-click aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("PersonFollowListActivity.java", PersonFollowListActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.talvetra.acbox.person.mvp.ui.activity.PersonFollowListActivity", "", "", "", "void"), 134);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonFollowListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_follow_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntentData();
        // Pull-to-refresh is off, so the first page is loaded once here and every later page comes
        // through onLoadMore.
        mSmart.setEnableRefresh(false);
        mSmart.setOnLoadMoreListener(this);
        ArmsUtils.configRecyclerView(mRvPersonList, new LinearLayoutManager(this));
        mAdapter = new FollowedPersonAdapter(this, this);
        mRvPersonList.setAdapter(mAdapter);
        requestFollowList();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is absent; the server total replaces this text when the
            // first page arrives.
            int followCount = intent.getIntExtra("follow_count", 0);
            mTvFollowCount.setText(getString(R.string.public_follow_person_count, followCount));
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Back-button body. It runs through PersonFollowListActivityBackClickClosure once the aspect lets the click through.
     */
    static final void handleViewClicked(PersonFollowListActivity activity, JoinPoint joinPoint) {
        activity.killMyself();
    }

    // The click is routed through SingleClickAspect, which suppresses repeated clicks
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        try {
            // Each click builds a new join point, with this activity as both the executing and the
            // target object.
            JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The aspect decides whether the click proceeds; if it does, the closure passes
            // args[0] and args[1] to handleViewClicked, which finishes the activity.
            aspect.aroundJoinPoint(new PersonFollowListActivityBackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the aspect, checked or not, leave this method unchanged even
            // though it declares none.
            throw sneakyRethrow(throwable);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the first pull-up asks for page 2.
        pageNum++;
        requestFollowList();
    }

    private void requestFollowList() {
        // Page size is fixed at 15; the returned page info decides when load-more stops.
        mPresenter.getFollowPersonList(15, pageNum);
    }

    @Override
    public void getFollowPersonListSuccess(List<FollowPersonBean> beans, CallBackResponse.Page pageInfo) {
        // A total of 0 turns load-more off and shows the empty layout; the else branch never turns
        // it back on.
        if (pageInfo.getTotal() == 0) {
            mSmart.setEnableLoadMore(false);
            mLLEmpty.setVisibility(View.VISIBLE);
            mTvFollowCount.setVisibility(View.GONE);
        } else {
            mLLEmpty.setVisibility(View.GONE);
            mTvFollowCount.setVisibility(View.VISIBLE);
        }

        // The first page replaces the adapter's rows, and later pages are added after them.
        if (pageInfo.isFirstPage()) mAdapter.refreshList(beans);
        else mAdapter.addList(beans);
        // The server total overrides the count read from the intent.
        mTvFollowCount.setText(getString(R.string.public_follow_person_count, pageInfo.getTotal()));
        // 当加载更多结束后,是否已经到达最后一页。如果是最后一页，则不能再次上拉加载更多
        mSmart.setNoMoreData(pageInfo.isLastPage());
    }

    @Override
    public void doFollowSuccess(PersonHomeBean bean) {
        if (bean != null) {
            mAdapter.refreshItemFollowState(bean.getAttentionState(), mCurrIndex);
            // The caller sees this code when the activity finishes.
            setResult(CANCEL_SUCCESS);
        }
    }

    @Override
    public void onItemClick(UserBean bean, int index) {
        // onActivityResult puts the follow state that the person's page returns on this row.
        mCurrIndex = index;
        Intent intent = new Intent(this, PersonHomeActivity.class);
        intent.putExtra("userId", Long.valueOf(bean.getUserId().intValue()));
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply carrying a non-null bean updates the row; cancelled or empty
        // replies leave it as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                PersonHomeBean personHomeBean = data.getParcelableExtra("bean");
                if (mAdapter != null && personHomeBean != null)
                    mAdapter.refreshItemFollowState(personHomeBean.getAttentionState(), mCurrIndex);
            }
        }
    }

    @Override
    public void onFollowClick(int attentionItemState, UserBean bean, int index) {
        mCurrIndex = index;
        // A nonzero state shows the cancel-follow confirmation and sends the request only if the
        // user confirms; state 0 sends it at once.
        if (attentionItemState != 0) {
            new CommomDialog(this,
                    new CommomDialog.TextStyle(0, ArmsUtils.getString(this, R.string.public_cancel_follow_tip), R.color.public_color_555),
                    new CommomDialog.TextStyle(0, "", R.color.public_color_555),
                    new CommomDialog.TextStyle(0, "", R.color.public_color_FD5050), (dialog, is) -> {
                if (is) {
                    mPresenter.doFollowRequest(attentionItemState, (long) bean.getUserId().intValue());
                }
            }).show();
        } else {
            mPresenter.doFollowRequest(attentionItemState, (long) bean.getUserId().intValue());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The cast to T lets a checked Throwable be thrown without a throws clause. The method always
     * throws, and the return type only makes throw sneakyRethrow(...) legal.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
