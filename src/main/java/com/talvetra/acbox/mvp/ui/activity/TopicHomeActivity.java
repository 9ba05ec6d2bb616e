/*
 * Shows one topic's home screen: a full-screen header with the topic name, background image and
 * follow toggle, above a tabbed ViewPager of fragments supplied by other modules' services.
 * initData runs setup in a fixed order: it injects the routed services, reads the topic id and
 * default tab from the Intent, builds the pager from whichever services are present, then loads
 * topic data and the saved follow list from TopicSP. A follow tap goes to the presenter, and its
 * followSuccess callback updates the icon, rewrites the stored follow list and posts refresh
 * events. The release button opens a popup whose choice routes to the video, article or formation
 * publishing screen.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.TopicAllBean;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TopicType;
import com.talvetra.acbox.commonres.dialog.ChooseSendDynamicTypePopupWindow;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.GsonUtils;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.talvetra.acbox.commonservice.home.HomeInfoService;
import com.talvetra.acbox.di.component.DaggerTopicHomeComponent;
import com.talvetra.acbox.mvp.contract.TopicHomeContract;
import com.talvetra.acbox.mvp.presenter.TopicHomePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题首页
 */

@Route(path = "/app/TopicHomeActivity")
public class TopicHomeActivity extends BaseActivity<TopicHomePresenter> implements TopicHomeContract.View, ChooseSendDynamicTypePopupWindow.OnPopupWindowItemClickListener{
    @BindView(R.id.iv_follow)
    ImageView mIvFollow;
    @BindView(R.id.rl_rootview)
    RelativeLayout mRlRootview;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_label_name)
    TextView mTitle;
    @BindView(R.id.iv_topic_bg_img)
    ImageView mIvTopicBgImg;

    public static final String TOPIC = "TOPIC";//话题
    public static final String TYPE = "TYPE";//默认选中

    /**
     * Whether the user follows this topic. It drives the follow icon and is sent negated to the
     * presenter on each follow tap.
     */
    private boolean mFollow;
    private ChooseSendDynamicTypePopupWindow mPopupWindow;
    /** 话题id*/
    private int mTopic;
    /**
     * Tab to show first, read from the TYPE extra with 1 as the default.
     */
    private int mType;
    @Autowired(name = "/dynamic/service/DynamicInfoService")
    DynamicInfoService mDynamicInfoService;
    @Autowired(name = "/formation/service")
    FormationInfoService mFormationInfoService;
    @Autowired(name = "/home/service")
    HomeInfoService mHomeInfoService;
    /** 所有话题列表*/
    private Map<Integer, TopicType> mAllBeanMap = new HashMap<>();
    /** 关注的话题列表*/
    private List<Integer> mFollowTopicList;
    /**
     * Supplies login state and user id. A follow or release tap without login goes to the login
     * screen instead.
     */
    private UserInfoManageUtil mManageUtil;
    /** 选择视频请求*/
    private int REQUEST_VIDEO_CODE = 1;
    /**
     * Longest allowed video in milliseconds: 2 × 60 × 1000 = 120000, two minutes.
     */
    private final static int MAX_DURATION = 2 * 60 * 1000;
    /**
     * Editable copy of the saved follow list. followSuccess adds or removes this topic here and
     * writes the list back to TopicSP.
     */
    List<Integer> mArrayList;
    /**
     * One-element array holding mTopic. The topic id is passed to the fragment factories in this
     * form and is read from it for follow checks.
     */
    int[] mTopicIntArray;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter through TopicHomeActivity_MembersInjector.
        DaggerTopicHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fullScreen(true).init();
        // Must come before initViewPager, which adds a tab only for each routed service field this
        // call made non-null.
        ARouter.getInstance().inject(this);
        mManageUtil = new UserInfoManageUtil(this);
        mPopupWindow = new ChooseSendDynamicTypePopupWindow(this, this);
        mPopupWindow.setCenterShow(true);
        // Runs first so mTopicIntArray and mType are set before the pager and the topic header
        // read them.
        initBundleData();
        initViewPager();
        initTopic();
    }

    private void initTopic() {
        // Prefers the list cached under topic_all_list and, when none is stored, falls back to
        // all_topic.json read through JsonResolutionUtils.
        String topicJson = TopicSP.getString(this, "topic_all_list", "");
        if (TextUtils.isEmpty(topicJson)) {
            topicJson = JsonResolutionUtils.getJson(this, "all_topic.json");
        }
        LogUtils.warnInfo(TAG ,topicJson);
        //=====解析全部话题数据======
        List<TopicAllBean> topicAllList = GsonUtils.jsonStringConvertToList(topicJson, TopicAllBean[].class);
        // Flattens every group's topic types into mAllBeanMap keyed by topic id. If an id appears
        // twice, the later entry wins.
        for (int i = 0; i < topicAllList.size(); i++) {
            List<TopicType> topicTypeList = topicAllList.get(i).getTopicTypeList();
            for (int j = 0; j < topicTypeList.size(); j++) {
                TopicType topicType = topicTypeList.get(j);
                int topicId = topicType.getTopicId();
                mAllBeanMap.put(topicId, topicType);
            }
        }
        // Looks up this screen's topic to fill the title and background image below.
        TopicType topicType = mAllBeanMap.get(mTopicIntArray[0]);
        //======android5.0 及以上清空toolbar标题======
        if(Build.VERSION.SDK_INT >= 21) {
            mToolbar.setTitle("");
        }
        //==============设置Toolbar=============
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                killMyself();
            }
        });
        mTitle.setText(topicType.getName());
        GlideArms.with(this)
                .load(ObjectUtil.ifNull(topicType.getPic(), ""))
                .error(R.drawable.public_placeholder_img)
                .into(mIvTopicBgImg);
        /** =====关注话题数据===== */
        String followJson = TopicSP.getString(this, "topic_follow_list", "[0, 10, 4, 2, 7]");
        // The default follow list applies when nothing is saved, so the else branch is reached
        // only for a stored empty string. In that case the topic counts as not followed.
        if (!TextUtils.isEmpty(followJson)) {
            mFollowTopicList = GsonUtils.jsonStringConvertToList(followJson, Integer[].class);
            // Copied so followSuccess can edit and persist its own list while mFollowTopicList
            // keeps the values read here.
            mArrayList = new ArrayList(mFollowTopicList);
            if (mFollowTopicList.contains(mTopicIntArray[0])) {
                mFollow = true;
            } else {
                mFollow = false;
            }
        } else {
            mFollow = false;
        }
        setFollowRes();
    }

    /**
     * Redraws the follow icon from mFollow. It is called after the first load and after each
     * follow result.
     */
    private void setFollowRes() {
        if (mFollow) {
            mIvFollow.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_unfolllow_topic));
        } else {
            mIvFollow.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_folllow_topic));
        }
    }

    private void initBundleData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give topic 0 and type 1, so the article tab is preselected by
            // default.
            mTopicIntArray = new int[1];
            mTopic = intent.getIntExtra(TOPIC, 0);
            mType = intent.getIntExtra(TYPE, 1);
            mTopicIntArray[0] = mTopic;
        }
    }

    /**
     * Tabs follow this order: formation, article, post. Each fragment is added together with its
     * title only when its service was injected.
     */
    private void initViewPager() {
        List<String> tabDatas = new ArrayList<>();
        List<Fragment> vpFragments = new ArrayList<>();
        int currentItem = 0;
        if (mFormationInfoService != null) {
            tabDatas.add("阵容");
            vpFragments.add(mFormationInfoService.getFormationFragment(mTopicIntArray));
        }
        if (mHomeInfoService != null) {
            // Taking the list size before the add gives this tab's index. For example, with
            // formation present the article tab gets index 1, and without it index 0.
            if (mType == 1) currentItem = tabDatas.size();
            tabDatas.add("文章");
            vpFragments.add(mHomeInfoService.getHomeListFragment(mTopicIntArray));
        }
        if (mDynamicInfoService != null) {
            if (mType == 2) currentItem = tabDatas.size();
            tabDatas.add("帖子");
            vpFragments.add(mDynamicInfoService.getDynamicFragment(mTopicIntArray, true));
        }
        mVp.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), vpFragments, tabDatas));
        mTab.setupWithViewPager(mVp);
        // With at most three tabs, a limit of two keeps every page alive while swiping instead of
        // recreating fragments.
        mVp.setOffscreenPageLimit(2);
        // mType, the TYPE extra (0 formation, 1 article, 2 post), chooses the tab shown first; a
        // missing page falls back to the first tab.
        mVp.setCurrentItem(currentItem);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
     * 选择发送类型
     * @param position
     */
    @Override
    public void onPopupWindowItemClick(int position) {
        // Positions from ChooseSendDynamicTypePopupWindow are 0 video, 1 article and 2 formation.
        // Any other value does nothing.
        switch (position) {
            case 0:
                //视频
                RxPermissions rxPermissions = new RxPermissions(this);
                // Only a granted READ_EXTERNAL_STORAGE opens the picker, limited to one video and
                // tagged with REQUEST_VIDEO_CODE so onActivityResult can match it. A denial or
                // error does nothing.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean granted) {
                                if (granted) {
                                    SelectImageUtil.selectVideo(TopicHomeActivity.this, 1, REQUEST_VIDEO_CODE);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                break;
            case 1:
                //文章
                MobclickAgent.onEvent (this, "social_tap_publish_post_button");
                ARouter.getInstance()
                        .build("/home/ReleaseInformationActivity")
                        .withInt("topicId", mTopic)
                        .navigation(this);
                break;
            case 2:
                //阵容
                ReleaseInformationBean releaseInformationBean = new ReleaseInformationBean();
                releaseInformationBean.setVisible(1);
                // Opens the hero picker in publishing mode with a new ReleaseInformationBean
                // marked visible and this topic's id under the key Topic.
                ARouter.getInstance().build("/checker/ChosseHeroActivity")
                        .withInt("information_state", 2)
                        .withParcelable("information_release", releaseInformationBean)
                        .withBoolean("is_checker", true)
                        .withBoolean("need_draft_btn", true)
                        .withBoolean("is_out", true)
                        .withInt("Topic", mTopic)
                        .navigation(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the video picker's request when it returns RESULT_OK with data. Every
        // result still reaches super first.
        if (requestCode == REQUEST_VIDEO_CODE && resultCode == RESULT_OK && data != null) {//选择视频
            List<String> paths = Matisse.obtainPathResult(data);//获取选择视频返回的数据
            if (null == paths || paths.size() <= 0) return;
            LogUtils.debugInfo("=========>>>获取成功" + System.currentTimeMillis());
            // Only the first chosen path is used, matching the single-item pick.
            String videoPath = paths.get(0);
            // A clip over MAX_DURATION shows a warning and reruns the video choice, which asks for
            // permission and opens the picker again.
            if (checkVideoMaxDuration(videoPath, MAX_DURATION)) {
                ArmsUtils.makeText(this, "视频超过2分钟请重新选择");
                onPopupWindowItemClick(0);
                return;
            }
            MobclickAgent.onEvent (this, "social_publish_video");
            // Sends a fixed TopicBean with id 0, this topic's id and the chosen video path to the
            // release screen.
            ARouter.getInstance().build("/dynamic/ReleaseVideoActivity")
                    .withParcelable("topic", new TopicBean("综合", 0))
                    .withBoolean("is_dynamic_fragment", true)
                    .withBoolean("is_dynamic_fragment", true)
                    .withString("videoPath", videoPath)
                    .withInt("topicId", mTopic)
                    .navigation(this);
        }
    }

    /**
     * Returns true when the file at path plays longer than maxDuration ms, reading its length
     * through MediaPlayer. If setDataSource or prepare throws IOException, the duration stays 0
     * and the file counts as short enough. Against 120000, for example, 125000 gives true and
     * 90000 gives false.
     */
    private boolean checkVideoMaxDuration(String path, int maxDuration) {
        //android获取视频时长,返回当前视频文件的总时长（毫秒）
        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration = 0;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Releasing in finally frees the player on both the success path and the IOException
            // path.
            mediaPlayer.release();
        }
        if (duration > maxDuration) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers through TopicHomeActivity_ViewBinding
        // after the base onCreate returns.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_follow)
    public void onViewClicked() {
        if (!mManageUtil.isLogin()) {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
            return;
        }
        // Asks the presenter for the opposite of the current state. mFollow and the icon change
        // only when followSuccess is called.
        mPresenter.followTopic(mManageUtil.getLongUserId(), mTopicIntArray[0], !mFollow);
    }

    /**
     * 关注成功
     * @param b
     */
    @Override
    public void followSuccess(boolean b) {
        // b is the new follow state and replaces mFollow before the icon is redrawn.
        mFollow = b;
        setFollowRes();
        if (mFollow) {
            // The contains check keeps the topic id from being stored twice.
            if (!mArrayList.contains(mTopicIntArray[0])) {
                mArrayList.add(mTopicIntArray[0]);
            }
        } else {
            if (mArrayList.contains(mTopicIntArray[0])) {
                // Removes by the position found with indexOf, because remove(int) on a
                // List<Integer> would treat the topic id itself as an index.
                int index = mArrayList.indexOf(mTopicIntArray[0]);
                mArrayList.remove(index);
            }
        }
        // Saved as JSON under topic_follow_list, the same key initTopic reads, so the next launch
        // sees the new state.
        TopicSP.putString(this, "topic_follow_list", new Gson().toJson(mArrayList));
        postSwitchGameEvent();
    }

    /**
     * post切换游戏相关的Event
     */
    private void postSwitchGameEvent() {
        // Notifies other screens through EventBusManager with two MessageEvent keys, the refresh
        // event first.
        EventBusManager.getInstance().post(new MessageEvent("event_switch_game_refresh"));
        EventBusManager.getInstance().post(new MessageEvent("event_switch_game"));
    }

    @OnClick(R.id.iv_release)
    public void onMIvReleaseClicked() {
        if (!mManageUtil.isLogin()) {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
            return;
        }
        // Shows the publish-type popup over the root layout. Its choice comes back through
        // onPopupWindowItemClick.
        mPopupWindow.show(mRlRootview);
    }
}
