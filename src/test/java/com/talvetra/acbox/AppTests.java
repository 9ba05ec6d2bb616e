package com.talvetra.acbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * What the tests share: the stand-in server, waiting for its answers, signing in, reading views.
 * The test classes that talk to the server extend it.
 */
public class AppTests {
    protected AppTests() {
    }

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** A later start: the game was chosen on the first one. */
    @Before
    public void gameChosen() {
        AppSP.putBoolean(RuntimeEnvironment.getApplication(), AppSP.ISFIRST, false);
    }

    /** Runs what the clicks left queued (ButterKnife re-enables clicks from the main looper). */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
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

    /** Runs the main looper until the condition holds (answers come from another thread), at most ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in time; last message: " + ShadowToast.getTextOfLatestToast());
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

    /** Signs a user in on the app's side only (stored user, no token): the server holds no session for it. */
    public static void signIn(int userId) {
        store(userId, null);
    }

    /** Signs a user in: the server's session and the app's stored user, as the login screen leaves them. */
    public static void login(int userId) {
        JsonObject session = new JsonObject();
        session.addProperty("userId", userId);
        session.addProperty("nickname", "tester" + userId);
        StubServer.start().sessions.put("token-" + userId, session);
        store(userId, "token-" + userId);
    }

    private static void store(int userId, String token) {
        UserBean user = new UserBean();
        user.setUserId(userId);
        user.setNickname("tester" + userId);
        user.setToken(token);
        new UserInfoManageUtil(RuntimeEnvironment.getApplication()).save(user);
    }

    /**
     * Puts a list route in place that pages twelve copies of the real route's first row and turns
     * down the second request once; asked gets each page number. Answers the real route, to put back.
     */
    public static StubServer.Route secondPageFailsOnce(String method, String path, List<String> asked) {
        StubServer server = StubServer.start();
        StubServer.Route list = server.route(method + " " + path);
        List<JsonElement> rows = new ArrayList<>();
        server.on(method, path, req -> {
            asked.add(req.param("pageNum"));
            if (rows.isEmpty()) {
                for (int i = 0; i < 12; i++) rows.add(((JsonObject) list.handle(req)).getAsJsonArray("results").get(0));
            }
            return asked.size() == 2 ? StubServer.fail("服务器繁忙") : StubServer.page(rows, req);
        });
        return list;
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A finger's touch at the view's centre, sent through its window. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row count of the list with this id, -1 while it has no adapter. */
    public static int rows(View root, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    public static int rows(Activity activity, int id) {
        return rows(activity.getWindow().getDecorView(), id);
    }

    /** Measures and lays out the view at 1000 x 4000 px, so that its rows are bound. */
    public static <V extends View> V layout(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 4000);
        return view;
    }
}
