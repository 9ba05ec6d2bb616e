/*
 * Shows a paged, pull-to-refresh list of information items for the topic ids passed in the
 * fragment arguments. initData reads the topic array, builds the RecyclerView and wires the
 * SmartRefreshLayout, then calls onRefresh to request the first page. Refresh and load-more both
 * go through the presenter's getInformationList with a refresh flag, mTypeId, a page size of 10,
 * the current page and the topic array. The presenter reports back through refreshInformationList,
 * pageInfo, hideLoading and endLoadMore. currPageNum is the shared state that links requests to
 * responses, and further helpers pause or auto-start list videos as scrolling stops.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.utils.ActionUtils;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.utils.decoration.SpacesItemDecoration;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerHomeListComponent;
import com.talvetra.acbox.home.mvp.contract.HomeListContract;
import com.talvetra.acbox.home.mvp.presenter.HomeListPresenter;
import com.talvetra.acbox.home.mvp.ui.activity.InformationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.VideoDetailActivity;
import com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资讯列表
 */
public class HomeListFragment extends BaseFragment<HomeListPresenter> implements HomeListContract.View, SwipeRefreshLayout.OnRefreshListener, HomeTabInfoAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R2.id.rv_message)
    RecyclerView rvInfo;
    @BindView(R2.id.refresh)
    SmartRefreshLayout mRefresh;

    /**
     * Created in initUi with no initial list and the shared ad position map, and queried by the
     * video helpers for the row that is playing.
     */
    private HomeTabInfoAdapter mAdapter;

    private LinearLayoutManager mMLinearLayoutManager;
    /**
     * getVisibleCount refreshes these three fields together, and autoPlayVideo reads visibleCount
     * to bound its loop, so getVisibleCount has to run first.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    private int visibleCount;

    private boolean isVideoType;
    private boolean isRecommendType = true;
    /**
     * Sent with every list request and mapped to the analytics label in onItemClick. Nothing in
     * this class reassigns it, so requests go out with 0 and taps are labelled "recommend".
     */
    private int mTypeId = 0;
    /**
     * The same map instance is handed to the adapter, so the fragment and the adapter share one
     * set of ad-view-to-position entries.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<>();

    /**
     * 获取当前分页数，首页默认第一页
     */
    private int currPageNum = 1;
    /**
     * 分页大小常量
     */
    private final int pageSize = 10;
    /**
     * 是否是最后一页
     */
    private boolean isLastPage;

    /**
     * Argument key under which newInstance stores the topic ids and initBundleData reads them
     * back.
     */
    public static final String TOPIC = "topic";

    // 主题的数据
    int[] mTopicIntArray;

    /**
     * The array is stored as given, null included, and later passed unchanged to every list
     * request.
     */
    public static HomeListFragment newInstance(int[] topicIdArray) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putIntArray(TOPIC, topicIdArray);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component for this view and injects mPresenter. onRefresh uses mPresenter
     * without a null check, so this injection must be done before initData runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);


    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_list, container, false);
    }

    /**
     * The topic array must be read before onRefresh sends it. The adapter must exist before
     * results can arrive through refreshInformationList.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initBundleData();
        initUi();
        onRefresh();
    }

    private void initBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTopicIntArray = bundle.getIntArray(TOPIC);
        }
    }

    /**
     * Installs a vertical LinearLayoutManager, which getVisibleCount later casts to, and adds a
     * spacing decoration built from a 1 dp size and a colour resource.
     */
    private void initUi() {
        mMLinearLayoutManager = new LinearLayoutManager(mContext);
        ArmsUtils.configRecyclerView(rvInfo, mMLinearLayoutManager);
        mAdapter = new HomeTabInfoAdapter(mContext, null, mAdViewPositionMap, this);
        rvInfo.addItemDecoration(new SpacesItemDecoration(0, DisplayUtils.dip2px(mContext, 1), ArmsUtils.getColor(mContext, R.color.public_color_f9f9f9)));
        rvInfo.setAdapter(mAdapter);
        initSmartRefresh();
    }

    /**
     * The fragment itself is both listener: a pull-down calls onRefresh(RefreshLayout) and a
     * pull-up calls onLoadMore.
     */
    private void initSmartRefresh() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    private void setListener() {
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrollState = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // The order matters: pauseVideoOnScrollStop refreshes the visible-range fields
                    // that autoPlayVideo then relies on.
                    case RecyclerView.SCROLL_STATE_IDLE:             //静止
                        scrollState = false;
                        // 停止一下，滚动停止后需要判断是否停止的位置全屏，要暂停,
                        pauseVideoOnScrollStop(recyclerView);
                        autoPlayVideo(recyclerView);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:           //慢速滚动
                        scrollState = true;
                        // 滑动就要改变状态
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:           //快速滚动
                        scrollState = true;

                        break;
                    default:
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy的正负与拉动方向有关也就是,向下 dy为负数,向上	dy为正数
            }
        });
    }

    //滚动停止后回调,如果停止的位置有视频，停止播放
    private void pauseVideoOnScrollStop(RecyclerView view) {
        // Refreshes firstVisibleItem and lastVisibleItem so the range check below uses the
        // positions where scrolling stopped.
        getVisibleCount(view);

        int playPosition = mAdapter.getPlayPosition();

        LogUtils.warnInfo(TAG, "firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " playPosition == " + playPosition);

        // A negative play position is treated as no row to check, and the adapter is left alone.
        if (playPosition < 0) {
            return;
        }
        // For example, with first 3, last 6 and play position 8, the playing row is off screen, so
        // the adapter is told to pause.
        if (playPosition < firstVisibleItem || playPosition > lastVisibleItem) {
            mAdapter.pauseVideo(true);
        }
    }

    //获取屏幕里展示的item数量
    private void getVisibleCount(RecyclerView view) {
        // Safe only because initUi installed a LinearLayoutManager; any other manager would fail
        // this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Number of visible rows, both ends included. For example, first 3 and last 6 give 4.
        visibleCount = lastVisibleItem - firstVisibleItem + 1;
        LogUtils.warnInfo("HomeTabFragment", " firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " visibleCount == " + visibleCount);

    }

    //播放视频
    private void autoPlayVideo(RecyclerView view) {

        int statusBarHeight = WindowManagerUtils.getStatusBarHeight(getActivity());
        int navigationHeight = WindowManagerUtils.getNavigationBarHeight(getActivity());
        int windowHeightNavigation = WindowManagerUtils.getWindowHeight(getActivity());
        int toolBarHeight = DisplayUtils.dip2px(mContext, 44);
        int tabLayoutHeight = DisplayUtils.dip2px(mContext, 44);
        int bottomTabLayoutHeight = DisplayUtils.dip2px(mContext, 49);

        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        List<MyJzvdStd> jzvds = new ArrayList<>();
        jzvds.clear();
        // The index i counts attached child views of the layout manager, not adapter positions,
        // and stops after visibleCount children.
        for (int i = 0; i < visibleCount; i++) {

            // Rows without a jz_video view, such as plain text items, are skipped.
            if (layoutManager == null || layoutManager.getChildAt(i) == null || layoutManager.getChildAt(i).findViewById(R.id.jz_video) == null) {
                continue;
            }

            MyJzvdStd jzvdStd = layoutManager.getChildAt(i).findViewById(R.id.jz_video);
            LogUtils.warnInfo("HomeTabFragment", "position == " + i);

            Rect rect = new Rect();
            jzvdStd.getLocalVisibleRect(rect);
            int videoheight = jzvdStd.getHeight();
            jzvds.add(jzvdStd);
            //如果当前view可见超过一半，从当前开始播放
            if (rect.top <= videoheight / 2 && rect.bottom == videoheight || rect.top == 0 && rect.bottom == videoheight || rect.top == 0 && rect.bottom >= videoheight / 2) {
                // Only the first qualifying player whose state is 0, 5, 6 or 7 is started, and
                // only on Wi-Fi. The method then returns, so at most one video starts per call.
                if ((jzvdStd.state == 0
                        || jzvdStd.state == 7
                        || jzvdStd.state == 6
                        || jzvdStd.state == 5)
                        && NetUtils.checkWifiState(mContext)) {
                    jzvdStd.startVideo();
                    return;
                } else if (jzvdStd.state == 4) {
                    return;
                }
            }
        }
        // Reached only when no visible player was started or kept, so every player is released.
        JzvdStd.releaseAllVideos();
    }


    /**
     * Resets the page to 1 and clears isLastPage before requesting with the refresh flag set. This
     * is the path for the first load and for every pull-down.
     */
    @Override
    public void onRefresh() {
        setDefaultPage();
        mPresenter.getInformationList(true, mTypeId, pageSize, currPageNum, mTopicIntArray);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        loadMore();
    }

    /**
     * The page is incremented before the request, so from page 1 this asks for page 2. If the
     * presenter is null, the counter is left unchanged.
     */
    private void loadMore() {
        if (mPresenter != null) {
            currPageNum++;
            mPresenter.getInformationList(false, mTypeId, pageSize, currPageNum, mTopicIntArray);
        }
    }

    private void setDefaultPage() {
        currPageNum = 1;
        isLastPage = false;
    }

    @Override
    public void startLoadMore() {

    }

    /**
     * Ends the footer's load-more animation. The null check covers a call that arrives after the
     * views are unbound.
     */
    @Override
    public void endLoadMore() {
        if (mRefresh != null) {
            mRefresh.finishLoadMore();
        }
    }

    /**
     * 处理分页响应
     */
    @Override
    public void pageInfo(CallBackResponse.Page page) {
        // Logs the page only for type 0.
        if (mTypeId == 0) {
            LogUtils.warnInfo("CallBackResponse == ", mTypeId + " == " + page.toString());
        }
        // The server's last-page flag decides whether the footer shows its no-more-data state.
        // onRefresh clears the local flag, but the layout changes only here.
        isLastPage = page.isLastPage();
        if (mRefresh != null) {
            mRefresh.setNoMoreData(isLastPage);//设置是否加载更多

            // An empty result turns off pull-up loading, and a non-empty one turns it back on.
            if (page.getTotal() == 0) { //处理数据为空情况，要禁止上拉加载
                mRefresh.setEnableLoadMore(false);
            } else {
                mRefresh.setEnableLoadMore(true);
            }
        }
    }

    @Override
    public void refreshInformationList(List<InformationBean> dataList) {
        // onRefresh resets the page to 1 and loadMore increments it before asking, so a page value
        // of 1 tells the adapter this list is a first page.
        mAdapter.updateList(currPageNum == 1, dataList);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the header's refresh animation once the presenter finishes loading.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onItemClick(InformationBean item) {
        // Nothing happens unless ActionUtils.isInFormation accepts the item. mTypeId values 0 to 3
        // map to a label, and any other value sends a null "type" to analytics.
        if (ActionUtils.isInFormation(item, mContext)) {
            String eventParam = null;
            if (mTypeId == 0) {
                eventParam = "recommend";
            } else if (mTypeId == 1) {
                eventParam = "video";
            } else if (mTypeId == 2) {
                eventParam = "race";
            } else if (mTypeId == 3) {
                eventParam = "info";
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("type", eventParam);
            MobclickAgent.onEvent(mContext, "home_tap_news", params);
            // 视频直接跳转播放
            Intent intent;
            // The constant is on the left, so a null media type falls to the InformationActivity
            // branch instead of throwing. Both targets receive messageId and msg_type.
            if ("\u89c6\u9891".equals(item.getMediaType())) {
                intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoUrl", item.getVideoLinkUrl());
            } else {
                intent = new Intent(mContext, InformationActivity.class);
            }
            intent.putExtra("messageId", item.getMessageId());
            intent.putExtra("msg_type", "information");
            startActivity(intent);
        }
    }
}
