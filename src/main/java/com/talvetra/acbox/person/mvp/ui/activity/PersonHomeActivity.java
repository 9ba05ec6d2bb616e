/*
 * Shows a user's home page, which is either the signed-in user's own page or another user's, with
 * counts, nickname, avatar and links to that user's content. initData first reads the target id
 * from the intent. It then either opens the login screen or asks the presenter for the home data,
 * and it sets the view-only labels and visibility. The presenter answers through
 * getHomeInfoSuccess, which stores the PersonHomeBean and fills the views via refreshUiData. Click
 * handlers read that stored bean, and onActivityResult reloads or patches it after login, profile
 * edits and follow-list changes.
 */
package com.talvetra.acbox.person.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.CommonConstant;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.dialog.ReportUserDialog;
import com.talvetra.acbox.commonres.utils.FollowUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerPersonHomeComponent;
import com.talvetra.acbox.person.mvp.contract.PersonHomeContract;
import com.talvetra.acbox.person.mvp.presenter.PersonHomePresenter;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ARouter uses this path to resolve navigation to this screen from other modules.
 */
@Route(path = "/person/PersonHomeActivity")
public class PersonHomeActivity extends BaseActivity<PersonHomePresenter> implements PersonHomeContract.View {
    /**
     * 用于传递需要显示的粉丝数量
     */
    public static final String FANS_COUNT = "fans_count";
    /**
     * 用于传递需要显示的关注数量
     */
    public static final String FOLLOW_COUNT = "follow_count";
    @BindView(R2.id.cv_head)
    CircleImageView mCvHead;
    @BindView(R2.id.ll_fans)
    LinearLayout mLlFans;
    @BindView(R2.id.ll_follow)
    LinearLayout mLlFollow;
    @BindView(R2.id.ll_private_message)
    LinearLayout mLlPrivateMessage;
    @BindView(R2.id.iv_follow)
    ImageView mIvFollow;
    @BindView(R2.id.tv_user_nick)
    TextView mTvUserNick;
    @BindView(R2.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R2.id.tv_follow_count)
    TextView mTvFollowCount;
    @BindView(R2.id.iv_titleLabel)
    ImageView mIvTitleLabel;
    @BindView(R2.id.iv_edit_info)
    ImageView mIvEditInfo;
    @BindView(R2.id.tv_person_send_dynamic)
    TextView mTvPersonSendDynamic;
    @BindView(R2.id.tv_person_send_formation)
    TextView mTvPersonSendFormation;
    @BindView(R2.id.tv_person_like_and_comment_formation)
    TextView mTvPersonLikeAndCommentFormation;
    @BindView(R2.id.tv_person_send_article)
    TextView mTvPersonSendArticle;
    @BindView(R2.id.iv_report_user)
    ImageView mTvReportUser;
    @BindView(R2.id.ll_won_praise)
    LinearLayout mLlWonPraise;
    @BindView(R2.id.tv_praise_count)
    TextView mTvPraiseCount;
    @Inject
    UserInfoManageUtil mUserInfoManageUtil;
    /**
     * Holds the id of the user whose page this is. It comes from the "userId" extra and is -1 when
     * the extra is absent.
     */
    private Long toUserId;
    /**
     * True when the page belongs to the signed-in user. It decides which controls are shown and
     * whether the fans and follow lists can be opened.
     */
    private boolean isLoginUser;
    /**
     * Starts as the injected instance and is replaced by the presenter's result in
     * getHomeInfoSuccess, so click handlers read whichever bean arrived last.
     */
    @Inject
    PersonHomeBean mPersonHomeBean;
    /**
     * Stays null until refreshUiData or a profile edit sets it, and onHeadPortraitClicked relies
     * on that to ignore taps before data loads.
     */
    private UserBean mUserBean;

    /**
     * Builds the Dagger component with this activity as the contract view and injects mPresenter,
     * mUserInfoManageUtil and mPersonHomeBean, which initData needs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getIntentData runs first because, for a signed-in viewer, it sets isLoginUser
        // synchronously before initUi reads it.
        getIntentData();
        initUi();
    }

    private void initUi() {
        // On the viewer's own page the private message, report and follow controls are hidden and
        // only the edit-profile button is shown; another user's page is the reverse.
        mLlPrivateMessage.setVisibility(isLoginUser ? View.GONE : View.VISIBLE);
        mTvReportUser.setVisibility(isLoginUser ? View.GONE : View.VISIBLE);
        mIvFollow.setVisibility(isLoginUser ? View.GONE : View.VISIBLE);
        mIvEditInfo.setVisibility(isLoginUser ? View.VISIBLE : View.GONE);
        mTvPersonSendDynamic.setText(getString(isLoginUser ? R.string.public_my_release : R.string.public_ta_release));
        mTvPersonSendFormation.setText(getString(isLoginUser ? R.string.person_my_releaseformation : R.string.person_other_send_formation));
        mTvPersonLikeAndCommentFormation.setText(isLoginUser ? R.string.person_my_commentformation : R.string.person_other_like_and_comment_formation);
        mTvPersonSendArticle.setText(isLoginUser ? "我发布的文章" : "TA发布的文章");
    }

    private void refreshUiData() {
        FollowUtil.setFollowTextViewState(this, mIvFollow, mPersonHomeBean.getAttentionState());
        // A null count from the server is shown as "0" instead of the text "null".
        mTvFansCount.setText(String.valueOf(ObjectUtil.ifNull(mPersonHomeBean.getFans(), 0)));
        mTvPraiseCount.setText(String.valueOf(ObjectUtil.ifNull(mPersonHomeBean.getToSupports(), 0)));
        mTvFollowCount.setText(String.valueOf(ObjectUtil.ifNull(mPersonHomeBean.getAttentions(), 0)));
        // An empty UserBean stands in when the response has no user, so the nickname and avatar
        // calls below have an object to read.
        mUserBean = ObjectUtil.ifNull(mPersonHomeBean.getUser(), new UserBean());
        mTvUserNick.setText(ObjectUtil.ifNull(mUserBean.getNickname(), null));
        GlideArms.with(this)
                .load(ObjectUtil.ifNull(mUserBean.getUserHeadPortrait(), ""))
                .error(R.drawable.public_default_avatar)
                .into(mCvHead);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "userId" extra yields -1 here rather than null.
            toUserId = intent.getLongExtra("userId", -1);
            // With no signed-in user, the login screen is opened under request code 3, and loading
            // continues in onActivityResult only if login returns result 1.
            if (mUserInfoManageUtil.getUserId() == null) {
                startActivityForResult(new Intent(this, LoginOrRegisterActivity.class), 3);
            } else {
                requestPersonHomeInfo();
            }
        }
    }

    private void requestPersonHomeInfo() {
        // Long.equals compares the boxed values, so the page counts as the viewer's own only when
        // both ids are non-null and equal.
        isLoginUser = toUserId.equals(mUserInfoManageUtil.getLongUserId());
        mPresenter.requestPersonHomeInfo(isLoginUser, toUserId);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.ll_won_praise)
    public void onWonPraiseClicked() {

    }

    @SingleClick
    @OnClick(R2.id.ll_follow)
    public void onMyFollowedClicked() {
        // The follow list opens only on the viewer's own page. Request code 2 lets
        // onActivityResult reload the counts when the list reports CANCEL_SUCCESS.
        if (!isLoginUser) {
            return;
        }
        Intent intent = new Intent(this, PersonFollowListActivity.class);
        intent.putExtra(FOLLOW_COUNT, mPersonHomeBean.getAttentions());
        startActivityForResult(intent, 2);
    }

    @SingleClick
    @OnClick(R2.id.ll_fans)
    public void onFansClicked() {
        // The same rule applies to the fans list: it opens only on the viewer's own page and uses
        // request code 2.
        if (!isLoginUser) {
            return;
        }
        Intent intent = new Intent(this, PersonFansListActivity.class);
        intent.putExtra(FANS_COUNT, mPersonHomeBean.getFans());
        startActivityForResult(intent, 2);
    }

    @OnClick(R2.id.tv_person_send_formation)
    public void onPersonSendFormationClicked() {
        // The tap is ignored until the presenter's response has supplied a user to pass along.
        if (mPersonHomeBean.getUser() == null) return;
        // The formation screen is shared between two lists: startType 1 selects the user's own
        // formations, and the like-and-comment handler below passes 2.
        ARouter.getInstance()
                .build("/formation/PersonFormationActivity")
                .withInt("startType", 1)
                .withParcelable("user_info", mPersonHomeBean.getUser())
                .navigation(this);
    }

    @OnClick(R2.id.tv_person_send_dynamic)
    public void onPersonSendDynamicClicked() {
        if (mPersonHomeBean.getUser() == null) return;
        Intent intent = new Intent(this, PersonReleaseActivity.class);
        intent.putExtra("user_info", mPersonHomeBean.getUser());
        startActivity(intent);
    }

    @OnClick(R2.id.tv_person_like_and_comment_formation)
    public void onPersonLikeAndCommentFormationClicked() {
        if (mPersonHomeBean.getUser() == null) return;
        ARouter.getInstance()
                .build("/formation/PersonFormationActivity")
                .withInt("startType", 2)
                .withParcelable("user_info", mPersonHomeBean.getUser())
                .navigation(this);
    }

    @SingleClick
    @OnClick(R2.id.iv_edit_info)
    public void onEditProfileClicked() {
        // Request code 1 returns to onActivityResult, where result code 1 means the stored profile
        // changed.
        startActivityForResult(new Intent(this, MyProfileActivity.class), 1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops references to the bean and the user helper once the activity is destroyed.
        mPersonHomeBean = null;
        mUserInfoManageUtil = null;
    }

    @OnClick(R2.id.ll_back)
    public void onBackClicked() {
        killMyself();
    }

    @SingleClick
    @OnClick(R2.id.iv_follow)
    public void onFollowClicked() {
        MobclickAgent.onEvent(this, "other_tap_focus");
        // Sends the current attention state and the target id to the presenter, which reports back
        // through doFollowSuccess.
        mPresenter.doFollowRequest(mPersonHomeBean.getAttentionState(), toUserId);
    }

    @Override
    public void doFollowSuccess(PersonHomeBean bean) {
        // The follow icon and the stored state change only on another user's page, since the
        // follow button is hidden on one's own page.
        if (bean != null && !isLoginUser) {
            mPersonHomeBean.setAttentionState(bean.getAttentionState());
            FollowUtil.setFollowTextViewState(this, mIvFollow, bean.getAttentionState());
        }
        // The result is set even when bean is null, so the screen that opened this page receives
        // RESULT_OK with the latest follow bean under "bean".
        Intent intent = new Intent();
        intent.putExtra("bean",bean);
        setResult(Activity.RESULT_OK,intent);
    }

    @Override
    public void getHomeInfoSuccess(PersonHomeBean personHomeBean) {
        mPersonHomeBean = personHomeBean;
        // On the viewer's own page, the user section is overwritten with the locally stored
        // profile instead of the server's copy.
        if (isLoginUser) {
            mPersonHomeBean.setUser(mUserInfoManageUtil.getUserInfo());
        }
        refreshUiData();
    }

    @Override
    public void setTitleLabelIco(String titleLabelIco) {
        // The label icon stays hidden until the presenter supplies an icon address.
        mIvTitleLabel.setVisibility(View.VISIBLE);
        GlideArms.with(this)
                .load(titleLabelIco)
                .into(mIvTitleLabel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a profile edit, the user is re-read from a fresh UserInfoManageUtil and the bean,
        // nickname and avatar are patched without a network reload. setResult(1) then passes the
        // change on to the caller.
        if (requestCode == 1 && resultCode == 1) {
            UserInfoManageUtil userInfoManageUtil = new UserInfoManageUtil(this);
            UserBean userInfo = userInfoManageUtil.getUserInfo();
            mUserBean = userInfo;
            mPersonHomeBean.setUser(userInfo);
            mTvUserNick.setText(ObjectUtil.ifNull(userInfo.getNickname()));
            GlideArms.with(this)
                    .load(ObjectUtil.ifNull(userInfo.getUserHeadPortrait(), ""))
                    .error(R.drawable.public_default_avatar)
                    .into(mCvHead);
            setResult(1);
        }
        // When a follow or fans list returns CANCEL_SUCCESS, the home info is requested again so
        // the counts reflect the removal.
        if (requestCode == 2 && resultCode == PersonFollowListActivity.CANCEL_SUCCESS) {
            mPresenter.requestPersonHomeInfo(isLoginUser, toUserId);
        }

        // Any login result other than 1 closes the page, because it cannot load without a
        // signed-in user.
        if(requestCode==3){
            if(resultCode == 1){
                requestPersonHomeInfo();
            }else{
                killMyself();
            }
        }
    }

    @OnClick(R2.id.cv_head)
    public void onHeadPortraitClicked() {
        List<String> list = new ArrayList<>();
        // mUserBean is set in refreshUiData and again after a profile edit, so the preview opens
        // only once the user is known. The list holds the single avatar, shown at index 0.
        if (null == mUserBean) return;
        list.add(mUserBean.getUserHeadPortrait());
        PreviewImageActivity.start(this, list, R.drawable.public_default_avatar, 0);
    }

    @OnClick(R2.id.iv_report_user)
    public void onReportUserClicked() {
        MobclickAgent.onEvent(this, "other_tap_report");
        // The report dialog receives the target id and handles the report flow itself.
        new ReportUserDialog(this, toUserId).show();
    }

    @OnClick(R2.id.ll_private_message)
    public void onPrivateMessageClicked() {
        MobclickAgent.onEvent(this, "other_tap_private_letters");
        // Passes toUserId under CommonConstant.PRIVATE_MESSAGE_USERID so the private message
        // screen opens a conversation with this page's user.
        ARouter.getInstance()
                .build("/person/PrivateMessageActivity")
                .withLong(CommonConstant.PRIVATE_MESSAGE_USERID, toUserId)
                .navigation(this);
    }

    /**
     * Opens the article list for the user held in the current bean, passed as "user_info".
     */
    @OnClick(R2.id.tv_person_send_article)
    public void onViewClicked() {
        //个人文章列表
        ARouter.getInstance()
                .build("/home/PersonInformationListActivity")
                .withParcelable("user_info", mPersonHomeBean.getUser())
                .navigation(this);
    }
}
