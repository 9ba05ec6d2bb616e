/*
 * Shows one video post: it plays the video, overlays the author, title, follow state and like and
 * comment counts on a DetailJzvdStd player, and runs a paged comment list inside a
 * CommentPopupWindow. The flow starts in initData, which reads the intent and asks the presenter
 * for the post detail. getVideoDetailSuccess then stores mDetailData, loads the first comment page
 * and fills the overlay. The player's right-hand buttons call onRightLayoutClicked, and the
 * presenter's results come back through the View callbacks. Comment paging depends on the shared
 * pageNum and sort fields, and replies depend on toMessageCommentId.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.HomeCommentListAdapter;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationDetailBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.KeyBoardUtils;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyBoardListener;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.CommentPopupWindow;
import com.talvetra.acbox.commonres.widget.DetailJzvdStd;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.di.component.DaggerVideoDetailComponent;
import com.talvetra.acbox.home.mvp.contract.VideoDetailContract;
import com.talvetra.acbox.home.mvp.presenter.VideoDetailPresenter;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 视频详情页
 */
@Route(path = "/home/VideoDetailActivity")
public class VideoDetailActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailContract.View,
        HomeCommentListAdapter.onItemClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener, UMShareUtil.OnShareListener,
        DetailJzvdStd.OnRightLayoutClickListener, CommentPopupWindow.OnCommentPopupWindowListener {

    /**
     * Taken from the "messageId" extra, or 0 when it is absent. The detail, comment, share-report
     * and comment-submit requests all use this value.
     */
    private Long messageId;//视频id
    /**
     * Stays null until getVideoDetailSuccess runs, so every reader before then must check for null
     * or run only after that callback.
     */
    private InformationDetailBean mDetailData;//数据
    private CommentPopupWindow mCommentPopupWindow;
    private String mMsgType;//动态类型
    /**
     * Next comment page to request, starting at 1. Each successful load raises it by one, and a
     * sort change or a new comment sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Sort code sent with every comment request. onDropClicked replaces it with the value chosen
     * in the popup.
     */
    private int sort = 2;
    private static final int pageSize = 10;
    /**
     * Reply target. onLikeClick type 2 sets it, and onEditClicked clears it. A successful send
     * does not clear it.
     */
    private Long toMessageCommentId;//二级评论的时候为此id,否则为null
    @Inject
    UserInfoManageUtil mUserInfoManageUtil;
    @Inject
    ProgresDialog mDialog;
    private UMShareUtil mShareUtil;
    private String mVideoUrl;//视频资源路径
    @BindView(R.id.jz_video)
    DetailJzvdStd mJzVideo;
    /**
     * Request code for opening the author's profile, so that onActivityResult can pick up a
     * changed follow state.
     */
    private int FOLLOW_REQUEST_CODE = 1;
    /**
     * Set by refreshUiData. It stays null until the detail arrives, which is why the profile and
     * follow actions check it.
     */
    private UserBean mUser;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .keyboardEnable(true)
                .init();
        mShareUtil = new UMShareUtil(this);
        initIntentData();
        initPopupWindow();
        SoftKeyBoardListener.setListener(this, this);
        mJzVideo.setClickListener(this);
    }

    /**
     * 刷新界面上的数据
     * 用户头像和昵称、标题、评论数、点赞数
     */
    private void refreshUiData() {
        // Needs mDetailData to be non-null, so this method runs only after the detail has loaded.
        mUser = ObjectUtil.ifNull(mDetailData.getUser(), new UserBean());
        // A missing user id is passed to the player as 0.
        mJzVideo.setCurrUserId(mUser.getUserId() == null ? 0 : mUser.getUserId());
        // Any attention state other than 0 counts as followed.
        mJzVideo.setFollow(mDetailData.getAttentionState() != 0);
        mJzVideo.setUserNick(mUser.getNickname());
        mJzVideo.setHeadIco(mUser.getUserHeadPortrait());
        mJzVideo.setTvTitle(mDetailData.getTitle());
        mJzVideo.setCommentCount(NumberUtil.sysConvert(mDetailData.getComments()));
        mJzVideo.setLikeCount(NumberUtil.sysConvert(mDetailData.getSupports()));
    }

    private void initPopupWindow() {
        mCommentPopupWindow = new CommentPopupWindow(this, 0);
        mCommentPopupWindow.setListListener(this);
        mCommentPopupWindow.setListener(this);
    }

    /**
     * 接受传过来的参数
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the "videoUrl" extra is present, playback starts right away instead of waiting
            // for the detail request.
            messageId = intent.getLongExtra("messageId", 0);
            mMsgType = intent.getStringExtra("msg_type");
            mVideoUrl = intent.getStringExtra("videoUrl");
            boolean clearProgress = intent.getBooleanExtra("clear_video_progress", false);
            if (!TextUtils.isEmpty(mVideoUrl)) {
                mJzVideo.setUp(ObjectUtil.ifNull(mVideoUrl, ""), "", 0);
                // Saved progress for this URL is cleared before startVideo, so playback begins at
                // the start rather than at the stored position.
                if (clearProgress) {
                    Jzvd.clearSavedProgress(this, mVideoUrl);
                }
                mJzVideo.startVideo();
            }
            // The detail request is sent whether or not a URL arrived in the intent.
            mPresenter.requestVideoDetail(messageId);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch-down hides the keyboard for the focused view, and the event still goes on to
        // normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyBoardUtils.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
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
    }

    @Override
    public void onBackPressed() {
        try {
            // True means the player handled back itself. If the player throws, the code falls
            // through to the default back behaviour.
            if (JzvdStd.backPress()) {
                return;
            }
        } catch (Exception e) {
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Players are released on every pause, and goOnPlayOnResume is called when the screen
        // comes back.
        JzvdStd.releaseAllVideos();
    }

    private void saveProgress() {
        long currentPositionWhenPlaying = mJzVideo.getCurrentPositionWhenPlaying();
        JZUtils.saveProgress(this, mJzVideo.jzDataSource.getCurrentUrl(), currentPositionWhenPlaying);
    }

    private void shareVideo() {
        // Sharing stops with a toast unless at least one of the two checked share apps is
        // installed.
        if (!UMShareUtil.isInstall(this, SHARE_MEDIA.WEIXIN) && !UMShareUtil.isInstall(this, SHARE_MEDIA.QQ)) {
            ArmsUtils.makeText(this, getString(R.string.public_no_install));
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // RxPermissions emits a single boolean that is true only when both storage
                        // permissions are granted. Sharing also needs the detail to be loaded,
                        // because the link and title come from it.
                        if (granted && mDetailData != null) {
                            UMImage image = new UMImage(VideoDetailActivity.this, R.drawable.public_logo);
                            image.compressFormat = Bitmap.CompressFormat.WEBP;
                            String webUrl = "https://app.example/api/message/share-page/" + mDetailData.getMessageId();
                            UMWeb web = new UMWeb(webUrl);
                            web.setTitle(mDetailData.getTitle());//标题
                            web.setDescription(" ");
                            web.setThumb(image);
                            mShareUtil.startShareWeb(VideoDetailActivity.this, web);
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

    private boolean checkLogin() {
        // The return value is reversed: true means the user is not logged in and the login screen
        // has been opened, so callers return early on true.
        if (!mUserInfoManageUtil.isLogin()) {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
            return true;
        } else return false;
    }

    /**
     * 点赞事件
     */
    private void setLikeDetailMobClickEvent() {
        // A null type or "information" logs the news event, and any other type logs the talk
        // event. For example, with no "msg_type" extra the news event is logged.
        if (mMsgType != null && !mMsgType.equals("information")) {
            MobclickAgent.onEvent(this, "talk_detail_tap_like");
        } else {
            MobclickAgent.onEvent(this, "news_tap_like");
        }
    }

    @Override
    public void getVideoDetailSuccess(InformationDetailBean data) {
        // The comment request runs before mDetailData is assigned, because it needs only messageId
        // from the intent.
        requestCommentList();
        mDetailData = data;
        mJzVideo.setFollow(mDetailData.getAttentionState() != 0);
        // The detail's video link is used only when the intent gave no URL. In that case autoplay
        // happens only if NetUtils.checkWifiState returns true.
        if (TextUtils.isEmpty(mVideoUrl)) {
            mJzVideo.setUp(ObjectUtil.ifNull(data.getVideoLinkUrl(), ""), "", 0);
            if (NetUtils.checkWifiState(this)) {
                mJzVideo.startVideo();
            }
        }
        setLikeState();
        refreshUiData();
    }

    private void requestCommentList() {
        mPresenter.requestCommentList(messageId, sort, pageSize, pageNum);
    }

    /**
     * 查看是否已点赞
     */
    private void setLikeState() {
        boolean isSupport = mDetailData.getIsSupport();
        mJzVideo.setLike(isSupport);
    }

    @Override
    public void getCommentListSuccess(List<HomeCommentBean> list, CallBackResponse.Page page) {
        // The page number is raised before the list is shown, so the next load-more asks for the
        // following page. For example, after page 1 succeeds, pageNum is 2.
        pageNum++;
        // The second argument is false for the first page and true for later pages.
        if (page.isFirstPage()) {
            mCommentPopupWindow.setHomeListData(list, false);
        } else {
            mCommentPopupWindow.setHomeListData(list, true);
        }
        // Load-more stays enabled until the server marks a page as the last one.
        mCommentPopupWindow.setHasMore(!page.isLastPage());
    }

    @Override
    public void commentRequestSuccess() {
        mCommentPopupWindow.getEditText().setText(null);
        // Stores and shows the count plus one. The comments are then reloaded from page 1 so the
        // new comment appears.
        int commentCount = mDetailData.getComments() + 1;
        mDetailData.setComments(commentCount);
        mJzVideo.setCommentCount(NumberUtil.sysConvert(commentCount));
        pageNum = 1;
        requestCommentList();
    }

    @Override
    public void finishLoad() {
        // The null check guards against calls that arrive before initPopupWindow has created the
        // popup.
        if (mCommentPopupWindow != null) {
            mCommentPopupWindow.finishLoad();
        }
    }

    @Override
    public void followSuccess() {
        // Only sets the followed state. This screen has no path that clears it except
        // onActivityResult.
        mJzVideo.setFollow(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the reference is dropped.
        mDialog.dismiss();
        mDialog = null;
        mUserInfoManageUtil = null;
        mShareUtil = null;
    }

    @Override
    public void onLikeClick(HomeCommentBean bean, int type) {
        // Type 1 likes the comment. Type 2 starts a reply to it: it stores the comment id, shows
        // the author's nickname as the hint and opens the keyboard. Any other type is ignored.
        if (type == 1) {
            mPresenter.likeComment(bean.getCommentId());
        } else if (type == 2) {
            toMessageCommentId = bean.getCommentId();
            mCommentPopupWindow.getEditText().setHint(bean.getUser().getNickname());
            mCommentPopupWindow.showKeyBroad();
        }
    }

    @Override
    public void onItemClick(HomeCommentBean bean) {

    }

    @Override
    public void onIcoClick(HomeCommentBean bean) {
        // Opens the comment author's profile without waiting for a result, unlike the case 0 path
        // in onRightLayoutClicked.
        ARouter.getInstance()
                .build("/person/PersonHomeActivity")
                .withLong("userId", bean.getUser().getUserId())
                .navigation(this);
    }

    private void sendComment() {
        // The login check comes before the blank-text check, so a user who is not logged in is
        // sent to login even with an empty box.
        if (checkLogin()) return;
        if (EmptyUtils.isBlank(getEditContent())) {
            ArmsUtils.makeText(this, getString(R.string.public_enter_validcontent));
            return;
        }
        mCommentPopupWindow.hideKeyBroad();
        // toMessageCommentId is null for a top-level comment and holds a comment id for a reply.
        mPresenter.commitComment(messageId, toMessageCommentId, getEditContent(), null);
    }

    private String getEditContent() {
        return mCommentPopupWindow.getEditContent();
    }

    @Override
    public void keyBoardShow(int height) {
        // Only the show or hide state is passed to the popup, and the keyboard height is not used.
        if (mCommentPopupWindow != null) {
            mCommentPopupWindow.setKeyBroadState(true);
        }
    }

    @Override
    public void keyBoardHide(int height) {
        if (mCommentPopupWindow != null) {
            mCommentPopupWindow.setKeyBroadState(false);
        }
    }

    @Override
    public void onUmShareSuccess() {
        // A completed share is reported to the server only for a logged-in user.
        if (mPresenter != null && mUserInfoManageUtil.isLogin()) {
            mPresenter.share(messageId);
        }
    }

    @Override
    public void onRightLayoutClicked(int type) {
        // Button codes are 0 for the author profile, 1 for follow, 2 for like, 3 for comments and
        // 4 for share. Other codes do nothing.
        switch (type) {
            case 0:
                if (checkLogin()) return;
                // Both the user and the user id must be known, because the id is unboxed for the
                // route.
                if (mUser == null || mUser.getUserId() == null) return;
                ARouter.getInstance()
                        .build("/person/PersonHomeActivity")
                        .withLong("userId", mUser.getUserId().intValue())
                        .navigation(this, FOLLOW_REQUEST_CODE);
                break;
            case 1:
                // A follow needs login and a loaded user. The id itself may still be null.
                if (checkLogin() || mUser == null) return;
                mPresenter.doFollowRequest(mUser.getUserId());
                break;
            case 2:
                likeVideo();
                break;
            case 3:
                // The popup is anchored on the window's decor view.
                mCommentPopupWindow.show(getWindow().getDecorView());
                break;
            case 4:
                shareVideo();
                break;
            default:
                break;
        }
    }

    /**
     * 点赞
     */
    private void likeVideo() {
        if (checkLogin()) return;
        if (mDetailData == null) return;
        // A second tap only shows a toast and sends no request.
        if (mDetailData.getIsSupport()) {
            ArmsUtils.makeText(this, getString(R.string.public_liked));
            return;
        }
        setLikeDetailMobClickEvent();
        // The like is shown before the server answers: the count goes up by one and the like flag
        // is set locally first. For example, 41 supports is shown as 42 at once.
        mDetailData.setSupports(mDetailData.getSupports() + 1);
        mDetailData.setIsSupport(true);
        setLikeState();
        if (mPresenter != null)
            mPresenter.likeFormation(mDetailData.getMessageId());
        refreshUiData();
    }

    @Override
    public void onLoadMoreListener() {
        // Uses the pageNum left by the last successful load.
        requestCommentList();
    }

    @Override
    public void onDropClicked(int sort) {
        // The parameter hides the field, so this.sort is needed to store the new sort. Paging then
        // restarts at page 1.
        pageNum = 1;
        this.sort = sort;
        requestCommentList();
    }

    @Override
    public void onSendClicked() {
        sendComment();
    }

    @Override
    public void onEditClicked() {
        // Tapping the edit box turns the next send into a top-level comment.
        toMessageCommentId = null;
    }

    @Override
    public void collectInformationSuccess() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile screen returns a PersonHomeBean under "bean". Its attention state updates
        // the follow button, so a follow or unfollow done there shows up here.
        if (requestCode == FOLLOW_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            PersonHomeBean personHome = data.getParcelableExtra("bean");
            if (personHome == null) return;
            mJzVideo.setFollow(personHome.getAttentionState() != 0);
        }
    }
}
