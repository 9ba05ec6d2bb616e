/*
 * Shows one dynamic post with its comments, and lets the user like it and post text or image
 * comments. Intent extras supply the starting post, and initData asks the presenter for the full
 * detail. getDynamicDetailSuccess then builds the adapter and requests the first comment page,
 * which getCommentListSuccess hands to the adapter. Comments go out through submitComment, either
 * at once or after the dialog's images are uploaded one at a time through upLoadSuccess callbacks.
 * mDynamicBean holds the like and comment counters shown in the bottom bar, while dynamicId, sort
 * and mPageNum decide which comment page is requested.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.util.Preconditions;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.dialog.SendCommentWithImageDialog;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.KeyBoardUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyBoardListener;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.di.component.DaggerDynamicDetailComponent;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicDetailContract;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicDetailPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicDetailAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情页
 */
@Route(path = "/dynamic/DynamicDetailActivity")
public class DynamicDetailActivity extends BaseActivity<DynamicDetailPresenter> implements DynamicDetailContract.View,
        CosServiceFactory.upLoadListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener, SendCommentWithImageDialog.OnDialogClickListener,
        SendCommentWithImageDialog.OnImageClickListener, OnLoadMoreListener, DynamicDetailAdapter.OnItemListener, DynamicDetailAdapter.OnDropClickListener,
        DynamicDetailAdapter.OnDetailClickListener {


    @BindView(R.id.dynamic_detail_smart)
    SmartRefreshLayout mDynamicDetailSmart;//刷新控件
    @BindView(R.id.mRvDynamic)
    RecyclerView mRvDynamic;//RecyclerView

    @BindView(R.id.mIvBottomLike)
    ImageView mIvBottomLike;
    @BindView(R.id.mEtComment)
    EditText mEtComment;//评论栏
    @BindView(R.id.mTvBottomLike)
    TextView mTvBottomLike;//底部点赞
    @BindView(R.id.mTvBottomComment)
    TextView mTvBottomComment;//底部评论
    @BindView(R.id.bottomCommentText)
    TextView bottomCommentText;//底部编辑框
    @BindView(R.id.ll_send_weight)
    LinearLayout llSendWeight;
    @BindView(R.id.ll_input)
    LinearLayout llInput;

    /**
     * Index of the next dialog image to upload. It starts at 1 because rightOnClick uploads image
     * 0 itself before any upLoadSuccess callback arrives.
     */
    private int mCurrIndex = 1;

    /**
     * Set trimmed by onMTvSendClicked or untrimmed from the dialog by rightOnClick, and set back
     * to null after a successful send or a clear.
     */
    private String mEtContent;// 评论内容
    /**
     * Filled in upload order by upLoadSuccess; submitComment treats null the same as an empty
     * list, meaning the comment has no images.
     */
    private List<String> mUploadImgs;//上传评论图片返回的地址
    private ProgresDialog mDialog;
    private DynamicBean mDynamicBean;//动态大对象

    private SendCommentWithImageDialog mCommentWithImageDialog;//评论弹窗

    private LinearLayoutManager mLayoutManager;

    private UserInfoManageUtil mInfoManageUtil;

    private CosServiceFactory mFactory;
    private InputMethodManager mInputManager;//软键盘

    private boolean mIsPersonDynamicList;
    /**
     * Shared by every instance and passed as the page size of each comment request, first page and
     * load-more alike.
     */
    private static int mPageSize = 10;//每页多少
    /**
     * Kept per instance, so each open page has its own value. setDefaultPage resets it to 1
     * before each first-page request.
     */
    private int mPageNum = 1;//页数
    private int dynamicId;
    /**
     * Sort id sent with each comment request; onDropClick replaces it with the id of the chosen
     * TypeBean.
     */
    private int sort = 2;// 排序的ID
    private List<CommentBean> dataList = new ArrayList<>();
    /**
     * Null means the next comment targets the post itself; onItemClick sets it to a comment's id
     * for a reply and onCommentClicked clears it.
     */
    private Integer toCommentId;// 评论被评论人的Id
    /**
     * Read from the intent, -1 when the extra is absent, and only passed on to the adapter.
     */
    private int mPosition;
    private boolean isKeyBoardShow = false;// 键盘弹出
    /**
     * True after the bottom text opens the input and false after the add-image button does;
     * dispatchTouchEvent reports a cancelled reply only while it is true.
     */
    private boolean isCancel; //取消评论
    private DynamicDetailAdapter mAdapter;

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter, which
     * getIntentData already calls during initData.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDynamicDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dynamic_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    //点击editview以外区域隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN, KeyBoardUtils.hideKeyboard decides from the touch and the focused
        // view whether to hide the keyboard. The cancel-reply event is sent only when it reports
        // true and isCancel is set. The event always goes on to super, so child views still
        // receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                LogUtils.warnInfo("dispatchTouchEvent", "dispatchTouchEvent 00 " + v.getClass().toString() + " id == " + v.getId());
            }
            if (KeyBoardUtils.hideKeyboard(ev, v, this) && isCancel)
                MobclickAgent.onEvent(this, "social_tap_post_detail_cancel_reply");
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getIntentData must run first because setLikeState reads mDynamicBean, which is only
        // assigned from the intent there.
        getIntentData();//获取保存好的信息
        mInfoManageUtil = new UserInfoManageUtil(this);
        initUploadImg();//tx云上传图片初始化
        initDialog();//弹窗初始化
        setLikeState();//设置底部点赞和收藏的状态
        initSmartRefresh();//刷新状态
        setEditTextListener();//设置键盘软输入法检测监听
    }

    private void initDialog() {
        // The comment dialog is built once here and reused, so its text and images persist between
        // openings until clearEditContent or commentSuccess resets them.
        mDialog = new ProgresDialog(this);
        //评论弹窗回调
        mCommentWithImageDialog = new SendCommentWithImageDialog.Builder().with(this)
                .setTitleContent(getString(R.string.public_comment))
                .setListener(this)
                .setImgMaxSize(1)
                .setImageClickListener(this).create();
    }

    /**
     * 设置赞、评论数据和状态
     */
    private void setLikeState() {
        // A non-null support id counts as liked. For example, likeDynamicDetail sets it to 1, so
        // the next call paints the liked icon and the red text colour.
        boolean isLike = null != mDynamicBean.getDynamicSupportId();
        //设置点赞图标样式
        mIvBottomLike.setBackground(ArmsUtils.getDrawablebyResource(this, isLike ? R.drawable.like_s : R.drawable.like_n));
        mTvBottomLike.setTextColor(isLike ? ArmsUtils.getColor(this, R.color.public_color_F77474) : ArmsUtils.getColor(this, R.color.public_color_ff777777));
        mTvBottomLike.setText(String.valueOf(mDynamicBean.getDynamicSupport()));
        LogUtils.warnInfo("setLikeState", "setLikeState == " + mDynamicBean.getDynamicSupport());
        mTvBottomComment.setText(String.valueOf(mDynamicBean.getDynamicComment()));

    }

    // 初始化上传图片
    private void initUploadImg() {
        // Because setListener(this) registers this activity, every upload result comes back
        // through upLoadSuccess or upLoadFail.
        mFactory = new CosServiceFactory();
        mFactory.init(this);
        mFactory.setListener(this);
    }


    private void getIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            // The "user_info" extra carries the post. Its id becomes dynamicId, and the full
            // detail is then requested; the adapter only exists once that request succeeds.
            mDynamicBean = intent.getParcelableExtra("user_info");
            mPosition = intent.getIntExtra("position", -1);
            mIsPersonDynamicList = intent.getBooleanExtra("isPersonDynamicList", false);
            dynamicId = mDynamicBean.getDynamicId();
            mPresenter.getDynamicDetail((long) dynamicId);
        }
    }

    //编辑框字数限制
    private void setEditTextListener() {
        // Caps the inline comment box at 300 characters.
        mEtComment.addTextChangedListener(new MaxLengthWatcher(300, mEtComment));
        mInputManager = (InputMethodManager) mEtComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Registers keyBoardShow and keyBoardHide, which swap the send row and the bottom bar.
        SoftKeyBoardListener.setListener(getActivity(), this);
    }

    //提交评论
    private void submitComment() {
        // A comment is rejected only when the text is blank and no image URLs were uploaded. For
        // example, blank text with one uploaded image is still sent.
        if (EmptyUtils.isBlank(mEtContent) && (null == mUploadImgs || mUploadImgs.size() == 0)) {
            ArmsUtils.makeText(this, getString(R.string.public_enter_validcontent));
        } else {
            if (mCommentWithImageDialog.isShowing())
                mCommentWithImageDialog.dismiss();

            // With toCommentId null this posts on the dynamic itself; otherwise it replies to that
            // comment.
            mPresenter.sendComment(mDynamicBean.getDynamicId(), mEtContent, mUploadImgs, toCommentId);
        }
    }

    /** 底部评论内容 */
    @OnClick(R.id.ll_dynamic_list_comment)
    @SingleClick
    public void onBottomCommentClicked() {
        // Position 0 is the row refreshed after a like in likeDynamicDetail, so scrolling to
        // position 1 with offset 0 puts the next row at the top.
        if (null != mLayoutManager) mLayoutManager.scrollToPositionWithOffset(1, 0);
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
        // 初始化沉浸式
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the bar setup works on the created window, using the view
        // with id top_view as the title bar.
        ImmersionBar.with(this).titleBar(R.id.top_view).keyboardEnable(true).init();
    }

    private void initSmartRefresh() {
        // Only load-more is enabled; the first page always comes from onRefreshCommonList.
        mDynamicDetailSmart.setEnableRefresh(false);// 关闭下拉刷新
        mDynamicDetailSmart.setOnLoadMoreListener(this);
    }

    private void loadMore() {
        if (null != mPresenter) {
            // The page number is raised before the request, so the first load-more after a refresh
            // asks for page 2. The last argument is false here and true for the first-page request
            // in onRefreshCommonList.
            mPageNum++;
            mPresenter.requestCommentList(dynamicId, mPageSize, mPageNum, sort, false);
        }
    }

    @Override
    public void endLoadMore() {
        mDynamicDetailSmart.finishLoadMore();
    }


    @Override
    public void clearEditContent() {
        // Resets the inline box, its mirror in the bottom bar, the pending text, the dialog's text
        // and images, and the uploaded URLs, so the next submit starts empty.
        mEtComment.setText(null);
        bottomCommentText.setText("");
        mEtContent = null;
        if (null != mCommentWithImageDialog) {
            mCommentWithImageDialog.clearImages();
            mCommentWithImageDialog.setEditContent(null);
        }
        mUploadImgs = null;
    }

    @Override
    public void commentSuccess() {
        if (null != mCommentWithImageDialog) {
            mCommentWithImageDialog.clearImages();
            mCommentWithImageDialog.setEditContent(null);
        }
        mEtComment.setText("");
        mEtContent = null;
        bottomCommentText.setText("");
        mUploadImgs = null;
        MobclickAgent.onEvent(this, "social_tap_post_detail_reply_success");
        // The count is raised locally rather than refetched, for example from 5 to 6. setLikeState
        // then repaints both counters from the bean, and onRefreshCommonList reloads page 1 so the
        // new comment appears.
        this.mDynamicBean.setDynamicComment(this.mDynamicBean.getDynamicComment() + 1);
        // 设置评论数量
        mTvBottomComment.setText(String.valueOf(this.mDynamicBean.getDynamicComment()));
        setLikeState();
        onRefreshCommonList();
    }


    public void onRefreshCommonList() {
        if (null != mPresenter) {
            // Resetting to page 1 means a later load-more continues from page 2.
            setDefaultPage();
            mPresenter.requestCommentList(dynamicId, mPageSize, mPageNum, sort, true);
        }
    }


    @Override
    public void pageInformation(CallBackResponse.Page pageInformation) {
        LogUtils.warnInfo("pageInformation", pageInformation.toString());
        // Marks the list as having no more data when the server reports the last page, which stops
        // further load-more calls.
        mDynamicDetailSmart.setNoMoreData(pageInformation.isLastPage());
    }

    /**
     * 获取动态详情
     */
    @Override
    public void getDynamicDetailSuccess(DynamicBean dynamicBean) {
        // A null response is replaced by an empty DynamicBean, so setLikeState and the adapter
        // always receive an object. The adapter starts with a null list and gets comments later
        // through refresh.
        mDynamicBean = ObjectUtil.ifNull(dynamicBean, new DynamicBean());
        setLikeState();
        mAdapter = new DynamicDetailAdapter(this, null, mDynamicBean, this, this, mPosition, mIsPersonDynamicList);
        mAdapter.setDropClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mRvDynamic.setLayoutManager(mLayoutManager);
        mRvDynamic.setAdapter(mAdapter);
        onRefreshCommonList();
    }

    //获取评论列表
    @Override
    public void getCommentListSuccess(List<CommentBean> dataList) {
        // The received list replaces the field and is passed whole to mAdapter.refresh. Before
        // getDynamicDetailSuccess has built the adapter, the data is only stored.
        this.dataList = dataList;
        LogUtils.warnInfo("pageInformation", "dataList == " + dataList.size());
        if (mAdapter != null) mAdapter.refresh(this.dataList);
    }


    private void setDefaultPage() {
        mPageNum = 1;
    }

    /** 返回 */
    @OnClick(R.id.mTvBack)
    @SingleClick
    public void onMTvBackClicked() {
        killMyself();
    }

    @Override
    protected void onDestroy() {
        // Releases the list holders before super.onDestroy, while the RecyclerView is still
        // attached.
        DefaultAdapter.releaseAllHolder(mRvDynamic);//销毁RecyclerView中的内存(Glide内存)
        super.onDestroy();
        if (null != mDialog) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    /**
     * 调取预览图
     *
     * @param view
     * @param paths
     * @param position
     */
    @Override
    public void imgClick(View view, List<String> paths, int position) {
        //查看大图
        PreviewImageActivity.start(this, paths, position);
    }

    // -----------------------------------   上传图片   -----------------------------------

    //回调方法，返回选择的图片数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择
        if (resultCode == RESULT_OK && null != data) {
            // Any OK result that carries data is read as a Matisse picker result; requestCode is
            // not checked.
            List<String> pathResult = Matisse.obtainPathResult(data);
            mCommentWithImageDialog.refreshImageList(pathResult);
        }
    }

    @Override
    public void upLoadSuccess(String success) {
        // 上传成功之后批量上传图片
        if (mUploadImgs == null)
            mUploadImgs = new ArrayList<>();
        // The upload chain works like this: rightOnClick uploads image 0, and each success here
        // appends its URL and uploads the image at mCurrIndex. Once mCurrIndex reaches the image
        // count, the comment is submitted. With a single image, the first success finds 1 not less
        // than 1 and submits at once.
        mUploadImgs.add(success);
        if (mCurrIndex < mCommentWithImageDialog.getImages().size()) {
            mFactory.upload(mCommentWithImageDialog.getImages().get(mCurrIndex));
            mCurrIndex++;
        } else {
            submitComment();//批量上传成功了之后再提交评论
        }
    }

    @Override
    public void upLoadCompile() {
    }

    @Override
    public void upLoadFail() {

    }

    // 选择图片
    @Override
    public void selectClick(int position) {
        // Asks for camera and storage permission; the picker opens only when RxPermissions emits
        // true, meaning both were granted.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            SelectImageUtil.select(DynamicDetailActivity.this, 1, 1);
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
    public void leftOnClick() {
        // Copies the dialog's text back into the inline box before closing, so the typed text
        // survives cancelling the dialog.
        mEtComment.setText(mCommentWithImageDialog.getEditContent());
        mCommentWithImageDialog.dismiss();
    }

    @Override
    public void rightOnClick() {
        // The dialog text is taken untrimmed, unlike the send-button path, which trims.
        mEtContent = mCommentWithImageDialog.getEditContent();
        if (null != mCommentWithImageDialog.getImages() && mCommentWithImageDialog.getImages().size() > 0) {
            // 上传图片-开始循环上传
            // 结束之后提交评论
            mCommentWithImageDialog.dismiss();
            showLoading();
            // Clears URLs from any earlier attempt so they do not mix into this comment.
            mUploadImgs = null;
            mFactory.upload(mCommentWithImageDialog.getImages().get(0));
        } else {
            // 直接提交评论
            submitComment();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onShareClick(View view) {
        // 分享动态

    }

    @Override
    public void startLoadMore() {
        // 开始加载更多
    }

    /**
     * 当软键盘弹出时
     */
    @Override
    public void keyBoardShow(int height) {
        // While the keyboard is up, the send row replaces the bottom input bar.
        isKeyBoardShow = true;
        if (null != llSendWeight) {
            llSendWeight.setVisibility(View.VISIBLE);
            llInput.setVisibility(View.GONE);
        }
    }

    /**
     * 当软键盘关闭时
     */
    @Override
    public void keyBoardHide(int height) {
        // Restores the bottom bar and resets the hint, which a reply had replaced with a nickname.
        // It also mirrors the typed text into bottomCommentText so the draft stays visible.
        isKeyBoardShow = false;
        if (null != llSendWeight) {
            llSendWeight.setVisibility(View.GONE);
            llInput.setVisibility(View.VISIBLE);
            mEtComment.setHint(getString(R.string.public_comment_hint));
            bottomCommentText.setText(mEtComment.getText().toString());
        }
    }


    @OnClick(R.id.bottomCommentText)
    @SingleClick
    public void onCommentClicked() {
        isCancel = true;
        MobclickAgent.onEvent(this, "social_tap_post_detail_reply_frame");
        // Clearing the target makes the next send a comment on the post, not a reply.
        toCommentId = null;
        showEditWeight();
    }

    private void showEditWeight() {
        // checkLogin opens the login screen and returns true when the user is not logged in, so
        // focus and the keyboard are skipped in that case.
        if (checkLogin()) return;
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();//请求获取焦点
        //调用系统输入法
        mInputManager.showSoftInput(mEtComment, 0);
    }

    /** 点赞动态 */
    @OnClick(R.id.ll_dynamic_list_like)
    @SingleClick
    public void onMBottomLikeClicked() {
        likeDynamicDetail();
    }

    private void likeDynamicDetail() {
        if (checkLogin()) return;
        // A post can be liked only once from here; when a support id is already set, only the
        // already-liked toast is shown. Otherwise the counters change before the server call, for
        // example support 10 becomes 11, and row 0 is refreshed. setResult(RESULT_OK) lets the
        // caller know the post changed.
        if (null != mPresenter && null == mDynamicBean.getDynamicSupportId()) {
            MobclickAgent.onEvent(this, "social_tap_post_detail_like_button");
            LogUtils.warnInfo("setLikeState", "likeDynamicDetail 000== " + mDynamicBean.getDynamicSupport());
            mDynamicBean.setDynamicSupportId(1);
            mDynamicBean.setDynamicSupport(mDynamicBean.getDynamicSupport() + 1);
            LogUtils.warnInfo("setLikeState", "likeDynamicDetail 111== " + mDynamicBean.getDynamicSupport());

            setLikeState();
            if (null != mAdapter) mAdapter.notifyItemChanged(0);
            // 处理点赞成功事件
            setResult(RESULT_OK);
            mPresenter.likeDynamic(mDynamicBean.getDynamicId());
        } else {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.public_liked));
        }
    }

    /**
     * 检查是否登录，未登录返回true
     */
    private boolean checkLogin() {
        if (!mInfoManageUtil.isLogin()) {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }

    @OnClick(R.id.mIvDynamicAddImg)
    @SingleClick
    public void onMAddImgClicked() {
        isCancel = false;

        MobclickAgent.onEvent(this, "social_tap_post_detail_insert_picture");
        // 弹出评论弹窗
        mCommentWithImageDialog.show();
        mCommentWithImageDialog.setEditContent(mEtComment.getText().toString());
    }

    /** 发送评论 */
    @OnClick(R.id.mTvSend)
    @SingleClick
    public void onMTvSendClicked() {
        // Trimmed here, so text made only of spaces counts as blank in submitComment.
        mEtContent = mEtComment.getText().toString().trim();
        // 隐藏软键盘
        mInputManager.hideSoftInputFromWindow(mEtComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        submitComment();
    }

    /**
     * 评论回复
     * 点赞评论
     *
     * @param commentBean
     * @param type        0 头像，1 喜欢，2 回复
     */
    @Override
    public void onItemClick(CommentBean commentBean, int type) {
        // Type 2 stores the target comment id for a reply, shows that user's nickname as the hint,
        // and empties the box before opening the keyboard.
        if (type == 2) {
            MobclickAgent.onEvent(this, "social_tap_routine_detail_nav_to_reply");
            toCommentId = commentBean.getCommentId();
            mEtComment.setHint(commentBean.getUser().getNickname());
            mEtComment.setText("");
            showEditWeight();

        } else if (type == 1) {
            // 点赞评论
            mPresenter.likeOrDisLikComment(commentBean.getCommentId());
        } else if (type == 0) {
            // Type 0 opens the comment author's profile by userId.
            ARouter.getInstance().build("/person/PersonHomeActivity")
                    .withLong("userId", commentBean.getUser().getUserId())
                    .navigation(this);
        }
    }

    /**
     * 下拉选择
     *
     * @param type
     */
    @Override
    public void onDropClick(TypeBean type) {
        if (null != type) {
            // A null choice is ignored; otherwise the new sort id takes effect and the list
            // reloads from page 1.
            sort = type.getId();
            onRefreshCommonList();
        }
    }

    @Override
    public void onDetailLikeClick() {
        // Repaints from the current bean without changing any counter itself, then sends the same
        // result and like request as the bottom like button.
        setLikeState();
        setResult(RESULT_OK);
        mPresenter.likeDynamic(mDynamicBean.getDynamicId());
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onDetailCommentClick() {
        // Only logs whether the keyboard is currently shown.
        LogUtils.warnInfo("onDetailCommentClick", "onDetailCommentClick == " + isKeyBoardShow);
    }


    @Override
    public Activity getActivity() {
        return this;
    }
}
