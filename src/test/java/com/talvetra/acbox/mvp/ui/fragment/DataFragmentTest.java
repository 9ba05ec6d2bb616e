package com.talvetra.acbox.mvp.ui.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.mvp.ui.activity.MainActivity;
import com.talvetra.acbox.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The data tab: its web page (at the configured server) carries the signed-in user; without a user it asks for the login. */
@RunWith(RobolectricTestRunner.class)
public class DataFragmentTest extends AppTests {

    private static DataFragment openTab(MainActivity activity) {
        return AppTests.showTab(activity, DataFragment.class);
    }

    @Test
    public void signedInPageCarriesTheUser() {
        AppTests.login(5);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle();
        String url = shadowOf(openTab(activity).mWebView).getLastLoadedUrl();
        // the token the start-up refreshed from the server
        String token = new UserInfoManageUtil(activity).getUserInfo().getToken();
        assertTrue(url, url.startsWith(StubServer.baseUrl() + "web/vps/index.html#/?islogin=1") && url.contains("userid=5") && url.endsWith("token=" + token));
    }

    @Test
    public void withoutUserThePageLoadsLoggedOutAndLoginOpens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle();
        String url = shadowOf(openTab(activity).mWebView).getLastLoadedUrl();
        assertTrue(url, url.contains("islogin==0"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("LoginOrRegisterActivity"));
    }
}
