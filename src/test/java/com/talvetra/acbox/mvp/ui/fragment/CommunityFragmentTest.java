/*
 * Attaches CommunityFragment to a bare FragmentActivity and checks its two tabs, its default
 * classify label, and that picking a classify index updates the label.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {

    @Test
    public void showsFormationAndPostsAndTheChosenClassify() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityFragment fragment = new CommunityFragment();
        // commitNow attaches the fragment synchronously into the content view, so its views exist
        // as soon as this line returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppTests.settle();
        // The tab bar holds two tabs once the fragment's data has settled.
        assertEquals(2, fragment.mTb.getTabCount());
        // Before any choice the drop label reads 新鲜.
        assertEquals("新鲜", fragment.mTvDropLabel.getText().toString());

        // Choosing index 1 sets the label to the public_classify_hot string. The check goes
        // through the resource, so it holds whatever that string's text is.
        fragment.onClassifyCkick(1);
        assertEquals(activity.getString(R.string.public_classify_hot), fragment.mTvDropLabel.getText().toString());
    }
}
