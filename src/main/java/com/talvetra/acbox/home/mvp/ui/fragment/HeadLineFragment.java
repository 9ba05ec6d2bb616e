/*
 * Builds the home headline screen: a tab strip tied to a view pager whose first page is a
 * HomeTabFragment, and passes banner and recommendation data from the presenter into that page.
 * initData builds the page list, then the pager adapter, then asks the presenter for home data
 * using the followed topic read through TopicSP. The presenter answers through setBannerData and
 * setRecommendData. A game-switch message on the event bus repeats the same request, and each page
 * selection hides the keyboard and sends an analytics event naming the page type.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.commonres.adapter.CommonFragmentPagerAdapter;
import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.R2;
import com.talvetra.acbox.home.di.component.DaggerHeadLineComponent;
import com.talvetra.acbox.home.mvp.contract.HeadLineContract;
import com.talvetra.acbox.home.mvp.model.entity.HomeRecommendBean;
import com.talvetra.acbox.home.mvp.presenter.HeadLinePresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/home/HeadLineFragment")
public class HeadLineFragment extends BaseFragment<HeadLinePresenter> implements HeadLineContract.View {

    @BindView(R2.id.home_tab)
    TabLayout mHomeTab;
    @BindView(R2.id.vp_content)
    ViewPager mVpContent;

    private List<Fragment> tabFragments;
    private List<String> tabNames;
    Unbinder unbinder;

    /**
     * Creates the fragment with no arguments bundle; the first page's content is set later through
     * the presenter callbacks.
     */
    public static HeadLineFragment newInstance() {
        HeadLineFragment fragment = new HeadLineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, filling in the
        // presenter that initData and onEvent call.
        DaggerHeadLineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_head_line, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initTab must run first because initViewPager hands tabFragments to the adapter, and the
        // data callbacks read index 0 of that list.
        initTab();
        initViewPager();
        // Loads the home data for the followed topic stored in preferences.
        mPresenter.getHomeData(TopicSP.getFollowTopic(mContext));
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

    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent event) {
        // Only the game-switch message triggers a reload with the current followed topic; every
        // other message is ignored.
        if (event.getMsg().equals("event_switch_game")) {
            LogUtils.warnInfo("onEvent", "Home");
            mPresenter.getHomeData(TopicSP.getFollowTopic(mContext));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the layout created by the base class, and keeps the
        // unbinder so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, mainView);
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    private void initViewPager() {
        CommonFragmentPagerAdapter adapter = new CommonFragmentPagerAdapter<>(getChildFragmentManager(), tabFragments, tabNames);
        mVpContent.setAdapter(adapter);
        // Keeps one page on each side of the current page alive instead of destroying it.
        mVpContent.setOffscreenPageLimit(1);
        mHomeTab.setupWithViewPager(mVpContent);
        mVpContent.setCurrentItem(0);
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (getActivity() != null) {
                    SoftKeyboardUtils.hideSoftKeyboard(getActivity());
                }
                // Position 0 and any position above 3 leave type null, so the analytics map then
                // holds a null "type". For example, selecting position 2 sends the
                // public_information string.
                String type = null;
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        type = getString(R.string.public_recommend);
                        break;
                    case 2:
                        type = getString(R.string.public_information);
                        break;
                    case 3:
                        type = getString(R.string.public_video);
                        break;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("type", type);
                MobclickAgent.onEvent(mContext, "home_nav_sec_title", map);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab() {
        initTabNames();
    }

    private void initTabNames() {
        tabFragments = new ArrayList<>();
        HomeTabFragment fragment0 = HomeTabFragment.newInstance(0);
        tabFragments.add(fragment0);
        // Replaces the selected-tab indicator with the home_tablayout_bg drawable, resolved
        // through the host activity.
        mHomeTab.setSelectedTabIndicator(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.home_tablayout_bg));
    }

    /**
     * 设置banner的数据
     */
    @Override
    public void setBannerData(BannerBean data) {
        // Index 0 is the HomeTabFragment added in initTabNames. The instanceof check skips the
        // call if that slot holds another kind of fragment.
        Fragment fragment = tabFragments.get(0);
        if (fragment instanceof HomeTabFragment) {
            ((HomeTabFragment) fragment).setData(data);
        }
    }

    @Override
    public void setRecommendData(HomeRecommendBean data) {
        // A null recommendation result is dropped here. The banner callback has no such check and
        // passes the value on even when it is null.
        if (data != null) {
            Fragment fragment = tabFragments.get(0);
            if (fragment instanceof HomeTabFragment) {
                ((HomeTabFragment) fragment).setData(data);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
