/*
 * Shows one community topic: a header with the topic's title and background picture, a tab strip
 * over a ViewPager of DynamicTabFragment lists, a sort picker, and a button for publishing a video
 * or text post. Startup runs getIntentData, then the publish popup, initFragments, initViewPager
 * and initPopupWindow, so the topic is read before fragments are built from its id. The shared
 * sort value starts at 1 and changes through the drop-down. requestDynamicList pushes it to every
 * tab, and it also runs on resume after a publish event. Video publishing loops through
 * onActivityResult: the user picks a clip, its length is checked, the release screen opens, and a
 * successful release opens the picker again.
 */
package com.talvetra.acbox.dynamic.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TopicEnum;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.dialog.ChooseSendDynamicTypePopupWindow;
import com.talvetra.acbox.commonres.event.DynamicEvent;
import com.talvetra.acbox.commonres.utils.MediaPlayerUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.DropChoosePopupWindow;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.R2;
import com.talvetra.acbox.dynamic.di.component.DaggerDynamicTopicComponent;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicTopicPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicTabFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @description 社区专题页
 */
@Route(path = "/dynamic/DynamicTopicActivity")
public class DynamicTopicActivity extends BaseActivity<DynamicTopicPresenter> implements DynamicTopicContract.View, DropChoosePopupWindow.OnClickDropItemListener, ChooseSendDynamicTypePopupWindow.OnPopupWindowItemClickListener {
    /**
     * Intent extra key under which callers pass the TopicBean parcelable that getIntentData reads.
     */
    public static final String TOPIC_DATA = "topicData";
    //当前tab对应的fragment
    private DynamicTabFragment currTabFragment;
    //fragment列表
    private List<DynamicTabFragment> mTabFragments;
    //tab title列表
    @Inject
    List<String> tabNames;
    /**
     * Sort options handed to DropChoosePopupWindow; the id of the chosen entry becomes the sort
     * value.
     */
    @Inject
    List<TypeBean> sortList;

    @BindView(R2.id.dynamic_tab)
    TabLayout mDynamicTab;
    @BindView(R2.id.topic_dynamic_vp)
    ViewPager mTopicDynamicVp;

    /**
     * Created once in initPopupWindow and null before that, which the sort-label click handler
     * checks.
     */
    private DropChoosePopupWindow mPopupWindow;
    private ChooseSendDynamicTypePopupWindow mDynamicTypePopupWindow;

    @Inject
    RxErrorHandler mErrorHandler;

    //排序类型
    private int sort = 1;

    private TopicEnum mTopicEnum;
    private TopicBean mTopicBean;
    @BindView(R2.id.dynamic_fab)
    ImageButton mDynamicFab;
    @BindView(R2.id.tv_label_name)
    TextView mTvLabelName;
    @BindView(R2.id.iv_topic_bg_img)
    ImageView mIvTopicBgImg;
    @BindView(R2.id.tv_topic_title)
    TextView mTvTopicTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDynamicTopicComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dynamic_topic;
    }

    /**
     * Order matters: initFragments reads mTopicBean set by getIntentData and tabNames from
     * injection, and initViewPager needs the list that initFragments builds.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntentData();
        mDynamicTypePopupWindow = new ChooseSendDynamicTypePopupWindow(this, this);
        initFragments();
        initViewPager();
        initPopupWindow();
    }

    private void initViewPager() {
        mTopicDynamicVp.setCurrentItem(0);
        // The adapter receives the fragment list and tabNames together, so page i shows fragment i
        // under name i; initFragments builds exactly one fragment per name, which keeps both sizes
        // equal.
        mTopicDynamicVp.setAdapter(new CommonFragmentPagerAdapter<DynamicTabFragment>
                (getSupportFragmentManager(), mTabFragments, tabNames));
        // Links the tab strip to the pager, so tab titles come from the adapter and tapping a tab
        // switches pages.
        mDynamicTab.setupWithViewPager(mTopicDynamicVp);

        mTopicDynamicVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currTabFragment pointing at the page the user swiped or tapped to.
                if (mTabFragments != null)
                    currTabFragment = mTabFragments.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initFragments() {
        mTabFragments = new ArrayList<>();
        // With no injected names the list stays empty, so the pager has no pages and
        // requestDynamicList returns early.
        if (tabNames == null) return;
        for (int i = 0; i < tabNames.size(); i++) {
            // Each tab gets its index, the current sort and this page's own topic. After the loop,
            // currTabFragment is the last tab.
            currTabFragment = DynamicTabFragment.newInstance(new int[]{mTopicBean.getTopicId()}, i, sort, true);
            mTabFragments.add(currTabFragment);
        }
    }

    /**
     * 获取传递参数
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // ObjectUtil.ifNull is given a fresh TopicBean as the fallback for a missing extra.
            mTopicBean = ObjectUtil.ifNull(intent.getParcelableExtra(TOPIC_DATA), new TopicBean());
            mTopicEnum = TopicEnum.getTopic(mTopicBean.getTopicId());
            setTopic();
        }
    }

    private void setTopic() {
        mTvTopicTitle.setText(ObjectUtil.ifNull(mTopicBean.getName()));
        // Loads the topic picture into the header; if the load fails, public_placeholder_img is
        // shown instead.
        GlideArms.with(this).load((Object) ObjectUtil.ifNull(mTopicBean.getPic(), ""))
                .error(R.drawable.public_placeholder_img)
                .into(mIvTopicBgImg);
    }

    private void initPopupWindow() {
        mPopupWindow = new DropChoosePopupWindow(this, sortList, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A release screen that returns RESULT_OK sends the user straight back into video
        // selection through onPopupWindowItemClick(0).
        if (requestCode == RELEASE_VIDEO_CODE && resultCode == RESULT_OK) {   //发布视频返回
            onPopupWindowItemClick(0);
        }
        // Only the first picked path is used; a null or empty result does nothing.
        if (requestCode == REQUEST_VIDEO_CODE && resultCode == RESULT_OK && data != null) {
            List<String> strings = Matisse.obtainPathResult(data);
            if (strings != null && strings.size() > 0) {
                LogUtils.debugInfo("=========>>>获取成功" + System.currentTimeMillis());
                String videoPath = strings.get(0);
                //长度校验
                if (MediaPlayerUtils.checkVideoMaxDuration(videoPath, MAX_DURATION)) {
                    ArmsUtils.makeText(this, "视频超过2分钟请重新选择");
                    onPopupWindowItemClick(0);
                } else {
                    MobclickAgent.onEvent(this, "social_publish_video");
                    Intent data1 = new Intent(this, ReleaseVideoActivity.class);
                    // The release screen receives a TopicBean built from a fixed name and id 0,
                    // not mTopicBean from this page.
                    data1.putExtra("topic", new TopicBean("综合", 0));
                    data1.putExtra("is_dynamic_fragment", true);
                    data1.putExtra("videoPath", videoPath);
                    // RELEASE_VIDEO_CODE routes this screen's result back to the first branch of
                    // this method.
                    startActivityForResult(data1, RELEASE_VIDEO_CODE);
                    LogUtils.debugInfo("=========>>>开始跳转" + System.currentTimeMillis());
                }
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onDynamicEvent(DynamicEvent event) {//收到发布动态消息后标记需要刷新列表
        // Each event overwrites the flag. onResume clears it after refreshing all tabs once.
        isNeedRefresh = event.isReleaseDynamic();
    }

    /**
     * Set by onDynamicEvent and consumed in onResume, so a publish event received while this
     * screen is in the background triggers a refresh when it comes back.
     */
    private boolean isNeedRefresh;

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the refresh, so one event causes exactly one refresh.
        if (isNeedRefresh) {
            isNeedRefresh = false;
            requestDynamicList();
        }
    }

    /**
     * The two distinct request codes, 1 and 2, let onActivityResult tell the picker result apart
     * from the release-screen result.
     */
    public static final int REQUEST_VIDEO_CODE = 1;
    private static final int RELEASE_VIDEO_CODE = 2;

    /**
     * Two minutes in milliseconds: 120 * 1000 = 120000, passed to the length check on the picked
     * video.
     */
    private static final int MAX_DURATION = 120 * 1000;

    @Override
    public void getDynamicListSuccess(List<DynamicBean> datas, CallBackResponse.Page pageData) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails fast in Preconditions before reaching ArmsUtils.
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
        // ImmersionBar treats R.id.top_view as the title bar, so the header sits below the status
        // bar.
        ImmersionBar.with(this).
                titleBar(R.id.top_view).
                init();
    }

    @OnClick(R2.id.iv_back)
    public void onMIvBackClicked() {
        killMyself();
    }

    @SingleClick
    @OnClick(R2.id.ll_sort_label)
    public void onMLlSortLabelClicked() {
        // The sort window appears anchored to the label that shows the current sort name.
        if (mPopupWindow != null) {
            mPopupWindow.showWindow(mTvLabelName);
        }
    }

    @SingleClick
    @OnClick(R2.id.dynamic_fab)
    public void onMDynamicFabClicked() {
        UserInfoManageUtil util = new UserInfoManageUtil(this);
        // Publishing requires a login; otherwise the login route opens instead of the type popup.
        if (util.isLogin()) {
            if (mDynamicTypePopupWindow != null) {
                mDynamicTypePopupWindow.show(mTvTopicTitle);
            }
        } else {
            Utils.navigation(this, "/person/LoginOrRegisterActivity");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickedDropItem(TypeBean typeBean) {
        // The chosen id replaces the shared sort; for example, picking an option with id 2 changes
        // sort from its start value 1 to 2, and every tab then reloads with 2.
        sort = typeBean.getId();
        mTvLabelName.setText(typeBean.getName());
        mPopupWindow.dismiss();
        requestDynamicList();
    }

    /**
     * 请求动态列表
     */
    private void requestDynamicList() {
        // The loop refreshes every tab, not just the visible one, and leaves currTabFragment on
        // the last tab rather than on the selected page.
        if (mTabFragments == null || mTabFragments.size() == 0) return;
        for (int i = 0; i < mTabFragments.size(); i++) {
            currTabFragment = mTabFragments.get(i);
            currTabFragment.refreshList(sort);
        }
    }

    @Override
    public void onPopupWindowItemClick(int position) {
        // Positions other than 0 and 1 are ignored.
        switch (position) {
            case 0:  //选择视频
                // Position 0 asks for READ_EXTERNAL_STORAGE first; the picker opens only when the
                // permission is granted, and both refusal callbacks do nothing.
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // REQUEST_VIDEO_CODE routes the pick result to the Matisse branch of
                        // onActivityResult.
                        SelectImageUtil.selectVideo(DynamicTopicActivity.this, 1, REQUEST_VIDEO_CODE);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {

                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                    }
                }, new RxPermissions(this), mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case 1: //文字
                MobclickAgent.onEvent(this, "social_tap_publish_post_button");
                // Started through launchActivity without a request code, so onActivityResult never
                // sees this screen's result.
                Intent intent = new Intent(this, ReleaseDynamicActivity.class);
                intent.putExtra("topic", new TopicBean("综合", 0));
                intent.putExtra("is_dynamic_fragment", true);
                launchActivity(intent);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
