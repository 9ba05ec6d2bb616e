/*
 * Shows a paged, pull-to-refresh list of one user's posts, either the viewer's own (type 0, with
 * an edit mode for deleting) or another user's (type 1). Intent extras pick the user and the type,
 * Dagger supplies the presenter, adapter and layout manager, and the presenter reports back
 * through the contract methods to end refresh or load-more, set paging state and remove a deleted
 * row. mPageNum is shared by refresh, which resets it to 1, and load-more, which increments it
 * before each request. Back and edit clicks go through SingleClickAspect with a closure that calls
 * the matching static body method.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.R2;
import com.talvetra.acbox.dynamic.di.component.DaggerPersonDynamicListComponent;
import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;
import com.talvetra.acbox.dynamic.mvp.presenter.PersonDynamicListPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/dynamic/PersonDynamicListActivity")
public class PersonDynamicListActivity extends BaseActivity<PersonDynamicListPresenter> implements PersonDynamicListContract.View, OnLoadMoreListener, OnRefreshListener, DynamicAdapter.OnDelItemListener, DynamicAdapter.OnDynamicItemClickListener {
    /**
     * Built once in the static initializer; each click wraps one of these in a fresh join point
     * for the aspect.
     */
    private static JoinPoint.StaticPart viewClickedPart;
    private static JoinPoint.StaticPart editTextClickedPart;

    @BindView(R2.id.rv_dynamic)
    RecyclerView mRvDynamic;
    @BindView(R2.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_edit)
    TextView mTvEdit;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    DynamicAdapter mAdapter;

    /**
     * Items per request, fixed at 10 for both refresh and load-more.
     */
    private static int mPageSize = 10;
    /**
     * 1-based page requested next; onRefresh resets it to 1 and loadMore increments it first, so
     * after a refresh and two load-mores it is 3.
     */
    private int mPageNum = 1;

    /**
     * Filled from the "user_info" extra and passed with every list request.
     */
    private UserBean mUserBean;
    private boolean isEdit;//是否是编辑第状态
    /**
     * Adapter position of the post whose delete is pending, read back by deleteDynamicSuccess.
     */
    private int mCurrDelIndex;
    private int mType;//0、我的动态 1、Ta的动态
    /**
     * Position of the post opened with request code 1, so onActivityResult knows which row to
     * update.
     */
    private int clickedPosition;

    static {
        initStaticParts();
    }

    // Join point descriptions for the clicks routed through SingleClickAspect
    private static void initStaticParts() {
        Factory factory = new Factory("PersonDynamicListActivity.java", PersonDynamicListActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.talvetra.acbox.dynamic.mvp.ui.activity.PersonDynamicListActivity", "", "", "", "void"), 229);
        editTextClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onEditTextClicked",
                "com.talvetra.acbox.dynamic.mvp.ui.activity.PersonDynamicListActivity", "", "", "", "void"), 255);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonDynamicListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_dynamic_list;
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRvDynamic);//super.onDestroy()之前调用该方法
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Type 0 shows the own-post texts and the edit button; type 1 shows the other-user texts
        // and hides edit, so delete mode can't be entered; any other value leaves the layout's
        // defaults.
        if (mType == 0) {
            mTvTitle.setText(getString(R.string.dynamic_my_dynamic));
            mTvContent.setText(getString(R.string.public_dynamic_default));
            mTvEdit.setVisibility(View.VISIBLE);
        } else if (mType == 1) {
            mTvTitle.setText(getString(R.string.dynamic_ta_dynamic));
            mTvContent.setText(getString(R.string.public_dynamic_default_ta));
            mTvEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the adapter callbacks and both refresh listeners, then loads page 1; it dereferences
     * mAdapter, mRvDynamic and refresh, so injection and view binding must already have happened.
     */
    private void initRecyclerView() {
        mAdapter.setDelItemListener(this);
        mAdapter.setPersonList(true);
        mAdapter.setOnDynamicItemClickListener(this);
        mRvDynamic.setAdapter(mAdapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(mRvDynamic, mLayoutManager);
        onRefresh();
    }

    /**
     * Increments the page before requesting it, passing false where onRefresh passes true; with no
     * presenter nothing happens and the page number stays put.
     */
    private void loadMore() {
        if (mPresenter != null) {
            mPageNum++;
            mPresenter.getPersonDynamicList(mUserBean, mPageNum, mPageSize, false);
        }
    }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    // Only stops the pull-to-refresh animation; load-more is ended separately by endLoadMore.
    refresh.finishRefresh();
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
        // Extras are read before super.onCreate so mType and mUserBean are already set during the
        // base class's creation steps.
        getIntentData();
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).titleBar(R.id.top_view).init();
        initRecyclerView();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // mUserBean goes through ObjectUtil.ifNull with a fresh UserBean as the alternative,
            // and a missing "type" gives 0; with no intent at all mUserBean stays null and mType
            // stays 0.
            mUserBean = ObjectUtil.ifNull(intent.getParcelableExtra("user_info"), new UserBean());
            mType = intent.getIntExtra("type", 0);
        }
    }

    /**
     * Resets to page 1 and requests it; called both from initRecyclerView and from the listener
     * override. With no presenter the page number is left unchanged.
     */
    private void onRefresh() {
        if (mPresenter != null) {
            setDefaultPage();
            mPresenter.getPersonDynamicList(mUserBean, mPageNum, mPageSize, true);
        }
    }

    @Override
    public void endLoadMore() {
        refresh.finishLoadMore();
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void pageInformation(CallBackResponse.Page page) {
        // Example: isLastPage true turns further loading off; total 0 shows the empty hint instead
        // of the list and forces load-more off even when isLastPage was false.
        refresh.setEnableLoadMore(!page.isLastPage());
        if (page.getTotal() == 0) {
            mLlDefault.setVisibility(View.VISIBLE);
            mRvDynamic.setVisibility(View.GONE);
            refresh.setEnableLoadMore(false);
        } else {
            mLlDefault.setVisibility(View.GONE);
            mRvDynamic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteDynamicSuccess() {
        // Removes the position saved by delClicked; if another delete started before this
        // callback, the latest saved position is the one removed.
        mAdapter.removeItem(mCurrDelIndex);
    }

    private void setDefaultPage() {
        mPageNum = 1;
    }

    /**
     * Runs only when the aspect proceeds through ViewClickClosure, and closes the screen.
     */
    static final void onViewClickedBody(PersonDynamicListActivity activity, JoinPoint joinPoint) {
        activity.killMyself();
    }

    @SingleClick
    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        // Packs this and a join point into the closure and lets SingleClickAspect decide whether
        // to proceed into onViewClickedBody; any throwable is passed out unchecked via rethrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new PersonDynamicListActivity$ViewClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void delClicked(int dynamicPosition, DynamicBean dynamicBean) {
        // Logged first, so the event counts even when no presenter is present.
        MobclickAgent.onEvent(this, "delete_post");
        mCurrDelIndex = dynamicPosition;
        // The presenter takes a list of ids; here it always holds exactly one.
        List<Integer> ids = new ArrayList<>();
        ids.add(dynamicBean.getDynamicId());
        if (mPresenter != null) {
            mPresenter.deleteDynamic(ids);
        }
    }

    /**
     * Flips edit mode; from false it becomes true, the button shows the finish string and the
     * adapter shows delete buttons, and a second click reverses all three.
     */
    static final void onEditTextClickedBody(PersonDynamicListActivity activity, JoinPoint joinPoint) {
        activity.isEdit = !activity.isEdit;
        activity.mTvEdit.setText(activity.getString(activity.isEdit ? R.string.public_finish : R.string.public_edit));
        activity.mAdapter.setDelBtnShow(activity.isEdit);
    }

    @OnClick(R2.id.tv_edit)
    public void onEditTextClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(editTextClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new PersonDynamicListActivity$EditClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void dynamicItemClicked(Intent intent, int clickedPosition) {
        // Stored before launching so a result with request code 1 can refresh that row's like
        // state.
        this.clickedPosition = clickedPosition;
        startActivityForResult(intent, 1);
    }

    @Override
    public void likeDynamicItemClicked(int dynamicId, int clickedPosition) {
        if (mPresenter != null) {
            // Only the presenter is told; the position is not stored for this click.
            mPresenter.likeDynamic(dynamicId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a non-OK result leave the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 刷新点赞状态
            mAdapter.refreshItemLikeState(clickedPosition);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
