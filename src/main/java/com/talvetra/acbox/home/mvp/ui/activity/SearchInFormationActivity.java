/*
 * Runs a keyword search over information entries with paged results. A search key press stores the
 * trimmed text as the keyword and asks the presenter for page 1, and each pull-up on the refresh
 * layout asks for the next page with the same keyword. The presenter answers through the view
 * callbacks: searchSuccess passes rows to the adapter and advances pageNum, showEmpty toggles the
 * empty panel only for the first page, and setLoadMore marks the end of the list. pageNum and
 * keyword are the state shared between the request side and these callbacks.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerSearchInFormationComponent;
import com.talvetra.acbox.home.mvp.contract.SearchInFormationContract;
import com.talvetra.acbox.home.mvp.presenter.SearchInFormationPresenter;
import com.talvetra.acbox.home.mvp.ui.adapter.InformationListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * ================================================
 * 展示 搜索动态 页面
 * ================================================
 */
@Route(path = "/home/SearchInFormationActivity")
public class SearchInFormationActivity extends BaseActivity<SearchInFormationPresenter> implements SearchInFormationContract.View,
    OnRefreshLoadMoreListener, TextView.OnEditorActionListener {
    /**
     * Static description of onCancelClicked's execution, built once in the static block and used
     * to make a fresh join point on each tap.
     */
    private static JoinPoint.StaticPart onCancelClickedPart = null;

    @BindView(R2.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R2.id.search_list)
    RecyclerView mSearchList;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.ll_empty)
    LinearLayout mLlEmpty;
    private InformationListAdapter mAdapter;
    /**
     * Next page to request: a new search resets it to 1, and each successful result advances it.
     */
    private int pageNum = 1;
    /**
     * Last submitted search text; load-more requests reuse it, so editing the box changes nothing
     * until the search key is pressed again.
     */
    private String keyword;
    /**
     * All rows received so far for the current keyword: replaced on page 1 and appended to for
     * later pages.
     */
    private List<InformationBean> dataList = new ArrayList<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchInFormationActivity.java", SearchInFormationActivity.class);
        onCancelClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCancelClicked",
                        "com.talvetra.acbox.home.mvp.ui.activity.SearchInFormationActivity", "", "", "", "void"), 152);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchInFormationComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_in_formation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pads for the status bar at the top_view title bar; keyboardEnable lets the layout adjust
        // when the soft keyboard opens.
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .keyboardEnable(true)
                .init();
        initSmart();
        mEtSearch.setOnEditorActionListener(this);
        mSearchList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new InformationListAdapter(this);
        mSearchList.setAdapter(mAdapter);
    }
    private void initSmart() {
        mSmart.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Blank or whitespace-only input leaves the event unconsumed, so nothing is searched and
        // pageNum keeps its value.
        if (EmptyUtils.isBlank(getEditContent())) return false;
        // Accepts either the keyboard's search action or a hardware Enter key; event is null for
        // plain IME actions, hence the check.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Resetting to 1 makes searchSuccess replace the list instead of appending to the
            // previous keyword's results.
            pageNum = 1;
            keyword = getEditContent();
            SoftKeyboardUtils.hideSoftKeyboard(this);
            searchInFormation();
            return true;
        }
        return false;
    }

    private String getEditContent() {
        // Trimmed, so "  abc " is searched as "abc".
        return mEtSearch.getText().toString().trim();
    }

    @Override
    public void hideLoading() {
        // Ends the pull-up load-more animation once a request finishes.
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

    static final void onCancelClickedBody(SearchInFormationActivity activity, JoinPoint joinPoint) {
        // Reached only through the closure, once the aspect lets the tap through.
        activity.killMyself();
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClicked() {
        // the click runs through SingleClickAspect, which filters repeated clicks
        try {
            JoinPoint joinPoint = Factory.makeJP(onCancelClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // Index 0 must be the activity and index 1 the join point, the order
            // SearchInFormationActivityClosure casts them back in.
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new SearchInFormationActivityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Relies on searchSuccess having advanced pageNum: after page 1 arrives, pageNum is 2, so
        // this call requests page 2 for the stored keyword.
        searchInFormation();
    }

    private void searchInFormation() {
        // mPresenter comes from the Dagger injection in setupActivityComponent; without it the
        // request is skipped.
        if (mPresenter != null) {
            mPresenter.searchInFormation(keyword, pageNum);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the list's view holders before the activity is torn down.
        DefaultAdapter.releaseAllHolder(mSearchList);
        super.onDestroy();
    }

    @Override
    public void showEmpty(boolean empty) {
        // Later pages never show or hide the empty panel, so an empty page 3 leaves the earlier
        // results on screen.
        if (pageNum == 1) {
            mLlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void searchSuccess(List<InformationBean> dataInForList) {
        // pageNum still holds the page just requested here, because it is only advanced at the end
        // of this method.
        if (pageNum == 1) {
            this.dataList = ObjectUtil.ifNull(dataInForList, new ArrayList<>());
        } else {
            this.dataList.addAll(ObjectUtil.ifNull(dataInForList, new ArrayList<>()));
        }
        // The first argument tells the adapter whether this is the first page; it gets the new
        // page only, as it appends later pages itself.
        mAdapter.updateList(pageNum == 1, dataInForList);
        pageNum++;
    }

    @Override
    public void setLoadMore(boolean noMoreData) {
        // Clears any earlier no-more-data state first so a new search can load more again, then
        // marks the end when the presenter reports no further pages.
        mSmart.resetNoMoreData();
        if (mSmart != null && noMoreData) {
            mSmart.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Activity getActivity() {
        return SearchInFormationActivity.this;
    }

    // rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and performs no check, so the caught throwable propagates unchanged,
        // whether checked or not.
        throw (T) thrown;
    }
}
