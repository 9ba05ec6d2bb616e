/*
 * Shows one wish gift and its draw: the picture, name and cost, a countdown to the draw, a
 * luck-value task grid, a progress bar for the win probability, the winners once the draw has
 * happened, and a paged, sortable comment list. initData reads the launching intent, builds the
 * dialogs, adapters and upload factory, starts loading a reward video ad, and then asks the
 * presenter for either the task progress (already taking part) or the gift detail. The presenter
 * answers through the View callbacks such as getCommentListSuccess, refreshTaskProgress and
 * getWinnersSuccess, and these update the shared fields. The isOpen and isParticipation fields
 * decide which sections setContentShowType shows. The pageNum and sort fields drive comment
 * paging. The playVideoType and isCommentImg fields record which flow a later asynchronous
 * callback belongs to: an ad closing, a picker result or a finished upload.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommentListAdapter;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.dialog.LuckyTicketNotEnoughDialog;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.dialog.SendCommentWithImageDialog;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.AesUtils;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyBoardListener;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.widget.CommomDialog;
import com.talvetra.acbox.commonres.widget.DropChoosePopupWindow;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.commonsdk.utils.SpUtil;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.di.component.DaggerWishGiftDetailComponent;
import com.talvetra.acbox.home.mvp.contract.WishGiftDetailContract;
import com.talvetra.acbox.home.mvp.model.entity.LuckValueTaskBean;
import com.talvetra.acbox.home.mvp.presenter.WishGiftDetailPresenter;
import com.talvetra.acbox.home.mvp.ui.adapter.LuckyValueTaskAdapter;
import com.talvetra.acbox.home.mvp.ui.adapter.TheWinUserAdapter;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * | 礼物详情
 */
@Route(path = "/home/WishGiftDetailActivity")
public class WishGiftDetailActivity extends BaseActivity<WishGiftDetailPresenter> implements WishGiftDetailContract.View,
        OnLoadMoreListener, RewardVideoADListener, LuckyValueTaskAdapter.OnDoTaskClickListener,
        UMShareUtil.OnShareListener, LuckyValueTaskAdapter.OnUploadImgClickListener, CosServiceFactory.upLoadListener,
        LuckyTicketNotEnoughDialog.OnInviteClickListener, CommentListAdapter.onItemClickListener,
        SendCommentWithImageDialog.OnDialogClickListener, SendCommentWithImageDialog.OnImageClickListener,
        SoftKeyBoardListener.OnSoftKeyBoardChangeListener, DropChoosePopupWindow.OnClickDropItemListener {

    /**
     * Loading dialog. It is shown while requests run and while a task image uploads, and it is
     * closed by hideLoading or upLoadFail.
     */
    @Inject
    ProgresDialog mDialog;
    /**
     * Injected task list. refreshTaskProgress reads entries 0, 1 and 2 by index, so the list needs
     * at least three items. Entry 0 finishes when an upload picture URL exists, entry 1 when the
     * inspire count is 1 or more, and entry 2 when tickets have been used 3 or more times.
     */
    @Inject
    List<LuckValueTaskBean> mTaskBeanList;
    @BindView(R.id.ll_task)
    LinearLayout mLlTask;
    @BindView(R.id.iv_gift_img)
    RoundedImageView mIvGiftImg;
    @BindView(R.id.tv_gift_name)
    TextView mTvGiftName;
    @BindView(R.id.tv_gift_des)
    TextView mTvGiftDes;
    @BindView(R.id.tv_consume)
    TextView mTvConsume;
    @BindView(R.id.tv_ticket)
    TextView mTvTicket;
    @BindView(R.id.smart)
    SmartRefreshLayout mSmart;
    @BindView(R.id.rv_comments)
    RecyclerView mRvComments;
    @BindView(R.id.tv_bottom_comment)
    TextView mBottomComment;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.tv_bottom_comment_text)
    TextView mTvBottomCommentText;
    @BindView(R.id.ll_send_weight)
    LinearLayout llSendWeight;
    @BindView(R.id.tv_label)
    TextView mTvLabel;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private CommentListAdapter mCommentAdapter;
    /**
     * Next comment page to request. getCommentListSuccess increments it after each response, and
     * it goes back to 1 when the sort changes or after a comment is sent.
     */
    private int pageNum = 1;
    /**
     * onClickedDropItem writes the chosen TypeBean id here directly, so the popup's ids must match
     * these values.
     */
    private int sort = 2;//1-最新 2-热门 3-新鲜
    /**
     * Image URLs sent with a comment. upLoadSuccess fills it with exactly one URL, and
     * sendCommentSuccess clears it to null.
     */
    private List<String> commentImgUrls;

    /**
     * Target of the next comment. It is -1 when commenting from the bottom bar and the replied
     * comment's id when replying. It stays at the field default 0 until one of those taps happens.
     */
    private int toCommentId;
    /**
     * Comment text captured at send time, from either the inline editor or the image dialog.
     */
    private String mEtContent;
    private InputMethodManager mInputManager;
    /**
     * Decides what a picker result and an upload success mean. When true they belong to a comment
     * image. When false they belong to the upload-image task.
     */
    private boolean isCommentImg;
    private WishGiftBean mWishGiftBean;
    /**
     * True when the bean's openState is 2, or once the countdown finishes.
     */
    private boolean isOpen;
    /**
     * True when the bean's participateState is 2. makeWishSuccess also sets it after a wish is
     * made.
     */
    private boolean isParticipation;
    /**
     * When set, makeWishSuccess posts a refresh event for the screen that launched this one.
     */
    private boolean isFormation;
    private SendCommentWithImageDialog mCommentDialog;
    /**
     * Set by onADShow only for a task video (playVideoType 1). It is cleared in onResume and
     * onADClose. While it is true, the countdown's onFinish skips the layout switch and leaves it
     * to onResume.
     */
    private boolean isAdLoaded;
    /**
     * Set by onADLoad and cleared when an expired ad is reloaded. playVideo shows the ad only
     * while this is true.
     */
    private boolean adLoaded;
    private RxPermissions mPermissions;
    private LuckyTicketNotEnoughDialog mTicketNotEnoughDialog;
    private UMShareUtil mShareUtil;
    private CosServiceFactory mFactory;
    /**
     * Picture URL from the latest task progress. When it is non-empty, the upload task counts as
     * finished.
     */
    private String uploadImgUrl;
    /**
     * Refreshed from each task progress response. When it is below 1, the ticket task opens the
     * not-enough dialog instead of spending a ticket.
     */
    private int ticketCount; //彩票数
    private CountDownTimer mDownTimer;
    private LuckyValueTaskAdapter taskAdapter;
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    //幸运值progress
    @BindView(R.id.ll_luck_progress)
    LinearLayout mLlLuckProgress;
    @BindView(R.id.ll_ready)
    LinearLayout mLlReady;
    @BindView(R.id.tv_calorie)
    TextView mTvCalorie;
    @BindView(R.id.ll_send_weight_bottom)
    LinearLayout mLlInput;
    @BindView(R.id.progressBar)
    NumberProgressBar mNumberProgressBar;
    @BindView(R.id.mIv_star)
    ImageView mIvStar;
    @BindView(R.id.mIv_lottery_bg)
    ImageView mIvLotteryBg;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.ll_bottom_like)
    LinearLayout mLlBottomLike;
    @BindView(R.id.rv_will_user)
    RecyclerView mRvWillUser;
    @BindView(R.id.winner_layout)
    LinearLayout winnerLayout;
    @BindView(R.id.tv_award_title)
    TextView tvAwardTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time1)
    TextView mTvTime1;
    @BindView(R.id.tv_time2)
    TextView mTvTime2;
    @BindView(R.id.tv_time3)
    TextView mTvTime3;
    @BindView(R.id.tv_time4)
    TextView mTvTime4;
    @BindView(R.id.tv_time5)
    TextView mTvTime5;
    /**
     * 0 means the video is watched to make a wish, and 1 means it is watched for the inspire task.
     * onADShow and onADClose read it to choose what follows.
     */
    private int playVideoType;
    private DropChoosePopupWindow mPopupWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component that fills the @Inject fields (presenter, loading dialog
        // and task list), which initData then reads.
        DaggerWishGiftDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wish_gift_detail;
    }

    /**
     * Order matters here. getIntentData must fill mWishGiftBean before taskAdapter.setWishId and
     * the presenter requests read its id. setEditTextListener creates mInputManager, which the
     * send and reply paths use.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initADS();
        getIntentData();
        setEditTextListener();
        isShare();
        initPopupWindow();
        mPermissions = new RxPermissions(this);
        mCommentDialog = new SendCommentWithImageDialog.Builder()
                .with(this)
                .setTitleContent(getString(R.string.public_comment))
                .setListener(this)
                .setImgMaxSize(1)
                .setImageClickListener(this).create();
        mLlBottomLike.setVisibility(View.GONE);
        mRvComments.setLayoutManager(new LinearLayoutManager(this));
        mRvWillUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTicketNotEnoughDialog = new LuckyTicketNotEnoughDialog(this);
        mTicketNotEnoughDialog.setListener(this);
        mShareUtil = new UMShareUtil(this);
        mFactory = new CosServiceFactory();
        mFactory.init(this);
        mFactory.setListener(this);
        mIvStar.setVisibility(View.GONE);
        mWindowWidth = WindowManagerUtils.getWindowWidth(this);
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.public_star_rotate);
        taskAdapter = new LuckyValueTaskAdapter(this, mTaskBeanList, this);
        taskAdapter.setWishId(mWishGiftBean.getActivityWishId());
        taskAdapter.setUploadImgClickListener(this);
        rvTask.setLayoutManager(new GridLayoutManager(this, 2));
        rvTask.setAdapter(taskAdapter);
        // A draw that has already happened loads its winners now. Otherwise the countdown's
        // onFinish loads them later.
        if (isOpen) requestWinner();
        // Participants load task progress, which also refreshes the tickets, calories, task flags
        // and progress bar. Everyone else loads the gift detail.
        if (isParticipation) {
            refreshProgress();
        } else {
            mPresenter.getGiftDetail(mWishGiftBean.getActivityWishId());
        }
    }

    /**
     * Builds the sort popup with the ids 1, 2 and 3 that sort uses. Choosing an item calls
     * onClickedDropItem.
     */
    private void initPopupWindow() {
        List<TypeBean> typeBeanList = new ArrayList<>();
        typeBeanList.add(new TypeBean(1, "最新"));
        typeBeanList.add(new TypeBean(2, "热门"));
        typeBeanList.add(new TypeBean(3, "新鲜"));
        mPopupWindow = new DropChoosePopupWindow(this, typeBeanList, this);
        mPopupWindow.setDefaultChoose(1);
    }

    /**
     * Reads a per-user, per-wish flag whose key is the prefix, then the user id, then the wish id.
     * For example, user 15 and wish 7 give "wish_share157". onUmShareSuccess writes it as true,
     * and uploadImgClick checks it before allowing a task image.
     */
    private boolean isShare() {
        if (mWishGiftBean != null) {
            return AppSP.getBoolean(this, "wish_share" + mPresenter.getUserInfo().getUserId()
                    + mWishGiftBean.getActivityWishId(), false);
        }
        return false;
    }

    /**
     * A missing "bean" extra falls back to a new, empty WishGiftBean. Missing calorie, ticket and
     * time extras default to 0. requestComments runs even when there is no intent.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mWishGiftBean = ObjectUtil.ifNull(intent.getParcelableExtra("bean"), new WishGiftBean());
            long calorie = intent.getLongExtra("calorie", 0);
            ticketCount = intent.getIntExtra("ticket", 0);
            isFormation = intent.getBooleanExtra("isFormation", false);
            isParticipation = mWishGiftBean.getParticipateState() == 2;
            LogUtils.warnInfo(TAG, "isParticipation == " + isParticipation);
            long differenceTime = intent.getLongExtra("differenceTime", 0);
            // isOpen is assigned from the bean on the next line, after the timer starts. The
            // bean's open state is therefore what setContentShowType sees at the end of this
            // method.
            setCountDown(differenceTime);
            isOpen = mWishGiftBean.getOpenState() == 2;
            mTvGiftName.setText(mWishGiftBean.getGiftName());
            mTvGiftDes.setText(mWishGiftBean.getGiftDescription());
            // NumberUtil.sysConvert formats the counts for display in both header labels.
            mTvTicket.setText(getString(R.string.public_my_ticket, NumberUtil.sysConvert(ticketCount)));
            mTvCalorie.setText(getString(R.string.public_my_cal, NumberUtil.sysConvert(calorie)));
            GlideArms.with(this).load(ObjectUtil.ifNull(mWishGiftBean.getGiftPicUrl()))
                    .placeholder(R.drawable.public_placeholder_img)
                    .error(R.drawable.public_placeholder_img)
                    .into(mIvGiftImg);
            setContentShowType();
        }
        requestComments();
    }

    /**
     * 设置页面显示状态（参与前后和开奖前后）
     */
    private void setContentShowType() {
        if (!isOpen) {
            mLlReady.setVisibility(isParticipation ? View.GONE : View.VISIBLE);
            mLlTask.setVisibility(isParticipation ? View.VISIBLE : View.GONE);
            mLlLuckProgress.setVisibility(isParticipation ? View.VISIBLE : View.GONE);
            winnerLayout.setVisibility(View.GONE);
        } else {
            mLlReady.setVisibility(View.GONE);
            mLlTask.setVisibility(View.GONE);
            mLlLuckProgress.setVisibility(View.GONE);
            winnerLayout.setVisibility(View.VISIBLE);
        }
        if (!isParticipation) {
            mTvConsume.setText(getString(R.string.home_consume_calorie_make_wish, mWishGiftBean.getCostCalory()));
        }
    }

    /**
     * The result arrives in getWinnersSuccess.
     */
    private void requestWinner() {
        if (mPresenter != null) {
            mPresenter.getWinners(mWishGiftBean.getActivityWishId());
        }
    }

    /**
     * Loads the reward video ad at startup so that adLoaded can already be true when the user
     * first taps a video button.
     */
    private void initADS() {
        rewardVideoAD = new RewardVideoAD(this, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this);
        rewardVideoAD.loadAD();
    }

    /**
     * Requests page pageNum in the current sort order. The wish id is narrowed to int for this
     * call.
     */
    private void requestComments() {
        if (mPresenter != null) {
            mPresenter.getComments(mWishGiftBean.getActivityWishId().intValue(), pageNum, sort);
        }
    }

    @Override
    public void showLoading() {
        mDialog.show();
    }

    @Override
    public void hideLoading() {
        mDialog.dismiss();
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
        mSmart.setOnLoadMoreListener(this);
        ImmersionBar.with(this).titleBar(R.id.top_view).keyboardEnable(true).init();
    }

    /**
     * The empty view appears only when the first page comes back empty. An empty later page leaves
     * the list visible. The adapter is created on the first response. After that, refreshList
     * appends when pageNum is above 1 and replaces otherwise. For example, after a sort change
     * pageNum is 1, so the list is replaced and pageNum becomes 2 for the next load-more.
     */
    @Override
    public void getCommentListSuccess(List<CommentBean> data, int commentNum) {
        mBottomComment.setText(NumberUtil.sysConvert(commentNum));
        if (pageNum == 1 && (data == null || data.size() < 1)) {
            mRvComments.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
            mRvComments.setVisibility(View.VISIBLE);
        }
        if (mCommentAdapter == null) {
            mCommentAdapter = new CommentListAdapter(this, data);
            mCommentAdapter.setListener(this);
            mRvComments.setAdapter(mCommentAdapter);
        } else {
            mCommentAdapter.refreshList(pageNum > 1, data);
        }
        pageNum++;
    }

    /**
     * Clears both input paths (the dialog and the inline editor) along with the captured text and
     * images. It then reloads from page 1 so the new comment appears in the current sort.
     */
    @Override
    public void sendCommentSuccess() {
        if (mCommentDialog != null) {
            mCommentDialog.clearImages();
            mCommentDialog.setEditContent(null);
        }
        mEtComment.setText("");
        mEtContent = null;
        commentImgUrls = null;
        mTvBottomCommentText.setText("");
        pageNum = 1;
        requestComments();
    }

    /**
     * Tells the refresh layout whether another page can be loaded.
     */
    @Override
    public void setLoadMore(boolean noMoreData) {
        mSmart.setNoMoreData(noMoreData);
    }

    @Override
    public void finishLoadMore() {
        mSmart.finishLoadMore();
    }

    /**
     * Switches the layout to the participating state directly rather than through
     * setContentShowType. setResult(RESULT_OK) lets the caller know a wish was made, and
     * refreshProgress then loads the task state.
     */
    @Override
    public void makeWishSuccess() {
        isParticipation = true;
        if (isFormation)
            EventBusManager.getInstance().post(new MessageEvent("event_refresh_formation"));
        setResult(RESULT_OK);
        mLlTask.setVisibility(View.VISIBLE);
        mLlLuckProgress.setVisibility(View.VISIBLE);
        mLlReady.setVisibility(View.GONE);
        refreshProgress();
    }

    /**
     * The countdown is restarted only when a non-zero difference arrives. Calories are updated
     * only when the bean carries them. The three task flags are recomputed and the progress
     * animation restarts toward the new win probability.
     */
    @Override
    public void refreshTaskProgress(WishGiftBean bean, long differenceTime) {
        if (differenceTime != 0) setCountDown(differenceTime);
        uploadImgUrl = bean.getUploadPicUrl();
        ticketCount = bean.getFortuneTickets();
        mTvTicket.setText(getString(R.string.public_my_ticket, NumberUtil.sysConvert(ticketCount)));
        Long calNum = bean.getCaloryNum();
        if (calNum != null)
            mTvCalorie.setText(getString(R.string.public_my_cal, NumberUtil.sysConvert(calNum)));
        boolean isUploadImg = !TextUtils.isEmpty(uploadImgUrl);
        boolean isTrueInspireNum = bean.getInspireNum() >= 1;
        // The ticket task needs three uses, while the inspire task needs one.
        boolean isTicketNum = bean.getUseFortuneTicketsTimes() >= 3;
        mTaskBeanList.get(0).setFinish(isUploadImg);
        mTaskBeanList.get(0).setUploadImg(bean.getUploadPicUrl());
        mTaskBeanList.get(1).setFinish(isTrueInspireNum);
        mTaskBeanList.get(2).setFinish(isTicketNum);
        taskAdapter.refreshState(mTaskBeanList);
        mInspireNum = bean.getInspireNum();
        mWinningProb = bean.getWinningProb();
        setProgressNumber();
    }

    /**
     * Cancels any running timer first, so only one countdown ever writes the time labels. Math.abs
     * means a negative difference still counts down its magnitude, ticking once per second.
     */
    private void setCountDown(long times) {
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        mDownTimer = new CountDownTimer(Math.abs(times), 1000) {
            public void onTick(long millisUntilFinished) {
                if (getActivity().isFinishing()) return;
                // TimeUtil.getAfterS returns either four or three strings. With four, the first
                // one goes into tv_time, which is shown. With three, tv_time is hidden and the
                // strings go into tv_time1, tv_time3 and tv_time5. tv_time2 and tv_time4 are not
                // written here.
                String[] afterS = TimeUtil.getAfterS(millisUntilFinished);
                if (afterS.length == 4) {
                    mTvTime.setVisibility(View.VISIBLE);
                    mTvTime.setText(afterS[0]);
                    mTvTime1.setText(afterS[1]);
                    mTvTime3.setText(afterS[2]);
                    mTvTime5.setText(afterS[3]);
                } else {
                    mTvTime.setVisibility(View.GONE);
                    mTvTime1.setText(afterS[0]);
                    mTvTime3.setText(afterS[1]);
                    mTvTime5.setText(afterS[2]);
                }
            }

            // When the countdown reaches zero, the draw is treated as done. The layout switches
            // now unless a task video is on screen, in which case onResume applies it after the ad
            // returns. The winners are requested either way.
            public void onFinish() {
                isOpen = true;
                if (!isAdLoaded) setContentShowType();
                requestWinner();
                cancel();
            }
        };
        mDownTimer.start();
    }

    /**
     * Resets the task-video flag and re-applies the layout. This covers a countdown that finished
     * while the ad covered the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isAdLoaded = false;
        setContentShowType();
    }

    /**
     * The draw state picks the background and the tip: state 3 hides the tip. When there are no
     * winners, the tip text set by setLotteryUi is replaced with the no-participant message and
     * the title is hidden. Each call installs a new adapter.
     */
    @Override
    public void getWinnersSuccess(List<UserBean> data, WishGiftBean bean) {
        if (bean != null) {
            int winState = bean.getState();
            mTvMsg.setText(bean.getAcquireAwardDescription());
            mTvTip.setVisibility(winState == 3 ? View.GONE : View.VISIBLE);
            setLotteryUi(winState);
        }
        if (data == null || data.size() == 0) {
            mTvTip.setText("这个礼物没有人参与，快去参与下一个礼物吧");
            tvAwardTitle.setVisibility(View.GONE);
        } else {
            tvAwardTitle.setVisibility(View.VISIBLE);
        }
        TheWinUserAdapter adapter = new TheWinUserAdapter(data, this);
        mRvWillUser.setAdapter(adapter);
    }

    /**
     * State 2 shows the losing image and text. State 3 shows the winning image, with the tip
     * hidden by the caller. Any other state shows the not-participated image and text.
     */
    private void setLotteryUi(int state) {
        switch (state) {
            case 2:
                mIvLotteryBg.setImageResource(R.drawable.wish_winning2);
                mTvTip.setText("很遗憾，你的愿望没有成真，去看看其他愿望吧！");
                break;
            case 3:
                mIvLotteryBg.setImageResource(R.drawable.wish_winning1);
                break;
            default:
                mIvLotteryBg.setImageResource(R.drawable.wish_winning3);
                mTvTip.setText("你还没有参与");
                break;
        }
    }

    private int mInspireNum;//开奖前有无鼓励次数
    private Handler mHandler = new Handler();
    private int mWinningProb;//中奖概率
    /**
     * Screen width in pixels, set in initData and used to place the star over the progress bar.
     */
    private int mWindowWidth;
    /**
     * Rotation loaded once in initData and replayed each time the star is placed.
     */
    private Animation rotateAnimation;

    /**
     * Each run adds 1 to the bar and reposts itself after 50 ms until the progress reaches
     * mWinningProb * 10. It then stops and places the star. For example, a probability of 5
     * targets 50, about 50 steps or 2.5 s from zero. The bar is not reset between refreshes, so a
     * new target continues from the current value.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            WishGiftDetailActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mNumberProgressBar.incrementProgressBy(1);
                    if (mNumberProgressBar.getProgress() >= mWinningProb * 10) {
                        mHandler.removeCallbacksAndMessages(null);
                        LogUtils.warnInfo(TAG, "停止");
                        RelativeLayout.LayoutParams starLp = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(WishGiftDetailActivity.this, 20),
                                DisplayUtils.dip2px(WishGiftDetailActivity.this, 20));
                        starLp.addRule(RelativeLayout.CENTER_VERTICAL);
                        // Star offset equals the reached progress as a share of 100, times the bar
                        // width (window width minus 60dp), minus 10dp so the 20dp star is centred.
                        // For example, at 1080px width, density 3 and probability 5: 50 * 900 /
                        // 100 - 30 = 420px.
                        starLp.leftMargin = (int) (mWinningProb * 10 * (mWindowWidth - DisplayUtils.dip2px(WishGiftDetailActivity.this, 60)) / 100.0F) - DisplayUtils.dip2px(WishGiftDetailActivity.this, 10);
                        mIvStar.setLayoutParams(starLp);
                        mIvStar.setVisibility(View.VISIBLE);
                        mIvStar.startAnimation(rotateAnimation);
                    } else {
                        //每50毫秒再执行一次，让进度加1
                        mHandler.postDelayed(mRunnable, 50);
                    }
                }
            });
        }
    };

    /**
     * Hides the star and drops any pending step before starting again. Two refreshes in a row
     * therefore never run two animation loops.
     */
    private void setProgressNumber() {
        LogUtils.debugInfo(TAG, "进度条执行了一次");
        mIvStar.setVisibility(View.GONE);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(mRunnable, 50);
    }

    /**
     * Loads the page held in pageNum, which the previous response already advanced.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        requestComments();
    }

    /**
     * After a login, task progress is requested again so user-specific values replace the
     * anonymous ones.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(MessageEvent message) {
        if (message != null && "event_login_success".equals(message.getMsg()))
            refreshProgress();
    }

    /**
     * Stops the countdown and every pending progress step, so neither touches views after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDownTimer != null) {
            mDownTimer.cancel();
            mDownTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
        mTaskBeanList = null;
    }

    @OnClick(R.id.mIv_back)
    public void onMIvBackClicked() {
        killMyself();
    }

    /**
     * Requires login, then asks for confirmation showing the calorie cost. Confirming makes the
     * wish with type 0, whereas a wish made after a video uses type 1 from onADClose.
     */
    @OnClick(R.id.tv_consume)
    public void onMTvConsumeClicked() {
        if (mPresenter.checkLogin()) {
            String content = getString(R.string.home_make_wish_expend_calory_tip, NumberUtil.sysConvert(mWishGiftBean.getCostCalory()));
            new CommomDialog(this, new CommomDialog.TextStyle(0, content, R.color.public_color_555),
                    new CommomDialog.TextStyle(0, "", R.color.public_color_555),
                    new CommomDialog.TextStyle(0, "", R.color.public_color_FD5050), (dialog, confirm) -> {
                if (confirm) {
                    MobclickAgent.onEvent(this, "tap_want");
                    makeWish(0);
                }
            }).show();
        }
    }

    /**
     * Plays the video in wish mode. onADClose then makes the wish.
     */
    @OnClick(R.id.tv_watch_video)
    public void onMTvWatchVideoClicked() {
        if (!mPresenter.checkLogin()) return;
        playVideo(0);
    }

    private void makeWish(int type) {
        if (mPresenter != null) {
            mPresenter.makeWish(mWishGiftBean.getActivityWishId(), type);
        }
    }

    /**
     * Shows the ad only if it is loaded and not yet shown. An expired ad is reloaded instead, and
     * the user must tap again. If no ad is loaded, the tap does nothing.
     */
    private void playVideo(int type) {
        playVideoType = type;
        if (adLoaded && !rewardVideoAD.hasShown()) {
            long delta = 1000;//建议给广告过期时间留出一定的缓冲时间，保证从请求广告开始到广告播放前的这段时间内，广告不过期
            //成功调用广告show()方法之前，都需要确认广告的过期情况
            final boolean expired = SystemClock.elapsedRealtime() >= rewardVideoAD.getExpireTimestamp() - delta;
            if (!expired) {
                rewardVideoAD.showAD();
            } else {
                adLoaded = false;
                rewardVideoAD.loadAD();
            }
        }
    }

    private RewardVideoAD rewardVideoAD;

    /**
     * Marks the ad as ready for playVideo.
     */
    @Override
    public void onADLoad() {
        adLoaded = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Returns true when the top activity of the current task is the share library's assist
     * activity running in this package. An empty task list gives false.
     */
    private boolean isNeedRestart() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> running_task = am.getRunningTasks(1);
        if (running_task.isEmpty()) return false;

        ComponentName currentTopActivity = running_task.get(0).topActivity;
        ActivityManager.RunningTaskInfo runningTaskInfo = running_task.get(0);
        if (currentTopActivity.getPackageName().equals(getPackageName())
                && currentTopActivity.getClassName().equals("com.tencent.connect.common.AssistActivity")) {
            return true;
        }
        return false;
    }

    @Override
    public void onVideoCached() {

    }

    /**
     * Only a task video sets the flag, so a wish video never delays the layout switch in the
     * countdown's onFinish.
     */
    @Override
    public void onADShow() {
        isAdLoaded = playVideoType == 1;
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
    }

    @Override
    public void onADClick() {
    }

    /**
     * Starts loading the next ad so that another video can be played later.
     */
    @Override
    public void onVideoComplete() {
        rewardVideoAD.loadAD();
    }

    /**
     * The response arrives in refreshTaskProgress.
     */
    private void refreshProgress() {
        if (mPresenter != null) {
            mPresenter.requestTaskProgress(mWishGiftBean.getActivityWishId());
        }
    }

    /**
     * When the ad closes, wish mode makes the wish with type 1. Task mode sends the inspire
     * request with the current time in seconds, as a decimal string encrypted by AesUtils.
     */
    @Override
    public void onADClose() {
        isAdLoaded = false;
        if (playVideoType == 0) makeWish(1);
        else if (playVideoType == 1) {
            long time = System.currentTimeMillis() / 1000;
            String currentTimeString = String.valueOf(time);
            String encrypt = AesUtils.encrypt(currentTimeString);
            mPresenter.setWishInspire(mWishGiftBean.getActivityWishId(), encrypt);
        }
    }

    @Override
    public void onError(AdError adError) {

    }

    /**
     * The task id selects the action: 0 shares the gift page, 1 plays a task video, 2 spends a
     * ticket, and 3 invites a new user.
     */
    @Override
    public void doTaskClicked(LuckValueTaskBean bean, int position) {
        switch (bean.getTaskId()) {
            case 0://分享
                //判断微信或QQ是否安装
                if (!UMShareUtil.isInstall(this, SHARE_MEDIA.WEIXIN) && !UMShareUtil.isInstall(this, SHARE_MEDIA.QQ)) {
                    ArmsUtils.makeText(this, getString(R.string.public_no_install));
                    return;
                }
                // Uses the app logo as the thumbnail when the gift has no picture.
                UMImage image = new UMImage(this, R.drawable.public_logo);
                if (!TextUtils.isEmpty(mWishGiftBean.getGiftPicUrl())) {
                    image = new UMImage(this, mWishGiftBean.getGiftPicUrl());
                }
                image.compressFormat = Bitmap.CompressFormat.WEBP;
                //分享网页
                UMWeb umWeb = new UMWeb("http://app.example/html/vow/lottery.html?id=" + mWishGiftBean.getActivityWishId());
                umWeb.setTitle(getString(R.string.home_wish_share_title, mWishGiftBean.getGiftName()));
                umWeb.setDescription(getString(R.string.home_wish_share_des));
                umWeb.setThumb(image);
                // Sharing starts only when RxPermissions reports that both storage permissions
                // were granted. A success then comes back through onUmShareSuccess.
                mPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean isCanShare) {
                                if (isCanShare)
                                    mShareUtil.startShareWeb(WishGiftDetailActivity.this, umWeb);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case 1://看视频
                playVideo(1);
                break;
            case 2://消耗幸运券
                // With no tickets, the dialog is shown along with the user's stored invite code,
                // which is empty if none is saved, and no request is sent.
                if (ticketCount < 1) {
                    mTicketNotEnoughDialog.show();
                    mTicketNotEnoughDialog.setCode((String) SpUtil.getInstance(this, "user_info").get("invite_code", ""));
                    break;
                }
                mPresenter.useTicket(mWishGiftBean.getActivityWishId());
                break;
            case 3://邀请新人
                inviteNewUser();
                break;
            default:
                break;
        }
    }

    /**
     * Builds an invite page link carrying the user id and the gift picture as thumbnail. It shares
     * straight to the WEIXIN platform when that app is installed, and otherwise goes through a
     * UMShareUtil with no listener.
     */
    private void inviteNewUser() {
        UserBean userInfo = mPresenter.getUserInfo();
        UMImage image = new UMImage(this, mWishGiftBean.getGiftPicUrl());
        image.compressFormat = Bitmap.CompressFormat.WEBP;
        UMWeb umWeb = new UMWeb("http://app.example/html/share/invite.html?userId=" + userInfo.getUserId());
        umWeb.setTitle(userInfo.getNickname() + "邀请你加入自走魔盒");
        umWeb.setDescription("自走棋玩家社区，一起探索游戏世界！");
        umWeb.setThumb(image);
        if (UMShareUtil.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .withMedia(umWeb)
                    .share();
        } else {
            new UMShareUtil(null).startShareWeb(this, umWeb);
        }
    }

    /**
     * Stores the share flag that isShare reads, which unlocks the image upload task, and redraws
     * the first task cell.
     */
    @Override
    public void onUmShareSuccess() {
        AppSP.putBoolean(this, "wish_share" + mPresenter.getUserInfo().getUserId() + mWishGiftBean.getActivityWishId(), true);
        if (taskAdapter != null) taskAdapter.notifyItemChanged(0);
    }

    /**
     * When isNeedRestart is true, every tracked instance of the share assist activity is finished
     * and onResume is called, which re-applies the layout.
     */
    private void dealAfterShare() {
        if (isNeedRestart()) {
            List<Activity> activityList = AppManager.getAppManager().getActivityList();
            if (activityList != null && activityList.size() > 0) {
                for (Activity activity :
                        activityList) {
                    if (activity.getClass().getName().equals("com.tencent.connect.common.AssistActivity")) {
                        activity.finish();
                        onResume();
                    }
                }
            }
        }
    }

    /**
     * Results are first passed to UMShareAPI so share callbacks work. A request code of 1 with
     * data is handled as the picker result, and only the first path is used. A comment image goes
     * to the dialog's list. A task image is previewed in the adapter and uploaded, with the
     * loading dialog shown until the upload answers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            List<String> obtainPathResult = Matisse.obtainPathResult(data);
            if (obtainPathResult != null) {
                if (isCommentImg)
                    mCommentDialog.refreshImageList(obtainPathResult);
                else {
                    taskAdapter.refreshImg(obtainPathResult.get(0));
                    mFactory.upload(obtainPathResult.get(0));
                    mDialog.show();
                }
            }
        }
    }

    /**
     * The image task is allowed only after the gift has been shared. Otherwise a prompt asks the
     * user to share first.
     */
    @Override
    public void uploadImgClick(boolean isFinish) {
        if (isShare()) {
            isCommentImg = false;
            selectImage();
        } else {
            showMessage("请先分享");
        }
    }

    /**
     * Opens the image picker only when RxPermissions reports that the camera and both storage
     * permissions were granted. The result arrives in onActivityResult.
     */
    private void selectImage() {
        mPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean isCanShare) {
                        if (isCanShare)
                            SelectImageUtil.select(WishGiftDetailActivity.this, 1, 1);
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
     * isCommentImg routes the URL. For a task image, the URL is saved to the wish. For a comment
     * image, it becomes the single image of the comment being sent.
     */
    @Override
    public void upLoadSuccess(String url) {
        if (!isCommentImg && mPresenter != null)
            mPresenter.uploadImg(mWishGiftBean.getActivityWishId(), url);
        if (isCommentImg) {
            commentImgUrls = new ArrayList<>();
            commentImgUrls.add(url);
            sendComment();
        }
    }

    @Override
    public void upLoadFail() {
        // On failure the loading dialog is closed and the failure is shown.
        if (mDialog != null) mDialog.dismiss();
        ArmsUtils.makeText(this, "图片上传失败");
    }

    @Override
    public void upLoadCompile() {

    }

    @Override
    public void inviteClick() {
        inviteNewUser();
    }

    /**
     * Here the second argument carries the action. 1 likes the comment. 2 starts a reply: it sets
     * the target id, shows the author's nickname as the hint, clears the editor and opens the
     * keyboard.
     */
    @Override
    public void onLikeClick(CommentBean bean, int position) {
        if (position == 1) {
            mPresenter.likeComment(bean.getCommentId());
        }
        if (position == 2) {
            toCommentId = bean.getCommentId();
            mEtComment.setHint(bean.getUser().getNickname());
            mEtComment.setText("");
            showEditWeight();
        }
    }

    /**
     * Sends mEtContent with commentImgUrls (null unless an image was uploaded) and the current
     * reply target.
     */
    private void sendComment() {
        if (mPresenter != null) {
            mPresenter.comment(mWishGiftBean.getActivityWishId().intValue(), mEtContent, commentImgUrls, toCommentId);
        }
    }

    @Override
    public void onItemClick(CommentBean bean) {

    }

    /**
     * Requires login and opens the commenter's profile. The id is narrowed to int and then passed
     * as a long extra.
     */
    @Override
    public void onIcoClick(CommentBean bean) {
        if (mPresenter.checkLogin()) {
            ARouter.getInstance()
                    .build("/person/PersonHomeActivity")
                    .withLong("userId", bean.getUser().getUserId().intValue())
                    .navigation(this);
        }
    }

    /**
     * Opens the image comment dialog pre-filled with whatever was typed in the inline editor.
     */
    @OnClick(R.id.iv_add_img)
    public void onMAddImgClicked() {
        mCommentDialog.show();
        mCommentDialog.setEditContent(mEtComment.getText().toString());
    }

    /**
     * Captures the trimmed inline text and hides the keyboard, then sends. sendComment passes
     * whatever commentImgUrls currently holds.
     */
    @OnClick(R.id.tv_send)
    public void onMTvSendClicked() {
        mEtContent = mEtComment.getText().toString().trim();
        mInputManager.hideSoftInputFromWindow(mEtComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        sendComment();
    }

    /**
     * A bottom-bar tap comments on the gift itself, not on another comment.
     */
    @OnClick({R.id.tv_bottom_comment_text})
    public void onCommentClicked() {
        toCommentId = -1;
        showEditWeight();
    }

    /**
     * Requires login. It forces focus onto the editor and shows the keyboard, and the keyboard
     * listener then swaps the input bars.
     */
    private void showEditWeight() {
        if (!mPresenter.checkLogin())
            return;
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        mInputManager.showSoftInput(mEtComment, 0);
    }

    /**
     * Limits the editor to 300 characters, caches the input manager used by the send path, and
     * registers the keyboard show and hide callbacks.
     */
    private void setEditTextListener() {
        mEtComment.addTextChangedListener(new MaxLengthWatcher(300, mEtComment));
        mInputManager = (InputMethodManager) mEtComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        SoftKeyBoardListener.setListener(getActivity(), this);
    }

    /**
     * The dialog's left button closes the whole activity.
     */
    @Override
    public void leftOnClick() {
        killMyself();
    }

    /**
     * With an image, the dialog closes, loading is shown and only the first image is uploaded. The
     * send then continues in upLoadSuccess. Without an image, the text is sent at once.
     */
    @Override
    public void rightOnClick() {
        isCommentImg = true;
        mEtContent = mCommentDialog.getEditContent();
        if (mCommentDialog.getImages() != null && mCommentDialog.getImages().size() > 0) {
            mCommentDialog.dismiss();
            showLoading();
            mFactory.upload(mCommentDialog.getImages().get(0));
        } else {
            sendComment();
        }
    }

    /**
     * Marks the picker result as a comment image before opening the picker.
     */
    @Override
    public void selectClick(int position) {
        isCommentImg = true;
        selectImage();
    }

    @Override
    public void imgClick(View v, List<String> imgUrls, int index) {
    }

    /**
     * While the keyboard is up, the full send bar replaces the bottom input bar.
     */
    @Override
    public void keyBoardShow(int height) {
        if (llSendWeight != null) {
            llSendWeight.setVisibility(View.VISIBLE);
            mLlInput.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the bottom bar and the default hint, and copies the typed text into the bottom
     * label so an unsent draft stays visible.
     */
    @Override
    public void keyBoardHide(int height) {
        if (llSendWeight != null) {
            llSendWeight.setVisibility(View.GONE);
            mLlInput.setVisibility(View.VISIBLE);
            mEtComment.setHint(getString(R.string.public_comment_hint));
            mTvBottomCommentText.setText(mEtComment.getText().toString());
        }
    }

    @OnClick({R.id.ll_select})
    public void onSortSelectClick() {
        if (mPopupWindow != null) {
            mPopupWindow.showWindow(mTvLabel);
        }
    }

    /**
     * A new sort shows its name, saves its id, closes the popup and reloads from page 1, so the
     * list is replaced rather than appended.
     */
    @Override
    public void onClickedDropItem(TypeBean bean) {
        if (bean == null) return;
        pageNum = 1;
        mTvLabel.setText(bean.getName());
        sort = bean.getId();
        mPopupWindow.dismiss();
        requestComments();
    }

    @SingleClick
    @OnClick({R.id.tv_rule})
    public void onViewClicked() {
        Intent intent = new Intent(this, RuleActivity.class);
        launchActivity(intent);
    }

    /**
     * The countdown tick uses this to check isFinishing, and the keyboard listener is registered
     * with it.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
