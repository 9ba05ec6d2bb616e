/*
 * Shows the user's current title, calorie count and a grid of title cards, and lets the user
 * exchange or wear a title or watch a rewarded video. Data arrives through the presenter:
 * getPersonOrnamentInfo is answered by getPersonOrnamentInfoSuccess, which rebuilds the card
 * adapter, and each doPersonOrnamentSuccess requests that data again. A finished video sends an
 * encrypted timestamp to the presenter. The handler shows the lucky dialog only after
 * showAdsSuccess has set needShow and the ad has closed. The back button, banner and calorie view
 * run their click bodies through SingleClickAspect.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.dialog.LuckyDialog;
import com.talvetra.acbox.commonres.utils.AesUtils;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerPersonTitleComponent;
import com.talvetra.acbox.person.mvp.contract.PersonTitleContract;
import com.talvetra.acbox.person.mvp.model.entity.OrnamentResultBean;
import com.talvetra.acbox.person.mvp.presenter.PersonTitlePresenter;
import com.talvetra.acbox.person.mvp.ui.adapter.PersonTitleCardAdapter;
import com.talvetra.acbox.person.utils.ExchangeTitleDialog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.trojx.dancingnumber.DancingNumberView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 我的-称号界面
 */
public class PersonTitleActivity extends BaseActivity<PersonTitlePresenter> implements PersonTitleContract.View, PersonTitleCardAdapter.OnCardClickListener, ExchangeTitleDialog.OnConvertClickListener, RewardVideoADListener {

    @BindView(R2.id.tv_title) TextView mTvTitle;
    @BindView(R2.id.tv_get_title) TextView mTvGetTitle;
    @BindView(R2.id.title_ico) ImageView mTitleIco;
    @BindView(R2.id.tv_title_name) TextView mTvTitleName;
    @BindView(R2.id.tv_describe) TextView mTvDescribe;
    @BindView(R2.id.rv_title_card) RecyclerView mRvTitleCard;
    @BindView(R2.id.dnv) DancingNumberView dnv;
    @BindView(R2.id.tv_vidro) ImageView tv_vidro;
    private PersonTitleCardAdapter mAdapter;
    private OrnamentResultBean mResultBean;
    private ExchangeTitleDialog mDialog;

    private RewardVideoAD rewardVideoAD;
    private OrnamentResultBean.ResultsBean mResultsBean;
    private LuckyDialog mLuckyDialog;
    /**
     * Set by showAdsSuccess when the returned count is not negative, and cleared when message 1
     * shows the lucky dialog, so each such reply shows the dialog at most once.
     */
    private boolean needShow;
    /**
     * Cleared by onADShow and set by onADClose; showAdsSuccess reads it to learn whether the close
     * has already happened.
     */
    private boolean adClosed;// 当前广告是否已经关闭

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view and injects into this
        // activity, which is how mPresenter gets its value; requestPersonOrnamentInfo skips the
        // call while it is still null.
        DaggerPersonTitleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_title;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The exchange dialog is created once and reused for every card; its convert clicks come
        // back through convertClicked.
        mDialog = new ExchangeTitleDialog(this);
        mDialog.setListener(this);
        mTvTitle.setText(getString(R.string.person_current_title));
        Glide.with(this).load(R.drawable.home_gift_banner).into(tv_vidro);
        // Lays the title cards out in two columns; the adapter itself is attached only once the
        // presenter replies.
        ArmsUtils.configRecyclerView(mRvTitleCard, new GridLayoutManager(this, 2));
        requestPersonOrnamentInfo();
        initADS();
        initLuckyDialog();
    }

    private void initLuckyDialog() {
        mLuckyDialog = new LuckyDialog(this);
        mLuckyDialog.setImageRes(R.drawable.calories_bg, R.drawable.addf);
    }

    private void initADS() {
        // Passing this activity as listener routes the load, show, video, close and error events
        // to the callbacks below; loadAD starts fetching right away.
        rewardVideoAD = new RewardVideoAD(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        rewardVideoAD.loadAD();
    }


    @Override
    public void onADLoad() {
        // showADS refuses to show anything until this flag is set.
        adLoaded = true;
        String message = "load ad success ! expireTime = " + new Date(rewardVideoAD.getExpireTimestamp());
    }

    @Override
    public void onVideoCached() {
        videoCached = true;
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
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
        MobclickAgent.onEvent(this, "title_tap_video_ad");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        // Starts loading the next ad at once, so the banner can play another video later; onADLoad
        // sets adLoaded again when it arrives.
        rewardVideoAD.loadAD();
        // Whole seconds since the epoch, sent as decimal text: 12,345,678 ms becomes 12345 and
        // then the string "12345" before it is encrypted.
        long valueOf = System.currentTimeMillis() / 1000;
        String encrypt = AesUtils.encrypt(String.valueOf(valueOf));
        mPresenter.setInspire(encrypt);
    }

    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
        adClosed = true;
        // Refreshes the calorie and title data, then posts message 1. The lucky dialog appears
        // if needShow was set by showAdsSuccess; a later reply posts message 1 itself.
        requestPersonOrnamentInfo();
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onError(AdError adError) {
        String message = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Log.e(TAG, message);
    }

    /**
     * Does nothing while no ad has loaded or when the loaded ad has already been shown.
     */
    public void showADS() {
        if (adLoaded && !rewardVideoAD.hasShown()) {
            // Shows the ad only while more than one second remains before its expiry. For example,
            // an expiry of 50,000 with the clock at 49,500 gives 49,500 < 49,000, which is false,
            // so the flag is cleared and a fresh ad is loaded instead.
            if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - 1000)) {
                rewardVideoAD.showAD();
            } else {
                adLoaded = false;
                rewardVideoAD.loadAD();
            }
        }
    }

    //请求信息
    private void requestPersonOrnamentInfo() {
        // The request is skipped silently when injection has not supplied a presenter.
        if (mPresenter != null) mPresenter.getPersonOrnamentInfo();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @Override
    public void getPersonOrnamentInfoSuccess(OrnamentResultBean result) {
        mResultBean = result;
        // The field is overwritten before this check, so a null reply clears the stored result but
        // leaves the old adapter and texts on screen.
        if (mResultBean == null) {
            return;
        }
        // A new adapter is built and attached on every reply, replacing the previous one.
        mAdapter = new PersonTitleCardAdapter(mResultBean, this, this);
        mRvTitleCard.setAdapter(mAdapter);

        // This local shadows the field of the same name and holds only the inner result, not the
        // whole reply.
        OrnamentResultBean.ResultBean mResultBean = this.mResultBean.getResult();
        String sysConvert = NumberUtil.sysConvert(mResultBean.getUserCalorie());
        dnv.setText(getString(R.string.public_my_calorie_count, sysConvert));
        dnv.dance();

        List<OrnamentResultBean.ResultBean.UserTitleBean> userTitle = mResultBean.getUserTitle();
        // A null or empty title list shows the default icon and the no-title text with the
        // description hidden. Otherwise only the first title in the list is displayed.
        if (userTitle == null || userTitle.size() == 0) {
            mTvDescribe.setVisibility(View.GONE);
            mTitleIco.setImageResource(R.drawable.me_moren_chenghao);
            mTvTitleName.setText(getString(R.string.person_no_title_tip));
        } else {
            mTvDescribe.setVisibility(View.VISIBLE);
            OrnamentResultBean.ResultBean.UserTitleBean userTitleBean = userTitle.get(0);
            mTvTitleName.setText(userTitleBean.getName());
            mTvDescribe.setText(userTitleBean.getDetails());
            GlideArms.with(this).load(userTitleBean.getIco()).into(mTitleIco);
        }
    }

    @Override
    public void doPersonOrnamentSuccess() {
        requestPersonOrnamentInfo();
    }

    @Override
    public void showAdsSuccess(AdsNumBean bean) {
        // A negative count means the limit is reached, so the lucky dialog is suppressed and a
        // long toast is shown instead.
        if (bean.getNum() < 0) {
            needShow = false;
            Toast.makeText(PersonTitleActivity.this, "次数已达上限", Toast.LENGTH_LONG).show();
        } else {
            needShow = true;
            // If the ad closed before this reply arrived, nothing else will post message 1, so it
            // is posted here.
            if (adClosed) mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onBtnClicked(OrnamentResultBean.ResultsBean bean, int pos) {
        // Remembered so that convertClicked, which gets no argument, knows which card to exchange.
        mResultsBean = bean;
        // State 0 opens the exchange dialog for confirmation. Any other state goes straight to the
        // presenter.
        if (bean.getState() == 0) {
            mDialog.setName(bean.getName());
            mDialog.setDes(bean.getDetails());
            mDialog.setResId(bean.getOrnamentId());
            mDialog.setCount(bean.getOrnamentCalorie());
            mDialog.setResUrl(bean.getIco());
            mDialog.show();
        } else {
            MobclickAgent.onEvent(this, "title_change_title");
            doPersonOrnament(bean);
        }
    }

    //兑换或就佩戴
    private void doPersonOrnament(OrnamentResultBean.ResultsBean bean) {
        // convertClicked passes null if no card was tapped first, and that case is ignored.
        if (bean == null) {
            return;
        }
        if (mPresenter != null) {
            // The card's own state is sent along; doPersonOrnamentSuccess then requests the data
            // again so the cards and current title refresh.
            mPresenter.doPersonOrnament(bean.getOrnamentId(), bean.getState());
        }
    }

    private boolean adLoaded;
    private boolean videoCached;
    /**
     * Bound to the thread that constructs the activity. Message 1 shows the lucky dialog once for
     * each time needShow is set, and message 2 dismisses it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (needShow) {
                        needShow = false;
                        mLuckyDialog.show();
                        // Dismissal is scheduled 3000 ms after showing; onDestroy removes this
                        // message if it is still pending.
                        mHandler.sendEmptyMessageDelayed(2, 3000);
                    }
                    break;
                case 2:
                    if (mLuckyDialog != null) {
                        mLuckyDialog.dismiss();
                    }
                    break;
            }
        }
    };

    // click handlers run through SingleClickAspect
    private static JoinPoint.StaticPart backClickedPart;
    private static JoinPoint.StaticPart videoClickedPart;
    private static JoinPoint.StaticPart howToGetCalClickedPart;

    static {
        // Runs once when the class loads, so the static parts exist before any click handler
        // builds a join point from them.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("PersonTitleActivity.java", PersonTitleActivity.class);
        // Each part describes the execution of one public, no-argument void click method; "1" is
        // the public modifier flag.
        backClickedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackClicked", "com.talvetra.acbox.person.mvp.ui.activity.PersonTitleActivity", "", "", "", "void"), 377);
        videoClickedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "ontv_vidroClicked", "com.talvetra.acbox.person.mvp.ui.activity.PersonTitleActivity", "", "", "", "void"), 382);
        howToGetCalClickedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHowToGetCalClicked", "com.talvetra.acbox.person.mvp.ui.activity.PersonTitleActivity", "", "", "", "void"), 387);
    }

    static final void onBackClickedBody(PersonTitleActivity activity, JoinPoint joinPoint) {
        activity.killMyself();
    }

    @OnClick(R2.id.iv_back)
    public void onBackClicked() {
        try {
            // The join point carries this activity as both this and target, and it travels with
            // the closure so the aspect can inspect the call.
            JoinPoint joinPoint = Factory.makeJP(backClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order matters: the closure reads the activity from index 0 and the join point
            // from index 1.
            Object[] state = {this, joinPoint};
            // The aspect decides whether to run the closure; if it does, onBackClickedBody closes
            // the activity.
            aspect.aroundJoinPoint(new PersonTitleActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable on unchanged, including checked ones thrown by the advice.
            throw rethrow(throwable);
        }
    }

    static final void ontvVidroClickedBody(PersonTitleActivity activity, JoinPoint joinPoint) {
        activity.showADS();
    }

    @OnClick(R2.id.tv_vidro)
    public void ontv_vidroClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(videoClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new PersonTitleActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of the calorie click: it records an analytics event and opens HowToGetCalorieActivity.
     */
    static final void onHowToGetCalClickedBody(PersonTitleActivity activity, JoinPoint joinPoint) {
        MobclickAgent.onEvent(activity, "calory_how_to_get");
        Intent intent = new Intent(activity, HowToGetCalorieActivity.class);
        activity.startActivity(intent);
    }

    @OnClick(R2.id.dnv)
    public void onHowToGetCalClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(howToGetCalClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new PersonTitleActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void convertClicked() {
        MobclickAgent.onEvent(this, "title_buy_title");
        // Uses the card remembered by onBtnClicked, which opened this dialog because that card's
        // state was 0.
        doPersonOrnament(mResultsBean);
        mDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the delayed dismiss and any pending show message so the handler does not touch
        // the dialogs after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mLuckyDialog != null) {
            mLuckyDialog.dismiss();
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type exists only so callers can
        // write throw rethrow(...) as a statement that ends the method.
        throw (T) thrown;
    }
}
