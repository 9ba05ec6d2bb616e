/*
 * Home feed screen: a fragment that shows two banners, a paged RecyclerView of information items
 * with inline video, and two kinds of inserted ads, and routes header taps to other screens. Data
 * comes back from HomePresenter through the HomeContract.View callbacks (setBannerData, pageInfo,
 * refreshInformationList, queryFormationsSuccess). mHandler messages 1 and 2 re-post banner
 * building and the recommend-list request. Paging state lives in currPageNum and isLastPage:
 * onRefresh resets it and loadMore advances it. Each @OnClick method wraps its body in a closure
 * for SingleClickAspect, and the static *_aroundBody methods hold the real actions. initData
 * touches bound views, so it relies on the ButterKnife binding made in onCreateView.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.media.MediaPlayer;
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
import android.widget.LinearLayout;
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
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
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
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.dialog.ChooseSendDynamicTypePopupWindow;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.GameUtils;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.utils.ActionUtils;
import com.talvetra.acbox.commonres.utils.BannerImageLoad;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.MyJzvdStd;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.ReleaseFirstSP;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.utils.decoration.SpacesItemDecoration;
import com.talvetra.acbox.commonsdk.core.GlobalConfiguration;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.di.component.DaggerHomeComponent;
import com.talvetra.acbox.home.mvp.contract.HomeContract;
import com.talvetra.acbox.home.mvp.model.entity.HeadLineTabEnum;
import com.talvetra.acbox.home.mvp.model.entity.HomeRecommendBean;
import com.talvetra.acbox.home.mvp.presenter.HomePresenter;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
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

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        HomeTabInfoAdapter.OnItemClickListener,
        OnRefreshListener, OnLoadMoreListener, OnBannerListener, ViewPager.OnPageChangeListener,
        ChooseSendDynamicTypePopupWindow.OnPopupWindowItemClickListener {

    /**
     * Argument key under which newInstance stores the tab type and initBundleData reads it back.
     */
    public static final String TYPE_ID = "type_id";
    /**
     * getPosition places ad i at this value plus 8 * i, giving rows 6, 14, 22, 30 and 38 for ads 0
     * to 4.
     */
    private static final int FIRST_AD_POSITION = 6;     //开始添加广告的position
    @BindView(R.id.tv_test)
    TextView mTvTest;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.banner_content)
    BGABanner mContentBanner;

    @BindView(R.id.iv_banner_play_ico)
    ImageView mIvBannerPlayIco;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rl_rootview)
    RelativeLayout mRootview;
    Unbinder unbinder;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.ll_title_cardview)
    LinearLayout mLlTitleCardview;

    @BindView(R.id.tv_newbie_guide)
    TextView mTvNewbieGuide;
    @BindView(R.id.tv_game_data)
    TextView mTvGameData;
    @BindView(R.id.tv_week_chess)
    TextView mTvWeekChess;
    @BindView(R.id.tv_wish)
    TextView mTvWish;

    /**
     * Banner items taken from the BannerBean in mHandler message 1; getBannerViewList builds one
     * page per entry after the ad page. Null until that message has run.
     */
    List<BannerBean.ItemsBean> items;
    @BindView(R.id.iv_release_first)
    ImageView mIvReleaseFirst;

    /**
     * Set only by setData when a BannerBean arrives; OnBannerClick and onPageSelected index into
     * its item list by page position.
     */
    private BannerBean mBannerBean;
    /**
     * Limit in milliseconds (2 minutes); checkVideoMaxDuration flags a picked video longer than
     * this.
     */
    private static final int MAX_DURATION = 120 * 1000;
    /**
     * One-based page of the feed: onRefresh resets it to 1, and loadMore increments it before each
     * request. refreshInformationList treats page 1 as a first page with formations.
     */
    private int currPageNum = 1;
    private final int pageSize = 10;
    /**
     * Tab type from the arguments. 0 takes the recommend/formation path in onRefresh and loadMore
     * and shows the header; any other value loads through getInformationList. Only 0 and 1 let
     * setUserVisibleHint pause or resume the player.
     */
    private int mTypeId;
    private HomeTabInfoAdapter mAdapter;
    /**
     * Express ad views from the latest onADLoaded. Each load replaces the whole list after the old
     * views are destroyed and removed from mAdViewPositionMap.
     */
    private List<NativeExpressADView> mAdViewList;
    private boolean isLastPage;
    private NativeExpressAD mNativeExpressAD;
    private ChooseSendDynamicTypePopupWindow mPopupWindow;
    private View mRootView;
    private LinearLayoutManager mMLinearLayoutManager;
    private boolean isRecommendType, isVideoType;
    /**
     * Maps each placed express ad view to its list row; it is handed to the adapter in initUi, and
     * onADClosed reads it to find the row to remove.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<>();
    private TTAdNative mTTAdNative;
    /**
     * Set true when a video item is opened from the list and reset to false in every onResume.
     */
    private boolean goVideoDetail = false;
    /**
     * Request code for the video picker started from popup item 0; onActivityResult ignores
     * results with any other code.
     */
    private int REQUEST_VIDEO_CODE = 1;
    private UserInfoManageUtil mManageUtil;
    private Retrofit mRetrofit;
    private List<RecommendFormationBean> mFormationBeans;

    /**
     * Filled by getVisibleCount on each scroll stop. autoPlayVideo loops up to visibleCount, so
     * getVisibleCount has to run before it.
     */
    private int firstVisibleItem, lastVisibleItem, visibleCount;

    //SingleClickAspect 包裹的点击方法的连接点
    private static JoinPoint.StaticPart onMCWishClickedPart;
    private static JoinPoint.StaticPart onMCChessClickedPart;
    private static JoinPoint.StaticPart onInfromationSearchClickedPart;
    private static JoinPoint.StaticPart onLLSwitchGameClickedPart;
    private static JoinPoint.StaticPart onReleaseInformationClickedPart;
    private static JoinPoint.StaticPart onMTvWishClickedPart;
    private static JoinPoint.StaticPart onMTvGameDataClickedPart;
    private static JoinPoint.StaticPart onMTvNewbieGuideClickedPart;
    private static JoinPoint.StaticPart onMTvWeekChessClickedPart;

    static {
        // All nine static parts must exist before any click method runs, since each one passes its
        // part to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Each static part describes one no-argument void click method of this class as a
     * method-execution join point, for use by the around advice.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment.class);
        onMCWishClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onMCWishClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 234);
        onMCChessClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onMCChessClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 241);
        onInfromationSearchClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onInfromationSearchClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 327);
        onLLSwitchGameClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onLLSwitchGameClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 337);
        onReleaseInformationClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onReleaseInformationClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 342);
        onMTvWishClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onMTvWishClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 1251);
        onMTvGameDataClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onMTvGameDataClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 1258);
        onMTvNewbieGuideClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onMTvNewbieGuideClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 1265);
        onMTvWeekChessClickedPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onMTvWeekChessClicked", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment", "", "", "", "void"), 1270);
    }


    /**
     * Builds the home Dagger component with this fragment as its view and injects this fragment's
     * dependencies into it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //如果初始化 Fragment 时需要用到 View 建议在此方法内初始化
        //如果逻辑不是很复杂,也可以在 initData() 方法内初始化
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Real body of onMCWishClicked, reached through HomeFragment$AjcClosure1. It logs the
     * wishing-pool event and opens WishingWellActivity through launchActivity, which rejects a
     * null intent.
     */
    static final void onMCWishClicked_aroundBody0(HomeFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "enter_wishing_pool");
        fragment.launchActivity(new Intent(fragment.mContext, WishingWellActivity.class));
    }

    @OnClick(R.id.rl_wish)
    public void onMCWishClicked() {
        //点击经由 SingleClickAspect 执行
        try {
            JoinPoint joinPoint = Factory.makeJP(onMCWishClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws without wrapping it, since this method declares
            // no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * GameUtils.initGameType runs before routing. The route to ChosseHeroActivity carries a fresh
     * release bean with visible set to 1 and the same extras as popup item 2 in
     * onPopupWindowItemClick, so keep the two in step.
     */
    static final void onMCChessClicked_aroundBody2(HomeFragment fragment, JoinPoint joinPoint) {
        GameUtils.initGameType(fragment.mContext);
        ReleaseInformationBean releaseBean = new ReleaseInformationBean();
        releaseBean.setVisible(1);
        ARouter.getInstance().build("/checker/ChosseHeroActivity")
                .withInt("information_state", 2)
                .withParcelable("information_release", releaseBean)
                .withBoolean("is_checker", true)
                .withBoolean("need_draft_btn", true)
                .withBoolean("is_out", true)
                .navigation(fragment.mContext);
    }

    @OnClick(R.id.rl_chess)
    public void onMCChessClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMCChessClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores the type id in the arguments Bundle, which the platform restores when the fragment is
     * re-created; initBundleData reads it back.
     */
    public static HomeFragment newInstance(int mTypeId) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE_ID, mTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The order matters here. initBundleData must come before initUi, because headView's
     * visibility reads isRecommendType. initUi creates mAdapter, which later callbacks fill.
     * initAD must come before getRecommendList, whose ads-switch response calls
     * mNativeExpressAD.loadAD.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化透明栏
        ImmersionBar.setTitleBar(this, mLlTitleCardview);
        //获取用户信息操作类
        mManageUtil = new UserInfoManageUtil(mContext);
        //获取资讯上方弹出菜单
        mPopupWindow = new ChooseSendDynamicTypePopupWindow(mContext, this);
        mPopupWindow.setCenterShow(true);
        initBundleData();
        initBanner();
        initUi();
        setListener();
        initAD();
        setTestDisplay();

        initReleaseFirst();

        getRecommendList();
    }

    /**
     * Shows the first-time hint once. The first run reads the default true, shows the image and
     * stores false, and later runs hide it. onReleaseInformationClicked_aroundBody8 also stores
     * false and hides it.
     */
    private void initReleaseFirst() {
        if (ReleaseFirstSP.getBoolean(mContext, "isFirst", true)) {
            mIvReleaseFirst.setVisibility(View.VISIBLE);
            ReleaseFirstSP.putBoolean(mContext, "isFirst", false);
        } else {
            mIvReleaseFirst.setVisibility(View.GONE);
        }
    }

    private void setTestDisplay() {
        if ("https://api.example".equals("https://203.0.113.10")) {
            mTvTest.setVisibility(View.VISIBLE);
        } else {
            mTvTest.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the bundled fetter and hero JSON for game types 1 through 11 (eleven passes) into
     * HeroUtils and FetterUtils. Only after all of them are loaded does it refresh the feed and
     * post the switch-game events.
     */
    public void getLocalDataSuccess() {
        LogUtils.warnInfo("mFormationBeans", "0-0");
        for (int i = 1; i <= 11; i++) {
            String json = JsonResolutionUtils.getJson(mContext, JsonResolutionUtils.getFetterJsonType(i));
            HeroUtils.getAllFetterList(json, i);
            FetterUtils.setAllGameFetter(i, json);
            FetterUtils.setAllFetter(i, json);
            String json1 = JsonResolutionUtils.getJson(mContext, JsonResolutionUtils.getHeroJsonType(i));
            HeroUtils.getAllHeroList(json1, i);
        }
        LogUtils.warnInfo("mFormationBeans", "0000");
        onRefresh();
        postSwitchGameEvent();
    }

    /**
     * The refresh event goes out before the switch event. This fragment's own onEvent reacts only
     * to the second one, by calling requestFormations(false).
     */
    private void postSwitchGameEvent() {
        EventBusManager.getInstance().post(new MessageEvent("event_switch_game_refresh"));
        EventBusManager.getInstance().post(new MessageEvent("event_switch_game"));

    }

    /**
     * Logs the search tap and routes to the search screen, using the hosting activity as the
     * navigation context.
     */
    static final void onInfromationSearchClicked_aroundBody4(HomeFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "home_tap_search");
        ARouter.getInstance().build("/home/SearchInFormationActivity").navigation(fragment.getActivity());
    }

    @OnClick(R.id.rl_search)
    public void onInfromationSearchClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onInfromationSearchClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onLLSwitchGameClicked_aroundBody6(HomeFragment fragment, JoinPoint joinPoint) {
        Utils.navigation(fragment.mContext, "/app/SelectTopicActivity");
    }

    @OnClick(R.id.ll_switch_game)
    public void onLLSwitchGameClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onLLSwitchGameClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A logged-out user is sent to login and nothing else happens. Otherwise the first-time hint
     * is cleared for good, and the publish popup shows anchored on mRootView, which onCreateView
     * sets.
     */
    static final void onReleaseInformationClicked_aroundBody8(HomeFragment fragment, JoinPoint joinPoint) {
        if (!fragment.mManageUtil.isLogin()) {
            Utils.navigation(fragment.mContext, "/person/LoginOrRegisterActivity");
            return;
        }

        ReleaseFirstSP.putBoolean(fragment.mContext, "isFirst", false);
        fragment.mIvReleaseFirst.setVisibility(View.GONE);
        fragment.mPopupWindow.show(fragment.mRootView);
    }

    @OnClick(R.id.iv_release_information)
    public void onReleaseInformationClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onReleaseInformationClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * pos 0 picks a video after the storage permission is granted, 1 opens the post editor, and 2
     * opens ChosseHeroActivity; any other value does nothing.
     */
    @Override
    public void onPopupWindowItemClick(int pos) {
        switch (pos) {
            case 0:
                // A denied permission emits false and nothing happens. A granted one opens the
                // picker for one video, whose result comes back in onActivityResult under
                // REQUEST_VIDEO_CODE.
                RxPermissions rxPermissions1 = new RxPermissions(this);
                rxPermissions1.request("android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    SelectImageUtil.selectVideo(HomeFragment.this, 1, REQUEST_VIDEO_CODE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case 1:
                MobclickAgent.onEvent(mContext, "social_tap_publish_post_button");
                ARouter.getInstance().build("/home/ReleaseInformationActivity").navigation(mContext);
                break;
            case 2:
                ReleaseInformationBean releaseBean = new ReleaseInformationBean();
                releaseBean.setVisible(1);
                ARouter.getInstance().build("/checker/ChosseHeroActivity")
                        .withInt("information_state", 2)
                        .withParcelable("information_release", releaseBean)
                        .withBoolean("is_checker", true)
                        .withBoolean("need_draft_btn", true)
                        .withBoolean("is_out", true)
                        .navigation(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Only a RESULT_OK for REQUEST_VIDEO_CODE with non-null data is handled, and only the first
     * picked path is used. A video longer than MAX_DURATION shows a message and reopens the picker
     * through popup item 0, which asks for the permission again. Otherwise it routes to the video
     * publisher with a TopicBean whose id is 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_VIDEO_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> listResult = Matisse.obtainPathResult(data);
            if (listResult != null && listResult.size() > 0) {
                LogUtils.debugInfo("=========>>>获取成功" + System.currentTimeMillis());
                String videoPath = listResult.get(0);
                if (checkVideoMaxDuration(videoPath, MAX_DURATION)) {
                    ArmsUtils.makeText(mContext, "视频超过2分钟请重新选择");
                    onPopupWindowItemClick(0);
                } else {
                    MobclickAgent.onEvent(mContext, "social_publish_video");
                    TopicBean bean = new TopicBean("综合", 0);
                    ARouter.getInstance()
                            .build("/dynamic/ReleaseVideoActivity")
                            .withParcelable("topic", bean)
                            .withBoolean("is_dynamic_fragment", true)
                            .withString("videoPath", videoPath)
                            .navigation(mContext);
                }
            }
        }
    }

    /**
     * Returns true only when the file's duration exceeds maxDuration: for example, 130000 ms
     * against 120000 gives true. After an IOException the duration stays 0, so the result is
     * false, and the player is still released.
     */
    private boolean checkVideoMaxDuration(String url, int maxDuration) {
        int duration = 0;
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(url);
            mp.prepare();
            duration = mp.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mp.release();
        if (duration > maxDuration) {
            return true;
        } else return false;
    }

    /**
     * 设置自动播放封面
     */
    private void setListener() {

        // The scroll listener drives inline video: each time the list comes to rest, a player
        // scrolled out of view is paused, then the first suitably visible player is started.
        rvInfo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean scrollState = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollState = false;
                        // pauseVideoOnScrollStop must run first, because its getVisibleCount call
                        // sets the visibleCount that autoPlayVideo loops over.
                        pauseVideoOnScrollStop(recyclerView);
                        autoPlayVideo(recyclerView);

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollState = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollState = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    /**
     * A negative playPosition is ignored. Otherwise the player is paused only when its row lies
     * outside firstVisibleItem..lastVisibleItem: with rows 3 to 6 visible, row 8 is paused and row
     * 5 keeps playing.
     */
    private void pauseVideoOnScrollStop(RecyclerView rv) {
        getVisibleCount(rv);

        int playPosition = mAdapter.getPlayPosition();

        LogUtils.warnInfo(TAG, "firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " playPosition == " + playPosition);

        if (playPosition >= 0 && (playPosition < firstVisibleItem ||
                playPosition > lastVisibleItem)) {
            mAdapter.pauseVideo(true);
        }
    }


    /**
     * Casts to LinearLayoutManager, which initUi installs. visibleCount is last minus first, one
     * less than the row count: rows 3 to 6 give 3, and autoPlayVideo's inclusive loop 0..3 covers
     * all four. With no rows both are -1 and visibleCount is 0.
     */
    private void getVisibleCount(RecyclerView recyclerView) {
        LinearLayoutManager myLayoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisibleItem = myLayoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = myLayoutManager.findLastVisibleItemPosition();
        visibleCount = lastVisibleItem - firstVisibleItem;

        LogUtils.warnInfo("HomeTabFragment", " firstVisibleItem == " + firstVisibleItem + " lastVisibleItem == " + lastVisibleItem + " visibleCount == " + visibleCount);
    }

    /**
     * Scans attached children in layout order and starts the first player that is at least half on
     * screen, in state 0, 5, 6 or 7, and on Wi-Fi. A half-visible player in state 4 ends the scan
     * untouched. If neither case matches, every video is released.
     */
    private void autoPlayVideo(RecyclerView recyclerView) {
        //状态栏高度
        int mStatusHeight = WindowManagerUtils.getStatusBarHeight(getActivity());
        int mNavigationHeigh = WindowManagerUtils.getNavigationBarHeight(getActivity());
        int mDisplayHeight = WindowManagerUtils.getWindowHeight(getActivity());
        //标题栏高度
        int mTitleHeight = DisplayUtils.dip2px(mContext, 44);
        //tab高度
        int mTabHeight = DisplayUtils.dip2px(mContext, 44);
        //bottom bar高度
        int mBottomHeight = DisplayUtils.dip2px(mContext, 49);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        List<JzvdStd> mJzvdStds = new ArrayList<>();
        mJzvdStds.clear();
        // getChildAt counts attached child views, not adapter positions, so index 0 is the topmost
        // attached row whatever its adapter position.
        for (int position = 0; position <= visibleCount; position++) {
            if (layoutManager != null && layoutManager.getChildAt(position) != null) {

                if (layoutManager.getChildAt(position).findViewById(R.id.jz_video) == null) {
                    continue;
                }

                MyJzvdStd jzvdStd = layoutManager.getChildAt(position).findViewById(R.id.jz_video);
                LogUtils.warnInfo("HomeTabFragment", "position == " + position);
                if (jzvdStd != null) {
                    Rect rect = new Rect();
                    jzvdStd.getLocalVisibleRect(rect);
                    int itemHeight = jzvdStd.getHeight();

                    mJzvdStds.add(jzvdStd);
                    // The test uses the player's local visible rect. With height 400, top 150 and
                    // bottom 400 pass (150 <= 200), top 0 and bottom 250 pass, and top 250 and
                    // bottom 400 fail.
                    if (rect.top <= itemHeight / 2 && rect.bottom == itemHeight ||
                            rect.top == 0 && rect.bottom == itemHeight ||
                            rect.top == 0 && rect.bottom >= itemHeight / 2) {
                        //当前位置的播放条设置为可见的状态
                        if ((jzvdStd.state == 0 || jzvdStd.state == 7 || jzvdStd.state == 6 || jzvdStd.state == 5) && NetUtils.checkWifiState(mContext)) {
                            jzvdStd.startVideo();
                            // Returning here skips releaseAllVideos, so the player just started
                            // keeps running.
                            return;
                        } else if (jzvdStd.state == 4) {
                            return;
                        }
                    }
                }
            }

        }
        //如果上面没有找到播放位置就释放资源
        JzvdStd.releaseAllVideos();
    }

    /**
     * Replaces the content banner's pages with the ad page followed by one page per banner item;
     * loadListAd calls it once for each ad it receives.
     */
    private void initBanner(TTFeedAd ad) {
        final List<View> mBannerViewList = getBannerViewList(ad);
        mContentBanner.setData(mBannerViewList);
    }

    /**
     * The container's click goes through HomeFragment$3 bound to this item, so the item captured
     * here is the one that tap opens.
     */
    private View getNormalView(final BannerBean.ItemsBean itemsBean) {
        View baseView = RelativeLayout.inflate(getActivity(), R.layout.public_item_banner, null);
        baseView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mBannerTitle = baseView.findViewById(R.id.tv_banner_title);
        RelativeLayout mRnaviveADContainer = baseView.findViewById(R.id.rl_nativeADContainer);
        RoundedImageView mBannerRiv = baseView.findViewById(R.id.banner_riv);

        mBannerTitle.setText(itemsBean.getName());
        GlideArms.with(getActivity()).load(itemsBean.getPath()).into(mBannerRiv);
        mRnaviveADContainer.setOnClickListener(new HomeFragment$3(this, itemsBean));
        return baseView;
    }

    /**
     * bindData registers the page with the ad SDK before the title is set. With no image list the
     * page comes back with its title only, and only a valid first image is loaded into it.
     */
    private View getADView(TTFeedAd ttFeedAd) {
        View baseView = RelativeLayout.inflate(getActivity(), R.layout.public_item_banner, null);
        baseView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mBannerTitle = baseView.findViewById(R.id.tv_banner_title);
        ImageView mAdImageView = baseView.findViewById(R.id.iv_ad);
        mAdImageView.setVisibility(View.VISIBLE);
        RoundedImageView mBannerRiv = baseView.findViewById(R.id.banner_riv);

        bindData(baseView, ttFeedAd);

        mBannerTitle.setText(ttFeedAd.getTitle());
        if (ttFeedAd.getImageList() == null || ttFeedAd.getImageList().isEmpty()) {
            return baseView;
        }
        TTImage image = ttFeedAd.getImageList().get(0);
        if (image != null && image.isValid()) {
            GlideArms.with(getActivity()).load(image.getImageUrl()).into(mBannerRiv);
        }
        return baseView;
    }


    /**
     * Needs items to be set, which mHandler message 1 does before loadADD. The ad page is always
     * index 0, so banner item i lands on page i + 1.
     */
    private List<View> getBannerViewList(TTFeedAd ad) {
        int bannerItemCount = items.size();
        List<View> list = new ArrayList<>();
        list.add(getADView(ad));
        for (int i = 0; i < bannerItemCount; i++) {
            list.add(getNormalView(items.get(i)));
        }
        return list;
    }


    /**
     * Requests page currPageNum with the followed topics from TopicSP, then asks the server
     * whether ads are enabled. Both calls run on every invocation, including each one from
     * mHandler message 2.
     */
    private void getRecommendList() {
        mPresenter.getRecommendList(true, pageSize, currPageNum, TopicSP.getFollowTopic(mContext));

        //请求广告开关
        requestAdsShow();
    }

    /**
     * Creates the feed-ad client and requests its permissions first, because loadListAd uses
     * mTTAdNative straight away.
     */
    private void loadADD() {
        LogUtils.warnInfo(TAG, "loadADD");
        //step2:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        //step3:(可选，强烈建议在合适的时机调用):申请部分权限，如read_phone_state,防止获取不了imei时候，下载类广告没有填充的问题。
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);

        loadListAd();
    }

    /**
     * 加载feed广告
     */
    private void loadListAd() {
        //feed广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build();
        //调用feed广告异步请求接口
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.warnInfo(TAG, "onError == " + message + "code == " + code);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                LogUtils.warnInfo(TAG, "onFeedAdLoad");
                // A null or empty ad list leaves the content banner as it was, so no banner pages
                // are built on this path.
                if (ads == null || ads.isEmpty()) {
                    LogUtils.warnInfo(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                for (final TTFeedAd ad : ads) {
                    initBanner(ad);
                }
            }
        });

    }

    /**
     * Only the recommend (0) and video (1) tabs drive the shared JzvdStd player from visibility
     * changes; other tabs return before touching it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isRecommendType && !isVideoType) return;
        if (isVisibleToUser) {
            LogUtils.warnInfo(TAG, "isVisibleToUser == " + isVisibleToUser + " isRecommendType == " + isRecommendType);
            JzvdStd.goOnPlayOnResume();

        } else {
            LogUtils.warnInfo(TAG, "isVisibleToUser == " + isVisibleToUser + " isRecommendType == " + isRecommendType);
            JzvdStd.goOnPlayOnPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtils.warnInfo(TAG, "onHiddenChanged");
    }

    /**
     * Every return to this fragment clears goVideoDetail and resumes the shared player.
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
     * 处理交互逻辑
     */
    private void bindData(View view, TTFeedAd ad) {
        //可以被点击的view, 也可以把convertView放进来意味item可被点击
        List<View> clickViewList = new ArrayList<>();
        // The page root is the only clickable view, and no creative views are registered.
        clickViewList.add(view);

        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViewList = new ArrayList<>();

        //重要! 这个涉及到广告计费，必须正确调用。convertView必须使用ViewGroup。
        ad.registerViewForInteraction((ViewGroup) view, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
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
     * A null bean is ignored. Otherwise it goes as what=1 to mHandler, whose case 1 stores the
     * items and starts the ad load that builds the banner pages.
     */
    private void initBannerViewGroup(BannerBean bannerBean) {
        if(bannerBean == null) {
            return;
        }
        Message message = new Message();
        message.obj = bannerBean;
        message.what = 1;
        mHandler.sendMessage(message);
    }

    /**
     * Uses the no-argument Handler constructor at field initialisation, so it runs on the looper
     * of the thread that constructs the fragment. what=1 carries a BannerBean; what=2 carries
     * nothing and triggers getRecommendList; other codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message mMsg) {
            super.handleMessage(mMsg);
            switch (mMsg.what) {
                case 1: //获取Banner图列表
                    BannerBean bannerBean = (BannerBean) mMsg.obj;
                    items = bannerBean.getItems();

                    //添加Banner视图
                    loadADD();
                    break;

                case 2:     //获取资讯首页推荐
                    getRecommendList();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Sets up the express-ad loader. No ads are requested here; loadAD(5) runs only when
     * requestAdsShow gets a true result.
     */
    private void initAD() {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 消除具体的宽高值
        mNativeExpressAD = new NativeExpressAD(mContext, adSize, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {

            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                // The previous ads are destroyed and removed from the position map before the new
                // list takes their place.
                if (mAdViewList != null) {
                    for (NativeExpressADView ad : mAdViewList) {
                        mAdViewPositionMap.remove(ad);
                        ad.destroy();
                    }
                }
                mAdViewList = list;
                // Ad i goes to row getPosition(i) only if that row is below the adapter's current
                // count. For example, with 12 rows only ad 0 (row 6) is placed and ad 1 (row 14)
                // is skipped.
                for (int i = 0; i < mAdViewList.size(); i++) {
                    int count = getPosition(i);
                    if (count < mAdapter.getItemCount()) {
                        int adPatterType = mAdViewList.get(i).getBoundData().getAdPatternType();
                        mAdViewPositionMap.put(mAdViewList.get(i), count);
                        mAdapter.addADViewToPosition(count, mAdViewList.get(i));
                    }
                }


                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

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
                if (mAdapter != null) {
                    // Finds the closed view's row in the shared position map and asks the adapter
                    // to remove that row.
                    int position = mAdViewPositionMap.get(nativeExpressADView);
                    mAdapter.removeADView(position, nativeExpressADView);
                }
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
        // 注意：如果您在联盟平台上新建原生模板广告位时，选择了支持视频，那么可以进行个性化设置（可选）
        mNativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                // WIFI 环境下可以自动播放视频
                .setAutoPlayMuted(true)
                // 自动播放时为静音
                .build());


        // 设置视频播放的最大时长，单位：毫秒
        mNativeExpressAD.setMaxVideoDuration(10000);
    }


    /**
     * Sizes the content banner to the window width at a 7:4 ratio: 1080 px wide gives 1080 * 4 / 7
     * = 617 px with integer division. On API 21 and up the other banner is clipped to an outline
     * with 8 dp rounded corners.
     */
    private void initBanner() {
        //设置ConstraintLayout布局宽高比
        int width = WindowManagerUtils.getWindowWidth(mContext);
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(width, width * 4 / 7);
        mContentBanner.setLayoutParams(lp);

        mBanner.setBannerStyle(4);//设置banner指示器样式
        mBanner.setImageLoader(new BannerImageLoad());
        mBanner.setIndicatorGravity(6);
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(this);
        mBanner.setOnPageChangeListener(this);

        //圆角处理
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
     * 初始化Bundle携带的数据
     */
    private void initBundleData() {
        //filter bundle
        Bundle bundle = getArguments();
        // Without arguments, mTypeId stays 0 but both flags stay false, so such a fragment loads
        // the recommend path without the header or video handling.
        if (bundle != null) {
            mTypeId = bundle.getInt(TYPE_ID);
            isRecommendType = (mTypeId == 0) ? true : false;
            isVideoType = (mTypeId == 1) ? true : false;
        }
    }

    /**
     * 初始化UI
     */
    private void initUi() {
        //设置RecyclerView
        mMLinearLayoutManager = new LinearLayoutManager(mContext);
        ArmsUtils.configRecyclerView(rvInfo, mMLinearLayoutManager);
        // The adapter starts with no list, is given mAdViewPositionMap, and uses this fragment as
        // its item-click listener.
        mAdapter = new HomeTabInfoAdapter(mContext, null, mAdViewPositionMap, this);
        rvInfo.addItemDecoration(new SpacesItemDecoration(0, DisplayUtils.dip2px(mContext, 1), ArmsUtils.getColor(mContext, R.color.public_color_f9f9f9)));
        rvInfo.setAdapter(mAdapter);

        //设置smartRefresh
        initSmartRefresh();
        // The header row appears only on the recommend tab.
        headView.setVisibility(isRecommendType ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置smart refresh
     */
    private void initSmartRefresh() {
        //刷新与加载事件绑定
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnLoadMoreListener(this);
    }

    /**
     * Only a BannerBean replaces mBannerBean and goes to the presenter for the image banner. Any
     * other data, such as the HomeRecommendBean from setRecommendData, passes the current
     * mBannerBean to initBannerViewGroup again.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof BannerBean && mPresenter != null) {
            mBannerBean = (BannerBean)data;
            mPresenter.setBannerData(mBanner, mBannerBean);
        }

        LogUtils.warnInfo(TAG, "size == " + mBannerBean.getItems().size());
        initBannerViewGroup(mBannerBean);
    }

    @Override
    public void showLoading() {
    }

    /**
     * Ends the pull-to-refresh animation; the null check covers calls that arrive after the views
     * have been unbound.
     */
    @Override
    public void hideLoading() {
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
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        mRootView = mView;
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    /**
     * Unbinds views and destroys the current express ads; the list reference itself stays set.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();  //关闭ButterKnife绑定
        if (mAdViewList != null) {
            for (NativeExpressADView ad : mAdViewList) {
                ad.destroy();
            }
        }
    }

    /**
     * Resets paging to page 1. Tab 0 then requests formations, whose success with isRequest
     * re-posts the recommend-list request through message 2. Other tabs request page 1 of their
     * list for AppConfiguration.mGameType.
     */
    @Override
    public void onRefresh() {
        setDefaultPage();
        //请求Banner和列表数据
        if (mTypeId != 0) {
            mPresenter.getInformationList(true, mTypeId, pageSize, currPageNum, AppConfiguration.mGameType);
        } else {
            mPresenter.requestFormations(true);
        }
    }

    /**
     * Builds a new lenient-Gson Retrofit client on each call and asks asynchronously whether ads
     * are on; a true result loads five express ads. A null body or any exception while handling it
     * is caught and printed, and a failed request is ignored, so no ads load in those cases.
     */
    private void requestAdsShow() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(GlobalConfiguration.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();


        AdsService githubService = mRetrofit.create(AdsService.class);
        Call<AdsShowBean> call = githubService.requestAdsShow();
        call.enqueue(new retrofit2.Callback<AdsShowBean>() {
            @Override
            public void onResponse(Call<AdsShowBean> call, Response<AdsShowBean> response) {
                // 得到的数据已经解析好了,直接拿来用
                try {
                    AdsShowBean bean = response.body();
                    LogUtils.warnInfo(TAG, bean.toString());
                    if (bean.getResult()) {
                        //开启加载广告
                        mNativeExpressAD.loadAD(5);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AdsShowBean> call, Throwable t) {
                // 请求失败回调
            }
        });
    }

    /**
     * Delivered on the main thread by the event bus. event_switch_game re-requests formations with
     * false, event_refresh_video redraws the whole list, and other messages are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent event) {
        String msg = event.getMsg();
        if (msg.equals("event_switch_game")) {
            LogUtils.warnInfo("getLocalDataSuccess", "getLocalDataSuccess =222= " + System.currentTimeMillis());
            mPresenter.requestFormations(false);
        } else if (msg.equals("event_refresh_video")) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The page is advanced before the request, so the first load-more asks for page 2. Nothing
     * happens while mPresenter is null. Tab 0 pages the recommend list and other tabs page their
     * information list.
     */
    private void loadMore() {
        if (mPresenter != null) {
            currPageNum++;
            if (mTypeId != 0) {
                mPresenter.getInformationList(false, mTypeId, pageSize, currPageNum, AppConfiguration.mGameType);
            } else {
                mPresenter.getRecommendList(false, pageSize, currPageNum, TopicSP.getFollowTopic(mContext));
            }
        }
    }

    @Override
    public void startLoadMore() {
    }

    private void setDefaultPage() {
        currPageNum = 1;
        isLastPage = false;
    }

    @Override
    public void endLoadMore() {
        if (mRefresh != null) {
            mRefresh.finishLoadMore();
        }
    }

    /**
     * A total of 0 turns off load-more, any other total turns it on. The no-more-data state
     * follows the page's last-page flag.
     */
    @Override
    public void pageInfo(CallBackResponse.Page page) {
        // Logs the page info only on the recommend tab.
        if (mTypeId == 0) {
            LogUtils.warnInfo("CallBackResponse == ", mTypeId + " == " + page.toString());
        }
        isLastPage = page.isLastPage();
        if (mRefresh != null) {
            mRefresh.setNoMoreData(isLastPage);
            mRefresh.setEnableLoadMore(page.getTotal() != 0);
        }
    }

    /**
     * Decides by currPageNum, so it relies on loadMore having advanced the page before the
     * request. Page 1 also asks for home data and passes the cached formations. Later pages pass
     * false as the first-page flag and then re-insert the ads.
     */
    @Override
    public void refreshInformationList(List<InformationBean> beans) {

        LogUtils.warnInfo("getLocalDataSuccess", "getLocalDataSuccess =444= " + System.currentTimeMillis());
        if (currPageNum == 1) {
            mPresenter.getHomeData(TopicSP.getFollowTopic(mContext));
            mAdapter.updateList(currPageNum == 1, beans, mFormationBeans);
        } else {
            mAdapter.updateList(currPageNum == 1, beans);
        }

        if (currPageNum != 1) {
            notifyAdItem();
        }
    }

    /**
     * Caches the formations for the next page-1 update and shows them now. With isRequest it
     * queues what=2 with no delay, so the recommend list is requested from mHandler rather than
     * inside this callback.
     */
    @Override
    public void queryFormationsSuccess(List<RecommendFormationBean> beans, boolean isRequest) {
        LogUtils.warnInfo("getLocalDataSuccess", "getLocalDataSuccess =333= " + System.currentTimeMillis());
        mFormationBeans = beans;
        mAdapter.setShowFormation(beans);
        if (isRequest) {
            Message message = new Message();
            message.what = 2;
            mHandler.sendMessageDelayed(message, 0);
        }
    }

    /**
     * Only items that ActionUtils accepts are opened. The analytics type follows mTypeId 0 to 3,
     * and any other id sends a null type. Video items also set goVideoDetail and pass the video
     * URL.
     */
    @Override
    public void onItemClick(InformationBean beans) {
        if (ActionUtils.isInFormation(beans, mContext)) {
            String action = null;
            if (mTypeId == 0) {
                action = "recommend";
            } else if (mTypeId == 1) {
                action = "video";
            } else if (mTypeId == 2) {
                action = "race";
            } else if (mTypeId == 3) {
                action = "info";
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("type", action);
            MobclickAgent.onEvent(mContext, "home_tap_news", map);
            Intent intent;
            if ("视频".equals(beans.getMediaType())) {
                goVideoDetail = true;
                intent = new Intent(mContext, VideoDetailActivity.class);
                intent.putExtra("videoUrl", beans.getVideoLinkUrl());
            } else {
                intent = new Intent(mContext, InformationActivity.class);
            }
            intent.putExtra("messageId", beans.getMessageId());
            intent.putExtra("msg_type", "information");
            startActivity(intent);
        }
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
     * Same action as onMCWishClicked_aroundBody0, reached from the tv_wish view through
     * HomeFragment$AjcClosure11.
     */
    static final void onMTvWishClicked_aroundBody10(HomeFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "enter_wishing_pool");
        fragment.launchActivity(new Intent(fragment.mContext, WishingWellActivity.class));
    }

    @OnClick({R.id.tv_wish})
    public void onMTvWishClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMTvWishClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs the tap and opens, in a titled web view, the address GameUtils.getEncyclopedic returns
     * for the current AppConfiguration.mGameType.
     */
    static final void onMTvGameDataClicked_aroundBody12(HomeFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "enter_game_data");
        WebViewActivity.startNeedTitle(fragment.mContext, GameUtils.getEncyclopedic(AppConfiguration.mGameType));
    }

    @OnClick({R.id.tv_game_data})
    public void onMTvGameDataClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMTvGameDataClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Opens the information list with the STRATEGY tab's type id; unlike the other header taps it
     * logs no analytics event.
     */
    static final void onMTvNewbieGuideClicked_aroundBody14(HomeFragment fragment, JoinPoint joinPoint) {
        fragment.startInformationListActivity(HeadLineTabEnum.STRATEGY.getTypeId());
    }

    @OnClick({R.id.tv_newbie_guide})
    public void onMTvNewbieGuideClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMTvNewbieGuideClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure15(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs the tap and routes to ChessRankActivity, with no extras.
     */
    static final void onMTvWeekChessClicked_aroundBody16(HomeFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "home_tap_hot_chess");
        ARouter.getInstance()
                .build("/checker/ChessRankActivity")
                .navigation(fragment.mContext);
    }

    @OnClick({R.id.tv_week_chess})
    public void onMTvWeekChessClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onMTvWeekChessClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new HomeFragment$AjcClosure17(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 启动三个入口的点击的资讯列表
     */
    private void startInformationListActivity(int type) {
        // Passes the tab type under "type" for InformationListActivity to read.
        Intent intent = new Intent(mContext, InformationListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Indexes mBannerBean's items by page position, so the image banner's pages must match that
     * list one to one. It routes as HomeFragment$3 does, but without the ActionUtils check.
     */
    @Override
    public void OnBannerClick(int position) {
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
    public void onPageSelected(int i) {
        // Hides the play icon first and shows it again only for a video item, so a non-video page
        // never keeps the previous page's icon.
        mIvBannerPlayIco.setVisibility(View.GONE);
        if (mBannerBean.getItems() != null && mBannerBean.getItems().size() > 0) {
            BannerBean.ItemsBean itemsBean = mBannerBean.getItems().get(i);
            if (itemsBean != null && "视频".equals(itemsBean.getMediaType())) {
                mIvBannerPlayIco.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void setBannerData(BannerBean mBannerBean) {
        setData(mBannerBean);
    }

    /**
     * A null recommend bean is dropped before it reaches setData.
     */
    @Override
    public void setRecommendData(HomeRecommendBean mBean) {
        if (mBean != null) {
            setData(mBean);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Both banners auto-play only on the recommend tab, from onStart until onStop.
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
     * Re-inserts the current ads after a later page loads. Unlike onADLoaded it also accepts a row
     * equal to the item count, which appends at the end: with 14 rows, ad 1 goes to row 14.
     * Nothing happens when no ads are loaded.
     */
    private void notifyAdItem() {
        if (mAdViewList != null && mAdViewList.size() > 0) {
            for (int i = 0; i < mAdViewList.size(); i++) {
                int count = getPosition(i);
                if (count <= mAdapter.getItemCount()) {
                    int adPatterType = mAdViewList.get(i).getBoundData().getAdPatternType();
                    mAdViewPositionMap.put(mAdViewList.get(i), count);
                    mAdapter.addADViewToPosition(count, mAdViewList.get(i));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Index 0 to 4 maps to 6 + 8 * index, giving 6, 14, 22, 30 and 38; any other index, including
     * a negative one, maps to 0.
     */
    private int getPosition(int index) {
        int count;
        if (index == 0) {
            count = FIRST_AD_POSITION + 8 * index;
        } else if (index == 1) {
            count = FIRST_AD_POSITION + 8 * index;
        } else if (index == 2) {
            count = FIRST_AD_POSITION + 8 * index;
        } else if (index == 3) {
            count = FIRST_AD_POSITION + 8 * index;
        } else if (index == 4) {
            count = FIRST_AD_POSITION + 8 * index;
        } else {
            count = 0;
        }

        return count;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none.
     * The RuntimeException return type only lets callers write throw sneakyThrow(...); it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
