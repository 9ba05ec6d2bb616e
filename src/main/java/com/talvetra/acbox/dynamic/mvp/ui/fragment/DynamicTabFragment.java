/*
 * Shows one tab of a post feed in a pull-to-refresh list, asking the presenter for pages by type
 * id, topic ids, sort order and page number. initData first reads the arguments that newInstance
 * packed, then wires the adapter, the refresh listener and the scroll listener, and only then
 * sends the first request. pageNum is shared by every request path: refresh, a sort change and the
 * switch-game event reset it to 1, each successful response adds 1, and load more asks for
 * whatever value it holds at that point. When scrolling stops, a playing video that has left the
 * visible range is paused. The first visible-enough player in a startable state is then started on
 * Wi-Fi, and if none is started or already playing, all videos are released.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.di.component.DaggerDynamicTabComponent;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTabContract;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicTabPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class DynamicTabFragment extends BaseFragment<DynamicTabPresenter> implements DynamicTabContract.View, OnRefreshLoadMoreListener, DynamicAdapter.OnDynamicItemClickListener {

    /**
     * Bundle keys written by newInstance and read back in initBundleData; the topic id array is
     * stored under TOPIC_ID.
     */
    public static final String ISTOPIC = "istopic";
    public static final String TOPIC_ID = "topic";
    public static final String SORT = "sort";
    private static final String TYPE_ID = "type_id";
    @BindView(R.id.dynamic_list)
    RecyclerView mDynamicList;
    @BindView(R.id.dynamic_smart)
    SmartRefreshLayout mDynamicSmart;
    @Inject
    DynamicAdapter mAdapter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Next page to request; refresh, a sort change or the switch-game event resets it to 1, and
     * each successful response raises it by 1.
     */
    private int pageNum = 1;

    //判断是哪个游戏下面的
    private int mTypeId;
    //区分组件和关注页
    private boolean mIsTopic;
    //params
    private int[] mIntArray;
    //排序方式
    private int sort;
    /**
     * Adapter position of the last opened post, kept so onActivityResult can refresh that row's
     * like state.
     */
    private int clickedPosition;

    public DynamicTabFragment() {
        // Required empty public constructor
    }

    /**
     * The array becomes the topic ids sent with each request unless it is empty, in which case
     * getTopic falls back to the followed topics.
     */
    public static DynamicTabFragment newInstance(int[] array, int typeId, int sort, boolean istopic) {
        DynamicTabFragment fragment = new DynamicTabFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_ID, typeId);
        args.putInt(SORT, sort);
        args.putIntArray(TOPIC_ID, array);
        args.putBoolean(ISTOPIC, istopic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDynamicTabComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Calls the player's resume hook; onPause releases every video, so nothing keeps playing while
     * the fragment is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because setCurrTab below uses mTypeId and requestList sends the type,
        // sort and topic ids.
        initBundleData();
        // Needed for onSwitchGameEvent; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        mDynamicList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setCurrTab(mTypeId);
        mAdapter.setOnDynamicItemClickListener(this);
        mDynamicList.setAdapter(mAdapter);

        mDynamicSmart.setOnRefreshLoadMoreListener(this);
        // Load more stays off while the list does not fill the screen.
        mDynamicSmart.setEnableLoadMoreWhenContentNotFull(false);
        setListener();
        // The first request goes out with pageNum 1, after every listener has been attached.
        requestList();
    }

    // 设置下滑播放视频逻辑。
    private void setListener() {
        // Only the idle state does any work; dragging and settling just set scrollState.
        mDynamicList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrollState = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollState = false;
                        // Must run before autoPlayVideo, because it refreshes firstVisibleItem,
                        // lastVisibleItem and visibleCount, which the auto-play loop reads.
                        pauseVideoOnScrollStop(recyclerView);
                        autoPlayVideo(recyclerView);
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollState = true;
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

    /**
     * Written by getVisibleCount and read by pauseVideoOnScrollStop and autoPlayVideo; they hold
     * their initial values until the first scroll stop.
     */
    private int firstVisibleItem, lastVisibleItem, visibleCount;

    /**
     * 暂停播放滚动出去的item
     */
    private void pauseVideoOnScrollStop(RecyclerView recyclerView) {
        getVisibleCount(recyclerView);
        int playPosition = mAdapter.getPlayPosition();
        LogUtils.warnInfo(TAG, "firstVisibleItem == " + firstVisibleItem +
                " lastVisibleItem == " + lastVisibleItem +
                " playPosition == " + playPosition);
        // A negative play position skips the check. Example: with items 3 to 6 visible,
        // playPosition 8 pauses the video, while playPosition 5 leaves it running.
        if (playPosition >= 0) {
            if ((playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
                mAdapter.pauseVideo(true);
                return;
            }
        }
    }

    /**
     * 获取当前第一个可见和最后一个可见的item
     */
    private void getVisibleCount(RecyclerView recyclerView) {
        // The cast matches the LinearLayoutManager that initData sets on this list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Example: first 3 and last 6 give 4.
        visibleCount = lastVisibleItem - firstVisibleItem + 1;
    }

    /**
     * 判断是否满足自动播放视频
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        final int statusBarHeight = WindowManagerUtils.getStatusBarHeight(getActivity());
        final int bottomNavigationBarHeight = WindowManagerUtils.getNavigationBarHeight(getActivity());
        final int screenHeight = WindowManagerUtils.getWindowHeight(getActivity());
        final int toolBarHeight = DisplayUtils.dip2px(mContext, 44f);
        final int tabHeight = DisplayUtils.dip2px(mContext, 44f);
        final int bannerHeight = DisplayUtils.dip2px(mContext, 49f);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        List<MyJzvdStd> myJzvdStdList = new ArrayList<>();
        myJzvdStdList.clear();
        // getChildAt indexes attached child views, not adapter positions, so i covers the first
        // visibleCount children counted at the last scroll stop; children without a jz_video view
        // are skipped.
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager == null || layoutManager.getChildAt(i) == null || layoutManager.getChildAt(i).findViewById(R.id.jz_video) == null) {
                continue;
            }
            MyJzvdStd jzvdStd = layoutManager.getChildAt(i).findViewById(R.id.jz_video);
            Rect rect = new Rect();
            jzvdStd.getLocalVisibleRect(rect);
            int videoHeight = jzvdStd.getHeight();
            myJzvdStdList.add(jzvdStd);

            // A player counts as visible enough when its bottom edge is shown and at most its
            // upper half is cut off, when it is fully shown, or when its top is shown with at
            // least half its height. Example: height 400 with rect 150..400 passes the first test,
            // while rect 0..180 fails all three.
            if ((rect.top <= videoHeight / 2 && rect.bottom == videoHeight)
                    || (rect.top == 0 && rect.bottom == videoHeight)
                    || (rect.top == 0 && rect.bottom >= videoHeight / 2)) {

                //当itemView可见(控件未被滑动...部分或全部)但是没有播放任何视频时、播放视频资源完毕时的状态，且连接wifi时播放
                if ((jzvdStd.state == 0
                        || jzvdStd.state == 7
                        || jzvdStd.state == 6
                        || jzvdStd.state == 5)
                        && NetUtils.checkWifiState(mContext)) {
                    jzvdStd.startVideo();
                    return;
                }
                //当itemView正在播放视频
                else if (jzvdStd.state == 4) {
                    return;
                }
            }
        }
        // Reached when no visible player was started or found in state 4, so any running video is
        // stopped.
        JzvdStd.releaseAllVideos();
    }

    /**
     * 游戏更换后更新ListView
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onSwitchGameEvent(MessageEvent event) {
        // Only the two listed messages do anything; any other is ignored.
        String str = event.getMsg();
        if (str.equals("event_switch_game")) {
            // In topic mode the ids from the arguments are kept; otherwise the followed topics are
            // reloaded before page 1 is requested again.
            if (!mIsTopic) {
                mIntArray = TopicSP.getFollowTopic(mContext);
            }
            pageNum = 1;
            requestList();
        } else if (str.equals("event_refresh_video")) {
            // Rebinds every row without sending a new request.
            mAdapter.notifyDataSetChanged();
        }
    }

    /*
     * 首先获取bundle里面的数据
     * */
    private void initBundleData() {
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mTypeId = bundle.getInt(TYPE_ID);
            // Reads the literal "sort", which is the same key as SORT.
            sort = bundle.getInt("sort");
            mIntArray = bundle.getIntArray(TOPIC_ID);
            mIsTopic = bundle.getBoolean(ISTOPIC);
        }
    }

    /*
     * 请求列表
     * */
    private void requestList() {
        if (mPresenter != null)
            mPresenter.getDynamicList(mTypeId, getTopic(), sort, pageNum);
    }

    /*
     * mIntArray为空时使用本地保存的关注话题，否则使用mIntArray
     * */
    private int[] getTopic() {
        // An empty array falls back to TopicSP's followed topics on every request, so the stored
        // array itself stays empty.
        return mIntArray.length == 0 ? TopicSP.getFollowTopic(mContext) : mIntArray;
    }

    /*
     * 请求完成之后的停止加载
     * */
    @Override
    public void hideLoading() {
        // unbind sets the view fields to null, so a response that arrives after onDestroyView does
        // nothing here; both the refresh and the load-more indicator are finished because either
        // one may be pending.
        if (mDynamicSmart != null) {
            mDynamicSmart.finishRefresh();
            mDynamicSmart.finishLoadMore();
        }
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = super.onCreateView(inflater, container, savedState);
        // Binds the annotated view fields to the view built by the base class; the Unbinder clears
        // them in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the bus subscription made in initData, so no event reaches the fragment after
        // its view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the current pageNum, which the previous success already raised. Example: after
        // page 1 loads, pageNum is 2, so this asks for page 2.
        requestList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        requestList();
    }

    /**
     * Only the paging state changes here. The second setNoMoreData call replaces the first, so "no
     * more data" is set when the list is empty or the page is the last one. Example: 10 items on a
     * page that is not the last keeps load more on and moves pageNum from 1 to 2.
     */
    @Override
    public void getDynamicListSuccess(List<DynamicBean> list, CallBackResponse.Page page) {
        // 返回空数据后，禁止上拉加载
        mDynamicSmart.setNoMoreData(list.size() == 0);
        // 判断分页是否是最后一页
        mDynamicSmart.setNoMoreData(list.size() == 0 || page.isLastPage());
        pageNum += 1;
    }

    /*
     * 按新的排序方式重新请求第一页
     * */
    public void refreshList(int mCurrSort) {
        // Called from outside the fragment with a new sort order; it requests page 1 again using
        // that order.
        this.sort = mCurrSort;
        pageNum = 1;
        requestList();
    }

    @Override
    public Context getFragmentContext() {
        return mContext;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 returning RESULT_OK refreshes the stored row; any other result
        // leaves it unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 如果从贴子详情页返回，则刷新此贴子点赞状态
            mAdapter.refreshItemLikeState(clickedPosition);
        }
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {
    }
}
