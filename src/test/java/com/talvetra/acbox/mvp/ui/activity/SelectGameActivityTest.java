/*
 * Opens SelectGameActivity, picks the game behind iv_lol, and checks that the choice is stored in
 * preferences, set in the static AppConfiguration.mGameType, and followed by MainActivity while
 * the selection screen closes.
 */
package com.talvetra.acbox.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.GameTypeSP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectGameActivityTest {

    @Test
    public void choosingAGameKeepsItAndOpensTheMainScreen() {
        SelectGameActivity activity = Robolectric.buildActivity(SelectGameActivity.class).setup().get();
        // settle lets the click's storing and navigation run before the checks read their results.
        activity.findViewById(R.id.iv_lol).performClick();
        AppTests.settle();
        // Game type 4 is read back from the game_type preference. The default of 0 would show up
        // if nothing had been written.
        assertEquals(4, GameTypeSP.getInt(activity, "game_type", 0));
        assertEquals(4, AppConfiguration.mGameType);
        // The next started activity is MainActivity, and the selection screen finishes so it does
        // not stay on the back stack behind it.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
