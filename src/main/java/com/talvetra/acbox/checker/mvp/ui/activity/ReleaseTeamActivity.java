/*
 * Screen for publishing a team of heroes under the current user. initData reads the hero list and
 * checker flag from the launching intent, shows the stored user's avatar and nickname, and
 * attaches watchers to the two text fields. A release tap checks that the name is not blank, then
 * passes the user id, name, description and a packed hero string to the injected presenter. The
 * presenter's success callback, releasTeamSuccess, records an analytics event, posts an event when
 * the flag is set, hides the keyboard and finishes.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.R2;
import com.talvetra.acbox.checker.di.component.DaggerReleaseTeamComponent;
import com.talvetra.acbox.checker.mvp.contract.ReleaseTeamContract;
import com.talvetra.acbox.checker.mvp.presenter.ReleaseTeamPresenter;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.EmptyUtils;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

@Deprecated
public class ReleaseTeamActivity extends BaseActivity<ReleaseTeamPresenter> implements ReleaseTeamContract.View {
    @BindView(R2.id.edt_squadName)
    EditText mEdtSquadName;
    @BindView(R2.id.edt_squadDescribe)
    EditText mEdtSquadDescribe;
    @BindView(R2.id.tv_release)
    TextView mTvRelease;
    @BindView(R2.id.iv_userhead)
    CircleImageView mIvUserhead;
    @BindView(R2.id.tv_username)
    TextView mTvUsername;

    /**
     * Set from the intent's hero_list extra and read when the release string is built.
     */
    private ArrayList<DotaHeroBean> mSwimHeroList;
    /**
     * Becomes true when the extra is absent, but keeps its default of false if getIntent returns
     * null.
     */
    private boolean mIsChecker;
    private UserInfoManageUtil mUserInfoManageUtil;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReleaseTeamComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_release_team; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // titleBar keeps top_view clear of the status bar, and keyboardEnable lets the layout
        // adjust when the soft keyboard opens.
        ImmersionBar.with(this).titleBar(R.id.top_view).keyboardEnable(true).init();
        getIntentData();
        initUser();
        mEdtSquadName.addTextChangedListener(new MaxLengthWatcher(25,mEdtSquadName));
        mEdtSquadDescribe.addTextChangedListener(new MaxLengthWatcher(800,mEdtSquadDescribe));
    }

    /**
     * describe :初始化用户信息
     *
     */
    private void initUser() {
        //初始化用户信息
        mUserInfoManageUtil=new UserInfoManageUtil(this);
        //初始化用户信息
        GlideArms.with(this).load(mUserInfoManageUtil.getUserInfo().getUserHeadPortrait())
                .error(ArmsUtils.getDrawablebyResource
                (this, R.drawable.public_default_avatar)).into(mIvUserhead);
        // The avatar falls back to the default drawable when loading fails; both the avatar and
        // the name come from the same stored user info.
        mTvUsername.setText(mUserInfoManageUtil.getUserInfo().getNickname());
    }

    private void getIntentData() {
        Intent intent=getIntent();
        if(intent!=null){
            mSwimHeroList=intent.getParcelableArrayListExtra("hero_list");
            mIsChecker=intent.getBooleanExtra("is_checker",true);
        }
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
        finish();
    }

    /**
     * SingleClick filters rapid repeat taps, so one quick double tap sends one release request.
     */
    @SingleClick
    @OnClick(R2.id.tv_release)
    public void onReleaseTeamClick() {
        MobclickAgent.onEvent(this,"rec_routine_tap_upload");
        // Blankness is tested on the trimmed name, yet the untrimmed name and description are
        // sent, so surrounding spaces reach the presenter.
        if (!EmptyUtils.isBlank(mEdtSquadName.getText().toString().trim())) {
            // With no presenter injected, the tap does nothing and shows no message.
            if (mPresenter != null) {
                mPresenter.releaseTeam(
                        mUserInfoManageUtil.getUserId(),
                        mEdtSquadName.getText().toString()
                        , mEdtSquadDescribe.getText().toString()
                        ,getReleaseHeroListString());
            }
        } else {
            ArmsUtils.makeText(this, ArmsUtils.getString(this, R.string.public_enter_validcontent));
        }
    }

    private String getReleaseHeroListString() {
        StringBuffer swimHeroListString=new StringBuffer();
        // Joins id:location pairs with commas, with none after the last pair: heroes (id 5,
        // location 1) and (id 9, location 3) give "5:1,9:3", and an empty list gives an empty
        // string.
        for (int i=0;i<mSwimHeroList.size();i++){
            int size=mSwimHeroList.size();
            DotaHeroBean dotaHeroBean=mSwimHeroList.get(i);
            swimHeroListString.append(dotaHeroBean.getHeroId()+":"+dotaHeroBean.getHeroLocation()+(i<(size-1)?",":""));
        }
        LogUtils.warnInfo("getReleaseHeroListString",swimHeroListString.toString());
        return swimHeroListString.toString();
    }

    @Override
    public void releasTeamSuccess() {
        MobclickAgent.onEvent(this,"rec_routine_uploaded");
        ArmsUtils.makeText(this,getString(R.string.checker_releaseteam_success));
        // Only when the checker flag is set is a MessageEvent tagged event_checker_release posted
        // on the shared event bus.
        if (mIsChecker) {
            EventBusManager.getInstance().post(new MessageEvent("event_checker_release"));
        }
        // Hides the keyboard while this window still has focus, then closes the screen;
        // onViewClicked, for back, follows the same order.
        SoftKeyboardUtils.hideSoftKeyboard(this);
        killMyself();
    }

    @SingleClick
    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        SoftKeyboardUtils.hideSoftKeyboard(this);
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
