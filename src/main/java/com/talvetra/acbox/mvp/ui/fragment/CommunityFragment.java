/*
 * Builds a community screen of up to two swipeable pages, a formation list and a posts list, each
 * supplied by a service that ARouter injects. initData resolves the services first, then fills
 * parallel fragment and title lists, links a TabLayout to the ViewPager and prepares a classify
 * menu. Selecting the first page shows the fetter and classify controls, and any other page hides
 * them. Choosing a classify key updates the label and asks the formation service to reload its
 * list.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.widget.MenuPopwindow;
import com.talvetra.acbox.commonres.widget.interfaces.OnClassifyItemClickListener;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment implements OnClassifyItemClickListener {

    private List<String> mTitles;
    private List<Fragment> mFragments;
    private MenuPopwindow mMenuPopwindow;
    /**
     * Holds the classify key of the current sort. setDisplay maps 4 to fresh, 1 to hot, 3 to
     * classics and 2 to newest, so the default shows fresh.
     */
    private int mCurrentClassify = 4;

    @BindView(R.id.fetter)
    TextView mFetter;
    @BindView(R.id.tv_drop_label)
    TextView mTvDropLabel;
    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.ll_droplabel)
    LinearLayout mLlDroplabel;
    @BindView(R.id.ll_fetter)
    LinearLayout mLlFetter;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Autowired(name = "/dynamic/service/DynamicInfoService")
    DynamicInfoService mDynamicInfoService;
    @Autowired(name = "/formation/service")
    FormationInfoService mFormationInfoService;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first, because every later init step depends on whether these two service
        // fields are non-null.
        ARouter.getInstance().inject(this);
        initFragments();
        initPagerTitles();
        initTabLayout();
        initViewPager();
        initPopupWindow();
    }

    private void initPagerTitles() {
        // A title is added only with its page, so a page left out takes its title with it.
        mTitles = new ArrayList<>(2);
        if (mFormationInfoService != null) mTitles.add(getString(R.string.public_formation));
        if (mDynamicInfoService != null) mTitles.add(getString(R.string.public_posts));
    }

    private void initFragments() {
        // Uses the same order and the same null checks as initPagerTitles, so mFragments and
        // mTitles stay index-aligned; the adapter reads both lists by position. For example, with
        // only the posts service present, each list holds one entry at index 0.
        mFragments = new ArrayList<>(2);
        if (mFormationInfoService != null) {
            mFragments.add(mFormationInfoService.getFormationFragment(new int[0]));
        }
        if (mDynamicInfoService != null) {
            mFragments.add(mDynamicInfoService.getDynamicFragment(new int[0], false));
        }
    }

    private void initViewPager() {
        mVp.setCurrentItem(0);
        mVp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // Runs before the page listener is added, so the listener does not see this jump to the
        // second page.
        mVp.setCurrentItem(1);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The fetter and classify controls show only on the first page; every other
                // position hides them and also logs a posts-list analytics event.
                if (position == 0) {
                    mLlFetter.setVisibility(View.VISIBLE);
                    mLlDroplabel.setVisibility(View.VISIBLE);
                } else {
                    // 帖子
                    MobclickAgent.onEvent(mContext,"social_tap_nav_to_post_list");
                    mLlFetter.setVisibility(View.GONE);
                    mLlDroplabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // switch pages once so the selection listeners run for the first page
        mVp.setCurrentItem(0);
    }

    private void initTabLayout() {
        // This runs before the ViewPager has an adapter. The tabs are created once initViewPager
        // sets one, taking their titles from getPageTitle.
        mTb.setupWithViewPager(mVp);
        mTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        // Inflates a new tab view on every selection change and takes its title from mTitles by
        // tab position, so the titles must stay aligned with the pages.
        View view = LayoutInflater.from(mContext).inflate(R.layout.public_tabtext, null);
        TextView tv_tab = view.findViewById(R.id.tv_tab);
        tv_tab.setText(mTitles.get(tab.getPosition()));
        // Detaches the previous custom view before the restyled one replaces it.
        tab.setCustomView(null);
        if (isSelected) {
            mTb.setSelected(true);
            // A selected tab uses 20sp bold text in the selected colour resource; an unselected
            // tab uses 16sp normal text in the other colour resource.
            tv_tab.setTextSize(20.0F);
            tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FF333333));
        } else {
            mTb.setSelected(false);
            tv_tab.setTextSize(16.0F);
            tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_tab.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_ff777777));
        }
        tab.setCustomView(view);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the click handlers to the view the base class creates;
        // onDestroyView releases this binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws, because the binding clears its target on the first call.
        unbinder.unbind();
    }

    @OnClick(R.id.ll_droplabel)
    public void onMTvDropLabelClicked() {
        showPop();
    }

    private void initPopupWindow() {
        // The menu entries come in the order fresh, hot, classics, newest, using the same string
        // resources that setDisplay uses.
        List<String> list = new ArrayList<>();
        list.add(ArmsUtils.getString(mContext, R.string.public_classify_fresh));
        list.add(ArmsUtils.getString(mContext, R.string.public_classify_hot));
        list.add(ArmsUtils.getString(mContext, R.string.public_classify_classics));
        list.add(ArmsUtils.getString(mContext, R.string.public_classify_newest));
        mMenuPopwindow = new MenuPopwindow(getActivity(), list);
        mMenuPopwindow.setOnItemClick(this);
    }

    private void showPop() {
        // The menu is anchored to the drop label. mCurrentClassify is passed along, so the menu
        // gets the last key set by setDisplay.
        mMenuPopwindow.showPopupWindowNormal(mTvDropLabel, mCurrentClassify, true);
    }

    @OnClick(R.id.ll_fetter)
    public void onMFetterClicked() {
        // Opens the fetter chooser route with FetterSelectState set to 1, using the activity as
        // the launch context.
        ARouter.getInstance().build("/formation/FetterChooseActivity").withInt("FetterSelectState", 1).navigation(getActivity());
    }

    @Override
    public void onClassifyCkick(int classify) {
        // Nothing happens when the formation service is absent, so neither the label nor the list
        // changes. For example, picking key 1 sets the label to hot and reloads the formation list
        // with 1.
        if (mFormationInfoService != null) {
            setDisplay(classify);
            mFormationInfoService.refreshDataList(classify);
        }
    }

    private void setDisplay(int key) {
        mCurrentClassify = key;
        // A key outside 1 to 4 leaves txt null, which clears the label text; mCurrentClassify is
        // still updated to that key.
        String txt = null;
        if (mCurrentClassify == 4) {
            txt = ArmsUtils.getString(mContext, R.string.public_classify_fresh);
        } else if (mCurrentClassify == 1) {
            txt = ArmsUtils.getString(mContext, R.string.public_classify_hot);
        } else if (mCurrentClassify == 3) {
            txt = ArmsUtils.getString(mContext, R.string.public_classify_classics);
        } else if (mCurrentClassify == 2) {
            txt = ArmsUtils.getString(mContext, R.string.public_classify_newest);
        }
        mTvDropLabel.setText(txt);
    }
}
