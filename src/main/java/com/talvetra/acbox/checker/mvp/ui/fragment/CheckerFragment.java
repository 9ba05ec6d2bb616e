/*
 * Shows a hero board for the current game type, with a banner ad below it and buttons for
 * releasing, drafting and resetting a lineup. getData reads fetter and hero JSON for
 * AppConfiguration.mGameType from shared preferences, falling back to bundled JSON, and fills
 * AppConfiguration's static lists, which the DragLinearLayout then displays. The board reports
 * selections back through onSeclectedHeroList, which stores the chosen heroes and refreshes the
 * title and fetter strip. Each @SingleClick handler builds a join point and hands a closure to
 * SingleClickAspect, and only the closure calls the matching static _aroundBody method. Event-bus
 * messages trigger reloads after a game switch, a cancelled release or a fetter choice.
 */
package com.talvetra.acbox.checker.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.R2;
import com.talvetra.acbox.checker.di.component.DaggerCheckerFragmentComponent;
import com.talvetra.acbox.checker.mvp.contract.CheckerFragmentContract;
import com.talvetra.acbox.checker.mvp.presenter.CheckerFragmentPresenter;
import com.talvetra.acbox.checker.mvp.ui.activity.ChessDetailActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInfoActivity;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.Third;
import com.talvetra.acbox.commonres.event.EventFetterSelect;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.DragLinearLayout;
import com.talvetra.acbox.commonres.game.FetterSP;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.GameUtils;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.game.InformationDraftSP;
import com.talvetra.acbox.commonres.game.SwitchGameDialog;
import com.talvetra.acbox.commonres.utils.BoxPackageUtils;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.ReleaseInformationUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroItemClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnHeroSelectClickListener;
import com.talvetra.acbox.commonres.widget.interfaces.OnSeclectedHeroList;
import com.talvetra.acbox.commonres.widget.interfaces.OnSwipeClickListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/checker/CheckerFragment")
public class CheckerFragment extends BaseFragment<CheckerFragmentPresenter> implements CheckerFragmentContract.View, OnHeroItemClickListener, OnHeroSelectClickListener,
        OnSeclectedHeroList, OnSwipeClickListener, UnifiedBannerADListener {

    /**
     * Minimum number of selected heroes before a lineup can be released; checkHeroListSizeLegal
     * also puts this value into its toast text.
     */
    private static final int MINCHESSNUM = 5;
    /**
     * Minimum number of selected heroes before a draft can be saved, so a board with at least one
     * hero qualifies.
     */
    private static final int MINCHESSNUM_DRAFT = 1;
    /**
     * Join point descriptions, one per click handler, filled once by the static initializer and
     * passed to Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart chooseFetterClickPart;
    private static JoinPoint.StaticPart releaseTeamClickPart;
    private static JoinPoint.StaticPart myTeamClickPart;
    private static JoinPoint.StaticPart draftClickPart;
    private static JoinPoint.StaticPart switchClickPart;
    private static JoinPoint.StaticPart openEggClickedPart;
    private static JoinPoint.StaticPart swipeClickedPart;
    @BindView(R2.id.top_view)
    View mTopView;
    @BindView(R2.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R2.id.checker_ll_fetter)
    LinearLayout mLlFetter;
    @BindView(R2.id.ll_openegg)
    LinearLayout mLlOpenegg;
    @BindView(R2.id.tv_draft)
    TextView mTvDraft;
    @BindView(R2.id.tv_release_team)
    TextView mTvShareFormation;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.vd_ll)
    DragLinearLayout mVdLl;
    @BindView(R2.id.bannerContainer)
    ViewGroup bannerContainer;
    /**
     * Last hero list reported by the board through onSeclectedHeroList. It is null until the first
     * callback, which the size checks treat as too few heroes.
     */
    private ArrayList<DotaHeroBean> mSelectedHeroList;
    /**
     * Set only when a draft is loaded and cleared by the cancel-release event;
     * getReleaseInformationBean falls back to a new bean while it is null.
     */
    private ReleaseInformationBean mReleaseInformationBean;
    /**
     * Placement id of the banner currently in bannerContainer, compared by getBanner to decide
     * whether bv can be reused.
     */
    String posId;
    String swimFetterList;
    String swimHeroList;
    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Current banner view, set to null in onDestroyView so the next getBanner builds a new one
     * instead of reusing a destroyed view.
     */
    UnifiedBannerView bv;

    static {
        // Must run before any click wrapper executes, otherwise Factory.makeJP would receive null
        // static parts.
        initJoinPoints();
    }

    // Join point descriptions for the click handlers routed through SingleClickAspect
    private static void initJoinPoints() {
        Factory factory = new Factory("CheckerFragment.java", CheckerFragment.class);
        chooseFetterClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onChooseFetterClick",
                "com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment", "", "", "", "void"), 463);
        releaseTeamClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReleaseTeamClick",
                "com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment", "", "", "", "void"), 469);
        myTeamClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMyTeamClick",
                "com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment", "", "", "", "void"), 560);
        draftClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDraftClick",
                "com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment", "", "", "", "void"), 577);
        switchClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSwitchClick",
                "com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment", "", "", "", "void"), 617);
        openEggClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onOpenEggClicked",
                "com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment", "", "", "", "void"), 630);
        swipeClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSwipeClicked",
                "com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment", "", "", "", "void"), 639);
    }

    /**
     * Creates the fragment without setting any arguments.
     */
    public static CheckerFragment newInstance() {
        CheckerFragment fragment = new CheckerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        LogUtils.warnInfo(TAG, "setupFragmentComponent");
        // Builds the Dagger component with this fragment as the contract view and injects its
        // dependencies, including the presenter.
        DaggerCheckerFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.warnInfo(TAG, "initView");
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_checker, container, false);
    }
    /**
     * Reuses bv when its stored placement id matches the current one. Otherwise it removes and
     * destroys any old banner, then creates, sizes and attaches a new one. On the first call bv is
     * null, so this.posId is never dereferenced while it is still null.
     */
    private UnifiedBannerView getBanner() {
        String posId = this.getPosID();
        if (this.bv != null && this.posId.equals(posId)) {
            return this.bv;
        } else if (this.bv != null) {
            bannerContainer.removeView(this.bv);
            this.bv.destroy();
        }

        this.posId = posId;
        this.bv = new UnifiedBannerView(this.getActivity(), "YOUR_GDT_APP_ID", posId, this);
        this.bv.setRefresh(30);
        bannerContainer.addView(this.bv, this.getUnifiedBannerLayoutParams());
        return this.bv;
    }
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        this.getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The height keeps a 6.4:1 ratio to the screen width; for example, a 1080-pixel-wide
        // screen gives 1080 / 6.4 = 168.75, which rounds to 169 pixels.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round((float)screenSize.x / 6.4F));
    }

    /**
     * Destroys the banner, then unbinds the views. unbinder is only set in onCreateView, so this
     * expects onCreateView to have run first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if ((this.bv != null)) {
            this.bv.destroy();
            this.bv = null;
        }
        LogUtils.warnInfo(TAG, "onDestroyView");
        unbinder.unbind();
    }
    /**
     * Ad callbacks only log, except onADClicked, which also records an analytics event.
     */
    public void onNoAD(AdError error) {
        Log.i(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(), error.getErrorMsg()));
    }

    public void onADReceive() {
        Log.i(TAG, "onADReceive");
    }

    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    public void onADClicked() {
        Log.i(TAG, "onADClicked");
        MobclickAgent.onEvent(mContext, "checkerboard_tap_ad");
    }

    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    public void onADOpenOverlay() {
        Log.i(TAG, "onADOpenOverlay");
    }

    public void onADCloseOverlay() {
        Log.i(TAG, "onADCloseOverlay");
    }

    /**
     * Dispatches on the message string and runs on the main thread, since the branches update
     * views. A message that matches no branch is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent event) {
        if (event.getMsg().equals("event_fetter_select")) {
            EventFetterSelect eventFetterSelect = (EventFetterSelect) event.getObj();
            // Only selection state 0 is handled, and 0 is the state onHeroSelectClick passes when
            // it opens the fetter chooser.
            if (eventFetterSelect.getSelectState() == 0) {
                LogUtils.warnInfo(TAG, "updateCheckerSelectFetter isUnSelectAll == " + eventFetterSelect.isUnSelectAll() + " isUnSelectAll == " + eventFetterSelect.isSelectAll());
                // A partial selection narrows the fetter list to the chosen subset. Choosing all
                // fetters or none restores the full list, so the board is never filtered down to
                // nothing.
                if (!eventFetterSelect.isUnSelectAll() && !eventFetterSelect.isSelectAll())
                    AppConfiguration.mAllFetterCheckerList = eventFetterSelect.getSelectSwimFetterList();
                else
                    AppConfiguration.mAllFetterCheckerList = AppConfiguration.mAllFetterList;
                // Shows only the heroes matching the checked fetters, and also passes the full
                // hero list.
                mVdLl.notifyDisplay(HeroUtils.getSelectHeroList(eventFetterSelect.getCheckList(), AppConfiguration.mSwimHeroBeanList), AppConfiguration.mSwimHeroBeanList);
            }
        } else if (event.getMsg().equals("event_switch_game_refresh")) {
            LogUtils.warnInfo(TAG, "switchGameType == " + AppConfiguration.mGameType);
            // The board is cleared before getData reloads data for the new
            // AppConfiguration.mGameType. The draft label is then refreshed, because drafts are
            // stored per game type.
            wipeTeam();
            getData();
            setDraftDisplay();
        } else if (event.getMsg().equals("event_cancel_release_formation")) {
            wipeTeam();
            getData();
            setDraftDisplay();
            // Clears the loaded draft so the next release starts from a fresh bean from
            // getReleaseInformationBean.
            mReleaseInformationBean = null;
        } else if (event.getMsg().equals("event_load_equipment_draft")) {
            setDraftDisplay();
        }

    }


    /**
     * Order matters: the board gets its listeners and board type before getData pushes heroes into
     * it, and the banner loads last.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.warnInfo(TAG, "initData");
        ImmersionBar.setTitleBar(this, mTopView);
        initDragLL();
        getData();
        setDraftDisplay();
        getBanner().loadAD();
    }

    /**
     * The label shows the load text when the current game type has a non-empty stored draft and
     * the save text otherwise. onDraftClick follows the same empty test.
     */
    private void setDraftDisplay() {
        String draftJson = InformationDraftSP.getString(mContext, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType), "");
        if (TextUtils.isEmpty(draftJson)) {//草稿为空，显示 保存草稿
            mTvDraft.setText(ArmsUtils.getString(mContext, R.string.checker_save_draft));
        } else {//草稿不为空，显示 加载草稿
            mTvDraft.setText(ArmsUtils.getString(mContext, R.string.checker_load_draft));
        }
    }

    /**
     * Preferences take priority, and the bundled JSON is used only when the stored string is empty
     * or missing. The parsed lists land in AppConfiguration's static fields, so this must run
     * again whenever mGameType changes.
     */
    private void getData() {
        //设置游戏名称
        mTvSwitch.setText(GameUtils.getCurrentGameName(AppConfiguration.mGameType));
        //获取游戏羁绊数据
        swimFetterList = FetterSP.getString(mContext, FetterSP.getFetterSPType(AppConfiguration.mGameType), "");
        LogUtils.warnInfo(TAG, "swimFetterList== " + swimFetterList);
        if (TextUtils.isEmpty(swimFetterList))
            swimFetterList = JsonResolutionUtils.getJson(mContext, JsonResolutionUtils.getFetterJsonType(AppConfiguration.mGameType));
        HeroUtils.getAllFetterList(swimFetterList, AppConfiguration.mGameType);
        FetterUtils.setAllFetter(AppConfiguration.mGameType, swimFetterList);
        //获取英雄数据
        swimHeroList = HeroSP.getString(mContext, HeroSP.getHeroSPType(AppConfiguration.mGameType), "");
        if (TextUtils.isEmpty(swimHeroList))
            swimHeroList = JsonResolutionUtils.getJson(mContext, JsonResolutionUtils.getHeroJsonType(AppConfiguration.mGameType));
        LogUtils.warnInfo(TAG, "swimHeroList== " + swimHeroList);
        HeroUtils.getAllHeroList(swimHeroList, AppConfiguration.mGameType);
        // Passes the full hero list as both arguments, so nothing is filtered.
        mVdLl.notifyDisplay(AppConfiguration.mSwimHeroBeanList, AppConfiguration.mSwimHeroBeanList);
    }

    /**
     * 拖到格子初始化
     */
    private void initDragLL() {
        // The fragment serves as all four board listeners: item click, select click, selected list
        // and swipe.
        mVdLl.setListener(this, this, this, this);
        mVdLl.setBoardType(GameUtils.getCurrentBoardType(AppConfiguration.mGameType));
    }

    @Override
    public void setData(@Nullable Object data) {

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


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Presenter callback that reloads the board from preferences and bundled JSON.
     */
    @Override
    public void getDataSuccess() {
        LogUtils.warnInfo(TAG, "getDataSuccess");
        getData();
    }

    @Override
    public void notifyHeroList(List<DotaHeroBean> list) {

    }

    /**
     * Binds views after super.onCreateView has produced the view, and keeps the Unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.warnInfo(TAG, "onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * position is used as a key into the hero-id map. If no hero has that key, the "hero" extra is
     * null.
     */
    @Override
    public void onHeroItemClick(int position) {
        MobclickAgent.onEvent(mContext, "enter_chess_detail");
        Intent intent = new Intent(Objects.requireNonNull(getActivity()), ChessDetailActivity.class);
        intent.putExtra("hero", AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(position));
        intent.putExtra("game_type", AppConfiguration.mGameType);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Opens the fetter chooser with state 0; the result comes back as an event_fetter_select
     * message handled in onEvent.
     */
    @Override
    public void onHeroSelectClick() {
        ARouter.getInstance()
                .build("/formation/FetterChooseActivity")
                .withInt("FetterSelectState", 0)
                .navigation(getActivity());
    }

    /**
     * sumGrade is treated as a hero id. Both -1 and an id missing from the map show the default
     * simulator title; any other id shows that hero's name. The fetter strip is then rebuilt from
     * the new selection.
     */
    @Override
    public void onSeclectedHeroList(ArrayList<DotaHeroBean> arrayList, int sumGrade) {
        for (int i = 0; i < arrayList.size(); i++) {
            LogUtils.warnInfo("onSeclectedHeroList", "" + arrayList.get(i).getHeroName());
        }
        this.mSelectedHeroList = arrayList;
        mTvTitle.setText(sumGrade == -1 ? ArmsUtils.getString(mContext, R.string.checker_Self_propelled_simulator)
                : AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(sumGrade) == null ? ArmsUtils.getString(mContext, R.string.checker_Self_propelled_simulator)
                : AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(sumGrade).getHeroName());


        List<DotaFetterBean> selectSwimFetterList = FetterUtils.getSwimFetterBeanListDislapyAllFetter(arrayList);
        mVdLl.notifyFetterDisplay(selectSwimFetterList);
    }

    /**
     * Body of onChooseFetterClick, reached only when SingleClickAspect runs
     * CheckerFragment$AjcClosure1.
     */
    static final void onChooseFetterClick_aroundBody0(CheckerFragment fragment, JoinPoint joinPoint) {
        fragment.onHeroSelectClick();
    }

    @SingleClick
    @OnClick(2131493565)
    public void onChooseFetterClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(chooseFetterClickPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CheckerFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Login is checked first, and because of && the hero-count toast only appears for a logged-in
     * user. Passing both checks opens ReleaseInfoActivity with the selected heroes and the release
     * bean: the loaded draft or a new one.
     */
    static final void onReleaseTeamClick_aroundBody2(CheckerFragment fragment, JoinPoint joinPoint) {
        if (fragment.checkLogin() && fragment.checkHeroListSizeLegal()) {
            MobclickAgent.onEvent(fragment.mContext, "board_tap_recommend");
            Intent intent = new Intent(Objects.requireNonNull(fragment.getActivity()), ReleaseInfoActivity.class);
            intent.putParcelableArrayListExtra("hero_list", fragment.mSelectedHeroList);
            intent.putExtra("information_state", 2);
            intent.putExtra("information_release", fragment.getReleaseInformationBean());
            intent.putExtra("is_checker", false);
            intent.putExtra("is_checkfragment", true);
            ArmsUtils.startActivity(intent);
        }
    }

    @SingleClick
    @OnClick(R2.id.tv_release_team)
    public void onReleaseTeamClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(releaseTeamClickPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CheckerFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts the other app's activity only when checkPackage reports its package present;
     * otherwise it does nothing.
     */
    private void goDouyu() {
        if (BoxPackageUtils.checkPackage("air.tv.douyu.android",mContext)){
            Intent intent = new Intent();
            intent.setAction("Android.intent.action.VIEW");
            intent.setClassName("air.tv.douyu.android","com.douyu.yuba.home.ColumnDetailActivity");
            getActivity().startActivity(intent);
        }
    }

    /**
     * Returns the loaded draft when there is one. Otherwise it returns a new bean with visible set
     * to 1, which is not stored, so each such call yields a separate object.
     */
    @NotNull
    public ReleaseInformationBean getReleaseInformationBean() {
        if (mReleaseInformationBean != null)
            return mReleaseInformationBean;
        ReleaseInformationBean releaseInformationBean = new ReleaseInformationBean();
        releaseInformationBean.setVisible(1);
        return releaseInformationBean;
    }

    /**
     * Returns false after routing to the login screen, so callers only need to stop.
     */
    private boolean checkLogin() {
        UserInfoManageUtil userInfoManageUtil = new UserInfoManageUtil(mContext);
        if (!userInfoManageUtil.isLogin()) {
            ARouter.getInstance().build("/person/LoginOrRegisterActivity").navigation(getActivity());
            return false;
        }
        return true;
    }

    /**
     * For example, four selected heroes, or a null list, show the toast with "5" and return false,
     * while five or more return true.
     */
    private boolean checkHeroListSizeLegal() {
        if (mSelectedHeroList != null && mSelectedHeroList.size() >= MINCHESSNUM)
            return true;
        Toast.makeText(mContext, mContext.getString(R.string.checker_squad_toosmall, String.valueOf(MINCHESSNUM)), Toast.LENGTH_SHORT).show();
        return false;
    }

    private boolean checkHeroListDraftSizeLegal() {
        if (mSelectedHeroList != null && mSelectedHeroList.size() >= MINCHESSNUM_DRAFT)
            return true;
        Toast.makeText(mContext, mContext.getString(R.string.checker_draft_toosmall), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Requires login, and also requires user info to be present, because that info is passed to
     * the formation screen as a parcelable.
     */
    static final void onMyTeamClick_aroundBody4(CheckerFragment fragment, JoinPoint joinPoint) {
        UserInfoManageUtil userInfoManageUtil = new UserInfoManageUtil(fragment.mContext);
        if (fragment.checkLogin() && userInfoManageUtil.getUserInfo() != null) {
            ARouter.getInstance()
                    .build("/formation/PersonFormationActivity")
                    .withInt("startType", 1)
                    .withParcelable("user_info", userInfoManageUtil.getUserInfo())
                    .navigation(fragment.getActivity());
        }
    }

    @SingleClick
    @OnClick(R2.id.tv_right)
    public void onMyTeamClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(myTeamClickPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CheckerFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Toggles between saving and loading, keyed by the current game type. With no stored draft it
     * saves the selected heroes, if there is at least one, as a bean with visible 1. With a stored
     * draft it clears the store first, then restores that draft onto the board, so loading
     * consumes the draft. Both paths finish by flipping the label through setDraftDisplay.
     */
    static final void onDraftClick_aroundBody6(CheckerFragment fragment, JoinPoint joinPoint) {
        Gson gson = new Gson();
        ReleaseInformationBean mDraftReleaseInformationBean = new ReleaseInformationBean();
        String draftJson = InformationDraftSP.getString(fragment.mContext, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType), "");
        if (TextUtils.isEmpty(draftJson)) {
            //草稿为空，显示 保存草稿
            if (fragment.checkHeroListDraftSizeLegal()) {
                MobclickAgent.onEvent(fragment.mContext, "save_draft");
                Third third = new Third();
                third.setHeroList(ReleaseInformationUtils.getReleaseHeroListString(fragment.mSelectedHeroList));
                LogUtils.warnInfo("onDraftClick 保存", third.toString());
                mDraftReleaseInformationBean.setThird(third);
                mDraftReleaseInformationBean.setVisible(1);
                InformationDraftSP.putString(fragment.mContext, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType), gson.toJson(mDraftReleaseInformationBean));
                fragment.setDraftDisplay();
            }
        } else {
            //草稿不为空，显示 加载草稿
            InformationDraftSP.putString(fragment.mContext, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType), "");
            MobclickAgent.onEvent(fragment.mContext, "load_draft");
            // The parsed bean is kept in mReleaseInformationBean, so a later release click sends
            // it instead of a new bean.
            fragment.mReleaseInformationBean = gson.fromJson(draftJson, ReleaseInformationBean.class);
            LogUtils.warnInfo("onDraftClick 载入", fragment.mReleaseInformationBean.getThird().toString());
            ArrayList<DotaHeroBean> releaseHeroList = ReleaseInformationUtils.getReleaseHeroList(fragment.mReleaseInformationBean.getThird().getHeroList());
            Map<Integer, DotaHeroBean> releaseHeroMap = ReleaseInformationUtils.getReleaseHeroMap(fragment.mReleaseInformationBean.getThird().getHeroList());
            FetterUtils.getSwimFetterBeanListDislapyAllFetter(releaseHeroList);
            // The list and the id map are both built from the same hero-list string, so the board
            // receives matching data.
            fragment.mVdLl.setCurrentSelected(releaseHeroList, releaseHeroMap);
            fragment.setDraftDisplay();
        }
    }

    @SingleClick
    @OnClick(R2.id.tv_draft)
    public void onDraftClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(draftClickPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CheckerFragment$AjcClosure7(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the game switch dialog for the hosting activity.
     */
    static final void onSwitchClick_aroundBody8(CheckerFragment fragment, JoinPoint joinPoint) {
        SwitchGameDialog switchGameDialog = new SwitchGameDialog(fragment.getActivity());
        switchGameDialog.show();
    }

    @SingleClick
    @OnClick(R2.id.tv_switch)
    public void onSwitchClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(switchClickPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CheckerFragment$AjcClosure9(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears the board, resets the title and fetter strip with an empty list and -1, then reloads
     * the data.
     */
    private void wipeTeam() {
        mVdLl.wipe();
        onSeclectedHeroList(new ArrayList<>(), -1);
        getData();
    }

    /**
     * Records an analytics event and routes to the chest screen.
     */
    static final void onOpenEggClicked_aroundBody10(CheckerFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "enter_open_egg");
        ARouter.getInstance().build("/checker/ChestActivity").navigation(fragment.getActivity());
    }

    @SingleClick
    @OnClick(R2.id.ll_openegg)
    public void onOpenEggClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(openEggClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CheckerFragment$AjcClosure11(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears the board, then onSwipe resets the title and fetters and reloads the data.
     */
    static final void onSwipeClicked_aroundBody12(CheckerFragment fragment, JoinPoint joinPoint) {
        MobclickAgent.onEvent(fragment.mContext, "board_tap_reset");
        fragment.mVdLl.wipe();
        fragment.onSwipe();
    }

    @SingleClick
    @OnClick(R2.id.tv_swipe)
    public void onSwipeClicked() {
        try {
            JoinPoint joinPoint = Factory.makeJP(swipeClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new CheckerFragment$AjcClosure13(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Also called by the board as its swipe listener. The empty list with -1 restores the default
     * title.
     */
    @Override
    public void onSwipe() {
        onSeclectedHeroList(new ArrayList<>(), -1);
        getData();
    }
    private String getPosID() {
        return "YOUR_BANNER_POS_ID";
    }

    // Rethrows any throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
