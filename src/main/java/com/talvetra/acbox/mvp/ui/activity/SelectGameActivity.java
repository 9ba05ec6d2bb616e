/*
 * Shows seven game images; tapping one logs an analytics event and selects a game type from 1 to
 * 7. The selection is saved to preferences and to a static configuration field, and the
 * first-launch flag is cleared. The activity then opens the main screen and closes itself with a
 * fade.
 */
package com.talvetra.acbox.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.GameTypeSP;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.umeng.analytics.MobclickAgent;

/**
 * 选择游戏
 */
@Route(path = "/app/SelectGameActivity")
public class SelectGameActivity extends BaseActivity{

    /**
     * Left empty, so nothing is injected and mPresenter stays unset.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_game;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    private void selectGameType(int type) {
        // The saved value outlives the process, while the static field is what the running app
        // reads right away.
        GameTypeSP.putInt(this, "game_type", type);
        AppConfiguration.mGameType = type;
        // Clearing this flag once a game is chosen marks the first launch as complete.
        AppSP.putBoolean(this, "isFirst", false);
        // Navigation starts before finish, so the main screen opens before this one is gone from
        // the stack.
        Utils.navigation(this, "/app/MainActivity");
        finish();
        // Called right after finish, so the fade replaces the default animation for this exit.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.iv_swim)
    public void onGameSwimClicked() {
        MobclickAgent.onEvent(this, "common_select_autochess");
        selectGameType(1);
    }

    @OnClick(R.id.iv_phone)
    public void onGamePhoneClicked() {
        MobclickAgent.onEvent(this, "common_select_duoduo");
        selectGameType(2);
    }

    @OnClick(R.id.iv_vdota)
    public void onGameVdotaClicked() {
        MobclickAgent.onEvent(this, "common_select_underlords");
        selectGameType(3);
    }

    @OnClick(R.id.iv_chichao)
    public void onGameChichaoClicked() {
        MobclickAgent.onEvent(this, "common_select_chichao");
        selectGameType(5);
    }

    /**
     * Type numbers follow no handler order: this handler sends 4, while the one above it sends 5.
     */
    @OnClick(R.id.iv_lol)
    public void onGameLolClicked() {
        MobclickAgent.onEvent(this, "common_select_tft");
        selectGameType(4);
    }

    @OnClick(R.id.iv_300)
    public void onGame300Clicked() {
        MobclickAgent.onEvent(this, "common_select_royal_knight");
        selectGameType(6);
    }

    @OnClick(R.id.iv_kg)
    public void onGameKgClicked() {
        MobclickAgent.onEvent(this, "common_select_kg");
        selectGameType(7);
    }
}
