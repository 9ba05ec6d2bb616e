/*
 * Shows one tab of a news list chosen by a type id argument; type 0 marks the recommend tab, which
 * alone shows the header, runs banner autoplay and loads express ads into the list. initData reads
 * the arguments, sets up the top banner, the list and its scroll listener, creates the ad loader
 * and starts the first page load; the presenter then answers through setData, pageInfo,
 * refreshInformationList and the loading methods. Banner data goes from setData through a Handler
 * message into a feed ad request, and each loaded feed ad rebuilds the content banner with the
 * banner items around it. currPageNum, isLastPage and mAdViewPositionMap are shared by the
 * refresh, load-more and ad callbacks, and the map is also handed to the adapter. Header clicks
 * pass through SingleClickAspect via the closure classes, whose run calls the static body methods
 * here.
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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.TTAdManagerHolder;
import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.ActionUtils;
import com.talvetra.acbox.commonres.utils.BannerImageLoad;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.decoration.SpacesItemDecoration;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerHomeTab3Component;
import com.talvetra.acbox.home.mvp.contract.HomeTab3Contract;
import com.talvetra.acbox.home.mvp.model.entity.HeadLineTabEnum;
import com.talvetra.acbox.home.mvp.presenter.HomeTab3Presenter;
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

/**
 * 资讯
 */
public class HomeTab3Fragment extends BaseFragment<HomeTab3Presenter> implements HomeTab3Contract.View, SwipeRefreshLayout.OnRefreshListener, HomeTabInfoAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener, OnBannerListener, ViewPager.OnPageChangeListener {

    /**
     * Argument key for the tab type id, written by newInstance and read by initBundleData.
     */
    public static final String TYPE_ID = "type_id";
    // 点击事件经 SingleClickAspect 包装时使用的连接点
    private static final JoinPoint.StaticPart WISH_CLICK_PART;
    private static final JoinPoint.StaticPart GAME_DATA_CLICK_PART;
    private static final JoinPoint.StaticPart NEWBIE_GUIDE_CLICK_PART;
    private static final JoinPoint.StaticPart WEEK_CHESS_CLICK_PART;

    static {
        // Builds the four static parts once when the class loads; each click handler reuses its
        // part to make a fresh join point on every click.
        Factory factory = new Factory("HomeTab3Fragment.java", HomeTab3Fragment.class);
        WISH_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvWishClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTab3Fragment", "", "", "", "void"), 797);
        GAME_DATA_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvGameDataClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTab3Fragment", "", "", "", "void"), 804);
        NEWBIE_GUIDE_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvNewbieGuideClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTab3Fragment", "", "", "", "void"), 810);
        WEEK_CHESS_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvWeekChessClicked",
                        "com.talvetra.acbox.home.mvp.ui.fragment.HomeTab3Fragment", "", "", "", "void"), 815);
    }

    /**
     * Created in initUi before any scroll or ad callback can reach it; it receives
     * mAdViewPositionMap, so the fragment and the adapter see the same ad positions.
     */
    private HomeTabInfoAdapter mAdapter;
    @BindView(R2.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R2.id.top_view)
    ConstraintLayout headView;
    @BindView(R2.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R2.id.tv_wish)
    TextView mTvWish;
    @BindView(R2.id.tv_game_data)
    TextView mTvGameData;
    @BindView(R2.id.tv_newbie_guide)
    TextView mTvNewbieGuide;
    @BindView(R2.id.tv_week_chess)
    TextView mTvWeekChess;
    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.banner_content)
    BGABanner mContentBanner;
    @BindView(R2.id.iv_banner_play_ico)
    ImageView mIvBannerPlayIco;
    Unbinder unbinder;
    /**
     * Tab type from the arguments: 0 takes the recommend path in onRefresh and loadMore, any other
     * value the information list path; values 0 to 3 also name the tab in the item click
     * analytics.
     */
    private int mTypeId;
    // 当前的页数
    private int currPageNum = 1;
    // 是否是最后一页
    private boolean isLastPage;
    // 是否是推荐：有广告
    private boolean isRecommendType;
    // 是否是视频：为了自动播放
    private boolean isVideoType;
    /**
     * Express ad loader, created by initAD only on the recommend tab; onRefresh calls loadAD on it
     * when mTypeId is 0.
     */
    private NativeExpressAD mNativeExpressAD;
    /**
     * Visible range from the latest onScrolled; visibleCount stays 0 until the first scroll, so
     * autoPlayVideo checks no children before then.
     */
    private int lastVisibleItem;
    private int firstVisibleItem, visibleCount;
    /**
     * Ads from the latest onADLoaded; index i goes to list position getPosition(i), and the views
     * are destroyed on the next load or in onDestroyView.
     */
    private List<NativeExpressADView> mAdViewList;
    /**
     * Last banner data from the presenter; setData keeps it when later data is not a BannerBean,
     * and the banner click and page callbacks index its items.
     */
    private BannerBean mBannerBean;

    /**
     * Slot of the first ad; getPosition adds it and a per-index offset to the index times 7.
     */
    private static final int FIRST_AD_POSITION = 1;//第一条广告位置
    /**
     * Page size sent with every list request, on refresh and on load-more.
     */
    private final int pageSize = 10;
    /**
     * Maps each inserted ad view to its list position; onADClosed reads it to remove the right
     * row, and a new ad load first drops the old ads from it.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<>();
    /**
     * Built without a looper argument, so it handles messages on the thread that created the
     * fragment; handleMessage stores the banner items before starting the feed ad request that
     * reads them.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BannerBean bannerBean = (BannerBean) msg.obj;
            items = bannerBean.getItems();
            loadADD();
        }
    };
    /**
     * Banner items from the latest handler message; getBannerViewList places them around the feed
     * ad.
     */
    List<BannerBean.ItemsBean> items;
    //加载穿山甲广告条
    private TTAdNative mTTAdNative;

    /**
     * Stores typeId under TYPE_ID in the fragment arguments, where initBundleData reads it back.
     */
    public static HomeTab3Fragment newInstance(int typeId) {
        HomeTab3Fragment fragment = new HomeTab3Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_ID, typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through Dagger, passing this fragment as the contract view.
        DaggerHomeTab3Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_home_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the type flags must be set before initUi and initAD read them, mAdapter
        // must exist before the scroll listener and ad callbacks use it, and mNativeExpressAD must
        // exist before onRefresh asks it for ads on the recommend tab.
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
                // Only a list that has come to rest tries autoplay; dragging and settling just
                // mark the list as moving.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollState = false;
                        autoPlayVideo(recyclerView);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollState = true;
                        // 拖动
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollState = true;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Number of visible rows; autoPlayVideo loops this many children.
                visibleCount = lastVisibleItem - firstVisibleItem + 1;
                // A negative play position means no row video is playing; otherwise that video is
                // paused once its row leaves the visible range, e.g. playing row 3 while rows 5 to
                // 9 are visible.
                int playPosition = mAdapter.getPlayPosition();
                if (playPosition >= 0) {
                    if (playPosition < firstVisibleItem || playPosition > lastVisibleItem) {
                        mAdapter.pauseVideo(true);
                    }
                }
            }
        });
    }

    /**
     * Walks the attached children up to visibleCount and starts the first video that is fully
     * visible vertically, in one of the accepted player states and on wifi, then returns; if none
     * qualifies, every video is released. The index counts attached children, not adapter
     * positions.
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        for (int i = 0; i < visibleCount; i++) {
            // Missing layout managers, missing children and rows without a player view are
            // skipped.
            if (layoutManager == null
                    || layoutManager.getChildAt(i) == null
                    || layoutManager.getChildAt(i).findViewById(R.id.jz_video) == null) {
                continue;
            }
            MyJzvdStd jzVideo = layoutManager.getChildAt(i).findViewById(R.id.jz_video);
            Rect rect = new Rect();
            jzVideo.getLocalVisibleRect(rect);
            int videoHeight = jzVideo.getHeight();
            // 仅在 wifi 下自动播放完全可见的视频
            if (rect.top == 0 && rect.bottom == videoHeight
                    && (jzVideo.state == 0 || jzVideo.state == 7 || jzVideo.state == 6)
                    && NetUtils.checkWifiState(mContext)) {
                // Starts playback the same way a tap on the start button would.
                jzVideo.startButton.performClick();
                return;
            }
        }
        JzvdStd.releaseAllVideos();
    }

    /**
     * Replaces the whole content banner page list with the stored banner items plus this one ad.
     */
    private void initBanner(TTFeedAd ad) {
        List<View> viewList = getBannerViewList(ad);
        mContentBanner.setData(viewList);
    }

    /**
     * Builds a banner page for one item; its click logs the item name and opens the video detail
     * page for media type 视频, otherwise the article page, passing the linked message id.
     */
    private View getNormalView(BannerBean.ItemsBean itemsBean) {
        View view;
        RelativeLayout normal = (RelativeLayout) RelativeLayout.inflate(getActivity(), R.layout.public_item_banner, null);
        normal.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = normal.findViewById(R.id.tv_banner_title);
        RelativeLayout nativeADContainer = normal.findViewById(R.id.rl_nativeADContainer);
        RoundedImageView banner_riv = normal.findViewById(R.id.banner_riv);
        title.setText(itemsBean.getName());
        GlideArms.with(getActivity()).load(itemsBean.getPath()).into(banner_riv);
        nativeADContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BannerBean.ItemsBean bean = itemsBean;
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("type", bean.getName());
                MobclickAgent.onEvent(mContext, "home_tap_banner", stringStringHashMap);
                Intent intent;
                if ("视频".equals(bean.getMediaType())) {
                    intent = new Intent(mContext, VideoDetailActivity.class);
                } else {
                    intent = new Intent(mContext, InformationActivity.class);
                }
                intent.putExtra("messageId", bean.getLinkMessageId());
                intent.putExtra("msg_type", "information");
                startActivity(intent);
            }
        });
        view = normal;
        return view;
    }

    /**
     * 获取广告样式：可以自己定制，该用什么用什么
     */
    private View getADView(TTFeedAd ad) {
        View view;
        // Same layout as getNormalView; bindData registers the whole page as the ad's click area
        // before the title and image are filled.
        RelativeLayout ad_item = (RelativeLayout) RelativeLayout.inflate(getActivity(), R.layout.public_item_banner, null);
        ad_item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = ad_item.findViewById(R.id.tv_banner_title);
        RoundedImageView banner_riv =  ad_item.findViewById(R.id.banner_riv);
        bindData(ad_item, ad);
        title.setText(ad.getTitle());
        // Only the first image is shown, and only when the list is non-empty and that image is
        // valid; otherwise the image view stays empty.
        if(ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage tempImage = ad.getImageList().get(0);
            if(tempImage != null && tempImage.isValid()) {
                GlideArms.with(getActivity()).load(tempImage.getImageUrl()).into(banner_riv);
            }
        }
        view = ad_item;
        return view;
    }
    /**
     * 将需要展示的type类型的View封装成list
     */
    private List<View> getBannerViewList(TTFeedAd ad) {
        // The ad always goes second: 1 item gives [item0, ad], 2 give [item0, ad, item1], 3 give
        // [item0, ad, item1, item2]; any other count returns an empty list.
        List<View> viewList = new ArrayList<>();
        int size = items.size();
        if (size == 1) {
            View normal = getNormalView(items.get(0));
            View ad_item = getADView(ad);
            viewList.add(normal);
            viewList.add(ad_item);
        } else if (size == 2) {
            View normal0 = getNormalView(items.get(0));
            View ad_item = getADView(ad);
            View normal1 = getNormalView(items.get(1));
            viewList.add(normal0);
            viewList.add(ad_item);
            viewList.add(normal1);
        } else if (size == 3) {
            View normal0 = getNormalView(items.get(0));
            View ad_item = getADView(ad);
            View normal1 = getNormalView(items.get(1));
            View normal2 = getNormalView(items.get(2));
            viewList.add(normal0);
            viewList.add(ad_item);
            viewList.add(normal1);
            viewList.add(normal2);
        }
        return viewList;
    }

    /**
     * Runs from the handler after items is set; creates the ad client, asks for permissions if
     * needed and then requests the feed ad.
     */
    private void loadADD() {
        LogUtils.warnInfo(TAG, "loadADD");
        //创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);
        loadListAd();
    }

    /**
     * 加载信息流广告
     */
    private void loadListAd() {
        //创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_FEED_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            // Load failures are only logged, so the content banner keeps whatever pages it had.
            @Override
            public void onError(int code, String message) {
                LogUtils.warnInfo(TAG, "onError == " + message + "code == " + code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.warnInfo(TAG, "onFeedAdLoad");
                // A null or empty result leaves the content banner unchanged.
                if (ads == null || ads.isEmpty()) {
                    LogUtils.warnInfo(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                // Each ad rebuilds the full page list, so with several ads the last one is what
                // stays shown; the request asks for one ad.
                for (TTFeedAd ad : ads) {
                    initBanner(ad);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only logs the visibility change, and only for the recommend and video tabs; playback is
        // driven by onResume, onPause and the scroll listener.
        if (isRecommendType || isVideoType) {
            if (isVisibleToUser) {
                LogUtils.warnInfo(TAG, "isVisibleToUser == " + isVisibleToUser + " isRecommendType == " + isRecommendType + " isVideoType == " + isVideoType);
            } else {
                LogUtils.warnInfo(TAG, "isVisibleToUser == " + isVisibleToUser + " isRecommendType == " + isRecommendType + " isVideoType == " + isVideoType);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only logs; hiding the fragment does not pause playback here.
        LogUtils.warnInfo(TAG, "onHiddenChanged");
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复播放
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停播放
        JzvdStd.goOnPlayOnPause();
    }

    /**
     * Registers the whole ad page as the ad's click view with no creative views; the listener only
     * logs clicks that carry an ad.
     */
    private void bindData(RelativeLayout ad_item, TTFeedAd ad) {
        List<View> clickViews = new ArrayList<>();
        //可以被点击的view
        clickViews.add(ad_item);
        //触发创意广告的view
        List<View> creativeViews = new ArrayList<>();
        ad.registerViewForInteraction((ViewGroup) ad_item, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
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

    private void initBannerViewGroup(BannerBean bannerBean) {
        // Null data is ignored; otherwise the bean travels in a message to mHandler, and the work
        // continues in handleMessage.
        if (bannerBean == null) return;
        Message msg = new Message();
        msg.obj = bannerBean;
        mHandler.sendMessage(msg);
    }

    // 广告
    private void initAD() {
        // Only the recommend tab loads express ads; on other tabs mNativeExpressAD stays null.
        if (!isRecommendType) {
            return;
        }

        ADSize adSize = new ADSize(-1, -2);
        mNativeExpressAD = new NativeExpressAD(mContext, adSize, "YOUR_GDT_APP_ID", "YOUR_GDT_NATIVE_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // Old ads are destroyed and removed from the position map before the new list
                // replaces them, so the map never holds destroyed views.
                if (mAdViewList != null) {
                    for (NativeExpressADView oldAd : mAdViewList) {
                        mAdViewPositionMap.remove(oldAd);
                        oldAd.destroy();
                    }
                }
                mAdViewList = adList;
                // Index i goes to getPosition(i), e.g. 1, 8, 17, 25 and 33 for five ads; a slot at
                // or beyond the current item count is skipped here and placed later by
                // notifyAdItem once more pages arrive.
                for (int i = 0; i < mAdViewList.size(); i++) {
                    int position = getPosition(i);
                    if (position < mAdapter.getItemCount()) {
                        NativeExpressADView view = mAdViewList.get(i);
                        int adPatternType = view.getBoundData().getAdPatternType();
                        mAdViewPositionMap.put(view, position); // 把每个广告在列表中位置记录下来
                        mAdapter.addADViewToPosition(position, mAdViewList.get(i));
                    }
                }
                // Redraws the whole list, since several rows may have changed.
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
                // Removes the closed ad's row using the position recorded when it was inserted.
                if (mAdapter != null) {
                    Integer integer = mAdViewPositionMap.get(adView);
                    mAdapter.removeADView(integer, adView);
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

            @Override
            public void onNoAD(AdError adError) {

            }
        });
        // Express video ads play muted under the given autoplay policy, with a maximum video
        // duration.
        mNativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        mNativeExpressAD.setMaxVideoDuration(10000);
    }

    /**
     * Sets up the top banner's style, image loader, indicator position and page delay, and
     * registers this fragment as its click and page listener.
     */
    private void initBanner() {
        mBanner.setBannerStyle(4);
        mBanner.setImageLoader(new BannerImageLoad());
        mBanner.setIndicatorGravity(6);
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(this);
        mBanner.setOnPageChangeListener(this);
        // Outline clipping needs API 21; below that the banner keeps square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Rounds the whole view with an 8 dp corner radius.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtils.dip2px(mContext, 8));
                }
            });
            mBanner.setClipToOutline(true);
        }
    }

    private void initBundleData() {
        Bundle bundle = getArguments();
        // With arguments, type 0 sets the recommend flag and 1 the video flag; without them both
        // flags stay false and mTypeId stays 0.
        if (bundle != null) {
            mTypeId = bundle.getInt(TYPE_ID);
            isRecommendType = mTypeId == 0;
            isVideoType = mTypeId == 1;
        }
    }

    private void initUi() {
        ArmsUtils.configRecyclerView(rvInfo, new LinearLayoutManager(mContext));
        // The adapter starts with no data and shares mAdViewPositionMap with this fragment.
        mAdapter = new HomeTabInfoAdapter(mContext, null, mAdViewPositionMap, this);
        // Adds a 7 dp gap between rows, drawn in the given color.
        rvInfo.addItemDecoration(new SpacesItemDecoration(0, DisplayUtils.dip2px(mContext, 7), ArmsUtils.getColor(mContext, R.color.public_color_f9f9f9)));
        rvInfo.setAdapter(mAdapter);
        initSmartRefresh();
        // The header is only shown on the recommend tab.
        headView.setVisibility(isRecommendType ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化Smartrefresh
     */
    private void initSmartRefresh() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only BannerBean data is taken, and only once a presenter exists; it fills the top
        // banner. The stored bean, new or from an earlier call, then feeds the content banner
        // path, so data of other types replays the last banner data.
        if (data instanceof BannerBean && mPresenter != null) {
            this.mBannerBean = (BannerBean) data;
            mPresenter.setBannerData(mBanner, mBannerBean);
        }
        if (mBannerBean != null) {
            LogUtils.warnInfo(TAG, "size == " + mBannerBean.getItems().size());
        }
        initBannerViewGroup(mBannerBean);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers calls that arrive after the views are unbound.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields to the view the base class created; every method that touches
        // the views relies on this binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views, then destroys the loaded express ads.
        super.onDestroyView();
        unbinder.unbind();
        // 销毁广告
        if (mAdViewList != null) {
            for (NativeExpressADView view : mAdViewList) {
                view.destroy();
            }
        }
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
        // When total is 0, load-more is switched off; otherwise it is switched on again.
        this.isLastPage = page.isLastPage();
        // Marks the footer as having no more data when this is the last page.
        if (mRefresh != null) {
            mRefresh.setNoMoreData(isLastPage);
            mRefresh.setEnableLoadMore(page.getTotal() != 0);
        }
    }

    @Override
    public void refreshInformationList(List<InformationBean> list) {
        // The first argument is true only on page 1, the case where a refresh starts over.
        mAdapter.updateList(currPageNum == 1, list);
        // 加第二页以上 重新绑定广告
        if (currPageNum != 1) {
            // Ads whose slot lay beyond the shorter list can now be placed.
            notifyAdItem();
        }
    }

    /**
     * 列表点击数据
     *
     * @param bean 当前数据，根据type进行跳转
     */
    @Override
    public void onItemClick(InformationBean bean) {
        // Goes on only when ActionUtils.isInFormation accepts the bean; type ids 0 to 3 map to tab
        // names for analytics, and any other id sends a null name.
        if (ActionUtils.isInFormation(bean, mContext)) {
            String tabName = null;
            if (mTypeId == 0) {
                tabName = "recommend";
            } else if (mTypeId == 1) {
                tabName = "video";
            } else if (mTypeId == 2) {
                tabName = "race";
            } else if (mTypeId == 3) {
                tabName = "info";
            }
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("type", tabName);
            MobclickAgent.onEvent(mContext, "home_tap_news", stringStringHashMap);
            Intent intent;
            // Video items also carry the video URL; both kinds pass the message id.
            if ("视频".equals(bean.getMediaType())) {
                intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoUrl", bean.getVideoLinkUrl());
            } else {
                intent = new Intent(mContext, InformationActivity.class);
            }
            intent.putExtra("messageId", bean.getMessageId());
            intent.putExtra("msg_type", "information");
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Always restarts from page 1; type 0 loads the recommend list and asks for five express
        // ads, matching the slots getPosition computes for indices 0 to 4, while other types load
        // their information list.
        setDefaultPage();
        if (mTypeId != 0) {
            mPresenter.getInformationList(true, mTypeId, pageSize, currPageNum, AppConfiguration.mGameType);
        } else {
            mPresenter.getRecommendList(true, pageSize, currPageNum, AppConfiguration.mGameType);
            // 获取广告
            mNativeExpressAD.loadAD(5);
        }
    }

    /**
     * Runs on the main thread; the game switch event reloads the first page for the new game type.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent event) {
        if (event.getMsg().equals("event_switch_game")) {
            LogUtils.warnInfo("onEvent", "Tab");
            // 切换游戏后刷新列表
            onRefresh();
        }
    }

    private void loadMore() {
        // Without a presenter nothing changes; otherwise the page is incremented before the
        // request, so page 2 is asked for after page 1, and the first argument is false where
        // onRefresh passes true.
        if (mPresenter != null) {
            currPageNum++;
            if (mTypeId != 0) {
                mPresenter.getInformationList(false, mTypeId, pageSize, currPageNum, AppConfiguration.mGameType);
            } else {
                mPresenter.getRecommendList(false, pageSize, currPageNum, AppConfiguration.mGameType);
            }
        }
    }

    private void setDefaultPage() {
        // Called at the start of every refresh so paging starts over.
        currPageNum = 1;
        isLastPage = false;
    }

    /**
     * 列表刷新-执行onRefresh
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * Body of the wish click, reached only through WishClickClosure.run; logs the event and opens
     * the wishing well page.
     */
    static final void onWishClickedBody(HomeTab3Fragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "enter_wishing_pool");
        // 许愿池
        Intent intent = new Intent(fragment.mContext, WishingWellActivity.class);
        fragment.launchActivity(intent);
    }

    @OnClick(R2.id.tv_wish)
    public void onMTvWishClicked() {
        // Makes a join point for this execution and a closure holding this fragment and that join
        // point, and hands them to SingleClickAspect's around advice; onWishClickedBody runs only
        // when the advice calls the closure's run. Any Throwable is rethrown unchanged through
        // sneakyThrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(WISH_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new WishClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of the game data click, reached only through GameDataClickClosure.run.
     */
    static final void onGameDataClickedBody(HomeTab3Fragment fragment, JoinPoint joinPoint) {
        // 游戏数据
        MobclickAgent.onEvent(fragment.mContext, "enter_game_data");
        // Opens the information list filtered to the game data type.
        fragment.startInformationListActivity(HeadLineTabEnum.GAME_DATA.getTypeId());
    }

    @OnClick(R2.id.tv_game_data)
    public void onMTvGameDataClicked() {
        // Same wrapping as onMTvWishClicked, ending in onGameDataClickedBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(GAME_DATA_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new GameDataClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Body of the newbie guide click, reached only through NewbieGuideClickClosure.run; unlike the
     * other bodies it logs no event.
     */
    static final void onNewbieGuideClickedBody(HomeTab3Fragment fragment, JoinPoint joinPoint) {
        // 新手攻略
        fragment.startInformationListActivity(HeadLineTabEnum.STRATEGY.getTypeId());
    }

    @OnClick(R2.id.tv_newbie_guide)
    public void onMTvNewbieGuideClicked() {
        // Same wrapping as onMTvWishClicked, ending in onNewbieGuideClickedBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(NEWBIE_GUIDE_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new NewbieGuideClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onWeekChessClickedBody(HomeTab3Fragment fragment, JoinPoint joinPoint) {
        // 周赛棋局
        MobclickAgent.onEvent(fragment.mContext, "home_tap_hot_chess");
        // Opens the chess ranking page by its route path through ARouter.
        ARouter.getInstance().build("/checker/ChessRankActivity").navigation(fragment.mContext);
    }

    @OnClick(R2.id.tv_week_chess)
    public void onMTvWeekChessClicked() {
        // Same wrapping as onMTvWishClicked, ending in onWeekChessClickedBody.
        try {
            JoinPoint joinPoint = Factory.makeJP(WEEK_CHESS_CLICK_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new WeekChessClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void startInformationListActivity(int typeId) {
        // Opens the list page with the type id in the type extra.
        Intent intent = new Intent(mContext, InformationListActivity.class);
        intent.putExtra("type", typeId);
        startActivity(intent);
    }

    @Override
    public void OnBannerClick(int position) {
        // Uses position as an index into mBannerBean's items; logging and target page follow the
        // same rules as getNormalView.
        BannerBean.ItemsBean bean = mBannerBean.getItems().get(position);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("type", bean.getName());
        MobclickAgent.onEvent(mContext, "home_tap_banner", stringStringHashMap);
        Intent intent;
        if ("视频".equals(bean.getMediaType())) {
            intent = new Intent(mContext, VideoDetailActivity.class);
        } else {
            intent = new Intent(mContext, InformationActivity.class);
        }
        intent.putExtra("messageId", bean.getLinkMessageId());
        intent.putExtra("msg_type", "information");
        startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Hides the play icon first and shows it again only when the selected item's media type is
        // 视频, so a non-video page never keeps it.
        mIvBannerPlayIco.setVisibility(View.GONE);
        if (mBannerBean.getItems() != null && mBannerBean.getItems().size() > 0) {
            BannerBean.ItemsBean bean = mBannerBean.getItems().get(position);
            if (bean != null && "视频".equals(bean.getMediaType())) {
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
        // Banner autoplay runs only on the recommend tab, and only while the fragment is started;
        // onStart resumes it.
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

    private void notifyAdItem() {
        // Places the current ads again at getPosition slots that now fit the longer list and
        // updates their map entries; the list is redrawn even when there are no ads.
        if (mAdViewList != null && mAdViewList.size() > 0) {
            for (int i = 0; i < mAdViewList.size(); i++) {
                int position = getPosition(i);
                if (position < mAdapter.getItemCount()) {
                    NativeExpressADView view = mAdViewList.get(i);
                    int adPatternType = view.getBoundData().getAdPatternType();
                    mAdViewPositionMap.put(view, position); // 把每个广告在列表中位置记录下来
                    mAdapter.addADViewToPosition(position, mAdViewList.get(i));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Maps ad index to list position as i times 7 plus a start that grows with the index: 0 gives
     * 1, 1 gives 8, 2 gives 17, 3 gives 25, 4 gives 33; any other index gives 0.
     */
    private int getPosition(int i) {
        int ADPostion = 0;
        if (i == 0) {
            int startPosition = FIRST_AD_POSITION;//第一条广告位的位置
            int step = 7;//广告条间隔的条目数量
            ADPostion = i * step + startPosition;//每一个广告在listitem中的位置
        } else if (i == 1) {
            int startPosition = FIRST_AD_POSITION;//第一条广告位的位置
            int step = 7;//广告条间隔的条目数量
            // 广告位置
            ADPostion = i * step + startPosition;//每一个广告在listitem中的位置
        } else if (i == 2) {
            int startPosition = FIRST_AD_POSITION + 2;
            int step = 7;//广告条间隔的条目数量
            // 广告位置
            ADPostion = i * step + startPosition;//每一个广告在listitem中的位置
        } else if (i == 3) {
            int startPosition = FIRST_AD_POSITION + 3;
            int step = 7;//广告条间隔的条目数量
            // 广告位置
            ADPostion = i * step + startPosition;//每一个广告在listitem中的位置
        } else if (i == 4) {
            int startPosition = FIRST_AD_POSITION + 4;
            int step = 7;//广告条间隔的条目数量
            // 广告位置
            ADPostion = i * step + startPosition;//每一个广告在listitem中的位置
        }
        return ADPostion;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
