/*
 * Hosts a pager of DynamicTabFragment tabs, one per injected tab name, each built with the topic
 * ids, the sort id and the topic-page flag. Choosing an entry in the sort dropdown stores its id,
 * hands the bean to the visible tab and refreshes every tab; release and login events also refresh
 * all tabs. The floating button opens a chooser for a text post or a local video; a picked video
 * passes a duration check in onActivityResult before the release screen opens, and a successful
 * release reopens the picker. Both click handlers run their bodies only through SingleClickAspect,
 * via closure objects holding the fragment and a per-click join point. initData uses the bound
 * views and injected lists, so it depends on injection and on the binding done in onCreateView.
 */
package com.talvetra.acbox.dynamic.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JzvdStd;
import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.dialog.ChooseSendDynamicTypePopupWindow;
import com.talvetra.acbox.commonres.event.DynamicEvent;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.MediaPlayerUtils;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.ControlScrollViewPager;
import com.talvetra.acbox.commonres.widget.DropChoosePopupWindow;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.di.component.DaggerDynamicFragmentComponent;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;
import com.talvetra.acbox.dynamic.mvp.presenter.DynamicFragmentPresenter;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicTopicActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseDynamicActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicTopicAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Registered under this path so the fragment can be obtained through ARouter by path.
 */
@Route(path = "/dynamic/DynamicFragment")
public class DynamicFragment extends BaseFragment<DynamicFragmentPresenter> implements DynamicFragmentContract.View, DynamicTopicAdapter.OnClickTopicListener, DropChoosePopupWindow.OnClickDropItemListener, ChooseSendDynamicTypePopupWindow.OnPopupWindowItemClickListener {

    @BindView(R.id.tv_label_name)
    TextView mTvLabelName;
    @BindView(R.id.dynamic_tab)
    TabLayout mDynamicTab;
    @BindView(R.id.dynamic_vp)
    ControlScrollViewPager mDynamicVp;

    /**
     * One tab per entry in tabNames, in the same order, so a pager position indexes straight into
     * this list; it stays empty when tabNames is null.
     */
    private List<DynamicTabFragment> mTabFragments;
    /**
     * The tab on screen. onPageSelected keeps it in step with the pager.
     */
    private DynamicTabFragment currTabFragment;
    @Inject
    List<TypeBean> sortList;
    @Inject
    List<String> tabNames;
    Unbinder unbinder;
    CommonFragmentPagerAdapter mCommonFragmentPagerAdapter;
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Sort id given to each new tab and to every refreshList call; it starts at 1 and becomes the
     * id of the last picked dropdown item.
     */
    private int sort = 1;
    private DropChoosePopupWindow mPopupWindow;
    private ChooseSendDynamicTypePopupWindow mDynamicTypePopupWindow;
    private UserInfoManageUtil mManageUtil;
    private View rootView;
    /**
     * Topic ids from the arguments; null or empty makes getTopic fall back to the followed topics
     * read through TopicSP.
     */
    private int[] mTopicIntArray;
    /**
     * Passed unchanged to each tab; false when the fragment has no arguments.
     */
    private boolean mIsTopic;
    public static final String TOPIC = "topic";
    public static final String ISTOPIC = "istopic";
    /**
     * Request code for the video picker; onActivityResult tells it apart from RELEASE_VIDEO_CODE,
     * which is used for the release screen.
     */
    public static final int REQUEST_VIDEO_CODE = 1;
    private static final int RELEASE_VIDEO_CODE = 2;
    //视频最大时长
    private static final int MAX_DURATION = 2 * 60 * 1000;
    /**
     * Set to this in initData so the anonymous permission callback can hand the fragment to
     * SelectImageUtil.selectVideo.
     */
    private Fragment mFragment;
    // AspectJ 连接点，供 @SingleClick 切面使用
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Both static join-point parts are built once at class load, before any click handler can
        // use them.
        ajc$preClinit();
    }

    /**
     * Each static part records the execution signature of one click method; makeJP pairs it with
     * the fragment on every click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicFragment.java", DynamicFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFromationFabClicked",
                "com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicFragment", "", "", "", "void"), 319);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSortClicked",
                "com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicFragment", "", "", "", "void"), 331);
    }

    /**
     * @param topic 需要展示的topic
     * @param isTopic 是否是话题页里面的fragment
     */
    public static DynamicFragment newInstance(int[] topic, boolean isTopic) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle args = new Bundle();
        // Both values are read back in initBundleData; a null topic array is allowed and later
        // replaced by the followed topics.
        args.putIntArray(TOPIC, topic);
        args.putBoolean(ISTOPIC, isTopic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Fills the presenter, sortList, tabNames and mErrorHandler through
        // DynamicFragment_MembersInjector; initData reads all of them.
        DaggerDynamicFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the view is also kept in rootView because the
        // post-type popup is shown against it.
        rootView = inflater.inflate(R.layout.fragment_dynamic, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments are read first because initFragments needs the topic array and flag, and the
        // pager is set up only after the tab list exists since its adapter receives that list.
        initBundleData();
        mFragment = this;
        mDynamicTypePopupWindow = new ChooseSendDynamicTypePopupWindow(mContext, this);
        mManageUtil = new UserInfoManageUtil(mContext);
        initFragments();
        initViewPager();
        if (mPresenter != null) {
            mPresenter.requestTopicList();
        }
        // The sort popup is built from the injected sortList; until it exists onSortClicked shows
        // nothing.
        initPopupWindow();
    }

    private void initBundleData() {
        Bundle extras = getArguments();
        if (extras != null) {
            // getIntArray returns null when the key is missing, which getTopic treats the same as
            // an empty array.
            mTopicIntArray = extras.getIntArray(TOPIC);
            mIsTopic = extras.getBoolean(ISTOPIC);
        }
    }

    private void initFragments() {
        mTabFragments = new ArrayList<>();
        if (tabNames != null) {
            for (int i = 0; i < tabNames.size(); i++) {
                DynamicTabFragment tabFragment = DynamicTabFragment.newInstance(getTopic(), i, sort, mIsTopic);
                // The loop index becomes the tab's position value; tab 0 starts as current because
                // the pager begins at item 0.
                if (i == 0) {
                    currTabFragment = tabFragment;
                }
                mTabFragments.add(tabFragment);
            }
        }
    }

    private int[] getTopic() {
        // Example: no array or {} gives TopicSP.getFollowTopic(mContext), while {3, 7} is returned
        // as is.
        return mTopicIntArray == null || mTopicIntArray.length == 0 ? TopicSP.getFollowTopic(mContext) : mTopicIntArray;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets a video that was playing carry on when the fragment comes back.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player when the fragment is paused, so video inside the tabs stops with
        // it.
        JzvdStd.releaseAllVideos();
    }

    private void initViewPager() {
        mDynamicVp.setCurrentItem(0);
        // The adapter receives the same list as mTabFragments, so pager positions and list indices
        // agree.
        mCommonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), mTabFragments, tabNames);
        mDynamicVp.setAdapter(mCommonFragmentPagerAdapter);
        // TabLayout takes its tabs from the pager's adapter, so this must follow setAdapter.
        mDynamicTab.setupWithViewPager(mDynamicVp);
        mDynamicVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Selecting position 1, the second tab, logs an analytics event each time.
                if (i == 1) {
                    MobclickAgent.onEvent(mContext, "social_tap_select");
                }
                if (mTabFragments != null) {
                    // onClickedDropItem relies on this to pass the chosen sort bean to the visible
                    // tab only.
                    currTabFragment = mTabFragments.get(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initPopupWindow() {
        mPopupWindow = new DropChoosePopupWindow(mContext, sortList, this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onDynamicEvent(DynamicEvent event) {
        // Null events and events that are not releases are ignored; a release reloads every tab
        // with the current sort.
        if (event != null) {
            if (event.isReleaseDynamic()) {
                onRefresh();
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void loginSuccess(MessageEvent event) {
        // Any other message delivered to this subscriber is ignored.
        if (event.getMsg().equals("event_login_success")) {
            onRefresh();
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
        // Rejects a null message before the snackbar call.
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

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    @Override
    public void getTopicsSuccess(List<TopicBean> list) {
    }

    @Override
    public void pageInformation(CallBackResponse.Page page) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields and click listeners to the view from the base class; the Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and listeners; the post-type popup is then dismissed
        // and set to null, which the fab body checks for.
        unbinder.unbind();
        if (mDynamicTypePopupWindow != null) {
            mDynamicTypePopupWindow.dismiss();
            mDynamicTypePopupWindow = null;
        }
    }

    private void onRefresh() {
        // Reloads all tabs, not only the visible one, each with the current sort id.
        for (int i = 0; i < mTabFragments.size(); i++) {
            mTabFragments.get(i).refreshList(sort);
        }
    }

    /**
     * Body of the fab click, reached only through the closure's run: logged-in users get the
     * post-type popup anchored at rootView, others are sent to the login route.
     */
    static final void onFromationFabClicked_aroundBody0(DynamicFragment fragment, JoinPoint point) {
        if (fragment.mManageUtil.isLogin()) {
            if (fragment.mDynamicTypePopupWindow != null) {
                fragment.mDynamicTypePopupWindow.show(fragment.rootView);
            }
        } else {
            Utils.navigation(fragment.mContext, "/person/LoginOrRegisterActivity");
        }
    }

    @SingleClick
    @OnClick(R.id.dynamic_fab)
    public void onFromationFabClicked() {
        try {
            // A fresh join point per click pairs the static part with this fragment as both this
            // and target.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            // The aspect decides whether to call the closure's run, which executes
            // onFromationFabClicked_aroundBody0; any Throwable it raises is rethrown unchanged.
            aspect.aroundJoinPoint(new DynamicFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of the sort click: shows the dropdown anchored at the label, or nothing when
     * initPopupWindow has not run.
     */
    static final void onSortClicked_aroundBody2(DynamicFragment fragment, JoinPoint point) {
        if (fragment.mPopupWindow != null) {
            fragment.mPopupWindow.showWindow(fragment.mTvLabelName);
        }
    }

    @SingleClick
    @OnClick(R.id.ll_sort_label)
    public void onSortClicked() {
        try {
            // Same path as the fab click, using the second static part and the second closure.
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new DynamicFragment$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClickedTopic(TopicBean topicBean) {
        // Opens the topic screen with the tapped topic under the topicData extra.
        Intent intent = new Intent(mContext, DynamicTopicActivity.class);
        intent.putExtra("topicData",topicBean);
        startActivity(intent);
    }

    @Override
    public void onClickedDropItem(TypeBean bean) {
        // The chosen id becomes the sort for every later refresh; e.g. an item with id 2 sets sort
        // to 2, the visible tab receives the bean, and every tab then calls refreshList(2).
        sort = bean.getId();
        currTabFragment.setData(bean);
        mTvLabelName.setText(bean.getName());
        mPopupWindow.dismiss();
        onRefresh();
    }

    @Override
    public void onPopupWindowItemClick(int position) {
        // Position 0 picks a local video after the storage read permission, position 1 opens the
        // text post screen, and any other position does nothing.
        switch (position) {
            case 0:
                //选本地视频
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // The picked result comes back to onActivityResult under
                        // REQUEST_VIDEO_CODE.
                        SelectImageUtil.selectVideo(mFragment, REQUEST_VIDEO_CODE, 1);
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    }
                }, new RxPermissions(this), mErrorHandler, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case 1:
                //发动态
                MobclickAgent.onEvent(mContext, "social_tap_publish_post_button");
                Intent intent = new Intent(mContext, ReleaseDynamicActivity.class);
                // A new post starts with a TopicBean of id 0 and the is_dynamic_fragment flag set.
                intent.putExtra("topic",  new TopicBean("综合",0));
                intent.putExtra("is_dynamic_fragment", true);
                launchActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful video release goes straight back to the permission check and the video
        // picker.
        if (requestCode == RELEASE_VIDEO_CODE && resultCode == Activity.RESULT_OK) {
            onPopupWindowItemClick(0);
        }
        // A picker result without data, or with an empty path list, is ignored.
        if (requestCode == REQUEST_VIDEO_CODE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList != null && pathList.size()>0){
                LogUtils.debugInfo("=========>>>获取成功"+System.currentTimeMillis());
                //只处理第一个视频
                String filePath = pathList.get(0);
                // A true result means the clip is longer than MAX_DURATION; e.g. a 150000 ms clip
                // shows the toast and reopens the picker instead of the release screen.
                if (MediaPlayerUtils.checkVideoMaxDuration(filePath, MAX_DURATION)) {
                    ArmsUtils.makeText(mContext,"视频超过2分钟请重新选择");
                    onPopupWindowItemClick(0);
                    return;
                }
                //发视频
                MobclickAgent.onEvent(mContext, "social_publish_video");
                Intent intent = new Intent(mContext, ReleaseVideoActivity.class);
                intent.putExtra("topic",  new TopicBean("综合",0));
                intent.putExtra("is_dynamic_fragment", true);
                intent.putExtra("videoPath", filePath);
                // Started for a result so that RELEASE_VIDEO_CODE with RESULT_OK reaches the
                // branch at the top of this method.
                startActivityForResult(intent, RELEASE_VIDEO_CODE);
                LogUtils.debugInfo("=========>>>开始跳转"+System.currentTimeMillis());
            }
        }
    }

    // 不经声明地重新抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so any Throwable, checked or not, is thrown as it is
        // while the callers declare nothing.
        throw (T) thrown;
    }
}
