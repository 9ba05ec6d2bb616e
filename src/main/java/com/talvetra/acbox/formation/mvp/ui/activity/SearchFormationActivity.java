/*
 * Search screen for formations. Submitting a keyword with the search action or Enter resets paging
 * to page one and asks the presenter for that page. Pulling up the SmartRefreshLayout asks for the
 * next page with the same keyword. The presenter answers through the View callbacks: searchSuccess
 * hands the page to FormationAdapter and advances pageNum, showEmpty toggles the empty view,
 * setLoadMore sets the no-more-data footer, and hideLoading closes the load-more state. Tapping an
 * item opens another activity for a result, and an OK return refreshes the like state of the
 * tapped row.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.R2;
import com.talvetra.acbox.formation.di.component.DaggerSearchForamtionComponent;
import com.talvetra.acbox.formation.mvp.contract.SearchFormationContract;
import com.talvetra.acbox.formation.mvp.presenter.SearchFormationPresenter;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 阵容搜索
 */
public class SearchFormationActivity extends BaseActivity<SearchFormationPresenter> implements SearchFormationContract.View, OnLoadMoreListener, TextView.OnEditorActionListener, FormationAdapter.OnItemClickListener, FormationAdapter.OnLikeItemClickListener {

    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.search_list)
    RecyclerView mSearchList;
    @BindView(R2.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R2.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Next page to request. It starts at 1, goes back to 1 on each new search, and grows by one
     * after each successful page, so pageNum == 1 marks a first-page result in the callbacks.
     */
    private int pageNum = 1;
    /**
     * Keyword of the last submitted search. Load-more reuses it instead of the current box text,
     * so editing the box without pressing search does not change later pages.
     */
    private String keyword;
    private List<FormationBean> dataList = new ArrayList<>();
    private FormationAdapter mAdapter;
    /**
     * Row index of the item opened for a result, read back in onActivityResult.
     */
    private int clickedPosition;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View and injects it, which sets
        // mPresenter.
        DaggerSearchForamtionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_formation; //设置Activity显示的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSmart.setOnLoadMoreListener(this);
        mEtSearch.setOnEditorActionListener(this);
        mSearchList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty dataList, and later pages reach it through
        // setFormationBeans.
        mAdapter = new FormationAdapter(dataList, null, this);
        mAdapter.setItemClickListener(this);
        mAdapter.setLikeItemClickListener(this);
        mSearchList.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the footer's load-more animation started by onLoadMore.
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
        // Sets top_view as the title bar of the immersive status bar, with keyboardEnable(true) so
        // the layout adjusts when the soft keyboard opens.
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .keyboardEnable(true)
                .init();
    }

    @OnClick(R2.id.tv_cancel)
    public void onCancelClicked() {
        killMyself();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        searchFormation();
    }

    @Override
    public void showEmpty(boolean isEmpty) {
        // Only a first-page result may show or hide the empty view, so an empty later page leaves
        // the results already listed on screen.
        if (pageNum == 1)
            mLlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void searchSuccess(List<FormationBean> list) {
        dataList = list;
        // The second argument is true only for the first page of a search, which lets the adapter
        // tell a fresh result set from a further page.
        mAdapter.setFormationBeans(dataList, pageNum == 1);
        // Advances only on success, so a failed page is asked for again with the same number on
        // the next load-more.
        pageNum++;
    }

    @Override
    public void setLoadMore(boolean hasNoMoreData) {
        // Clears any earlier no-more-data state first, so a new search can page again after an
        // earlier keyword ran out.
        mSmart.resetNoMoreData();
        if (mSmart != null && hasNoMoreData) {
            mSmart.finishLoadMoreWithNoMoreData();
        }
    }

    private void searchFormation() {
        if (mPresenter != null) {
            // Asks for page pageNum of the stored keyword, and does nothing when no presenter was
            // injected.
            mPresenter.searchFormation(keyword, pageNum);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Blank or whitespace-only input is ignored, and returning false leaves the editor's
        // default handling in place.
        if (EmptyUtils.isBlank(getEditContent())) {
            return false;
        } else if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // A new search restarts paging, and the keyword captured here is the one load-more
            // keeps using.
            pageNum = 1;
            keyword = getEditContent();
            SoftKeyboardUtils.hideSoftKeyboard(this);
            searchFormation();
            return true;
        }
        return false;
    }

    private String getEditContent() {
        // Trimmed, so leading or trailing spaces neither count as content nor end up in the
        // keyword.
        return mEtSearch.getText().toString().trim();
    }

    @Override
    public void onItemClick(Intent intent, int clickPosition) {
        // Remembers the row so the result can be applied to it; onActivityResult matches the same
        // request code, 101.
        clickedPosition = clickPosition;
        startActivityForResult(intent, 101);
    }

    @Override
    public void likeItemClick(int position, FormationBean bean) {
        if (mPresenter != null) {
            mPresenter.likeItem(bean.getSquadId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 refreshes the like state, at the row saved in
        // onItemClick.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            mAdapter.refreshLikeState(clickedPosition);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Releases the RecyclerView's view holders before the base class tears down.
        DefaultAdapter.releaseAllHolder(mSearchList);
        super.onDestroy();
    }
}
