/*
 * Runs a board screen where the user places heroes on a DragLinearLayout, filters them by fetters
 * and then saves, shares or hands back the lineup. initData reads the intent extras and switches
 * the game type. It then loads hero and fetter JSON into the static AppConfiguration lists and
 * resets the board. After that it applies the stage mode (information_state 0, 1 or 2) and any
 * prefilled lineup. The layout reports each selection change through onSeclectedHeroList, which
 * keeps mSelectedHeroList current for the draft, release and size checks. Lineups travel as
 * "heroId:location," strings stored in the First, Second or Third part of a
 * ReleaseInformationBean.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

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
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.R2;
import com.talvetra.acbox.checker.di.component.DaggerChosseHeroComponent;
import com.talvetra.acbox.checker.mvp.contract.ChosseHeroContract;
import com.talvetra.acbox.checker.mvp.presenter.ChosseHeroPresenter;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.First;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.Second;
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
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.ImgHelper;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@Route(path = "/checker/ChosseHeroActivity")
public class ChosseHeroActivity extends BaseActivity<ChosseHeroPresenter> implements ChosseHeroContract.View,
        OnHeroItemClickListener, OnHeroSelectClickListener, OnSeclectedHeroList, OnSwipeClickListener, UnifiedBannerADListener {
    @BindView(R2.id.tv_draft)
    TextView mTvDraft;
    @BindView(R2.id.tv_share_formation)
    TextView mTvShareFormation;
    @BindView(R2.id.vd_ll)
    DragLinearLayout mVdLl;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R2.id.banner_container)
    ViewGroup bannerContainer;
    @BindView(R2.id.tv_top)
    ImageView mBoardGuide;
    @BindView(R2.id.ll_openegg)
    LinearLayout mLlOpenegg;
    /**
     * When true, refleshUi replaces the stage title and button text with the general board texts.
     */
    private boolean mISOUT;
    /**
     * Last list the board reported through onSeclectedHeroList. It is null until the first
     * wipeTeam, and after that an empty list at minimum.
     */
    private ArrayList<DotaHeroBean> mSelectedHeroList;
    private ArrayList<DotaHeroBean> mSwimHeroList;
    /**
     * Stage selector from the "information_state" extra, default 2. The values 2, 1 and 0 pick the
     * Third, Second or First part of the bean and a minimum team size of 5, 3 or 1.
     */
    private int infromationState;
    private boolean mIsReleaseInformation;
    private ReleaseInformationBean mReleaseInformationBean;
    /**
     * Set in initData and cleared in onDestroy only while it still points at this instance, so
     * destroying an older instance does not clear a newer one.
     */
    public static ChosseHeroActivity mChosseHeroActivity;
    /**
     * Static and rewritten by refleshUi, so the value last set by any instance is the one
     * checkHeroListSizeLegal uses.
     */
    private static int MINCHESSNUM = 5;
    private         boolean                 mIsChecker;
    private         int                     mTopic;
    /**
     * A draft can be saved with as few as one hero, independent of the stage minimum.
     */
    private static final int                MINCHESSNUM_DRAFT       = 1;
    private boolean mNeedDraftBtn;
    /**
     * Raw hero and fetter JSON last loaded by getData, from the SharedPreferences cache or the
     * bundled file.
     */
    String swimHeroList;
    String swimFetterList;
    /**
     * Placement id the current banner bv was created for; getBanner compares it to decide whether
     * to reuse bv.
     */
    String           posId;
    UnifiedBannerView bv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChosseHeroComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chosse_hero; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Returns the existing banner while the placement id is unchanged. Otherwise it removes and
     * destroys the old view before creating a new one, so the container never holds two banners.
     * bv is checked first, so posId, which is null before the first call, is never dereferenced
     * then. Because getPosID returns a fixed value, every call after the first reuses the same
     * banner.
     */
    private UnifiedBannerView getBanner() {
        String s = getPosID();
        if (bv != null && posId.equals(s)) {
            return bv;
        }
        if (bv != null) {
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        posId = s;
        bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", posId, this);
        bv.setRefresh(30);
        bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
        return bv;
    }

    /**
     * Full screen width with height width / 6.4, rounded. For example, a 1080 px wide screen gives
     * 1080 / 6.4 = 168.75, which rounds to 169 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is released here as well, because getBanner only destroys a banner when it
        // replaces it.
        if (bv != null) {
            bv.destroy();
        }
        if (mChosseHeroActivity == this) {
            mChosseHeroActivity = null;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.e(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg()));
    }

    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
    }

    /**
     * Besides logging, a click sends the "checkerboard_tap_ad" MobclickAgent analytics event; the
     * other ad callbacks only log.
     */
    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
        MobclickAgent.onEvent(this,"checkerboard_tap_ad");
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay() {
        Log.i(TAG, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        Log.i(TAG, "onADCloseOverlay");
    }

    /**
     * Handles bus events on the main thread. The fetter event carries the fetter chooser's result,
     * and the refresh event follows a game switch made through SwitchGameDialog.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onEvent(MessageEvent event) {
        String msg = event.getMsg();
        if (msg.equals("event_fetter_select")) {
            EventFetterSelect obj = (EventFetterSelect) event.getObj();
            // State 3 is the value onHeroSelectClick passes to the fetter chooser, so only that
            // chooser's results are handled here.
            if (obj.getSelectState() == 3) {
                // Select-all and unselect-all both reset the release fetter list through
                // FetterUtils. A partial choice instead copies the chooser's selected fetter list
                // into the shared configuration.
                if (obj.isUnSelectAll() || obj.isSelectAll()) {
                    LogUtils.warnInfo(TAG,"updateCheckerSelectFetter 00 == "+AppConfiguration.mGameType );
                    FetterUtils.setAllFormationReleaseFetter();
                } else {
                    //不是全选也不是全取消的状态
                    LogUtils.warnInfo(TAG,"updateCheckerSelectFetter 11 == "+AppConfiguration.mGameType );
                    AppConfiguration.mAllFetterFormationReleaseList = obj.getSelectSwimFetterList();
                }
                // Filters the shown heroes to those matching the checked fetters, drawn from the
                // full hero list of the current game type.
                mVdLl
                        .notifyDisplayFilter(HeroUtils.getSelectHeroList(obj.getCheckList(), AppConfiguration.mSwimHeroBeanList),
                                AppConfiguration.mSwimHeroBeanList);
            }
        } else if (msg.equals("event_switch_game_refresh")) {
           LogUtils.warnInfo(TAG,"switchGameType == "+AppConfiguration.mGameType  );
            // Clears the board and reloads data for the new game type. The draft label is
            // recomputed because drafts are stored per game type.
            wipeTeam();
            getData();
            setDraftDisplay();
        }
    }

    /**
     * Order matters here. The intent must be read before setGameType uses mTopic. The game type
     * must be set before initDragLL loads that type's data. Heroes must be loaded before refleshUi
     * looks them up by id. setDraftBtnVisibility runs after refleshUi so that its texts win in
     * release-information mode.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mChosseHeroActivity = this;
        getIntentData();
        setGameType();
        initDragLL();
        refleshUi();
        setDraftDisplay();
        setDraftBtnVisibility();
        getBanner().loadAD();
        setGDisplay();
    }

    /**
     * mTopic is -1 when the "Topic" extra is absent. Any value GameUtils does not accept falls
     * back to game type 4.
     */
    private void setGameType() {
        if (GameUtils.isGameType(mTopic)) {
            GameUtils.switchGameTypeWithoutEvent(this, mTopic);
        } else {
            GameUtils.switchGameTypeWithoutEvent(this, 4);
        }
    }

    private void setGDisplay() {
        // The flag defaults to true, so the guide shows until onBoardGuideClicked stores false.
        if (AppSP.getBoolean(this, "IS_CHECKER_FIRST", true)) {
            mBoardGuide.setVisibility(View.VISIBLE);
        } else {
            mBoardGuide.setVisibility(View.GONE);
        }
    }

    /**
     * An empty stored draft for the current game type means the button offers to save; otherwise
     * it offers to load. onDraftClick reads the same key.
     */
    private void setDraftDisplay() {
        if (TextUtils.isEmpty(InformationDraftSP.getString(this,InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType),""))) {
            mTvDraft.setText(ArmsUtils.getString(this, R.string.checker_save_draft));
        } else {
            mTvDraft.setText(ArmsUtils.getString(this, R.string.checker_load_draft));
        }
    }

    private void setDraftBtnVisibility() {
        if (mNeedDraftBtn) {
            mTvDraft.setVisibility(View.VISIBLE);
        } else {
            mTvDraft.setVisibility(View.GONE);
        }
        // In release-information mode the button becomes an insert action and the title becomes
        // the general board title, overriding what refleshUi set.
        if (mIsReleaseInformation) {
            mTvShareFormation.setText(getString(R.string.public_release_formation_insert));
            mTvTitle.setText(getString(R.string.home_chess));
        }
    }

    /**
     * The button toggles. With no stored draft it saves the current selection, which needs at
     * least one hero, as JSON of a bean holding only a Third hero list with visible set to 1. With
     * a draft it parses the draft, rebuilds the hero list and location map from it, and puts them
     * on the board. Either way the label then flips through setDraftDisplay.
     */
    @SingleClick
    @OnClick(R2.id.tv_draft)
    public void onDraftClick() {
        Gson gson = new Gson();
        ReleaseInformationBean bean = new ReleaseInformationBean();
        String string = InformationDraftSP.getString(this, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType),"");
        if (TextUtils.isEmpty(string)) {
            if (checkHeroListDraftSizeLegal()) {
                MobclickAgent.onEvent(this, "save_draft");
                Third third = new Third();
                third.setHeroList(ReleaseInformationUtils.getReleaseHeroListString(mSelectedHeroList));
                LogUtils.warnInfo("onDraftClick 保存", third.toString());
                bean.setThird(third);
                bean.setVisible(1);
                InformationDraftSP.putString(this, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType),gson.toJson(bean));
                setDraftDisplay();
            }
        } else {
            MobclickAgent.onEvent(this, "load_draft");
            mReleaseInformationBean = gson.fromJson(string, ReleaseInformationBean.class);
            String heroList = mReleaseInformationBean.getThird().getHeroList();
            // Clearing the key right after reading makes a draft single-use, so the next click
            // saves again.
            InformationDraftSP.putString(this, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType),"");
            // Tells bus subscribers that a draft is being loaded.
            EventBusManager.getInstance().post(new MessageEvent("event_load_equipment_draft"));
            ArrayList<DotaHeroBean> releaseHeroList = ReleaseInformationUtils.getReleaseHeroList(heroList);
            Map<Integer, DotaHeroBean> releaseHeroMap = ReleaseInformationUtils.getReleaseHeroMap(heroList);
            FetterUtils.getSwimFetterBeanListDislapyAllFetter(releaseHeroList);
            mVdLl.setCurrentSelected(releaseHeroList, releaseHeroMap);
            setDraftDisplay();
        }
    }

    private boolean checkHeroListDraftSizeLegal() {
        // A null list, meaning the board has not reported yet, counts the same as too few heroes:
        // a toast is shown and the result is false.
        if (mSelectedHeroList != null && mSelectedHeroList.size() >= MINCHESSNUM_DRAFT) {
            return true;
        }
        Toast.makeText(this, getString(R.string.checker_draft_toosmall), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Example: state 1 sets the mid-stage title and button and a minimum of 3 heroes. A state
     * other than 0, 1 or 2 leaves the texts empty and MINCHESSNUM at its previous value. mISOUT
     * then overrides the texts. If a bean was passed in, the hero list of the stage part matching
     * the state is laid out when it is non-empty.
     */
    private void refleshUi() {
        String title = "";
        String buttonStr = "";
        if (infromationState == 2) {
            title = getString(R.string.public_release_later_title);
            buttonStr = getString(R.string.public_release_later_button);
            MINCHESSNUM = 5;
        } else if (infromationState == 1) {
            title = getString(R.string.public_release_mid_title);
            buttonStr = getString(R.string.public_release_mid_button);
            MINCHESSNUM = 3;
        } else if (infromationState == 0) {
            title = getString(R.string.public_release_previous_title);
            buttonStr = getString(R.string.public_release_previous_button);
            MINCHESSNUM = 1;
        }
        mTvTitle.setText(title);
        mTvShareFormation.setText(buttonStr);
        if (mISOUT) {
            mTvTitle.setText(getString(R.string.home_chess));
            mTvShareFormation.setText(getString(R.string.public_release_infromation));
        }

        if (mReleaseInformationBean != null) {
            String mHeroList = "";
            if (infromationState == 2) {
                Third mThird = mReleaseInformationBean.getThird();
                if (mThird != null) {
                    mHeroList = mThird.getHeroList();
                }
            } else if (infromationState == 1) {
                Second mSecond = mReleaseInformationBean.getSecond();
                if (mSecond != null) {
                    mHeroList = mSecond.getHeroList();
                }
            } else if (infromationState == 0) {
                First mFirst = mReleaseInformationBean.getFirst();
                if (mFirst != null) {
                    mHeroList = mFirst.getHeroList();
                }
            }

            if (!TextUtils.isEmpty(mHeroList)) {
                setDragLinearLayoutDisplay(mHeroList);
            }

        }
    }

    /**
     * Parses the "heroId:location" entries separated by commas. For example, "12:3,40:7," places
     * hero 12 at location 3 and hero 40 at location 7; String.split drops the trailing empty
     * piece. The list keeps string order while the map is keyed by location, so a repeated
     * location keeps only the later hero in the map.
     */
    private void setDragLinearLayoutDisplay(String mHeroList) {
        ArrayList<DotaHeroBean> mAlList = new ArrayList<>();
        Map<Integer, DotaHeroBean> mMap = new HashMap<>();
        String[] mHeros = mHeroList.split(",");
        if (mHeros.length > 0) {
            for (int i = 0; i < mHeros.length; i++) {
                String[] mHeroIdAndLocation = mHeros[i].split(":");
                // Both parts of each entry must be integers; Integer.parseInt throws on anything
                // else.
                int heroid = Integer.parseInt(mHeroIdAndLocation[0]);
                int location = Integer.parseInt(mHeroIdAndLocation[1]);
                DotaHeroBean mDotaHeroBean = HeroUtils.getSwimHeroByHeroId(heroid,AppConfiguration.mGameType);
                // The location is written onto the bean returned for the current game type before
                // it is handed to the board.
                mDotaHeroBean.setHeroLocation(String.valueOf(location));
                mAlList.add(mDotaHeroBean);
                mMap.put(location, mDotaHeroBean);
            }
        }
        mVdLl.setCurrentSelected(mAlList, mMap);
    }


    /**
     * Defaults when an extra is absent: stage 2, topic -1, and false for every flag.
     */
    private void getIntentData() {
        infromationState = getIntent().getIntExtra("information_state", 2);
        mTopic = getIntent().getIntExtra("Topic", -1);
        mSwimHeroList = getIntent().getParcelableArrayListExtra("hero_list");
        mReleaseInformationBean = getIntent().getParcelableExtra("information_release");
        mIsChecker = getIntent().getBooleanExtra("is_checker", false);
        mNeedDraftBtn = getIntent().getBooleanExtra("need_draft_btn", false);
        mISOUT = getIntent().getBooleanExtra("is_out", false);
        mIsReleaseInformation = getIntent().getBooleanExtra("is_release_information", false);
    }

    private void initDragLL() {
        // Registers this activity for all four board callbacks before wipeTeam, whose empty
        // selection report depends on them being in place.
        mVdLl.setListener(this, this, this,this);
        wipeTeam();
    }


    /**
     * For each data set it prefers the per-game SharedPreferences copy and falls back to the
     * bundled JSON when that copy is empty. It parses both into the shared AppConfiguration lists
     * and maps. Finally it shows every hero unfiltered by passing the full list as both the shown
     * and the source list.
     */
    private void getData() {
        mTvSwitch.setText(GameUtils.getCurrentGameName(AppConfiguration.mGameType));
        swimFetterList = FetterSP.getString(this, FetterSP.getFetterSPType(AppConfiguration.mGameType),"");
        if (TextUtils.isEmpty(swimFetterList)) {
            swimFetterList = JsonResolutionUtils.getJson(this, JsonResolutionUtils.getFetterJsonType(AppConfiguration.mGameType));
        }
        LogUtils.warnInfo(TAG,"swimFetterList== "+swimFetterList+" AppConfiguration.mGameType == "+AppConfiguration.mGameType);
      HeroUtils.getAllFetterList(swimFetterList,AppConfiguration.mGameType);
       AppConfiguration.mAllFetterFormationReleaseList = HeroUtils.getAllFetterDisplayList(swimFetterList);
        swimHeroList = HeroSP.getString(this, HeroSP.getHeroSPType(AppConfiguration.mGameType),"");
        if (TextUtils.isEmpty(swimHeroList)) {
            swimHeroList = JsonResolutionUtils.getJson(this, JsonResolutionUtils.getHeroJsonType(AppConfiguration.mGameType));
        }
        LogUtils.warnInfo(TAG,"swimHeroList== "+swimHeroList );
       HeroUtils.getAllHeroList(swimHeroList,AppConfiguration.mGameType);
        mVdLl.notifyDisplayFilter(AppConfiguration.mSwimHeroBeanList, AppConfiguration.mSwimHeroBeanList);
    }

    @SingleClick
    @OnClick(R2.id.tv_switch)
    public void onSwitchClick() {
        // The dialog does not refresh this screen directly; the refresh arrives as
        // "event_switch_game_refresh" in onEvent.
        new SwitchGameDialog(ChosseHeroActivity.this).show();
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @SingleClick
    @OnClick(R2.id.back)
    public void onBackClick(View view) {
       killMyself();
    }

    @SingleClick
    @OnClick(R2.id.tv_swipe)
    public void onSwipeClicked() {
        // Clears the board itself, then onSwipe reloads data and resets the selection state.
        MobclickAgent.onEvent(ChosseHeroActivity.this, "board_tap_reset");
        mVdLl.wipe();
        onSwipe();
    }

    /**
     * Reporting an empty list with index -1 resets the title to the generic text, empties the
     * fetter display and replaces mSelectedHeroList with an empty list.
     */
    private void wipeTeam() {
        mVdLl.wipe();
        getData();
        onSeclectedHeroList(new ArrayList<DotaHeroBean>(), -1);
    }

    @Override
    public void onHeroItemClick(int heroId) {
        MobclickAgent.onEvent(ChosseHeroActivity.this, "enter_chess_detail");
        Intent i = new Intent(Objects.requireNonNull(ChosseHeroActivity.this), ChessDetailActivity.class);
        // The hero is looked up by id in the shared map for the current game type, and the detail
        // screen is also told which game type that is.
        i.putExtra("hero", AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(heroId));
        i.putExtra("game_type", AppConfiguration.mGameType);
        ArmsUtils.startActivity(i);
    }

    /**
     * Opens the fetter chooser in state 3; its choice comes back through the bus as
     * "event_fetter_select".
     */
    @Override
    public void onHeroSelectClick() {
        ARouter.getInstance()
                .build("/formation/FetterChooseActivity")
                .withInt("FetterSelectState", 3)
                .navigation(this);
    }

    @Override
    public void onSeclectedHeroList(ArrayList<DotaHeroBean> seclectedHeroList, int index) {
        LogUtils.warnInfo("onSeclectedHeroList", "" + seclectedHeroList.size());
        mSelectedHeroList = seclectedHeroList;
        // index -1 means no focused hero and shows the generic title. Any other index is used as a
        // hero id key into the shared map to show that hero's name.
        mTvTitle.setText(index == -1 ? ArmsUtils.getString(this, R.string.public_chess) : AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(index).getHeroName());
        // Fetter totals are recomputed from the whole selection on each report rather than updated
        // incrementally.
        List<DotaFetterBean> swimFetterDisplayList = FetterUtils.getSwimFetterBeanListDislapyAllFetter(seclectedHeroList);
        mVdLl.notifyFetterDisplay(swimFetterDisplayList);
    }

    /**
     * The button works in two modes. In release-information mode it captures the board and returns
     * AppConfiguration.mBitmap as JPEG bytes at quality 100 under "INFORMATION_BYTES" with
     * RESULT_OK. Otherwise it checks login first, so a logged-out user gets the login screen
     * instead of a size toast. It then writes the selection into the stage part of the bean and
     * opens ReleaseInfoActivity with request code 1.
     */
    @SingleClick
    @OnClick(R2.id.tv_share_formation)
    public void onReleaseTeamClick() {
        if (mIsReleaseInformation) {
            mVdLl.getCheckerViewScreen();
            Intent intent = new Intent();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            AppConfiguration.mBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    byteArrayOutputStream);
            intent.putExtra("INFORMATION_BYTES", byteArrayOutputStream.toByteArray());
            setResult(Activity.RESULT_OK, intent);
            killMyself();
        } else {
            if (checkLogin() && checkHeroListSizeLegal()) {
                MobclickAgent.onEvent(ChosseHeroActivity.this, "board_tap_recommend");
                setReleaseInformationBean();
                Intent i = new Intent(Objects.requireNonNull(ChosseHeroActivity.this), ReleaseInfoActivity.class);
                i.putParcelableArrayListExtra("hero_list", mSelectedHeroList);
                i.putExtra("information_state", infromationState);
                i.putExtra("information_release", mReleaseInformationBean);
                i.putExtra("is_checker", true);
                i.putExtra("is_checkfragment", mIsChecker);
                i.putExtra("Topic", AppConfiguration.mGameType);
                startActivityForResult(i, 1);
            }
        }
    }

    @SingleClick
    @OnClick(R2.id.tv_choose_fetter)
    public void onChooseFetterClick() {
        onHeroSelectClick();
    }

    @SingleClick
    @OnClick(R2.id.tv_save_screen)
    public void onSaveScreenClick() {
        // The board screenshot is taken before permission is asked, so it reflects the board at
        // the moment of the click.
        final Bitmap checkerViewScreen = mVdLl.getCheckerViewScreenAndSaveFlie();
        RxPermissions rxPermission = new RxPermissions(ChosseHeroActivity.this);
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {

            @Override
            public void onError(Throwable arg0) {

            }

            @Override
            public void onNext(Boolean isGranted) {
                // RxPermissions emits true here only when both storage permissions are granted; on
                // refusal nothing is saved, and errors are ignored.
                if (isGranted) {
                    ImgHelper.saveImageToGallery(ChosseHeroActivity.this, checkerViewScreen);
                }
            }

            @Override
            public void onSubscribe(Disposable arg0) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the ReleaseInfoActivity started in onReleaseTeamClick, and RESULT_OK from
        // it closes the board too.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            killMyself();
        }
    }

    /**
     * Writes the current selection string into the First, Second or Third part matching the stage,
     * creating that part when the bean lacks it. Other stages leave the bean untouched.
     */
    private void setReleaseInformationBean() {
        if (infromationState == 2) {
            Third mThird = mReleaseInformationBean.getThird();
            if (mThird == null) {
                mThird = new Third();
                mThird.setHeroList(getReleaseHeroListString());
            } else {
                mThird.setHeroList(getReleaseHeroListString());
            }
            mReleaseInformationBean.setThird(mThird);
        } else if (infromationState == 1) {
            Second mSecond = mReleaseInformationBean.getSecond();
            if (mSecond == null) {
                mSecond = new Second();
                mSecond.setHeroList(getReleaseHeroListString());
            } else {
                mSecond.setHeroList(getReleaseHeroListString());
            }
            mReleaseInformationBean.setSecond(mSecond);
        } else if (infromationState == 0) {
            First mFirst = mReleaseInformationBean.getFirst();
            if (mFirst == null) {
                mFirst = new First();
                mFirst.setHeroList(getReleaseHeroListString());
            } else {
                mFirst.setHeroList(getReleaseHeroListString());
            }
            mReleaseInformationBean.setFirst(mFirst);
        }
    }

    /**
     * Builds one "heroId:location," entry per hero in list order. For example, heroes 12 at 3 and
     * 40 at 7 give "12:3,40:7,", and an empty list gives "". setDragLinearLayoutDisplay accepts
     * the trailing comma.
     */
    private String getReleaseHeroListString() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mSelectedHeroList.size(); i++) {
            DotaHeroBean mDotaHeroBean = mSelectedHeroList.get(i);
            int size = mSelectedHeroList.size();

            stringBuffer.append(mDotaHeroBean.getHeroId() + ":" + mDotaHeroBean.getHeroLocation() + ",");

        }
        LogUtils.warnInfo("getReleaseHeroListString", stringBuffer.toString());
        return stringBuffer.toString();
    }

    /**
     * Closes the board once a release elsewhere posts "event_checker_release"; it uses the bus's
     * default thread mode, unlike onEvent.
     */
    @Subscriber
    private void releaseSuccess(MessageEvent event) {
        String msg = event.getMsg();
        if (msg.equals("event_checker_release")) {
            killMyself();
        }
    }

    private boolean checkLogin() {
        UserInfoManageUtil util = new UserInfoManageUtil(this);
        // When the user is not logged in, opens the login screen and returns false so that no
        // release starts.
        if (!util.isLogin()) {
            ARouter.getInstance()
                    .build("/person/LoginOrRegisterActivity")
                    .navigation(this);
            return false;
        }
        return true;
    }

    private boolean checkHeroListSizeLegal() {
        if (mSelectedHeroList != null && mSelectedHeroList.size() >= MINCHESSNUM) {
            return true;
        }
        // The toast shows the current stage minimum, for example 3 in the mid stage.
        Toast.makeText(this, getString(R.string.checker_squad_toosmall, MINCHESSNUM + ""), Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Applies the immersive status bar, with ll_title_cardview as the title bar to keep clear
        // of it.
        ImmersionBar.with(this)
                .titleBar(R.id.ll_title_cardview)
                .init();

    }

    @SingleClick
    @OnClick(R2.id.ll_openegg)
    public void onOpenEggClicked() {
        // Logs the "enter_open_egg" analytics event, then routes to ChestActivity.
        MobclickAgent.onEvent(this, "enter_open_egg");
        ARouter.getInstance()
                .build("/checker/ChestActivity")
                .navigation(this);
    }

    /**
     * Hides the board guide after it has been shown once.
     */
    @OnClick(R2.id.tv_top)
    public void onBoardGuideClicked() {
        // Acts only while the flag is still true. After false is stored, later clicks do nothing
        // and setGDisplay hides the guide on later launches.
        if (AppSP.getBoolean(this, "IS_CHECKER_FIRST", true)) {
            mBoardGuide.setVisibility(View.GONE);
            AppSP.putBoolean(this, "IS_CHECKER_FIRST", false);

        }
    }

    /**
     * Called by the board's swipe listener and by onSwipeClicked. It reloads data, which removes
     * any fetter filter, and reports an empty selection. Unlike wipeTeam, it does not clear the
     * board itself.
     */
    @Override
    public void onSwipe() {
        getData();
        onSeclectedHeroList(new ArrayList<DotaHeroBean>(), -1);
    }

    /**
     * Returns a fixed placement id, so getBanner builds the banner once and then reuses it.
     */
    private String getPosID() {
        return "YOUR_BANNER_POS_ID";
    }
}
