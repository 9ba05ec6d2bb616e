/*
 * Shows one video post in a detail player with the author, title, counts, follow state and like
 * state, and hosts a comment popup with paging, sorting, replies and likes. The post arrives in
 * the launching Intent, and its id drives a detail request through the presenter. That request's
 * success callback starts playback and fetches the first comment page if none has loaded yet. Taps
 * on the player's side panel go through onRightLayoutClicked to profile, follow, like, comments or
 * share, and signed-out users are sent to login first. The back and topic clicks pass through
 * SingleClickAspect using closures and the join-point parts built in the static initializer.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommentListAdapter;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TopicEnum;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SoftKeyBoardListener;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.CommentPopupWindow;
import com.talvetra.acbox.commonres.widget.DetailJzvdStd;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.R2;
import com.talvetra.acbox.dynamic.di.component.DaggerDynamicVideoDetailComponent;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicVideoDetailContract;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicVideoDetailPresenter;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Registered with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/dynamic/DynamicVideoDetailActivity")
public class DynamicVideoDetailActivity extends BaseActivity<DynamicVideoDetailPresenter> implements DynamicVideoDetailContract.View,
        CommentPopupWindow.OnCommentPopupWindowListener, CommentListAdapter.onItemClickListener, DetailJzvdStd.OnRightLayoutClickListener,
        UMShareUtil.OnShareListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    /**
     * Request code for opening the author's profile; onActivityResult matches it to refresh the
     * follow state.
     */
    public final static int FOLLOW_REQUEST_CODE = 1;

    // Join points through which SingleClickAspect wraps the click handlers
    private static JoinPoint.StaticPart sFinishClickPart = null;
    private static JoinPoint.StaticPart sViewClickPart = null;

    @BindView(R2.id.jz_video)
    DetailJzvdStd mJzVideo;
    @BindView(R2.id.tv_topic)
    TextView mTvTopic;
    @BindView(R2.id.iv_topic)
    ImageView mIvTopic;
    /**
     * Author of the loaded post, set by refreshUiData (an empty UserBean when missing) and read by
     * the follow and profile actions.
     */
    private UserBean mUser;
    /**
     * Next comment page to request: reset to 1 on a sort change or a new comment, and advanced
     * after each successful page.
     */
    private int pageNum = 1;
    /**
     * Comment sort passed to requestCommentList; it starts at 2 and is replaced by whatever the
     * popup's sort drop-down reports.
     */
    private int sort = 2;
    /**
     * Post id copied from the Intent's bean; it keys the detail, comment, like and send requests.
     */
    private int dynamicId;
    private String mVideoUrl;
    /**
     * Set true after any comment page arrives, so later detail loads and comment-button taps don't
     * fetch page one again.
     */
    private boolean isRequestCommentsSuccess;
    /**
     * Comment being replied to, sent along with the next comment; null means a top-level comment.
     */
    private Integer toMessageCommentId;
    private CommentPopupWindow mCommentPopupWindow;
    private UMShareUtil mShareUtil;
    private UserInfoManageUtil mUserInfoManageUtil;
    private DynamicBean mDynamicBean;
    private boolean mIsPersonDynamicList;
    private int mPosition;
    /**
     * Topic list parsed from stored JSON in initData; it stays null when nothing is stored, and
     * then no topic is matched.
     */
    private List<TopicBean> mTopicList;
    /**
     * Topic whose id equals the post's topic type; it is passed to the topic screen and stays null
     * when nothing matched.
     */
    private TopicBean mTopicBean;

    static {
        // Builds the join-point parts once, when the class loads, before any click handler can use
        // them.
        initJoinPoints();
    }

    /**
     * Creates one static join-point part per wrapped handler, each describing a no-argument void
     * method execution; the click handlers pair it with this instance to form a join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("DynamicVideoDetailActivity.java", DynamicVideoDetailActivity.class);
        sFinishClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFinishClicked",
                        "com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicVideoDetailActivity", "", "", "", "void"), 474);
        sViewClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                        "com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicVideoDetailActivity", "", "", "", "void"), 479);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which fills mPresenter through the members injector.
        DaggerDynamicVideoDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dynamic_video_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing or empty stored value leaves mTopicList null.
        String goalTopicInfoJson = AppSP.getString(this, "topic_list", null);
        if (!TextUtils.isEmpty(goalTopicInfoJson)) {
            TopicResponseBean responseBean = new Gson().fromJson(goalTopicInfoJson, TopicResponseBean.class);
            mTopicList = responseBean.getResult();
        }
        mUserInfoManageUtil = new UserInfoManageUtil(this);
        mShareUtil = new UMShareUtil(this);
        // The player reports its side-panel taps to onRightLayoutClicked.
        mJzVideo.setClickListener(this);
        // The popup is created before the Intent is read because the detail and comment callbacks
        // write into it.
        initPopupWindow();
        SoftKeyBoardListener.setListener(this, this);
        // Runs last because it matches the topic against mTopicList and starts the detail request,
        // which needs the helpers above.
        getIntentData();
    }

    /**
     * Reads the post, list position and list flag, matches and shows the topic, then requests full
     * details by id. getDynamicDetailSuccess later replaces the Intent's bean.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mDynamicBean = intent.getParcelableExtra("user_info");
            // A missing position defaults to -1 and a missing flag defaults to false.
            mPosition = intent.getIntExtra("position", -1);
            mIsPersonDynamicList =  intent.getBooleanExtra("isPersonDynamicList", false);
            // The Intent must carry the bean, because its id feeds every later request.
            dynamicId = mDynamicBean.getDynamicId();
            getCurrentTopicInfo();
            setTopic();
            if (mPresenter != null) {
                mPresenter.getDynamicDetail((long) dynamicId);
            }
        }
    }

    /**
     * Looks up the name and icon in TopicEnum by the post's topic type.
     */
    private void setTopic() {
        TopicEnum topic = TopicEnum.getTopic(mDynamicBean.getTopicType());
        mTvTopic.setText(ObjectUtil.ifNull(topic.getName()));
        mIvTopic.setBackgroundResource(topic.getImgId());
    }

    /**
     * Takes the first topic whose id equals the post's topic type. With no list or no match,
     * mTopicBean keeps its earlier value.
     */
    private void getCurrentTopicInfo() {
        if (mTopicList == null) return;
        for (TopicBean next : mTopicList) {
            if (mDynamicBean.getTopicType() == next.getTopicId()) {
                mTopicBean = next;
                break;
            }
        }
    }

    /**
     * Requests page pageNum in the current sort; getCommentListSuccess receives the result and
     * advances pageNum.
     */
    private void requestComments() {
        if (mPresenter != null) {
            mPresenter.requestCommentList(dynamicId, pageNum, sort);
        }
    }

    /**
     * A missing author becomes an empty UserBean and a null user id becomes 0. Counts go through
     * NumberUtil.sysConvert before display, and follow shows as on only when attentionState is 1.
     */
    private void refreshUiData() {
        mUser = ObjectUtil.ifNull(mDynamicBean.getUser(), new UserBean());
        mJzVideo.setCurrUserId(mUser.getUserId() == null ? 0 : mUser.getUserId());
        mJzVideo.setUserNick(mUser.getNickname());
        mJzVideo.setFollow(mDynamicBean.getAttentionState() == 1);
        mJzVideo.setHeadIco(mUser.getUserHeadPortrait());
        mJzVideo.setTvTitle(mDynamicBean.getTitle());
        mJzVideo.setCommentCount(NumberUtil.sysConvert(mDynamicBean.getDynamicComment()));
        mJzVideo.setLikeCount(NumberUtil.sysConvert(mDynamicBean.getDynamicSupport()));
        mCommentPopupWindow.setAuthor(mUser.getUserId() == null ? 0 : mUser.getUserId());
    }

    private void initPopupWindow() {
        mCommentPopupWindow = new CommentPopupWindow(this, 1);
        mCommentPopupWindow.setListListener(this);
        mCommentPopupWindow.setListener(this);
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
        ButterKnife.bind(this);
    }

    /**
     * Body the aspect runs for a back tap; it closes the screen.
     */
    static final void onFinishClickedBody(DynamicVideoDetailActivity activity, JoinPoint point) {
        activity.killMyself();
    }

    /**
     * Does not close directly. It builds a join point for this call, packs this activity and the
     * join point as closure state, and hands the closure to SingleClickAspect, which decides
     * whether the body runs. Anything thrown is rethrown unchanged.
     */
    @OnClick(R2.id.iv_back)
    public void onFinishClicked() {
        try {
            JoinPoint point = Factory.makeJP(sFinishClickPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new DynamicVideoDetailActivity$OnFinishClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onLoadMoreListener() {
        requestComments();
    }

    @Override
    public void onDropClicked(int sort) {
        // A new sort restarts paging at page 1 before reloading.
        this.sort = sort;
        pageNum = 1;
        requestComments();
    }

    @Override
    public void onSendClicked() {
        sendComment();
    }

    @Override
    public void onEditClicked() {
        // Tapping the input clears the reply target.
        toMessageCommentId = null;
    }

    /**
     * Sends signed-out users to login and rejects blank text with a toast. Otherwise it hides the
     * keyboard and sends the text with the current reply target; commentSuccess handles the
     * result.
     */
    private void sendComment() {
        if (checkLogin()) return;
        if (EmptyUtils.isBlank(getEditContent())) {
            ArmsUtils.makeText(this, getString(R.string.public_enter_validcontent));
            return;
        }
        mCommentPopupWindow.hideKeyBroad();
        mPresenter.sendComment(dynamicId, getEditContent(), null, toMessageCommentId);
    }

    private String getEditContent() {
        return mCommentPopupWindow.getEditContent();
    }

    @Override
    public void onLikeClick(CommentBean bean, int which) {
        // Values other than 1 and 2 do nothing.
        if (which == 1) {
            //点赞
            mPresenter.likeOrDisLikComment(bean.getCommentId());
        } else if (which == 2) {
            //回复
            toMessageCommentId = bean.getCommentId();
            mCommentPopupWindow.getEditText().setHint(bean.getUser().getNickname());
            mCommentPopupWindow.showKeyBroad();
        }
    }

    @Override
    public void onIcoClick(CommentBean bean) {
        // Opens the commenter's profile by user id.
        ARouter.getInstance()
                .build("/person/PersonHomeActivity")
                .withLong("userId", bean.getUser().getUserId())
                .navigation(this);
    }

    @Override
    public void getDynamicDetailSuccess(DynamicBean bean) {
        // A null response becomes an empty DynamicBean, and a null video URL is set up as an empty
        // string.
        mDynamicBean = ObjectUtil.ifNull(bean, new DynamicBean());
        // The first comment page is fetched only if no page has loaded yet.
        if (!isRequestCommentsSuccess) {
            requestComments();
        }
        mJzVideo.setUp(ObjectUtil.ifNull(mDynamicBean.getVideoUrl(), ""), "", 0);
        mJzVideo.startVideo();
        refreshUiData();
        setLikeState();
    }

    private void setLikeState() {
        // The post counts as liked whenever it has a support id, whatever that id's value is.
        boolean isLike = mDynamicBean.getDynamicSupportId() != null;
        mJzVideo.setLike(isLike);
    }

    @Override
    public void getCommentListSuccess(List<CommentBean> list, boolean hasMore) {
        isRequestCommentsSuccess = true;
        // Page 1 replaces the list and later pages append. pageNum advances only here, so a
        // request that never reaches this callback leaves the next load on the same page.
        if (pageNum == 1) {
            mCommentPopupWindow.setListData(list, false);
        } else {
            mCommentPopupWindow.setListData(list, true);
        }
        mCommentPopupWindow.setHasMore(hasMore);
        pageNum++;
    }

    /**
     * Clears the input, stores the count plus one in mDynamicBean and shows it (9 shows 10).
     * Comments then reload from page 1.
     */
    @Override
    public void commentSuccess() {
        mCommentPopupWindow.getEditText().setText(null);
        int commentNum = mDynamicBean.getDynamicComment() + 1;
        mDynamicBean.setDynamicComment(commentNum);
        mJzVideo.setCommentCount(NumberUtil.sysConvert(commentNum));
        pageNum = 1;
        requestComments();
    }

    @Override
    public void finishLoad() {
        // Ends the popup's load-more state only when the popup exists.
        if (mCommentPopupWindow != null) {
            mCommentPopupWindow.finishLoad();
        }
    }

    @Override
    public void onItemClick(CommentBean bean) {

    }

    @Override
    public void doFollowSuccess() {
        // Marks the author as followed in both the bean and the player once the follow request
        // succeeds.
        mDynamicBean.setAttentionState(1);
        if (mJzVideo != null) {
            mJzVideo.setFollow(true);
        }
    }

    @Override
    public void onRightLayoutClicked(int which) {
        // which picks the tapped item: 0 opens the profile for a result, 1 follows, 2 likes, 3
        // opens comments and 4 shares; other values are ignored.
        switch (which) {
            case 0:
                // The profile needs a login and a known author id; follow below needs a login and
                // an author.
                if (checkLogin() || mUser == null || mUser.getUserId() == null) return;
                ARouter.getInstance()
                        .build("/person/PersonHomeActivity")
                        .withLong("userId", mUser.getUserId())
                        .navigation(this, FOLLOW_REQUEST_CODE);
                break;
            case 1:
                if (checkLogin() || mUser == null) return;
                mPresenter.doFollowRequest(mUser.getUserId());
                break;
            case 2:
                likeVideo();
                break;
            case 3:
                // Fetches comments if none have loaded yet, then shows the popup over the whole
                // window.
                if (!isRequestCommentsSuccess) {
                    requestComments();
                }
                mCommentPopupWindow.show(getWindow().getDecorView());
                break;
            case 4:
                shareVideo();
                break;
        }
    }

    /**
     * Updates the screen before the server answers. Signed-out users go to login, and an
     * already-liked post only shows a toast. Otherwise RESULT_OK is set for the caller and the
     * count rises by one (5 becomes 6). The support id is set to the new count so setLikeState
     * reports liked, the UI is redrawn and likeDynamic is sent.
     */
    private void likeVideo() {
        if (checkLogin()) return;
        if (mDynamicBean.getDynamicSupportId() != null) {
            ArmsUtils.makeText(this, getString(R.string.public_liked));
            return;
        }
        setResult(Activity.RESULT_OK);
        mDynamicBean.setDynamicSupport(mDynamicBean.getDynamicSupport() + 1);
        mDynamicBean.setDynamicSupportId(mDynamicBean.getDynamicSupport());
        setLikeState();
        refreshUiData();
        if (mPresenter != null) {
            mPresenter.likeDynamic(dynamicId);
        }
    }


    /**
     * Needs at least one of the two checked share apps to be installed, then asks for storage read
     * and write. Only a granted result shares a web page for this post with its title, a blank
     * description and the logo as a WEBP thumbnail. A denial or an error does nothing.
     */
    private void shareVideo() {
        if (!UMShareUtil.isInstall(this, SHARE_MEDIA.WEIXIN) &&
                !UMShareUtil.isInstall(this, SHARE_MEDIA.QQ)) {
            ArmsUtils.makeText(this, getString(R.string.public_no_install));
            return;
        }
        new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            UMImage umImage = new UMImage(DynamicVideoDetailActivity.this, R.drawable.public_logo);
                            umImage.compressFormat = Bitmap.CompressFormat.WEBP;
                            UMWeb web = new UMWeb("http://share.example/html/share/postShare.html?dynamicId=" + mDynamicBean.getDynamicId());
                            web.setTitle(mDynamicBean.getTitle());
                            web.setDescription(" ");
                            web.setThumb(umImage);
                            mShareUtil.startShareWeb(DynamicVideoDetailActivity.this, web);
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
     * @return 未登录返回true
     */
    private boolean checkLogin() {
        // Also opens the login screen, so callers just return when this yields true.
        if (!mUserInfoManageUtil.isLogin()) {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
            return true;
        }
        return false;
    }

    @Override
    public void onUmShareSuccess() {

    }

    @Override
    public void onBackPressed() {
        // When DetailJzvdStd.backPress() returns true, the press is consumed and the screen stays
        // open.
        if (DetailJzvdStd.backPress()) {
            return;
        }
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback when the screen returns.
        DetailJzvdStd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all players whenever the screen pauses.
        DetailJzvdStd.releaseAllVideos();
    }

    static final void onViewClickedBody(DynamicVideoDetailActivity activity, JoinPoint point) {
        // Passes the matched topic, which is null when no topic matched the post.
        Intent intent = new Intent(activity, DynamicTopicActivity.class);
        intent.putExtra("topicData", activity.mTopicBean);
        activity.startActivity(intent);
    }

    @OnClick(R2.id.ll_topic)
    public void onViewClicked(){
        // Goes through SingleClickAspect in the same way as onFinishClicked.
        try {
            JoinPoint point = Factory.makeJP(sViewClickPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new DynamicVideoDetailActivity$OnViewClickedClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 数据更新回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the profile request is handled. A returned PersonHomeBean with
        // a nonzero attention state shows followed, and zero shows not followed.
        if (requestCode == FOLLOW_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data == null) return;
            PersonHomeBean parcelableExtra = data.getParcelableExtra("bean");
            if (parcelableExtra != null) {
                mJzVideo.setFollow(parcelableExtra.getAttentionState() != 0);
            }
        }
    }

    @Override
    public void keyBoardShow(int height) {
        // Tells the popup the keyboard is shown; keyBoardHide below tells it the keyboard is
        // hidden.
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
