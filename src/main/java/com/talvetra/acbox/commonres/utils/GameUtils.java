/*
 * Persists which game type is selected and maps type codes 1 to 5 to a request key or a display
 * name. switchGameType writes the code to GameTypeSP and to the static AppConfiguration.mGameType,
 * resets the selection flags, then posts an event. getCurrentGameRequestType reads the stored
 * code, while getCurrentGameName maps whatever code it is given. Any code outside 1 to 5 yields an
 * empty string.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;

import com.jess.arms.integration.EventBusManager;
import com.talvetra.acbox.commonres.AppConfiguration;
import com.talvetra.acbox.commonres.event.MessageEvent;

public class GameUtils {
    /**
     * 游戏切换
     */
    public static void switchGameType(Context mContext, int mGameType) {
        GameTypeSP.putInt(mContext, "game_type", mGameType);
        AppConfiguration.mGameType = mGameType;
        //切换游戏，状态全部重置
        AppConfiguration.mUnSelectedAll = false;
        AppConfiguration.mIsSelectedAll = true;
        // Posted last, so listeners already see the stored code, the new static type and the reset
        // flags.
        EventBusManager.getInstance().post(new MessageEvent("event_switch_game"));
    }

    /**
     * 得到当前游戏请求类型
     */
    public static String getCurrentGameRequestType(Context mContext) {
        String mGameRequestType = "";
        // Falls back to code 1 when nothing is stored, so a first run yields "pc".
        int mGameType = GameTypeSP.getInt(mContext, "game_type", 1);
        if (mGameType == 1) mGameRequestType = "pc";
        else if (mGameType == 2) mGameRequestType = "mobile";
        else if (mGameType == 3) mGameRequestType = "underlords";
        else if (mGameType == 5) mGameRequestType = "chichao";
        else if (mGameType == 4) mGameRequestType = "lol";
        return mGameRequestType;
    }

    /**
     * Maps the code passed in rather than the stored one; SwitchGameDialog passes
     * AppConfiguration.mGameType.
     */
    public static String getCurrentGameName(int gameType) {
        String mGameName = "";
        if (gameType == 1) mGameName = "刀塔自走棋";
        else if (gameType == 2) mGameName = "多多自走棋";
        else if (gameType == 3) mGameName = "刀塔霸业";
        else if (gameType == 5) mGameName = "赤潮自走棋";
        else if (gameType == 4) mGameName = "云顶之弈";
        return mGameName;
    }
}
