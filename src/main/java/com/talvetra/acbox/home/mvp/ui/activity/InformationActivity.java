/*
 * Shows one message's detail and its paged comment list, and lets a logged-in user like, collect,
 * share and comment on it, with images picked in a dialog. initData reads the message id from the
 * intent, builds the dialogs, the upload factory and the adapter, then asks the presenter for the
 * detail and for page 1 of comments. Presenter callbacks such as
 * getInformationDetailContentSuccess, getCommentListSuccess, endLoad and sendCommitSuccess push
 * results back into the views. refresh, loadMore and endLoad share the paging state: pageNum,
 * sort, isLoadingData and mCurrentM. A comment goes from the inline box or the image dialog,
 * through an optional image upload, to commitComment; a successful post clears the drafts and
 * reloads page 1.
 */
package com.talvetra.acbox.home.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationDetailBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.dialog.SendCommentWithImageDialog;
import com.talvetra.acbox.commonres.event.EventLike;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.KeyBoardUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyBoardListener;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerInformationActivityComponent;
import com.talvetra.acbox.home.mvp.contract.InformationActivityContract;
import com.talvetra.acbox.home.mvp.presenter.InformationActivityPresenter;
import com.talvetra.acbox.home.mvp.ui.adapter.InformationDetailAdapter;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * description：咨询详情
 */
@Route(path = "/home/InformationActivityActivity")
public class InformationActivity extends BaseActivity<InformationActivityPresenter> implements InformationActivityContract.View,
        InformationDetailAdapter.OnItemListener, InformationDetailAdapter.OnCollectListener,
        SoftKeyBoardListener.OnSoftKeyBoardChangeListener, SendCommentWithImageDialog.OnDialogClickListener,
        SendCommentWithImageDialog.OnImageClickListener, CosServiceFactory.upLoadListener,
        InformationDetailAdapter.OnDetailClickListener, OnLoadMoreListener, UMShareUtil.OnShareListener {

    /**
     * Intent extra key read by getIntentData; when the extra is missing the message id becomes 0.
     */
    public static final String MSG_ID = "messageId";
    /**
     * Result code set by sendCommitSuccess so the launching screen can tell that a comment was
     * posted here.
     */
    public static final int COMMENT_SUCCESS = 101;
    @BindView(R2.id.bottom_comment)
    TextView mBottomComment;
    @BindView(R2.id.bottom_like)
    TextView mBottomLike;
    @BindView(R2.id.rv_formation_detail)
    RecyclerView mRvFormationDetail;

    @BindView(R2.id.ll_input)
    LinearLayout llInput;
    @BindView(R2.id.tv_comment)
    TextView mTvComment;
    @BindView(R2.id.ll_send_weight)
    LinearLayout llSendWeight;
    @BindView(R2.id.et_comment)
    EditText mEtComment;
    @BindView(R2.id.tv_send)
    TextView mTvSend;
    @BindView(R2.id.add_img)
    ImageView mAddImg;
    @BindView(R2.id.iv_bottom_like)
    ImageView mIvBottomLike;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;
    @BindView(R2.id.smart)
    SmartRefreshLayout mSmart;

    /**
     * Null means a top-level comment on the message. onItemClick sets it for a reply;
     * onMTvCommentClicked and a successful post clear it.
     */
    private Long toCommentId = null; //二级评论批复的id
    /**
     * Index of the next dialog image for upLoadSuccess to upload; it starts at 1 because
     * rightOnClick uploads image 0 itself.
     */
    private int mCurrIndex = 1;
    /**
     * Set by sendCommitSuccess so that the next successful list load scrolls once to position 3,
     * then is cleared.
     */
    private boolean isCommented;
    private UserInfoManageUtil mUserInfoManageUtil;
    private InputMethodManager mInputManager;
    /**
     * Server paths gathered by upLoadSuccess and passed to commitComment; set to null before each
     * send path and after a successful post.
     */
    private List<String> uploadImgs;
    /**
     * Text that sendComment checks and sends: trimmed inline text from onSendComment, or the
     * dialog text as given from rightOnClick.
     */
    private String mEtContent;
    private LinearLayoutManager mLayoutManager;
    private ProgresDialog mDialog;

    private long mInformationId;
    private InformationDetailAdapter mAdapter;
    /**
     * Stays null until the detail loads, so the share button does nothing before then.
     */
    private InformationDetailBean mInformationDetailBean;
    private SendCommentWithImageDialog mSendCommentWithImageDialog;
    private final int pageSize = 10;
    private boolean isLoadingData;
    private int pageNum = 1;
    /**
     * Time in ms of the last load-more request; 0 means none yet. loadMore uses it to allow at
     * most one request per second.
     */
    private long mCurrentM = 0L;

    /**
     * Starts as an empty bean so the like button can read it before the detail arrives; it is then
     * replaced by the loaded bean, the same object as mInformationDetailBean.
     */
    private InformationDetailBean detailData;
    private UMShareUtil mShareUtil;

    private CosServiceFactory mFactory;

    @BindView(R2.id.progress)
    ProgressBar mProgress;
    /**
     * Sort id sent with every comment list request; starts at 2 and is replaced by onSortClicked.
     */
    private int sort = 2;
    /**
     * From the "msg_type" extra. Any non-null value other than "information" selects the
     * talk_detail_* analytics events; null or "information" selects news_*.
     */
    private String mMsgType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects the
        // presenter that initData uses.
        DaggerInformationActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_information;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .keyboardEnable(true)
                .init();
        mUserInfoManageUtil = new UserInfoManageUtil(this);
        detailData = new InformationDetailBean();
        mShareUtil = new UMShareUtil(this);

        // Pull-to-refresh is off; only load-more at the bottom reaches onLoadMore.
        mSmart.setEnableRefresh(false);
        mSmart.setOnLoadMoreListener(this);

        // Order matters: the id must be read before the requests below use it, and initDialog must
        // run before anything calls showLoading.
        getIntentData();
        initEditText();
        initDialog();
        initUploadImg();
        // The adapter starts with no data; this activity receives its item, collect and detail
        // callbacks.
        mAdapter = new InformationDetailAdapter(this, null, this, this, this);
        mLayoutManager = new LinearLayoutManager(this);
        mRvFormationDetail.setLayoutManager(mLayoutManager);
        mRvFormationDetail.setAdapter(mAdapter);
        mAdapter.setProgressBar(mProgress);
        // Detail and first comment page are requested separately; each callback fills its own part
        // of the adapter.
        mPresenter.getInformationDetail(mInformationId);
        refresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch-down KeyBoardUtils decides, from the focused view, whether to hide the
        // keyboard; the event still goes to super, so normal handling is kept.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyBoardUtils.hideKeyboard(
                    event, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(event);
    }

    private void initUploadImg() {
        mFactory = new CosServiceFactory();
        // Upload results come back to this activity through upLoadSuccess and upLoadFail.
        mFactory.init(this);
        mFactory.setListener(this);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mInformationId = intent.getLongExtra(MSG_ID, 0);
            mMsgType = intent.getStringExtra("msg_type");
        }
    }

    private void initEditText() {
        // The inline comment box is capped at 300 characters.
        mEtComment.addTextChangedListener(new MaxLengthWatcher(300, mEtComment));
        mInputManager = (InputMethodManager) mEtComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keyboard show and hide callbacks swap the bottom bar and the send row.
        SoftKeyBoardListener.setListener(getActivity(), this);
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

    @SingleClick
    @OnClick({R2.id.back})
    public void onViewClicked() {
        killMyself();
    }

    @Override
    protected void onDestroy() {
        // Frees the adapter's web view and the recycler's holders, closes the image dialog, and
        // releases UMShareAPI before super.onDestroy.
        if (mAdapter != null) {
            mAdapter.destroyWebView();
        }
        DefaultAdapter.releaseAllHolder(mRvFormationDetail);
        if (mSendCommentWithImageDialog != null) {
            mSendCommentWithImageDialog.dismiss();
            mSendCommentWithImageDialog = null;
        }
        mShareUtil = null;
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    /**
     * =================================刷新的逻辑=============================================================================================================================================================================
     */

    @Override
    public void endLoad() {
        if (isLoadingData) {
            // The success callback did not run, so the requested page was not loaded.
            isLoadingData = false;
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
        }
        mSmart.finishLoadMore();
    }

    @Override
    public void sendCommitSuccess() {
        // The activity result and the analytics event are recorded before the drafts are cleared.
        setResult(COMMENT_SUCCESS);
        setCommentDetailMobClickEvent();
        isCommented = true;
        if (mSendCommentWithImageDialog != null) {
            mSendCommentWithImageDialog.clearImages();
            mSendCommentWithImageDialog.setEditContent("");
        }
        // Clears the images, the reply target and every text draft, so the next comment starts
        // empty and top-level.
        uploadImgs = null;
        toCommentId = null;
        mEtComment.setText("");
        mTvComment.setText("");
        mEtContent = null;
        // Reloads from page 1 so the new comment appears; isCommented then makes the list scroll.
        refresh();
    }

    /**
     * Resets to page 1, marks a load in flight and requests with true as the second argument,
     * where loadMore passes false.
     */
    private void refresh() {
        setDefault();
        isLoadingData = true;
        LogUtils.warnInfo("pageInformation", "onRefreshCommonList");
        mPresenter.getCommentList(mInformationId, true, sort, pageSize, pageNum);
    }

    private void setDefault() {
        pageNum = 1;
    }

    @Override
    public void getCommentListSuccess(List<HomeCommentBean> data, CallBackResponse.Page page) {
        // Clearing the flag here lets endLoad tell success from failure. Example: loadMore raises
        // pageNum from 1 to 2; if this never runs, endLoad sees the flag still set and puts
        // pageNum back to 1.
        isLoadingData = false;
        // The server page decides when load-more stops. A total of 0 turns load-more off, any
        // other total turns it back on.
        mSmart.setNoMoreData(page.isLastPage());
        mSmart.setEnableLoadMore(page.getTotal() != 0);
        mAdapter.refresh(data);
        // Scrolls only after this user's own post, and only once.
        if (isCommented) {
            mRvFormationDetail.scrollToPosition(3);
            isCommented = false;
        }
    }

    @Override
    public void getInformationDetailContentSuccess(InformationDetailBean data) {
        // A null detail is ignored, so the previous detailData and bottom bar stay as they were.
        if (data == null) {
            return;
        }
        mInformationDetailBean = data;
        // Both fields now hold one object, so a like applied to detailData also shows in the bean
        // that the share button uses.
        detailData = data;
        refreshUIData(data);
        mAdapter.notify(data);
        LogUtils.warnInfo(TAG, data.toString());
    }

    @Override
    public void collectInformationSuccess() {
        mAdapter.refreshCollectState();
    }

    //刷新底部Ui
    private void refreshUIData(InformationDetailBean data) {
        // Counts are shown as plain numbers; the like icon depends on isSupport.
        mBottomComment.setText(String.valueOf(data.getComments()));
        mBottomLike.setText(String.valueOf(data.getSupports()));
        mIvBottomLike.setBackground(ArmsUtils.getDrawablebyResource(this, data.getIsSupport() ? R.drawable.like_s : R.drawable.like_n));
    }

    /**
     * ==============================================EventBus===============================================================
     */

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the like event is handled; every other message is ignored.
        switch (messageEvent.getMsg()) {
            case "event_like_information_position":
                EventLike eventLike = (EventLike) messageEvent.getObj();
                // The like goes to the bean's own message id, which may differ from
                // mInformationId; an event with no message is skipped.
                if (eventLike.getMessage() != null) {
                    InformationDetailBean bean = (InformationDetailBean) eventLike.getMessage();
                    mPresenter.likeFormation(bean.getMessageId());
                }
                break;

            default:
                break;
        }
    }

    /**
     * ===========================添加评论==========================
     */

    private void sendComment() {
        //检验数据
        if (EmptyUtils.isBlank(mEtContent) && (uploadImgs == null || uploadImgs.size() == 0)) {
            // With blank text and no images, nothing is sent and a toast asks for content.
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.public_enter_validcontent));
            return;
        }
        // The dialog is closed before the login check, so it closes even when the user must log in
        // first.
        if (mSendCommentWithImageDialog.isShowing()) {
            mSendCommentWithImageDialog.dismiss();
        }
        // Not logged in: the login screen opens, nothing is sent and the drafts are kept.
        if (checkLogin()) return;
        mPresenter.commitComment(mInformationId, toCommentId, mEtContent, uploadImgs);
    }

    /**
     * ===============================回调函数===========================================
     */

    @Override
    public void onItemClick(HomeCommentBean homeCommentBean, int clickType) {
        // clickType 2 replies to the comment, 1 likes it, 0 opens the author's profile; other
        // values do nothing.
        if (clickType == 2) {
            //评论回复
            toCommentId = homeCommentBean.getCommentId();
            // The hint shows the replied-to nickname until keyBoardHide restores the default hint.
            mEtComment.setHint(homeCommentBean.getUser().getNickname());
            showEditWeight();
        } else if (clickType == 1) {
            //点赞原创评论
            mPresenter.likeComment(homeCommentBean.getCommentId());
        } else if (clickType == 0) {
            ARouter.getInstance().build("/person/PersonHomeActivity")
                    .withLong("userId", homeCommentBean.getUser().getUserId())
                    .navigation(this);
        }
    }

    @Override
    public void onShareClick(InformationDetailBean detailData) {
        setShareDetailMobClickEvent();
        // Sharing stops with a toast when neither the WEIXIN nor the QQ share target is installed.
        if (!UMShareUtil.isInstall(this, SHARE_MEDIA.WEIXIN) && !UMShareUtil.isInstall(this, SHARE_MEDIA.QQ)) {
            ArmsUtils.makeText(this, getString(R.string.public_no_install));
            return;
        }
        // Sharing starts only when RxPermissions reports the storage permissions granted; on
        // denial nothing happens.
        new RxPermissions(this)
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                        if (aBoolean) {
                            //分享操作
                            UMImage image = new UMImage(InformationActivity.this, R.drawable.public_logo);//分享图标
                            image.compressFormat = Bitmap.CompressFormat.WEBP;
                            // The shared page address ends with the message id, and the title
                            // comes from the detail bean.
                            UMWeb web = new UMWeb("https://share.example/api/message/share-page/" + detailData.getMessageId());
                            web.setTitle(detailData.getTitle());//标题
                            web.setDescription(" ");
                            web.setThumb(image);  //缩略图
                            // A successful share comes back through onUmShareSuccess.
                            mShareUtil.startShareWeb(InformationActivity.this, web);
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
    public void onCollectClick(InformationDetailBean detailData) {
        setCollectDetailMobClickEvent();
        // On success the presenter calls collectInformationSuccess, which updates the adapter's
        // collect state.
        mPresenter.collectInformation(detailData.getMessageId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.tv_comment})
    public void onMTvCommentClicked() {
        setCommentBottonMobClickEvent();
        // The bottom bar always starts a top-level comment, so any reply target left over is
        // dropped.
        toCommentId = null;
        showEditWeight();
    }

    private void showEditWeight() {
        // Not logged in: the login screen opens and the keyboard stays hidden.
        if (checkLogin()) return;
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        // Showing the keyboard fires keyBoardShow, which swaps in the send row.
        mInputManager.showSoftInput(mEtComment, 0);
    }

    @OnClick({R2.id.add_img})
    public void onMAddImgClicked() {
        // The dialog takes the current inline text so the draft goes on there; leftOnClick copies
        // it back.
        mSendCommentWithImageDialog.show();
        mSendCommentWithImageDialog.setEditContent(mEtComment.getText().toString());
    }

    @OnClick({R2.id.iv_share})
    public void onIvSharwClicked() {
        if (mInformationDetailBean == null) {
            return;
        }
        onShareClick(mInformationDetailBean);
    }

    private void initDialog() {
        mDialog = new ProgresDialog(this);
        // The dialog allows one image; its buttons call leftOnClick and rightOnClick, and its
        // image actions call selectClick and imgClick.
        mSendCommentWithImageDialog = new SendCommentWithImageDialog.Builder()
                .with(this)
                .setTitleContent(getString(R.string.public_comment))
                .setListener(this)
                .setImgMaxSize(1)
                .setImageClickListener(this)
                .create();
    }

    private void loadMore() {
        // Example: a last request at 5000 ms and a call at 5800 ms give 800, not over 1000, so the
        // call is refused and the spinner ends; a call at 6100 ms passes.
        boolean isEnable = (mCurrentM == 0L) || (System.currentTimeMillis() - mCurrentM > 1000);
        // isLoadingData blocks a second page while one is in flight; it is cleared in
        // getCommentListSuccess, or in endLoad when that did not run.
        if (mPresenter != null && !isLoadingData && isEnable) {
            LogUtils.warnInfo("pageInformation", "loadMore");
            isLoadingData = true;
            mCurrentM = System.currentTimeMillis();
            // pageNum rises before the request; endLoad lowers it again if the page did not
            // arrive.
            pageNum = pageNum + 1;
            mPresenter.getCommentList(mInformationId, false, sort, pageSize, pageNum);
        } else {
            mSmart.finishLoadMore();
        }
    }

    @Override
    public void keyBoardShow(int height) {
        // The views are null-checked because the keyboard listener can fire before the views are
        // bound.
        if (llSendWeight != null) {
            llSendWeight.setVisibility(View.VISIBLE);
            llInput.setVisibility(View.GONE);
        }
    }

    @Override
    public void keyBoardHide(int height) {
        if (llSendWeight != null) {
            llSendWeight.setVisibility(View.GONE);
            llInput.setVisibility(View.VISIBLE);
            mEtComment.setHint(getString(R.string.public_comment_hint));
            // The inline text is copied to the bottom bar as a preview, and the hint returns to
            // the default.
            mTvComment.setText(mEtComment.getText().toString());
        }
    }

    @OnClick({R2.id.ll_bottom_like})
    public void onBottomLikeClicked() {
        if (checkLogin()) return;
        // A like can't be undone here; a second tap only shows a toast.
        if (detailData.getIsSupport()) {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.public_liked));
            return;
        }
        setLikeDetailMobClickEvent();
        // Optimistic update: the like and count change locally and adapter item 1 is redrawn
        // before the request goes out.
        detailData.setIsSupport(true);
        detailData.setSupports(detailData.getSupports() + 1);
        refreshUIData(detailData);
        mAdapter.notifyItemChanged(1);
        likeFormation();
    }

    private void setLikeDetailMobClickEvent() {
        // Each analytics helper below picks its event name the same way, using mMsgType.
        if (mMsgType != null && !mMsgType.equals("information")) {
            MobclickAgent.onEvent(this, "talk_detail_tap_like");
        } else {
            MobclickAgent.onEvent(this, "news_tap_like");
        }
    }

    private void setCollectDetailMobClickEvent() {
        if (mMsgType != null && !mMsgType.equals("information")) {
            MobclickAgent.onEvent(this, "talk_detail_tap_favo");
        } else {
            MobclickAgent.onEvent(this, "news_tap_favo");
        }
    }

    private void setShareDetailMobClickEvent() {
        if (mMsgType != null && !mMsgType.equals("information")) {
            MobclickAgent.onEvent(this, "talk_detail_tap_share");
        } else {
            MobclickAgent.onEvent(this, "news_tap_share");
        }
    }

    private void setShareSuccessMobClickEvent() {
        if (mMsgType != null && !mMsgType.equals("information")) {
            MobclickAgent.onEvent(this, "talk_detail_share_success");
        } else {
            MobclickAgent.onEvent(this, "news_share_success");
        }
    }

    private void setCommentDetailMobClickEvent() {
        if (mMsgType != null && !mMsgType.equals("information")) {
            MobclickAgent.onEvent(this, "talk_detail_comment_success");
        } else {
            MobclickAgent.onEvent(this, "news_comment_success");
        }
    }

    private void setCommentBottonMobClickEvent() {
        if (mMsgType != null && !mMsgType.equals("information")) {
            MobclickAgent.onEvent(this, "talk_detail_check_comment");
        } else {
            MobclickAgent.onEvent(this, "news_check_comment");
        }
    }

    private void likeFormation() {
        // Likes by mInformationId, the id this screen was opened with.
        mPresenter.likeFormation(mInformationId);
    }

// ===============================================================登录登出==========================================================================================

    private boolean checkLogin() {
        // Returns true after opening the login screen, so callers return early whenever it is
        // true.
        if (!mUserInfoManageUtil.isLogin()) {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }

    @SingleClick
    @OnClick({R2.id.tv_send})
    public void onSendComment() {
        // Clears the preview and hides the keyboard, then reads the trimmed inline text for
        // sendComment.
        mTvComment.setText("");
        mInputManager.hideSoftInputFromWindow(mEtComment.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        mEtContent = mEtComment.getText().toString().trim();
        sendComment();
    }

    /**
     * ==============================SendCommentWithImageDialog回调===============================================================================================
     */

    @Override
    public void leftOnClick() {
        // Cancel: copies the dialog text back into the inline box and leaves images and other
        // drafts as they were.
        mEtComment.setText(mSendCommentWithImageDialog.getEditContent());
        mSendCommentWithImageDialog.dismiss();
    }

    @Override
    public void rightOnClick() {
        mEtContent = mSendCommentWithImageDialog.getEditContent();
        // With images, only the first is uploaded here; upLoadSuccess uploads the rest and sends
        // once all are done.
        if (mSendCommentWithImageDialog.getImages() != null && mSendCommentWithImageDialog.getImages().size() > 0) {
            //上传图片
            uploadImgs = null;
            mFactory.upload(mSendCommentWithImageDialog.getImages().get(0));
            mSendCommentWithImageDialog.dismiss();
            showLoading();
        } else {
            // Without images, the dialog text is sent at once with no image paths.
            uploadImgs = null;
            sendComment();
        }
    }

    @Override
    public void selectClick(int type) {
        // Needs camera and storage permissions; the picker opens only when both are granted, and
        // onActivityResult reads its result.
        new RxPermissions(this)
                .request(
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            SelectImageUtil.select(InformationActivity.this, 1, 1);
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
    public void imgClick(View view, List<String> images, int pos) {
        PreviewImageActivity.start(this, images, pos);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to UMShareAPI first for the share flow; only an OK result with
        // request code 1 and data is treated as picked images.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            List<String> images = Matisse.obtainPathResult(data);
            mSendCommentWithImageDialog.refreshImageList(images);
        }
    }

    @Override
    public void upLoadCompile() {

    }

    @Override
    public void startLoad() {
    }

    @Override
    public void upLoadSuccess(String finalServerPath) {
        // Example with two images: rightOnClick uploads image 0; the first success adds its path,
        // 1 < 2, so image 1 is uploaded and mCurrIndex becomes 2; the second success gives 2 < 2
        // false, so sendComment runs with both paths.
        if (uploadImgs == null) {
            uploadImgs = new ArrayList<>();
        }
        uploadImgs.add(finalServerPath);
        if (mCurrIndex < mSendCommentWithImageDialog.getImages().size()) {
            mFactory.upload(mSendCommentWithImageDialog.getImages().get(mCurrIndex));
            mCurrIndex++;
        } else {
            sendComment();
        }
    }

    @Override
    public void upLoadFail() {
        // On failure the loading dialog closes, a toast is shown and no comment is sent.
        hideLoading();
        ArmsUtils.makeText(this, "图片上传失败");
    }

    @SingleClick
    @OnClick({R2.id.ll_bottom_comment})
    public void bottomCommentClick() {
        if (mLayoutManager != null) {
            // Scrolls so that adapter position 2 is at the top of the list.
            mLayoutManager.scrollToPositionWithOffset(2, 0);
        }
    }

    @Override
    public void onDetailLikeClick() {
        setLikeDetailMobClickEvent();
        detailData.setIsSupport(true);
        detailData.setSupports(detailData.getSupports() + 1);
        refreshUIData(detailData);
        likeFormation();
    }

    @Override
    public void onSortClicked(TypeBean bean) {
        // A new sort restarts the list at page 1.
        sort = bean.getId();
        refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onUmShareSuccess() {
        setShareSuccessMobClickEvent();
        // A successful share is reported to the server only when a presenter exists and the user
        // is logged in.
        if (mPresenter != null && mUserInfoManageUtil.isLogin()) {
            mPresenter.share(mInformationId);
        }
    }

    @Override
    public void likeSuccess() {

    }
}
