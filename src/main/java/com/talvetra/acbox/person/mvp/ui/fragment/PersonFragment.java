/*
 * Person tab. refreshUi runs from initData, on every resume and after a successful login result.
 * It switches between the signed-out defaults and the stored user's name, avatar and title, then
 * asks the presenter for home info. getPersonHomeInfoSuccess fills the counts and calorie and
 * keeps the bean for later clicks. Most entries go through a login check that opens
 * LoginOrRegisterActivity for result when nobody is signed in; REQUEST_LOGIN ties that result back
 * to onActivityResult. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView.
 */
package com.talvetra.acbox.person.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.NumberUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.PersonTitleUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.game.SwitchGameDialog;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.R2;
import com.talvetra.acbox.person.di.component.DaggerPersonComponent;
import com.talvetra.acbox.person.mvp.contract.PersonContract;
import com.talvetra.acbox.person.mvp.presenter.PersonPresenter;
import com.talvetra.acbox.person.mvp.ui.activity.InviteActivity;
import com.talvetra.acbox.person.mvp.ui.activity.LoginOrRegisterActivity;
import com.talvetra.acbox.person.mvp.ui.activity.MessageCenterActivity;
import com.talvetra.acbox.person.mvp.ui.activity.MyCollectActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonCalorieActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonFansListActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonFollowListActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonHomeActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonReleaseActivity;
import com.talvetra.acbox.person.mvp.ui.activity.PersonTitleActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.trojx.dancingnumber.DancingNumberView;

/**
 * The person tab: the signed-in user's page (counts, calorie, title and the entries to the
 * module's screens) or, when nobody is signed in, the prompt that opens login.
 */
public class PersonFragment extends BaseFragment<PersonPresenter> implements PersonContract.View {
    @BindView(R2.id.tv_nick)
    TextView mTvNick;
    @BindView(R2.id.cv_person_ico)
    CircleImageView mCvPersonIco;
    @BindView(R2.id.rl_person)
    RelativeLayout mRlPerson;
    @BindView(R2.id.ll_info)
    LinearLayout mLlInfo;
    @BindView(R2.id.tv_praise_count)
    TextView mTvPraiseCount;
    @BindView(R2.id.tv_follow_count)
    TextView mTvFollowCount;
    @BindView(R2.id.tv_fans_count)
    TextView mTvFansCount;
    @BindView(R2.id.dnv)
    DancingNumberView dnv;
    @BindView(R2.id.title_ico)
    ImageView mTitleIco;
    @BindView(R2.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R2.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_msg_center)
    TextView mTvMsgCenter;
    @BindView(R2.id.tv_setting)
    ImageView ivSetting;
    @BindView(R2.id.top_view)
    View mTopView;

    /** Request code of the login screen; its LOGIN_SUCCESS result reloads the page. */
    private static final int REQUEST_LOGIN = 1;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound views.
     */
    private Unbinder unbinder;
    /**
     * Created in initData rather than injected; onResume skips refreshing until it exists.
     */
    private UserInfoManageUtil mUserInfoManageUtil;
    /**
     * Starts as an empty bean, so clicks made before the first home-info answer pass that bean's
     * counts.
     */
    private PersonHomeBean mHomeBean = new PersonHomeBean();

    public static PersonFragment newInstance() {
        return new PersonFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPersonComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_person, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here makes the @BindView fields usable in initData and refreshUi.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mUserInfoManageUtil = new UserInfoManageUtil(mContext);
        refreshUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login, profile edits and follows happen on other screens, so the page is reread here.
        if (mUserInfoManageUtil != null) refreshUi();
    }

    /**
     * Signed out, every user field falls back to a default and the count row is hidden. Signed in,
     * the name, avatar and title come from the stored user, and the counts arrive later in
     * getPersonHomeInfoSuccess.
     */
    private void refreshUi() {
        boolean isLogin = mUserInfoManageUtil.isLogin();
        mLlInfo.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        if (!isLogin) {
            mTvNick.setText(getString(R.string.person_click_to_login));
            mCvPersonIco.setImageResource(R.drawable.public_default_avatar);
            mTitleIco.setImageResource(R.drawable.me_moren_chenghao);
            mTvTitleName.setText(getString(R.string.person_no_title_tip));
            mTvDescribe.setVisibility(View.GONE);
            // Resets the calorie text so a signed-out page does not keep the previous user's
            // total.
            dnv.setText(getString(R.string.public_xxx_calorie_count, NumberUtil.sysConvert(0)));
            return;
        }
        UserBean user = mUserInfoManageUtil.getUserInfo();
        mTvNick.setText(ObjectUtil.ifNull(user.getNickname()));
        GlideArms.with(this)
                .load(ObjectUtil.ifNull(user.getUserHeadPortrait(), ""))
                .error(R.drawable.public_default_avatar)
                .into(mCvPersonIco);
        showTitle(user.getTitleList());
        // The home-info request is skipped when no presenter was injected.
        if (mPresenter != null) mPresenter.requestPersonHomeInfo();
    }

    /** The worn title: first the one stored at login, then the one the home info answers. */
    private void showTitle(List<TitleList> titles) {
        // Only the first title in the list is shown. A null or empty list, or an ornament id of 0,
        // shows the no-title state.
        TitleList title = titles == null || titles.isEmpty() ? null : titles.get(0);
        if (title == null || title.getOrnamentId() == 0) {
            mTitleIco.setImageResource(R.drawable.me_moren_chenghao);
            mTvTitleName.setText(getString(R.string.person_no_title_tip));
            mTvDescribe.setVisibility(View.GONE);
        } else {
            PersonTitleUtil.setTitleImage(title.getOrnamentId(), mTitleIco);
            mTvTitleName.setText(title.getName());
            mTvDescribe.setVisibility(View.VISIBLE);
            mTvDescribe.setText(title.getDetails());
        }
    }

    @Override
    public void getPersonHomeInfoSuccess(PersonHomeBean homeInfo) {
        // After onDestroyView unbinds, mTvFansCount is null, so an answer that arrives once the
        // view is gone is dropped.
        if (homeInfo == null || mTvFansCount == null) return;
        // Kept so the follow, fans and calorie clicks pass the latest counts.
        mHomeBean = homeInfo;
        // The server's title list replaces the one drawn from the stored user.
        if (homeInfo.getUser() != null) showTitle(homeInfo.getUser().getTitleList());
        mTvFansCount.setText(String.valueOf(homeInfo.getFans()));
        mTvFollowCount.setText(String.valueOf(homeInfo.getAttentions()));
        mTvPraiseCount.setText(String.valueOf(homeInfo.getToSupports()));
        dnv.setText(getString(R.string.public_xxx_calorie_count, NumberUtil.sysConvert(homeInfo.getCalorie())));
    }

    @Override
    public void showAdsSuccess(AdsNumBean adsNum) {
    }

    /** Opens the screen when someone is signed in, else the login screen. */
    private void startIfLogin(Intent intent) {
        // When nobody is signed in, the login screen opens instead and the requested screen is not
        // opened afterwards. A successful login only refreshes this page through onActivityResult.
        if (!mUserInfoManageUtil.isLogin()) {
            startActivityForResult(new Intent(mContext, LoginOrRegisterActivity.class), REQUEST_LOGIN);
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of login, changes nothing here; onResume still
        // refreshes the page.
        if (requestCode == REQUEST_LOGIN && resultCode == LoginOrRegisterActivity.LOGIN_SUCCESS) refreshUi();
    }

    @OnClick(R2.id.rl_person_info)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, PersonHomeActivity.class);
        // A missing user id is sent as -1.
        intent.putExtra("userId", (long) ObjectUtil.ifNull(mUserInfoManageUtil.getUserId(), -1));
        startIfLogin(intent);
    }

    @OnClick(R2.id.tv_setting)
    public void onSettingClicked() {
        // The settings icon routes to the "/person/LetPlayChessActivity" path and has no login
        // check.
        ARouter.getInstance().build("/person/LetPlayChessActivity").navigation(getActivity());
    }

    @OnClick(R2.id.iv_switch_game)
    public void onSwitchGameClicked() {
        new SwitchGameDialog(getActivity()).show();
    }

    @OnClick(R2.id.iv_ads)
    public void onIVAdsClicked() {
        // The ad image acts exactly like the calorie row.
        onToCalorieClicked();
    }

    @OnClick(R2.id.ll_m_dynamic)
    public void onMDynamicClicked() {
        Intent intent = new Intent(mContext, PersonReleaseActivity.class);
        intent.putExtra("user_info", mUserInfoManageUtil.getUserInfo());
        startIfLogin(intent);
    }

    @OnClick(R2.id.ll_m_send_formation)
    public void onMSendFormationClicked() {
        openPersonFormation(1);
    }

    @OnClick(R2.id.ll_m_comment_formation)
    public void onMCommentFormationClicked() {
        openPersonFormation(2);
    }

    /**
     * Applies the same login check as startIfLogin, but navigates through ARouter with the start
     * type (1 from the send-formation row, 2 from the comment-formation row) and the stored user
     * as extras.
     */
    private void openPersonFormation(int startType) {
        if (!mUserInfoManageUtil.isLogin()) {
            startActivityForResult(new Intent(mContext, LoginOrRegisterActivity.class), REQUEST_LOGIN);
            return;
        }
        ARouter.getInstance()
                .build("/formation/PersonFormationActivity")
                .withInt("startType", startType)
                .withParcelable("user_info", mUserInfoManageUtil.getUserInfo())
                .navigation(getActivity());
    }

    @OnClick(R2.id.ll_me_collect)
    public void onCollectClicked() {
        startIfLogin(new Intent(mContext, MyCollectActivity.class));
    }

    @OnClick(R2.id.ll_m_msg_center)
    public void onMLlMMsgCenterClicked() {
        startIfLogin(new Intent(mContext, MessageCenterActivity.class));
    }

    @OnClick(R2.id.ll_won_praise)
    public void onWomPraiseCilcked() {
    }

    @OnClick(R2.id.ll_follow)
    public void onFollowCilcked() {
        Intent intent = new Intent(mContext, PersonFollowListActivity.class);
        // The count comes from the last home-info answer, or from the empty bean if none has
        // arrived yet.
        intent.putExtra(PersonHomeActivity.FOLLOW_COUNT, mHomeBean.getAttentions());
        startIfLogin(intent);
    }

    @OnClick(R2.id.ll_fans)
    public void onLLFansClicked() {
        Intent intent = new Intent(mContext, PersonFansListActivity.class);
        intent.putExtra(PersonHomeActivity.FANS_COUNT, mHomeBean.getFans());
        startIfLogin(intent);
    }

    @OnClick(R2.id.ll_calorie)
    public void onToCalorieClicked() {
        Intent intent = new Intent(mContext, PersonCalorieActivity.class);
        intent.putExtra(PersonCalorieActivity.CALORIE_COUNT, mHomeBean.getCalorie());
        startIfLogin(intent);
    }

    @OnClick(R2.id.rl_title_item)
    public void onTitleItemClicked() {
        startIfLogin(new Intent(mContext, PersonTitleActivity.class));
    }

    @OnClick(R2.id.ll_m_task)
    public void onLLMTaskClicked() {
        // The task entry is checked the same way, then opened by route path because
        // PrizeTaskActivity is registered with @Route.
        if (!mUserInfoManageUtil.isLogin()) {
            startActivityForResult(new Intent(mContext, LoginOrRegisterActivity.class), REQUEST_LOGIN);
            return;
        }
        ARouter.getInstance().build("/person/PrizeTaskActivity").navigation(getActivity());
    }

    @OnClick(R2.id.ll_m_invite)
    public void onLLMInviteClicked() {
        startIfLogin(new Intent(mContext, InviteActivity.class));
    }

    @OnClick(R2.id.ll_m_openegg)
    public void onLLMOpenEggClicked() {
        // The open-egg entry navigates without a login check, unlike the task and invite entries
        // beside it.
        ARouter.getInstance().build("/checker/ChestActivity").navigation(getActivity());
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which is what getPersonHomeInfoSuccess checks before
        // touching the views.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
    }
}
