/*
 * Hosts the app's main screen, where a bottom radio group switches among up to four tab fragments
 * in one frame by hiding the current one and then adding or showing the target. On startup it
 * sends first-run users to game selection, restores the saved game type, asks for permissions, and
 * asks the presenter for a token, a version check, chest data and hero and fetter lists. Hero and
 * fetter JSON comes from preferences or bundled files and is handed to static utility state. A
 * one-shot isLoading flag gates each broadcast of the game-switch refresh events. Event-bus
 * subscribers switch tabs and drive the unread badge, and presenter callbacks show the update
 * dialog, stream the downloaded APK to external storage and launch the installer.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.bean.AppVersionBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.FetterSP;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.GameTypeSP;
import com.talvetra.acbox.commonres.game.GameUtils;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.interfaces.IBackInterface;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.NetUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.SpUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.commonservice.checker.CheckerInfoService;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.talvetra.acbox.commonservice.home.HomeInfoService;
import com.talvetra.acbox.commonservice.person.PersonInfoService;
import com.talvetra.acbox.di.component.DaggerMainActivityComponent;
import com.talvetra.acbox.mvp.contract.MainActivityContract;
import com.talvetra.acbox.mvp.presenter.MainActivityPresenter;
import com.talvetra.acbox.mvp.ui.dialog.AppUpdateDialog;
import com.talvetra.acbox.mvp.ui.fragment.DataFragment;
import com.talvetra.acbox.mvp.ui.fragment.GameCircleFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

@SuppressWarnings("ResultOfMethodCallIgnored")
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View, RadioGroup.OnCheckedChangeListener, IBackInterface {
    /**
     * Tab fragments in index order home, game circle, data, person. currFragment is used directly
     * as a position in this list, so if either injected service is null the list is shorter and
     * later positions shift down.
     */
    private List<Fragment> mFragments;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long mPressedTime;
    /**
     * Index of the selected tab: 0 home, 1 community, 2 checker (data), 3 person. getFragment
     * reads it, so it must be set before each switch.
     */
    private int currFragment;
    private RxPermissions mPermissions;
    /**
     * Fragment stored through setSelectedFragment. onBackPressed casts it to DataFragment while
     * tab 2 is selected.
     */
    private Fragment fragment;
    /**
     * Created only in initDownloadProgress, after the storage permissions are granted. saveApkFile
     * updates and dismisses it.
     */
    private ProgressDialog downloadProgress;
    /**
     * Fragment currently shown in fl_content. It is null until the first switch, so that switch
     * has nothing to hide.
     */
    private Fragment mFragment;

    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.rg)
    RadioGroup mRgMain;
    @BindView(R.id.btn_person)
    Button mBtnPerson;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_community)
    RadioButton rbCommunity;
    @BindView(R.id.rb_checker)
    RadioButton mRbChecker;
    /**
     * The ARouter services stay null until ARouter.getInstance().inject(this) runs in initData.
     * initFragment reads them and so must run after that call.
     */
    @Autowired(name = "/dynamic/service/DynamicInfoService")
    DynamicInfoService mDynamicInfoService;

    @Autowired(name = "/formation/service")
    FormationInfoService mFormationInfoService;

    @Autowired(name = "/person/service")
    PersonInfoService mPersonInfoService;

    @Autowired(name = "/checker/service")
    CheckerInfoService mCheckerInfoService;
    @Autowired(name = "/home/service")
    HomeInfoService mHomeInfoService;

    /**
     * Red-dot badge on the person button. A count of -1 draws a bare dot and 0 removes it.
     */
    private QBadgeView mBadgeView;
    /**
     * One-shot gate for postSwitchGameEvent. Every caller sets it to true first, and the post
     * clears it, so each call sends the refresh events once.
     */
    private boolean isLoading;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view, then injects the
        // presenter into mPresenter.
        DaggerMainActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static flag that initData sets, so it no longer reports this screen as
        // created.
        AppConfiguration.mMainActivityHasCreated = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout as the content view.
        return R.layout.activity_main; //返回首页的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The flag defaults to true when it was never stored. A first launch opens game selection
        // and finishes here, so none of the setup below runs.
        if (AppSP.getBoolean(this, AppSP.ISFIRST, true)) {//第一次启动先选择游戏
            Utils.navigation(this, "/app/SelectGameActivity");
            finish();
            return;
        }
        // Falls back to game type 1 when none is saved. The switch is made without posting an
        // event, because no fragment exists yet to receive it.
        GameUtils.switchGameTypeWithoutEvent(this, GameTypeSP.getInt(this, GameTypeSP.GAME_TYPE, 1));//恢复上次选择的游戏
        mPermissions = new RxPermissions(this);
        // A refusal of either permission ends this activity inside the subscriber.
        requestAppNeedPermission();//申请应用所需要的权限
        initBadgeView();
        AppConfiguration.mMainActivityHasCreated = true;
        LogUtils.warnInfo(TAG, "requestHeroAndFetterList == " + System.currentTimeMillis());
        getToken();
        initializeForegroundBitmap();
        checkVersion();//检查版本更新
        getAllChest();
        // Must run before initFragment, which builds the home and person tabs from the injected
        // services.
        ARouter.getInstance().inject(this);
        initFragment();//初始化fragment
        setListener();
        // Shows tab 0 once the list and the listener exist.
        checkDefaultFragment();//选择home fragment
        getChessData();//获取棋子羁绊的数据
    }

    private void getToken() {
        // The presenter is asked for a token only when a network is available and a presenter was
        // injected.
        if (NetUtils.hasNetwork(this) && mPresenter != null) {
            mPresenter.getToken(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen triggers a presenter sign-in, not
        // only the first start.
        signIn();
    }

    private void signIn() {
        if (mPresenter != null) {
            mPresenter.signIn();
        }
    }


    private void initializeForegroundBitmap() {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // Decodes the mask drawable with default options and stores it in a static field on
        // AppConfiguration for other code to read.
        AppConfiguration.mForegroundBitmap = BitmapFactory.decodeResource(
                this.getResources(),
                R.drawable.public_banner_mask,
                newOpts);
    }

    private void requestAppNeedPermission() {
        // RxPermissions emits one combined Boolean for this request, which is true only if both
        // permissions are granted.
        mPermissions.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull Boolean granted) {
                        // On refusal it shows a toast, opens this app's system settings page and
                        // closes the main screen.
                        if (!granted) {//有一个未允许就退出应用
                            Toast.makeText(MainActivity.this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", (Toast.LENGTH_LONG)).
                                    show();
                            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The settings action uses a package: URI to select which app's
                            // details page to open.
                            localIntent.setData(Uri.parse("package:" + MainActivity.this.getPackageName()));
                            startActivity(localIntent);
                            finish();
                        }
                    }

                    // Errors from the permission stream are ignored, so the app keeps running
                    // without handling them.
                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查版本更新
     */
    private void checkVersion() {

        if (mPresenter != null) {
            mPresenter.checkAppVersion();
        }
    }

    @Override
    public void setSelectedFragment(Fragment fragment) {
        // The stored fragment is used only by onBackPressed while the data tab is selected.
        this.fragment = fragment;
    }

    private void getAllChest() {
        if (mPresenter != null) {
            mPresenter.getAllChest();
        }
    }

    private void initBadgeView() {
        mBadgeView = new QBadgeView(this);
        mBadgeView.bindTarget(mBtnPerson);
        mBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        // Pins the badge to the top-end corner of the person button. The true flag makes the 20
        // and 0 offsets dp values.
        mBadgeView.setGravityOffset(20, 0, true);
    }

    private void getChessData() {
        // If the cached fetter data for types 8 to 11 is all present, the loaded data is broadcast
        // at once. A network refresh is then requested anyway whenever one is possible.
        if (getData()) {
            LogUtils.warnInfo(TAG, "swimFetterList==111");
            isLoading = true;
            postSwitchGameEvent();
        }
        if (NetUtils.hasNetwork(this) && mPresenter != null) {
            mPresenter.requestHeroAndFetterListN(0);
        }
    }

    private void setListener() {
        mRgMain.setOnCheckedChangeListener(this);
    }

    //默认选中第一页
    private void checkDefaultFragment() {
        // Selects tab 0 without checking rbHome. Because mFragment is still null, switchFragment
        // only adds the home fragment.
        currFragment = 0;
        Fragment targetFragment = getFragment();
        switchFragment(mFragment, targetFragment);
        LogUtils.warnInfo(TAG, "switchFragment == " + System.currentTimeMillis());
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void checkDefaultFragment(MessageEvent event) {
        // The simple event bus delivers every MessageEvent to each subscriber of that type, so
        // each handler filters on its own message string. onExitEvent also reacts to "event_exit".
        if (event.getMsg().equals("event_exit")) {
            // Checking a radio button calls onCheckedChanged, which performs the actual fragment
            // switch.
            rbHome.setChecked(true);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void switchDynamicFragment(MessageEvent event) {
        if (event.getMsg().equals("event_switch_dynamic")) {
            rbCommunity.setChecked(true);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void switchFormationFragment(MessageEvent event) {
        if (event.getMsg().equals("event_switch_formation")) {
            // The formation event also selects the community tab, the same as the dynamic event.
            rbCommunity.setChecked(true);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void switchHomeFragment(MessageEvent event) {
        if (event.getMsg().equals("event_switch_home")) {
            rbHome.setChecked(true);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onExitEvent(MessageEvent event) {
        if (event.getMsg().equals("event_exit")) {
            rbHome.setChecked(true);
            mBadgeView.setBadgeNumber(0);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onSwitchGameTempEvent(MessageEvent event) {
        if (event.getMsg().equals("event_switch_game_temp")) {
            LogUtils.warnInfo(TAG, "switchGameType == " + AppConfiguration.mGameType);
            // A game change rebroadcasts the data for the new game and fetches its chest data
            // again.
            isLoading = true;
            postSwitchGameEvent();
            getAllChest();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(MessageEvent event) {
        if (event.getMsg().equals("event_login_success")) {
            LogUtils.warnInfo(TAG, "EVENT_LOGIN_SUCCESS == ");
            // After login, the followed topics are fetched. The answer arrives in
            // requestFollowTopicSuccess.
            mPresenter.requestFollowTopic();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGetHeroFetterMainEvent(MessageEvent event) {
        if (event.getMsg().equals("event_get_herofetter_main")) {
            isLoading = true;
            postSwitchGameEvent();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onHaveNewMessageEvent(MessageEvent event) {
        if (event.getMsg().equals("event_have_new message")) {
            // A count of -1 draws the dot without a number.
            mBadgeView.setBadgeNumber(-1);//设置纯小红点
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onMessageClickedEvent(MessageEvent event) {
        if (event.getMsg().equals("event_message_clicked")) {
            mBadgeView.setBadgeNumber(0);//清除小红点
        }
    }


    private void initFragment() {
        // The order of the adds sets the tab indexes used by currFragment. Home and person are
        // added only when their service was injected.
        mFragments = new ArrayList<>();
        if (mHomeInfoService != null) {
            mFragments.add(mHomeInfoService.getHomeFragment());
        }
        mFragments.add(new GameCircleFragment());
        mFragments.add(DataFragment.newInstance());
        if (mPersonInfoService != null) {
            mFragments.add(mPersonInfoService.getPersonFragment());
        }
    }

    /**
     * 设置按两次back后退出应用
     */
    @Override
    public void onBackPressed() {
        // On the data tab, the DataFragment gets the back press first. If it handles the press,
        // the exit logic is skipped.
        if (currFragment == 2 && fragment != null && ((DataFragment) fragment).onBackPressed()) {
            return;
        }
        long mNowTime = System.currentTimeMillis();//获取第一次按键时间
        // Example: with mPressedTime at 0, a press at 10000 ms gives a gap over 2000, so the toast
        // shows and 10000 is stored. A press at 11500 gives 1500, so the activity exits. A press
        // at 12500 instead would give 2500 and show the toast again.
        if ((mNowTime - mPressedTime) > 2000) {//比较两次按键时间差
            // The toast joins the double-press prompt with the app name.
            ArmsUtils.makeText(getApplicationContext(), ArmsUtils.getString(getApplicationContext(), R.string.public_double_click) + ArmsUtils.getString(getApplicationContext(), R.string.public_app_name));
            mPressedTime = mNowTime;
        } else {//退出程序
            super.onBackPressed();
        }
    }

    /**
     * 未登录时跳转到登录页面
     *
     * @return 是否已登录
     */
    private boolean checkLogin() {
        // A user who is not logged in is sent to the login screen, and the caller treats the tab
        // as refused.
        if (!new UserInfoManageUtil(this).isLogin()) {//没有登录
            ARouter.getInstance().build("/person/LoginOrRegisterActivity").navigation(this);
            return false;
        }
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Choosing the person tab without a login re-checks the button of the current tab. That
        // call re-enters this method with that id, and switchFragment then finds the same fragment
        // and does nothing. Index 3 has no case here.
        if (checkedId == R.id.rb_person && !checkLogin()) {
            switch (currFragment) {
                case 0: {
                    rbHome.setChecked(true);
                    break;
                }
                case 1: {
                    rbCommunity.setChecked(true);
                    break;
                }
                case 2: {
                    mRbChecker.setChecked(true);
                    break;
                }
            }
            return;
        }
        switch (checkedId) {
            case R.id.rb_home:
                currFragment = 0;
                // Light tabs use a dark status-bar font. The person tab uses a light font instead.
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.public_white)
                        .init();
                break;
            case R.id.rb_community:
                currFragment = 1;
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.public_white)
                        .init();
                break;
            case R.id.rb_checker:
                currFragment = 2;
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)
                        .navigationBarColor(R.color.public_white)
                        .init();
                break;
            case R.id.rb_person:
                currFragment = 3;
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .statusBarDarkFont(false)
                        .navigationBarColor(R.color.public_white)
                        .init();
                break;
            default:
                break;
        }
        // Sends the tab-tap analytics event before the switch.
        MobclickEvent(currFragment);
        Fragment targetFragment = getFragment();
        switchFragment(mFragment, targetFragment);
    }

    /**
     * Maps the tab index to an analytics event name. Indexes 0, 1 and 3 have names, and any other
     * index goes through the default branch.
     */
    private void MobclickEvent(int id) {
        String info = null;
        switch (id) {
            case 0:
                info = "tap_home_page";
                break;
            case 1:
                info = "tap_social_page";
                break;
            case 3:
                info = "tap_my_page";
                break;
            default:
                break;
        }
        MobclickAgent.onEvent(this, info);
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Reselecting the shown fragment opens no transaction and posts no barrage refresh.
        if (from != to) {
            mFragment = to;
            FragmentManager fm = getSupportFragmentManager();
            //获取FragmentTransaction来开启事务
            FragmentTransaction ft = fm.beginTransaction();
            /**
             * 判断此Fragment是否已经添加到FragmentTransaction事务中
             */
            if (!to.isAdded() && !to.isDetached()) {
                //如果没有被添加
                //隐藏当前fragment，显示下一个
                if (from != null) {
                    ft.hide(from);
                }
                if (to != null) {
                    // commitAllowingStateLoss lets the switch commit even after the state has been
                    // saved, where commit would throw an IllegalStateException.
                    ft.add(R.id.fl_content, to).commitAllowingStateLoss();
                }
            } else {
                //如果已经被添加
                //隐藏当前Fragment
                if (from != null) {
                    ft.hide(from);
                }
                if (to != null) {
                    ft.show(to).commitAllowingStateLoss();
                }
            }
            // Each time the home tab becomes visible, its barrage is asked to refresh.
            if (currFragment == 0) {
                //刷新首页弹幕
                EventBusManager.getInstance().post(new MessageEvent("event_reflesh_barrage"));
            }
        }
    }

    private Fragment getFragment() {
        // Throws IndexOutOfBoundsException when currFragment is not below the list size, for
        // example index 3 when the person service was not injected.
        return mFragments.get(currFragment);

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Throws a NullPointerException for null before showing the snackbar.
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
     * Writes nothing and skips the superclass call, so no fragment or view state goes into the
     * bundle.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Loads the bundled JSON files for game types 1 to 11 into the hero and fetter utilities,
     * ignoring anything cached in preferences, then broadcasts the data.
     */
    public void getLocalDataSuccess() {
        LogUtils.warnInfo("mFormationBeans", "0-0");
        // The bounds are inclusive, so eleven game types are loaded.
        for (int i = 1; i <= 11; i++) {
            String swimFetterList = JsonResolutionUtils.getJson(this, JsonResolutionUtils.getFetterJsonType(i));
            LogUtils.warnInfo(TAG, "swimFetterList== " + swimFetterList);
            HeroUtils.getAllFetterList(swimFetterList, i);
            FetterUtils.setAllGameFetter(i, swimFetterList);
            FetterUtils.setAllFetter(i, swimFetterList);
            String swimHeroList = JsonResolutionUtils.getJson(this, JsonResolutionUtils.getHeroJsonType(i));
            LogUtils.warnInfo(TAG, "swimHeroList== " + swimHeroList);
            HeroUtils.getAllHeroList(swimHeroList, i);
        }
        LogUtils.warnInfo("mFormationBeans", "0000");
        isLoading = true;
        postSwitchGameEvent();
    }

    @Override
    public void getDataSuccess() {
        LogUtils.warnInfo(TAG, "getDataSuccess == " + System.currentTimeMillis());
        String swimFetterList = FetterSP.getString(this, FetterSP.getFetterSPType(AppConfiguration.mGameType), "");
        LogUtils.warnInfo(TAG, "swimFetterList== " + swimFetterList);
        HeroUtils.getAllFetterList(swimFetterList, AppConfiguration.mGameType);
        FetterUtils.setAllFetter(AppConfiguration.mGameType, swimFetterList);
        String swimHeroList = HeroSP.getString(this, HeroSP.getHeroSPType(AppConfiguration.mGameType), "");
        LogUtils.warnInfo(TAG, "swimHeroList== " + swimHeroList);
        HeroUtils.getAllHeroList(swimHeroList, AppConfiguration.mGameType);
        isLoading = true;
        postSwitchGameEvent();
    }

    /**
     * The check consumes the flag, so a second call without setting it again posts nothing.
     * Subscribers receive the refresh event before the switch event.
     */
    private void postSwitchGameEvent() {
        if (isLoading) {
            isLoading = false;
            EventBusManager.getInstance().post(new MessageEvent("event_switch_game_refresh"));
            EventBusManager.getInstance().post(new MessageEvent("event_switch_game"));
            LogUtils.warnInfo("mFormationBeans", "222");
        }
    }

    @Override
    public void showUpdateDialog(AppVersionBean versionBean, String appUrl) {
        // Builds the dialog from the version description. The listener reports whether the user
        // chose to update now or to ignore the update.
        new AppUpdateDialog(this, versionBean.getDescription(), new AppUpdateDialog.OnUpdateListener() {
            @Override
            public void updateClicked(boolean isUpdate) {
                if (isUpdate) {
                    MobclickAgent.onEvent(MainActivity.this, "update_click_now");
                    // The download starts only after both storage permissions are granted. A
                    // refusal does nothing.
                    mPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean granted) {
                                    if (granted) {
                                        mPresenter.downLoadNewApk(appUrl);
                                        initDownloadProgress();
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    MobclickAgent.onEvent(MainActivity.this, "update_click_ignore");
                    // Ignoring stores the offered serial under ignoreVersionCode in the
                    // app_version preferences.
                    SpUtil.getInstance(MainActivity.this, "app_version", Context.MODE_PRIVATE).put("ignoreVersionCode", versionBean.getSerial());
                }
            }
        }).show();
    }

    private void initDownloadProgress() {
        // The bar range is 0 to 100, matching the percentage that saveApkFile computes. It cannot
        // be cancelled, so it stays up until saveApkFile dismisses it.
        downloadProgress = new ProgressDialog(MainActivity.this);
        downloadProgress.setMax(100);
        downloadProgress.setTitle("正在下载...");
        downloadProgress.setCancelable(false);
        downloadProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadProgress.setIndeterminate(false);
        downloadProgress.show();
    }

    @Override
    public void saveApkFile(final ResponseBody body, String fileName) {
        // Streams the response body in 4 KB chunks into a file under the external storage root,
        // updates the progress bar after each chunk, and then hands the file to installApk.
        String dir = Environment.getExternalStorageDirectory().getAbsolutePath();//获取外部存储的绝对路径
        if (dir != null) {
            InputStream is = null;
            byte[] buf = new byte[4096];
            int len;
            FileOutputStream fos = null;
            try {
                File f = new File("acbox.apk");
                if (!f.exists()) {
                    f.mkdirs();
                }
                double sum = 0;
                // The byte counts are doubles so the division is not integer division. For
                // example, 1048576 bytes received of 4194304 gives 0.25, and the bar shows 25.
                double countLength = body.contentLength();
                is = body.byteStream();
                fos = new FileOutputStream(dir + "/" + f);
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    final double progress = sum / countLength;
                    // The update is posted with runOnUiThread so the dialog is touched on the main
                    // thread. The final copy fixes each chunk's value for its Runnable.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downloadProgress.setProgress((int) (progress * 100));
                        }
                    });
                }
                // The dialog closes and the stream is flushed before the installer is started.
                downloadProgress.dismiss();
                fos.flush();
                installApk(f);//弹出安装窗口 安装apk
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure during the download, the partial acbox.apk in the storage root is
                // deleted and a failure toast is shown on the main thread.
                new File(dir + "/acbox.apk").delete();//删除未下载完整的文件
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, "下载失败，请稍后重试", Toast.LENGTH_LONG).show();
                    }
                });
            } finally {
                // Each stream is closed in its own try block, so a failure closing one does not
                // skip the other.
                if (downloadProgress.isShowing()) {
                    downloadProgress.dismiss();
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (downloadProgress.isShowing()) {
                downloadProgress.dismiss();
            }
        }
    }

    @Override
    public void requestFollowTopicSuccess(List<Integer> response) {
        // A non-empty list of topic ids is saved as JSON under topic_follow_list. A null or empty
        // list sends the locally stored follow list to the server instead. Both paths then
        // broadcast the data.
        if (response != null && response.size() > 0) {
            Gson gson = new Gson();
            LogUtils.warnInfo(TAG, gson.toJson(response));
            TopicSP.putString(this, "topic_follow_list", gson.toJson(response));
        } else {
            mPresenter.followTopic(TopicSP.getFollowTopic(this));
        }
        isLoading = true;
        postSwitchGameEvent();
    }

    private void installApk(File f) {
        if (f != null) {
            File file = new File(Environment.getExternalStorageDirectory(), f.getAbsolutePath());
            Intent intent = new Intent();
            //执行动作
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            //安装APK
            if (Build.VERSION.SDK_INT > 23) {
                Uri apkUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file);
                //Granting Temporary Permissions to a URI
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                LogUtils.debugInfo("=========>>>apk_file_path", f.getAbsolutePath());
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            //验证是否能匹配到对应activity
            List<ResolveInfo> infos = this.getPackageManager().queryIntentActivities(intent, 0);
            if (infos.size() > 0) {
                //跳转到安装页面
                this.startActivity(intent);
            }
        }
    }

    //获取棋子羁绊的数据
    private boolean getData() {
        // Loads cached hero and fetter JSON for game types 1 to 11. Empty fetter data for types 1
        // to 7 falls back to the bundled files, but an empty entry for types 8 to 11 stops the
        // loop and returns false. Example: if type 9 is missing, types 1 to 8 are loaded and 9 to
        // 11 are not.
        boolean isEnough = true;
        for (int i = 1; i <= 11; i++) {
            String swimFetterList = FetterSP.getString(this, FetterSP.getFetterSPType(i), "");
            if (i > 7) {
                if (TextUtils.isEmpty(swimFetterList)) {
                    LogUtils.warnInfo(TAG, "swimFetterList==000");
                    isEnough = false;
                    break;
                }
            } else {
                if (TextUtils.isEmpty(swimFetterList)) {//拿本地文件
                    swimFetterList = JsonResolutionUtils.getJson(this, JsonResolutionUtils.getFetterJsonType(i));
                }
            }
            HeroUtils.getAllFetterList(swimFetterList, i);
            FetterUtils.setAllGameFetter(i, swimFetterList);
            FetterUtils.setAllFetter(i, swimFetterList);

            String swimHeroList = HeroSP.getString(this, HeroSP.getHeroSPType(i), "");
            LogUtils.warnInfo("currentTimeMillis", "swimHeroList==" + swimHeroList);
            // Hero lists fall back to the bundled files for every game type.
            if (TextUtils.isEmpty(swimHeroList)) {//拿本地文件
                swimHeroList = JsonResolutionUtils.getJson(this, JsonResolutionUtils.getHeroJsonType(i));
            }
            HeroUtils.getAllHeroList(swimHeroList, i);

        }
        return isEnough;
    }

    /**
     * These contract callbacks, followTopicSuccess, showLoading and hideLoading, take no action on
     * this screen.
     */
    @Override
    public void followTopicSuccess() {

    }

    @Override
    public Activity getActivity() {
        // Gives the presenter this activity wherever the contract needs a context or host.
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
