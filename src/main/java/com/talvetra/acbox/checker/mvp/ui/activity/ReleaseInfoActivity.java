/*
 * Lets the user edit one stage of a release-information bean (intro, chess, economy and equipment
 * texts plus a grid of chosen items) and then passes the edited bean on. getIntentData reads the
 * stage (0, 1 or 2) and the bean from the Intent. refleshUi then picks the title, hints and
 * visible rows and fills the fields from that stage's First, Second or Third section, and
 * saveEquipment replaces the items when an event_selected_equipment message arrives. Each click
 * handler builds an AspectJ join point and hands a closure to SingleClickAspect, and the closure
 * calls back into a static body method. The confirm bodies copy the fields back into the bean with
 * initViewBean, and goToReleaseActivity then opens ReleaseInformationActivity or posts
 * event_release_formation before finishing with RESULT_OK.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.di.component.DaggerReleaseInfoComponent;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInfoContract;
import com.talvetra.acbox.checker.mvp.presenter.ReleaseInfoPresenter;
import com.talvetra.acbox.checker.mvp.ui.adapter.EquipmentAdapter;
import com.talvetra.acbox.commonres.bean.Detail;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.First;
import com.talvetra.acbox.commonres.bean.PropBean;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.Second;
import com.talvetra.acbox.commonres.bean.Third;
import com.talvetra.acbox.commonres.event.EventReleaseInformation;
import com.talvetra.acbox.commonres.event.EventSelectEquipment;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.GridSpacingItemDecoration;
import com.talvetra.acbox.commonres.utils.MaxLengthWatcher;
import com.talvetra.acbox.commonres.utils.ReleaseInformationUtils;
import com.talvetra.acbox.commonres.utils.SoftKeyboardUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 发布信息界面
 */
public class ReleaseInfoActivity extends BaseActivity<ReleaseInfoPresenter> implements ReleaseInfoContract.View {

    // 点击方法的切点信息,供 SingleClickAspect 使用
    private static JoinPoint.StaticPart sTopConfirmPart;
    private static JoinPoint.StaticPart sBottomConfirmPart;
    private static JoinPoint.StaticPart sViewClickedPart;
    private static JoinPoint.StaticPart sRecommendEquipmentPart;

    static {
        // Built once when the class loads, so every click reuses the same static parts and only a
        // fresh dynamic JoinPoint is made per click.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory ties each static part to this class, and each makeMethodSig call describes
        // one click handler below by name, declaring type, parameter type and name, and void
        // return. If a handler is renamed or its parameters change, the matching signature here
        // must change with it.
        Factory factory = new Factory("ReleaseInfoActivity.java", ReleaseInfoActivity.class);
        sTopConfirmPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTopConfirmClicked",
                "com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInfoActivity", "android.view.View", "view", "",
                "void"), 313);
        sBottomConfirmPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBottomConfirmClicked",
                "com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInfoActivity", "android.view.View", "view", "",
                "void"), 510);
        sViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked",
                "com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInfoActivity", "", "", "", "void"), 540);
        sRecommendEquipmentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRecommendEquipmentClicked",
                "com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInfoActivity", "", "", "", "void"), 547);
    }

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_top_confirm)
    TextView mTvTopConfirm;
    @BindView(R.id.tv_bottom_confirm)
    TextView mTvBottomConfirm;

    @BindView(R.id.ll_intro)
    LinearLayout mLlIntro;


    @BindView(R.id.edt_intro)
    EditText mEdtIntro;
    @BindView(R.id.edt_chess)
    EditText mEdtChess;

    @BindView(R.id.edt_economy)
    EditText mEdtEconomy;
    @BindView(R.id.edt_equip)
    EditText mEdtEquip;

    /**
     * Items shown in the grid. It is emptied and refilled in place rather than replaced, and this
     * same object is passed to the adapter, to each bean section and to the EquipmentActivity
     * Intent.
     */
    private ArrayList<PropBean> mEquipmentList = new ArrayList<>();

    private UserInfoManageUtil mUserInfoManageUtil;


    /**
     * Stage being edited, from the information_state extra (default 2). 0 selects First, 1 Second
     * and 2 Third; any other value leaves the title empty and fills no fields.
     */
    private int infromationState;
    /**
     * Bean from the information_release extra. refleshUi reads it for states 0 to 2, so it must be
     * present for them, and initViewBean writes the edited texts and items back into it before it
     * is forwarded.
     */
    private ReleaseInformationBean mReleaseInformationBean;

    /**
     * Selected heroes from the hero_list extra. On confirm they are converted into each section's
     * hero list and also forwarded unchanged.
     */
    private ArrayList<DotaHeroBean> mSwimHeroList;

    private boolean mIsChecker;
    /**
     * Chooses the confirm path in goToReleaseActivity. True opens ReleaseInformationActivity;
     * false, the default, posts an event instead.
     */
    private boolean mIsCheckfragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        DaggerReleaseInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_release_info;
    }

    /**
     * Order matters here: the Intent must be read before refleshUi uses the stage and bean, and
     * the adapter must exist before refleshUi calls refreshData on it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initUser();
        getIntentData();
        initEditText();
        initRecycleView();
        refleshUi();
    }

    @BindView(R.id.rv_prop_list)
    RecyclerView mRvPropList;
    /**
     * 道具列表
     */
    private EquipmentAdapter mAdapter;
    private int mGameType;

    /**
     * Emptying the list first means refleshUi later appends the bean's items to an empty list. The
     * column count 6 is given to both the layout manager and the spacing decoration so the 6 dp
     * gaps line up with the columns.
     */
    private void initRecycleView() {
        initDefaultEquipmentList();
        mAdapter = new EquipmentAdapter(ReleaseInfoActivity.this, mEquipmentList, false);
        mRvPropList.setLayoutManager(new GridLayoutManager(ReleaseInfoActivity.this, 6));
        mRvPropList.setAdapter(mAdapter);
        int spacingInPixels = DisplayUtils.dip2px(this, 6.0F);
        mRvPropList.addItemDecoration(new GridSpacingItemDecoration(6, spacingInPixels, false));
    }


    /**
     * Clears in place instead of assigning a new list, keeping the object already passed to the
     * adapter.
     */
    private void initDefaultEquipmentList() {
        mEquipmentList.clear();
    }

    private void initUser() {
        mUserInfoManageUtil = new UserInfoManageUtil(this);
    }

    // 限制输入字数为1000
    private void initEditText() {
        mEdtIntro.addTextChangedListener(new MaxLengthWatcher(1000, mEdtIntro));
        mEdtChess.addTextChangedListener(new MaxLengthWatcher(1000, mEdtChess));
        mEdtEconomy.addTextChangedListener(new MaxLengthWatcher(1000, mEdtEconomy));
        mEdtEquip.addTextChangedListener(new MaxLengthWatcher(1000, mEdtEquip));
    }


    /**
     * Sets the intro row, hints and title, then copies the stage's section into the fields and
     * grid. States outside 0 to 2 get a blank title and no prefilled data.
     */
    private void refleshUi() {

        // Only stage 2 shows the intro row; it is also the only stage whose squad description is
        // loaded and saved.
        if (infromationState == 2) {
            mLlIntro.setVisibility(View.VISIBLE);
        } else {
            mLlIntro.setVisibility(View.GONE);
        }
        // The chess hint follows the global game type 1 to 7; any other value keeps whatever hint
        // the layout set.
        if (AppConfiguration.mGameType == 1) {
            mEdtChess.setHint(ArmsUtils.getString(this, R.string.public_edt_chess_tip_swim));
        } else if (AppConfiguration.mGameType == 2) {
            mEdtChess.setHint(ArmsUtils.getString(this, R.string.public_edt_chess_tip_phone));
        } else if (AppConfiguration.mGameType == 3) {
            mEdtChess.setHint(ArmsUtils.getString(this, R.string.public_edt_chess_tip_v_swim));
        }else if (AppConfiguration.mGameType == 4) {
            mEdtChess.setHint(ArmsUtils.getString(this, R.string.public_edt_chess_tip_lol_phone));
        } else if (AppConfiguration.mGameType == 5) {
            mEdtChess.setHint(ArmsUtils.getString(this, R.string.public_edt_chess_tip_redtides_phone));
        }else if (AppConfiguration.mGameType == 6) {
            mEdtChess.setHint(ArmsUtils.getString(this, R.string.public_edt_chess_tip_rk300_phone));
        } else if (AppConfiguration.mGameType == 7) {
            mEdtChess.setHint(ArmsUtils.getString(this, R.string.public_edt_chess_tip_kg_phone));
        }

        // Only game type 7 gets its own equipment hint; every other value, including unknown ones,
        // gets the general one.
        if(AppConfiguration.mGameType == 7){
            mEdtEquip.setHint(ArmsUtils.getString(this, R.string.public_edt_chess_tip_kg));
        }else{
            mEdtEquip.setHint(ArmsUtils.getString(this, R.string.public_edt_equip_tip));
        }

        // Starts empty so a state outside 0 to 2 shows a blank title.
        String title = "";
        if (infromationState == 2) {
            title = getString(R.string.public_release_later_title);
        } else if (infromationState == 1) {
            title = getString(R.string.public_release_mid_title);
        } else if (infromationState == 0) {
            title = getString(R.string.public_release_previous_title);
        }
        mTvTitle.setText(title);

        if (infromationState == 2) {
            Third thridInfo = mReleaseInformationBean.getThird();

            // An empty or missing description leaves the intro field as the layout set it.
            if (!TextUtils.isEmpty(mReleaseInformationBean.getSquadDescribe())) {
                mEdtIntro.setText(mReleaseInformationBean.getSquadDescribe());
            }
            if (thridInfo != null) {
                List<Detail> detailList = thridInfo.getDetail();
                if (detailList != null) {
                    // Details are matched by title against the localized chess, economy and
                    // equipment strings, so each title must be non-null. Unknown titles are
                    // skipped, and if a title repeats the last entry wins because each match
                    // overwrites the field.
                    for (int y = 0; y < detailList.size(); y++) {
                        Detail detail = detailList.get(y);
                        if (detail.getTitle().equals(getString(R.string.public_tv_chess))) {
                            mEdtChess.setText(detail.getContent());

                        } else if (detail.getTitle().equals(getString(R.string.public_tv_economy))) {
                            mEdtEconomy.setText(detail.getContent());

                        } else if (detail.getTitle().equals(getString(R.string.public_tv_equip))) {
                            mEdtEquip.setText(detail.getContent());

                        }
                    }
                }

                List<PropBean> propList = thridInfo.getPropList();
                // Appended to the list emptied in initRecycleView, so the grid holds exactly the
                // section's items; a null or empty list leaves the grid empty.
                if (propList != null && propList.size() > 0) {
                    LogUtils.warnInfo("onEquipmentSelected", "！= null "+propList.size());
                    mEquipmentList.addAll(propList);
                    mAdapter.refreshData(mEquipmentList);
                } else {
                    LogUtils.warnInfo("onEquipmentSelected", " == null ");
                }
            }
        } else if (infromationState == 1) {
            // Stage 1 fills the fields and grid from the Second section the same way, without the
            // intro or logging.
            Second secondInfo = mReleaseInformationBean.getSecond();

            if (secondInfo != null) {
                List<Detail> detailList = secondInfo.getDetail();
                if (detailList != null) {
                    for (int y = 0; y < detailList.size(); y++) {
                        Detail detail = detailList.get(y);
                        if (detail.getTitle().equals(getString(R.string.public_tv_chess))) {
                            mEdtChess.setText(detail.getContent());

                        } else if (detail.getTitle().equals(getString(R.string.public_tv_economy))) {
                            mEdtEconomy.setText(detail.getContent());

                        } else if (detail.getTitle().equals(getString(R.string.public_tv_equip))) {
                            mEdtEquip.setText(detail.getContent());

                        }
                    }
                }

                List<PropBean> propList = secondInfo.getPropList();
                if (propList != null && propList.size() > 0) {
                    mEquipmentList.addAll(propList);
                    mAdapter.refreshData(mEquipmentList);

                }
            }
        } else if (infromationState == 0) {
            // Stage 0 fills the fields and grid from the First section the same way.
            First firstInfo = mReleaseInformationBean.getFirst();
            if (firstInfo != null) {
                List<Detail> detailList = firstInfo.getDetail();
                if (detailList != null) {
                    for (int y = 0; y < detailList.size(); y++) {
                        Detail detail = detailList.get(y);
                        if (detail.getTitle().equals(getString(R.string.public_tv_chess))) {
                            mEdtChess.setText(detail.getContent());

                        } else if (detail.getTitle().equals(getString(R.string.public_tv_economy))) {
                            mEdtEconomy.setText(detail.getContent());

                        } else if (detail.getTitle().equals(getString(R.string.public_tv_equip))) {
                            mEdtEquip.setText(detail.getContent());

                        }
                    }
                }

                List<PropBean> propList = firstInfo.getPropList();
                if (propList != null && propList.size() > 0) {
                    mEquipmentList.addAll(propList);
                    mAdapter.refreshData(mEquipmentList);

                }
            }
        }


    }

    /**
     * The keys match the ones goToReleaseActivity writes when it opens ReleaseInformationActivity,
     * except is_checkfragment, which only this method uses.
     */
    private void getIntentData() {
        infromationState = getIntent().getIntExtra("information_state", 2);
        // Used only as the Topic extra when forwarding. The hints and the bean's game type come
        // from AppConfiguration.mGameType instead.
        mGameType = getIntent().getIntExtra("Topic", -1);


        //选中的英雄 列表
        mSwimHeroList = getIntent().getParcelableArrayListExtra("hero_list");

        //资料更新的数据
        mReleaseInformationBean = getIntent().getParcelableExtra("information_release");

        mIsChecker = getIntent().getBooleanExtra("is_checker", true);

        mIsCheckfragment = getIntent().getBooleanExtra("is_checkfragment", false);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Preconditions rejects a null Intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Called by goToReleaseActivity and by the back body to close this screen.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views. ImmersionBar
        // fits the top_view title bar under the status bar and turns on its keyboard handling.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .keyboardEnable(true)
                .init();
    }


    /**
     * Reached only through TopConfirmClosure.run. It hides the keyboard, saves the fields into the
     * bean, then forwards the bean and closes.
     */
    static final void topConfirmClickedBody(ReleaseInfoActivity activity, View view, JoinPoint joinPoint) {
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        activity.initViewBean();
        activity.goToReleaseActivity();
    }

    // 点击经 SingleClickAspect 防重复处理
    @SingleClick
    @OnClick(R.id.tv_top_confirm)
    public void onTopConfirmClicked(View view) {
        try {
            // The join point records this activity as both the running object and the target, with
            // the clicked view as its argument.
            JoinPoint joinPoint = Factory.makeJP(sTopConfirmPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // TopConfirmClosure unpacks this array by position, so this order must match the casts
            // in its run method.
            Object[] args = {this, view, joinPoint};
            // The aspect gets the closure linked to the join point; topConfirmClickedBody runs
            // only if the aspect proceeds with it.
            aspect.aroundJoinPoint(new TopConfirmClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, leaves unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }


    /**
     * 获取道具列表
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void saveEquipment(MessageEvent messageEvent) {

        // Runs on the main thread for every MessageEvent, and only the event_selected_equipment
        // message is handled. That message's payload must be an EventSelectEquipment, and getMsg
        // must be non-null.
        if (messageEvent.getMsg().equals("event_selected_equipment")) {
            EventSelectEquipment eventSelectEquipment = (EventSelectEquipment) messageEvent.getObj();
            ArrayList<PropBean> selectEquipmentList = eventSelectEquipment.getSelectEquipmentList();
            // A null list keeps the current items, while an empty list clears the grid. For
            // example, 3 items followed by an empty selection leave 0 items.
            if (selectEquipmentList != null) {
                // Emptied in place and then refilled, so the adapter is refreshed with the same
                // list object it already shows.
                initDefaultEquipmentList();
                mEquipmentList.addAll(selectEquipmentList);
                mAdapter.refreshData(mEquipmentList);
            }


        }
    }

    /**
     * 设置 用户填写的文本 信息
     */
    private void initViewBean() {
        // The global game type and current user id are written on every confirm, whatever the
        // stage.
        mReleaseInformationBean.setGameType(AppConfiguration.mGameType);
        mReleaseInformationBean.setUserId(mUserInfoManageUtil.getUserId());
        // An empty intro leaves any description already in the bean in place.
        if (infromationState == 2) {
            if (!TextUtils.isEmpty(mEdtIntro.getText().toString())) {
                mReleaseInformationBean.setSquadDescribe(mEdtIntro.getText().toString());
            }

            Third thridInfo = mReleaseInformationBean.getThird();
            // A missing section is created. An existing one is reused and keeps its other data,
            // but its detail, hero and item lists are all replaced, so both branches write the
            // same three lists.
            if (thridInfo == null) {
                thridInfo = new Third();

                Detail chessBean = new Detail();//棋子
                Detail economyBean = new Detail();//经济
                Detail equipBean = new Detail();//装备

                // Entries are added only for non-empty fields, in chess, economy, equipment order.
                // Emptiness is tested on the raw text but the content is trimmed, so a field
                // holding "  " passes the test and is stored with empty content.
                List<Detail> detailList = new ArrayList<>();
                if (!TextUtils.isEmpty(mEdtChess.getText().toString())) {
                    chessBean.setTitle(getString(R.string.public_tv_chess));
                    chessBean.setContent(mEdtChess.getText().toString().trim());
                    detailList.add(chessBean);
                }
                if (!TextUtils.isEmpty(mEdtEconomy.getText().toString())) {
                    economyBean.setTitle(getString(R.string.public_tv_economy));
                    economyBean.setContent(mEdtEconomy.getText().toString().trim());
                    detailList.add(economyBean);
                }
                if (!TextUtils.isEmpty(mEdtEquip.getText().toString())) {
                    equipBean.setTitle(getString(R.string.public_tv_equip));
                    equipBean.setContent(mEdtEquip.getText().toString().trim());
                    detailList.add(equipBean);
                }


                thridInfo.setDetail(detailList);


                // ReleaseInformationUtils converts the heroes, and the item list set here is the
                // one the grid shows.
                thridInfo.setHeroList(ReleaseInformationUtils.getReleaseHeroListString(mSwimHeroList));
                thridInfo.setPropList(mEquipmentList);

            } else {
                Detail chessBean = new Detail();//棋子
                Detail economyBean = new Detail();//经济
                Detail equipBean = new Detail();//装备

                List<Detail> detailList = new ArrayList<>();
                if (!TextUtils.isEmpty(mEdtChess.getText().toString())) {
                    chessBean.setTitle(getString(R.string.public_tv_chess));
                    chessBean.setContent(mEdtChess.getText().toString().trim());
                    detailList.add(chessBean);
                }
                if (!TextUtils.isEmpty(mEdtEconomy.getText().toString())) {
                    economyBean.setTitle(getString(R.string.public_tv_economy));
                    economyBean.setContent(mEdtEconomy.getText().toString().trim());
                    detailList.add(economyBean);
                }
                if (!TextUtils.isEmpty(mEdtEquip.getText().toString())) {
                    equipBean.setTitle(getString(R.string.public_tv_equip));
                    equipBean.setContent(mEdtEquip.getText().toString().trim());
                    detailList.add(equipBean);
                }


                thridInfo.setDetail(detailList);
                thridInfo.setHeroList(ReleaseInformationUtils.getReleaseHeroListString(mSwimHeroList));
                thridInfo.setPropList(mEquipmentList);
            }

            LogUtils.warnInfo("onEquipmentSelected", "third mEquipmentList.size == " + mEquipmentList.size());

            // Set back even when the section was reused, so the newly created case is covered.
            mReleaseInformationBean.setThird(thridInfo);

        } else if (infromationState == 1) {
            // Stage 1 applies the same rules to the Second section, without the intro.
            Second secondInfo = mReleaseInformationBean.getSecond();
            if (secondInfo == null) {
                secondInfo = new Second();
                Detail chessBean = new Detail();//棋子
                Detail economyBean = new Detail();//经济
                Detail equipBean = new Detail();//装备

                List<Detail> detailList = new ArrayList<>();
                if (!TextUtils.isEmpty(mEdtChess.getText().toString())) {
                    chessBean.setTitle(getString(R.string.public_tv_chess));
                    chessBean.setContent(mEdtChess.getText().toString().trim());
                    detailList.add(chessBean);
                }
                if (!TextUtils.isEmpty(mEdtEconomy.getText().toString())) {
                    economyBean.setTitle(getString(R.string.public_tv_economy));
                    economyBean.setContent(mEdtEconomy.getText().toString().trim());
                    detailList.add(economyBean);
                }
                if (!TextUtils.isEmpty(mEdtEquip.getText().toString())) {
                    equipBean.setTitle(getString(R.string.public_tv_equip));
                    equipBean.setContent(mEdtEquip.getText().toString().trim());
                    detailList.add(equipBean);
                }

                secondInfo.setDetail(detailList);
                secondInfo.setHeroList(ReleaseInformationUtils.getReleaseHeroListString(mSwimHeroList));
                secondInfo.setPropList(mEquipmentList);
            }else{
                Detail chessBean = new Detail();//棋子
                Detail economyBean = new Detail();//经济
                Detail equipBean = new Detail();//装备

                List<Detail> detailList = new ArrayList<>();
                if (!TextUtils.isEmpty(mEdtChess.getText().toString())) {
                    chessBean.setTitle(getString(R.string.public_tv_chess));
                    chessBean.setContent(mEdtChess.getText().toString().trim());
                    detailList.add(chessBean);
                }
                if (!TextUtils.isEmpty(mEdtEconomy.getText().toString())) {
                    economyBean.setTitle(getString(R.string.public_tv_economy));
                    economyBean.setContent(mEdtEconomy.getText().toString().trim());
                    detailList.add(economyBean);
                }
                if (!TextUtils.isEmpty(mEdtEquip.getText().toString())) {
                    equipBean.setTitle(getString(R.string.public_tv_equip));
                    equipBean.setContent(mEdtEquip.getText().toString().trim());
                    detailList.add(equipBean);
                }

                secondInfo.setDetail(detailList);
                secondInfo.setHeroList(ReleaseInformationUtils.getReleaseHeroListString(mSwimHeroList));
                secondInfo.setPropList(mEquipmentList);
            }

            mReleaseInformationBean.setSecond(secondInfo);

        } else if (infromationState == 0) {
            // Stage 0 applies the same rules to the First section.
            First firstInfo = mReleaseInformationBean.getFirst();

            if (firstInfo == null) {
                firstInfo = new First();
                Detail chessBean = new Detail();//棋子
                Detail economyBean = new Detail();//经济
                Detail equipBean = new Detail();//装备

                List<Detail> detailList = new ArrayList<>();
                if (!TextUtils.isEmpty(mEdtChess.getText().toString())) {
                    chessBean.setTitle(getString(R.string.public_tv_chess));
                    chessBean.setContent(mEdtChess.getText().toString().trim());
                    detailList.add(chessBean);
                }
                if (!TextUtils.isEmpty(mEdtEconomy.getText().toString())) {
                    economyBean.setTitle(getString(R.string.public_tv_economy));
                    economyBean.setContent(mEdtEconomy.getText().toString().trim());
                    detailList.add(economyBean);
                }
                if (!TextUtils.isEmpty(mEdtEquip.getText().toString())) {
                    equipBean.setTitle(getString(R.string.public_tv_equip));
                    equipBean.setContent(mEdtEquip.getText().toString().trim());
                    detailList.add(equipBean);
                }


                firstInfo.setDetail(detailList);
                firstInfo.setHeroList(ReleaseInformationUtils.getReleaseHeroListString(mSwimHeroList));
                firstInfo.setPropList(mEquipmentList);
            }else{
                Detail chessBean = new Detail();//棋子
                Detail economyBean = new Detail();//经济
                Detail equipBean = new Detail();//装备

                List<Detail> detailList = new ArrayList<>();
                if (!TextUtils.isEmpty(mEdtChess.getText().toString())) {
                    chessBean.setTitle(getString(R.string.public_tv_chess));
                    chessBean.setContent(mEdtChess.getText().toString().trim());
                    detailList.add(chessBean);
                }
                if (!TextUtils.isEmpty(mEdtEconomy.getText().toString())) {
                    economyBean.setTitle(getString(R.string.public_tv_economy));
                    economyBean.setContent(mEdtEconomy.getText().toString().trim());
                    detailList.add(economyBean);
                }
                if (!TextUtils.isEmpty(mEdtEquip.getText().toString())) {
                    equipBean.setTitle(getString(R.string.public_tv_equip));
                    equipBean.setContent(mEdtEquip.getText().toString().trim());
                    detailList.add(equipBean);
                }


                firstInfo.setDetail(detailList);
                firstInfo.setHeroList(ReleaseInformationUtils.getReleaseHeroListString(mSwimHeroList));
                firstInfo.setPropList(mEquipmentList);
            }

            mReleaseInformationBean.setFirst(firstInfo);
        }
    }

    /**
     * Same steps as topConfirmClickedBody, so both confirm buttons save and forward the bean the
     * same way.
     */
    static final void bottomConfirmClickedBody(ReleaseInfoActivity activity, View view, JoinPoint joinPoint) {
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        activity.initViewBean();
        activity.goToReleaseActivity();
    }

    @SingleClick
    @OnClick(R.id.tv_bottom_confirm)
    public void onBottomConfirmClicked(View view) {
        try {
            // Same wrapping as onTopConfirmClicked, using the bottom static part and
            // BottomConfirmClosure.
            JoinPoint joinPoint = Factory.makeJP(sBottomConfirmPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new BottomConfirmClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Forwards the edited bean in one of two ways, then sets RESULT_OK and finishes on both paths.
     */
    private void goToReleaseActivity() {
        if (mIsCheckfragment) {
            // The Intent repeats the keys this screen reads, with is_checker set to false.
            Intent intent = new Intent(this, ReleaseInformationActivity.class);
            intent.putParcelableArrayListExtra("hero_list", mSwimHeroList);
            intent.putExtra("is_checker", false);
            intent.putExtra("information_state", infromationState);
            intent.putExtra("information_release", mReleaseInformationBean);
            intent.putExtra("Topic", mGameType);
            ArmsUtils.startActivity(intent);
        } else {
            // The event path marks the payload as checker and carries the stage, bean and heroes
            // but not the game type.
            EventReleaseInformation eventReleaseInformation = new EventReleaseInformation();
            eventReleaseInformation.setChecker(true);
            eventReleaseInformation.setInfromationState(infromationState);
            eventReleaseInformation.setReleaseInformationBean(mReleaseInformationBean);
            eventReleaseInformation.setSelectedHeroList(mSwimHeroList);
            EventBusManager.getInstance().post(new MessageEvent("event_release_formation", eventReleaseInformation));
        }

        // Set after forwarding on both paths, so a caller waiting for a result sees RESULT_OK even
        // when only an event was posted.
        setResult(RESULT_OK);
        killMyself();
    }






    /**
     * Reached only through ViewClosure.run. It hides the keyboard and closes without writing the
     * fields into the bean.
     */
    static final void viewClickedBody(ReleaseInfoActivity activity, JoinPoint joinPoint) {
        SoftKeyboardUtils.hideSoftKeyboard(activity);
        activity.killMyself();
    }

    @SingleClick
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        try {
            // This handler takes no view, so the join point and the array carry only this,
            // matching ViewClosure's two casts.
            JoinPoint joinPoint = Factory.makeJP(sViewClickedPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new ViewClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Opens EquipmentActivity with the current items under selected_equipmentlist. saveEquipment
     * is what replaces the items when an event_selected_equipment message arrives.
     */
    static final void recommendEquipmentClickedBody(ReleaseInfoActivity activity, JoinPoint joinPoint) {
        Intent intent = new Intent(activity, EquipmentActivity.class);
        intent.putParcelableArrayListExtra("selected_equipmentlist", activity.mEquipmentList);
        ArmsUtils.startActivity(intent);
    }

    @SingleClick
    @OnClick(R.id.ll_recommend_equipment)
    public void onRecommendEquipmentClicked() {
        try {
            // Same two-element wrapping as the back button, using RecommendEquipmentClosure.
            JoinPoint joinPoint = Factory.makeJP(sRecommendEquipmentPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.aroundJoinPoint(new RecommendEquipmentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 不经声明直接抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so the cast is unchecked and the
        // original Throwable is thrown as is. The RuntimeException return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
