/*
 * Opens TopicHomeActivity for one topic id passed in the intent. Its follow button toggles the
 * topic in the stored follow list when a user is signed in, and otherwise sends the user to the
 * login screen.
 */
package com.talvetra.acbox.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.utils.TopicSP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicHomeActivityTest extends AppTests {

    /**
     * Builds the activity with the topic id in the TOPIC extra and settles, so the topic's title
     * and follow state have loaded before the caller checks them.
     */
    private static TopicHomeActivity open(int topic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicHomeActivity.class).putExtra(TopicHomeActivity.TOPIC, topic);
        TopicHomeActivity activity = Robolectric.buildActivity(TopicHomeActivity.class, intent).setup().get();
        AppTests.settle();
        return activity;
    }

    @Test
    public void followButtonLeavesAndFollowsTheTopic() {
        // Signed in as user 5, the follow button talks to the server instead of opening the login
        // screen.
        AppTests.login(5);
        TopicHomeActivity activity = open(10);
        // Topic 10 carries the title 二次元 in the server's data.
        assertEquals("二次元", activity.mTitle.getText().toString());

        // Records whether topic 10 is followed before any click. The default list is used when
        // nothing is stored yet, so an absent key counts as followed.
        boolean followed = TopicSP.getString(activity, "topic_follow_list", "[0, 10, 4, 2, 7]").contains("10");
        activity.findViewById(R.id.iv_follow).performClick();
        AppTests.settle();
        // One click flips the state. The stored list then contains 10 exactly when it did not
        // before.
        assertEquals(!followed, TopicSP.getString(activity, "topic_follow_list", "").contains("10"));

        activity.findViewById(R.id.iv_follow).performClick();
        AppTests.settle();
        // A second click flips it back, so two clicks leave the stored follow state as it started.
        assertEquals(followed, TopicSP.getString(activity, "topic_follow_list", "").contains("10"));
    }

    @Test
    public void followWithoutLoginOpensLogin() {
        // No login step here, so the follow click must start LoginOrRegisterActivity. A null
        // intent fails the check with the printed value.
        TopicHomeActivity activity = open(10);
        activity.findViewById(R.id.iv_follow).performClick();
        AppTests.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("LoginOrRegisterActivity"));
    }
}
