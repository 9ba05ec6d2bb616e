/*
 * Shows the user's calorie count as an animated number, runs a rewarded video ad and opens related
 * screens. initData reads the count from the intent, starts the ad load and builds the reward
 * dialog, while the ad callbacks set flags such as adLoaded and adClosed that showADS and the
 * handler read. A completed video sends an encrypted timestamp to the presenter, and closing the
 * ad refreshes home info. The reward dialog needs both showAdsSuccess and onADClose before
 * mHandler shows it. Every click handler passes through SingleClickAspect before its static body
 * runs.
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
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.dialog.LuckyDialog;
import com.talvetra.acbox.commonres.utils.AesUtils;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerPersonCalorieComponent;
import com.talvetra.acbox.person.mvp.contract.PersonCalorieContract;
import com.talvetra.acbox.person.mvp.presenter.PersonCaloriePresenter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.Locale;

import me.trojx.dancingnumber.DancingNumberView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonCalorieActivity extends BaseActivity<PersonCaloriePresenter> implements PersonCalorieContract.View, RewardVideoADListener {

    @BindView(R2.id.dnv)
    DancingNumberView dnv;

    /**
     * Intent extra key for the starting count; a caller that omits it leaves mCalorieCount at 0.
     */
    public static final String CALORIE_COUNT = "calorie_count";

    // 点击方法的连接点，供 SingleClickAspect 使用
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;

    /**
     * mCalorieCount holds the intent's count for the first display; mCalorie holds the value from
     * the latest home-info reply, which then replaces the text in dnv.
     */
    private long mCalorieCount;
    private long mCalorie;

    private RewardVideoAD rewardVideoAD;
    private boolean adLoaded;// 广告是否加载结束
    private boolean videoCached;// 广告视频文件是否已经缓存完毕
    private boolean needShow;// 是否需要在广告关闭之后弹出奖励提示框
    private boolean adClosed;// 当前广告是否已经关闭

    private LuckyDialog mLuckyDialog;

    /**
     * Message 1 shows the reward dialog when needShow is set and schedules message 2 to dismiss it
     * 3000 ms later; the no-argument Handler runs on the looper of the thread that creates the
     * activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (needShow) {
                        // Clearing needShow before showing means a later message 1 with no new
                        // reward shows nothing, so one reward gives one dialog.
                        needShow = false;
                        // 显示奖励弹窗
                        mLuckyDialog.show();
                        mHandler.sendEmptyMessageDelayed(2, 3000);
                    }
                    break;
                case 2:
                    // 关闭弹窗
                    if (mLuckyDialog != null) mLuckyDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    static {
        // Runs when the class loads, so every ajc$tjp field is set before any click handler passes
        // it to Factory.makeJP.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each static part names one click method; ajc$tjp_n must stay paired with the handler
        // that uses it, from tjp_0 for the back button to tjp_7 for the wish button.
        Factory factory = new Factory("PersonCalorieActivity.java", PersonCalorieActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvBackClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity", "", "", "", "void"), 275);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onIVAdsClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity", "", "", "", "void"), 280);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onIVTaskClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity", "", "", "", "void"), 285);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlCalorieDetailClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity", "", "", "", "void"), 293);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMCTitleClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity", "", "", "", "void"), 299);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMCOpenEggClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity", "", "", "", "void"), 306);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMLlGetCalorieClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity", "", "", "", "void"), 314);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMCWishClicked",
                "com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity", "", "", "", "void"), 320);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // view(this) hands this activity to the component as the contract view, and inject fills
        // its injected fields, including mPresenter.
        DaggerPersonCalorieComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_calorie;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without an intent or the extra, mCalorieCount stays 0 and the text shows that value.
        Intent intent = getIntent();
        if (intent != null) {
            mCalorieCount = intent.getLongExtra(CALORIE_COUNT, 0);
        }
        dnv.setText(getString(R.string.public_xxx_calorie_count, NumberUtil.sysConvert(mCalorieCount)));
        // dance animates the number in the text just set, so it has to follow setText.
        dnv.dance();

        // The ad load starts here so it can finish before the user taps iv_ads; showADS does
        // nothing until onADLoad sets adLoaded.
        initADS();

        initLuckyDialog();
    }

    private void initLuckyDialog() {
        mLuckyDialog = new LuckyDialog(this);
        mLuckyDialog.setImageRes(R.drawable.calories_bg, R.drawable.addf);
    }

    private void initADS() {
        rewardVideoAD = new RewardVideoAD(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        // The result comes back through this activity's listener methods: onADLoad on success,
        // onError on failure.
        rewardVideoAD.loadAD();
    }

    @Override
    public void onADLoad() {
        // The only place adLoaded becomes true; showADS needs it before showing.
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
        // Cleared so a reward reply arriving while this ad plays leaves message 1 to onADClose.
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
        MobclickAgent.onEvent(this, "calory_tap_video_ad");
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        // Loads the next ad at once so a later tap can have one ready; the report below does not
        // wait for it.
        rewardVideoAD.loadAD();
        // 广告观看完成后，提交加密的时间戳
        String param = String.valueOf(System.currentTimeMillis() / 1000);
        param = AesUtils.encrypt(param);
        mPresenter.setInspire(param);
    }

    /**
     * The dialog appears only if needShow was already true when message 1 is handled. If
     * showAdsSuccess has not run by then, it sends message 1 itself when the reply arrives.
     */
    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
        adClosed = true;
        // 关闭广告后，刷新个人主页的数据，然后显示奖励弹窗
        mPresenter.requestPersonHomeInfo();
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onError(AdError adError) {
        // Only logs; adLoaded keeps whatever value it had before the failure.
        String str = String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg());
        Log.e(TAG, str);
    }

    public void showADS() {
        // A tap before loading finishes, or on an ad that has already been shown, does nothing.
        if (adLoaded && !rewardVideoAD.hasShown()) {
            long delta = 1000;
            // 广告距过期时间超过 1 秒时才展示
            if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                rewardVideoAD.showAD();
            } else {
                // An ad this close to expiry is dropped and reloaded; the user must tap again once
                // onADLoad sets adLoaded.
                adLoaded = false;
                rewardVideoAD.loadAD();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null before the snackbar call.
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
    protected void onDestroy() {
        // Pending messages are removed first, so a delayed message 2 or a late message 1 cannot
        // reach the dialog after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mLuckyDialog != null) mLuckyDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Static body that AjcClosure1 runs once the aspect lets the click through; point is not used.
     */
    static final void onMIvBackClicked_aroundBody0(PersonCalorieActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    // 点击事件交给 SingleClickAspect 过滤重复点击后再执行
    @OnClick(R2.id.m_iv_back)
    public void onMIvBackClicked() {
        // Builds a join point for this method, stores the activity and join point as the closure
        // state, and lets SingleClickAspect decide whether the body runs; the other click handlers
        // follow this same pattern with their own static part and closure.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonCalorieActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect or the body leaves unchanged and unwrapped, checked
            // ones included.
            throw sneakyThrow(throwable);
        }
    }

    static final void onIVAdsClicked_aroundBody2(PersonCalorieActivity activity, JoinPoint point) {
        activity.showADS();
    }

    @OnClick(R2.id.iv_ads)
    public void onIVAdsClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonCalorieActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onIVTaskClicked_aroundBody4(PersonCalorieActivity activity, JoinPoint point) {
        MobclickAgent.onEvent(activity, "calory_tap_task");
        ARouter.getInstance().build("/person/PrizeTaskActivity").navigation(activity);
    }

    @OnClick(R2.id.iv_task)
    public void onIVTaskClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonCalorieActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onMLlCalorieDetailClicked_aroundBody6(PersonCalorieActivity activity, JoinPoint point) {
        MobclickAgent.onEvent(activity, "calory_check_detail");
        activity.startActivity(new Intent(activity, PersonCalorieDetailListActivity.class));
    }

    @OnClick(R2.id.ll_calorie_detail)
    public void onMLlCalorieDetailClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonCalorieActivity$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onMCTitleClicked_aroundBody8(PersonCalorieActivity activity, JoinPoint point) {
        MobclickAgent.onEvent(activity, "calory_tap_title");
        activity.startActivity(new Intent(activity, PersonTitleActivity.class));
    }

    @OnClick(R2.id.m_c_title)
    public void onMCTitleClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonCalorieActivity$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onMCOpenEggClicked_aroundBody10(PersonCalorieActivity activity, JoinPoint point) {
        MobclickAgent.onEvent(activity, "calory_tap_golden_egg");
        // Navigates from getActivity(), which returns this activity, so the route starts from the
        // same context as the other handlers.
        ARouter.getInstance().build("/checker/ChestActivity").navigation(activity.getActivity());
    }

    @OnClick(R2.id.m_c_open_egg)
    public void onMCOpenEggClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonCalorieActivity$AjcClosure11(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onMLlGetCalorieClicked_aroundBody12(PersonCalorieActivity activity, JoinPoint point) {
        MobclickAgent.onEvent(activity, "calory_how_to_get");
        activity.startActivity(new Intent(activity, HowToGetCalorieActivity.class));
    }

    @OnClick(R2.id.ll_get_calorie)
    public void onMLlGetCalorieClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonCalorieActivity$AjcClosure13(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onMCWishClicked_aroundBody14(PersonCalorieActivity activity, JoinPoint point) {
        MobclickAgent.onEvent(activity, "calory_tap_wishing_pool");
        ARouter.getInstance().build("/home/WishingWellActivity").navigation(activity);
    }

    @OnClick(R2.id.m_c_wish)
    public void onMCWishClicked() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new PersonCalorieActivity$AjcClosure15(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void showAdsSuccess(AdsNumBean adsNumBean) {
        // Zero counts as success: num 0 sets needShow just like num 5, while num -1 clears it and
        // shows the limit toast. When the ad is already closed, message 1 is sent from here
        // instead of from onADClose.
        if (adsNumBean.getNum() >= 0) {
            needShow = true;
            if (adClosed) mHandler.sendEmptyMessage(1);
        } else {
            // 次数已达上限
            needShow = false;
            Toast.makeText(this, "次数已达上限", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void getPersonHomeInfoSuccess(PersonHomeBean bean) {
        bean = ObjectUtil.ifNull(bean, new PersonHomeBean());
        // Unlike initData, the new text is set without calling dance, and mCalorieCount keeps the
        // intent value.
        mCalorie = bean.getCalorie();
        dnv.setText(getString(R.string.public_xxx_calorie_count, NumberUtil.sysConvert(mCalorie)));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    // 不经包装地重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
