/*
 * Shows a pull-to-refresh, paged list of formations loaded through the presenter, and lets the
 * user re-sort it, filter it by a weekly tag or by fetter selection, like entries and open them.
 * initData reads the topic argument, builds the ad loader and the sort menu, wires the list, and
 * starts the first refresh only when cached hero data for type 11 exists. Each refresh resets
 * paging, requests page 1 and then asks the server whether to show ads. When that answer is true,
 * loaded native ads go into the adapter at fixed slots. The slots are recorded in
 * mAdViewPositionMap, a map the adapter shares by reference. Events from the event bus trigger
 * refreshes, re-filtering, and the rebuild of the static hero and fetter data held in HeroUtils,
 * FetterUtils and AppConfiguration.
 */
package com.talvetra.acbox.formation.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.api.AdsService;
import com.talvetra.acbox.commonres.bean.AdsShowBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.event.EventFetterSelect;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.FetterSP;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.MenuPopwindow;
import com.talvetra.acbox.commonres.widget.interfaces.OnClassifyItemClickListener;
import com.talvetra.acbox.commonsdk.core.GlobalConfiguration;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.di.component.DaggerFormationComponent;
import com.talvetra.acbox.formation.mvp.contract.FormationContract;
import com.talvetra.acbox.formation.mvp.presenter.FormationPresenter;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * ================================================
 * Description:阵容页面
 * <p>
 * ================================================
 */

@Route(path = "/formation/FormationFragment")
public class FormationFragment extends BaseFragment<FormationPresenter> implements FormationContract.View,
        OnLoadMoreListener, OnRefreshListener, OnClassifyItemClickListener,
        FormationAdapter.OnLikeItemClickListener, FormationAdapter.OnItemClickListener, NativeExpressAD.NativeExpressADListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.sw_formation)
    SmartRefreshLayout mSwFormation;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.rl_formation)
    RelativeLayout mRlFormation;
    /**
     * Per instance, so each fragment keeps its own page number. A refresh here resets paging for
     * this instance only.
     */
    private int mPageNum = 1;
    /**
     * Sent as the page size with every list request. It is static, so every instance of this
     * fragment uses the same value.
     */
    private static int mPageSize = 10;
    @BindView(R.id.tv_drop_label)
    TextView mTvDropLabel;
    @BindView(R.id.ll_drop)
    LinearLayout mLlDrop;
    @BindView(R.id.v_shadow)
    MaterialCardView vShadow;

    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    FormationAdapter mAdapter;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Set from each page response and cleared by setDefaultPage. It decides whether the refresh
     * layout reports that there is no more data.
     */
    private boolean isLastPage = false;
    private MenuPopwindow mMenuPopwindow;
    /**
     * Sort code sent to the presenter: 4 is recommend (the default set in initData), 2 is newest
     * and 1 is hot, matching the labels chosen in onClassifyCkick.
     */
    private int mCurrentClassify;
    private UserInfoManageUtil mManageUtil;
    public static final String TOPIC = "topic";
    /**
     * Topic ids from the fragment arguments. When null or empty, getTopic falls back to the user's
     * followed topics.
     */
    private int[] mTopicIntArray;
    Unbinder unbinder;
    @BindView(R.id.week_hot_btn)
    ImageView weekHotBtn;
    @BindView(R.id.week_classics_btn)
    ImageView weekClassicsBtn;
    /**
     * Weekly tag filter passed to every list request: null means no tag, [1] means weekly hot and
     * [2] means classic.
     */
    private List<Integer> tags;
    /**
     * The two toggle flags are kept mutually exclusive: turning one on forces the other off, so
     * tags holds at most one value.
     */
    private boolean weekHotIsClicked = false;
    private boolean weekClassicsClicked = false;

    /**
     * Created in initAD, but loadAD is only called after the server's ad switch returns true.
     */
    private NativeExpressAD mNativeExpressAD;
    private List<NativeExpressADView> mAdViewList;
    /**
     * Used both as the first ad slot and as the number of ads requested in requestAdsShow. That
     * count matches the five slots getPosition maps.
     */
    private static final int FIRST_AD_POSITION = 5;
    /**
     * Maps each inserted ad view to its adapter position. The same map instance is handed to the
     * adapter in initRecyclerView, so entries put here are visible to it, and onADClosed reads the
     * position back from it.
     */
    private HashMap<NativeExpressADView, Integer> mAdViewPositionMap = new HashMap<>();
    /**
     * Written by onItemClick and read in onActivityResult to know which row's like state to
     * refresh.
     */
    private int clickedPosition;
    /**
     * Rebuilt on every requestAdsShow call, with no reuse between calls.
     */
    private Retrofit mRetrofit;

    /**
     * @param topic 话题ID，为空时显示关注的话题
     * @return 阵容页面
     */
    public static FormationFragment newInstance(int[] topic) {
        // Stores the topic array under TOPIC. initBundleData reads it back during initData.
        FormationFragment fragment = new FormationFragment();
        Bundle bundle = new Bundle();
        bundle.putIntArray(TOPIC, topic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the @Inject
        // fields of this fragment.
        DaggerFormationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Main-thread subscriber. Both messages restart the list from page 1. onEventMainThread also
     * handles event_switch_game_refresh, so that message reaches both subscribers.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void releaseTeamSuccess(MessageEvent event) {
        String msg = event.getMsg();
        if (msg.equals("event_refresh_formation")) {
            onRefresh();
        } else if (msg.equals("event_switch_game_refresh")) {
            LogUtils.warnInfo("EVENT_SWITCH_GAME_REFRESH", "111111111");
            onRefresh();
        }
    }

    /**
     * 初始化广告
     */
    private void initAD() {
        // Full width with automatic height, so each ad view's height follows its rendered content.
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        mNativeExpressAD = new NativeExpressAD(mContext, adSize, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this);
        // The video option is attached before any loadAD call, so every load made from
        // requestAdsShow uses it.
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();
        mNativeExpressAD.setVideoOption(videoOption);
        mNativeExpressAD.setMaxVideoDuration(10000);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        // Keeps the list so notifyAdItem can re-insert the ads and onDestroyView can destroy them.
        // An ad is only placed if its slot is below the current item count. For example, with 10
        // items, index 0 goes to slot 5, while index 1 (slot 13) is skipped and left out of the
        // map.
        mAdViewList = list;
        for (int i = 0; i < mAdViewList.size(); i++) {
            int position = getPosition(i);
            if (position < mAdapter.getItemCount()) {
                NativeExpressADView view = mAdViewList.get(i);
                view.getBoundData().getAdPatternType();
                mAdViewPositionMap.put(view, position);
                mAdapter.addADViewToPosition(position, mAdViewList.get(i));
            }
        }
        // One full notify after all insertions, rather than per-item notifications.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Re-applies the stored ads after an unfiltered reload, using the same slot rule as
     * onADLoaded. With no ads loaded it still calls notifyDataSetChanged.
     */
    private void notifyAdItem() {
        if (mAdViewList != null && mAdViewList.size() > 0) {
            for (int i = 0; i < mAdViewList.size(); i++) {
                int position = getPosition(i);
                if (position < mAdapter.getItemCount()) {
                    NativeExpressADView view = mAdViewList.get(i);
                    view.getBoundData().getAdPatternType();
                    mAdViewPositionMap.put(view, position);
                    mAdapter.addADViewToPosition(position, mAdViewList.get(i));
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // Render failures are only logged; the ad view stays where it was inserted.
        Log.i(TAG, "onRenderFail: " + nativeExpressADView.toString());
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        // Reports an analytics event for the ad tap; the tap itself is handled by the ad SDK.
        MobclickAgent.onEvent(mContext, "routine_tap_ad");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        if (mAdapter != null) {
            // The position comes from the map entry written when the ad was inserted.
            int removedPosition = mAdViewPositionMap.get(nativeExpressADView);
            mAdapter.removeADView(removedPosition, nativeExpressADView);
        }
    }



    @Override
    public void onNoAD(AdError adError) {
        // No ad is inserted in this case; the list shows only formations.
        Log.i(
                TAG,
                String.format("onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg()));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; ButterKnife binding happens afterwards in onCreateView.
        return inflater.inflate(R.layout.fragment_formation, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//作兼容，5.0以下没有这个方法
            vShadow.setElevation(0f);
        }

        // The order matters. The arguments are read before any request calls getTopic. The ad
        // loader exists before a refresh can trigger requestAdsShow. The adapter holds the shared
        // ad map before any ad is loaded.
        initBundleData();
        initAD();

        initPopupWindow();

        mManageUtil = new UserInfoManageUtil(mContext);
        mSwFormation.setOnLoadMoreListener(this);
        mSwFormation.setOnRefreshListener(this);
        initRecyclerView();
        // Default sort is recommend, the first entry of the popup menu.
        mCurrentClassify = 4;

        // The progress bar stays visible until the presenter calls getFormationSuccess.
        setLoadDataDisplay();

        // Only when the hero cache for type 11 is non-empty are the static hero and fetter lists
        // built and the first page requested. Otherwise no request is made here, and the list
        // waits for a later refresh event.
        String heroJson = HeroSP.getString(mContext, HeroSP.getHeroSPType(11), "");
        if (!TextUtils.isEmpty(heroJson)) {
            getData();
            onRefresh();
        }
    }

    /**
     * Loading state: the spinner is shown and the list container is hidden.
     */
    private void setLoadDataDisplay() {
        mProgressbar.setVisibility(View.VISIBLE);
        mRlFormation.setVisibility(View.GONE);
    }

    private void setLoadDataFinishDisplay() {
        mProgressbar.setVisibility(View.GONE);
        mRlFormation.setVisibility(View.VISIBLE);
    }

    @Override
    public void formationLikeSuccess() {

    }

    /**
     * Missing arguments leave mTopicIntArray null, which getTopic treats like an empty array.
     */
    private void initBundleData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTopicIntArray = arguments.getIntArray(TOPIC);
        }
    }

    private void initRecyclerView() {
        // Adapter callbacks come back to likeItemClick and onItemClick on this fragment.
        mAdapter.setLikeItemClickListener(this);
        mAdapter.setItemClickListener(this);
        ArmsUtils.configRecyclerView(rvList, mLayoutManager);
        // The map is attached before setAdapter, so the adapter can already consult it when it
        // first binds.
        mAdapter.setAdViewHashMap(mAdViewPositionMap);
        rvList.setAdapter(mAdapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds only the latest scroll delta, not a running offset.
            int scrollY = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    linearLayoutManager.findFirstVisibleItemPosition();
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                scrollY = dy;
            }
        });
    }

    private void initPopupWindow() {
        // The labels are added in the same order as the texts chosen in onClassifyCkick:
        // recommend, newest, hot.
        List<String> menu = new ArrayList<>();
        menu.add(ArmsUtils.getString(mContext, R.string.public_recommend));
        menu.add(ArmsUtils.getString(mContext, R.string.public_classify_newest));
        menu.add(ArmsUtils.getString(mContext, R.string.public_classify_hot));


        if (getActivity() != null) {
            mMenuPopwindow = new MenuPopwindow(getActivity(), menu);

        }
        // Menu selections arrive in onClassifyCkick.
        mMenuPopwindow.setOnItemClick(this);
    }

    @Override
    public void filterFormationSuccess() {
        // Brings the list back to the top after a filter result.
        rvList.smoothScrollToPosition(0);
    }

    @Override
    public void filterFormationSuccess(boolean isFilter) {
        // Ads are re-inserted only for an unfiltered result.
        if (!isFilter) {
            notifyAdItem();
        }

    }

    @Override
    public void getFormationSuccess() {
        // Swaps the spinner for the list container once data arrives.
        setLoadDataFinishDisplay();
    }

    @Override
    public void endLoadMore() {
        // Ends the load-more animation started by the refresh layout.
        mSwFormation.finishLoadMore();
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void getFormationListSuccess(List<FormationBean> data, CallBackResponse.Page page) {
        // The empty image is shown only when this response has no items and the reported total is
        // at most 1. In that case load-more is also switched off. For example, zero items with a
        // total of 0 shows the empty image.
        if ((data.size() == 0) && (page.getTotal() <= 1)) {
            mSwFormation.setEnableLoadMore(false);
            rvList.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
        } else {
            rvList.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
        }
        if (page.isFirstPage()) {//第一页则滚动到开头
            rvList.smoothScrollToPosition(0);
        }
        // Passing true to setNoMoreData makes the refresh layout show its end state and stop
        // triggering onLoadMore.
        isLastPage = page.isLastPage();
        mSwFormation.setNoMoreData(isLastPage);//设置是否全部加载完毕
    }

    @Override
    public void getWishListSuccess(List<WishGiftBean> data) {
        // Only the first wish gift is handed to the adapter; an empty or null list changes
        // nothing.
        if (data!=null && data.size() > 0) {
            LogUtils.warnInfo("onBindViewHolder", "WISH_ITEM == 33");
            mAdapter.refleshWishItem(data.get(0));
        }
    }

    @Override
    public void pageInformation(CallBackResponse.Page page) {
        LogUtils.warnInfo(TAG, "Page == " + page.toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The null check covers calls after unbind, when ButterKnife has cleared the bound fields.
        if (mSwFormation != null) {
            mSwFormation.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message instead of showing an empty snackbar.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds ButterKnife to the view created by the base class, and keeps the unbinder for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Holders are released while rvList is still bound. After unbinding, every loaded ad view
        // is destroyed.
        DefaultAdapter.releaseAllHolder(rvList);
        super.onDestroyView();
        unbinder.unbind();
        if (mAdViewList != null) {
            for (NativeExpressADView adv : mAdViewList) {
                adv.destroy();
            }
        }
    }

    @Subscriber
    private void updateSelectFetter(MessageEvent msg) {
        // Handles fetter choices made in the chooser opened with FetterSelectState 1; other select
        // states are ignored.
        if (msg.getMsg().equals("event_fetter_select")) {
            EventFetterSelect eventFetterSelect = (EventFetterSelect) msg.getObj();
            if (eventFetterSelect.getSelectState() == 1) {//筛选阵容切换羁绊状态
                // Both "select all" and "select none" filter against the full fetter list; a
                // partial choice uses exactly the selected fetters.
                if (eventFetterSelect.isUnSelectAll() || eventFetterSelect.isSelectAll()) {//如果选择全不选或者全部的话，筛选羁绊列表传入全部
                    AppConfiguration.mAllFetterFormationList = AppConfiguration.mAllFetterList;
                } else {//如果是单选羁绊的话，直接使用数据
                    AppConfiguration.mAllFetterFormationList = eventFetterSelect.getSelectSwimFetterList();
                }
                // The flags are written to static AppConfiguration fields before filterDataList
                // runs, so the presenter can read the same state.
                AppConfiguration.mUnSelectedAll = eventFetterSelect.isUnSelectAll();
                AppConfiguration.mIsSelectedAll = eventFetterSelect.isSelectAll();
                mPresenter.filterDataList(eventFetterSelect.isUnSelectAll(), eventFetterSelect.isSelectAll(), false, true);
            }
        }   }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msg) {
        String eventMsg = msg.getMsg();
        // A release event only refreshes. A game switch first rebuilds the static hero and fetter
        // data when the type 11 hero cache is non-empty, then refreshes either way.
        if (eventMsg.equals("event_checker_release")) {
            //刷新数据
            onRefresh();
        } else if (eventMsg.equals("event_switch_game_refresh")) {
            String heroJson = HeroSP.getString(mContext, HeroSP.getHeroSPType(11), "");
            if (!TextUtils.isEmpty(heroJson)) {
                getData();
            }
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Also cancels the adapter's timers, so they stop running after the fragment is destroyed.
        DefaultAdapter.releaseAllHolder(rvList);
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.cancelAllTimers();
        }
    }

    /**
     * 从第一页重新请求数据
     */
    private void onRefresh() {

        // Does nothing until the presenter has been injected. The first argument true marks a
        // refresh; loadMore passes false. The page is reset before the request, so page 1 is
        // always fetched.
        if (mPresenter != null) {
            LogUtils.warnInfo("currentTimeMillis", "onRefresh== currentTimeMillis==" + System.currentTimeMillis());
            setDefaultPage();
            mPresenter.getFormationList(true, mCurrentClassify, mPageSize, mPageNum,
                    tags, getTopic());
            //根据服务器返回的结果决定是否加载广告
            requestAdsShow();
        }
    }

    /**
     * 请求服务器广告开关
     */
    private void requestAdsShow() {
        // A lenient Gson accepts loosely formed JSON in the switch response. The base URL comes
        // from GlobalConfiguration.
        Gson gson = new GsonBuilder().setLenient().create();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(GlobalConfiguration.baseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        AdsService adsService = mRetrofit.create(AdsService.class);
        Call<AdsShowBean> call = adsService.requestAdsShow();
        call.enqueue(new Callback<AdsShowBean>() {
            @Override
            public void onResponse(Call<AdsShowBean> call, final Response<AdsShowBean> response) {

                // A missing body throws inside the try block and is caught, so no ads are loaded
                // for that response.
                try {
                    AdsShowBean body = response.body();
                    LogUtils.warnInfo(TAG, body.toString());
                    // Ads are loaded only when the server returns true. loadAD is given
                    // FIRST_AD_POSITION as the number of ads to request.
                    if (body.getResult()) {
                        //显示广告
                        mNativeExpressAD.loadAD(FIRST_AD_POSITION);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed switch request is ignored, so no ads are loaded on that refresh.
            @Override
            public void onFailure(Call<AdsShowBean> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClassifyCkick(int clickPosition) {
        String classify = null;
        // Codes other than 4, 2 and 1 leave classify null.
        switch (clickPosition) {
            case 4:
                classify = ArmsUtils.getString(mContext, R.string.public_recommend);
                break;
            case 2:
                classify = ArmsUtils.getString(mContext, R.string.public_classify_newest);
                break;
            case 1:
                classify = ArmsUtils.getString(mContext, R.string.public_classify_hot);
                break;

        }
        mTvDropLabel.setText(classify);
        MobclickAgent.onEvent(mContext, "social_tap_sort_button", classify);
        // The new code is stored before the request, so later refreshes and load-mores keep this
        // sort. Unlike onRefresh, this path does not ask for the ad switch.
        mCurrentClassify = clickPosition;
        if (mPresenter != null) {
            setDefaultPage();
            mPresenter.getFormationList(true, clickPosition, mPageSize, mPageNum,
                    tags, getTopic());
        }
    }

    /**
     * 指定了topic时返回topic，否则返回用户关注的话题
     *
     * @return topic
     */
    private int[] getTopic() {
        // A null or empty argument array means the followed topics from TopicSP are used instead.
        int[] topic = mTopicIntArray == null || mTopicIntArray.length == 0 ? TopicSP.getFollowTopic(mContext) : mTopicIntArray;
        return topic;
    }

    /**
     * 页码重置为 1
     */
    private void setDefaultPage() {
        // Resetting isLastPage together with the page number keeps the two in step for the next
        // request.
        mPageNum = 1;
        isLastPage = false;
    }

    private void loadMore() {
        if (mPresenter != null) {
            // The page number is incremented before the request: after a refresh to page 1, the
            // first load-more asks for page 2.
            mPageNum++;
            mPresenter.getFormationList(false, mCurrentClassify, mPageSize, mPageNum,
                    tags, getTopic());
        }
    }

    // 戳→我羁绊
    @OnClick(R.id.tv_m_fetter)
    public void onMFetterClicked() {
        // Opens the fetter chooser with select state 1, the only state updateSelectFetter acts on.
        ARouter.getInstance().build("/formation/FetterChooseActivity")
                .withInt("FetterSelectState", 1)
                .navigation(getActivity());
    }

    /**
     * 展示pop
     */
    private void showPop() {
        // Anchors the popup to the drop label and passes the current sort code.
        mMenuPopwindow.showPopupWindowNormal(mLlDrop, mCurrentClassify, true);
    }
    @SingleClick
    @OnClick(R.id.week_hot_btn)
    public void onWeekHotClicked() {

        MobclickAgent.onEvent(mContext, "social_label_weekly_hot");
        // When hot is off, the tap clears classic and turns hot on with tags [1]. When hot is on,
        // the tap turns it off and tags becomes null. Both paths then reload from page 1. Tapping
        // twice goes from [1] back to null.
        if (!weekHotIsClicked) {
            weekClassicsClicked = false;
            weekClassicsBtn.setBackgroundResource(weekClassicsClicked ? R.drawable.squad_classic_but_s
                    : R.drawable.squad_classict_but_n);
            weekHotIsClicked = !weekHotIsClicked;
            weekHotBtn.setBackgroundResource(weekHotIsClicked ? R.drawable.squad_hot_but_s
                    : R.drawable.squad_hot_but_n);
            if (weekHotIsClicked) {
                tags = new ArrayList<>();
                tags.add(1);
            } else {
                tags = null;

            }
            onRefresh();
        } else {
            weekHotIsClicked = !weekHotIsClicked;
            weekHotBtn.setBackgroundResource(weekHotIsClicked ? R.drawable.squad_hot_but_s
                    : R.drawable.squad_hot_but_n);
            if (weekHotIsClicked) {
                tags = new ArrayList<>();
                tags.add(1);
            } else {
                tags = null;

            }
            onRefresh();
        }

    }
    @SingleClick
    @OnClick(R.id.week_classics_btn)
    public void onWeekClassicsClicked() {
        MobclickAgent.onEvent(mContext, "social_label_classic");
        // Mirrors the hot toggle with tag 2: the first tap clears hot and sets tags [2], a second
        // tap clears tags. Each tap refreshes.
        if (!weekClassicsClicked) {
            weekHotIsClicked = false;
            weekHotBtn.setBackgroundResource(weekHotIsClicked ? R.drawable.squad_hot_but_s
                    : R.drawable.squad_hot_but_n);
            weekClassicsClicked = !weekClassicsClicked;
            weekClassicsBtn.setBackgroundResource(weekClassicsClicked ? R.drawable.squad_classic_but_s
                    : R.drawable.squad_classict_but_n);
            if (weekClassicsClicked) {
                tags = new ArrayList<>();
                tags.add(2);
            } else {
                tags = null;
            }
            onRefresh();
        } else {
            weekClassicsClicked = !weekClassicsClicked;
            weekClassicsBtn.setBackgroundResource(weekClassicsClicked ? R.drawable.squad_classic_but_s
                    : R.drawable.squad_classict_but_n);
            if (weekClassicsClicked) {
                tags = new ArrayList<>();
                tags.add(2);
            } else {
                tags = null;
            }
            onRefresh();
        }

    }

    @SingleClick
    @OnClick(R.id.fbt_formation)
    public void onFromationFabClicked() {

        // Logged-out users are sent to the login route. Logged-in users open hero choice with a
        // release bean marked visible = 1.
        if (!mManageUtil.isLogin()) {
            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
        } else {
            MobclickAgent.onEvent(mContext, "social_tap_publish_routine_button");
            ReleaseInformationBean releaseInformationBean = new ReleaseInformationBean();
            releaseInformationBean.setVisible(1);
            ARouter.getInstance().build("/checker/ChosseHeroActivity")
                    .withInt("information_state", 2)
                    .withParcelable("information_release", releaseInformationBean)
                    .withBoolean("is_checker", true)
                    .withBoolean("need_draft_btn", true)
                    .navigation(mContext);
        }

    }

    private void getData() {
        String fetterJson;
        String heroJson;

        // Builds hero and fetter data for types 1 to 11. Each type prefers its shared-preference
        // JSON and falls back to the bundled JSON when that entry is empty. For example, an empty
        // fetter entry for type 3 loads the bundled fetter JSON for type 3.
        for (int i = 1; i <= 11; i++) {
            String swimFetterList = FetterSP.getString(mContext, FetterSP.getFetterSPType(i), "");
            LogUtils.warnInfo(TAG, "swimFetterList== " + swimFetterList);
            if (TextUtils.isEmpty(swimFetterList)) {//从本地获取
                fetterJson = JsonResolutionUtils.getJson(mContext, JsonResolutionUtils.getFetterJsonType(i));
            } else {//从SP获取
                fetterJson = swimFetterList;
            }
            // The same fetter JSON feeds all three static stores, so they stay consistent for each
            // type.
            HeroUtils.getAllFetterList(fetterJson, i);
            FetterUtils.setAllGameFetter(i, fetterJson);
            FetterUtils.setAllFetter(i, fetterJson);

            String swimHeroList = HeroSP.getString(mContext, HeroSP.getHeroSPType(i), "");
            LogUtils.warnInfo("currentTimeMillis", "swimHeroList==" + swimHeroList);
            if (TextUtils.isEmpty(swimHeroList)) {//从本地获取
                heroJson = JsonResolutionUtils.getJson(mContext, JsonResolutionUtils.getHeroJsonType(i));
            } else {//从SP获取
                heroJson = swimHeroList;
            }
            HeroUtils.getAllHeroList(heroJson, i);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pull-up from the refresh layout requests the next page.
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-down goes through the same refresh path as events and tag toggles.
        onRefresh();
    }


    @OnClick(R.id.ll_drop)
    public void onDropLabelClicked() {
        // Opens the sort menu.
        showPop();
    }

    @Override
    public void likeItemClick(int position, FormationBean formationBean) {
        // Likes by squad id. The presenter's success callback, formationLikeSuccess, changes
        // nothing in the list.
        mPresenter.likeFormation(formationBean.getSquadId());
    }

    @Override
    public void onItemClick(@Nullable Intent intent, int position) {
        clickedPosition = position;
        // Request code 1 is the one onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from that request refreshes the like state, and only for the row that
        // was opened.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mAdapter.refreshLikeState(clickedPosition);
        }
    }

    //前5个广告依次放在第5、13、21、29、37位，其余为0
    private int getPosition(int index) {
        int res = 0;
        if (index == 0) {
            res = FIRST_AD_POSITION + index * 8;
        } else if (index == 1) {
            res = FIRST_AD_POSITION + index * 8;
        } else if (index == 2) {
            res = FIRST_AD_POSITION + index * 8;
        } else if (index == 3) {
            res = FIRST_AD_POSITION + index * 8;
        } else if (index == 4) {
            res = FIRST_AD_POSITION + index * 8;
        }

        return res;
    }
    /**
     * The remaining ad callbacks have no handling; exposure, render success and overlay changes
     * leave the list untouched.
     */
    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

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

}
