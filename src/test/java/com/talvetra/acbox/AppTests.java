package com.talvetra.acbox;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the app module's tests share: waiting for the stand-in server's answers, and signing in. */
public final class AppTests {
    private AppTests() {
    }

    /** Runs the main thread's queue while background calls answer (about two seconds). */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // a click's debounce ends with a task queued on the main thread, which a test that ends
        // without idling throws away: end it here too, so a later test's clicks are not dropped
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Shows the main screen's tab that holds a fragment of this class (the default one, else the next tabs in turn). */
    public static <T extends Fragment> T showTab(FragmentActivity main, Class<T> type) {
        for (int tab : new int[]{0, R.id.rb_community, R.id.rb_checker}) {
            if (tab != 0) {
                main.findViewById(tab).performClick();
                settle();
            }
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return type.cast(f);
            }
        }
        throw new AssertionError("no tab shows " + type.getSimpleName());
    }

    /** Signs a user in: the server's session and the app's stored user, as the login screen leaves them. */
    public static void login(int userId) {
        JsonObject session = new JsonObject();
        session.addProperty("userId", userId);
        session.addProperty("nickname", "tester" + userId);
        StubServer.start().sessions.put("token-" + userId, session);
        UserBean user = new UserBean();
        user.setUserId(userId);
        user.setNickname("tester" + userId);
        user.setToken("token-" + userId);
        new UserInfoManageUtil(RuntimeEnvironment.getApplication()).save(user);
    }
}
