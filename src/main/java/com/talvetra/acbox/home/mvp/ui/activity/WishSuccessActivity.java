/*
 * Shows one wished-for gift and lets the user share a link to it, attach a screenshot, and watch a
 * reward video, then animates the winning probability returned by the server. initData reads the
 * gift from the intent's "bean" extra and asks the presenter for the uploaded image. Each server
 * answer arrives in setUploadedImageView, which refreshes the screenshot, the inspire count and
 * the progress bar. A picked screenshot goes through onActivityResult to CosServiceFactory, and
 * upLoadSuccess passes the remote URL to the presenter; closing the ad reports to the presenter
 * the same way, and both success callbacks fetch again. A per-wish "wish_share" flag in AppSP
 * records a finished share and unlocks screenshot picking.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.dialog.LuckyDialog;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.utils.AesUtils;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerWishSuccessComponent;
import com.talvetra.acbox.home.mvp.contract.WishSuccessContract;
import com.talvetra.acbox.home.mvp.presenter.WishSuccessPresenter;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A single instance receives the presenter's view calls, share results, upload results and
 * reward-ad events, so all of them change the same fields.
 */
public class WishSuccessActivity extends BaseActivity<WishSuccessPresenter> implements WishSuccessContract.View, UMShareUtil.OnShareListener, CosServiceFactory.upLoadListener, RewardVideoADListener {

    @BindView(R2.id.iv_gift_img) RoundedImageView mIvGiftImg;
    @BindView(R2.id.tv_gift_name) TextView mTvGiftName;
    @BindView(R2.id.tv_gift_des) TextView mTvGiftDes;
    @BindView(R2.id.tv_share) TextView mTvShare;
    @BindView(R2.id.home_textview3) TextView mUploadTip;
    @BindView(R2.id.iv_screenshot_img) ImageView mIvScreenshotImg;
    @BindView(R2.id.iv_del) ImageView mIvDel;
    @BindView(R2.id.number_progress_bar) NumberProgressBar mNumberProgressBar;
    @BindView(R2.id.iv_star) ImageView mIvStar;
    /**
     * Declared as an ImageView despite its id: tapping it shows the ad, and its background
     * switches once the inspire count reaches one.
     */
    @BindView(R2.id.rl_ads) ImageView mRlAds;
    private RxPermissions mPermissions;
    private WishGiftBean mGiftBean;
    private UMShareUtil mShareUtil;
    private CosServiceFactory mFactory;
    private ProgresDialog mDialog;
    private Animation rotateAnimation;

    /**
     * The progress target is ten times this value, so 7 fills the bar to 70.
     */
    private int mWinningProb;   //中奖几率
    private boolean isUpload;

    /**
     * Holds either the local path of a picked file or the server URL; when empty, tapping the
     * screenshot opens the picker, otherwise it opens a preview.
     */
    private String imgUrl;
    /**
     * The previous inspire count, kept so setUploadedImageView can spot the change from below one
     * to at least one.
     */
    private int mInspireNum;
    /**
     * Replaced on every setProgressNumber call and cancelled in onDestroy.
     */
    private Timer timer;
    private int mWindowWidth;


    private RewardVideoAD rewardVideoAD;
    /**
     * adLoaded is cleared when showADS finds the ad about to expire; canShow is set on ad close
     * and lets the lucky dialog appear on the next server answer.
     */
    private boolean adLoaded, videoCached, canShow;
    private LuckyDialog mLuckyDialog;

    /**
     * inject(this) sets mPresenter through WishSuccessActivity_MembersInjector, with this activity
     * as the contract's view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWishSuccessComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wish_success;
    }

    /**
     * The share util, the uploader and the dialog are created before getIntentData, which already
     * calls the presenter. The ad load starts afterwards, and the star stays hidden until the
     * progress animation reaches its target.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.top_view).init();
        mIvStar.setVisibility(View.GONE);
        mWindowWidth = WindowManagerUtils.getWindowWidth(this);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.public_star_rotate);
        mShareUtil = new UMShareUtil(this);
        mPermissions = new RxPermissions(this);
        mFactory = new CosServiceFactory();
        mFactory.init(this);
        mFactory.setListener(this);
        mDialog = new ProgresDialog(this);
        // Outline clipping exists only from API 21 on; older devices keep square corners on the
        // share button. The radius is 4dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTvShare.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(
                            0, 0, view.getWidth(), view.getHeight(), DisplayUtils.dip2px(WishSuccessActivity.this, 4));
                }
            });
            mTvShare.setClipToOutline(true);
        }
        getIntentData();
        initADS();
        initLuckyDialog();
    }

    private void initLuckyDialog() {
        mLuckyDialog = new LuckyDialog(this);
    }

    /**
     * loading runs asynchronously; onADLoad and onVideoCached report its progress back to this
     * listener.
     */
    private void initADS() {
        rewardVideoAD = new RewardVideoAD(this, "YOUR_AD_APP_ID", "YOUR_AD_POS_ID", this);
        rewardVideoAD.loadAD();
    }

    /**
     * Marks the ad as ready so that showADS may display it.
     */
    @Override
    public void onADLoad() {
        adLoaded = true;
        String msg = "load ad success ! ";
        msg += "expireTime = " + new Date(rewardVideoAD.getExpireTimestamp());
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
        MobclickAgent.onEvent(this,"wish_participate_tap_video_ad");
    }

    /**
     * Starts loading the next ad as soon as a video finishes, so a later tap has one available.
     */
    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
        rewardVideoAD.loadAD();
    }

    /**
     * Reports only while the server count is still below one. Setting canShow lets the next
     * setUploadedImageView show the lucky dialog. The timestamp is the current time in whole
     * seconds, so 12345678 ms becomes "12345", which is encrypted before it is sent.
     */
    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
        if(mInspireNum < 1){
            canShow = true;
            String time = AesUtils.encrypt(String.valueOf(System.currentTimeMillis()/1000));

            mPresenter.setWishInspire(mGiftBean.getActivityWishId(), time);
        }
    }

    /**
     * Only logs; adLoaded keeps its value.
     */
    @Override
    public void onError(AdError adError) {
        Log.e(TAG, String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                adError.getErrorCode(), adError.getErrorMsg()));
    }

    /**
     * Shows the ad only if one was loaded, it hasn't been shown yet, and more than one second
     * remains before expiry. An expired ad is replaced by loading a new one.
     */
    public void showADS() {
        if (adLoaded && !rewardVideoAD.hasShown()) {
            long delta = 1000;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // With an expiry of 50000 and a current time of 49500, the check 49500 < 49000 fails,
            // so a new ad is loaded instead of shown. If the ad is not loaded or has already been
            // shown, the tap does nothing.
            if (elapsedRealtime < (rewardVideoAD.getExpireTimestamp() - delta)) {
                rewardVideoAD.showAD();
            } else {
                adLoaded = false;
                rewardVideoAD.loadAD();
            }
        }
    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to an empty WishGiftBean, so the getters below have an
            // object to read from.
            mGiftBean = ObjectUtil.ifNull((WishGiftBean) intent.getParcelableExtra("bean"), new WishGiftBean());
            isUpload = mGiftBean.getUploadShareState() == 2;
            setUiData();
        }
        if (mPresenter != null) {
            // The answer comes back through setUploadedImageView.
            mPresenter.getUploadImg(mGiftBean.getActivityWishId());
        }
    }

    /**
     * If a share was already stored for this wish id, the share button starts in its "shared"
     * style. The same placeholder covers both loading and load errors.
     */
    private void setUiData() {
        mTvGiftName.setText(mGiftBean.getGiftName());
        mTvGiftDes.setText(mGiftBean.getGiftDescription());
        if (AppSP.getBoolean(this, "wish_share" + mGiftBean.getActivityWishId(), false)) {
            setHasSharedDisplay(R.string.public_has_shared, R.color.public_FFFF6363, R.drawable.public_shape_bg_comfirm);
        }
        GlideArms.with(this)
                .load(ObjectUtil.ifNull(mGiftBean.getGiftPicUrl()))
                .placeholder(R.drawable.public_placeholder_img)
                .error(R.drawable.public_placeholder_img)
                .into(mIvGiftImg);
    }

    /**
     * Left empty; the progress dialog is opened directly in onActivityResult instead.
     */
    @Override
    public void showLoading() {
    }

    /**
     * Closes the upload dialog opened in onActivityResult.
     */
    @Override
    public void hideLoading() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Returns RESULT_OK to the caller whatever happened here; both the back icon and the back key
     * come through this method.
     */
    @Override
    public void killMyself() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and @OnClick methods through WishSuccessActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.iv_back)
    public void onMIvBackClicked() {
        killMyself();
    }

    @OnClick(R2.id.rl_ads)
    public void onADVideoClicked() {
        showADS();
    }

    @OnClick(R2.id.tv_share)
    public void onMTvShareClicked() {
        // RxPermissions emits a single true only when every requested permission is granted; on
        // denial nothing happens. The link carries the wish id, the title includes the gift name,
        // and the thumbnail is compressed as WEBP. Success arrives in onUmShareSuccess.
        mPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            UMImage umImage = new UMImage(WishSuccessActivity.this, mGiftBean.getGiftPicUrl());
                            umImage.compressFormat = Bitmap.CompressFormat.WEBP;
                            String previewUrl = "http://share.example/html/vow/lottery.html?id=" + mGiftBean.getActivityWishId();
                            UMWeb web = new UMWeb(previewUrl);
                            web.setTitle(getString(R.string.home_wish_share_title, mGiftBean.getGiftName()));
                            web.setDescription(getString(R.string.home_wish_share_des));//描述
                            web.setThumb(umImage);  //缩略图
                            mShareUtil.startShareWeb(WishSuccessActivity.this, web);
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

    /**
     * With no screenshot yet, picking is allowed only after a stored share; the picker's result is
     * handled in onActivityResult under request code 1. With an image present, it opens a
     * one-image preview at index 0.
     */
    @OnClick(R2.id.iv_screenshot_img)
    public void onMIvScreenshotImgClicked() {
        if (TextUtils.isEmpty(imgUrl)) {
            if (!AppSP.getBoolean(this, "wish_share" + mGiftBean.getActivityWishId(), false)) {
                showMessage("请先分享");
                return;
            }
            // The camera permission is also requested here, and the picker opens only when all
            // three are granted.
            mPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                SelectImageUtil.select(WishSuccessActivity.this, 1, 1);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            List<String> urls = new ArrayList<>();
            urls.add(imgUrl);
            PreviewImageActivity.start(this, urls, 0);
        }
    }

    /**
     * Saving the flag keeps the button in its "shared" style on later visits and unlocks
     * screenshot picking.
     */
    @Override
    public void onUmShareSuccess() {
        AppSP.putBoolean(this, "wish_share" + mGiftBean.getActivityWishId(), true);
        setHasSharedDisplay(R.string.public_has_shared, R.color.public_FFFF6363, R.drawable.public_shape_bg_comfirm);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked path is used. It is shown locally at once, then uploaded, and the
        // dialog stays open until upLoadFail or hideLoading closes it.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null) {
                imgUrl = result.get(0);
                mIvDel.setVisibility(View.VISIBLE);
                GlideArms.with(this).load(imgUrl).into(mIvScreenshotImg);
                mFactory.upload(result.get(0));
                mDialog.show();
            }
        }
    }

    /**
     * Passes the remote URL to the presenter under this wish id; the dialog is still open at this
     * point.
     */
    @Override
    public void upLoadSuccess(String httpUrl) {
        if (mPresenter != null) {
            mPresenter.uploadImg(mGiftBean.getActivityWishId(), httpUrl);
        }
    }

    /**
     * The toast appears only while the dialog exists, which is before onDestroy. imgUrl and the
     * local preview are left as they are.
     */
    @Override
    public void upLoadFail() {
        if (mDialog != null) {
            mDialog.dismiss();
            ArmsUtils.makeText(this, "图片上传失败");
        }
    }

    @Override
    public void upLoadCompile() {

    }

    /**
     * imgUrl is overwritten with the server value, so an empty one lets the next tap open the
     * picker again.
     */
    @Override
    public void setUploadedImageView(WishGiftBean bean) {
        imgUrl = bean.getUploadPicUrl();
        mIvDel.setVisibility(TextUtils.isEmpty(imgUrl) ? View.GONE : View.VISIBLE);
        if (bean.getUploadPicUrl() != null) {
            GlideArms.with(this)
                    .load(ObjectUtil.ifNull(bean.getUploadPicUrl()))
                    .placeholder(R.drawable.public_placeholder_img)
                    .error(R.drawable.public_placeholder_img)
                    .into(mIvScreenshotImg);
        }
        // Example: the count is 0, the user closes the ad, and the server then returns 1. The
        // dialog shows and is dismissed 3000 ms later. Later answers of 1 no longer qualify
        // because mInspireNum is already 1.
        if (mInspireNum < 1 && bean.getInspireNum() >= 1 && canShow) {
            mLuckyDialog.show();
            mHandler.sendEmptyMessageDelayed(1, 3000);
        }
        mInspireNum = bean.getInspireNum();
        mWinningProb = bean.getWinningProb();
        LogUtils.warnInfo("setUploadedImageView", "mInspireNum == " + mInspireNum + " mWinningProb == " + mWinningProb);
        // Every server answer restarts the progress animation.
        setProgressNumber();
        setAdsBtnDisplay();
    }

    /**
     * The switch goes one way only; a lower count does not restore the earlier background.
     */
    private void setAdsBtnDisplay() {
        if (mInspireNum >= 1) {
            mRlAds.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.wish_banner_ok));
        }
    }

    private void setHasSharedDisplay(int stringId, int colorId, int drawableId) {
        mTvShare.setText(getString(stringId));
        mTvShare.setTextColor(ArmsUtils.getColor(this, colorId));
        mTvShare.setBackground(ArmsUtils.getDrawablebyResource(this, drawableId));
    }

    /**
     * Any message dismisses the lucky dialog; only message 1 is sent, with a 3 s delay.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mLuckyDialog != null) {
                mLuckyDialog.dismiss();
            }
        }
    };

    /**
     * After 500 ms, the bar grows by 1 every 50 ms on the UI thread until it reaches
     * mWinningProb*10, then the star is placed and spun. The bar is not reset, so a repeat call
     * continues from its current value, and if the value is already past the target it stops at
     * the first tick.
     */
    private void setProgressNumber() {
        mIvStar.setVisibility(View.GONE);
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mNumberProgressBar.incrementProgressBy(1);
                        if (mNumberProgressBar.getProgress() >= (mWinningProb * 10)) {
                            timer.cancel();
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(WishSuccessActivity.this, 20), DisplayUtils.dip2px(WishSuccessActivity.this, 20));
                            lp.addRule(RelativeLayout.CENTER_VERTICAL);
                            // The star is 20dp wide, so subtracting 10dp centres it on the target.
                            // Example: width 1080px at density 3 with probability 5 gives
                            // 50*(1080-180)/100 - 30 = 420px.
                            lp.leftMargin = (int) (mWinningProb * 10 * (mWindowWidth  - DisplayUtils.dip2px(WishSuccessActivity.this, 60))/100.0F) - DisplayUtils.dip2px(WishSuccessActivity.this, 10);
                            mIvStar.setLayoutParams(lp);
                            mIvStar.setVisibility(View.VISIBLE);
                            mIvStar.startAnimation(rotateAnimation);
                        }
                    }
                });
            }
        }, 500, 50);
    }

    /**
     * Fetches again so the screen shows the server's updated image, count and probability.
     */
    @Override
    public void uploadImageSuccess() {
        LogUtils.warnInfo("setUploadedImageView", "uploadImageSuccess");
        mPresenter.getUploadImg(mGiftBean.getActivityWishId());
    }

    /**
     * Fetches again after the ad view has been counted, which can trigger the lucky dialog.
     */
    @Override
    public void lookADSSuccess() {
        LogUtils.warnInfo("setUploadedImageView", "lookADSSuccess");
        mPresenter.getUploadImg(mGiftBean.getActivityWishId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sets RESULT_OK and finishes before the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
            // Setting the dialog to null makes any later upload callbacks skip it, and cancelling
            // the timer stops further UI ticks.
            mDialog = null;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Clears only the local state and the picture; no server call is made, so the next tap picks a
     * new image if a share is stored.
     */
    @OnClick(R2.id.iv_del)
    public void onDelImgClicked() {
        mIvDel.setVisibility(View.GONE);
        imgUrl = null;
        GlideArms.with(this).load(R.drawable.add_screenshot_icon).into(mIvScreenshotImg);
    }
}
