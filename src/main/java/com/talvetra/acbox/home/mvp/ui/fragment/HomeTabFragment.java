/*
 * Shows one home tab: a paged news list with pull-to-refresh and load-more and, for type 0, a
 * header with an image banner, a content banner led by a feed ad, and shortcut buttons. The type
 * id from the arguments decides which presenter requests run, and the presenter replies through
 * the contract view methods such as setData, pageInfo, refreshInformationList and
 * queryFormationsSuccess. Banner data travels through a Handler message to a feed ad request, and
 * the ad becomes page 0 of the content banner. Express ads from a second network are placed into
 * the list at fixed indices, kept in a map the adapter shares. Shortcut clicks pass through
 * SingleClickAspect, with one closure class per button that calls back into a static body method.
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
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.GameUtils;
import com.talvetra.acbox.commonres.utils.ActionUtils;
import com.talvetra.acbox.commonres.utils.BannerImageLoad;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.utils.decoration.SpacesItemDecoration;
import com.talvetra.acbox.commonsdk.core.GlobalConfiguration;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerHomeTabFragmentComponent;
import com.talvetra.acbox.home.mvp.contract.HomeTabFragmentContract;
import com.talvetra.acbox.home.mvp.model.entity.HeadLineTabEnum;
import com.talvetra.acbox.home.mvp.presenter.HomeTabFragmentPresenter;
import com.talvetra.acbox.home.mvp.ui.activity.InformationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.InformationListActivity;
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
 * Implements both refresh libraries' listeners, the adapter's item clicks, banner clicks and
 * banner page changes; both refresh callbacks end in the no-argument onRefresh().
 */
public class HomeTabFragment extends BaseFragment<HomeTabFragmentPresenter> implements HomeTabFragmentContract.View, SwipeRefreshLayout.OnRefreshListener, HomeTabInfoAdapter.OnItemClickListener
        , OnRefreshListener, OnLoadMoreListener
        , OnBannerListener //轮播图
        , ViewPager.OnPageChangeListener {

    /**
     * Argument key for the tab type: 0 is the recommend tab, 1 the video tab, and 2 and 3 are
     * reported as race and info in analytics.
     */
    public static final String TYPE_ID = "type_id";

    //点击方法的连接点描述，供SingleClickAspect使用
    private static final JoinPoint.StaticPart TV_WISH_CLICK_PART;
    private static final JoinPoint.StaticPart MC_WISH_CLICK_PART;
    private static final JoinPoint.StaticPart MC_CHESS_CLICK_PART;
    private static final JoinPoint.StaticPart TV_GAME_DATA_CLICK_PART;
    private static final JoinPoint.StaticPart TV_NEWBIE_GUIDE_CLICK_PART;
    private static final JoinPoint.StaticPart TV_WEEK_CHESS_CLICK_PART;

    static {
        // Each static part describes one public, no-argument void click method; its wrapper passes
        // the part to Factory.makeJP on every click.
        Factory factory = new Factory("HomeTabFragment.java", HomeTabFragment.class);
        TV_WISH_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvWishClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTabFragment", "", "", "", "void"), 1023);
        MC_WISH_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMCWishClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTabFragment", "", "", "", "void"), 1030);
        MC_CHESS_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMCChessClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTabFragment", "", "", "", "void"), 1037);
        TV_GAME_DATA_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvGameDataClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTabFragment", "", "", "", "void"), 1051);
        TV_NEWBIE_GUIDE_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvNewbieGuideClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTabFragment", "", "", "", "void"), 1058);
        TV_WEEK_CHESS_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvWeekChessClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTabFragment", "", "", "", "void"), 1063);
    }

    /**
     * ButterKnife.bind in onCreateView fills these views and unbinder releases them in
     * onDestroyView, so they are null outside that span.
     */
    @BindView(R2.id.rv_info)
    RecyclerView rvInfo;
    Unbinder unbinder;
    @BindView(R2.id.mBanner)
    Banner mBanner;
    @BindView(R2.id.headView)
    ConstraintLayout headView;
    @BindView(R2.id.iv_banner_play_ico)
    ImageView mIvBannerPlayIco;
    @BindView(R2.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.contentBanner)
    BGABanner mContentBanner;

    @BindView(R2.id.tv_wish)
    TextView mTvWish;
    @BindView(R2.id.tv_game_data)
    TextView mTvGameData;
    @BindView(R2.id.tv_newbie_guide)
    TextView mTvNewbieGuide;
    @BindView(R2.id.tv_week_chess)
    TextView mTvWeekChess;


    /**
     * Banner entries stored by the Handler just before the feed ad request; getBannerViewList
     * reads them when the ad arrives, so they have to be set first.
     */
    List<BannerBean.ItemsBean> items;


    private HomeTabInfoAdapter mAdapter;
    /**
     * Last banner data accepted by setData; banner clicks and page changes index into its items.
     */
    private BannerBean mBannerBean;
    private LinearLayoutManager mMLinearLayoutManager;
    /**
     * Latest recommended formations; they reach the adapter only on page-1 list updates.
     */
    private List<RecommendFormationBean> mFormationBeans;

    /**
     * 1-based page number: setDefaultPage resets it to 1 on refresh and each load-more adds one.
     */
    private int currPageNum = 1;
    private final int pageSize = 10;

    /**
     * Copied from each page reply and pushed into the refresh layout's no-more-data state.
     */
    private boolean isLastPage;
    /**
     * Both flags come from mTypeId in initBundleData; only the recommend flag shows the header and
     * drives banner autoplay.
     */
    private boolean isRecommendType;
    private boolean isVideoType;

    private int mTypeId;

    /**
     * Created in loadADD; loadListAd uses it right after.
     */
    private TTAdNative mTTAdNative;

    /**
     * Built again on every requestAdsShow call.
     */
    private Retrofit mRetrofit;
    /**
     * Created in initAD; ads load only once the server reply in requestAdsShow allows it.
     */
    private NativeExpressAD mNativeExpressAD;
    /**
     * The current batch of express ads; a new batch destroys the old one, and onDestroyView
     * destroys the current one.
     */
    private List<NativeExpressADView> mAdViewList;
    /**
     * List index of the first express ad; each later ad sits 8 further on, see getPosition.
     */
    private static final int FIRST_AD_POSITION = 6;
    /**
     * The visible-range fields are written by getVisibleCount and read by the pause and autoplay
     * steps.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    private int visibleCount;

    /**
     * initUi hands this same map instance to the adapter, so positions written here are visible to
     * it; onADClosed reads an ad's index back from it.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<NativeExpressADView, Integer>();

    /**
     * Stores the tab type under TYPE_ID; initBundleData reads it back during initData.
     */
    public static HomeTabFragment newInstance(int headLineCommonFragment) {
        HomeTabFragment fragment = new HomeTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_ID, headLineCommonFragment);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTabFragmentComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab, container, false);
    }

    /**
     * Order matters: initBundleData sets the type flags that initUi uses for the header, and
     * initUi creates mAdapter before the scroll listener or express ad callbacks can use it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initBundleData();
        initBanner();
        initUi();
        setListener();
        initAD();
    }

    /**
     * Only the idle state does any work: when scrolling stops, the visible range is recomputed, a
     * playing video outside it is paused, and autoplay is tried.
     */
    private void setListener() {
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrollState = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    //不滚动
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollState = false;
                        // This call refreshes firstVisibleItem, lastVisibleItem and visibleCount,
                        // which autoPlayVideo then uses as its loop bound, so it has to run first.
                        pauseVideoOnScrollStop(recyclerView);
                        autoPlayVideo(recyclerView);
                        break;
                    //正在被外部拖拽,一般为用户正在用手指滚动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollState = true;
                        break;
                    //自动滚动开始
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
     * Set by onItemClick before it opens video detail and cleared again in onResume.
     */
    private boolean goVideoDetail = false;

    /**
     * Pauses the adapter's playing item only when it lies outside the visible range; a negative
     * play position is ignored. Example: visible 3 to 7 and playing 9 pauses, while playing 5
     * leaves it running.
     */
    private void pauseVideoOnScrollStop(RecyclerView recyclerView) {
        getVisibleCount(recyclerView);
        int playPosition = mAdapter.getPlayPosition();
        LogUtils.warnInfo(TAG, "firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " playPosition == " + playPosition);
        if (playPosition >= 0 && (playPosition < firstVisibleItem || playPosition > lastVisibleItem)) {
            mAdapter.pauseVideo(true);
        }
    }

    /**
     * visibleCount counts first through last inclusive, so first 3 and last 7 give 5.
     */
    private void getVisibleCount(RecyclerView recyclerView) {
        // Casts to LinearLayoutManager, which initUi installs; on an empty list both positions are
        // RecyclerView.NO_POSITION (-1), which gives a count of 1.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取第一个可见view的位置
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        //获取最后一个可见view的位置
        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        //获取可见的item个数
        visibleCount = lastVisibleItem - firstVisibleItem + 1;
        LogUtils.warnInfo("HomeTabFragment", " firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " visibleCount == " + visibleCount);

    }

    /**
     * Checks up to visibleCount attached child views and starts the first player that is at least
     * half shown when its state is 0, 5, 6 or 7 and Wi-Fi is connected. A player in state 4 also
     * ends the search. If nothing ends the search, every video is released.
     */
    @SuppressWarnings("RedundantIfStatement")
    private void autoPlayVideo(RecyclerView recyclerView) {
        int statusHeight = WindowManagerUtils.getStatusBarHeight(getActivity());
        int navigationHeight = WindowManagerUtils.getNavigationBarHeight(getActivity());
        int windowHeight = WindowManagerUtils.getWindowHeight(getActivity());

        int headerHeight = DisplayUtils.dip2px(mContext, 44);
        int titleHeight = DisplayUtils.dip2px(mContext, 44);
        int bottomHeight = DisplayUtils.dip2px(mContext, 49);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        List<MyJzvdStd> mMyJzvdStdList = new ArrayList<>();
        mMyJzvdStdList.clear();

        // getChildAt indexes the layout manager's attached child views, not adapter positions, so
        // i counts from the first laid-out child.
        for (int i = 0; i < visibleCount; i++) {
            if (layoutManager != null) {
                // Children that are missing or have no jz_video player are skipped, so plain text
                // rows never stop the search.
                if (layoutManager.getChildAt(i) == null) {
                    continue;
                }
                if (layoutManager.getChildAt(i).findViewById(R.id.jz_video) == null) {
                    continue;
                }


                final MyJzvdStd mMyJzvdStd = layoutManager.getChildAt(i).findViewById(R.id.jz_video);
                LogUtils.warnInfo("HomeTabFragment", "position == " + i);
                Rect rect = new Rect();
                mMyJzvdStd.getLocalVisibleRect(rect);
                int height = mMyJzvdStd.getHeight();
                mMyJzvdStdList.add(mMyJzvdStd);
                //出现一半及以上时播放
                if (rect.top <= height / 2 && rect.bottom == height ||
                        rect.top == 0 && rect.bottom == height ||
                        rect.top == 0 && rect.bottom >= height / 2) {

                    // Wi-Fi matters only for starting playback; a player in state 4 returns
                    // without being touched.
                    if ((mMyJzvdStd.state == 0
                            || mMyJzvdStd.state == 7
                            || mMyJzvdStd.state == 6
                            || mMyJzvdStd.state == 5)
                            && NetUtils.checkWifiState(mContext)) {
                        mMyJzvdStd.startVideo();
                        return;
                    } else if (mMyJzvdStd.state == 4) {
                        return;
                    }
                }
            }
        }

        // Reached only when no player was started or left playing, so every video player is
        // released.
        JzvdStd.releaseAllVideos();
        return;
    }

    /**
     * 初始化banner
     */
    private void initBanner(TTFeedAd ad) {
        // Replaces every content banner page with the ad page followed by one page per banner
        // item.
        List<View> mViewList = getBannerViewList(ad);
        mContentBanner.setData(mViewList);
    }

    /**
     * Builds one banner page for a plain item. A click logs the item name and opens video detail
     * for media type "视频" or information detail otherwise, passing the linked message id, but only
     * when ActionUtils.isInFormation allows the item.
     */
    private View getNormalView(final BannerBean.ItemsBean itemsBean) {

        final RelativeLayout bannerView = (RelativeLayout) RelativeLayout
                .inflate(getActivity(), R.layout.public_item_banner, null);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView mTvBannerTitle = bannerView.findViewById(R.id.tv_banner_title);
        RelativeLayout mRlNativeADContainer = bannerView.findViewById(R.id.rl_nativeADContainer);
        RoundedImageView mBannerRiv = bannerView.findViewById(R.id.banner_riv);

        mTvBannerTitle.setText(itemsBean.getName());
        GlideArms.with(getActivity())
                .load(itemsBean.getPath())
                .into(mBannerRiv);

        mRlNativeADContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActionUtils.isInFormation(itemsBean, mContext)) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", itemsBean.getName());
                    MobclickAgent.onEvent(mContext, "home_tap_banner", map);
                    Intent intent;
                    if ("视频".equals(itemsBean.getMediaType())) {
                        intent = new Intent(mContext, VideoDetailActivity.class);
                    } else {
                        intent = new Intent(mContext, InformationActivity.class);
                    }
                    intent.putExtra("messageId", itemsBean
                            .getLinkMessageId());
                    intent.putExtra("msg_type", "information");
                    startActivity(intent);
                }
            }
        });

        return bannerView;
    }

    /**
     * Uses the same layout as a plain page with the ad badge shown; the whole page is registered
     * with the ad SDK for clicks. Only the first image is loaded, and only if valid, so an ad
     * without images shows just its title.
     */
    private View getADView(final TTFeedAd ad) {
        final RelativeLayout bannerView = (RelativeLayout) RelativeLayout
                .inflate(getActivity(), R.layout.public_item_banner, null);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView mTvBannerTitle = bannerView.findViewById(R.id.tv_banner_title);
        ImageView mIvAd = bannerView.findViewById(R.id.iv_ad);
        mIvAd.setVisibility(View.VISIBLE);
        RoundedImageView mBannerRiv = bannerView.findViewById(R.id.banner_riv);

        bindData(bannerView, ad);
        mTvBannerTitle.setText(ad.getTitle());

        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                GlideArms.with(getActivity())
                        .load(image.getImageUrl())
                        .into(mBannerRiv);
            }
        }

        return bannerView;
    }

    /**
     * 初始化banner ViewList，广告在首位
     */
    private List<View> getBannerViewList(TTFeedAd ad) {
        // items must be non-null here. The ad always takes index 0, so banner item i ends up on
        // page i + 1.
        List<View> mViewList = new ArrayList<>();
        int size = items.size();
        mViewList.add(getADView(ad));
        for (int i = 0; i < size; i++) {
            //普通图片作为Banner
            mViewList.add(getNormalView(items.get(i)));
        }
        return mViewList;
    }

    /**
     * Only the recommend and video tabs resume or pause the shared player as the tab is shown or
     * hidden; other tabs leave it alone.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isRecommendType || isVideoType) {
            if (isVisibleToUser) {
                LogUtils.warnInfo(TAG, "isVisibleToUser == " + isVisibleToUser + " isRecommendType == " + isRecommendType);
                JzvdStd.goOnPlayOnResume();
            } else {
                LogUtils.warnInfo(TAG, "isVisibleToUser == " + isVisibleToUser + " isRecommendType == " + isRecommendType);
                JzvdStd.goOnPlayOnPause();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.warnInfo(TAG, "onHiddenChanged");
    }

    /**
     * Clears the flag that onItemClick sets before opening video detail, then resumes the player.
     */
    @Override
    public void onResume() {
        super.onResume();
        goVideoDetail = false;
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }


    /**
     * Creates the feed ad client and requests permissions if needed; loadListAd depends on
     * mTTAdNative being set here.
     */
    private void loadADD() {
        LogUtils.warnInfo(TAG, "loadADD");
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        loadListAd();
    }

    private void loadListAd() {
        // Asks for one feed ad with images at 640x320 and deep links allowed; an error or an empty
        // reply only logs and leaves the content banner as it was.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.warnInfo(TAG, "onError == " + s + "code == " + i);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.warnInfo(TAG, "onFeedAdLoad");
                if (ads == null || ads.isEmpty()) {
                    LogUtils.warnInfo(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                // With an ad count of 1 this runs once; if more ads arrived, each would replace
                // the pages built for the one before.
                for (TTFeedAd ad : ads) {
                    initBanner(ad);
                }

            }

        });
    }

    /**
     * 绑定Banner数据
     */
    private void bindData(View bannerView, TTFeedAd ad) {

        // The whole page is the only click view and no creative views are registered; the listener
        // only logs clicks.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(bannerView);
        List<View> creativeViewList = new ArrayList<>();
        ad.registerViewForInteraction((ViewGroup) bannerView, clickViewList, creativeViewList,
                new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        if (ad != null) {
                            LogUtils.warnInfo(TAG, "广告被点击");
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
     * 通知Handler用Banner数据加载广告Banner
     */
    private void initBannerViewGroup(BannerBean obj) {
        // A null bean stops the ad path. Otherwise the bean is sent as a what=1 message, so the
        // Handler stores its items and starts the feed ad request on its own thread.
        if (obj == null) {
            return;
        }
        Message message = new Message();
        message.obj = obj;
        message.what = 1;
        mHandler.sendMessage(message);
    }

    /**
     * what 1 carries a BannerBean and starts the banner ad load; what 2 asks the presenter for the
     * recommend list with the refresh flag set; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    BannerBean bannerBean = (BannerBean) msg.obj;
                    items = bannerBean.getItems();
                    loadADD();
                    break;
                case 2:
                    // currPageNum is normally 1 here, because onRefresh reset it before requesting
                    // the formations whose success sent this message.
                    mPresenter.getRecommendList(true, pageSize, currPageNum, TopicSP.getFollowTopic(mContext));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Creates the express ad loader with full width and automatic height; loading starts later
     * from requestAdsShow. On load, ad i goes to getPosition(i) only if that index is below the
     * adapter's item count.
     */
    private void initAD() {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        mNativeExpressAD = new NativeExpressAD(mContext, adSize,
                "YOUR_GDT_APP_ID",
                "YOUR_GDT_POS_ID",
                new NativeExpressAD.NativeExpressADListener() {
                    @Override
                    public void onNoAD(AdError error) {
                    }

                    @Override
                    public void onADLoaded(List<NativeExpressADView> ads) {
                        // Old ads are removed from the shared map and destroyed before the new
                        // batch replaces them.
                        if (mAdViewList != null) {
                            for (NativeExpressADView oldAd : mAdViewList) {
                                mAdViewPositionMap.remove(oldAd);
                                oldAd.destroy();
                            }
                        }
                        mAdViewList = ads;
                        for (int i = 0; i < mAdViewList.size(); i++) {
                            int position = getPosition(i);
                            // Example: with 12 items, ad 0 goes to index 6 and ad 1 (index 14) is
                            // skipped; notifyAdItem tries it again after later pages arrive.
                            if (position < mAdapter.getItemCount()) {
                                NativeExpressADView nativeExpressADView = mAdViewList.get(i);
                                int patternType = nativeExpressADView.getBoundData().getAdPatternType();
                                mAdViewPositionMap.put(mAdViewList.get(i), position);
                                mAdapter.addADViewToPosition(position, mAdViewList.get(i));
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRenderFail(NativeExpressADView adView) {
                    }

                    @Override
                    public void onRenderSuccess(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADExposure(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADClicked(NativeExpressADView adView) {
                        MobclickAgent.onEvent(mContext, "home_tap_ad");
                    }

                    @Override
                    public void onADClosed(NativeExpressADView adView) {
                        if (mAdapter != null) {
                            // Reads where this ad was placed from the shared map and has the
                            // adapter remove it at that index.
                            int removedPosition = mAdViewPositionMap.get(adView);
                            mAdapter.removeADView(removedPosition, adView);
                        }
                    }

                    @Override
                    public void onADLeftApplication(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADOpenOverlay(NativeExpressADView adView) {
                    }

                    @Override
                    public void onADCloseOverlay(NativeExpressADView adView) {

                    }
                });
        // Express video ads autoplay only on Wi-Fi and start muted; the loader is also given a
        // maximum video duration of 10000.
        mNativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build());
        mNativeExpressAD.setMaxVideoDuration(10000);

    }

    /**
     * 初始化Banner
     */
    private void initBanner() {

        // The content banner's height is 4/7 of the window width; a 1080px-wide window gives 4320
        // / 7 = 617px after integer division.
        int width = WindowManagerUtils.getWindowWidth(mContext);
        ConstraintLayout.LayoutParams contentRLParams = new ConstraintLayout.LayoutParams(width, width * 4 / 7);
        mContentBanner.setLayoutParams(contentRLParams);


        //定义Banner
        mBanner.setBannerStyle(4); //设置banner样式
        mBanner.setImageLoader(new BannerImageLoad());
        mBanner.setIndicatorGravity(6);
        // 4000 ms between automatic page turns; clicks and page changes come back to this
        // fragment.
        mBanner.setDelayTime(4 * 1000);
        mBanner.setOnBannerListener(this);
        mBanner.setOnPageChangeListener(this);
        // Outline clipping needs API 21, so on older devices the banner keeps square corners
        // instead of 8dp rounded ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtils.dip2px(mContext, 8));
                }
            });
            mBanner.setClipToOutline(true);
        }
    }


    /**
     * 初始化Bundle数据
     */
    private void initBundleData() {
        // With no arguments, mTypeId stays 0 but both flags stay false, so the header is hidden
        // while refresh still takes the recommend path.
        Bundle bundle = getArguments();
        if (null != bundle) {
            this.mTypeId = bundle.getInt(TYPE_ID);
            isRecommendType = mTypeId == 0 ? true : false;
            isVideoType = mTypeId == 1 ? true : false;
        }
    }

    private void initUi() {
        mMLinearLayoutManager = new LinearLayoutManager(mContext);
        // The adapter starts with no list and shares mAdViewPositionMap; rows are separated by a
        // 1dp divider in the f9f9f9 colour.
        ArmsUtils.configRecyclerView(rvInfo, mMLinearLayoutManager);
        mAdapter = new HomeTabInfoAdapter(mContext, null, mAdViewPositionMap, this);
        rvInfo.addItemDecoration(new SpacesItemDecoration(0, DisplayUtils.dip2px(mContext, 1), ArmsUtils.getColor(mContext, R.color.public_color_f9f9f9)));
        rvInfo.setAdapter(mAdapter);
        initSmartRefresh();
        // Only the recommend tab shows the header with the banners and shortcuts.
        headView.setVisibility(isRecommendType ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化SmartRefresh
     */
    private void initSmartRefresh() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a BannerBean arriving while a presenter exists is stored and bound to the image
        // banner; the log and the Handler message then use whatever mBannerBean holds.
        if (data instanceof BannerBean && null != mPresenter) {
            mBannerBean = (BannerBean) data;

            mPresenter.setBannerData(mBanner, mBannerBean);
        }
        LogUtils.warnInfo(TAG, "size == " + mBannerBean.getItems().size());
        initBannerViewGroup(mBannerBean);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh animation; mRefresh is null once the views are unbound.
        if (mRefresh != null) {
            mRefresh.finishRefresh();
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
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds ButterKnife fields on the view BaseFragment provides through initView;
        // onDestroyView releases the unbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released first, then every ad in the current batch is destroyed.
        unbinder.unbind();
        if (mAdViewList != null) {
            for (NativeExpressADView ad : mAdViewList) {
                ad.destroy();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging first. Tabs with a non-zero type request page 1 of their list directly.
        // The recommend tab requests formations, whose success callback schedules the list
        // request, and separately asks the server whether ads should load.
        setDefaultPage();
        if (mTypeId != 0) {
            mPresenter.getInformationList(true, mTypeId, pageSize, currPageNum, TopicSP.getFollowTopic(mContext));
        } else {
            //查询推荐阵容
            mPresenter.requestFormations();
            requestAdsShow();
        }
    }

    /**
     * Builds a lenient Gson Retrofit client on the configured base URL and asks whether ads should
     * show. Any exception inside onResponse, such as one from a null body, is caught and printed,
     * and a network failure does nothing.
     */
    private void requestAdsShow() {
        Gson gson = new GsonBuilder().setLenient().create();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(GlobalConfiguration.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        mRetrofit.create(AdsService.class)
                .requestAdsShow()
                .enqueue(new retrofit2.Callback<AdsShowBean>() {
                    @Override
                    public void onResponse(Call<AdsShowBean> call, Response<AdsShowBean> response) {
                        try {
                            AdsShowBean body = response.body();
                            LogUtils.warnInfo(TAG, body.toString());
                            if (body.getResult()) {
                                // Five ads match the five indices getPosition maps: 6, 14, 22, 30
                                // and 38.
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
    private void onSwitchGameEvent(MessageEvent event) {
        // Runs on the main thread; event_switch_game reloads this tab from page 1 through
        // onRefresh.
        if (event.getMsg().equals("event_switch_game")) {
            LogUtils.warnInfo("mFormationBeans", "333");
            //刷新数据
            onRefresh();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onRefreshVideoEvent(MessageEvent event) {
        // event_refresh_video only redraws the current rows and fetches nothing.
        if (event.getMsg().equals("event_refresh_video")) {
            //刷新数据
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Without a presenter the page number is not advanced. Otherwise the page moves on before
        // the request: tab 0 pages the recommend list and other tabs their information list, both
        // with the refresh flag false.
        if (null == mPresenter) {
            return;
        }
        currPageNum += 1;
        if (mTypeId != 0) {
            mPresenter.getInformationList(false, mTypeId, pageSize, currPageNum
                    , TopicSP.getFollowTopic(mContext));
        } else {
            mPresenter.getRecommendList(false, pageSize, currPageNum, TopicSP.getFollowTopic(mContext));
        }
    }


    /**
     * 设置恢复页码
     */
    private void setDefaultPage() {
        // Called only from onRefresh, so load-more always continues from the last refresh's page
        // 1.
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

    @Override
    public void pageInfo(CallBackResponse.Page page) {
        if (mTypeId == 0) {
            LogUtils.warnInfo("CallBackResponse == ", mTypeId + " == " + page.toString());
        }
        // The last-page flag goes straight into the layout's no-more-data state.
        isLastPage = page.isLastPage();
        if (mRefresh != null) {
            mRefresh.setNoMoreData(isLastPage);
            // A total of 0 turns load-more off, and a later reply with data turns it back on.
            if (page.getTotal() == 0) {
                mRefresh.setEnableLoadMore(false);
            } else {
                mRefresh.setEnableLoadMore(true);
            }
        }
    }


    @Override
    public void refreshInformationList(List<InformationBean> recommendListBeans) {
        // Page 1 goes to updateList with the current formations. Later pages go without them and
        // then re-place express ads, because ads whose index was past the old item count were
        // skipped when they loaded.
        if (currPageNum == 1) {
            mAdapter.updateList(currPageNum == 1, recommendListBeans, mFormationBeans);
        } else {
            mAdapter.updateList(currPageNum == 1, recommendListBeans);
        }
        if (currPageNum != 1) {
            notifyAdItem();
        }

    }


    @Override
    public void queryFormationsSuccess(List<RecommendFormationBean> formationBeans) {
        LogUtils.warnInfo("mFormationBeans", "777");
        // Keeps the formations for the next page-1 update, then sends a what=2 message 300 ms
        // later to request the recommend list.
        this.mFormationBeans = formationBeans;
        mAdapter.setShowFormation(formationBeans);
        //刷新推荐信息列表
        Message message = new Message();
        message.what = 2;
        mHandler.sendMessageDelayed(message, 300);
    }


    @Override
    public void onItemClick(InformationBean information) {
        // The analytics type follows mTypeId (0 recommend, 1 video, 2 race, 3 info); any other
        // value sends a null type. Video items also pass their video URL and set goVideoDetail
        // before launching.
        if (ActionUtils.isInFormation(information, mContext)) {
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
            if ("视频".equals(information.getMediaType())) {
                goVideoDetail = true;
                intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoUrl", information.getVideoLinkUrl());
            } else {
                intent = new Intent(mContext, InformationActivity.class);
            }

            intent.putExtra("messageId", information.getMessageId());
            intent.putExtra("msg_type", "information");
            startActivity(intent);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position is used directly as an index into mBannerBean's items, the same list the
        // presenter bound to mBanner.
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
        intent.putExtra("messageId", itemsBean
                .getLinkMessageId());
        intent.putExtra("msg_type", "information");
        startActivity(intent);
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
     * Click body for tv_wish, run through its closure when SingleClickAspect proceeds; it logs the
     * wishing-pool event and opens the wishing well screen.
     */
    static final void onMTvWishClickedBody(HomeTabFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "enter_wishing_pool");
        fragment.launchActivity(new Intent(fragment.mContext, WishingWellActivity.class));
    }

    /**
     * Builds a join point for this click and gives SingleClickAspect a closure holding this
     * fragment and that join point; any Throwable is rethrown unchanged through sneakyThrow.
     */
    @OnClick(R2.id.tv_wish)
    public void onMTvWishClicked() {
        //点击交给SingleClickAspect处理
        try {
            JoinPoint joinPoint = Factory.makeJP(TV_WISH_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new OnMTvWishClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same action as the tv_wish body, reached from the mcWish view.
     */
    static final void onMCWishClickedBody(HomeTabFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "enter_wishing_pool");
        fragment.launchActivity(new Intent(fragment.mContext, WishingWellActivity.class));
    }

    /**
     * Same routing through the aspect as onMTvWishClicked, with its own static part and closure.
     */
    @OnClick(R2.id.mcWish)
    public void onMCWishClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MC_WISH_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new OnMCWishClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Sets the game type first, then routes to hero selection with a new release bean marked
     * visible, information state 2, and the checker and draft-button flags on.
     */
    static final void onMCChessClickedBody(HomeTabFragment fragment, JoinPoint joinPoint) {
        GameUtils.initGameType(fragment.mContext);
        ReleaseInformationBean bean = new ReleaseInformationBean();
        bean.setVisible(1);
        ARouter.getInstance()
                .build("/checker/ChosseHeroActivity")
                .withInt("information_state", 2)
                .withParcelable("information_release", bean)
                .withBoolean("is_checker", true)
                .withBoolean("need_draft_btn", true)
                .navigation(fragment.mContext);
    }

    /**
     * Same routing through the aspect as the other shortcuts, with the chess closure.
     */
    @OnClick(R2.id.mcChess)
    public void onMCChessClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(MC_CHESS_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new OnMCChessClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs the event and opens a titled web page at the address GameUtils.getEncyclopedic gives
     * for the current AppConfiguration game type.
     */
    static final void onMTvGameDataClickedBody(HomeTabFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "enter_game_data");
        WebViewActivity.startNeedTitle(
                fragment.mContext
                , GameUtils.getEncyclopedic(AppConfiguration.mGameType));
    }

    /**
     * Same routing through the aspect, with the game-data closure.
     */
    @OnClick(R2.id.tv_game_data)
    public void onMTvGameDataClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(TV_GAME_DATA_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new OnMTvGameDataClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the information list for the STRATEGY tab type.
     */
    static final void onMTvNewbieGuideClickedBody(HomeTabFragment fragment, JoinPoint joinPoint) {
        fragment.startInformationListActivity(HeadLineTabEnum.STRATEGY.getTypeId());
    }

    /**
     * Same routing through the aspect, with the newbie-guide closure.
     */
    @OnClick(R2.id.tv_newbie_guide)
    public void onMTvNewbieGuideClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(TV_NEWBIE_GUIDE_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new OnMTvNewbieGuideClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs the event and routes to the chess rank screen.
     */
    static final void onMTvWeekChessClickedBody(HomeTabFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "home_tap_hot_chess");
        ARouter.getInstance()
                .build("/checker/ChessRankActivity")
                .navigation(fragment.mContext);
    }

    /**
     * Same routing through the aspect, with the week-chess closure.
     */
    @OnClick(R2.id.tv_week_chess)
    public void onMTvWeekChessClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(TV_WEEK_CHESS_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new OnMTvWeekChessClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 跳转资讯列表界面
     */
    private void startInformationListActivity(int typeId) {
        // The tab type goes to the list screen under the "type" extra.
        Intent intent = new Intent(mContext, InformationListActivity.class);
        intent.putExtra("type", typeId);
        startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The play icon is hidden by default and shown again only for a video item. position
        // indexes mBannerBean's items, so mBannerBean must already be set.
        mIvBannerPlayIco.setVisibility(View.GONE);
        if (mBannerBean.getItems() != null && mBannerBean.getItems().size() > 0) {
            BannerBean.ItemsBean itemsBean = mBannerBean.getItems().get(position);
            if (itemsBean != null && "视频".equals(itemsBean
                    .getMediaType())) {
                mIvBannerPlayIco.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Both banners autoplay only between onStart and onStop, and only on the recommend tab,
        // the only tab whose header shows them.
        if (isRecommendType) {
            mBanner.stopAutoPlay();
            mContentBanner.stopAutoPlay();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isRecommendType) {
            mBanner.startAutoPlay();
            mContentBanner.startAutoPlay();
        }
    }

    /**
     * 刷新广告显示
     */
    private void notifyAdItem() {
        // Places each loaded ad at its getPosition index when that index is at most the item
        // count, updates the shared map, then redraws the whole list. Example: with 20 items, ads
        // 0 and 1 go to 6 and 14, and ad 2 at 22 waits for more pages.
        if (mAdViewList == null || mAdViewList.size() <= 0) {
            return;
        }
        for (int i = 0; i < mAdViewList.size(); i++) {
            int position = getPosition(i);
            if (position <= mAdapter.getItemCount()) {
                NativeExpressADView nativeExpressADView = mAdViewList.get(i);
                int patternType = nativeExpressADView.getBoundData().getAdPatternType();
                mAdViewPositionMap.put(mAdViewList.get(i), position);
                mAdapter.addADViewToPosition(position, mAdViewList.get(i));
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 获取真实位置
     */
    private int getPosition(int i) {
        // Ads 0 to 4 map to 8 * i + 6, giving 6, 14, 22, 30 and 38; any other index returns 0.
        if (i == 0) {
            return i * 8 + FIRST_AD_POSITION;
        } else if (i == 1) {
            return i * 8 + FIRST_AD_POSITION;
        } else if (i == 2) {
            return i * 8 + FIRST_AD_POSITION;
        } else if (i == 3) {
            return i * 8 + FIRST_AD_POSITION;
        } else if (i == 4) {
            return i * 8 + FIRST_AD_POSITION;
        } else {
            return 0;
        }


    }

    //不经包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original Throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
