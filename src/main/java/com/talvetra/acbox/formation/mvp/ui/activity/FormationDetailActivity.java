/*
 * Shows one squad's detail page with its paged comment list, and handles likes, follows,
 * favorites, ward placing, star-rated comments with one image, screenshot sharing and a single
 * native ad. getIntentData reads the squad and game type. A nonzero game type first loads hero and
 * fetter lists, through the presenter (leading to getDataSuccess) or from local data (getData),
 * and only then calls getDetailN. getFormationDetailSuccessN stores the detail, builds the adapter
 * and loads page 1 of comments, and each comment page can trigger an ad request. A comment's text,
 * score, uploaded image paths and reply target live in shared fields that sendComment reads and
 * sendCommitSuccess resets. The paging fields are shared between loadMore, getCommentListSuccess
 * and endLoad.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.FormationDetailBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.ScoreBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.dialog.ScoreDialog;
import com.talvetra.acbox.commonres.dialog.SendCommentWithImageDialog;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.FetterSP;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.AppUtils;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.KeyBoardUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.ScreenShotUtil;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyBoardListener;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.utils.WindowManagerUtils;
import com.talvetra.acbox.commonres.widget.CommomDialog;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.di.component.DaggerFormationDetailComponent;
import com.talvetra.acbox.formation.mvp.contract.FormationDetailContract;
import com.talvetra.acbox.formation.mvp.presenter.FormationDetailPresenter;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationDetailAdapter;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Other modules open this screen through this ARouter path and pass the "bean", "position" and
 * "game_type" extras that getIntentData reads.
 */
@Route(path = "/formation/FormationDetailActivity")
public class FormationDetailActivity extends BaseActivity<FormationDetailPresenter> implements FormationDetailContract.View
        , FormationDetailAdapter.OnItemListener, FormationDetailAdapter.OnCollectListener, SendCommentWithImageDialog.OnDialogClickListener
        , SendCommentWithImageDialog.OnImageClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener,
        FormationDetailAdapter.OnDetailClickListener, CosServiceFactory.upLoadListener, FormationDetailAdapter.OnHeadItemClickListener,
        FormationDetailAdapter.OnDropClickListener, UMShareUtil.OnShareListener, FormationDetailAdapter.OnStarClickListener,
        FormationDetailAdapter.OnEyeClickListener, NativeExpressAD.NativeExpressADListener, FormationDetailAdapter.OnNeedEquipItemListener,
        ScoreDialog.OnScoreConfirmClickListener {

    @BindView(R.id.formation_detail_smart)
    SmartRefreshLayout mFormationDetailSmart;
    @BindView(R.id.tv_bottom_comment_text)
    TextView mTvBottomCommentText;
    @BindView(R.id.rv_formation_detail)
    RecyclerView mRvFormationDetail;
    @BindView(R.id.iv_item_like)
    ImageView mIvItemLike;
    @BindView(R.id.bottom_like)
    TextView mBottomLike;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.bottom_comment)
    TextView mBottomComment;
    @BindView(R.id.tv_formation_title)
    TextView mTvFormationTitle;
    @BindView(R.id.ll_qs)
    LinearLayout mLlQs;
    @BindView(R.id.ll_send_weight)
    LinearLayout mLlSendWeight;
    @BindView(R.id.ll_input)
    LinearLayout mLlInput;
    private UserInfoManageUtil mUserInfoManageUtil;
    /**
     * Holds the last comment page received. getCommentListSuccess replaces it wholesale rather
     * than appending to it.
     */
    private List<CommentBean> dataList = new ArrayList<>();
    private FormationBean mFormationBean;
    /**
     * Built in initDialog. It owns the rating bar and the picked images, and onDestroy dismisses
     * it and sets it to null.
     */
    private SendCommentWithImageDialog mCommentWithImageDialog;
    /**
     * Stays null until getFormationDetailSuccessN runs. refreshUiData, likeFormation, sendComment
     * and setSendScoreBoolean dereference it, so they depend on the detail having loaded first.
     */
    private FormationDetailBean mFormationDetailBean;
    private InputMethodManager mInputManager;
    /**
     * Id of the comment being replied to. Null means the comment goes to the squad itself.
     * onItemClick sets it for a reply and the bottom text click clears it.
     */
    private Integer toCommentId;
    /**
     * Remote paths returned by upLoadSuccess, in upload order. Null or empty means the comment
     * carries no images.
     */
    private List<String> mUploadImgs;
    private RatingBar mRatingBar;
    private CosServiceFactory mFactory;
    private ProgresDialog mDialog;
    /**
     * A message whose whole text equals EYE or PLACE_WARDS, with no score and no images, is sent
     * as a ward request instead of a comment (see sendComment).
     */
    public static final String EYE = "眼";
    private static final String PLACE_WARDS = "插眼";
    /**
     * Number of comments asked for per page request.
     */
    private static int mPageSize = 10;
    /**
     * Page number, starting at 1. loadMore raises it before each request and endLoad lowers it
     * again if that request fails.
     */
    private int mPageNum = 1;
    /**
     * True while a comment page request is in flight. loadMore refuses to start another while it
     * is set, and endLoad reads it to tell whether the success callback ran.
     */
    private boolean isLoadingData;
    private FormationDetailAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private UMShareUtil mShareUtil;
    /**
     * Comes from the "game_type" extra, default 0. Zero skips loading the hero and fetter lists.
     */
    private int mGameType;
    /**
     * Sort id sent with every comment list request. It starts at 2 and is replaced by the id
     * chosen in the drop-down.
     */
    private int sort = 2;
    /**
     * Text to send. onMTvSendClicked takes it trimmed from the bottom input, while rightOnClick
     * takes it from the dialog untrimmed.
     */
    private String mEtContent;
    /**
     * Zero means no rating. It is reset after a successful send and when the dialog's left button
     * is pressed.
     */
    private int score = 0;
    /**
     * Analytics flags. setSendScoreBoolean computes them just before a commit and
     * sendCommitSuccess reads them.
     */
    private boolean isEditSendScore, isSendScore;
    /**
     * Read from the "position" extra, and -1 when the extra is absent.
     */
    private int mPosition;
    /**
     * isLastPage mirrors the server's page info. isCancel is true when editing started from the
     * bottom text and false when it started from the add-image button, and only the true case logs
     * a cancel in dispatchTouchEvent.
     */
    private boolean isLastPage, isCancel;

    /**
     * Builds the Dagger component that supplies mPresenter, with this activity as its view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFormationDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SingleClick
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        killMyself();
    }

    /**
     * The presenter calls this when a comment request ends. On failure the page number is rolled
     * back so that the next loadMore asks for the same page: page 3 fails, mPageNum returns to 2,
     * and the next scroll requests 3 again.
     */
    @Override
    public void endLoad() {
        if (isLoadingData) {
            // The success callback did not run, so the requested page was not loaded.
            isLoadingData = false;
            if (mPageNum > 1) {
                mPageNum = mPageNum - 1;
            }
        }
        mFormationDetailSmart.finishLoadMore();
    }

    /**
     * Runs after the server confirms the favorite, so the adapter only redraws the collect state
     * then.
     */
    @Override
    public void collectInformationSuccess() {
        mAdapter.refreshCollectState();
    }

    /**
     * The score can arrive while the adapter is null, so both values are checked first.
     */
    @Override
    public void refreshScore(ScoreBean scoreBean) {
        if (mAdapter != null && scoreBean != null)
            mAdapter.refreshScore(scoreBean.getAverageStar(), scoreBean.getStar());
    }

    /**
     * Resets everything a send used: keyboard, score, dialog images and text, the bottom input,
     * and the uploaded paths. It then reloads comments from page 1 and redraws the counters.
     */
    @Override
    public void sendCommitSuccess() {
        hideKeyBoard();
        score = 0;
        // The visible comment count only grows when text was sent, so a post with only a score or
        // only an image leaves it unchanged.
        if (!TextUtils.isEmpty(mEtContent))
            mFormationDetailBean.setSquadComment(mFormationDetailBean.getSquadComment() + 1);
        if (mCommentWithImageDialog != null) {
            mCommentWithImageDialog.clearImages();
            mCommentWithImageDialog.setEditContent(null);
        }
        MobclickAgent.onEvent(this, "social_tap_routine_detail_reply_success");
        if (isSendScore)
            MobclickAgent.onEvent(this, "social_routine_detail_score");
        if (isEditSendScore)
            MobclickAgent.onEvent(this, "social_routine_detail_score_change");
        clearEditContent();
        onRefreshCommonList();
        mUploadImgs = null;
        refreshUiData();
    }

    private void clearEditContent() {
        mEtComment.setText("");
        mEtContent = null;
        mTvBottomCommentText.setText("");
    }

    @Override
    public void getFormationDetailSuccess(FormationBean bean) {

    }

    /**
     * A null response is replaced by an empty bean, so later calls don't hit null. The adapter is
     * rebuilt on every call, because the hero/fetter event can request the detail again. The bean
     * must be set before refreshUiData and before the adapter is created, and the comment list
     * loads last.
     */
    @Override
    public void getFormationDetailSuccessN(FormationDetailBean formationDetailBean) {
        mFormationDetailBean = ObjectUtil.ifNull(formationDetailBean, new FormationDetailBean());
        LogUtils.warnInfo("mFormationDetailBean", mFormationDetailBean.toString());
        refreshUiData();
        mAdapter = new FormationDetailAdapter(this, mFormationDetailBean, null, this, this, this,
                this, mGameType);
        mAdapter.setDropClickListener(this);
        mAdapter.setStarClickListener(this);
        mAdapter.setEyeClickListener(this);
        mAdapter.setNeedEquipItemScreenShot(this);
        mLayoutManager = new LinearLayoutManager(this);
        mRvFormationDetail.setLayoutManager(mLayoutManager);
        mRvFormationDetail.setAdapter(mAdapter);
        onRefreshCommonList();
    }

    /**
     * Runs after the presenter fetched fresh hero and fetter lists. It parses the JSON now stored
     * in FetterSP and HeroSP and then requests the detail. Unlike getData, it has no bundled-JSON
     * fallback when the stored string is empty.
     */
    @Override
    public void getDataSuccess() {
        long time = System.currentTimeMillis();
        LogUtils.warnInfo(TAG, "getDataSuccess == " + time);
        String fetterListjson = FetterSP.getString(this, FetterSP.getFetterSPType(mGameType), "");
        LogUtils.warnInfo(TAG, "swimFetterList== " + fetterListjson);
        HeroUtils.getAllFetterList(fetterListjson, mGameType);
        String heroJson = HeroSP.getString(this, HeroSP.getHeroSPType(mGameType), "");
        LogUtils.warnInfo(TAG, "swimHeroList== " + heroJson);
        HeroUtils.getAllHeroList(heroJson, mGameType);
        mPresenter.getDetailN((long) mFormationBean.getSquadId());

    }

    /**
     * The share is reported to the server only for a logged-in user.
     */
    @Override
    public void onUmShareSuccess() {
        if (mPresenter != null && mUserInfoManageUtil.isLogin())
            mPresenter.share((long) mFormationDetailBean.getSquadId());
    }

    /**
     * Clearing isLoadingData here stops endLoad from rolling the page back. An ad is requested
     * whenever a page holds more than one comment (a size of 1 gives no ad, a size of 2 asks for
     * one), and this applies on load-more pages too.
     */
    @Override
    public void getCommentListSuccess(List<CommentBean> dataList) {
        this.dataList = dataList;
        isLoadingData = false;
        LogUtils.warnInfo("pageInformation", "dataList == " + dataList.size());
        if (mAdapter != null) mAdapter.refresh(this.dataList);
        if (dataList.size() > 1) refreshAd();
    }

    @Override
    public void likeSuccess() {

    }

    /**
     * sendComment also calls this directly when the ward is already placed, which shows the same
     * success toast without sending a request.
     */
    @Override
    public void placeWardsSuccess() {
        hideKeyBoard();
        clearEditContent();
        ArmsUtils.makeText(this, getString(R.string.formation_plac_wards_success));
        mAdapter.refreshEyeState();
    }

    /**
     * Uploads report back to upLoadSuccess or upLoadFail on this activity.
     */
    private void initUploadImg() {
        mFactory = new CosServiceFactory();
        mFactory.init(this);
        mFactory.setListener(this);
    }

    /**
     * The "hasscore" flag is written before the dialog is shown, so the rating prompt appears at
     * most once while the stored preference lasts. It opens 500 ms after initData.
     */
    private void showScoreDialog() {
        if (!AppSP.getBoolean(this, "hasscore", false)) {
            AppSP.putBoolean(this, "hasscore", true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    new ScoreDialog(FormationDetailActivity.this, FormationDetailActivity.this).show();
                }
            }, 500);
        }
    }

    /**
     * Opens the app's store page only when the channel maps to a store package, and otherwise does
     * nothing.
     */
    @Override
    public void onConfirm() {
        String shopPkg = AppUtils.getAppShopPkgByChannel(this);
        if (!TextUtils.isEmpty(shopPkg)) {
            AppUtils.goAppShop(this, getPackageName(), shopPkg);
        }
    }

    private void refreshUiData() {
        mBottomComment.setText(String.valueOf(mFormationDetailBean.getSquadComment()));
        mBottomLike.setText(String.valueOf(mFormationDetailBean.getSquadSupport()));
        setLikeState();
    }

    /**
     * The squad counts as liked whenever squadSupportId is non-null. likeFormation sets it to "1"
     * before the server answers.
     */
    private void setLikeState() {
        boolean isLike = mFormationDetailBean.getSquadSupportId() != null;
        mIvItemLike.setBackground(ArmsUtils.getDrawablebyResource(this, isLike ? R.drawable.like_s :
                R.drawable.like_n));
        mBottomLike.setTextColor(isLike ? ArmsUtils.getColor(this, R.color.public_color_F77474) :
                ArmsUtils.getColor(this, R.color.public_color_ff777777));
    }

    /**
     * Online, the presenter fetches the lists and success continues in getDataSuccess. Offline,
     * getData uses stored or bundled JSON at once.
     */
    private void getHeroAndFetterInfo() {
        if (NetUtils.hasNetwork(this)) {
            if (mPresenter != null)
                mPresenter.requestHeroAndFetterList(mGameType);
        } else {
            getData();
        }
    }

    /**
     * Works out whether this send carries a new score and whether it changes an earlier one. When
     * sendComment reaches the commit, either text or images exist or the score is nonzero. The
     * last branch therefore only sees nonzero scores. With lastScore 6 and score 8 both flags
     * become true. With lastScore 0 and score 8 only isSendScore does. With text and score 0
     * neither does.
     */
    private void setSendScoreBoolean() {
        isEditSendScore = isSendScore = false;
        if (!EmptyUtils.isBlank(mEtContent)) {
            if (score != 0) {
                if (mFormationDetailBean.getLastScore() != 0 && mFormationDetailBean.getLastScore() != score)
                    isEditSendScore = true;
                isSendScore = true;
            }
        } else if (mUploadImgs != null && mUploadImgs.size() > 0) {
            if (score == 0) isSendScore = false;
            else {
                if (mFormationDetailBean.getLastScore() != 0 && mFormationDetailBean.getLastScore() != score)
                    isEditSendScore = true;
                isSendScore = true;
            }
        } else {
            if (mFormationDetailBean.getLastScore() != 0 && mFormationDetailBean.getLastScore() != score)
                isEditSendScore = true;
            isSendScore = true;
        }
    }

    /**
     * Runs on the main thread. The hero/fetter message triggers a fresh detail request, which in
     * turn rebuilds the adapter in getFormationDetailSuccessN.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent messageEvent) {
        String message = messageEvent.getMsg();
        switch (message) {
            case "event_get_herofetter_formation":
                mPresenter.getDetailN((long) mFormationBean.getSquadId());
                break;
        }
    }

    /**
     * Offline path. An empty stored fetter or hero string falls back to the JSON that
     * JsonResolutionUtils loads for this game type, so parsing always gets some input before the
     * detail request.
     */
    private void getData() {
        String fetterListjson = FetterSP.getString(this, FetterSP.getFetterSPType(mGameType), "");
        LogUtils.warnInfo(TAG, "swimFetterList== " + fetterListjson);
        HeroUtils.getAllFetterList(TextUtils.isEmpty(fetterListjson) ?
                JsonResolutionUtils.getJson(this, JsonResolutionUtils.getFetterJsonType(mGameType))
                : fetterListjson, mGameType);
        String heroJson = HeroSP.getString(this, HeroSP.getHeroSPType(mGameType), "");
        if (TextUtils.isEmpty(heroJson)) {
            heroJson = JsonResolutionUtils.getJson(this, JsonResolutionUtils.getHeroJsonType(mGameType));
        }
        LogUtils.warnInfo(TAG, "swimHeroList== " + heroJson);
        HeroUtils.getAllHeroList(heroJson, mGameType);
        mPresenter.getDetailN((long) mFormationBean.getSquadId());

    }

    /**
     * Has three outcomes once the login check passes. Bare EYE or PLACE_WARDS text with no score
     * or images becomes a ward request, or only a success toast if the adapter says a ward is
     * already placed. Nothing at all to send shows a message. Anything else is committed. EYE text
     * with a score of 8 is therefore committed as a normal comment.
     */
    private void sendComment() {
        if (checkLogin()) {
            return;
        }
        if (score == 0 && (mUploadImgs == null || mUploadImgs.size() == 0) && (EYE.equals(mEtContent) ||
                PLACE_WARDS.equals(mEtContent))) {
            mCommentWithImageDialog.dismiss();
            if (!mAdapter.isPlaceWards()) placeWards();
            else placeWardsSuccess();
        } else if (score == 0 && EmptyUtils.isBlank(mEtContent) && (mUploadImgs == null || mUploadImgs.size() ==
                0)) {
            showMessage(getString(R.string.public_enter_validcontent));
        } else {
            if (mCommentWithImageDialog.isShowing())
                mCommentWithImageDialog.dismiss();
            // Flags must be computed before the commit, because sendCommitSuccess reads them and
            // resets score.
            setSendScoreBoolean();
            mPresenter.commitComment(mFormationDetailBean.getSquadId(),
                    toCommentId, mEtContent, mUploadImgs, score);
        }
    }

    private void placeWards() {
        if (mPresenter != null) {
            mPresenter.placeWards((long) mFormationDetailBean.getSquadId());
        }
    }

    /**
     * Type 2 starts a reply: it stores the comment id, clears the input, shows the author's
     * nickname as the hint and opens the keyboard. Type 1 likes the comment and type 0 opens the
     * author's profile. Any other type is ignored.
     */
    @Override
    public void onItemClick(CommentBean bean, int type) {
        if (type == 2) {
            //回复
            MobclickAgent.onEvent(this, "social_tap_routine_detail_nav_to_reply");
            toCommentId = bean.getCommentId();
            mEtComment.setText("");
            mEtComment.setHint(bean.getUser().getNickname());
            showEditWeight();
        } else if (type == 1) {
            //赞
            mPresenter.likeComment(bean.getCommentId());
        } else if (type == 0) {
            //头像
            ARouter.getInstance().build("/person/PersonHomeActivity")
                    .withLong("userId", bean.getUser().getUserId())
                    .navigation(this);
        }
    }

    /**
     * Needs one of the two share targets installed plus storage permission, and a denial does
     * nothing. The extra view is shown only while the screenshot is taken, so it appears in the
     * shared image and not on screen. The image is compressed by quality and uses itself as the
     * thumbnail.
     */
    @Override
    public void onShareClick(View view) {
        if (UMShareUtil.isInstall(this, SHARE_MEDIA.WEIXIN) || UMShareUtil.isInstall(this, SHARE_MEDIA.QQ)) {
            new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onNext(Boolean isGranted) {
                            if (isGranted) {
                                mAdapter.setQSVVisibility(true);
                                Bitmap bitmap = ScreenShotUtil.getRecyclerViewScreen(mRvFormationDetail, 1, 6, 9, 10, mNeedEquip);
                                mAdapter.setQSVVisibility(false);
                                UMImage image = new UMImage(FormationDetailActivity.this, bitmap);
                                image.compressStyle = UMImage.CompressStyle.QUALITY;
                                image.setThumb(image);
                                mShareUtil.startSharePic(FormationDetailActivity.this, image);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });

        } else {
            ArmsUtils.makeText(FormationDetailActivity.this, getString(R.string.public_no_install));
        }
    }

    /**
     * Keeps isLastPage and the layout's no-more-data state in step, so load-more stops offering
     * further pages.
     */
    @Override
    public void pageInformation(CallBackResponse.Page page) {
        LogUtils.warnInfo("pageInformation", page.toString());
        isLastPage = page.isLastPage();
        mFormationDetailSmart.setNoMoreData(isLastPage);
    }

    /**
     * Copies the new attention state onto the detail before redrawing the header.
     */
    @Override
    public void doFollowSuccess(PersonHomeBean mPersonHomeBean) {
        mFormationDetailBean.setAttentionState(mPersonHomeBean.getAttentionState());
        if (mAdapter != null) mAdapter.refreshHeadInfo();
    }

    /**
     * mDialog is created in initDialog, so these two methods need initData to have run.
     */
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_formation_detail;
    }

    /**
     * On each touch down, if KeyBoardUtils reports it hid the keyboard, a cancel-reply event is
     * logged. This happens only when editing began from the bottom text. The touch always reaches
     * super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyBoardUtils.hideKeyboard(ev, getCurrentFocus(), this)) {
                if (isCancel) {
                    LogUtils.warnInfo(TAG, "dispatchTouchEvent");
                    MobclickAgent.onEvent(this, "social_tap_routine_detail_cancel_reply");
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * initDialog runs before getIntentData, which may start requests at once, so mDialog exists
     * before the first request begins.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mShareUtil = new UMShareUtil(this);
        initUploadImg();
        initDialog();
        getIntentData();
        initEditText();
        mUserInfoManageUtil = new UserInfoManageUtil(this);
        initSmartRefresh();
        showScoreDialog();
    }

    // 广告的宽度
    private int adWidth;
    // 广告的高度，-2表示高度自适应
    private int adHeight;

    // isAdFullWidth == true 表示广告宽度为全屏宽度；false 表示使用adWidth
    private boolean isAdFullWidth;
    // isAdAutoHeight == true 表示高度自适应；false 表示使用adHeight
    private boolean isAdAutoHeight;
    private NativeExpressAD nativeExpressAD;
    /**
     * 拿到广告对象后调用render方法才进行展示
     */
    private NativeExpressADView nativeExpressADView;

    /**
     * 刷新广告
     */
    private void refreshAd() {
        try {
            adWidth = WindowManagerUtils.getWindowWidth(this); // 通过WindowManager的方式获取屏幕宽度
            adHeight = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置广告高度为自适应

            nativeExpressAD = new NativeExpressAD(this, getMyADSize(), "YOUR_GDT_APP_ID", getPosId(), this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build()); // 设置视频参数
            // Caps the video length of the requested ad at the value from getMaxVideoDuration.
            nativeExpressAD.setMaxVideoDuration(getMaxVideoDuration());
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(this, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 生成广告条
     */
    private ADSize getMyADSize() {
        int width = isAdFullWidth ? ADSize.FULL_WIDTH : adWidth;
        int height = isAdAutoHeight ? ADSize.AUTO_HEIGHT : adHeight;
        return new ADSize(width, height);
    }

    private String getPosId() {
        return "YOUR_GDT_POS_ID";
    }

    /**
     * 最大视频时长
     */
    private int getMaxVideoDuration() {
        return 20;
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG,
                String.format("onNoAD, error code: %d, error msg: %s", adError.getErrorCode(),
                        adError.getErrorMsg()));
    }

    /**
     * Destroys any earlier ad view before replacing it, so only one is kept. It takes the first
     * view, since loadAD asked for one. Video ads (pattern type 2) get mediaListener. The adapter
     * gets the view before render is called.
     */
    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.i(TAG, "onADLoaded: " + list.size());
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        nativeExpressADView = list.get(0);
        Log.i(TAG, "onADLoaded, video info: " + getAdInfo(nativeExpressADView));
        // 视频广告（类型2）设置媒体回调
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            nativeExpressADView.setMediaListener(mediaListener);
        }
        mAdapter.notifAdItem(true, nativeExpressADView);
        nativeExpressADView.render();
    }

    /**
     * Builds a log string of title, description and pattern type, adding player state for video
     * ads. It returns null when no data is bound.
     */
    private String getAdInfo(NativeExpressADView nativeExpressADView) {
        AdData adData = nativeExpressADView.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",");
            infoBuilder.append("desc:").append(adData.getDesc()).append(",");
            infoBuilder.append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == 2) {
                infoBuilder.append(", video info: ").append(getVideoInfo(adData.getProperty(AdData.VideoPlayer.class)));
            }
            Log.d(TAG, "eCPM = " + adData.getECPM() + " , eCPMLevel = " + adData.getECPMLevel());
            return infoBuilder.toString();
        }
        return null;
    }

    private String getVideoInfo(AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("{");
            builder.append("state:").append(videoPlayer.getVideoState()).append(",");
            builder.append("duration:").append(videoPlayer.getDuration()).append(",");
            builder.append("position:").append(videoPlayer.getCurrentPosition()).append("}");
            return builder.toString();
        }
        return null;
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADExposure");
    }

    /**
     * Only logs the click URL taken from the view's ext map.
     */
    @Override
    public void onADClicked(NativeExpressADView adView) {
        String url = (String) adView.ext.get("clickUrl");
        Log.i(TAG, "onADClicked" + url);
    }

    /**
     * Closing the ad removes its item from the adapter.
     */
    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADClosed");
        mAdapter.notifAdItem(false);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        Log.i(TAG, "onADCloseOverlay");
    }

    /**
     * Every callback only logs, some with the player state from getVideoInfo.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoInit: " + getVideoInfo(
                    nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            Log.i(TAG, "onVideoReady");
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoStart: " + getVideoInfo(
                    nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPause: " + getVideoInfo(
                    nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoComplete: " + getVideoInfo(
                    nativeExpressADView.getBoundData().getProperty(AdData.VideoPlayer.class)));
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            Log.i(TAG, "onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            Log.i(TAG, "onVideoPageClose");
        }
    };


    /**
     * Resets to page 1, marks a load in progress, and passes true as the final argument, where
     * loadMore passes false. Before the detail has loaded it uses the squad id from the intent
     * bean. Nothing happens while mPresenter is null.
     */
    public void onRefreshCommonList() {
        if (mPresenter != null) {
            LogUtils.warnInfo("pageInformation", "onRefreshCommonList");
            isLoadingData = true;
            setDefaultPage();
            mPresenter.getCommentList(mFormationDetailBean == null ? mFormationBean.getSquadId() :
                    mFormationDetailBean.getSquadId(), mPageSize, mPageNum, sort, true);
        }
    }

    private void setDefaultPage() {
        mPageNum = 1;
        isLastPage = false;
    }

    /**
     * Pull-to-refresh is disabled, so the layout only drives load-more.
     */
    private void initSmartRefresh() {
        mFormationDetailSmart.setEnableRefresh(false);
        mFormationDetailSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }

    /**
     * Skips the request while one is in flight or within 1000 ms of the last one, and still
     * finishes the load-more animation so it does not hang. A request at 5000 ms blocks a second
     * at 5600 ms but allows one at 6200 ms once loading has cleared.
     */
    private void loadMore() {
        boolean isOut = mCurrentM == 0 || System.currentTimeMillis() - mCurrentM > 1000;
        if (mPresenter != null && !isLoadingData && isOut) {
            LogUtils.warnInfo("pageInformation", "loadMore");
            isLoadingData = true;
            mCurrentM = System.currentTimeMillis();
            mPageNum++;
            mPresenter.getCommentList(mFormationDetailBean == null ? mFormationBean.getSquadId() :
                    mFormationDetailBean.getSquadId(), mPageSize, mPageNum, sort, false);
        } else {
            mFormationDetailSmart.finishLoadMore();
        }
    }

    /**
     * Time in milliseconds of the last load-more request, where 0 means none yet.
     */
    private long mCurrentM = 0;
    /**
     * Index of the next dialog image to upload. It starts at 1 because rightOnClick uploads image
     * 0 itself.
     */
    private int mCurrIndex = 1;

    /**
     * The comment dialog allows one image and shows the star row. Its rating bar feeds score
     * through the listener below.
     */
    private void initDialog() {
        mDialog = new ProgresDialog(this);
        mCommentWithImageDialog = new SendCommentWithImageDialog.Builder()
                .with(this)
                .setTitleContent(getString(R.string.public_comment))
                .setListener(this)
                .setImgMaxSize(1)
                .setStartVisibility(true)
                .setImageClickListener(this).create();
        mRatingBar = mCommentWithImageDialog.getRatingBar();
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                LogUtils.warnInfo("onRatingChanged", "onRatingChanged 111");
                ratingBar.setRating(rating);
                // The score is on the doubled scale, so 4 stars gives score 8 and 3.5 stars gives
                // 7. Score 0 means not rated.
                FormationDetailActivity.this.score = (int) (rating * 2);
                mCommentWithImageDialog.checkContent();
            }
        });
    }


    /**
     * Caps the input at 300 characters and routes keyboard changes to keyBoardShow and
     * keyBoardHide.
     */
    private void initEditText() {
        mEtComment.addTextChangedListener(new MaxLengthWatcher(300, mEtComment));
        mInputManager = (InputMethodManager) mEtComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        SoftKeyBoardListener.setListener(getActivity(), this);
    }

    /**
     * After this runs mFormationBean is never null, since a missing extra gives an empty bean.
     * Game type 0 requests the detail directly, without hero or fetter lists.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mFormationBean = intent.getParcelableExtra("bean");
            mPosition = intent.getIntExtra("position", -1);
            mGameType = intent.getIntExtra("game_type", 0);
        }
        if (mFormationBean == null) mFormationBean = new FormationBean();
        if (mGameType != 0) {
            getHeroAndFetterInfo();
        } else {
            mPresenter.getDetailN((long) mFormationBean.getSquadId());
        }
        LogUtils.warnInfo("mFormationBean", mFormationBean.toString() + " mGameType == " + mGameType);
    }


    @Override
    public void imgClick(View view, List<String> imgPath, int position) {
        PreviewImageActivity.start(this, imgPath, position);
    }

    /**
     * Swaps the bottom bar for the send row while the keyboard is up. The null check skips this
     * while the views are unbound.
     */
    @Override
    public void keyBoardShow(int i) {
        if (mLlSendWeight != null) {
            mLlSendWeight.setVisibility(View.VISIBLE);
            mLlInput.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the bar and the default hint, and copies the typed text into the bottom preview so
     * the draft stays visible. toCommentId is kept, so a later send still goes to the same reply
     * target.
     */
    @Override
    public void keyBoardHide(int i) {
        if (mLlSendWeight != null) {
            mLlSendWeight.setVisibility(View.GONE);
            mLlInput.setVisibility(View.VISIBLE);
            mEtComment.setHint(getString(R.string.public_comment_hint));
            mTvBottomCommentText.setText(mEtComment.getText().toString());
        }
    }

    @Override
    public void onDetailLikeClick() {
        likeFormation();
    }

    /**
     * The share SDK sees every result first. Then any RESULT_OK with data, whatever the request
     * code, is read as picked image paths for the dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<String> path = Matisse.obtainPathResult(data);
            mCommentWithImageDialog.refreshImageList(path);
        }
    }


    /**
     * Uploads run one after another: each success stores the path and starts the next image. Once
     * the index reaches the image count the comment is sent. With one image, rightOnClick uploads
     * index 0, success finds 1 is not below 1, and sendComment runs.
     */
    @Override
    public void upLoadSuccess(String filePath) {
        if (mUploadImgs == null) mUploadImgs = new ArrayList<>();
        mUploadImgs.add(filePath);
        if (mCurrIndex < mCommentWithImageDialog.getImages().size()) {
            mFactory.upload(mCommentWithImageDialog.getImages().get(mCurrIndex));
            mCurrIndex++;
        } else {
            sendComment();
        }
    }

    /**
     * Only hides the loading dialog and shows a toast. Paths already uploaded stay in mUploadImgs.
     */
    @Override
    public void upLoadFail() {
        hideLoading();
        ArmsUtils.makeText(this, "图片上传失败");
    }

    @Override
    public void startLoad() {
    }

    @Override
    public void upLoadCompile() {
    }
    /**
     * Scrolls so the adapter item at position 6 sits at the top of the list.
     */
    @SingleClick
    @OnClick(R.id.ll_bottom_commecnt)
    public void onBottomCommentClicked() {
        if (mLayoutManager != null)
            mLayoutManager.scrollToPositionWithOffset(6, 0);
    }

    /**
     * A nonzero value means the user is already followed, so a confirmation dialog appears before
     * the unfollow request. Zero follows right away and logs the event. The current state is
     * passed to the presenter in both cases.
     */
    @Override
    public void onFollowClicked(final int isFollowed) {
        if (isFollowed != 0) {
            new CommomDialog(this,
                    new CommomDialog.TextStyle(0, ArmsUtils.getString(this, R.string.public_cancel_follow_tip), R.color.public_color_555),
                    new CommomDialog.TextStyle(0, "", R.color.public_color_555),
                    new CommomDialog.TextStyle(0, "", R.color.public_color_FD5050),
                    (dialog, isPositive) -> {
                        if (isPositive) {
                            mPresenter.doFollowRequest(isFollowed, (long) mFormationDetailBean.getUserId());
                        }
                    }).show();
        } else {
            MobclickAgent.onEvent(this, "social_routine_detail_focus");
            mPresenter.doFollowRequest(isFollowed, (long) mFormationDetailBean.getUserId());
        }
    }

    /**
     * A null selection is ignored. Otherwise the new sort id reloads comments from page 1.
     */
    @Override
    public void onDropClick(@Nullable TypeBean bean) {
        if (bean != null) {
            sort = bean.getId();
            onRefreshCommonList();
        }
    }

    @Override
    public void onCollectClick(FormationDetailBean formationDetailBean) {
        MobclickAgent.onEvent(this, "social_tap_routine_detail_favo_button");
        mPresenter.collectInformation(formationDetailBean.getSquadId());
    }

    /**
     * Requires login, and an existing like only shows a message. The like also needs the adapter,
     * so it only happens after the detail has loaded.
     */
    @SingleClick
    @OnClick(R.id.ll_bottom_like)
    public void onMBottomLikeClicked() {
        if (checkLogin()) {
            return;
        }
        if (mFormationDetailBean.getSquadSupportId() != null) {
            showMessage(getString(R.string.public_liked));
        } else if (mAdapter != null) {
            MobclickAgent.onEvent(this, "social_tap_routine_detail_like_button");
            likeFormation();
            mAdapter.notifyItemChanged(6);
        }
    }

    /**
     * Updates at once, before the server answers: it marks the squad liked, adds 1 to the count
     * and redraws. The like request uses the intent bean's squad id, and RESULT_OK lets the caller
     * know a like happened.
     */
    private void likeFormation() {
        setResult(Activity.RESULT_OK);
        mPresenter.likeFormation(mFormationBean.getSquadId());
        mFormationDetailBean.setSquadSupportId("1");
        mFormationDetailBean.setSquadSupport(mFormationDetailBean.getSquadSupport() + 1);
        refreshUiData();
    }

    @Override
    public void formationLikeSuccess() {

    }
    /**
     * Opens the comment dialog with the tapped star value, and the rating listener turns it into
     * score.
     */
    @Override
    public void onStarClicked(float star) {
        mCommentWithImageDialog.show();
        mRatingBar.setRating(star);
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onEyeClicked() {
        placeWards();
    }
    /**
     * Starts a comment on the squad itself rather than a reply, and marks the session so a
     * keyboard dismissal logs a cancel.
     */
    @OnClick(R.id.tv_bottom_comment_text)
    public void onMTvBottomCommentTextClicked() {
        isCancel = true;
        MobclickAgent.onEvent(this, "social_tap_routine_detail_reply_frame");
        toCommentId = null;
        showEditWeight();
    }

    /**
     * Focusable flags must be set before requestFocus, or the input cannot take focus and
     * showSoftInput does nothing. The keyboard appearing then triggers keyBoardShow.
     */
    private void showEditWeight() {
        if (checkLogin()) {
            return;
        }
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        mInputManager.showSoftInput(mEtComment, 0);
    }

    /**
     * Returns true after sending a logged-out user to the login screen, and callers stop when it
     * does.
     */
    private boolean checkLogin() {
        if (!mUserInfoManageUtil.isLogin()) {
            Utils.navigation(FormationDetailActivity.this, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }
    /**
     * Presets the dialog stars from the adapter's doubled-scale score (7 becomes 3.5 stars) and
     * copies the current draft into the dialog.
     */
    @SingleClick
    @OnClick(R.id.add_img)
    public void onMAddImgClicked() {
        isCancel =false;
        MobclickAgent.onEvent(this, "social_tap_routine_detail_insert_picture");
        mCommentWithImageDialog.show();
        mRatingBar.setRating(mAdapter.getScore() / 2f);
        mCommentWithImageDialog.setEditContent(mEtComment.getText().toString());
    }
    /**
     * SingleClick(1000) ignores repeat taps within 1000 ms. The trimmed text becomes the content
     * that sendComment checks.
     */
    @SingleClick(1000)
    @OnClick(R.id.tv_send)
    public void onMTvSendClicked() {
        mEtContent = mEtComment.getText().toString().trim();
        hideKeyBoard();
        sendComment();
    }

    private void hideKeyBoard() {
        mInputManager.hideSoftInputFromWindow(mEtComment.getWindowToken(), InputMethodManager
                .HIDE_NOT_ALWAYS);
    }

    /**
     * Cancel clears score and the adapter's stars, and moves the dialog text back into the bottom
     * input, using an empty string for null.
     */
    @Override
    public void leftOnClick() {
        score = 0;
        mAdapter.resetStar();
        mEtComment.setText(ObjectUtil.ifNull(mCommentWithImageDialog.getEditContent(), ""));
        mCommentWithImageDialog.dismiss();
        hideKeyBoard();
    }

    /**
     * Confirm takes the dialog text. With images, only the first upload starts here, the loading
     * dialog shows, and sending waits for upLoadSuccess. mUploadImgs is cleared on both paths so
     * paths from an earlier send are not reused.
     */
    @Override
    public void rightOnClick() {
        mEtContent = mCommentWithImageDialog.getEditContent();
        if (mCommentWithImageDialog.getImages() != null && mCommentWithImageDialog.getImages().size() > 0) {
            mUploadImgs = null;
            mFactory.upload(mCommentWithImageDialog.getImages().get(0));
            mCommentWithImageDialog.dismiss();
            showLoading();
        } else {
            mUploadImgs = null;
            sendComment();
        }
    }

    @Override
    public void selectClick(int maxCount) {
        // The picker opens only when both permissions are granted, and its result comes back
        // through onActivityResult.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            SelectImageUtil.select(FormationDetailActivity.this, 1, 1);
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
     * Reported by the adapter through onNeedEquip and passed to the share screenshot.
     */
    private boolean mNeedEquip;

    @Override
    public void onNeedEquip(boolean needEquip) {
        mNeedEquip = needEquip;
        LogUtils.warnInfo(TAG, "onNeedEquip == " + mNeedEquip);
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(mRvFormationDetail);//super.onDestroy()之前调用该方法
        super.onDestroy();
        mShareUtil = null;
        // Both dialogs are dismissed before being dropped, so no dialog window is left attached to
        // the destroyed activity.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mCommentWithImageDialog != null) {
            mCommentWithImageDialog.dismiss();
            mCommentWithImageDialog = null;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Uses top_view as the title bar under the immersive status bar. keyboardEnable lets the
        // bottom input move up with the keyboard.
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .keyboardEnable(true)
                .init();
    }

}
