package com.talvetra.acbox.checker;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.checker.mvp.ui.activity.ChessRankActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.EquipRankActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInformationActivity;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonservice.checker.CheckerInfoService;
import com.talvetra.acbox.stubserver.CheckerEndpoints;
import com.talvetra.acbox.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checker module's jobs, run through its own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckerJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void gameType() {
        AppConfiguration.mGameType = 4;
    }

    private static void signIn(int userId) {
        UserBean user = new UserBean();
        user.setUserId(userId);
        user.setNickname("tester" + userId);
        new UserInfoManageUtil(RuntimeEnvironment.application).save(user);
    }

    /** Runs the main looper until the condition holds (answers come from another thread). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met in time");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void boardTabComesFromTheServiceAndChecksTheDraftAndTheLogin() {
        CheckerInfoService service = (CheckerInfoService) ARouter.getInstance().build("/checker/service").navigation();
        assertNotNull(service.getCheckerFragment());
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // no piece on the board yet: the draft can't be saved
        host.findViewById(R.id.tv_draft).performClick();
        assertEquals(host.getString(R.string.checker_draft_toosmall), ShadowToast.getTextOfLatestToast());
        // releasing a team while signed out opens the sign-in screen
        new UserInfoManageUtil(host).userExit();
        host.findViewById(R.id.tv_release_team).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName().endsWith("LoginOrRegisterActivity"));
    }

    @Test
    public void chessRankListsTheHeroesBestFirst() throws Exception {
        // the board loads the heroes the rank shows
        Robolectric.buildActivity(MainActivity.class).setup();
        ChessRankActivity activity = Robolectric.buildActivity(ChessRankActivity.class,
                new Intent().putExtra("game_type", 4)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_chessrank_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("盖伦", ((TextView) list.getChildAt(0).findViewById(R.id.tv_chess_name)).getText().toString());
    }

    @Test
    public void equipRankOpensByItsRouteAndShowsTheProps() throws Exception {
        Activity from = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouter.getInstance().build("/checker/EquipRankActivity").withInt("game_type", 4).navigation(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(EquipRankActivity.class.getName(), intent.getComponent().getClassName());
        EquipRankActivity activity = Robolectric.buildActivity(EquipRankActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void openingAChestSpendsAChance() throws Exception {
        signIn(31);
        ChestActivity activity = Robolectric.buildActivity(ChestActivity.class).setup().get();
        String three = activity.getString(R.string.checker_chestcount, "3");
        String two = activity.getString(R.string.checker_chestcount, "2");
        waitFor(() -> three.equals(text(activity, R.id.tv_chest_left)) && "云顶宝箱".equals(text(activity, R.id.tv_title)));
        activity.findViewById(R.id.tv_chest_open).performClick();
        waitFor(() -> two.equals(text(activity, R.id.tv_chest_left)));
    }

    @Test
    public void releasingAFormationNeedsANameThenReachesTheServer() throws Exception {
        signIn(32);
        ReleaseInformationBean bean = new ReleaseInformationBean();
        bean.setVisible(1);
        bean.setUserId(32);
        Intent intent = new Intent().putExtra("information_release", bean).putExtra("information_state", 2);
        ReleaseInformationActivity activity = Robolectric.buildActivity(ReleaseInformationActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_bottom_confirm).performClick();
        assertEquals(activity.getString(R.string.public_infromation_name_toast), ShadowToast.getTextOfLatestToast());
        int before = CheckerEndpoints.SQUADS.size();
        ((TextView) activity.findViewById(R.id.edt_intro)).setText("四法阵容");
        activity.findViewById(R.id.tv_bottom_confirm).performClick();
        waitFor(() -> CheckerEndpoints.SQUADS.size() == before + 1);
        assertEquals("四法阵容", CheckerEndpoints.SQUADS.get(before).get("squadName").getAsString());
    }
}
