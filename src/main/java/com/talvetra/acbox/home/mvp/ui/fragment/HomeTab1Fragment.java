/*
 * Shows one news tab of the home screen: a paged list of information items loaded through the
 * presenter, and for type 0 also a header with an image carousel, a swiping content banner that
 * mixes one feed ad with banner items, and native express ads placed at fixed list slots. initData
 * runs the setup in a fixed order and ends with the first refresh. The presenter answers through
 * setData, pageInfo and refreshInformationList. Banner data passes through mHandler before the
 * feed ad is requested, and currPageNum, mAdViewList and mAdViewPositionMap are shared between
 * paging and ad placement. When scrolling stops, a video that has left the screen is paused and
 * the first visible player that is shown enough may start on Wi-Fi.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.jzvd.JzvdStd;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.TTAdManagerHolder;
import com.talvetra.acbox.commonres.WebViewActivity;
import com.talvetra.acbox.commonres.api.AdsService;
import com.talvetra.acbox.commonres.bean.AdsShowBean;
import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.GameUtils;
import com.talvetra.acbox.commonres.utils.ActionUtils;
import com.talvetra.acbox.commonres.utils.BannerImageLoad;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.utils.decoration.SpacesItemDecoration;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.di.component.DaggerHomeTab1Component;
import com.talvetra.acbox.home.mvp.contract.HomeTab1Contract;
import com.talvetra.acbox.home.mvp.model.entity.HeadLineTabEnum;
import com.talvetra.acbox.home.mvp.presenter.HomeTab1Presenter;
import com.talvetra.acbox.home.mvp.ui.activity.InformationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.InformationListActivityN;
import com.talvetra.acbox.home.mvp.ui.activity.VideoDetailActivity;
import com.talvetra.acbox.home.mvp.ui.activity.WishingWellActivity;
import com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ================================================
 * 资讯- tab列表 ， 通过typeId区分类型
 * ================================================
 */
public class HomeTab1Fragment extends BaseFragment<HomeTab1Presenter> implements HomeTab1Contract.View, SwipeRefreshLayout.OnRefreshListener, HomeTabInfoAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, OnBannerListener, ViewPager.OnPageChangeListener {
    /**
     * Argument key under which newInstance stores the type id; initBundleData reads it back with
     * the same key.
     */
    public static final String TYPE_ID = "type_id";
    /**
     * List index of the first express ad; getPosition adds 8 per later ad, so indexes 0 to 4 land
     * at 6, 14, 22, 30 and 38.
     */
    private static final int FIRST_AD_POSITION = 6; //第一条广告的位置
    /**
     * Static join-point descriptors for the four click handlers, built once by initJoinPoints from
     * the static initializer and passed along on each click.
     */
    private static JoinPoint.StaticPart wishClickPoint = null;
    private static JoinPoint.StaticPart gameDataClickPoint = null;
    private static JoinPoint.StaticPart newbieGuideClickPoint = null;
    private static JoinPoint.StaticPart weekChessClickPoint = null;
    @BindView(R.id.headView)
    ConstraintLayout headView;
    /**
     * Holds the ButterKnife bindings created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_banner_play_ico)
    ImageView mIvBannerPlayIco;
    @BindView(R.id.rv)
    RecyclerView rvInfo;
    @BindView(R.id.contentBanner)
    BGABanner mContentBanner;
    @BindView(R.id.tv_wish)
    TextView mTvWish;
    @BindView(R.id.tv_game_data)
    TextView mTvGameData;
    @BindView(R.id.tv_newbie_guide)
    TextView mTvNewbieGuide;
    @BindView(R.id.tv_week_chess)
    TextView mTvWeekChess;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;//下拉刷新
    private HomeTabInfoAdapter mAdapter;
    /**
     * Taken from each page response in pageInfo and passed to setNoMoreData; setDefaultPage resets
     * it to false on refresh.
     */
    private boolean isLastPage;
    /**
     * 1-based page index: refresh sets it to 1 and loadMore increments it before requesting, so
     * refreshInformationList can treat 1 as replace and anything else as append.
     */
    private int currPageNum = 1;
    /**
     * Selects the list: onItemClick maps 0, 1, 2 and 3 to the analytics types recommend, video,
     * race and info, and only 0 shows the header and uses the recommend request.
     */
    private int mTypeId;//资讯类型的id
    /**
     * Filled by getVisibleCount; visibleCount then bounds the child loop in autoPlayVideo.
     */
    private int firstVisibleItem;// 当前第一个可见的item的位置
    private int lastVisibleItem;// 当前最后一个可见的item的位置
    private int visibleCount;//当前可见的item的个数
    private LinearLayoutManager mMLinearLayoutManager;
    private boolean isRecommendType;
    private boolean isVideoType;

    private List<RecommendFormationBean> mFormationBeans;
    private final int pageSize = 10; //一次加载的数量
    private NativeExpressAD mNativeExpressAD;
    /**
     * Ads from the latest onADLoaded call; notifyAdItem places them again after later pages, and
     * onDestroyView destroys them.
     */
    private List<NativeExpressADView> mAdViewList;
    /**
     * Maps each express ad view to its list position; the adapter gets the same map in its
     * constructor, and onADClosed reads it to find the slot to remove.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<>();

    private TTAdNative mTTAdNative;


    /**
     * Set to true when a video item opens its detail screen, and cleared again in onResume.
     */
    private boolean goVideoDetail = false;
    private BannerBean mBannerBean;
    /**
     * Banner items copied from the BannerBean by mHandler before the feed ad is requested;
     * getBannerViewList builds one page per item after the ad page.
     */
    List<BannerBean.ItemsBean> items;

    static {
        // Builds the static join points once, when the class is loaded.
        initJoinPoints();
    }

    private Retrofit mRetrofit;

    /**
     * Creates a tab with the given type id in its arguments; initBundleData later reads the id
     * back to pick recommend (0), video (1) or plain information list behaviour.
     */
    public static HomeTab1Fragment newInstance(int pos) {
        HomeTab1Fragment fragment = new HomeTab1Fragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_ID, pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component for this view and injects the presenter into this
        // fragment.
        DaggerHomeTab1Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The order matters: the type flags must be known before initUi decides whether the header
        // shows, and mAdapter and mNativeExpressAD must exist before onRefresh triggers list
        // results and ad loading.
        initBundleData();

        initBanner();

        initUi();

        setListener();

        initAD();

        onRefresh();

    }

    private void setListener() {

        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrollState = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    // Idle is the only state that acts; dragging and settling just mark the list
                    // as moving.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollState = false;
                        // pauseVideoOnScrollStop also refreshes firstVisibleItem, lastVisibleItem
                        // and visibleCount through getVisibleCount, so it must run before
                        // autoPlayVideo, which reads visibleCount.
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
     * 静止时判断当前播放的Video是否可见
     */
    private void pauseVideoOnScrollStop(RecyclerView recyclerView) {
        getVisibleCount(recyclerView);
        // A negative position means no list video is playing, so there is nothing to pause.
        int playPosition = mAdapter.getPlayPosition();
        LogUtils.warnInfo(TAG,"firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " playPosition == " + playPosition);
        //如果当前的播放的视频位置不在区间内，则直接关闭视频
        if (playPosition < 0) {
            return;
        }
        // Example: with first 3 and last 6, a video playing at 8 is paused, while one at 5 keeps
        // playing.
        if (playPosition < firstVisibleItem || playPosition > lastVisibleItem) {
            mAdapter.pauseVideo(true);
        }
    }

    /**
     * This expects the LinearLayoutManager set in initUi. With first 3 and last 6, visibleCount is
     * 4.
     */
    private void getVisibleCount(RecyclerView recyclerView) {
        // The cast relies on the LinearLayoutManager that initUi installs on this RecyclerView.
        LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisibleItem = linearManager.findFirstVisibleItemPosition();
        lastVisibleItem = linearManager.findLastVisibleItemPosition();
        // On an empty list both finders return RecyclerView.NO_POSITION (-1), which gives -1 -
        // (-1) + 1 = 1.
        visibleCount = lastVisibleItem - firstVisibleItem + 1;
        LogUtils.warnInfo("HomeTabFragment"," firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " visibleCount == " + visibleCount);
    }

    private void autoPlayVideo(RecyclerView view) {
        int windowSoftHeight = WindowManagerUtils.getStatusBarHeight(getActivity());
        int toolbarHeight = WindowManagerUtils.getNavigationBarHeight(getActivity());
        int windowHeight = WindowManagerUtils.getWindowHeight(getActivity());
        int tabHeight = DisplayUtils.dip2px(mContext,44);
        int tabHeight2 = DisplayUtils.dip2px(mContext,44);
        int bottomNavigationViewHeight = DisplayUtils.dip2px(mContext,49);

        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        MyJzvdStd mAutoPlayerVideo = null;
        List<MyJzvdStd> videoPlayers = new ArrayList<>();
        videoPlayers.clear();
        // getChildAt takes an index among the attached child views, not an adapter position;
        // missing children and rows without a jz_video player are skipped.
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager == null || layoutManager.getChildAt(i) == null) {
                continue;
            }
            if (layoutManager.getChildAt(i).findViewById(R.id.jz_video) == null) {
                continue;
            }
            mAutoPlayerVideo = layoutManager.getChildAt(i).findViewById(R.id.jz_video);
            LogUtils.warnInfo("HomeTabFragment","position == " + i);
            Rect rect = new Rect();
            mAutoPlayerVideo.getLocalVisibleRect(rect);
            int videoHeight = mAutoPlayerVideo.getHeight();
            videoPlayers.add(mAutoPlayerVideo);

            // 视频可见区域足够时，尝试自动播放
            if ((rect.top <= (videoHeight / 2) && rect.bottom == videoHeight)||(rect.top == 0 && rect.bottom == videoHeight)||(rect.top == 0 && rect.bottom >= (videoHeight / 2))) {
                // The first player that qualifies in states 0, 5, 6 or 7 while on Wi-Fi is
                // started, and the return keeps the others from starting; a player in state 4 also
                // ends the scan and is left as it is.
                if ((mAutoPlayerVideo.state == 0
                        || mAutoPlayerVideo.state == 7
                        || mAutoPlayerVideo.state == 6 || mAutoPlayerVideo.state == 5) && NetUtils.checkWifiState(mContext)) {
                    mAutoPlayerVideo.startVideo();
                    return;
                } else if (mAutoPlayerVideo.state == 4) {
                    return;
                }

            }
        }
        // Reached only when no visible player was started or kept, so all videos are released.
        JzvdStd.releaseAllVideos();
    }


    /**
     * 需要动态添加的View
     */
    private void initBanner(TTFeedAd ad) {
        // The content banner pages are rebuilt as the feed ad page followed by one page per banner
        // item.
        List<View> views = getBannerViewList(ad);
        mContentBanner.setData(views);
    }

    private View getNormalView(BannerBean.ItemsBean itemsBean){
        // Builds one content banner page from a banner item, using the same layout as the ad page.
        RelativeLayout view = (RelativeLayout) RelativeLayout.inflate(getActivity(), R.layout.public_item_banner, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv = (TextView) view.findViewById(R.id.tv_banner_title);
        RelativeLayout adIv = view.findViewById(R.id.rl_nativeADContainer);
        RoundedImageView imageView = view.findViewById(R.id.banner_riv);

        tv.setText(itemsBean.getName());
        GlideArms.with(getActivity()).load(itemsBean.getPath()).into(imageView);

        // The click handler is attached to the rl_nativeADContainer layout, not to the image
        // itself.
        adIv.setOnClickListener(new NormalBannerClickListener(this, itemsBean));
        return view;
    }

    /**
     * Builds the ad page: it shows the iv_ad marker, registers the whole page with the SDK through
     * bindData, then fills in the title and the image.
     */
    private View getADView(TTFeedAd ad){
        RelativeLayout view = (RelativeLayout) RelativeLayout.inflate(getActivity(), R.layout.public_item_banner, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv = (TextView) view.findViewById(R.id.tv_banner_title);
        ImageView adIv = view.findViewById(R.id.iv_ad);
        adIv.setVisibility(View.VISIBLE);
        RoundedImageView imageView = view.findViewById(R.id.banner_riv);

        bindData(view,ad);

        tv.setText(ad.getTitle());

        // Only the first image is used, and only when the SDK reports it as valid; otherwise the
        // rounded image stays empty.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                GlideArms.with(getActivity()).load(image.getImageUrl()).into(imageView);
            }
        }
        return view;
    }

    private List<View> getBannerViewList(TTFeedAd ad) {
        List<View> views = new ArrayList<>();
        // items must already hold the banner items; the chain initBannerViewGroup, then mHandler
        // message 1, then loadADD, then onFeedAdLoad ensures this. Example: 3 items give 4 pages,
        // with the ad at index 0.
        int normalSize = items.size();
        views.add(getADView(ad));
        for (int i = 0; i < normalSize; i++) {
            View view = getNormalView(items.get(i));
            views.add(view);
        }
        return views;

    }
    /**
     * Creates a new TTAdNative on each call and asks for SDK permissions if they are needed before
     * the feed request.
     */
    private void loadADD() {
        LogUtils.warnInfo(TAG,"loadADD");
        //step2:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //step3:申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        loadListAd();
    }

    private void loadListAd() {
        //step4:创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        //step5:请求广告，调用feed广告异步请求接口，加载到广告后，拿到广告素材自由渲染
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.warnInfo(TAG,"onError == "  + message + "code == " + code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.warnInfo(TAG,"onFeedAdLoad");
                if (ads == null || ads.isEmpty()) {
                    LogUtils.warnInfo(TAG,"on FeedAdLoaded: ad is null!");
                    return;
                }
                // Each ad rebuilds the whole content banner, so if more than one ad is returned,
                // the pages built for the last one remain.
                for (TTFeedAd ad : ads) {
                    initBanner(ad);
                }

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isRecommendType || isVideoType){
            if (isVisibleToUser) {
                LogUtils.warnInfo(TAG,"isVisibleToUser == " + isVisibleToUser + " isRecommendType == " + isRecommendType);
                JzvdStd.goOnPlayOnResume();
            }else {
                LogUtils.warnInfo(TAG,"isVisibleToUser == " + isVisibleToUser + " isRecommendType == " + isRecommendType);
                JzvdStd.goOnPlayOnPause();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.warnInfo(TAG,"onHiddenChanged");
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return the video-detail flag is cleared and the player paused in onPause resumes.
        goVideoDetail = false;
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    /**
     * Registers the whole banner page as the SDK's click area; creativeViews stays empty, so no
     * separate creative action view is set.
     */
    private void bindData(View view, TTFeedAd ad) {
        //可以被点击的view
        List<View> clickViews = new ArrayList<>();
        clickViews.add(view);

        // 触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        ad.registerViewForInteraction((ViewGroup) view, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    LogUtils.warnInfo(TAG,"广告被点击");
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment. Message
     * 1 carries banner data on to the feed ad request, and message 2 loads the recommend list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    items = ((BannerBean) msg.obj).getItems();
                    loadADD();
                    break;
                case 2:
                    // currPageNum was just reset to 1 by onRefresh, so this loads the first
                    // recommend page.
                    mPresenter.getRecommendList(true,pageSize, currPageNum, AppConfiguration.mGameType);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 滚动图   ,banner的数据请求完，再请求广告的数据，再设置banner数据
     */
    private void initBannerViewGroup(BannerBean obj) {
        // With no banner data, the content banner keeps what it had.
        if (obj == null) {
            return;
        }
        // Posting instead of calling directly defers the feed ad load to a later pass of the
        // handler's message loop.
        Message message = new Message();
        message.obj = obj;
        message.what = 1;
        mHandler.sendMessage(message);

    }

    /**
     * 初始化广告
     */
    private void initAD() {
        // Full-width, auto-height express ads; the listener fills mAdViewList and
        // mAdViewPositionMap when ads arrive.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        mNativeExpressAD = new NativeExpressAD(mContext, adSize, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID",
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError adError) {
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> list) {
                        //获取到广告数据后更新UI
                        mAdViewList = list;
                        //广告加载成功后，mAdViewPositionMap数据准备，然后更新列表
                        for (int i = 0; i < mAdViewList.size(); i++) {
                            int position = getPosition(i);
                            if (position < mAdapter.getItemCount()) {
                                NativeExpressADView ad = mAdViewList.get(i);
                                int adPatternType = ad.getBoundData().getAdPatternType();
                                mAdViewPositionMap.put(ad, position);//把每个广告在列表中位置记录下来

                                mAdapter.addADViewToPosition(position, mAdViewList.get(i));

                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView view) {
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView view) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADClicked(NativeExpressADView nativeExpressADView) {
                        MobclickAgent.onEvent(mContext, "home_tap_ad");
                    }

                    @Override
                    public void onADClosed(NativeExpressADView nativeExpressADView) {
                        if (mAdapter == null) {
                            return;
                        }
                        //调用removeADView(int position, NativeExpressADView view)方法移除广告
                        int position = mAdViewPositionMap.get(nativeExpressADView);
                        mAdapter.removeADView(position, nativeExpressADView);
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
                    }
                });
        // Video ads play automatically only on Wi-Fi, and muted.
        mNativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());
        mNativeExpressAD.setMaxVideoDuration(10000);

    }

    /**
     * 将原始的position调整成有广告时的position
     * 广告位置调整算法
     */
    private int getPosition(int index) {
        // Maps ad index 0 to 4 to FIRST_AD_POSITION + index * 8, giving 6, 14, 22, 30 and 38; any
        // other index returns 0.
        if (index == 0) {
            return FIRST_AD_POSITION + index * 8;
        }
        if (index == 1) {
            return FIRST_AD_POSITION + index * 8;
        }
        if (index == 2) {
            return FIRST_AD_POSITION + index * 8;
        }
        if (index == 3) {
            return FIRST_AD_POSITION + index * 8;
        }
        if (index == 4) {
            return FIRST_AD_POSITION + index * 8;
        }
        return 0;
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        mBanner.setBannerStyle(4);
        mBanner.setImageLoader(new BannerImageLoad());
        mBanner.setIndicatorGravity(6);
        //设置轮播时间
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(this);
        mBanner.setOnPageChangeListener(this);

        // 适配 android 5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clips the carousel to rounded corners of 8dp; outline clipping needs API 21, hence
            // the version check.
            mBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtils.dip2px(mContext, 8));
                }
            });
            mBanner.setClipToOutline(true);
        }
    }

    private void initBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, mTypeId stays 0, so refresh takes the recommend path while both
            // type flags stay false and the header stays hidden.
            mTypeId = bundle.getInt(TYPE_ID);

            isRecommendType = mTypeId == 0;
            isVideoType = mTypeId == 1;
        }

    }

    private void initUi() {
        mMLinearLayoutManager = new LinearLayoutManager(mContext);
        ArmsUtils.configRecyclerView(rvInfo, mMLinearLayoutManager);
        // The adapter starts with no list, shares mAdViewPositionMap with this fragment, and
        // reports item clicks back through onItemClick.
        mAdapter = new HomeTabInfoAdapter(mContext, null, mAdViewPositionMap, this);
        // Adds a 1dp divider between rows.
        rvInfo.addItemDecoration(new SpacesItemDecoration(0, DisplayUtils.dip2px(mContext, 1.f), ArmsUtils.getColor(mContext, R.color.public_color_f9f9f9)));
        rvInfo.setAdapter(mAdapter);

        initSmartRefresh();
        headView.setVisibility(isRecommendType ? View.VISIBLE : View.GONE);
    }

    private void initSmartRefresh() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Banner data fills the carousel through the presenter first, then the content banner
        // through initBannerViewGroup; other data leaves mBannerBean as it was.
        if (data instanceof BannerBean && mPresenter != null) {
            mBannerBean = (BannerBean) data;
            mPresenter.setBannerData(mBanner, mBannerBean);
        }
        LogUtils.warnInfo(TAG,"size == " + mBannerBean.getItems().size());
        initBannerViewGroup(mBannerBean);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers callbacks that arrive after ButterKnife has unbound the views in
        // onDestroyView.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views inflated by the base class through initView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After the views are unbound, every loaded express ad view is destroyed.
        unbinder.unbind();
        //记得在不需要的时候销毁NativeExpressADView
        if (mAdViewList != null) {
            for (NativeExpressADView ad : mAdViewList) {
                ad.destroy();
            }
        }
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Resets paging, then requests page 1 of the information list for non-zero types. The
        // recommend type posts message 2 for its list and asks the ad-show endpoint whether
        // express ads should load.
        setDefaultPage();
        if (mTypeId != 0) {
            mPresenter.getInformationList(true,mTypeId,pageSize, currPageNum, AppConfiguration.mGameType);
        } else {
            mHandler.sendEmptyMessage(2);
            requestAdsShow();

        }
    }

    private void requestAdsShow() {
        // Lenient Gson accepts loosely formed JSON; a new Retrofit instance is built on every
        // refresh.
        Gson gson = new GsonBuilder().setLenient().create();
        mRetrofit = new Retrofit.Builder()
                .baseUrl("http://mock-api.com")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        AdsService personService = mRetrofit.create(AdsService.class);
        Call<AdsShowBean> call = personService.requestAdsShow();
        call.enqueue(new retrofit2.Callback<AdsShowBean>() {
            @Override
            public void onResponse(Call<AdsShowBean> call, Response<AdsShowBean> response) {
                try {
                    AdsShowBean body = response.body();
                    LogUtils.warnInfo(TAG,body.toString());
                    // If the body is null, the exception is caught and printed, and no ads load;
                    // request failures are ignored.
                    boolean result = body.getResult();
                    if (result) {
                        // Asks for five ads, which matches the five slots getPosition gives for
                        // indexes 0 to 4.
                        mNativeExpressAD.loadAD(5);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AdsShowBean> call, Throwable t) {
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent messageEvent) {
        String  msg = messageEvent.getMsg();
        // A game switch reloads the list from page 1, and the refresh-video event only redraws the
        // existing rows.
        if (msg.equals("event_switch_game")) {
            //切游戏
            LogUtils.warnInfo("mFormationBeans","333");
            onRefresh();
        } else if (msg.equals("event_refresh_video")){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Without a presenter nothing happens; otherwise the page number goes up before the
        // request, so the first load-more asks for page 2.
        if (mPresenter != null) {
            currPageNum++;
            if (mTypeId != 0) {
                mPresenter.getInformationList(false,mTypeId,pageSize, currPageNum, AppConfiguration.mGameType);
            } else {
                mPresenter.getRecommendList(false,pageSize, currPageNum, AppConfiguration.mGameType);
            }
        }
    }

    private void setDefaultPage() {
        currPageNum = 1;
        isLastPage = false;
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {
        if (mRefresh != null) {
            mRefresh.finishLoadMore();
        }
    }


    /**
     * 赛事、 资讯 、攻略
     *
     * @param page 分页信息
     */
    @Override
    public void pageInfo(CallBackResponse.Page page) {
        if(mTypeId == 0){
            LogUtils.warnInfo("CallBackResponse == ", mTypeId +" == " +page.toString());
        }
        // The footer follows the last-page flag, and a total of 0 disables load-more; nothing in
        // this class turns it back on.
        isLastPage = page.isLastPage();
        if (mRefresh != null) {
            //设置没有下一页数据
            mRefresh.setNoMoreData(isLastPage);

            //没有数据时关闭加载更多
            if(page.getTotal() == 0){
                mRefresh.setEnableLoadMore(false);
            }
        }

    }

    @Override
    public void refreshInformationList(List<InformationBean> list) {
        // Because loadMore increments currPageNum before the request, page 1 here means a refresh
        // that replaces the list, and later pages append and then place pending ads with
        // notifyAdItem.
        boolean isRefresh = currPageNum == 1;
        mAdapter.updateList(isRefresh, list);

        if (currPageNum != 1) {
            notifyAdItem();
        }
    }

    @Override
    public void onItemClick(InformationBean itemsBean) {
        if (ActionUtils.isInFormation(itemsBean, mContext)) {
            // Type ids outside 0 to 3 send a null type to analytics.
            String type = null;
            if (mTypeId == 0) {
                type = "recommend";
            } else if (mTypeId == 1) {
                type = "video";
            } else if (mTypeId == 2) {
                type = "race";
            } else if (mTypeId == 3) {
                type = "info";
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            MobclickAgent.onEvent(mContext, "home_tap_news", map);
            Intent intent;
            // Items whose media type matches the video string open VideoDetailActivity with the
            // video link; all others open InformationActivity. Both get the message id and the
            // information type.
            if ("视频".equals(itemsBean.getMediaType())){
                goVideoDetail = true;
                intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoUrl",itemsBean.getVideoLinkUrl());
            }else {
                intent = new Intent(mContext, InformationActivity.class);
            }
            intent.putExtra("messageId", itemsBean.getMessageId());
            intent.putExtra("msg_type", "information");
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * Builds the static-part descriptors for the four click methods from their names, class,
     * return type and the trailing numbers as given.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTab1Fragment.java", HomeTab1Fragment.class);
        wishClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMTvWishClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeTab1Fragment", "", "", "", "void"), 994);
        gameDataClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMTvGameDataClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeTab1Fragment", "", "", "", "void"), 1001);
        newbieGuideClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMTvNewbieGuideClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeTab1Fragment", "", "", "", "void"), 1008);
        weekChessClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMTvWeekChessClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeTab1Fragment", "", "", "", "void"), 1013);
    }

    @OnClick(R.id.tv_wish)
    public void onMTvWishClicked() {
        try {
            // Runs the wish click body through ClickAspectHolder with its join point; any
            // Throwable is passed to rethrow and thrown again unchanged.
            ClickAspectHolder.run(wishClickPoint, this, new WishClickClosure(null));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // The carousel position is used directly as an index into the banner items.
        BannerBean.ItemsBean itemsBean = mBannerBean.getItems().get(position);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", itemsBean.getName());
        MobclickAgent.onEvent(mContext, "home_tap_banner", map);
        Intent intent;
        if ("视频".equals(itemsBean.getMediaType())) {
            intent = new Intent(mContext, VideoDetailActivity.class);
        } else {
            intent = new Intent(mContext, InformationActivity.class);
        }
        intent.putExtra("messageId", itemsBean.getLinkMessageId());
        intent.putExtra("msg_type", "information");
        startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The play icon is hidden first and shown again only when the selected banner item matches
        // the video media type.
        mIvBannerPlayIco.setVisibility(View.GONE);
        if (mBannerBean.getItems() != null && mBannerBean.getItems().size() > 0) {
            BannerBean.ItemsBean itemsBean = mBannerBean.getItems().get(position);
            if (itemsBean != null && "视频".equals(itemsBean.getMediaType())) {
                mIvBannerPlayIco.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Puts the loaded express ads into their slots again once a later page has made the list
     * long enough.
     */
    private void notifyAdItem() {
        // Nothing to place until onADLoaded has stored ads.
        if (mAdViewList == null || mAdViewList.size() <= 0) {
            return;
        }
        for (int i = 0; i < mAdViewList.size(); i++) {
            int position = getPosition(i);
            // Unlike onADLoaded, this also accepts a position equal to the item count, so an ad
            // can go right after the last row; example: with 14 items the second ad goes to 14.
            if (position <= mAdapter.getItemCount()) {
                mAdViewPositionMap.put(mAdViewList.get(i), position);
                mAdapter.addADViewToPosition(position, mAdViewList.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
