/*
 * Lets the user compose and publish a hero formation built from three ordered camps (first, second
 * and third), each shown as a horizontal hero list. It takes an information_state, game type and
 * ReleaseInformationBean from the launching intent, or from an "event_release_formation" event
 * after heroes are chosen elsewhere. From these refleshUi sets the camp indicators and
 * initRecycleView rebuilds the three lists. Tapping a camp opens ChosseHeroActivity through
 * ARouter with the current bean and that camp's index. Publishing hands the bean to the presenter,
 * and leaving shows a dialog that writes the bean as a JSON draft or clears the draft.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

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
import com.talvetra.acbox.checker.di.component.DaggerReleaseInformationComponent;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInformationContract;
import com.talvetra.acbox.checker.mvp.presenter.ReleaseInformationPresenter;
import com.talvetra.acbox.commonres.adapter.ImageWithLabelGridAdapter;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.First;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.Second;
import com.talvetra.acbox.commonres.bean.Third;
import com.talvetra.acbox.commonres.event.EventReleaseInformation;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.InformationDraftSP;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.commonres.utils.SpacesItemDecoration;
import com.talvetra.acbox.commonres.widget.CommomDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Also serves as the OnExitListener passed to every camp adapter, so each of the three lists
 * reports back to this screen.
 */
public class ReleaseInformationActivity extends BaseActivity<ReleaseInformationPresenter> implements ReleaseInformationContract.View, ImageWithLabelGridAdapter.OnExitListener {

    @BindView(R.id.edt_intro)
    EditText mEdtIntro;


    @BindView(R.id.iv_previous_add)
    ImageView mIvPreviousAdd;
    @BindView(R.id.ll_previous)
    LinearLayout mLlPrevious;
    @BindView(R.id.rlv_previous)
    RecyclerView mRlvPrevious;


    @BindView(R.id.iv_mid_add)
    ImageView mIvMidAdd;
    @BindView(R.id.ll_mid)
    LinearLayout mLlMid;
    @BindView(R.id.rlv_mid)
    RecyclerView mRlvMid;


    @BindView(R.id.iv_later_add)
    ImageView mIvLaterAdd;
    @BindView(R.id.ll_later)
    LinearLayout mLlLater;
    @BindView(R.id.rlv_later)
    RecyclerView mRlvLater;


    @BindView(R.id.iv_previous_state)
    ImageView mIvPreviousState;
    @BindView(R.id.iv_mid_state)
    ImageView mIvMidState;
    @BindView(R.id.iv_later_state)
    ImageView mIvLaterState;

    @BindView(R.id.ll_only_myself)
    LinearLayout mllOnlyMyself;
    @BindView(R.id.iv_onlymyself)
    ImageView mIvOnlyMyself;

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;

    /**
     * Shared state that every click, touch, publish and draft path reads and changes; the edit
     * text's name and the visibility flag are copied into it before it is sent or saved.
     */
    private ReleaseInformationBean mReleaseInformationBean;

    /**
     * Read from the "Topic" extra with -1 as the default; it is only forwarded as "Topic" when
     * navigating, while the adapters and draft keys use AppConfiguration.mGameType.
     */
    private int mGameType;

    /**
     * Index of the camp being edited: 0 first, 1 second, 2 third; it selects which indicator
     * refleshUi highlights.
     */
    private int infromationState;

    private ArrayList<DotaHeroBean> mSwimHeroList;

    private boolean mIsChecker;

    /**
     * Gate that lets one touch sequence on a hero list open the hero picker only once; onResume
     * sets it back to 0.
     */
    private int mTouchCount = 0;

    /**
     * Gson instance used only to serialize the bean into the draft string when the user chooses to
     * save.
     */
    private Gson mGson;


    @BindView(R.id.rl_mid)
    RelativeLayout mRlMid;
    @BindView(R.id.rl_later)
    RelativeLayout mRlLater;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with the app component and this view, then injects the
        // presenter that releaseFormation calls.
        DaggerReleaseInformationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_release_formation;
    }

    /**
     * getIntentData must run before refleshUi and initRecycleView, because both dereference
     * mReleaseInformationBean, which is set only by that call.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initGson();
        initEditText();
        //获取intent的数据
        getIntentData();

        refleshUi();
        initRecycleView();


    }

    private void initGson() {
        mGson = new Gson();
    }

    /**
     * Shows or hides the three camp state icons and picks their drawables from infromationState;
     * any value other than 0, 1 or 2 leaves the icons as they were.
     */
    private void refleshUi() {
        First first = mReleaseInformationBean.getFirst();
        Second second = mReleaseInformationBean.getSecond();
        Third third = mReleaseInformationBean.getThird();
        // State 2 shows all three icons, then hides the first and second icons whose camp already
        // has data; the third icon always stays and gets the "updated" drawable.
        if (infromationState == 2) {//第三阵营编辑状态
            mIvLaterState.setVisibility(View.VISIBLE);
            mIvPreviousState.setVisibility(View.VISIBLE);
            mIvMidState.setVisibility(View.VISIBLE);
            if (second != null) {
                mIvMidState.setVisibility(View.GONE);
            }
            if (first != null) {
                mIvPreviousState.setVisibility(View.GONE);
            }
            mIvLaterState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_updated));
            mIvMidState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_edited));
            mIvPreviousState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_edited));

        } else if (infromationState == 1) {
            // Example for state 1: the third icon is hidden, the second stays visible with the
            // "updated" drawable, and the first is hidden once a First camp exists.
            mIvLaterState.setVisibility(View.GONE);
            mIvPreviousState.setVisibility(View.VISIBLE);
            mIvMidState.setVisibility(View.VISIBLE);
            if (first != null) {
                mIvPreviousState.setVisibility(View.GONE);
            }
            mIvLaterState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_edited));
            mIvMidState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_updated));
            mIvPreviousState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_edited));
        } else if (infromationState == 0) {
            // State 0 mirrors state 1: the first icon is always visible and "updated", the second
            // is hidden once a Second camp exists, and the third is hidden.
            mIvLaterState.setVisibility(View.GONE);
            mIvPreviousState.setVisibility(View.VISIBLE);
            mIvMidState.setVisibility(View.VISIBLE);
            if (second != null) {
                mIvMidState.setVisibility(View.GONE);
            }
            mIvLaterState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_edited));
            mIvMidState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_edited));
            mIvPreviousState.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_chess_updated));
        }

    }

    /**
     * Runs on the main thread, so it can update views directly; only the "event_release_formation"
     * message is handled.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        String msg = messageEvent.getMsg();
        if (msg.equals("event_release_formation")) {
            EventReleaseInformation eventReleaseInformation = (EventReleaseInformation) messageEvent.getObj();
            infromationState = eventReleaseInformation.getInfromationState();
            mSwimHeroList = eventReleaseInformation.getSelectedHeroList();
            mReleaseInformationBean = eventReleaseInformation.getReleaseInformationBean();
            // The incoming bean replaces the current one, so the name already typed in the edit
            // text is copied into it first; otherwise initRecycleView would restore the older name
            // from the new bean.
            mReleaseInformationBean.setSquadName(mEdtIntro.getText().toString());
            mIsChecker = eventReleaseInformation.isChecker();

            // Rebuilds the icons and all three lists from the new bean and state, the same two
            // steps initData runs at start-up.
            refleshUi();
            initRecycleView();
        }
    }

    /**
     * 初始化三个英雄列表
     */
    private void initRecycleView() {
        // Restores the stored name only when it is non-empty, so an empty bean name never clears
        // what is already in the field.
        String squadName = mReleaseInformationBean.getSquadName();
        if (!TextUtils.isEmpty(squadName)) {
            mEdtIntro.setText(squadName);
        }

        //初始化可见性
        int visible = mReleaseInformationBean.getVisible();
        // visible 1 shows the unchecked box and visible 0 shows the checked "only myself" box;
        // other values leave the box drawable unchanged.
        if (visible == 1) {
            mIvOnlyMyself.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_check_normal));
        } else if (visible == 0) {
            mIvOnlyMyself.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_check_checked));
        }

        //初始化排位情况
        //第一阵营
        First first = mReleaseInformationBean.getFirst();
        // Starts as an empty string so a missing camp yields an empty list from getHeroListPlus,
        // not a null.
        String firstHeroList = "";
        if (first != null) {
            firstHeroList = first.getHeroList();
            mIvPreviousAdd.setVisibility(View.GONE);
            mRlvPrevious.setVisibility(View.VISIBLE);
        } else {
            mIvPreviousAdd.setVisibility(View.VISIBLE);
            mRlvPrevious.setVisibility(View.GONE);
        }
        // The adapter is built even for an empty camp; only the add icon and the list visibility
        // differ between the two cases.
        List<HeroPositionBean> firstHeroListPlus = getHeroListPlus(firstHeroList);
        mRlvPrevious.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The trailing arguments give the adapter the game type, a true flag, this camp's index (0
        // here, 1 and 2 for the others), the shared bean and this activity as its exit listener.
        ImageWithLabelGridAdapter previousAdapter = new ImageWithLabelGridAdapter(this, firstHeroListPlus, AppConfiguration.mGameType, true, 0, mReleaseInformationBean, this);
        mRlvPrevious.setAdapter(previousAdapter);
        // This method runs again on each selection event, so the count check keeps spacing
        // decorations from stacking on the same list.
        if (mRlvPrevious.getItemDecorationCount() == 0) {
            mRlvPrevious.addItemDecoration(new SpacesItemDecoration(5));
        }
        // Returning true consumes every touch on the list, so touching it never scrolls it but
        // opens the picker for camp 0.
        mRlvPrevious.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A single touch sends DOWN, MOVE and UP events; the counter lets only the first
                // of them navigate, so one touch opens the picker once.
                if (mTouchCount == 0) {
                    mTouchCount++;
                    ARouter.getInstance()
                            .build("/checker/ChosseHeroActivity")
                            .withInt("information_state", 0)
                            .withParcelable("information_release", mReleaseInformationBean)
                            .withInt("Topic", mGameType)
                            .navigation(ReleaseInformationActivity.this);
                }
                return true;

            }
        });

        //第二阵营
        Second second = mReleaseInformationBean.getSecond();
        // Same flow as the first camp, using the Second object and index 1 for the adapter and the
        // picker.
        String secondHeroList = "";
        if (second != null) {
            secondHeroList = second.getHeroList();
            mIvMidAdd.setVisibility(View.GONE);
            mRlvMid.setVisibility(View.VISIBLE);

        } else {
            mIvMidAdd.setVisibility(View.VISIBLE);
            mRlvMid.setVisibility(View.GONE);
        }
        List<HeroPositionBean> secondHeroListPlus = getHeroListPlus(secondHeroList);
        mRlvMid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageWithLabelGridAdapter midAdapter = new ImageWithLabelGridAdapter(this, secondHeroListPlus, AppConfiguration.mGameType, true, 1, mReleaseInformationBean, this);
        mRlvMid.setAdapter(midAdapter);
        if (mRlvMid.getItemDecorationCount() == 0) {
            mRlvMid.addItemDecoration(new SpacesItemDecoration(5));
        }
        // Shares mTouchCount with the other two lists, so after one list opens the picker no list
        // responds again until onResume.
        mRlvMid.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mTouchCount == 0) {
                    mTouchCount++;
                    ARouter.getInstance()
                            .build("/checker/ChosseHeroActivity")
                            .withInt("information_state", 1)
                            .withParcelable("information_release", mReleaseInformationBean)
                            .withInt("Topic", mGameType)
                            .navigation(ReleaseInformationActivity.this);
                }
                return true;

            }
        });

        //第三阵营
        Third third = mReleaseInformationBean.getThird();
        // Same flow as the first camp, using the Third object and index 2; the log calls only
        // record which branch ran.
        String thirdHeroList = "";
        if (third != null) {
            LogUtils.warnInfo("mReleaseInformationBean", "third ！= null");
            thirdHeroList = third.getHeroList();
            mIvLaterAdd.setVisibility(View.GONE);
            mRlvLater.setVisibility(View.VISIBLE);
        } else {
            LogUtils.warnInfo("mReleaseInformationBean", "third == null");
            mIvLaterAdd.setVisibility(View.VISIBLE);
            mRlvLater.setVisibility(View.GONE);
        }
        List<HeroPositionBean> thirdHeroListPlus = getHeroListPlus(thirdHeroList);
        mRlvLater.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ImageWithLabelGridAdapter laterAdapter = new ImageWithLabelGridAdapter(this, thirdHeroListPlus, AppConfiguration.mGameType, true, 2, mReleaseInformationBean, this);
        mRlvLater.setAdapter(laterAdapter);
        if (mRlvLater.getItemDecorationCount() == 0) {
            mRlvLater.addItemDecoration(new SpacesItemDecoration(5));
        }
        // Logs every touch event, including those the counter blocks.
        mRlvLater.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LogUtils.warnInfo("onTouch", "onTouch");
                if (mTouchCount == 0) {
                    mTouchCount++;
                    ARouter.getInstance()
                            .build("/checker/ChosseHeroActivity")
                            .withInt("information_state", 2)
                            .withParcelable("information_release", mReleaseInformationBean)
                            .withInt("Topic", mGameType)
                            .navigation(ReleaseInformationActivity.this);
                }
                return true;
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the touch gate when the user returns from the hero picker, so each visit to this
        // screen allows one more launch.
        mTouchCount = 0;
    }

    /**
     * Parses "heroId:location" pairs separated by commas into HeroPositionBeans, keeping their
     * order; a null or empty string gives an empty list.
     */
    private List<HeroPositionBean> getHeroListPlus(String string) {
        List<HeroPositionBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(string)) {
            // Example: "12:3,7:1" yields [(12,3),(7,1)]; each part must contain a colon and two
            // integers, or parseInt or the index throws and the exception leaves this method.
            String[] split = string.split(",");
            // String.split drops trailing empty parts, so input made only of commas, such as ",,",
            // gives length 0 and an empty list.
            if (split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    String[] split1 = split[i].split(":");
                    // Parsing and then converting back with String.valueOf normalizes the numbers,
                    // so "012:03" is stored as "12" and "3".
                    int id = Integer.parseInt(split1[0]);
                    int location = Integer.parseInt(split1[1]);
                    HeroPositionBean heroPositionBean = new HeroPositionBean();
                    heroPositionBean.setHeroId(String.valueOf(id));
                    heroPositionBean.setHeroLocation(String.valueOf(location));
                    list.add(heroPositionBean);
                }
            }
        }

        return list;
    }


    private void initEditText() {
        // Limits the name field through MaxLengthWatcher with 30 as its limit; the hint is
        // rendered from HTML in a string resource.
        mEdtIntro.addTextChangedListener(new MaxLengthWatcher(30, mEdtIntro));
        mEdtIntro.setHint(Html.fromHtml(getString(R.string.public_infromation_name_tip)));
    }

    /**
     * 获取activity传递过来的数据
     */
    private void getIntentData() {
        // With no extra the state defaults to 2 and is_checker defaults to true; the bean itself
        // has no fallback, so the launcher must supply "information_release".
        infromationState = getIntent().getIntExtra("information_state", 2);
        mGameType = getIntent().getIntExtra("Topic", -1);
        mReleaseInformationBean = getIntent().getParcelableExtra("information_release");
        mSwimHeroList = getIntent().getParcelableArrayListExtra("hero_list");
        mIsChecker = getIntent().getBooleanExtra("is_checker", true);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it in a snackbar through ArmsUtils.
     */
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // ImmersionBar adjusts the view with id top_view as the title bar and keeps the layout
        // usable while the soft keyboard is shown.
        ImmersionBar.with(this).titleBar(R.id.top_view).keyboardEnable(true).init();
    }


    /**
     * Tapping the first camp row opens the picker for index 0 with the current bean, without the
     * mTouchCount gate used by the list touch listeners.
     */
    @OnClick(R.id.rl_previous)
    public void onPreviousReleaseClicked(View view) {
        ARouter.getInstance()
                .build("/checker/ChosseHeroActivity")
                .withInt("information_state", 0)
                .withParcelable("information_release", mReleaseInformationBean)
                .withInt("Topic", mGameType)
                .navigation(this);
    }

    /**
     * Flips the bean's visible value between 1 and 0 and swaps the box drawable to match; other
     * values are left unchanged.
     */
    @OnClick(R.id.ll_only_myself)
    public void onOnlyMyselfClicked(View view) {
        int visible = mReleaseInformationBean.getVisible();
        // The box is checked when visible becomes 0, the same pairing initRecycleView uses when it
        // restores the box.
        if (visible == 1) {//需要切换为勾选了的
            mIvOnlyMyself.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_check_checked));
            mReleaseInformationBean.setVisible(0);
        } else if (visible == 0) {
            mIvOnlyMyself.setBackground(ArmsUtils.getDrawablebyResource(this, R.drawable.public_check_normal));
            mReleaseInformationBean.setVisible(1);
        }
    }

    /**
     * Same navigation as the first camp row, bound to that camp's list view.
     */
    @OnClick(R.id.rlv_previous)
    public void onPreviousReleaseRlvClicked(View view) {
        ARouter.getInstance()
                .build("/checker/ChosseHeroActivity")
                .withInt("information_state", 0)
                .withParcelable("information_release", mReleaseInformationBean)
                .withInt("Topic", mGameType)
                .navigation(this);
    }

    /**
     * Middle camp entries use state 1; the later camp entries below use state 2 in the same way.
     */
    @OnClick(R.id.rl_mid)
    public void onMidReleaseClicked(View view) {
        ARouter.getInstance()
                .build("/checker/ChosseHeroActivity")
                .withInt("information_state", 1)
                .withParcelable("information_release", mReleaseInformationBean)
                .withInt("Topic", mGameType)
                .navigation(this);
    }

    @OnClick(R.id.rlv_mid)
    public void onMidReleaseRlvClicked(View view) {
        ARouter.getInstance()
                .build("/checker/ChosseHeroActivity")
                .withInt("information_state", 1)
                .withParcelable("information_release", mReleaseInformationBean)
                .withInt("Topic", mGameType)
                .navigation(this);
    }

    @OnClick(R.id.rl_later)
    public void onLaterReleaseClicked(View view) {
        ARouter.getInstance()
                .build("/checker/ChosseHeroActivity")
                .withInt("information_state", 2)
                .withParcelable("information_release", mReleaseInformationBean)
                .withInt("Topic", mGameType)
                .navigation(this);
    }

    @OnClick(R.id.rlv_later)
    public void onLaterReleaseRlvClicked(View view) {
        ARouter.getInstance()
                .build("/checker/ChosseHeroActivity")
                .withInt("information_state", 2)
                .withParcelable("information_release", mReleaseInformationBean)
                .withInt("Topic", mGameType)
                .navigation(this);
    }

    @OnClick(R.id.tv_bottom_confirm)
    @SingleClick(1000)
    public void onBottomReleaseClicked(View view) {
        releaseFormation();
    }

    /**
     * Checks the name, copies it into the bean and hands the bean to the presenter, whose success
     * path ends in releasTeamSuccess.
     */
    private void releaseFormation() {
        // A blank name shows a toast and stops here, before the analytics event or the presenter
        // call.
        if (isFormationmIntroEmpty()) {
            return;
        }
        if (mPresenter != null) {
            MobclickAgent.onEvent(this, "rec_routine_tap_upload");
            // The name is copied at publish time because the edit text does not write into the
            // bean as the user types.
            mReleaseInformationBean.setSquadName(mEdtIntro.getText().toString());
            mPresenter.releaseTeam(mReleaseInformationBean);
        }
    }

    @OnClick(R.id.tv_top_confirm)
    @SingleClick(1000)
    public void onTopReleaseClicked(View view) {
        releaseFormation();
    }

    /**
     * Trims before checking, so a name made only of spaces counts as empty; returns true after
     * showing the toast.
     */
    private boolean isFormationmIntroEmpty() {
        if (TextUtils.isEmpty(mEdtIntro.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.public_infromation_name_toast), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }


    /**
     * The back button in the layout and the hardware back key take the same path: hide the
     * keyboard, then ask about the draft.
     */
    @SingleClick
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        SoftKeyboardUtils.hideSoftKeyboard(this);
        dealWhenExit();
    }

    /**
     * Consumes the back key and returns true so the activity is not finished before the user
     * answers the draft dialog; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SoftKeyboardUtils.hideSoftKeyboard(this);
            dealWhenExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * 点击返回或回退后，弹出是否保存草稿的对话框
     */
    private void dealWhenExit() {
        // Builds a dialog from title, cancel, confirm and tip text styles; the callback gets
        // whether confirm was chosen.
        new CommomDialog(this,
                new CommomDialog.TextStyle(0, ArmsUtils.getString(this, R.string.public_release_infromation_save_draft_ornot), R.color.public_color_555),
                new CommomDialog.TextStyle(0, ArmsUtils.getString(this, R.string.public_release_infromation_not_save), R.color.public_color_555),
                new CommomDialog.TextStyle(0, getString(R.string.public_release_infromation_save), R.color.public_color_FD5050),
                new CommomDialog.TextStyle(0, getString(R.string.public_release_infromation_draft_tip), R.color.public_color_555),
                (dialog, confirm) -> {
                    // Both branches post "event_cancel_release_formation" and finish; they differ
                    // only in what is written to the draft store.
                    if (confirm) {//保存攻略
                        mReleaseInformationBean.setSquadName(mEdtIntro.getText().toString());
                        // The draft key comes from the current game type, so each game keeps one
                        // draft, and it is overwritten with the bean as JSON after the typed name
                        // is copied in.
                        InformationDraftSP.putString(this, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType), mGson.toJson(mReleaseInformationBean));
                        EventBusManager.getInstance().post(new MessageEvent("event_cancel_release_formation"));
                        this.killMyself();
                    } else {//不保存攻略
                        // Declining writes an empty string under the same key, replacing any
                        // earlier draft for this game type.
                        InformationDraftSP.putString(this, InformationDraftSP.getInformationDraftSPType(AppConfiguration.mGameType), "");
                        EventBusManager.getInstance().post(new MessageEvent("event_cancel_release_formation"));
                        this.killMyself();
                    }
                }).show();

    }

    /**
     * Required by the adapter's OnExitListener interface; it does nothing here.
     */
    @Override
    public void onExit() {

    }

    /**
     * Called after the presenter publishes; the squadId it receives is used to open the new
     * formation's detail screen.
     */
    @Override
    public void releasTeamSuccess(int squadId) {
        // This event is reported only for visible == 0.
        if (mReleaseInformationBean.getVisible() == 0) {
            MobclickAgent.onEvent(this, "private_routine");
        }
        MobclickAgent.onEvent(this, "rec_routine_uploaded");
        LogUtils.warnInfo("releasTeamSuccess", "releasTeamSuccess");
        Toast.makeText(this, getString(R.string.checker_releaseteam_success), Toast.LENGTH_SHORT).show();
        // Sends the same cancel message the exit dialog sends, then hides the keyboard and
        // finishes this screen.
        EventBusManager.getInstance().post(new MessageEvent("event_cancel_release_formation"));
        SoftKeyboardUtils.hideSoftKeyboard(this);
        this.killMyself();

        // The detail screen gets a FormationBean holding only the new squadId, and the game type
        // from AppConfiguration.
        FormationBean formationBean = new FormationBean();
        formationBean.setSquadId(squadId);
        ARouter.getInstance()
                .build("/formation/FormationDetailActivity")
                .withParcelable("bean", formationBean)
                .withInt("game_type", AppConfiguration.mGameType)
                .navigation(this);

    }

    /**
     * Returns this activity for the contract's getActivity method.
     */
    @Override
    public Activity getActivity() {
        return this;
    }


}
