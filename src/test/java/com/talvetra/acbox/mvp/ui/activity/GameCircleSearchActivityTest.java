/*
 * Drives the game circle search screen through its editor action and cancel button. A blank
 * keyword is refused, a matching keyword fills the result list, an unmatched one shows the empty
 * hint, and cancel closes the screen.
 */
package com.talvetra.acbox.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameCircleSearchActivityTest extends AppTests {

    @Test
    public void searchShowsMatchesOrTheEmptyHint() {
        GameCircleSearchActivity activity = Robolectric.buildActivity(GameCircleSearchActivity.class).setup().get();
        // a blank keyword is not searched
        activity.mEtSearch.setText("   ");
        // onEditorAction returns false for whitespace-only text, so the search action is not
        // treated as handled and no request is made.
        assertFalse(activity.onEditorAction(activity.mEtSearch, EditorInfo.IME_ACTION_SEARCH, null));

        activity.mEtSearch.setText("闲聊");
        // For a non-blank keyword the action is reported as handled. The results arrive later,
        // which is why settle runs before the list is read.
        assertTrue(activity.onEditorAction(activity.mEtSearch, EditorInfo.IME_ACTION_SEARCH, null));
        AppTests.settle();
        // Exactly one row matches this keyword in the data the tests run against. While there are
        // results, the empty layout stays GONE.
        assertEquals(1, activity.mSearchList.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.mLlEmpty.getVisibility());

        activity.mEtSearch.setText("没有这种话");
        activity.onEditorAction(activity.mEtSearch, EditorInfo.IME_ACTION_SEARCH, null);
        AppTests.settle();
        // A keyword with no matches turns the empty hint VISIBLE instead of leaving an empty list
        // on screen.
        assertEquals(View.VISIBLE, activity.mLlEmpty.getVisibility());

        // The cancel text finishes the activity, which isFinishing reports once the click has been
        // processed.
        activity.findViewById(R.id.tv_cancel).performClick();
        AppTests.settle();
        assertTrue(activity.isFinishing());
    }
}
