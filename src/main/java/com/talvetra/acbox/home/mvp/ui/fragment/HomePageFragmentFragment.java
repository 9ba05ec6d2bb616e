/*
 * Hosts the home screen: a top bar showing the current game's name, a ViewPager, and buttons that
 * route to search, publishing and topic selection. initData reads a first-launch preference and
 * fits the top view under the status bar with ImmersionBar. It then builds the fragment list
 * before the pager adapter that takes it, shows the game name and sets the test marker's
 * visibility. Game switches arrive as EventBus messages and refresh the name. Hiding or showing
 * this fragment posts a HomeEventMsg carrying the new visibility. A ButterKnife binding made in
 * onCreateView is held in unbinder and released in onDestroyView.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.GameUtils;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerHomePageFragmentComponent;
import com.talvetra.acbox.home.mvp.contract.HomePageFragmentContract;
import com.talvetra.acbox.home.mvp.model.entity.HomeEventMsg;
import com.talvetra.acbox.home.mvp.presenter.HomePageFragmentPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/home/HomePageFragment")
public class HomePageFragmentFragment extends BaseFragment<HomePageFragmentPresenter> implements HomePageFragmentContract.View {

    @BindView(R2.id.viewPager)
    ViewPager mVpHomePage;
    @BindView(R2.id.public_tv_gamename)
    TextView mPublicTvGamename;
    @BindView(R2.id.iv_discuss_ico)
    ImageView mIvDiscussIco;
    @BindView(R2.id.top_view)
    View mTopView;
    @BindView(R2.id.infromation_fab)
    ImageButton mInfromationFab;

    @BindView(R2.id.tv_test)
    TextView mTvTest;
    @BindView(R2.id.tv_discuss)
    TextView mTvDiscuss;
    @BindView(R2.id.tv_headline)
    TextView mTvHeadLine;
    /**
     * Set in onCreateView and used in onDestroyView, so it depends on that lifecycle order.
     */
    Unbinder unbinder;

    private List<Fragment> mFragments;
    /**
     * Loaded in initData from the "home_first" preference, and true when nothing is stored yet.
     */
    private boolean isFirst;

    public static HomePageFragmentFragment newInstance() {
        HomePageFragmentFragment fragment = new HomePageFragmentFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomePageFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isFirst = AppSP.getBoolean(mContext, "home_first", true);
        // Lets ImmersionBar fit the top view under the status bar so the title area is not
        // covered.
        ImmersionBar.setTitleBar(this, mTopView);
        // The fragment list must exist before initViewPager, which passes mFragments to the pager
        // adapter.
        initFragment();
        initViewPager();
        setCurrentGameDispaly();


        setTestDisplay();
    }

    // 当前服务地址为测试地址时显示测试标记
    private void setTestDisplay() {
        if ("https://acbox.example".equals("https://203.0.113.10")) {
            mTvTest.setVisibility(View.VISIBLE);
        } else {
            mTvTest.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread, because it touches a TextView. Any message other than
     * "event_switch_game" is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent event) {
        if (event.getMsg().equals("event_switch_game")) {
            setCurrentGameDispaly();
        }
    }

    private void setCurrentGameDispaly() {
        // AppConfiguration.mGameType is read at call time, so the label follows whatever value was
        // last stored there.
        mPublicTvGamename.setText(GameUtils.getCurrentGameName(AppConfiguration.mGameType));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding gives false and showing gives true, so subscribers learn whether the home page is
        // visible.
        HomeEventMsg homeEventMsg = new HomeEventMsg();
        homeEventMsg.setVisibleToUser(!hidden);
        EventBus.getDefault().post(homeEventMsg);
    }

    /**
     * Position 1 makes the headline tab 24 sp, bold and in the first colour resource, and the
     * discuss tab 16 sp and normal. Any other position swaps these styles.
     */
    private void setTextState(int position) {
        mTvHeadLine.setTextSize(position == 1 ? 24 : 16);
        mTvDiscuss.setTextSize(position == 1 ? 16 : 24);
        mTvHeadLine.setTypeface(position == 1 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvDiscuss.setTypeface(position == 1 ? Typeface.defaultFromStyle(Typeface.NORMAL) : Typeface.defaultFromStyle(Typeface.BOLD));
        mTvHeadLine.setTextColor(ArmsUtils.getColor(mContext, position == 1 ? R.color.public_color_FF202020 : R.color.public_color_ff555555));
        mTvDiscuss.setTextColor(ArmsUtils.getColor(mContext, position == 1 ? R.color.public_color_ff555555 : R.color.public_color_FF202020));
    }

    private void initViewPager() {
        // Uses the fragment list built in initFragment, so initFragment must run first.
        CommonFragmentPagerAdapter mCommonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getFragmentManager(), mFragments);
        mVpHomePage.setAdapter(mCommonFragmentPagerAdapter);
        mVpHomePage.setCurrentItem(1);
        mVpHomePage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page change hides the soft keyboard when the fragment is still attached to
                // an activity.
                if (getActivity() != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(getActivity());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFragment() {
        // The list holds a single HeadLineFragment.
        mFragments = new ArrayList<>();
        mFragments.add(HeadLineFragment.newInstance());
    }

    @OnClick(R2.id.tv_headline)
    public void onHeadLineClicked() {
        // Tapping the headline tab only hides the keyboard.
        if (getActivity() != null) {
            SoftKeyboardUtils.hideSoftKeyboard(getActivity());
        }
    }

    @OnClick(R2.id.ll_game_group)
    public void onLLSwitchGameClicked() {
        // Opens topic selection by its route path through the common Utils navigation helper.
        Utils.navigation(mContext, "/app/SelectTopicActivity");
    }

    @OnClick(R2.id.infromation_search)
    public void onInfromationSearchClicked() {
        // Records the search-tap analytics event before routing to the search screen.
        MobclickAgent.onEvent(mContext, "home_tap_search");
        ARouter.getInstance().build("/home/SearchInFormationActivity").navigation(getActivity());

    }

    @OnClick(R2.id.infromation_fab)
    public void onReleaseInformationClicked() {
        // Routes to the publishing screen with ARouter, using the host activity as context.
        ARouter.getInstance().build("/home/ReleaseInformationActivity").navigation(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views returned by the base class so the @BindView fields and @OnClick handlers
        // work.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the base cleanup. ButterKnife unbinders throw on a second call, so this
        // relies on one destroy per create.
        unbinder.unbind();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick(R2.id.tv_discuss)
    public void onMTvDiscussClicked() {
    }


}
