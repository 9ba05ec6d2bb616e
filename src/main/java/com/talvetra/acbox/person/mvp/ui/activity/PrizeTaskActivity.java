/*
 * Reward-task page. initData starts loading a rewarded video ad, with this activity as its
 * listener, and asks the presenter for the task list. The list comes back in getTaskListSuccess,
 * which fills the calorie count, the four fixed tasks and the daily rows. Clicks navigate
 * elsewhere, close the page, ask the presenter to sign in, or show the ad. A completed video sends
 * an encrypted timestamp to the presenter and loads the next ad. signInSuccess and showAdsSuccess
 * both request the list again so the rows follow the server. The ad state is shared between
 * rewardVideoAD and adLoaded: onADLoad sets the flag, and onWatchVideoClicked clears it when the
 * cached ad is close to expiry.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.FixedTaskBean;
import com.talvetra.acbox.commonres.bean.TaskBean;
import com.talvetra.acbox.commonres.bean.TaskItemBean;
import com.talvetra.acbox.commonres.utils.AesUtils;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.widget.TaskView;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerPrizeTaskComponent;
import com.talvetra.acbox.person.mvp.contract.PrizeTaskContract;
import com.talvetra.acbox.person.mvp.presenter.PrizeTaskPresenter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import me.trojx.dancingnumber.DancingNumberView;

/**
 * 任务页面: the calorie count, the fixed tasks (invite, praise, video, egg) and the daily task list,
 * whose entries are matched to their rows by TaskItemBean.type (1 sign-in ... 11 like information,
 * in the order of the rows in mllTask).
 */
@Route(path = "/person/PrizeTaskActivity")
public class PrizeTaskActivity extends BaseActivity<PrizeTaskPresenter> implements PrizeTaskContract.View, RewardVideoADListener {

    @BindView(R2.id.iv_wish)
    ImageView mIvWish;
    @BindView(R2.id.dnv)
    DancingNumberView mDnv;
    @BindView(R2.id.task_invitation)
    TaskView mTaskInvitation;
    @BindView(R2.id.task_won_praise)
    TaskView mTaskWonPraise;
    @BindView(R2.id.task_watch_video)
    TaskView mTaskWatchVideo;
    @BindView(R2.id.task_open_egg)
    TaskView mTaskOpenEgg;
    @BindView(R2.id.task_signin)
    TaskView mTaskSignin;
    @BindView(R2.id.task_release_formation)
    TaskView mTaskReleaseFormation;
    @BindView(R2.id.task_release_dynamic)
    TaskView mTaskReleaseDynamic;
    @BindView(R2.id.task_share_formation)
    TaskView mTaskShareFormation;
    @BindView(R2.id.task_share_information)
    TaskView mTaskShareInformation;
    @BindView(R2.id.task_review_formation)
    TaskView mTaskReviewFormation;
    @BindView(R2.id.task_review_dynamic)
    TaskView mTaskReviewDynamic;
    @BindView(R2.id.task_review_information)
    TaskView mTaskReviewInformation;
    @BindView(R2.id.task_like_formation)
    TaskView mTaskLikeFormation;
    @BindView(R2.id.task_like_dynamic)
    TaskView mTaskLikeDynamic;
    @BindView(R2.id.task_like_information)
    TaskView mTaskLikeInformation;
    @BindView(R2.id.ll_task)
    LinearLayout mllTask;

    /**
     * Created once in initData and loaded again after each completed video or near-expired ad. It
     * is shown only while adLoaded is true.
     */
    private RewardVideoAD rewardVideoAD;
    private boolean adLoaded;// 广告是否加载结束

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPrizeTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prize_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Passing this activity as the listener routes the load, completion and error events to
        // the RewardVideoADListener methods below.
        rewardVideoAD = new RewardVideoAD(this, "YOUR_APP_ID", "YOUR_POS_ID", this);
        rewardVideoAD.loadAD();
        // Nothing on the page is filled until the answer reaches getTaskListSuccess.
        mPresenter.getTaskList();
    }

    @Override
    public void getTaskListSuccess(TaskBean task) {
        // getResult carries the calorie total and the fixed tasks, and getResults carries the
        // daily list. Either may be missing without the other.
        FixedTaskBean fixed = task.getResult();
        if (fixed != null) {
            mDnv.setText(getString(R.string.public_xxx_calorie_count, NumberUtil.sysConvert(fixed.getCaloryNum())));
            mDnv.dance();
            // A fixed task is filled only when the server sent it; a missing one keeps the text
            // from the layout.
            if (fixed.getInviteRegistry() != null) showFixed(mTaskInvitation, fixed.getInviteRegistry().getTaskDescription(), fixed.getInviteRegistry().getAvailable());
            if (fixed.getAcquireSupport() != null) showFixed(mTaskWonPraise, fixed.getAcquireSupport().getTaskDescription(), fixed.getAcquireSupport().getAvailable());
            if (fixed.getOpenEgg() != null) showFixed(mTaskOpenEgg, fixed.getOpenEgg().getTaskDescription(), fixed.getOpenEgg().getAvailable());
            // The video task is the only fixed task that can turn finished, which happens when its
            // available count is 0 or less.
            if (fixed.getWatchADVideo() != null) {
                showFixed(mTaskWatchVideo, fixed.getWatchADVideo().getTaskDescription(), fixed.getWatchADVideo().getAvailable());
                // 今日观看次数已用完
                if (fixed.getWatchADVideo().getAvailable() <= 0) mTaskWatchVideo.setStateFinished();
            }
        }
        // Without daily entries, mllTask keeps the visibility set in the layout and only the fixed
        // tasks change.
        if (task.getResults() == null || task.getResults().isEmpty()) return;
        mllTask.setVisibility(View.VISIBLE);
        for (TaskItemBean item : task.getResults()) {
            // type selects a row by position, so type 1 is child 0. With 11 children, a type of 0
            // or 12 is skipped instead of indexing outside mllTask.
            if (item.getType() < 1 || item.getType() > mllTask.getChildCount()) continue;
            // The cast requires every child of mllTask to be a TaskView.
            TaskView view = (TaskView) mllTask.getChildAt(item.getType() - 1);
            view.setDesText(item.getTaskDescription());
            // Only finishState 1 marks a row finished. Nothing here resets a row, so a row stays
            // finished across reloads while the screen is open.
            if (item.getFinishState() == 1) view.setStateFinished();
        }
    }

    /**
     * Puts a description and a remaining count on a fixed-task row; a null count shows as "0".
     */
    private void showFixed(TaskView view, String des, Integer available) {
        view.setDesText(des);
        view.setStateNumText(String.valueOf(available == null ? 0 : available));
    }

    @Override
    public void showAdsSuccess(AdsNumBean adsNum) {
        // A count of 0 or more reloads the list. A negative count means the daily limit was
        // reached, and only a toast is shown.
        if (adsNum.getNum() >= 0) {
            mPresenter.getTaskList();
        } else {
            // 次数已达上限
            Toast.makeText(this, "次数已达上限", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void signInSuccess() {
        // The row is marked finished at once, then the list is fetched again to refresh the
        // calorie total and the other rows.
        mTaskSignin.setStateFinished();
        mPresenter.getTaskList();
    }

    @OnClick(R2.id.iv_wish)
    public void onWishClicked() {
        ARouter.getInstance().build("/home/WishingWellActivity").navigation(this);
    }

    @OnClick(R2.id.task_invitation)
    public void onInvitationClicked() {
        startActivity(new Intent(this, InviteActivity.class));
    }

    /**
     * Clicks do nothing while no ad has loaded or the loaded ad was already shown. After a
     * showing, the next load starts in onVideoComplete.
     */
    @OnClick(R2.id.task_watch_video)
    public void onWatchVideoClicked() {
        // 广告距过期时间超过 1 秒时才展示
        if (adLoaded && !rewardVideoAD.hasShown()) {
            // The ad is shown only if at least 1000 ms remain before its expiry on the
            // elapsedRealtime clock. For example, with expiry at 50000 and now at 49500, too
            // little time remains, so a new ad is loaded instead.
            if (SystemClock.elapsedRealtime() < rewardVideoAD.getExpireTimestamp() - 1000) {
                rewardVideoAD.showAD();
            } else {
                // Cleared before the reload so that later clicks wait for onADLoad.
                adLoaded = false;
                rewardVideoAD.loadAD();
            }
        }
    }

    @OnClick(R2.id.task_open_egg)
    public void onOpenEggClicked() {
        ARouter.getInstance().build("/checker/ChestActivity").navigation(this);
    }

    @OnClick(R2.id.task_signin)
    public void onSigninClicked() {
        mPresenter.signIn();
    }

    @OnClick(R2.id.task_release_formation)
    public void onReleaseFormationClicked() {
        ARouter.getInstance().build("/checker/ChosseHeroActivity").navigation(this);
    }

    @OnClick(R2.id.task_release_dynamic)
    public void onReleaseDynamicClicked() {
        ARouter.getInstance().build("/dynamic/ReleaseDynamicActivity").navigation(this);
    }

    // 点赞、评论、分享的任务在首页各栏目完成: 回到首页
    @OnClick(R2.id.task_won_praise)
    public void onWonPraiseClicked() {
        killMyself();
    }

    @OnClick(R2.id.task_share_formation)
    public void onShareFormationClicked() {
        killMyself();
    }

    @OnClick(R2.id.task_share_information)
    public void onShareInformationClicked() {
        killMyself();
    }

    @OnClick(R2.id.task_review_formation)
    public void onReviewFormationClicked() {
        killMyself();
    }

    @OnClick(R2.id.task_review_dynamic)
    public void onReviewDynamicClicked() {
        killMyself();
    }

    @OnClick(R2.id.task_review_information)
    public void onReviewInformationClicked() {
        killMyself();
    }

    @OnClick(R2.id.task_like_formation)
    public void onLikeFormationClicked() {
        killMyself();
    }

    @OnClick(R2.id.task_like_dynamic)
    public void onLikeDynamicClicked() {
        killMyself();
    }

    @OnClick(R2.id.task_like_information)
    public void onLikeInformationClicked() {
        killMyself();
    }

    @OnClick(R2.id.iv_back)
    public void onBackClicked() {
        killMyself();
    }

    @Override
    public void onADLoad() {
        // The only place adLoaded becomes true, which lets onWatchVideoClicked show the ad.
        adLoaded = true;
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onADShow() {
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
     * 广告观看完成后，提交加密的时间戳, and loads the next ad.
     */
    @Override
    public void onVideoComplete() {
        // Loading the next ad here is what lets the video task be played again.
        rewardVideoAD.loadAD();
        // The payload is the current time in whole seconds, encrypted by AesUtils. For example,
        // 12345678 ms becomes "12345" before encryption.
        mPresenter.setInspire(AesUtils.encrypt(String.valueOf(System.currentTimeMillis() / 1000)));
    }

    @Override
    public void onADClose() {
    }

    @Override
    public void onError(AdError adError) {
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
        // Binds the @BindView fields and @OnClick handlers once super.onCreate has returned.
        // getTaskListSuccess and every click handler rely on those fields.
        ButterKnife.bind(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
