/*
 * Checks the hero and fetter rules that HeroUtils, FetterUtils, GameUtils and AppConfiguration
 * build from the downloaded data, using game type 1 heroes. The @Before loader sets game 1, asks
 * HeroFletterRequestUtils for every game's heroes and fetters, and drives the main looper until
 * game 4's fetters reach FetterSP. Most tests then read the static caches that download filled.
 * The @After step puts the followed-topic list back, because the game-type test rewrites it and
 * the stores outlive a test.
 */
package com.talvetra.acbox.commonres.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The hero/fetter download and the rules the board and the lists rest on (game type 1 seed). */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest extends AppTests {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Loads every game's heroes and fetters from the server as the main screen does. */
    @Before
    public void loadHeroesAndFetters() throws InterruptedException {
        // Game 1 is set before the request, so the request and the helpers below see game 1 as the
        // current game.
        AppConfiguration.mGameType = 1;
        new HeroFletterRequestUtils(context).requestHeroAndFetter(HeroFletterRequestUtils.TYPE_MAIN);
        // Polls at most 200 times, 50 ms apart, so about ten seconds in all, until game 4's fetter
        // entry is non-null. Idling the main looper each round lets callbacks posted to it run.
        // Game 4's entry is the marker that the download has been stored.
        for (int i = 0; i < 200 && FetterSP.getString(context, FetterSP.getFetterSPType(4), null) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails here, with a message, if the loop ran out, rather than letting each test fail
        // later on empty caches.
        assertNotNull("fetters of game 4 stored", FetterSP.getString(context, FetterSP.getFetterSPType(4), null));
    }

    /** The stores keep their SharedPreferences in statics, which outlive one test. */
    @After
    public void restoreFollowedTopics() {
        // Undoes the "[2]" the game-type test leaves behind, so a later test reads the default
        // list again.
        TopicSP.putString(context, TopicSP.TOPIC_FOLLOW_LIST, TopicSP.TOPIC_FOLLOW_LIST_DEFAULT);
    }

    /**
     * Ids go in as given, repeats included, and are looked up in game 1's heroes.
     */
    private List<DotaHeroBean> heroes(String... ids) {
        return HeroUtils.getHeroListByHeroIdList(Arrays.asList(ids), 1);
    }

    /**
     * Keeps the fetters' order, so the assertions compare ordered lists and not just sets.
     */
    private static List<String> names(List<DotaFetterBean> fetters) {
        List<String> names = new ArrayList<>();
        for (DotaFetterBean f : fetters) names.add(f.getFetterName());
        return names;
    }

    @Test
    public void downloadFillsHeroCachesAndUnknownHeroFallsBack() {
        // Id 62 and the key "witch_doctor" map to each other, and the unknown id 999 falls back to
        // 斧王 rather than null. The game 4 nickname shows that the other games were loaded too.
        assertEquals("巫医", HeroUtils.getSwimHeroByHeroId(62, 1).getHeroName());
        assertEquals(62, HeroUtils.getHeroId("witch_doctor", 1));
        assertEquals("斧王", HeroUtils.getSwimHeroByHeroId(999, 1).getHeroName());
        assertEquals("影流之主", HeroUtils.getHeroNick(51, 4));
        assertEquals(5, AppConfiguration.RaceGold);
        assertEquals(6, AppConfiguration.mAllFetterFormationList.size());
    }

    @Test
    public void copiesCountOnceAndFettersBelowTheirThresholdAreLeftOut() {
        // 斧王 twice, 巫医, 恶魔猎手: 兽人 1/2, 战士 2/3, 术士 1/3 stay out; 恶魔 2 is in
        List<DotaFetterBean> fetters = FetterUtils.getSwimFetterBeanList(heroes("61", "61", "62", "63"), 1);
        // A single name remains, because the second copy of 斧王 adds nothing to 战士.
        assertEquals(Arrays.asList("恶魔"), names(fetters));
    }

    @Test
    public void goldRaceIsDroppedWhenAnotherRaceIsActive() {
        // Hero 64 alone gives 神族. Adding 62 activates 恶魔, and 神族 then leaves the list.
        assertEquals(Arrays.asList("神族"), names(FetterUtils.getSwimFetterBeanList(heroes("64"), 1)));
        assertEquals(Arrays.asList("恶魔"), names(FetterUtils.getSwimFetterBeanList(heroes("64", "62"), 1)));
    }

    @Test
    public void displayAllListsTriggeredFettersFirstWithWhatTheyStillNeed() {
        // The display-all list holds every fetter the two heroes touch, triggered or not.
        // getSelectedSwimFetterBeanList then puts the triggered ones first.
        ArrayList<DotaFetterBean> all = FetterUtils.getSelectedSwimFetterBeanList(
                new ArrayList<>(FetterUtils.getSwimFetterBeanListDislapyAllFetter(heroes("61", "62"))));
        // There are four fetters: the triggered 恶魔 at index 0, and three untriggered ones after
        // it.
        assertEquals(4, all.size());
        assertEquals("恶魔", all.get(0).getFetterName());
        assertTrue(all.get(0).isTrigger());
        // subList(1, 4) covers the three untriggered entries. Only 兽人's counts are checked: it
        // needs 2 and has 1.
        for (DotaFetterBean f : all.subList(1, 4)) {
            assertFalse(f.isTrigger());
            if ("兽人".equals(f.getFetterName())) {
                assertEquals(2, f.getNeedLevelNum());
                assertEquals(1, f.getCurrentLevelNum());
            }
        }
    }

    @Test
    public void gameTypeComesFromTheFollowedTopicsOnceThenFromTheSwitch() {
        // IS_CHECKER is stored first, and then this topic list makes initGameType settle on game
        // 5, whose request type is "chichao".
        AppSP.putBoolean(context, "IS_CHECKER", true);
        TopicSP.putString(context, TopicSP.TOPIC_FOLLOW_LIST, "[0, 10, 5, 2]");
        GameUtils.initGameType(context);
        assertEquals(5, AppConfiguration.mGameType);
        assertEquals("chichao", GameUtils.getCurrentGameRequestType(context));

        // A second initGameType with a different list leaves game 5 in place, so the followed
        // topics count only once.
        TopicSP.putString(context, TopicSP.TOPIC_FOLLOW_LIST, "[2]");
        GameUtils.initGameType(context);
        assertEquals(5, AppConfiguration.mGameType);

        // An explicit switch overrides that choice. Game 7 requests as "kosw" and uses board type
        // 3, and games 100 and 10 share one name.
        GameUtils.switchGameType(context, 7);
        assertEquals("kosw", GameUtils.getCurrentGameRequestType(context));
        assertEquals(3, GameUtils.getCurrentBoardType(AppConfiguration.mGameType));
        assertEquals(GameUtils.getCurrentGameName(100), GameUtils.getCurrentGameName(10));
    }

    @Test
    public void gamesWithoutALocalFileLeaveTheLoadedFettersAlone() {
        // the main screen reads every game 1..11 from the assets; 8..11 have no file
        for (int game = 8; game <= 11; game++) {
            // For each of games 8 to 11, whatever getJson returns for the missing file goes
            // through the same four calls the main screen makes.
            String fetters = JsonResolutionUtils.getJson(context, JsonResolutionUtils.getFetterJsonType(game));
            HeroUtils.getAllFetterList(fetters, game);
            FetterUtils.setAllGameFetter(game, fetters);
            HeroUtils.getAllHeroList(JsonResolutionUtils.getJson(context, JsonResolutionUtils.getHeroJsonType(game)), game);
        }
        // Game 1 still has its six fetters after those calls.
        assertEquals(6, HeroUtils.getDotaFetterBeanList(1).size());
    }
}
