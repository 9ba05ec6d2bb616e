/*
 * Runs a prize-chest draw screen: it loads a chest list from a local cache or the presenter, shows
 * remaining draws, lets a logged-in user spend one, earn more by a reward video or calories, and
 * share a screenshot of the prize. A draw flows from doChestOpenClicked to the presenter, then
 * openEggSuccess, a one-second shake, a level-based glow, handler message 1, setOpenEggDisplay and
 * setResultDisplay, with isChesting blocking new draws throughout. Every click passes through
 * SingleClickAspect, which gets a closure that calls the matching static do-method. openEggTimes
 * keeps the three counts that gate the buttons.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.di.component.DaggerChestComponent;
import com.talvetra.acbox.checker.mvp.contract.ChestContract;
import com.talvetra.acbox.checker.mvp.presenter.ChestPresenter;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.OpenEggBean;
import com.talvetra.acbox.commonres.bean.OpenEggNumBean;
import com.talvetra.acbox.commonres.bean.Stuff;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.dialog.LuckyDialog;
import com.talvetra.acbox.commonres.dialog.NumDialog;
import com.talvetra.acbox.commonres.dialog.RewardDialog;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.interfaces.MyUMShareListener;
import com.talvetra.acbox.commonres.utils.AesUtils;
import com.talvetra.acbox.commonres.utils.ChestSP;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.GsonUtils;
import com.talvetra.acbox.commonres.utils.ScreenShotUtil;
import com.talvetra.acbox.commonres.utils.SpannableStringUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The route path lets other screens open this activity through ARouter. The activity is at once
 * the presenter's view, the share board's click listener, the share-result listener and the
 * reward-video listener, so all of those SDK callbacks below arrive on this one object.
 */
@Route(path = "/checker/ChestActivity")
public class ChestActivity extends BaseActivity<ChestPresenter> implements ChestContract.View, UMShareUtil.OnShareListener, ShareBoardlistener, RewardVideoADListener {

    //点击事件的切点信息，供 SingleClickAspect 防重复点击使用
    private static final JoinPoint.StaticPart CHEST_OPEN_CLICKED_PART;
    private static final JoinPoint.StaticPart CHEST_SHARE_CLICKED_PART;
    private static final JoinPoint.StaticPart TV_VIDEO_CLICKED_PART;
    private static final JoinPoint.StaticPart TV_CALORIE_CLICKED_PART;
    private static final JoinPoint.StaticPart TOP_SHARE_CLICKED_PART;
    private static final JoinPoint.StaticPart VIEW_CLICKED_PART;

    static {
        // Each static part records one click handler's name, owning class and parameter list; the
        // wrapper methods pair it with the current instance and arguments in Factory.makeJP so
        // SingleClickAspect can inspect the intercepted call.
        Factory factory = new Factory("ChestActivity.java", ChestActivity.class);
        CHEST_OPEN_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChestOpenClicked",
                        "com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity", "android.view.View", "view", "", "void"),
                564);
        CHEST_SHARE_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChestShareClicked",
                        "com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity", "android.view.View", "view", "", "void"),
                653);
        TV_VIDEO_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTvVideoClicked",
                        "com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity", "android.view.View", "view", "", "void"),
                660);
        TV_CALORIE_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTvCalorieClicked",
                        "com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity", "android.view.View", "view", "", "void"),
                675);
        TOP_SHARE_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTopShareClicked",
                        "com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity", "", "", "", "void"), 777);
        VIEW_CLICKED_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity", "", "", "", "void"), 783);
    }

    @BindView(R.id.tv_chest_open)
    TextView mTvChestOpen;
    @BindView(R.id.iv_chest_img)
    ImageView mIvChestImg;
    @BindView(R.id.iv_chest_img_bg)
    ImageView mIvChestImgBg;
    @BindView(R.id.tv_chest_left)
    TextView mTvChestLeft;
    @BindView(R.id.tv_chest_result)
    TextView mTvChestResult;
    @BindView(R.id.tv_chest_result_name)
    TextView mTvChestResultName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_chest_share_top)
    TextView mTvChestShareTop;
    @BindView(R.id.ll_chest)
    RelativeLayout mllChest;    //抽奖区域--截图分享需要
    @BindView(R.id.tv_chest_share)
    TextView mTvChestShare;
    @BindView(R.id.iv_chest_img_open_high)
    ImageView mIvChestImgOpenHigh;
    @BindView(R.id.iv_chest_img_open_low)
    ImageView mIvChestImgOpenLow;
    @BindView(R.id.tv_video)
    TextView mTvVideo;
    @BindView(R.id.tv_calorie)
    TextView mTvCalorie;
    @BindView(R.id.tv_video_left_times)
    TextView mTvVideoLeftTimes;
    @BindView(R.id.tv_calorie_left_times)
    TextView mTvCalorieLeftTimes;

    /**
     * Created in initLuckyDialog; handler message 2 is the only place in this class that dismisses
     * it.
     */
    private LuckyDialog mLuckyDialog;
    private RewardVideoAD rewardVideoAD;
    /**
     * adLoaded gates showADS: it is set when the SDK reports a loaded ad and cleared when showADS
     * finds the ad too close to expiry.
     */
    private boolean adLoaded, videoCached;
    private String mPic;
    private ChestBean mChestBean;
    private UserInfoManageUtil mManageUtil;
    private UMShareUtil mShareUtil;
    /**
     * Maps each stuff id of the selected chest to its Stuff, so that a draw result's stuffId can
     * be turned into the name, rate, picture and level shown afterwards.
     */
    Map<Integer, Stuff> mStuffMap = new HashMap<>();
    /**
     * Holds the chest's items in list order; doChestOpenClicked sends no draw request while it is
     * empty.
     */
    List<Stuff> stuffList = new ArrayList();
    /**
     * Latest draw result from openEggSuccess, read later by startOpenAnim and by handler message
     * 1.
     */
    private OpenEggBean mPpenEggBean;
    /**
     * All three are replaced by openEggTimes; mChestCount is also forced to 0 by getChestCount
     * when no user is logged in.
     */
    private int mChestCount, mCalCount, mVideoCount;//宝箱剩余次数、视频剩余次数、卡路里换取次数
    /**
     * Set when a draw request is sent and cleared either at the end of the prize pop-up animation
     * in setResultDisplay or by openEggFail; while it is true, draw taps are ignored.
     */
    private boolean isChesting;        //抽奖中
    private Animation animationOpenLow;
    private Animation animationOpenHigh;
    private Animation rotateAnimation;
    private Animation animation;
    /**
     * 屏幕截图分享的图片路径
     **/
    private String mShareImagePath;
    /**
     * Prize item of the last draw, looked up in mStuffMap; its rate text is also passed along with
     * a community share.
     */
    private Stuff mStuff;
    /**
     * Chest picture saved by setDisplay so that chestAgain can put the closed chest back before
     * the next draw.
     */
    private String mdefaultEggPic;
    private NumDialog mNumDialog;
    private int mOpenEggCount = 0;    //点击抽奖按钮次数


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChestComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chest;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The login and share helpers are created first because getChestCount and later clicks
        // read mManageUtil. initAnim must run before any draw, since startOpenAnim starts the two
        // animations it prepares, and the ad is requested here so it may be loaded by the time a
        // video button is tapped.
        mManageUtil = new UserInfoManageUtil(this);
        mShareUtil = new UMShareUtil(this);
        initDisplay();
        initAnim();
        getChestCount();
        getAllChest();
        initADS();
        initNumDialog();
        initLuckyDialog();
    }

    /**
     * @Description 初始化打开类的两个动画
     */
    private void initAnim() {
        // The low and high open animations are used with different views and glow images; both
        // post handler message 1 when they end, which moves the draw on to showing the prize.
        animationOpenLow = AnimationUtils.loadAnimation(this, R.anim.public_open_chest_rotate_low);
        animationOpenHigh = AnimationUtils.loadAnimation(this, R.anim.public_open_chest_rotate_high);
        animationOpenLow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animationOpenHigh.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHandler.sendEmptyMessage(1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Refreshes the remaining counts after a login elsewhere, since getChestCount only asks the
     * presenter while a user is logged in.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(MessageEvent event) {
        if (event == null || TextUtils.isEmpty(event.getMsg())) {
            return;
        }
        if (event.getMsg().equals("event_login_success")) {
            //登录成功,再调去机会接口
            getChestCount();
        }
    }

    /**
     * @Description 初始化抽奖弹框
     */
    private void initLuckyDialog() {
        mLuckyDialog = new LuckyDialog(this);
    }

    /**
     * @Description 初始化增加抽奖次数弹框
     */
    private void initNumDialog() {
        // The dialog's buttons re-check the counts set by openEggTimes; with none left a tap does
        // nothing here, unlike the on-page buttons, which show a toast.
        mNumDialog = new NumDialog(this, new NumDialog.OnItemClickListener() {
            @Override
            public void onVideo() {
                if (mVideoCount > 0) {
                    showADS();
                }
            }

            @Override
            public void onCal() {
                if (mCalCount > 0) {
                    mPresenter.addOpenNumByCalorie();
                }
            }
        });
    }

    /**
     * Bound to the thread that creates the activity, so animation callbacks and delayed draw steps
     * all reach the views on that thread. Message 1 shows the prize, 2 closes the lucky dialog,
     * and 3 ends the one-second shake from startChestAnim and starts the glow.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setOpenEggDisplay(mPpenEggBean);
                    break;
                case 2:
                    if (mLuckyDialog != null) {
                        mLuckyDialog.dismiss();
                    }
                    break;
                case 3:
                    startOpenAnim();    //宝箱旋转结束后，打开宝箱
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops a delayed message 3 or a queued message 1 from touching
        // views after the activity is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void initDisplay() {
        // The numbers in these two hints are fixed text in red spans; they are not taken from
        // mVideoCount or mCalCount.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("观看视频可增加")
                .append(" 3 ").setForegroundColor(ArmsUtils.getColor(this, R.color.public_FFFF6363))
                .append("次机会,每天 1 次").create();
        SpannableStringBuilder builder1 = SpannableStringUtils.getBuilder("15卡路里可增加")
                .append(" 1 ").setForegroundColor(ArmsUtils.getColor(this, R.color.public_FFFF6363))
                .append("次机会,每天 2 次").create();
        mTvVideoLeftTimes.setText(builder);
        mTvCalorieLeftTimes.setText(builder1);
    }

    private void initADS() {
        // The ad object is created once and reused; onVideoComplete and showADS call loadAD on it
        // again to fetch the next ad.
        this.rewardVideoAD = new RewardVideoAD(this, "YOUR_AD_APP_ID", "YOUR_REWARD_VIDEO_POS_ID", this);
        this.rewardVideoAD.loadAD();
    }

    @Override
    public void onADLoad() {
        adLoaded = true;
        String msg = "load ad success ! " + "expireTime = " + new Date(rewardVideoAD.getExpireTimestamp());
    }

    @Override
    public void onVideoCached() {
        videoCached = true;
        Log.i(TAG, "onVideoCached");
    }

    @Override
    public void onADShow() {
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
        MobclickAgent.onEvent(this, "calory_tap_video_ad");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        //广告观看完毕，再次缓存
        rewardVideoAD.loadAD();
        // The proof sent for the extra draws is the current epoch time in whole seconds, encrypted
        // with AesUtils; for example 1234567 ms becomes "1234" before encryption.
        String s = String.valueOf(System.currentTimeMillis() / 1000);
        String encrypt = AesUtils.encrypt(s);
        mPresenter.addOpenNumByInspire(encrypt);
    }

    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
    }

    @Override
    public void onError(AdError adError) {
        String error = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Log.e(TAG, error);
    }

    /**
     * Does nothing until an ad has loaded, and nothing once the current ad has been shown. The ad
     * is shown only while more than delta (one second) remains before its expiry timestamp;
     * otherwise the flag is cleared and a new ad is requested, so that a later tap can show it.
     */
    public void showADS() {
        if (!this.adLoaded) {
            return;
        }
        if (!this.rewardVideoAD.hasShown()) {
            long delta = 1000;
            // 建议广告剩余的展示时间大于delta毫秒，此条件下能保证用户看到广告
            if (SystemClock.elapsedRealtime() < (this.rewardVideoAD.getExpireTimestamp() - delta)) {
                this.rewardVideoAD.showAD();
            } else {
                // For example, with an expiry of 50,000 and a clock of 49,500, 49,500 is not below
                // 49,000, so this branch reloads instead of showing.
                this.adLoaded = false;
                this.rewardVideoAD.loadAD();
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void releaseTeamSuccess(MessageEvent event) {
        if (event.getMsg().equals("event_signin")) {

        }
    }

    /**
     * @Description 获取宝箱今日剩余数量
     */
    private void getChestCount() {
        // A logged-out user gets a count of 0 locally with no request; for a logged-in user the
        // count comes back through openEggTimes.
        if (mManageUtil.isLogin()) {
            mPresenter.getRemainNum();
        } else {
            mChestCount = 0;
        }
    }

    /**
     * @Description 设置宝箱内物品信息
     */
    private void setEggInfo() {
        // Items are appended to stuffList and then indexed by id, so a repeated id keeps the last
        // Stuff in the map. With a null or empty item list, both collections keep whatever they
        // already held.
        if (mChestBean != null) {
            LogUtils.warnInfo(TAG, "mChestBean == " + mChestBean.toString());
            List<Stuff> stuffs = mChestBean.getStuff();
            if (stuffs != null && stuffs.size() > 0) {
                for (int i = 0; i < stuffs.size(); i++) {
                    Stuff stuff = stuffs.get(i);
                    stuffList.add(stuff);
                }
                for (int j = 0; j < stuffList.size(); j++) {
                    mStuffMap.put(stuffList.get(j).getId(), stuffList.get(j));
                }
            }
            LogUtils.warnInfo(TAG, "stuffList SIZE == " + stuffList.size());
        } else {
            LogUtils.warnInfo(TAG, "mChestBean == null");
        }
    }


    /**
     * @Description 初始化宝箱基础显示--抽奖前
     */
    private void setDisplay() {
        // The title and picture come from the selected chest when one exists; the glow views are
        // hidden and the count is shown either way.
        if (mChestBean != null) {
            mTvTitle.setText(mChestBean.getChest().getName());
            mdefaultEggPic = mChestBean.getChest().getPic();
            GlideArms.with(this).load(mdefaultEggPic).into(mIvChestImg);
        }
        mIvChestImgOpenLow.setVisibility(View.GONE);
        mIvChestImgOpenHigh.setVisibility(View.GONE);
        setLeftCount();
    }

    private void setLeftCount() {
        // checker_chestcount is a format string that receives the count as text, so a count of 3
        // is passed as "3".
        mTvChestLeft.setText(getString(R.string.checker_chestcount, String.valueOf(mChestCount)));
    }

    /**
     * @Description 再抽一次---恢复动画前显示
     * 用来恢复动画，中奖结果显示、中奖结果图片等等显示才能恢复之前的效果
     */
    private void chestAgain() {
        // Called before every draw animation, not only on a second draw: it restores the chest
        // background and picture, stops any running animation and hides the previous result, so
        // startChestAnim begins from the closed chest.
        mllChest.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_open_bg));
        GlideArms.with(this).load(mdefaultEggPic).into(mIvChestImg);
        mIvChestImg.clearAnimation();
        mTvChestResult.setVisibility(View.GONE);
        mTvChestResultName.setVisibility(View.GONE);
        mIvChestImgBg.setVisibility(View.GONE);
        setLeftCount();
    }

    /**
     * @Description 点击抽奖，宝箱旋转1秒钟
     */
    private void startChestAnim() {
        // The shake animation is loaded fresh for each draw, and its own length does not end this
        // step; message 3, sent after 1000 ms, clears it in startOpenAnim and starts the glow.
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.public_chest_rotate);
        mIvChestImg.startAnimation(rotateAnimation);    //显示摇一摇动画
        mHandler.sendEmptyMessageDelayed(3, 1000);    //1秒钟后，停止摇一摇动画，开始打开宝箱动画
    }

    /**
     * @Description 获取全部宝箱
     */
    private void getAllChest() {
        // The chest list is read as JSON from ChestSP under type 4. An empty value triggers a
        // fetch through the presenter, whose success calls getDataSuccess and comes back here.
        String allChest = ChestSP.getString(this, ChestSP.getFetterSPType(4), "");
        if (TextUtils.isEmpty(allChest)) {
            mPresenter.getAllChest();
        } else {
            setChestDisplay(allChest);
        }
    }

    /**
     * @Description 根据数据显示不同的宝箱UI
     */
    private void setChestDisplay(String allChest) {
        // Game type 4 picks the second chest when the list has at least two entries and the first
        // otherwise; a list of three gives index 1 and a list of one gives index 0. A null or
        // empty list leaves mChestBean as it was.
        List<ChestBean> list = GsonUtils.jsonStringConvertToList(allChest, ChestBean[].class);
        if (list != null && list.size() > 0) {
            if (AppConfiguration.mGameType == 4) {    //自定义宝箱选中第二个
                if (list.size() >= 2) {
                    mChestBean = list.get(1);
                } else {
                    mChestBean = list.get(0);
                }
            } else {
                mChestBean = list.get(0);
            }
        }
        // setDisplay runs before setEggInfo, so the chest is shown even when its item list is
        // empty.
        setDisplay();
        setEggInfo();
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after super.onCreate, then top_view is set as the title bar for
        // the immersive status bar.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .init();
    }

    /**
     * Draw gate, reached through SingleClickAspect. The checks run in order: a logged-out user
     * goes to the login screen; a tap during a running draw is only logged; with no draws left the
     * NumDialog offers ways to earn more; with an empty item list nothing is sent. A request for
     * the selected chest's id is made only when all of them pass.
     */
    static final void doChestOpenClicked(ChestActivity activity, View view, JoinPoint joinPoint) {
        if (activity.mManageUtil.isLogin()) {
            if (!activity.isChesting) {            //未在抽奖中,点击有效，否则无效
                if (activity.mChestCount > 0) {        //有抽奖机会时才可点击
                    LogUtils.warnInfo(activity.TAG, "点击抽奖");
                    if (activity.stuffList.size() > 0) {
                        MobclickAgent.onEvent(activity, "open_egg");
                        // Counts draws actually requested; from the second one on, each tap logs
                        // open_again_egg, and a value of 0 on leaving logs cancel_open_egg.
                        activity.mOpenEggCount++;
                        if (activity.mOpenEggCount >= 2) {
                            MobclickAgent.onEvent(activity, "open_again_egg");
                        }
                        // Set before the request so further taps are ignored. It is cleared when
                        // the result pop-up animation ends, or when the draw fails.
                        activity.isChesting = true;
                        LogUtils.warnInfo(activity.TAG, "stuffList size > 0");
                        // This relies on mChestBean having been chosen by setChestDisplay, which
                        // is also where the item list checked above comes from.
                        activity.mPresenter.openEgg(activity.mChestBean.getChest().getId());
                    } else {
                        LogUtils.warnInfo(activity.TAG, "stuffList size <= 0");
                    }
                } else {    //抽奖机会为0时，显示抽奖次数增加弹框
                    activity.isChesting = false;
                    if (activity.mNumDialog != null) {
                        activity.mNumDialog.show();
                    }
                }
            } else {
                LogUtils.warnInfo("SnsPlatform", "点击抽奖");//抽奖中，不可点击
            }
        } else {
            Utils.navigation(activity, "/person/LoginOrRegisterActivity");
        }

    }

    @SingleClick(value = 1000)
    @OnClick(R.id.tv_chest_open)
    public void onChestOpenClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(CHEST_OPEN_CLICKED_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ChestOpenClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * @Description 显示抽奖结果
     */
    private void setResultDisplay() {
        // Reads mStuff, so setOpenEggDisplay must set it first. Levels 1 and 2 share one halo, and
        // a level outside 1–5 keeps whatever halo the background view already had.
        setLeftCount();
        mIvChestImgOpenLow.setVisibility(View.GONE);
        mIvChestImgOpenHigh.setVisibility(View.GONE);
        mTvChestResult.setVisibility(View.VISIBLE);
        mTvChestResultName.setVisibility(View.VISIBLE);
        mIvChestImgBg.setVisibility(View.VISIBLE);
        mTvChestShareTop.setVisibility(View.VISIBLE);
        mTvChestShare.setVisibility(View.VISIBLE);
        mTvChestResult.setText(mStuff.getRate());
        mTvChestResultName.setText(mStuff.getName());
        mIvChestImg.setVisibility(View.VISIBLE);
        GlideArms.with(this).load(mStuff.getPic()).into(mIvChestImg);
        switch (mStuff.getLevel()) {    //中奖物品光区
            case 1:
            case 2:
                mIvChestImgBg.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_bg_level1));
                break;
            case 3:
                mIvChestImgBg.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_three));
                break;
            case 4:
                mIvChestImgBg.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_four));
                break;
            case 5:
                mIvChestImgBg.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_five));
                break;
        }
        // The share buttons stay disabled while the prize pops out, and isChesting is cleared only
        // when this animation ends, so a new draw cannot start mid-animation.
        animation = AnimationUtils.loadAnimation(this, R.anim.public_chest_scale);
        mIvChestImg.startAnimation(animation);              //执行物品弹出动画
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mTvChestShare.setEnabled(false);
                mTvChestShareTop.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isChesting = false;
                mTvChestShare.setEnabled(true);
                mTvChestShareTop.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The open button switches to the "again" look here; no code in this class switches it
        // back, so it keeps that look for later draws.
        mTvChestOpen.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.checker_shape_bg_chest_white_button));
        mTvChestOpen.setTextColor(ArmsUtils.getColor(this, R.color.public_color_FF6363));
        mTvChestOpen.setText(getString(R.string.public_chest_open_again));  //按钮文字调整为再抽奖
    }

    /**
     * Bottom share button: logs its own event, then follows the same screenshot-and-share path as
     * the top button.
     */
    static final void doChestShareClicked(ChestActivity activity, View view, JoinPoint joinPoint) {
        MobclickAgent.onEvent(activity, "click_open_egg_share");
        activity.shareChest();
    }

    @SingleClick
    @OnClick(R.id.tv_chest_share)
    public void onChestShareClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(CHEST_SHARE_CLICKED_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ChestShareClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * checkLogin returns true after sending a logged-out user to login, so the body runs only for
     * a logged-in user. With videos left the ad is shown; otherwise a toast says none remain.
     */
    static final void doTvVideoClicked(ChestActivity activity, View view, JoinPoint joinPoint) {
        if (!activity.checkLogin()) {
            if (activity.mVideoCount > 0) {
                MobclickAgent.onEvent(activity, "open_egg_pf_quantity");
                activity.showADS();
            } else {
                Toast.makeText(activity, activity.getString(R.string.checker_no_number), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SingleClick
    @OnClick(R.id.tv_video)
    public void onTvVideoClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(TV_VIDEO_CLICKED_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ChestVideoClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same login gate as the video button, but here the extra draw is requested from the presenter
     * in exchange for calories, and only while mCalCount is above 0.
     */
    static final void doTvCalorieClicked(ChestActivity activity, View view, JoinPoint joinPoint) {
        if (!activity.checkLogin()) {
            if (activity.mCalCount > 0) {
                MobclickAgent.onEvent(activity, "open_egg_calory_quantity");
                activity.mPresenter.addOpenNumByCalorie();
            } else {
                Toast.makeText(activity, activity.getString(R.string.checker_no_number), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SingleClick
    @OnClick(R.id.tv_calorie)
    public void onTvCalorieClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(TV_CALORIE_CLICKED_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new ChestCalorieClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns true when no user is logged in, after opening the login screen; false means the
     * caller may continue.
     */
    private boolean checkLogin() {
        if (!mManageUtil.isLogin()) {
            ARouter.getInstance().build("/person/LoginOrRegisterActivity").navigation(this);
            return true;
        }
        return false;
    }

    /**
     * Result of the last screenshot: element 0 is used as a Bitmap and element 1 as a String path.
     * onclick reads both, so it expects shareChest to have filled this first.
     */
    private Object[] shotObjects;

    /**
     * Asks for storage read and write permission first. The draw area is captured only if the
     * request emits true; the capture is then handed to the share board as a quality-compressed
     * image that also serves as its own thumbnail. A refusal ends silently.
     */
    private void shareChest() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            shotObjects = ScreenShotUtil.saveBitmapFile(mllChest, ChestActivity.this);
                            LogUtils.warnInfo("ScreenShotUtil", "ScreenShotUtil == " + mShareImagePath);

                            UMImage image = new UMImage(ChestActivity.this, (Bitmap) shotObjects[0]);
                            image.compressStyle = UMImage.CompressStyle.QUALITY;    //设置压缩格式
                            image.setThumb(image);
                            mShareUtil.startSharePicChest(ChestActivity.this, image, ChestActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        LogUtils.warnInfo("SnsPlatform", "分享到社区");
        if (mManageUtil.isLogin()) {
            if (share_media == null) {//分享到社区
                MobclickAgent.onEvent(ChestActivity.this, "open_egg_share_social");

                ARouter.getInstance().build("/dynamic/ReleaseDynamicActivity").withParcelable("topic", new TopicBean("云顶之弈", 4))
                        .withString("image", (String) shotObjects[1]).withString("image_tip", mStuff.getRate()).withBoolean("isChest", true).navigation(this);
            } else {
                if (share_media.equals(SHARE_MEDIA.WEIXIN) || share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)
                        || share_media.equals(SHARE_MEDIA.QQ) || share_media.equals(SHARE_MEDIA.QZONE)) {
                    UMImage image = new UMImage(ChestActivity.this, (Bitmap) shotObjects[0]);
                    image.compressStyle = UMImage.CompressStyle.QUALITY;
                    image.setThumb(image);
                    new ShareAction(this).setPlatform(share_media).withMedia(image).setCallback(new MyUMShareListener(new MyUMShareListener.OnShareListener() {
                        @Override
                        public void onUmShareSuccess() {

                        }
                    })).share();

                }
            }
        } else {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
        }
    }

    @Override
    public void onUmShareSuccess() {

    }

    /**
     * Top share button: logs a separate event, then shares through shareChest like the bottom
     * button.
     */
    static final void doTopShareClicked(ChestActivity activity, JoinPoint joinPoint) {
        MobclickAgent.onEvent(activity, "click_open_egg_upper_share");
        activity.shareChest();
    }

    @SingleClick
    @OnClick(R.id.tv_chest_share_top)
    public void onTopShareClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(TOP_SHARE_CLICKED_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ChestTopShareClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Back button in the title bar: if no draw was ever requested it logs cancel_open_egg, then
     * closes the activity.
     */
    static final void doViewClicked(ChestActivity activity, JoinPoint joinPoint) {
        if (activity.mOpenEggCount == 0) {
            MobclickAgent.onEvent(activity, "cancel_open_egg");
        }
        activity.killMyself();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(VIEW_CLICKED_PART, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ChestViewClickedClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key logs the same cancel event as the title-bar back button when no draw
        // was requested.
        super.onBackPressed();
        if (mOpenEggCount == 0) {
            MobclickAgent.onEvent(this, "cancel_open_egg");
        }
    }

    /**
     * Called after the presenter has fetched the chest data; re-reading through getAllChest
     * applies the same cache check as at startup.
     */
    @Override
    public void getDataSuccess() {
        getAllChest();
    }

    /**
     * @Description 物品中奖接口
     */
    @Override
    public void openEggSuccess(OpenEggBean mPpenEggBean) {
        this.mPpenEggBean = mPpenEggBean;
        chestAgain();
        startChestAnim();
    }

    @Override
    public void openEggFail() {
        isChesting = false;
    }

    /**
     * @Description 根据等级不同，采用不同的光圈打开动画
     */
    private void startOpenAnim() {
        // Runs from handler message 3. The draw area turns transparent and the chest hides; levels
        // 1–3 use the low view and animation and levels 4–5 the high ones, each with its own glow
        // image, and both animations post message 1 when they end. A level outside 1–5 starts
        // neither, so no message 1 comes from this step.
        int level = mPpenEggBean.getLevel();    //物品的等级显示
        mllChest.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.tra_bg));
        mIvChestImg.clearAnimation();
        mIvChestImg.setVisibility(View.GONE);
        switch (level) {
            case 1:
            case 2:
                mIvChestImgOpenLow.setVisibility(View.VISIBLE);
                mIvChestImgOpenLow.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_light2));
                mIvChestImgOpenLow.startAnimation(animationOpenLow);
                break;
            case 3:
                mIvChestImgOpenLow.setVisibility(View.VISIBLE);
                mIvChestImgOpenLow.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_light3));
                mIvChestImgOpenLow.startAnimation(animationOpenLow);
                break;
            case 4:
                mIvChestImgOpenHigh.setVisibility(View.VISIBLE);
                mIvChestImgOpenHigh.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_light4));
                mIvChestImgOpenHigh.startAnimation(animationOpenHigh);
                break;
            case 5:
                mIvChestImgOpenHigh.setVisibility(View.VISIBLE);
                mIvChestImgOpenHigh.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.chess_egg_light5));
                mIvChestImgOpenHigh.startAnimation(animationOpenHigh);
                break;
        }
    }

    /**
     * @Description 中奖弹框, 抽到卡路里时用小toast提示
     */
    private void setOpenEggDisplay(OpenEggBean openEggBean) {
        if (openEggBean.getLuckyTicket() > 0) {    //抽到宝箱符，直接在弹框显示抽奖次数
            new RewardDialog(this, openEggBean.getLuckyTicket()).show();
        } else if (openEggBean.getCalorieNum() > 0) {    //抽到卡路里
            // The toast layout's sizes are set in code through dip2px: a 135 by 24 dp image with a
            // 20 dp top margin and 37 dp side margins, and a 10 dp margin below the text.
            View layout = getLayoutInflater().inflate(R.layout.public_toast_custom, (ViewGroup) findViewById(R.id.llToast));
            LinearLayout ll = layout.findViewById(R.id.llToast);
            final TextView text = (TextView) layout.findViewById(R.id.tv_lucky_ticket);
            final ImageView ivRes = (ImageView) layout.findViewById(R.id.iv_res);
            LinearLayout.LayoutParams imlp = new LinearLayout.LayoutParams(DisplayUtils.dip2px(this, 135), DisplayUtils.dip2px(this, 24));
            LinearLayout.LayoutParams tvlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imlp.topMargin = DisplayUtils.dip2px(this, 20);
            imlp.leftMargin = DisplayUtils.dip2px(this, 37);
            imlp.rightMargin = DisplayUtils.dip2px(this, 37);
            tvlp.bottomMargin = DisplayUtils.dip2px(this, 10);
            ivRes.setLayoutParams(imlp);
            text.setLayoutParams(tvlp);
            text.setText("+" + String.valueOf(openEggBean.getCalorieNum()));
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
        mllChest.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.tra_bg));
        mStuff = mStuffMap.get(openEggBean.getStuffId());
        LogUtils.warnInfo("SnsPlatform", "中奖了,再从蛋里面物品随机抽取 == " + openEggBean.toString());
        setResultDisplay();
        mPresenter.getRemainNum();
    }

    /**
     * @Description 宝箱剩余次数更新------卡路里、视频等次数控制
     */
    @Override
    public void openEggTimes(OpenEggNumBean openEggNumBean) {
        mChestCount = openEggNumBean.getRemainOpenEggNum();
        mCalCount = openEggNumBean.getRemainCalorieNum();
        mVideoCount = openEggNumBean.getRemainInspireNum();
        setLeftCount();
        if (mCalCount > 0) {
            mTvCalorie.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_shape_bg_btn_selected));
            mTvCalorie.setTextColor(ArmsUtils.getColor(this, R.color.public_white));
        } else {
            mTvCalorie.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_shape_bg_gry_radius));
            mTvCalorie.setTextColor(ArmsUtils.getColor(this, R.color.public_ff909090));
        }
        if (mVideoCount > 0) {
            mTvVideo.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_shape_bg_btn_selected));
            mTvVideo.setTextColor(ArmsUtils.getColor(this, R.color.public_white));
        } else {
            mTvVideo.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_shape_bg_gry_radius));
            mTvVideo.setTextColor(ArmsUtils.getColor(this, R.color.public_ff909090));
        }
    }

    //不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
