/*
 * Shows one chess hero's detail screen, with recommended formations and equipment, a like counter
 * and a paged comment list, and lets the user like the hero, like or reply to comments and post
 * comments with an optional image. On start it reads the hero and game type from the launching
 * intent, loads hero and fetter lists (from the network, cached strings or bundled JSON), then
 * asks the presenter for the details. The details callback builds the adapter and requests comment
 * page 1; load-more requests later pages. Posting an image first uploads it through
 * CosServiceFactory and sends the comment from the upload callback with the returned key.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.di.component.DaggerChessDetailComponent;
import com.talvetra.acbox.checker.mvp.contract.ChessDetailContract;
import com.talvetra.acbox.checker.mvp.presenter.ChessDetailPresenter;
import com.talvetra.acbox.checker.mvp.ui.adapter.ChessDetailAdapter;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessDetaiSupports;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.PropBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.dialog.ProgresDialog;
import com.talvetra.acbox.commonres.dialog.SendCommentWithImageDialog;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.FetterSP;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.KeyBoardUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyBoardListener;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.commonsdk.qcloud.CosServiceFactory;
import com.talvetra.acbox.commonsdk.utils.Utils;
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

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/checker/ChessDetailActivity")
public class ChessDetailActivity extends BaseActivity<ChessDetailPresenter> implements ChessDetailContract.View, SendCommentWithImageDialog.OnDialogClickListener, CosServiceFactory.upLoadListener, SendCommentWithImageDialog.OnImageClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener, ChessDetailAdapter.OnItemListener, ChessDetailAdapter.OnDetailClickListener, ChessDetailAdapter.OnDropClickListener {

    @BindView(R.id.rv_chess_detail)
    RecyclerView mRvChessDetail;
    @BindView(R.id.iv_item_comment)
    ImageView mIvItemComment;
    @BindView(R.id.bottom_comment)
    TextView mBottomComment;
    @BindView(R.id.iv_item_like)
    ImageView mIvItemLike;
    @BindView(R.id.bottom_like)
    TextView mBottomLike;
    @BindView(R.id.tv_bottom_comment_text)
    TextView mTvBottomCommentText;
    @BindView(R.id.chess_detail_smart)
    SmartRefreshLayout mChessDetailSmart;
    @BindView(R.id.ll_send_weight)
    LinearLayout mLlSendWeight;
    @BindView(R.id.et_comment)
    EditText mEtComment;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.ll_input)
    LinearLayout mLlInput;

    private ChessDetailAdapter mAdapter;
    private List<RecommendFormationBean> mRecommendFormationBeanList;
    private ChessDetaiSupports mChessDetaiSupports;

    private DotaHeroBean mSwimHero;
    private int heroId;
    private List<PropBean> mPropList;
    private int mGameType;
    private LinearLayoutManager mLayoutManager;
    private SendCommentWithImageDialog mCommentWithImageDialog;
    private ProgresDialog mDialog;
    private String mEtContent;
    private List<String> mUploadImgs;
    private CosServiceFactory mFactory;
    private UserInfoManageUtil mUserInfoManageUtil;
    private boolean isCancel;
    private Integer toCommentId;
    private int mCurrIndex = 1;//当前上传上标
    private InputMethodManager mInputManager;//软键盘管理类
    private boolean isLastPage;
    /**
     * The page counter is kept per instance, so each open screen has its own value.
     * onRefreshCommonList resets it to 1 before each first-page request, and loadMore advances it.
     */
    private static int mPageSize = 10;
    private int mPageNum = 1;

    private int sort = 2;
    private List<CommentBean> dataList;
    private  long mCurrentM = 0;
    private boolean isLoadingData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, which injects
        // mPresenter used by every request below.
        DaggerChessDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chess_detail;
    }

    @OnClick(R.id.ll_bottom_commecnt)
    public void onMLlBottomCommentClicked() {
        // Scrolls so the comment section is at the top; mLayoutManager is only set once details
        // have loaded, so before that the tap does nothing. The target index counts the sections
        // above the comments, e.g. equipment and formations both present gives 3, only one of them
        // gives 2, neither gives 1.
        if(mLayoutManager != null){
            int itemId = 2;
            if(hasRecommendEquipment()){
                itemId = hasRecommendFormation() ? 3 : 2;
            }else {
                itemId = hasRecommendFormation() ? 2 : 1;
            }
            mLayoutManager.scrollToPositionWithOffset(itemId, 0);
        }
    }

    private boolean hasRecommendFormation() {
        // True only when the formation list is non-null and has at least one item.
        return mRecommendFormationBeanList != null && (mRecommendFormationBeanList == null || mRecommendFormationBeanList.size() != 0);
    }

    private boolean hasRecommendEquipment() {
        // True only when the equipment list is non-null and has at least one item.
        return mPropList != null && (mPropList == null || mPropList.size() != 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On every finger-down the focused view is passed to KeyBoardUtils, which may hide the
        // keyboard; the event is always forwarded to super so normal touch handling continues.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            boolean isHiden = KeyBoardUtils.hideKeyboard(ev, v, this);
            if (isHiden && isCancel){
                LogUtils.warnInfo(TAG, "dispatchTouchEvent");

            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the uploader and dialogs are created before getIntentData, which may
        // already start requests whose callbacks use them.
        MobclickAgent.onEvent(this, "chess_detail_tap_detail");
        mUserInfoManageUtil = new UserInfoManageUtil(this);
        initUploadImg();
        initDialog();
        getIntentData();
        initEditText();
        initSmartRefresh();
    }

    private void initSmartRefresh() {
        // Pull-to-refresh is disabled; the layout is used only for load-more, and a first-page
        // reload goes through onRefreshCommonList.
        mChessDetailSmart.setEnableRefresh(false);
        mChessDetailSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    private void loadMore() {

        // Load-more is throttled to at most one request per second. It is also blocked while a
        // request is in flight. isLoadingData is cleared in getCommentListSuccess, or in endLoad
        // when that did not run.
        boolean isLoad = mCurrentM == 0 || System.currentTimeMillis() - mCurrentM > 1000;
        if (mPresenter != null && !isLoadingData && isLoad) {
            LogUtils.warnInfo("pageInformation", "loadMore");
            isLoadingData = true;
            mCurrentM = System.currentTimeMillis();
            // The page is advanced before the request is sent; if the request ends without
            // getCommentListSuccess, endLoad steps it back, e.g. page 3 requested and failed
            // leaves mPageNum at 2.
            mPageNum++;
            mPresenter.getCommentList(mSwimHero.getHeroId(), mGameType, mPageSize, mPageNum, sort, false);
        } else {
            mChessDetailSmart.finishLoadMore();
        }
    }

    // 检查登录
    private boolean checkLogin() {
        // Returns true when the user is not logged in, after opening the login screen; callers use
        // it as an early-return guard.
        boolean isNotLogin = !mUserInfoManageUtil.isLogin();
        if (isNotLogin) {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
        }
        return isNotLogin;
    }

    private void initDialog() {
        mDialog = new ProgresDialog(this);

        // The image comment dialog allows at most one image, so upLoadSuccess normally uploads a
        // single file before sending.
        mCommentWithImageDialog = new SendCommentWithImageDialog.Builder()
                .with(this)
                .setTitleContent(getString(R.string.public_comment))
                .setListener(this)
                .setImgMaxSize(1)
                .setImageClickListener(this)
                .create();
    }

    private void initUploadImg() {
        //上传图片
        mFactory = new CosServiceFactory();
        mFactory.init(this);
        mFactory.setListener(this);
    }

    private void initEditText() {
        // Caps the inline comment at 300 characters; the soft-keyboard listener drives
        // keyBoardShow and keyBoardHide.
        mEtComment.addTextChangedListener(new MaxLengthWatcher(300, mEtComment));
        mInputManager = (InputMethodManager) mEtComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        SoftKeyBoardListener.setListener(this, this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void startLoad() {

    }

    @Override
    public void hideLoading() {
        // Only the progress dialog is dismissed here; showLoading itself does nothing.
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
        //沉浸式状态栏
        ImmersionBar.with(this).titleBar(R.id.top_view).keyboardEnable(true).init();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mSwimHero = intent.getParcelableExtra("hero");
            heroId = intent.getIntExtra("heroId", 0);
            // A missing game type defaults to 3 and a missing heroId to 0; heroId 0 means the
            // parcelable hero is used as is.
            mGameType = intent.getIntExtra("game_type", 3);
        }
        // For a non-zero game type the hero and fetter lists must be parsed first, because
        // getChessDetail may look the hero up by heroId; type 0 skips that and requests details
        // directly when a hero was passed.
        if (mGameType != 0) {
            getHeroAndFetterInfo();
        } else {
            if (mSwimHero != null) {
                mPresenter.getChessDetails(mSwimHero.getHeroId(), mGameType);
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent event) {
        String msg = event.getMsg();
        // Only the "event_get_herofetter_chess" message is handled, and it re-requests the chess
        // details; any other message is ignored.
        switch (msg) {
            case "event_get_herofetter_chess":
                getChessDetail();
                break;
        }
    }

    /**
     * 请求接口数据
     */
    private void getHeroAndFetterInfo() {
        // With a network connection the presenter fetches fresh lists; offline, getData falls back
        // to stored strings.
        if (NetUtils.hasNetwork(this)) {
            if (mPresenter != null) {
                mPresenter.requestHeroAndFetterList(mGameType);
            }
        } else {
            getData();
        }
    }

    private void getData() {
        String fetterSPType = FetterSP.getFetterSPType(mGameType);
        String SwimFetterList = FetterSP.getString(this, fetterSPType, "");
        LogUtils.warnInfo(TAG, "swimFetterList== " + SwimFetterList);
        // When nothing is stored for this game type, the fetter JSON comes from
        // JsonResolutionUtils instead; the hero list below uses the same fallback.
        if (TextUtils.isEmpty(SwimFetterList)) {
            String fetterJsonType = JsonResolutionUtils.getFetterJsonType(mGameType);
            SwimFetterList = JsonResolutionUtils.getJson(this, fetterJsonType);
        }
        HeroUtils.getAllFetterList(SwimFetterList, mGameType);

        String heroSPType = HeroSP.getHeroSPType(mGameType);
        String SwimHeroList = HeroSP.getString(this, heroSPType, "");
        if (TextUtils.isEmpty(SwimHeroList)) {
            String heroJsonType = JsonResolutionUtils.getHeroJsonType(mGameType);
            SwimHeroList = JsonResolutionUtils.getJson(this, heroJsonType);
        }
        LogUtils.warnInfo(TAG, "swimHeroList== " + SwimHeroList);
        HeroUtils.getAllHeroList(SwimHeroList, mGameType);
        getChessDetail();
    }

    private boolean isHeroInfoSpStore() {
        String fetterSPType = FetterSP.getFetterSPType(mGameType);
        String SwimFetterList = FetterSP.getString(this, fetterSPType, "");
        LogUtils.warnInfo(TAG, "swimFetterList== " + SwimFetterList);
        // Returns false as soon as either stored string is empty; the fetter list is parsed before
        // the hero check, so it may be parsed even when false is returned. Only when both are
        // present are details requested and true returned.
        if (TextUtils.isEmpty(SwimFetterList)) {
            return false;
        } else {
            HeroUtils.getAllFetterList(SwimFetterList, mGameType);
        }

        String heroSPType = HeroSP.getHeroSPType(mGameType);
        String SwimHeroList = HeroSP.getString(this, heroSPType, "");
        if (TextUtils.isEmpty(SwimHeroList)) {
            return false;
        }
        LogUtils.warnInfo(TAG, "swimHeroList== " + SwimHeroList);
        HeroUtils.getAllHeroList(SwimHeroList, mGameType);
        getChessDetail();
        return true;
    }

    @OnClick(R.id.ll_back)
    @SingleClick
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.tv_chess_detail)
    @SingleClick
    public void onChessDetailClicked() {
        // Opens the about screen for the same hero and game type.
        ARouter
                .getInstance()
                .build("/checker/ChessAboutActivity")
                .withParcelable("hero", mSwimHero)
                .withInt("game_type", mGameType)
                .navigation(this);
    }

    @Override
    public void getChessDetailsSuccess(List<RecommendFormationBean> list, ChessDetaiSupports chessDetaiSupports, List<PropBean> propBeanList) {
        // The supports object must be stored before refreshUiData, which reads its comment and
        // like counts.
        mChessDetaiSupports = chessDetaiSupports;
        mRecommendFormationBeanList = list;
        mPropList = propBeanList;
        refreshUiData();
        // A new adapter and layout manager are created on every details result, and the comment
        // list is then reloaded from page 1 into it.
        mAdapter = new ChessDetailAdapter(this, list, null, mChessDetaiSupports, this, mGameType, mSwimHero, mPropList, this);
        mAdapter.setDropClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mRvChessDetail.setLayoutManager(mLayoutManager);
        mRvChessDetail.setAdapter(mAdapter);
        onRefreshCommonList();
    }

    @Override
    public void endLoad() {
        // isLoadingData still being true means no comment list arrived for the last request, so
        // the flag is released and a load-more page increment is undone; page 1 is never
        // decremented.
        if (isLoadingData) {
            // The success callback did not run, so the requested page was not loaded.
            isLoadingData = false;
            if (mPageNum > 1) {
                mPageNum = mPageNum - 1;
            }
        }
        mChessDetailSmart.finishLoadMore();
    }

    @Override
    public void sendCommitSuccess() {
        // Clears the draft in both the dialog and the inline field, reloads comments from page 1
        // and raises the shown comment count by one locally instead of refetching details.
        if (mCommentWithImageDialog != null) {
            mCommentWithImageDialog.clearImages();
            mCommentWithImageDialog.setEditContent(null);
        }
        MobclickAgent.onEvent(this, "chess_detail_reply_success");
        mEtComment.setText("");
        mEtContent = null;
        mTvBottomCommentText.setText("");
        onRefreshCommonList();
        mUploadImgs = null;
        mChessDetaiSupports.setComments(mChessDetaiSupports.getComments() + 1);
        refreshUiData();
    }

    @Override
    public void chessLikeSuccess() {

    }

    @Override
    public void pageInformation(CallBackResponse.Page page) {
        LogUtils.warnInfo("pageInformation", page.toString());
        isLastPage = page.isLastPage();
        // Marking the last page stops the refresh layout from triggering further load-more calls.
        mChessDetailSmart.setNoMoreData(isLastPage);
    }

    @Override
    public void getCommentListSuccess(List<CommentBean> commentBeans) {
        this.dataList = commentBeans;
        // Clearing the flag here is what lets endLoad tell a successful load from a failed one.
        isLoadingData = false;
        LogUtils.warnInfo("pageInformation",  "dataList == " + commentBeans.size());
        if (mAdapter != null) {
            mAdapter.refresh(dataList);
        }
    }

    @Override
    public void likeCommentSuccess() {

    }

    @Override
    public void getDataSuccess() {
        LogUtils.warnInfo(TAG, "getDataSuccess == " + System.currentTimeMillis());
        // Reads the lists the network request stored, parses them for this game type, then
        // requests the details; no empty check is made here, unlike getData.
        String fetterSPType = FetterSP.getFetterSPType(mGameType);
        String SwimFetterList = FetterSP.getString(this, fetterSPType, "");
        LogUtils.warnInfo(TAG, "swimFetterList== " + SwimFetterList);
        HeroUtils.getAllFetterList(SwimFetterList, mGameType);

        String heroSPType = HeroSP.getHeroSPType(mGameType);
        String SwimHeroList = HeroSP.getString(this, heroSPType, "");
        LogUtils.warnInfo(TAG, "swimHeroList== " + SwimHeroList);
        HeroUtils.getAllHeroList(SwimHeroList, mGameType);

        getChessDetail();
    }

    private void getChessDetail() {
        // With heroId 0 the hero from the intent is used; otherwise the hero is looked up from the
        // parsed hero list, so the lists must be loaded before this call.
        if (heroId == 0) {
            mPresenter.getChessDetails(mSwimHero.getHeroId(), mGameType);
        } else {
            mSwimHero = HeroUtils.getSwimHeroByHeroId(heroId, mGameType);
            mPresenter.getChessDetails(mSwimHero.getHeroId(), mGameType);
        }
    }

    /**
     * 刷新
     */
    public void onRefreshCommonList() {
        if (mPresenter != null) {
            LogUtils.warnInfo("pageInformation", "onRefreshCommonList");

            // Setting the flag blocks loadMore until this first-page request completes or endLoad
            // runs; the final argument is true here and false for later pages.
            isLoadingData = true;
            setDefaultPage();
            mPresenter.getCommentList(mSwimHero.getHeroId(), mGameType, mPageSize, mPageNum, sort, true);
        }
    }

    private void setDefaultPage() {
        mPageNum = 1;
        isLastPage = false;
    }

    private void refreshUiData() {
        // The counts are converted to text, parsed as a double and truncated to int, so a count of
        // 12.0 is shown as "12".
        mBottomComment.setText(String.valueOf((int) Double.parseDouble(String.valueOf(mChessDetaiSupports.getComments()))));
        mBottomLike.setText(String.valueOf((int) Double.parseDouble(String.valueOf(mChessDetaiSupports.getSupports()))));
        setLikeState();
    }

    @OnClick(R.id.ll_bottom_like)
    @SingleClick
    public void onMBottomLikeClicked() {
        // Needs a login and a built adapter; the like is applied locally first, item 0 is redrawn
        // so the adapter's header matches, and then the request is sent.
        if (checkLogin()) return;
        if (!mChessDetaiSupports.isSupport()) {
            if (mAdapter != null) {
                MobclickAgent.onEvent(this,  "chess_detail_like");
                mChessDetaiSupports.setSupport(true);
                mChessDetaiSupports.setSupports(mChessDetaiSupports.getSupports() + 1);
                refreshUiData();
                mAdapter.notifyItemChanged(0);
                mPresenter.likeChess(mSwimHero.getHeroId(), mGameType);
            }
        } else {
            // A second tap after liking only shows a message and sends nothing.
            showMessage(getString(R.string.public_eyed));
        }
    }

    @Override
    public void onDetailLikeClick() {
        // Called from the adapter's own like button; it updates the shared counts and the bottom
        // bar, then sends the same like request without a login check.
        mChessDetaiSupports.setSupport(true);
        mChessDetaiSupports.setSupports(mChessDetaiSupports.getSupports() + 1);
        refreshUiData();
        mPresenter.likeChess(mSwimHero.getHeroId(), mGameType);
    }

    private void setLikeState() {
        boolean isLike = mChessDetaiSupports.isSupport();
        // Chooses both the icon and the count colour from the single isSupport flag.
        mIvItemLike.setBackground(ArmsUtils.getDrawablebyResource(this, isLike ? R.drawable.like_s : R.drawable.like_n));
        mBottomLike.setTextColor(isLike ? ArmsUtils.getColor(this, R.color.public_color_F77474) : ArmsUtils.getColor(this, R.color.public_color_ff777777));
    }

    @OnClick(R.id.tv_bottom_comment_text)
    public void onMTvBottomCommentTextClicked() {
        // A null toCommentId makes the next comment a top-level one rather than a reply.
        isCancel = true;
        toCommentId = null;
        showEditWeight();
    }

    private void showEditWeight() {
        if (checkLogin()) return;
        // Focusing the field and showing the keyboard triggers keyBoardShow, which swaps the
        // bottom bar for the input row.
        mEtComment.setFocusable(true);
        mEtComment.setFocusableInTouchMode(true);
        mEtComment.requestFocus();
        mInputManager.showSoftInput(mEtComment, 0);
    }

    @OnClick(R.id.add_img)
    @SingleClick
    public void onMAddImgClicked() {
        // Copies the inline draft into the dialog so the text carries over when the user switches
        // to the image dialog.
        isCancel = false;
        mCommentWithImageDialog.show();
        mCommentWithImageDialog.setEditContent(mEtComment.getText().toString());
    }

    @OnClick(R.id.tv_send)
    @SingleClick
    public void onMTvSendClicked() {
        //获取页面文字
        mEtContent = mEtComment.getText().toString().trim();
        //隐藏键盘
        mInputManager.hideSoftInputFromWindow(mEtComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Sends with whatever upload keys mUploadImgs still holds; sendComment rejects the send if
        // both text and keys are empty.
        sendComment();
    }

    //取消评价
    @Override
    public void leftOnClick() {
        // Copies the dialog text back into the inline field, using "" when the dialog holds none.
        mEtComment.setText(ObjectUtil.ifNull(mCommentWithImageDialog.getEditContent(), ""));
        mCommentWithImageDialog.dismiss();
    }

    //发送评价
    @Override
    public void rightOnClick() {
        mEtContent = mCommentWithImageDialog.getEditContent();
        // With an image the upload runs first and the comment is sent later from upLoadSuccess;
        // without one the dialog text is sent at once. mUploadImgs is cleared in both branches so
        // keys from an earlier send are not reused.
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

    private void sendComment() {
        // Blank text is only accepted when at least one uploaded image key is present.
        if (EmptyUtils.isBlank(mEtContent) && (mUploadImgs == null || mUploadImgs.size() == 0)) {
            showMessage(getString(R.string.public_enter_validcontent));
            return;
        }
        if (mCommentWithImageDialog.isShowing()) mCommentWithImageDialog.dismiss();
        if (checkLogin()) return;
        // toCommentId is null for a top-level comment and holds the comment id when replying.
        mPresenter.commitComment(mSwimHero.getHeroId(), toCommentId, mGameType, mEtContent, mUploadImgs);
    }

    @Override
    public void upLoadSuccess(String key) {
        // Collects each uploaded key, then uploads the next selected image if one remains. With
        // the one-image limit the list has size 1, mCurrIndex is 1, so 1 < 1 fails and the comment
        // is sent at once.
        if (mUploadImgs == null) mUploadImgs = new ArrayList<>();
        mUploadImgs.add(key);
        if (mCurrIndex < mCommentWithImageDialog.getImages().size()) {
            mFactory.upload(mCommentWithImageDialog.getImages().get(mCurrIndex));
            mCurrIndex++;
            return;
        }
        sendComment();
    }

    @Override
    public void upLoadFail() {
        // Only a toast is shown; no comment is sent and the collected keys stay as they are.
        ArmsUtils.makeText(this, "图片上传失败");
    }

    @Override
    public void upLoadCompile() {

    }

    //选择照片
    @Override
    public void selectClick(int size) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Camera and storage permissions are requested together, and the image selector opens only
        // when onNext reports them granted; on denial nothing happens. The chosen paths come back
        // through onActivityResult.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            SelectImageUtil.select(ChessDetailActivity.this, 1, 1);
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

    //查看图片
    @Override
    public void imgClick(View view, List<String> datas, int position) {
        PreviewImageActivity.start(this, datas, position);
    }

    //键盘弹起
    @Override
    public void keyBoardShow(int height) {
        if (mLlSendWeight != null) {
            // The null check skips the swap if the bound views are not present when the listener
            // fires.
            mLlSendWeight.setVisibility(View.VISIBLE);
            mLlInput.setVisibility(View.GONE);
        }
    }

    //键盘落下
    @Override
    public void keyBoardHide(int height) {
        if (mLlSendWeight != null) {
            mLlSendWeight.setVisibility(View.GONE);
            mLlInput.setVisibility(View.VISIBLE);
            // Restores the default hint, replacing a reply's nickname hint, and copies the typed
            // draft into the bottom placeholder so it stays visible after the keyboard closes.
            mEtComment.setHint(getString(R.string.public_comment_hint));
            mTvBottomCommentText.setText(mEtComment.getText().toString());
        }
    }

    @Override
    public void onShareClick(View shareView) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matisse paths from the selector are handed to the dialog's image list; a cancelled
        // selection leaves it unchanged.
        if (resultCode == RESULT_OK && data != null) {
            List<String> images = Matisse.obtainPathResult(data);
            mCommentWithImageDialog.refreshImageList(images);
        }
    }

    //评论点击：回复、点赞、查看用户主页
    @Override
    public void onItemClick(CommentBean commentBean, int type) {
        // Type 2 starts a reply to this comment with the author's nickname as hint, type 1 likes
        // the comment and type 0 opens the author's profile; other values are ignored.
        if (type == 2) {
            toCommentId = commentBean.getCommentId();
            mEtComment.setHint(commentBean.getUser().getNickname());
            mEtComment.setText("");
            showEditWeight();
        } else if (type == 1) {
            MobclickAgent.onEvent(this,  "chess_detail_like_reply");
            mPresenter.likeComment(commentBean.getCommentId());
        }else if(type == 0){
            ARouter
                    .getInstance()
                    .build("/person/PersonHomeActivity")
                    .withLong("userId",commentBean.getUser().getUserId())
                    .navigation(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Adapter holders are released before super.onDestroy, and both dialogs are dismissed and
        // dropped so no window outlives the activity.
        DefaultAdapter.releaseAllHolder(mRvChessDetail);
        super.onDestroy();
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
    public void onDropClick(TypeBean datas) {
        if (datas != null) {

            // The selected sort id replaces the default of 2 and the comments reload from page 1;
            // a null selection keeps the current order.
            sort = datas.getId();
            onRefreshCommonList();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
