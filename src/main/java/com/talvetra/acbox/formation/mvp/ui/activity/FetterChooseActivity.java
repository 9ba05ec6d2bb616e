/*
 * Lets the user tick fetters in two grids, one for race entries and one for profession entries,
 * with a toggle that flips them all, and reports the choice when the screen closes. onCreate reads
 * the mode from the intent and builds empty adapters. initData then keeps the isLate == 1 entries
 * of a mode-specific AppConfiguration list, copies them into race and profession lists inside an
 * Observable, and passes those lists to the adapters in onNext. The flags isCheckedAll,
 * isUnCheckedAll, hasChecked and isHasCheckedSome are shared by initData, the click handlers and
 * goBack. Back and toggle clicks pass through SingleClickAspect before their bodies run, and
 * goBack posts an EventFetterSelect on the event bus and finishes.
 */
package com.talvetra.acbox.formation.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.talvetra.acbox.commonres.event.EventFetterSelect;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.GridSpacingItemDecoration;
import com.talvetra.acbox.commonsdk.utils.RxUtil;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.R2;
import com.talvetra.acbox.formation.mvp.ui.adapter.FetterChooseAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/formation/FetterChooseActivity")
public class FetterChooseActivity extends AppCompatActivity {

    /**
     * Set once by ajc$preClinit from the static initializer, so it already exists when onBackClick
     * builds its join point; ajc$tjp_1 plays the same part for onAllClick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    // 是否全选
    private boolean isCheckedAll = true;
    // 是否全不选
    private boolean isUnCheckedAll = true;
    /**
     * Updated only by setCheckedAllStatus(), from whether either grid has any checked item;
     * getCheckList uses it to tell an untouched empty selection from one the user cleared.
     */
    private boolean hasChecked=false;
    @BindView(R2.id.rv_race)
    RecyclerView mRvRace;

    @BindView(R2.id.rv_profession)
    RecyclerView mRvProfession;

    @BindView(R2.id.cb_all)
    ImageView mCbAll;

    private FetterChooseAdapter raceAdapter, proAdapter;

    /**
     * Both fields are replaced with new list objects, in initData and in getCheckList. The
     * adapters were built with the first, empty instances, so they receive the new lists only when
     * these are passed to them again.
     */
    private volatile ArrayList<FetterBean> raceList = new ArrayList<>(), proList = new ArrayList<>();
    /**
     * Taken from the "FetterSelectState" extra, default 0. Values 0, 1 and 3 choose the source
     * list in initData; any other value leaves mCurrentFetterList empty.
     */
    private int mFetterSelectState;

    /**
     * Filled by getCheckList with every race copy, then every profession copy, checked or not, and
     * sent with the event.
     */
    private ArrayList<FetterBean> mSelectSwimFetterList = new ArrayList<>();
    /**
     * Holds the AppConfiguration beans themselves; the grids work on copies of them.
     */
    private ArrayList<FetterBean> mCurrentFetterList = new ArrayList<>();

    /**
     * True only when the source entries are a mix of checked and unchecked ones.
     */
    private boolean isHasCheckedSome = false;

    static {
        ajc$preClinit();
    }

    /**
     * 创建点击方法的切点静态信息
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FetterChooseActivity.java", FetterChooseActivity.class);
        // The two static parts differ only in the method they describe; onAllClick takes no
        // parameters, so its parameter type and name strings are empty.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackClick",
                        "com.talvetra.acbox.formation.mvp.ui.activity.FetterChooseActivity", "android.view.View", "view",
                        "", "void"), 219);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAllClick",
                        "com.talvetra.acbox.formation.mvp.ui.activity.FetterChooseActivity", "", "", "", "void"), 242);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetter_choose);
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .init();
        // Views must be bound after setContentView. getIntentData runs before initData because
        // initData branches on the mode, and initRecyclerView runs before it so that the adapters
        // exist when onNext uses them.
        ButterKnife.bind(this);

        getIntentData();
        initRecyclerView();
        initData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // With no intent the mode stays 0.
        if (intent != null) {
            mFetterSelectState = intent.getIntExtra("FetterSelectState", 0);
        }
    }

    private void initData() {
        // Each branch keeps only entries with isLate == 1 from the list for its mode. For example,
        // mode 1 with four formation entries, two of them late, gives two current entries.
        if (mFetterSelectState == 0)
            for (int i = 0; i < AppConfiguration.mAllFetterCheckerList.size(); i++) {
                if (AppConfiguration.mAllFetterCheckerList.get(i).getIsLate() == 1)
                    mCurrentFetterList.add(AppConfiguration.mAllFetterCheckerList.get(i));
            }
        else if (mFetterSelectState == 1)
            for (int i = 0; i < AppConfiguration.mAllFetterFormationList.size(); i++) {
                if (AppConfiguration.mAllFetterFormationList.get(i).getIsLate() == 1)
                    mCurrentFetterList.add(AppConfiguration.mAllFetterFormationList.get(i));
            }
        else if (mFetterSelectState == 3)
            for (int i = 0; i < AppConfiguration.mAllFetterFormationReleaseList.size(); i++) {
                if (AppConfiguration.mAllFetterFormationReleaseList.get(i).getIsLate() == 1)
                    mCurrentFetterList.add(AppConfiguration.mAllFetterFormationReleaseList.get(i));
            }

        // Both flags start true and each entry can only clear one of them, so isCheckedAll
        // survives only if every entry is checked and isUnCheckedAll only if none is. For example,
        // three entries with one checked clear both flags. An empty list leaves both true.
        for (int i = 0; i < mCurrentFetterList.size(); i++) {
            FetterBean bean = mCurrentFetterList.get(i);
            if (!bean.isChecked())
                isCheckedAll = false;
            if (bean.isChecked())
                isUnCheckedAll = false;
        }
        if (!isCheckedAll && !isUnCheckedAll)
            isHasCheckedSome = true;


        // True when all or none of the entries are checked, including the empty case; the copies
        // are then shown unchecked. For example, five entries all checked open with nothing
        // ticked.
        final boolean finalIsUnCheckedAllOrCheckedAll = !isHasCheckedSome && (isUnCheckedAll || isCheckedAll);

        RxUtil.io_main().apply(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if (mCurrentFetterList != null) {
                    {
                        // The new lists are filled completely before they replace the fields, so
                        // raceList and proList are never seen half built.
                        ArrayList<FetterBean> newRaceList = new ArrayList<>();
                        ArrayList<FetterBean> newProList = new ArrayList<>();
                        for (int i = 0; i < mCurrentFetterList.size(); i++) {
                            FetterBean chosenBean = mCurrentFetterList.get(i);
                            // Each entry is copied into a new bean, so ticking in the grid or
                            // using the toggle changes the copies and not the AppConfiguration
                            // beans.
                            FetterBean fetterBean = new FetterBean();
                            fetterBean.setOccupationOrRace(chosenBean.getOccupationOrRace());

                            if (!chosenBean.isChecked())
                                isCheckedAll = false;
                            if (chosenBean.isChecked())
                                isUnCheckedAll = false;

                            if (finalIsUnCheckedAllOrCheckedAll)
                                fetterBean.setChecked(false);
                            else
                                fetterBean.setChecked(chosenBean.isChecked());

                            fetterBean.setIsLate(chosenBean.getIsLate());
                            fetterBean.setFetterColor(chosenBean.getFetterColor());
                            fetterBean.setFetterName(chosenBean.getFetterName());
                            fetterBean.setFetterTime(chosenBean.getFetterTime());
                            fetterBean.setId(chosenBean.getId());
                            fetterBean.setLevels(chosenBean.getLevels());
                            // Type 1 goes to the profession grid and type 2 to the race grid;
                            // entries with any other type appear in neither.
                            if (1 == chosenBean.getOccupationOrRace())
                                newProList.add(fetterBean);
                            else if (2 == chosenBean.getOccupationOrRace())
                                newRaceList.add(fetterBean);
                        }
                        raceList = newRaceList;
                        proList = newProList;
                    }
                }

                // All entries checked means the copies were shown unchecked, so the flags are
                // turned to "none checked" to match the grid. For example, five of five checked
                // ends with isUnCheckedAll true and isCheckedAll false. The empty list takes the
                // same path.
                if (isCheckedAll) {
                    isUnCheckedAll = true;
                    isCheckedAll = false;
                }
                // A mixed source keeps its ticks, so neither flag can hold.
                if (isHasCheckedSome){
                    isUnCheckedAll = false;
                    isCheckedAll = false;
                }
                emitter.onNext("Success");
                emitter.onComplete();

            }
        })).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                // The lists were still empty when the adapters were built, so data first reaches
                // the grids here.
                raceAdapter.notify(raceList);
                proAdapter.notify(proList);
                // The adjustments in subscribe leave isCheckedAll false, so the toggle opens gray.
                setCheckedAllStatus(isCheckedAll);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Both grids use four columns with 8dp gaps, including the outer edges.
        mRvRace.setLayoutManager(new GridLayoutManager(this, 4));
        mRvProfession.setLayoutManager(new GridLayoutManager(this, 4));
        int spanCount = 4;
        int spacing = DisplayUtils.dip2px(this, 8);
        boolean includeEdge = true;
        mRvRace.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mRvProfession.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        // The adapters start with the field lists as they are now, which are still the initial
        // empty ones.
        raceAdapter = new FetterChooseAdapter(raceList, this);
        mRvRace.setAdapter(raceAdapter);
        proAdapter = new FetterChooseAdapter(proList, this);
        mRvProfession.setAdapter(proAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The real body of onBackClick, reached through FetterChooseActivity$AjcClosure1 when the
     * aspect lets the click proceed.
     */
    static final void onBackClick_aroundBody0(FetterChooseActivity activity, View view, JoinPoint point) {
        activity.goBack();
    }

    @SingleClick
    @OnClick(R2.id.ll_back)
    public void onBackClick(View view) {
        // 点击经由 SingleClickAspect 处理后再执行
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order {this, view, point} must match the slots that
            // FetterChooseActivity$AjcClosure1.run reads from the end of the array.
            Object[] state = {this, view, point};
            // Whether goBack runs at all is decided inside SingleClickAspect.aroundJoinPoint.
            aspect.aroundJoinPoint(new FetterChooseActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // rethrow$ lets any Throwable from the aspect leave this method without a throws
            // clause.
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // System back also reports the selection through goBack.
        goBack();
    }

    private void goBack() {
        EventFetterSelect eventFetterSelect = new EventFetterSelect();
        // getCheckList runs first because it can rewrite isUnCheckedAll, isCheckedAll, raceList,
        // proList and mSelectSwimFetterList, and the setters below read their values after that.
        eventFetterSelect.setCheckList(getCheckList());
        eventFetterSelect.setSelectSwimFetterList(mSelectSwimFetterList);
        eventFetterSelect.setSelectState(mFetterSelectState);
        eventFetterSelect.setUnSelectAll(isUnCheckedAll);
        eventFetterSelect.setSelectAll(isCheckedAll);
        EventBusManager.getInstance().post(new MessageEvent("event_fetter_select", eventFetterSelect));
        finish();
    }


    static final void onAllClick_aroundBody2(FetterChooseActivity activity, JoinPoint point) {//如果已经选则了，就设为全不选，如果已经未选中，则设为全选，
        LogUtils.warnInfo("onAllClick", "onAllClick");
        // The toggle flips, the "none" flag takes the opposite value, and every copy takes the new
        // state. For example, with isCheckedAll false a click sets it true, sets isUnCheckedAll
        // false and checks every copy in both lists before the lists are passed back to the
        // adapters.
        activity.setCheckedAllStatus(!activity.isCheckedAll);
        activity.isUnCheckedAll = !activity.isCheckedAll;
        activity.setDataList(activity.isCheckedAll);
        activity.raceAdapter.refreshCheckStatus(activity.raceList);
        activity.proAdapter.refreshCheckStatus(activity.proList);

    }

    @OnClick(R2.id.ll_checkall)
    public void onAllClick() {
        // 点击经由 SingleClickAspect 处理后再执行
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order {this, point} must match the two slots that
            // FetterChooseActivity$AjcClosure3.run reads.
            Object[] state = {this, point};
            aspect.aroundJoinPoint(new FetterChooseActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns the ids of checked copies as strings, race ids first and then profession ids, and
     * rebuilds mSelectSwimFetterList from both lists. If nothing is checked and hasChecked is
     * false, it treats the screen as "select all" and rebuilds both lists with every copy checked.
     * For example, two race and three profession entries with none ticked give five ids,
     * isCheckedAll true and isUnCheckedAll false.
     */
    private List<String> getCheckList() {
        List<String> checkList = new ArrayList<>();
        if (isUnCheckedAll && !hasChecked) {//如果是全部没选中，就直接全选
            raceList = new ArrayList<>();
            proList = new ArrayList<>();
            for (int i = 0; i < mCurrentFetterList.size(); i++) {
                FetterBean chosenBean = mCurrentFetterList.get(i);
                FetterBean fetterBean = new FetterBean();
                fetterBean.setOccupationOrRace(chosenBean.getOccupationOrRace());
                fetterBean.setChecked(true);
                fetterBean.setIsLate(chosenBean.getIsLate());
                fetterBean.setFetterColor(chosenBean.getFetterColor());
                fetterBean.setFetterName(chosenBean.getFetterName());
                fetterBean.setFetterTime(chosenBean.getFetterTime());
                fetterBean.setId(chosenBean.getId());
                fetterBean.setLevels(chosenBean.getLevels());
                if (1 == chosenBean.getOccupationOrRace())
                    proList.add(fetterBean);
                else if (2 == chosenBean.getOccupationOrRace())
                    raceList.add(fetterBean);
            }
            mSelectSwimFetterList.clear();
            mSelectSwimFetterList.addAll(raceList);
            mSelectSwimFetterList.addAll(proList);
            for (int i = 0; i < raceList.size(); i++) {
                FetterBean fetterBean = raceList.get(i);
                if (fetterBean.isChecked()) {
                    isUnCheckedAll = false;
                    checkList.add(String.valueOf(fetterBean.getId()));
                }
            }
            for (int i = 0; i < proList.size(); i++) {
                FetterBean fetterBean = proList.get(i);
                if (fetterBean.isChecked()) {
                    isUnCheckedAll = false;
                    checkList.add(String.valueOf(fetterBean.getId()));
                }
            }
            isUnCheckedAll = false;
            isCheckedAll = true;
        } else {
            // Otherwise the current lists are kept as they are: mSelectSwimFetterList gets every
            // copy, while the returned list gets only the checked ones.
            mSelectSwimFetterList.clear();
            mSelectSwimFetterList.addAll(raceList);
            mSelectSwimFetterList.addAll(proList);
            for (int i = 0; i < raceList.size(); i++) {
                FetterBean fetterBean = raceList.get(i);
                if (fetterBean.isChecked()) {
                    isUnCheckedAll = false;
                    checkList.add(String.valueOf(fetterBean.getId()));
                }
            }
            for (int i = 0; i < proList.size(); i++) {
                FetterBean fetterBean = proList.get(i);
                if (fetterBean.isChecked()) {
                    isUnCheckedAll = false;
                    checkList.add(String.valueOf(fetterBean.getId()));
                }
            }
        }

        LogUtils.warnInfo("CheckerFragment", "isUnCheckedAll == " + isUnCheckedAll + " isCheckedAll == " + isCheckedAll + " hasChecked == " + hasChecked);
        return checkList;
    }

    /**
     * Sets every copy in both lists to the given state; this changes the beans the adapters were
     * last given, and not the source beans.
     */
    private void setDataList(boolean out) {
        for (int i = 0; i < raceList.size(); i++) {
            FetterBean fetterBean = raceList.get(i);
            fetterBean.setChecked(out);
        }
        for (int i = 0; i < proList.size(); i++) {
            FetterBean fetterBean = proList.get(i);
            fetterBean.setChecked(out);
        }
    }


    /**
     * 根据子项的勾选状况来改变全选键状态
     */
    public void setCheckedAllStatus() {
        if (raceAdapter.isCheckedAll() && proAdapter.isCheckedAll()
                ) {
            setCheckedAllStatus(true);
        } else {
            setCheckedAllStatus(false);
        }

        // Any tick in either grid sets hasChecked, so getCheckList then reports the actual ticks
        // instead of selecting everything; with no ticks, isUnCheckedAll goes back to true.
        if (raceAdapter.hasChecked() || proAdapter.hasChecked()) {
            hasChecked = true;
            isUnCheckedAll = false;
        } else {
            hasChecked = false;
            isUnCheckedAll = true;
        }
    }


    /**
     * Stores the flag and swaps the toggle image between the selected and gray drawables; mCbAll
     * must already be bound, so this works only after ButterKnife.bind.
     */
    public void setCheckedAllStatus(boolean isCheckAll) {
        this.isCheckedAll = isCheckAll;
        mCbAll.setBackground(isCheckAll ? ArmsUtils.getDrawablebyResource(this, R.drawable.public_selected) : ArmsUtils.getDrawablebyResource(this, R.drawable.public_select_gray));
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, so no throws clause is needed. The
        // cast has no effect at run time, and the original Throwable reaches the caller unchanged.
        // The RuntimeException return type lets callers write throw rethrow$(...), which marks
        // that path as ending.
        throw (T) thrown;
    }


}
