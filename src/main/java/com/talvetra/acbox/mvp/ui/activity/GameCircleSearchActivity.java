/*
 * Runs a keyword search over the current user's game-circle content and shows the results as a
 * paged list with load-more and an empty placeholder. Submitting the search field resets pageNum
 * to 1, stores the trimmed text in keyword and calls searchList. The presenter answers through
 * queryListSuccess, which fills or extends the adapter and advances pageNum. Each load-more
 * gesture calls searchList again with the same keyword and the next page. The presenter stops the
 * spinner through hideLoading and can stop further paging through setNoMore.
 */
package com.talvetra.acbox.mvp.ui.activity;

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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.di.component.DaggerGameCircleSearchComponent;
import com.talvetra.acbox.mvp.contract.GameCircleSearchContract;
import com.talvetra.acbox.mvp.presenter.GameCircleSearchPresenter;
import com.talvetra.acbox.mvp.ui.adapter.FormationAndDynamicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class GameCircleSearchActivity extends BaseActivity<GameCircleSearchPresenter> implements GameCircleSearchContract.View, OnLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * These four views are assigned by GameCircleSearchActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.search_list)
    RecyclerView mSearchList;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    private FormationAndDynamicAdapter mAdapter;
    private UserInfoManageUtil mUtil;
    /**
     * Next page to request. Example: a new search sends 1, the result is shown and this becomes 2;
     * a load-more then sends 2 and leaves 3.
     */
    private int pageNum = 1;
    /**
     * Trimmed text from the last submitted search; load-more reuses it even if the field has been
     * edited since.
     */
    private String keyword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which is how
        // mPresenter gets set.
        DaggerGameCircleSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_game_circle_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Supplies the user id sent with every search request.
        mUtil = new UserInfoManageUtil(this);
        mSmart.setOnLoadMoreListener(this);
        mEtSearch.setOnEditorActionListener(this);
        // The adapter starts with no items; rows only arrive later through updateList.
        mAdapter = new FormationAndDynamicAdapter(null, this);
        mSearchList.setLayoutManager(new LinearLayoutManager(this));
        mSearchList.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the load-more spinner is stopped here, because this screen starts no other loading
        // indicator.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    public void queryListSuccess(List<Object> objectList) {
        // A null or empty first page shows the empty placeholder, and any items hide it.
        if(pageNum == 1 && (objectList == null || objectList.size() < 1)){
            mLlEmpty.setVisibility(View.VISIBLE);
        }else if (objectList != null && objectList.size() > 0) {
            mLlEmpty.setVisibility(View.GONE);
        }
        // Page 1 passes false and every later page passes true, so the adapter can tell a new
        // search from a further page.
        if (pageNum == 1) {
            mAdapter.updateList(objectList, false);
        } else {
            mAdapter.updateList(objectList, true);
        }
       // Advances even when the page came back empty, so the next load-more asks for the following
       // page number.
       pageNum ++;
    }

    @Override
    public void setNoMore(boolean noMore) {
        // With true, the layout stops firing onLoadMore until it is set back to false.
        mSmart.setNoMoreData(noMore);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Repeats the stored keyword at the current pageNum, which queryListSuccess has already
        // advanced.
        searchList();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Whitespace-only input is ignored and false is returned, which leaves the key to the
        // editor's default handling.
        if (EmptyUtils.isBlank(getEditContent())) {
            return false;
        }
        // Both the keyboard's search action and a hardware Enter key start a search; event is null
        // for keyboard actions, hence the check.
        if ((actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            // Reset before searching so the reply replaces the old list instead of being added to
            // it.
            pageNum = 1;
            keyword = getEditContent();
            SoftKeyboardUtils.hideSoftKeyboard(this);
            searchList();
            return true;
        }
        return false;
    }
    
    private void searchList(){
        // If injection has not set a presenter, the search is skipped and nothing is shown.
        if(mPresenter != null) {
            mPresenter.search(mUtil.getUserId(), pageNum, keyword);
        }
    }

    private String getEditContent() {
        // Trimming means blank input is caught by the check above and the keyword is sent without
        // surrounding spaces.
        return mEtSearch.getText().toString().trim();
    }
}
