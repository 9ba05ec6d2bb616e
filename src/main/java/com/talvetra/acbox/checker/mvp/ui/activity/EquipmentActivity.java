/*
 * Shows every prop of the current game type in a grid and lets the user pick among them. initData
 * restores earlier picks from the intent, using an empty list when none were passed, and asks the
 * presenter for the props. getPropSuccess builds the adapter from both lists, and the adapter
 * reports each change through onEquipmentSelected. Confirm posts the latest list on the event bus
 * and closes. Back closes without posting anything, so the opener receives no new selection.
 */
package com.talvetra.acbox.checker.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.checker.R2;
import com.talvetra.acbox.checker.di.component.DaggerEquipmentComponent;
import com.talvetra.acbox.checker.mvp.contract.EquipmentContract;
import com.talvetra.acbox.checker.mvp.presenter.EquipmentPresenter;
import com.talvetra.acbox.checker.mvp.ui.adapter.EquipmentAdapter;
import com.talvetra.acbox.commonres.bean.PropBean;
import com.talvetra.acbox.commonres.event.EventSelectEquipment;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;

import java.util.ArrayList;

/**
 * Chooser of the recommended equipment (up to five props of the current game type). It starts
 * from the "selected_equipmentlist" extra and hands the choice back to the release form as an
 * "event_selected_equipment" event.
 */
public class EquipmentActivity extends BaseActivity<EquipmentPresenter> implements EquipmentContract.View, EquipmentAdapter.OnEquipmentClickListener {
    @BindView(R2.id.rv_prop_list)
    RecyclerView mRvPropList;

    /**
     * Holds the picks that confirm sends. initData guarantees it is never null, and the adapter's
     * callback replaces it.
     */
    private ArrayList<PropBean> mSelectEquipmentList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEquipmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_equipment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.top_view).init();
        // The extra is absent when no earlier picks were passed. The null check below turns that
        // into an empty list, so the adapter and the event always receive a list.
        mSelectEquipmentList = getIntent().getParcelableArrayListExtra("selected_equipmentlist");
        if (mSelectEquipmentList == null) {
            mSelectEquipmentList = new ArrayList<>();
        }
        // Six props per row.
        mRvPropList.setLayoutManager(new GridLayoutManager(this, 6));
        // Reads the shared AppConfiguration.mGameType at this moment instead of an intent extra,
        // so the grid follows whatever game type is set globally.
        mPresenter.getAllProp(AppConfiguration.mGameType);
    }

    @Override
    public void getPropSuccess(ArrayList<PropBean> propList) {
        // A new adapter is built for each answer. It receives the full prop list, the current
        // picks and this activity as its selection listener.
        mRvPropList.setAdapter(new EquipmentAdapter(this, propList, mSelectEquipmentList, this));
    }

    @Override
    public void onEquipmentSelected(ArrayList<PropBean> selectList, int position) {
        // Stores the adapter's list as given. The position argument is not used here.
        mSelectEquipmentList = selectList;
    }

    @OnClick(R2.id.tv_top_confirm)
    public void onConfirmClicked() {
        EventSelectEquipment event = new EventSelectEquipment();
        // If the user confirms without changing anything, the list that came in with the intent is
        // sent back as it was.
        event.setSelectEquipmentList(mSelectEquipmentList);
        // Posted before finishing, so subscribers to MessageEvent can match the tag
        // event_selected_equipment and read the EventSelectEquipment payload.
        EventBusManager.getInstance().post(new MessageEvent("event_selected_equipment", event));
        killMyself();
    }

    @OnClick(R2.id.ll_back)
    public void onViewClicked() {
        killMyself();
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
        finish();
    }
}
