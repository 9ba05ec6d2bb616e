/*
 * Maps numeric game type codes to request strings, display names, wiki page addresses and board
 * types. It also keeps the selected type in step between the value GameTypeSP persists and the
 * static fields on AppConfiguration. The name and wiki lookups fold codes 10 and 11 into 100 and
 * 101 before matching. The other lookups use the raw code. initGameType seeds the selected type
 * once, from the user's followed topics.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.GsonUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;

import java.util.List;

public class GameUtils {
    private static final String TAG = "GameUtils";

    /**
     * The steps go in this order: persist the type, update the in-memory state, then post
     * "event_switch_game_temp". Listeners that react to the event therefore see the new type in
     * both places. Both selection flags are reset so that the new game starts with everything
     * selected.
     */
    public static void switchGameType(Context context, int selectGameType) {
        GameTypeSP.putInt(context, GameTypeSP.GAME_TYPE, selectGameType);
        AppConfiguration.mGameType = selectGameType;
        AppConfiguration.mUnSelectedAll = false;
        AppConfiguration.mIsSelectedAll = true;
        EventBusManager.getInstance().post(new MessageEvent("event_switch_game_temp"));
    }

    /**
     * Same state changes as switchGameType, but posts no event. Screens that rely on the event
     * won't refresh.
     */
    public static void switchGameTypeWithoutEvent(Context context, int selectGameType) {
        GameTypeSP.putInt(context, GameTypeSP.GAME_TYPE, selectGameType);
        AppConfiguration.mGameType = selectGameType;
        AppConfiguration.mUnSelectedAll = false;
        AppConfiguration.mIsSelectedAll = true;
    }

    /**
     * Reads the persisted value, not AppConfiguration.mGameType. If nothing is stored, the default
     * 1 gives "pc". Codes outside 1 to 7 give an empty string, for example 8 gives "".
     */
    public static String getCurrentGameRequestType(Context context) {
        String mCurrentGameType = "";
        int gameType = GameTypeSP.getInt(context, GameTypeSP.GAME_TYPE, 1);
        if (gameType == 1) {
            mCurrentGameType = "pc";
        } else if (gameType == 2) {
            mCurrentGameType = "mobile";
        } else if (gameType == 3) {
            mCurrentGameType = "underlords";
        } else if (gameType == 5) {
            mCurrentGameType = "chichao";
        } else if (gameType == 4) {
            mCurrentGameType = "lol";
        } else if (gameType == 6) {
            mCurrentGameType = "rk";
        } else if (gameType == 7) {
            mCurrentGameType = "kosw";
        }
        return mCurrentGameType;
    }

    /**
     * Runs only while IS_CHECKER is true, which it is by default on a fresh install. The flag is
     * set to false at the end whether or not a match was found, so this seeding happens once. With
     * the default list "[0, 10, 4, 2, 7]", 0 and 10 are skipped and 4 is chosen.
     */
    public static void initGameType(Context context) {
        if (AppSP.getBoolean(context, "IS_CHECKER", true)) {
            String followList = TopicSP.getString(context, "topic_follow_list", "[0, 10, 4, 2, 7]");
            if (!TextUtils.isEmpty(followList)) {
                List<Integer> integers = GsonUtils.jsonStringConvertToList(followList, Integer[].class);
                LogUtils.warnInfo(TAG, integers.toString());
                // pick the first followed topic that is a playable game type
                for (int i = 0; i < integers.size(); i++) {
                    if (integers.get(i) == 1 || integers.get(i) == 2
                            || integers.get(i) == 3 || integers.get(i) == 4
                            || integers.get(i) == 5 || integers.get(i) == 6
                            || integers.get(i) == 7) {
                        AppConfiguration.mGameType = integers.get(i);
                        GameTypeSP.putInt(context, GameTypeSP.GAME_TYPE, AppConfiguration.mGameType);
                        break;
                    }
                }
            }
            AppSP.putBoolean(context, "IS_CHECKER", false);
        }
    }

    /**
     * Code 4 gives board type 4, code 7 gives 3, and every other code, including unknown ones,
     * gives 1.
     */
    public static int getCurrentBoardType(int gameType) {
        int boardType = 1;
        if (gameType == 4) {
            boardType = 4;
        } else if (gameType == 7) {
            boardType = 3;
        }
        return boardType;
    }

    /**
     * Because of the remap, 10 and 100 return the same name, as do 11 and 101. An unmatched code
     * returns an empty string.
     */
    public static String getCurrentGameName(int gameType) {
        if (gameType == 10) {
            gameType = 100;
        }
        if (gameType == 11) {
            gameType = 101;
        }
        String name = "";
        if (gameType == 1) {
            name = "刀塔自走棋";
        } else if (gameType == 2) {
            name = "多多自走棋";
        } else if (gameType == 3) {
            name = "刀塔霸业";
        } else if (gameType == 5) {
            name = "赤潮自走棋";
        } else if (gameType == 4) {
            name = "云顶之弈";
        } else if (gameType == 6) {
            name = "皇家骑士";
        } else if (gameType == 7) {
            name = "王者模拟战";
        } else if (gameType == 8) {
            name = "战歌竞技场";
        } else if (gameType == 9) {
            name = "酒馆战棋";
        } else if (gameType == 100) {
            name = "部落自走";
        } else if (gameType == 101) {
            name = "方块世界";
        }

        return name;
    }

    /**
     * After the remap, 10 and 100 share a page. 11, 101 and any unmatched code return an empty
     * string.
     */
    public static String getEncyclopedic(int gameType) {
        if (gameType == 10) {
            gameType = 100;
        }
        if (gameType == 11) {
            gameType = 101;
        }
        String name = "";
        if (gameType == 1) {
            name = "http://chesswiki.example/html/cyclopedia/dotachess_wiki/index.html";
        } else if (gameType == 2) {
            name = "http://chesswiki.example/html/cyclopedia/duoduo_wiki/index.html";
        } else if (gameType == 3) {
            name = "http://chesswiki.example/html/cyclopedia/underload_wiki/index.html";
        } else if (gameType == 5) {
            name = "http://chesswiki.example/html/cyclopedia/redtides_wiki/index.html";
        } else if (gameType == 4) {
            name = "http://chesswiki.example/html/cyclopedia/tft_wiki/index.html";
        } else if (gameType == 6) {
            name = "http://chesswiki.example/html/cyclopedia/royalknight_wiki/index.html";
        } else if (gameType == 7) {
            name = "http://chesswiki.example/html/cyclopedia/wangzhe_wiki/index.html";
        } else if (gameType == 8) {
            name = "http://chesswiki.example/html/cyclopedia/chessrush_wiki/index.html";
        } else if (gameType == 9) {
            name = "http://chesswiki.example/html/cyclopedia/HearthStoneChess_wiki/index.html";
        } else if (gameType == 100) {
            name = "http://chesswiki.example/html/cyclopedia/buluoChess_wiki/index.html";
        }
        return name;
    }

    /**
     * Uses the same mapping as getCurrentBoardType: 4 gives 4, 7 gives 3, anything else gives 1.
     */
    public static int getReleaseFormationBoardType(int gameType) {
        int boardType = 1;
        if (gameType == 4) {
            boardType = 4;
        } else if (gameType == 7) {
            boardType = 3;
        }
        return boardType;
    }

    /**
     * Checks raw codes without the 10/11 remap, so 10 and 11 return false while 100 and 101 return
     * true.
     */
    public static boolean isGameType(int type) {
        return type == 1 || type == 2 ||
                type == 3 || type == 5 ||
                type == 4 || type == 6 || type == 7 || type == 9
                || type == 8 || type == 100 || type == 101;
    }

}
