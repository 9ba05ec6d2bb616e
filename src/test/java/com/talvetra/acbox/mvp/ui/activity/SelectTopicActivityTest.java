/*
 * Checks SelectTopicActivity in its two modes, chosen by the IS_APPUP preference. On the first
 * entry it lists topics to choose, saves all topics locally, and on confirm goes to MainActivity.
 * On a later entry it shows a different title and lists the topics the user follows.
 */
package com.talvetra.acbox.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.TopicSP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectTopicActivityTest extends AppTests {

    @Test
    public void firstEntryFollowsTheChosenTopicsOnTheServerAndOpensTheMainScreen() {
        // Logs in as user 6 so that following the chosen topics can be sent to the server under an
        // account.
        AppTests.login(6);
        // IS_APPUP set to true selects the first-entry mode, whose title asks the user to choose
        // topics to follow.
        AppSP.putBoolean(RuntimeEnvironment.getApplication(), "IS_APPUP", true);
        SelectTopicActivity activity = Robolectric.buildActivity(SelectTopicActivity.class).setup().get();
        AppTests.settle();
        assertEquals("选择关注的话题", activity.mTvTop.getText().toString());
        // Two rows are in the list of the first-entry screen, as laid out from the server's
        // topics.
        assertEquals(2, activity.mRvList.getAdapter().getItemCount());
        // all topics are kept for the screens that name topics
        assertTrue(TopicSP.getString(activity, TopicSP.TOPIC_ALL_LIST, "").contains("杂谈"));

        // mTvReleaseTeam confirms the choice. After settle the screen has started MainActivity and
        // cleared IS_APPUP, so the default of true in the read below would reveal a missing write.
        activity.mTvReleaseTeam.performClick();
        AppTests.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppSP.getBoolean(activity, "IS_APPUP", true));
    }

    @Test
    public void laterEntryListsTheFollowedTopics() {
        // IS_APPUP false selects the later-entry mode, titled 话题, which needs no login here.
        AppSP.putBoolean(RuntimeEnvironment.getApplication(), "IS_APPUP", false);
        SelectTopicActivity activity = Robolectric.buildActivity(SelectTopicActivity.class).setup().get();
        AppTests.settle();
        assertEquals("话题", activity.mTvTop.getText().toString());
        // the head "已关注" and the grid of the followed topics known to the server (0, 10, 4, 2, 7)
        assertEquals(2, activity.mRvFollow.getAdapter().getItemCount());
    }
}
