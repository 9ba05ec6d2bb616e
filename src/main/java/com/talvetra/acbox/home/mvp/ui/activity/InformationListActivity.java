/*
 * Shows a paged list of information items of one type, taken from the "type" intent extra, and
 * opens a detail screen for the item tapped. initData sets the title, wires the list and
 * load-more, and requests page 1 through the presenter; each load-more asks for the current
 * pageNum again. Results come back through getInformationListSuccess, which fills the adapter,
 * toggles the empty placeholder and advances pageNum. hideLoading ends the load-more animation.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.di.component.DaggerInformationListComponent;
import com.talvetra.acbox.home.mvp.contract.InformationListContract;
import com.talvetra.acbox.home.mvp.model.entity.HeadLineTabEnum;
import com.talvetra.acbox.home.mvp.presenter.InformationListPresenter;
import com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 资讯列表 of one type (the "type" extra, a HeadLineTabEnum id), opened from the entries of the
 * home page (strategy, newbie guide, game data).
 */
public class InformationListActivity extends BaseActivity<InformationListPresenter> implements InformationListContract.View, OnLoadMoreListener, HomeTabInfoAdapter.OnItemClickListener {
    /**
     * Items requested per page. The server's page info, not this size, decides when load-more
     * stops.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout mSmart;
    private View mLlDefault;
    private HomeTabInfoAdapter mAdapter;
    private int mType;
    /**
     * The 1-based number of the next page to request. Only getInformationListSuccess advances it,
     * so a request without that callback leaves it unchanged, and the next load-more asks for the
     * same page.
     */
    private int pageNum = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInformationListComponent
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
        // A missing extra gives 0. If getEnum returns null for the type, the title is set to an
        // empty string instead of failing.
        mType = getIntent().getIntExtra("type", 0);
        HeadLineTabEnum tab = HeadLineTabEnum.getEnum(mType);
        ((TextView) findViewById(R.id.tv_title_name)).setText(tab == null ? "" : tab.getTypeName());
        findViewById(R.id.ll_back).setOnClickListener(v -> killMyself());
        mSmart = findViewById(R.id.smart);
        mLlDefault = findViewById(R.id.ll_default);
        RecyclerView list = findViewById(R.id.list_info);
        // The adapter starts with no rows; they arrive later through updateList.
        mAdapter = new HomeTabInfoAdapter(this, null, null, this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mSmart.setOnLoadMoreListener(this);
        mPresenter.requestInformationList(mType, pageNum, PAGE_SIZE, AppConfiguration.mGameType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.requestInformationList(mType, pageNum, PAGE_SIZE, AppConfiguration.mGameType);
    }

    @Override
    public void getInformationListSuccess(List<InformationBean> list, CallBackResponse.Page pageInfo) {
        // Here pageNum is still the page just loaded, so the flag is true only for page 1 and lets
        // the adapter tell the first page from later ones.
        mAdapter.updateList(pageNum == 1, list);
        // Emptiness is judged only on page 1. An empty page 3, for example, keeps the list
        // visible.
        boolean isEmpty = pageNum == 1 && (list == null || list.isEmpty());
        mSmart.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mLlDefault.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // A null page object counts as the last page, so load-more stops rather than asking again.
        mSmart.setNoMoreData(pageInfo == null || pageInfo.isLastPage());
        // Advances even after an empty page. For example, after page 1 arrives, the next load-more
        // requests page 2.
        pageNum++;
    }

    @Override
    public void onItemClick(InformationBean bean) {
        Intent intent;
        // Items whose media type is exactly "视频" open VideoDetailActivity with their video link;
        // every other value, including null, opens InformationActivity. Both screens receive the
        // message id and msg_type "information".
        if ("视频".equals(bean.getMediaType())) {
            intent = new Intent(this, VideoDetailActivity.class);
            intent.putExtra("videoUrl", bean.getVideoLinkUrl());
        } else {
            intent = new Intent(this, InformationActivity.class);
        }
        intent.putExtra("messageId", bean.getMessageId());
        intent.putExtra("msg_type", "information");
        startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // showLoading draws nothing, so ending the load-more animation is the only loading state
        // this screen changes.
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
}
