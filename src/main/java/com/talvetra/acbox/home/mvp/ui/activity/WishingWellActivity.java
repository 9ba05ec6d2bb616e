/*
 * Shows the wishing-well screen: a two-column gift grid loaded page by page from the presenter,
 * the user's calorie and ticket counts, and a rewarded video ad whose completion leads to a short
 * lucky dialog. Pull-to-refresh, login events, item timers and returns from child screens all go
 * back to page 1 through refreshList, while load-more reuses the current pageNum, which
 * getWishListSuccess advances after each response. After a video completes, an encrypted timestamp
 * goes to the presenter; the lucky dialog appears only once showAdsSuccess has set needShow and
 * onADClose has set adClosed, in either order. Delayed work runs through mHandler, whose messages
 * onDestroy clears.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.dialog.LuckyDialog;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.AesUtils;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerWishingWellComponent;
import com.talvetra.acbox.home.mvp.contract.WishingWellContract;
import com.talvetra.acbox.home.mvp.presenter.WishingWellPresenter;
import com.talvetra.acbox.home.mvp.ui.adapter.WishGiftAdapter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.trojx.dancingnumber.DancingNumberView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the adapter's button and timer listener, the refresh layout's
 * listener and the reward ad's listener, so all these callbacks land on this one instance and
 * share its fields.
 */
@Route(path = "/home/WishingWellActivity")
public class WishingWellActivity extends BaseActivity<WishingWellPresenter>
    implements WishingWellContract.View, WishGiftAdapter.OnItemBtnClickListener,
    WishGiftAdapter.OnItemFinishListener,
    OnRefreshLoadMoreListener, RewardVideoADListener {

  @BindView(R2.id.dnv)
  DancingNumberView dnv;
  @BindView(R2.id.rv_gift_card_list)
  RecyclerView mRvGiftCardList;
  @BindView(R2.id.smart)
  SmartRefreshLayout mSmart;
  @BindView(R2.id.tv_vidro)
  ImageView mIvVidro;
  @BindView(R2.id.tv_ticket)
  TextView mTvTicket;
  //列表数据的Adapter
  private WishGiftAdapter mAdapter;
  //当前请求的列表页码
  private int pageNum = 1;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerWishingWellComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  protected void onDestroy() {
    // Pending messages are removed first so that a delayed show (2) or dismiss (3) cannot reach
    // the dialog after the activity is gone; the adapter's countdown timers are cancelled as well.
    mHandler.removeCallbacksAndMessages(null);
    if (mLuckyDialog != null) {
      mLuckyDialog.dismiss();
    }
    super.onDestroy();
    if (mAdapter != null) {
      mAdapter.cancelAllTimers();
    }
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_wishing_well; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    ImmersionBar
        .with(this)
        .titleBar(R.id.home_linearlayout)
        .init();
    Glide.with(this)
        .load(R.drawable.home_gift_banner)
        .into(mIvVidro);
    mSmart.setOnRefreshLoadMoreListener(this);
    // Two gift cards per row; the adapter starts with no data and uses this activity as both its
    // button listener and its finish listener.
    ArmsUtils.configRecyclerView(mRvGiftCardList, new GridLayoutManager(this, 2));
    mAdapter = new WishGiftAdapter(null, this, this);
    mAdapter.setItemFinishListener(this);
    mRvGiftCardList.setAdapter(mAdapter);
    // The first request uses pageNum 1, and the ad starts loading right away so it may be ready
    // when the banner is tapped.
    requestWishData();
    initADS();
    initLuckyDialog();
  }

  private void initLuckyDialog() {
    mLuckyDialog = new LuckyDialog(this);
    mLuckyDialog.setImageRes(R.drawable.calories_bg, R.drawable.addf);
  }

  private void initADS() {
    // onADLoad sets adLoaded after this load, and showADS requires that flag before it will
    // display anything.
    rewardVideoAD = new RewardVideoAD(this, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this);
    rewardVideoAD.loadAD();
  }

  @Override
  public void onADLoad() {
    adLoaded = true;
    String msg = "load ad success ! expireTime = " + new Date(rewardVideoAD.getExpireTimestamp());
  }

  @Override
  public void onVideoCached() {
    videoCached = true;
    Log.i(TAG, "onVideoCached");
  }

  @Override
  public void onADShow() {
    // Reset on each show, so a later showAdsSuccess waits for this ad's close before it sends
    // message 2.
    adClosed = false;
    Log.i(TAG, "onADShow");
  }

  @Override
  public void onADExpose() {
    Log.i(TAG, "onADExpose");
  }

  @Override
  public void onReward() {
    Log.i(TAG, "onReward");
  }

  @Override
  public void onADClick() {
    Log.i(TAG, "onADClick");
    MobclickAgent.onEvent(WishingWellActivity.this, "wish_tap_video_ad");
  }

  @Override
  public void onVideoComplete() {
    Log.i(TAG, "onVideoComplete");
    // A fresh ad is requested for the next tap. The reward report sends the current time in whole
    // seconds, encrypted; for example, 12345678 ms becomes "12345" before encryption.
    rewardVideoAD.loadAD();//重新加载
    String encryTime = AesUtils
        .encrypt(String.valueOf(System.currentTimeMillis() / 1000));//将时间戳进行加密
    mPresenter.setInspire(encryTime);
  }

  @Override
  public void onADClose() {
    Log.i(TAG, "onADClose");
    // Marks the ad closed, reloads the list and sends message 2, which opens the lucky dialog only
    // if showAdsSuccess already set needShow.
    adClosed = true;
    requestWishData();
    mHandler.sendEmptyMessage(2);
  }

  @Override
  public void onError(AdError adError) {
    String msg = String
        .format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
            adError.getErrorCode(), adError.getErrorMsg());
    Log.e(TAG, msg);
  }

  public void showADS() {
    if (this.adLoaded && !this.rewardVideoAD.hasShown()) {
      //此处加一个时间判断旧的广告的过期时间是否已过了1秒钟
      long delta = 1000;
      // The ad shows only while elapsedRealtime is more than 1000 ms below the expire timestamp.
      // With an expiry of 50000, a clock of 48999 shows the ad; at 49000 the code clears adLoaded
      // and reloads, so the next tap waits for onADLoad.
      if (SystemClock.elapsedRealtime() < this.rewardVideoAD.getExpireTimestamp() - delta) {
        this.rewardVideoAD.showAD();
      } else {
        adLoaded = false;
        rewardVideoAD.loadAD();
      }
    }
  }

  /**
   * 获取心愿页数据
   */
  private void requestWishData() {
    // Requests the page held in pageNum; if no presenter was injected, only a warning is logged
    // and nothing loads.
    if (mPresenter != null) {
      mPresenter.getWishHome(pageNum);
    } else {
      LogUtils.warnInfo("getWishHome", "getWishHome 12 12");
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {
    // Ends both the refresh and the load-more animations, whichever one started the request.
    if (mSmart != null) {
      mSmart.finishRefresh();
      mSmart.finishLoadMore();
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
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick(R2.id.iv_back)
  public void onMIvBackClicked() {
    setBackMobEvent();
    killMyself();
  }

  @OnClick(R2.id.tv_vidro)
  public void ontv_vidroClicked() {
    showADS();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    setBackMobEvent();
  }

  private void setBackMobEvent() {
    if (!hasTouch) {
      MobclickAgent.onEvent(this, "cancel_wishing_pool");
    }
  }

  @OnClick(R2.id.tv_my_gift)
  public void onMTvMyGiftClicked() {
    // Opens the gift list only when the presenter's login check passes.
    if (mPresenter.checkLogin()) {
      MobclickAgent.onEvent(this, "enter_my_present");
      Intent intent = new Intent(this, MyGiftActivity.class);
      startActivity(intent);
    }
  }

  private long calorie;

  @Override
  public void refreshCalorie(long calorie, int ticketCount) {
    this.calorie = calorie;
    mTvTicket.setVisibility(View.VISIBLE);
    mTvTicket.setText(String.format("我的幸运券：%d张", ticketCount));
    dnv.setText(getString(R.string.public_my_calorie_count, NumberUtil.sysConvert(calorie)));
    dnv.dance();
  }


  @Override
  public void getWishListSuccess(List<WishGiftBean> list) {
    if (mAdapter != null && list != null) {
      LogUtils.warnInfo("getWishHome", "getWishHome 555");
      // Page 1 is passed with false and later pages with true, so the adapter can tell the first
      // page from the pages that follow it.
      mAdapter.update(pageNum > 1, list);
    }
    // pageNum advances even when list is null. After refreshList, page 1 succeeds and pageNum
    // becomes 2, so the next load-more asks for page 2.
    pageNum++;
  }

  private WishGiftBean currClickGiftData;

  @Override
  public void makeWishSuccess() {
    // currClickGiftData is the item last opened through btnClicked; if there is none, only the
    // list refresh from message 1 happens.
    if (currClickGiftData != null) {
      startToWishSuccessActivity(currClickGiftData);
    }
    mHandler.sendEmptyMessage(1);
  }

  @Override
  public void hasLoadMore(boolean noMoreData) {
    // The no-more-data state is cleared first, so a refresh after the last page turns load-more
    // back on unless this response again reports no more data.
    mSmart.resetNoMoreData();
    if (noMoreData) {
      mSmart.finishLoadMoreWithNoMoreData();
    }
  }

  @Override
  public void showAdsSuccess(AdsNumBean bean) {
    // Any count of zero or more allows one lucky dialog, shown at once if the ad already closed.
    if (bean.getNum() >= 0) {
      needShow = true;
      if (adClosed) mHandler.sendEmptyMessage(2);
    } else {
      needShow = false;
      Toast.makeText(this, "次数已达上限", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Set once any gift button is tapped; while it is false, leaving through the back key or the
   * back arrow records the cancel event.
   */
  boolean hasTouch = false;

  @Override
  public void btnClicked(int position, WishGiftBean data) {
    // Remembers the gift for makeWishSuccess and opens its detail screen with request code 1, so
    // onActivityResult reloads the list when that screen returns OK or 1.
    this.currClickGiftData = data;
    hasTouch = true;
    Intent intent = new Intent(this, WishGiftDetailActivity.class);
    intent.putExtra("bean", data);
    intent.putExtra("calorie", calorie);
    intent.putExtra("isFormation", false);
    intent.putExtra("differenceTime", data.getDifferenceTime());

    this.startActivityForResult(intent, 1);
  }

  /**
   * 点击心愿按钮后的接口调用成功，打开心愿成功页面
   *
   * @param data 该心愿礼品的数据
   */
  private void startToWishSuccessActivity(WishGiftBean data) {
    Intent intent = new Intent(this, WishSuccessActivity.class);
    intent.putExtra("bean", data);
    this.startActivityForResult(intent, 1);
  }

  @Override
  public void onTimeFinish(int position, WishGiftBean data) {
    refreshList();
  }

  private void refreshList() {
    // Resetting paging makes the next success pass false to the adapter.
    pageNum = 1;
    requestWishData();
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  /**
   * Event Bus 的接收函数
   *
   * @param event 发送的事件对象
   */
  @Subscriber(mode = ThreadMode.MAIN)
  private void onLoginEvent(MessageEvent event) {
    // Only the login-success message triggers a reload; null events and empty messages are
    // ignored.
    if (event == null || TextUtils.isEmpty(event.getMsg())) {
      return;
    }
    if (event.getMsg().equals("event_login_success")) {
      //登录成功，刷新列表数据
      refreshList();
    }
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode,
      @Nullable final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 is shared by the detail and wish-success screens. A result of RESULT_OK or 1
    // from either reloads from page 1; any other result leaves the list as it is.
    if (requestCode == 1 && (resultCode == RESULT_OK || resultCode == 1)) {
      //刷新页面数据
      refreshList();
    }
  }


  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshList();
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Asks for the page that pageNum already points to, since getWishListSuccess advanced it after
    // the last response.
    requestWishData();
  }

  @SingleClick
  @OnClick(R2.id.dnv)
  public void onToHowToGetCaloryClicked() {
    Utils.navigation(this, "/person/HowToGetCalorieActivity");
  }

  private LuckyDialog mLuckyDialog;

  @OnClick(R2.id.iv_egg)
  public void onToOpenEggActivityClicked() {
    MobclickAgent.onEvent(this, "golden_egg_wishing_pool");
    ARouter.getInstance().build("/checker/ChestActivity").navigation(getActivity());
  }

  /**
   * Ad state shared across the listener callbacks: adLoaded gates showADS, and needShow and
   * adClosed must both be set before the lucky dialog shows; videoCached is only recorded.
   */
  private RewardVideoAD rewardVideoAD;
  private boolean adLoaded;
  private boolean videoCached;
  private boolean needShow;
  private boolean adClosed;// 当前广告是否已经关闭


  /**
   * Runs on the main thread: message 1 reloads the list, 2 shows the lucky dialog once, and 3
   * hides it.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        //心愿成功后刷新列表
        case 1:
          refreshList();
          break;

        case 2:
          if (needShow) {
            // needShow is cleared before the dialog shows, so a second message 2 from onADClose or
            // showAdsSuccess cannot open it again; message 3 closes it 3000 ms later.
            needShow = false;
            mLuckyDialog.show();
            mHandler.sendEmptyMessageDelayed(3, 3000);
          }
          break;

        case 3:
          if (mLuckyDialog != null) {
            mLuckyDialog.dismiss();
          }
          break;
        default:
          break;
      }
    }
  };
}
