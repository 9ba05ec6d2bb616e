/*
 * Builds the game-circle screen: a tab pager of up to three pages, a search bar, and a release
 * button that opens a popup with three publishing choices. initData first injects the route
 * services, then builds the pager, because the formation and post pages exist only when their
 * service was found. A release tap requires login, then shows the popup, and the popup's choices
 * come back through onPopupWindowItemClick. The video choice asks for storage permission and opens
 * a picker. onActivityResult then measures the chosen file's length with MediaPlayer and either
 * reopens the picker or routes to the video release screen. A one-time release hint is shown or
 * hidden from a stored flag.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.dialog.ChooseSendDynamicTypePopupWindow;
import com.talvetra.acbox.commonres.utils.ReleaseFirstSP;
import com.talvetra.acbox.commonres.utils.SelectImageUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.talvetra.acbox.mvp.ui.activity.GameCircleSearchActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 游戏圈
 */
public class GameCircleFragment extends BaseFragment implements ChooseSendDynamicTypePopupWindow.OnPopupWindowItemClickListener {

    /**
     * Set by the ARouter inject call in initData; when it stays null the formation tab is not
     * created.
     */
    @Autowired(name = "/dynamic/service/DynamicInfoService")
    DynamicInfoService mDynamicInfoService;
    @Autowired(name = "/formation/service")
    FormationInfoService mFormationInfoService;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    /**
     * Used only for the login check before the release popup opens.
     */
    private UserInfoManageUtil mManageUtil;
    Unbinder unbinder;
    /**
     * Created once in initData with this fragment as its item listener, so item clicks land in
     * onPopupWindowItemClick.
     */
    private ChooseSendDynamicTypePopupWindow mPopupWindow;
    /**
     * Limit in milliseconds, the unit MediaPlayer.getDuration reports: 120 * 1000 = 120000 ms, two
     * minutes.
     */
    private final static int MAX_DURATION = 120 * 1000;
    /**
     * Passed to the video picker and matched in onActivityResult to recognise its result.
     */
    private int REQUEST_VIDEO_CODE = 1;
    /**
     * Kept from onCreateView so the release popup has a view to show against.
     */
    private View mRootView;
    @BindView(R.id.iv_release_first)
    ImageView mIvReleaseFirst;


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_cricle, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before initViewPager, which reads both injected services to decide which tabs
        // exist.
        ARouter.getInstance().inject(this);
        mManageUtil = new UserInfoManageUtil(mContext);
        mPopupWindow = new ChooseSendDynamicTypePopupWindow(mContext, this);
        mPopupWindow.setCenterShow(true);
        initViewPager();
        initReleaseFirst();
    }

    private void initReleaseFirst() {
        // The default true makes the hint show on the first run; the flag is cleared at once, so
        // it shows only that one time.
        if (ReleaseFirstSP.getBoolean(mContext, "isFirst", true)) {
            mIvReleaseFirst.setVisibility(View.VISIBLE);
            ReleaseFirstSP.putBoolean(mContext, "isFirst", false);
        } else {
            mIvReleaseFirst.setVisibility(View.GONE);
        }

    }

    private void initViewPager() {

        // Titles and pages follow the same order, formation then recommend then dynamic. A page
        // whose service was not injected is left out together with its title.
        List<String> tabs = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        if (mFormationInfoService != null) {
            tabs.add("阵容");
            fragments.add(mFormationInfoService.getFormationFragment(new int[0]));
        }
        tabs.add("推荐");
        fragments.add(GameCircleRecommendFragment.newInstance());
        if (mDynamicInfoService != null) {
            tabs.add("帖子");
            fragments.add(mDynamicInfoService.getDynamicFragment(new int[0], false));
        }
        // The adapter takes fragments and titles as parallel lists, which is why both are filled
        // in the same branches.
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), fragments, tabs);
        mVp.setAdapter(adapter);
        mTab.setupWithViewPager(mVp);
        // With at most three pages, a limit of 3 keeps every page alive while switching tabs.
        mVp.setOffscreenPageLimit(3);
        // Opens on the recommend page.
        mVp.setCurrentItem(tabs.indexOf("推荐"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass inflates the layout through initView; binding must follow so the fields
        // point into this root view.
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mRootView);
        // Moves the search bar clear of the status bar area for the immersive layout.
        ImmersionBar.setTitleBar(this, mLlSearch);
        return mRootView;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the binding throws if unbind runs a second time.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_expert)
    public void onMIvExpertClicked() {
        ARouter.getInstance().build("/formation/ExpertActivity").navigation(mContext);
    }

    @OnClick(R.id.iv_release)
    public void onMIvReleaseClicked() {
        // A logged-out user is sent to the login screen and the popup is not opened.
        if (!mManageUtil.isLogin()) {
            Utils.navigation(mContext, "/person/LoginOrRegisterActivity");
            return;
        }
        // Any release tap retires the hint for good, even if it was showing now.
        ReleaseFirstSP.putBoolean(mContext, "isFirst", false);
        mIvReleaseFirst.setVisibility(View.GONE);
        mPopupWindow.show(mRootView);
    }

    @Override
    public void onPopupWindowItemClick(int position) {
        // Choice 0 picks a local video, 1 opens the post editor, and 2 opens the hero chooser for
        // a formation; other positions do nothing.
        switch (position) {
            case 0:
                // 选择本地视频
                new RxPermissions(this).request("android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean isGranted) {
                                // A denied permission ends here silently, with no message and no
                                // picker.
                                if (isGranted) {
                                    // The picker is asked for one video; its result arrives in
                                    // onActivityResult under REQUEST_VIDEO_CODE.
                                    SelectImageUtil.selectVideo(GameCircleFragment.this, 1, REQUEST_VIDEO_CODE);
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
                // The analytics event is recorded before navigation, so it counts taps on this
                // choice.
                MobclickAgent.onEvent(mContext, "social_tap_publish_post_button");
                ARouter.getInstance().build("/home/ReleaseInformationActivity").navigation(mContext);
                break;
            case 2:
                ReleaseInformationBean information = new ReleaseInformationBean();
                information.setVisible(1);
                ARouter.getInstance().build("/checker/ChosseHeroActivity")
                        .withInt("information_state", 2)
                        .withParcelable("information_release", information)
                        .withBoolean("is_checker", true)
                        .withBoolean("need_draft_btn", true)
                        .withBoolean("is_out", true)
                        .navigation(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty intent is ignored and nothing is shown.
        if (requestCode == REQUEST_VIDEO_CODE && resultCode == Activity.RESULT_OK && null != data) {
            List<String> result = Matisse.obtainPathResult(data);
            if (result != null && result.size() > 0) {
                LogUtils.debugInfo("=========>>>获取成功" + System.currentTimeMillis());
                // Only the first path is used, matching the single item the picker was asked for.
                String videoPath = result.get(0);
                // A 150000 ms clip exceeds 120000, so the user gets a toast and the picker reopens
                // through choice 0, which asks for permission again.
                if (checkVideoMaxDuration(videoPath, MAX_DURATION)) {
                    ArmsUtils.makeText(mContext, "视频超过2分钟请重新选择");
                    onPopupWindowItemClick(0);
                } else {
                    MobclickAgent.onEvent(mContext, "social_publish_video");
                    ARouter.getInstance().build("/dynamic/ReleaseVideoActivity")
                            .withParcelable("topic", new TopicBean("综合", 0))
                            .withBoolean("is_dynamic_fragment", true)
                            .withString("videoPath", videoPath)
                            .navigation(mContext);
                }
            }
        }
    }

    /**
     * 视频时长是否超过限制
     */
    private boolean checkVideoMaxDuration(String source, int setDuration) {
        // Stays 0 when the file cannot be opened or prepared, so an unreadable file counts as
        // short enough and goes on to the release screen.
        int duration = 0;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(source);
            player.prepare();
            duration = player.getDuration(); // 获取视频时长
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not prepare succeeded, so the player's resources are freed on every
            // path.
            player.release();
        }
        // The test is strictly greater, so a clip of exactly 120000 ms is accepted.
        if (duration > setDuration) {
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.iv_search)
    public void onSearchClicked() {
        // Search starts its activity directly by class, unlike the other buttons, which go through
        // route paths.
        startActivity(new Intent(mContext, GameCircleSearchActivity.class));
    }
    @OnClick(R.id.iv_select_topic)
    public void onSelectTopicClicked() {
        Utils.navigation(mContext, "/app/SelectTopicActivity");
    }

}
