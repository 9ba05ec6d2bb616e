/*
 * Opens the data tab inside MainActivity through AppTests.showTab and reads the URL its WebView
 * loaded and the activities its taps start. The signed-in case checks the user id and refreshed
 * token in the URL, the signed-out case checks the logged-out URL and the login screen, and the
 * last case drains launch-time starts before touching a cell.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.mvp.ui.activity.MainActivity;
import com.talvetra.acbox.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The data tab: its web page (at the configured server) carries the signed-in user; without a user it asks for the login; a finger on a row opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest extends AppTests {

    /**
     * Delegates to AppTests.showTab, which returns the DataFragment shown inside the given
     * MainActivity.
     */
    private static DataFragment openTab(MainActivity activity) {
        return AppTests.showTab(activity, DataFragment.class);
    }

    @Test
    public void signedInPageCarriesTheUser() {
        // Signing in as user 5 makes the page URL carry islogin=1 and userid=5.
        AppTests.login(5);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle();
        // getLastLoadedUrl gives the URL most recently handed to the tab's WebView.
        String url = shadowOf(openTab(activity).mWebView).getLastLoadedUrl();
        // the token the start-up refreshed from the server
        String token = new UserInfoManageUtil(activity).getUserInfo().getToken();
        // The token is read after launch rather than before, because the expected value is the one
        // the start-up refreshed from the server. The URL must start with the server base plus the
        // page path and logged-in flag, and end with that token.
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "web/vps/index.html#/?islogin=1") && url.contains("userid=5") && url.endsWith("token=" + token));
    }

    @Test
    public void withoutUserThePageLoadsLoggedOutAndLoginOpens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle();
        String url = shadowOf(openTab(activity).mWebView).getLastLoadedUrl();
        // With nobody signed in, the loaded URL contains the text islogin==0 exactly as asserted.
        assertTrue(url, url.contains("islogin==0"));
        // The next started activity must be the login screen. The message shows the intent, or
        // null, on failure.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("LoginOrRegisterActivity"));
    }

    @Test
    public void aFingerOnARowOpensItsScreen() {
        AppTests.login(5);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle();
        // The loop below pops every activity started during launch and tab switching, so the next
        // started activity is the one the touch opens.
        View tab = openTab(activity).getView();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        // 棋子排行, the first cell of the first block
        RecyclerView cells = ((ViewGroup) ((RecyclerView) tab.findViewById(R.id.rv_list)).getChildAt(0)).findViewById(R.id.rv_list);
        // The first block's inner rv_list holds the cells, and ll_data in its first cell is
        // touched through AppTests.touch rather than performClick.
        AppTests.touch(cells.getChildAt(0).findViewById(R.id.ll_data));
        AppTests.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("ChessRankActivity"));
    }
}
