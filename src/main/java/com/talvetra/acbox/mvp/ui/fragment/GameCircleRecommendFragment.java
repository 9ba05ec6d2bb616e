/*
 * Shows the game-circle recommend feed, a mixed list of formation and post items loaded page by
 * page through the presenter. pageNum starts at 1; pull-to-refresh and two event-bus messages
 * reset it to 1. Each successful load replaces the list on page 1 or appends otherwise, then
 * advances the page. A progress bar covers the list until the first successful load. When
 * scrolling stops, the visible range is measured, a video scrolled out of view is paused, and the
 * first mostly visible video starts only on Wi-Fi. Otherwise all players are released. Pausing the
 * fragment releases every player, and destroying its view cancels the adapter's timers.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.utils.decoration.SpacesItemDecoration;
import com.talvetra.acbox.di.component.DaggerGameCircleRecommendComponent;
import com.talvetra.acbox.mvp.contract.GameCircleRecommendContract;
import com.talvetra.acbox.mvp.presenter.GameCircleRecommendPresenter;
import com.talvetra.acbox.mvp.ui.adapter.FormationAndDynamicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @description 游戏圈推荐
 */
public class GameCircleRecommendFragment extends BaseFragment<GameCircleRecommendPresenter> implements GameCircleRecommendContract.View, OnRefreshLoadMoreListener, FormationAndDynamicAdapter.OnDynamicItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    Unbinder unbinder;
    private UserInfoManageUtil mUtil;
    /**
     * The page number the next queryList requests; 1 means the first page, whose result replaces
     * the list.
     */
    private int pageNum = 1;
    /**
     * Built in initData with no items; queryListSuccess fills it.
     */
    private FormationAndDynamicAdapter mAdapter;

    /**
     * Only queryListSuccess switches back to the list, so the progress bar stays until a load
     * succeeds.
     */
    private void setLoadDataDisplay() {
        mProgressbar.setVisibility(View.VISIBLE);
        mSmart.setVisibility(View.GONE);
    }

    private void setLoadDataFinishDisplay() {
        mProgressbar.setVisibility(View.GONE);
        mSmart.setVisibility(View.VISIBLE);
    }

    /**
     * Written by getVisibleCount; autoPlayVideo reads visibleCount from the most recent call.
     */
    private int firstVisibleItem, lastVisibleItem, visibleCount;

    public static GameCircleRecommendFragment newInstance() {
        GameCircleRecommendFragment fragment = new GameCircleRecommendFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger sets mPresenter here; queryList and the like handler still check it for null.
        DaggerGameCircleRecommendComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_circle_recommend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUtil = new UserInfoManageUtil(mContext);
        mSmart.setOnRefreshLoadMoreListener(this);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // A 1 dp divider between rows in a light grey colour.
        mRvList.addItemDecoration(new SpacesItemDecoration(0, DisplayUtils.dip2px(mContext, 1), ArmsUtils.getColor(mContext, R.color.public_color_f9f9f9)));
        mAdapter = new FormationAndDynamicAdapter(null, getActivity());
        mAdapter.setOnDynamicItemClickListener(this);
        mRvList.setAdapter(mAdapter);
        setListener();
        setLoadDataDisplay();
        // The first page loads at once only when HeroSP holds a non-empty string for type 11;
        // otherwise the progress bar stays until a switch-game event arrives.
        if (!TextUtils.isEmpty(HeroSP.getString(mContext, HeroSP.getHeroSPType(11), ""))) {
            LogUtils.warnInfo("EVENT_SWITCH_GAME_REFRESH", "swimFetterList  00 ");

            queryList();
        } else {
            LogUtils.warnInfo("EVENT_SWITCH_GAME_REFRESH", "swimFetterList  00 ==");
        }

    }

    /**
     * Runs on the main thread; both subscribers take every MessageEvent and act only on their own
     * message text.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onRefreshGameEvent(MessageEvent messageEvent) {
        if (messageEvent.getMsg().equals("event_switch_game_refresh")) {
            LogUtils.warnInfo("EVENT_SWITCH_GAME_REFRESH", "swimFetterList 11 ");
            // Resetting to 1 makes the reply replace the list instead of appending to it.
            pageNum = 1;
            queryList();

        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onRefreshEvent(MessageEvent messageEvent) {
        if (messageEvent.getMsg().equals("event_switch_game")) {
            LogUtils.warnInfo("EVENT_SWITCH_GAME_REFRESH", "3333");
            pageNum = 1;
            queryList();

        }
    }

    private void setListener() {
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrollState = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollState = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollState = false;
                        // Must come before autoPlayVideo, because pauseVideoOnScrollStop calls
                        // getVisibleCount, which sets the range that autoPlayVideo loops over.
                        pauseVideoOnScrollStop(recyclerView);
                        autoPlayVideo(recyclerView);
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollState = true;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    // 停止滑动时如果正在播放的条目已不可见则暂停播放
    private void pauseVideoOnScrollStop(RecyclerView recyclerView) {
        getVisibleCount(recyclerView);
        // A negative value means no row is playing, so nothing is paused.
        int playPosition = mAdapter.getPlayPosition();
        LogUtils.warnInfo(TAG, "firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " playPosition == " + playPosition);
        if (playPosition >= 0) {
            // With rows 3 to 6 visible, a video playing at 8 is paused, while one playing at 5
            // keeps going.
            if (playPosition < firstVisibleItem || playPosition > lastVisibleItem) {
                mAdapter.pauseVideo(true);
            }
        }
    }

    // 获取可见Item的范围和数量
    private void getVisibleCount(RecyclerView recyclerView) {
        // The cast holds because initData installs a LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        // This is a count, inclusive of both ends: positions 3 to 6 give 4.
        visibleCount = lastVisibleItem - firstVisibleItem + 1;
    }

    // 移动RecyleView满足条件自动播放视频
    private void autoPlayVideo(RecyclerView recyclerView) {
        int statusBarHeight = WindowManagerUtils.getStatusBarHeight(getActivity());
        int navigationBarHeight = WindowManagerUtils.getNavigationBarHeight(getActivity());
        int windowHeight = WindowManagerUtils.getWindowHeight(getActivity());
        int toolbarHeight = DisplayUtils.dip2px(mContext, 44);
        int sliding = DisplayUtils.dip2px(mContext, 44);
        int bottomNaviHeight = DisplayUtils.dip2px(mContext, 49);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        List<MyJzvdStd> videoViews = new ArrayList<>();
        videoViews.clear();
        // i indexes the attached child views, not adapter positions, and covers visibleCount of
        // them starting from the first child.
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager != null && layoutManager.getChildAt(i) != null) {

                // Rows without a video player view are skipped.
                if (layoutManager.getChildAt(i).findViewById(R.id.jz_video) == null) {
                    continue;
                }
                MyJzvdStd jzvdStd = layoutManager.getChildAt(i).findViewById(R.id.jz_video);
                Rect rect = new Rect();
                // The rectangle is the visible part of the player in its own coordinates, so top 0
                // and bottom equal to its height mean fully visible.
                jzvdStd.getLocalVisibleRect(rect);
                int videoheight = jzvdStd.getHeight();
                videoViews.add(jzvdStd);

                // For a 400 px player, visible 150..400 qualifies because the top is within 200
                // and the bottom is at the full height. Visible 0..250 qualifies because the
                // bottom reaches 200. Visible 250..400 does not.
                if((rect.top <= videoheight/2&& rect.bottom==videoheight)||(rect.top==0&& rect.bottom ==videoheight)||(rect.top==0&& rect.bottom >=videoheight/2)){
                    // 未播放、出错、播放完成或暂停的视频可以开始播放，4 为正在播放
                    if (jzvdStd.state == 0 || jzvdStd.state == 7
                            || jzvdStd.state == 6|| jzvdStd.state == 5) {
                    //这里可以做网络判断
                    if(NetUtils.checkWifiState(mContext)){
                        // Only the first qualifying video starts; returning also skips the release
                        // below. Off Wi-Fi the loop moves on, and a video that qualifies never
                        // starts there.
                        jzvdStd.startVideo();
                        return;
                    }
                }else if(jzvdStd.state == 4){
                    // A qualifying video already in state 4 keeps playing, and nothing is
                    // released.
                    return;
                }

                }
            }
        }
        // Reached when no visible video was started or found playing, so every player is stopped.
        JzvdStd.releaseAllVideos();
    }

    private void queryList() {
        // With no presenter, no request is sent and the progress bar stays visible.
        if (mPresenter != null)
            mPresenter.getRecommendList(mUtil.getUserId(), pageNum);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both indicators are finished on every call, since either a refresh or a load-more may be
        // pending.
        mSmart.finishRefresh();
        mSmart.finishLoadMore();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the snackbar.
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdapter != null) {
            // The wish rows' countdowns would otherwise keep running after the list is gone.
            mAdapter.cancelAllTimers();
        }
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void queryListSuccess(List<Object> data) {
        setLoadDataFinishDisplay();
        // A refresh at page 1 replaces the list and moves to 2; the next load-more requests 2,
        // appends, and moves to 3.
        if (pageNum == 1) {
            mAdapter.updateList(data, false);
        } else {
            mAdapter.updateList(data, true);
        }
        // The page advances on every success, including one that returned no items.
        pageNum++;
    }

    @Override
    public void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all video players while the fragment is paused, so playback does not continue off
        // screen.
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void setNoMore(boolean noMore) {
        // Tells the refresh layout whether the last page has been reached, which controls further
        // load-more.
        mSmart.setNoMoreData(noMore);
    }

    @Override
    public Context getFragmentContext() {
        return mContext;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the page number left by the last successful load, without resetting it.
        queryList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        queryList();
    }

    @Override
    public void dynamicItemClicked(Intent intent, int position) {

    }

    @Override
    public void likeDynamicItemClicked(int dynamicId, int position, boolean isDynamic) {
        // isDynamic sends the id to the post like call when true and to the formation like call
        // when false; nothing happens without a presenter.
        if (mPresenter != null) {
            if (isDynamic) {
                mPresenter.likeDynamic(dynamicId);
            } else {
                mPresenter.likeFormation(dynamicId);
            }
        }
    }
}
