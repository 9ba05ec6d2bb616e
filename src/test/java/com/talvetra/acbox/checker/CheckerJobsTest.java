package com.talvetra.acbox.checker;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.checker.mvp.ui.activity.ChessAboutActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ChessDetailActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ChessRankActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ChestActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ChosseHeroActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.EquipRankActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.EquipmentActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.FetterDetailActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInfoActivity;
import com.talvetra.acbox.checker.mvp.ui.activity.ReleaseInformationActivity;
import com.jess.arms.integration.EventBusManager;
import com.talvetra.acbox.checker.mvp.ui.fragment.CheckerFragment;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.bean.Second;
import com.talvetra.acbox.commonres.event.EventReleaseInformation;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.DragLinearLayout;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonservice.checker.CheckerInfoService;
import com.talvetra.acbox.stubserver.CheckerEndpoints;
import com.talvetra.acbox.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The checker module's jobs, run through its own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckerJobsTest extends AppTests {

    @Before
    public void gameType() {
        // A static field lives across tests in the same JVM, so it is reset before each test. Its
        // value matches the game_type and gameType of 4 used in the intents and URLs below.
        AppConfiguration.mGameType = 4;
    }

    @Test
    public void boardTabComesFromTheServiceAndChecksTheDraftAndTheLogin() {
        // The service is looked up by its ARouter path, so this also checks that the route is
        // registered.
        CheckerInfoService service = (CheckerInfoService) ARouter.getInstance().build("/checker/service").navigation();
        assertNotNull(service.getCheckerFragment());
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the fragments queued during setup, so the clicks below reach views that
        // are bound.
        ShadowLooper.idleMainLooper();
        // no piece on the board yet: the draft can't be saved
        host.findViewById(R.id.tv_draft).performClick();
        assertEquals(host.getString(R.string.checker_draft_toosmall), ShadowToast.getTextOfLatestToast());
        // releasing a team while signed out opens the sign-in screen
        new UserInfoManageUtil(host).userExit();
        // Lets the sign-out's queued work finish before the release button reads the login state.
        ShadowLooper.idleMainLooper();
        host.findViewById(R.id.tv_release_team).performClick();
        // Each call takes one recorded intent off the queue; null here would mean the click
        // started nothing.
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
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0, and the layout at 1080 x 1920 then
        // creates and binds the rows, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("德玛西亚之力", ((TextView) list.getChildAt(0).findViewById(R.id.tv_chess_name)).getText().toString());
    }

    @Test
    public void equipRankOpensByItsRouteAndShowsTheProps() throws Exception {
        Activity from = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Passing an Activity makes the start go through it, so shadowOf(from) records the intent.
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
        // The expected counts are formatted from the same string resource the screen uses, so they
        // compare exactly.
        String three = activity.getString(R.string.checker_chestcount, "3");
        String two = activity.getString(R.string.checker_chestcount, "2");
        waitFor(() -> three.equals(text(activity, R.id.tv_chest_left)) && "云顶宝箱".equals(text(activity, R.id.tv_title)));
        // a draw the server turns down leaves the button working
        StubServer server = StubServer.start();
        // Kept so that the finally block can restore the real handler.
        StubServer.Route open = server.route("POST /api/egg/open");
        // A one-element array lets the handler lambda, which runs on the server's thread, flag
        // that it was called.
        boolean[] refused = {false};
        server.on("POST", "/api/egg/open", req -> {
            refused[0] = true;
            return StubServer.fail("网络繁忙");
        });
        try {
            activity.findViewById(R.id.tv_chest_open).performClick();
            waitFor(() -> refused[0]);
            // settle() also re-enables ButterKnife's debounced clicks, so the next click on the
            // button is not dropped.
            settle();
        } finally {
            // Restores the route even when the wait fails, so later tests that open chests get the
            // real answer.
            server.on("POST", "/api/egg/open", open);
        }
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_chest_open).performClick();
        // Now answered by the real route, the count must fall from three to two, which shows that
        // the refused draw cost nothing.
        waitFor(() -> two.equals(text(activity, R.id.tv_chest_left)));
    }

    @Test
    public void releasingAFormationNeedsANameThenReachesTheServer() throws Exception {
        signIn(32);
        ReleaseInformationBean bean = new ReleaseInformationBean();
        bean.setVisible(1);
        bean.setUserId(32);
        bean.setSquadDescribe("前期\"过渡\"\n后期四法");
        Intent intent = new Intent().putExtra("information_release", bean).putExtra("information_state", 2);
        ReleaseInformationActivity activity = Robolectric.buildActivity(ReleaseInformationActivity.class, intent).setup().get();
        // With no name typed, the confirm must stop at the toast and send nothing.
        activity.findViewById(R.id.tv_bottom_confirm).performClick();
        assertEquals(activity.getString(R.string.public_infromation_name_toast), ShadowToast.getTextOfLatestToast());
        // SQUADS is shared with other tests, so the new squad is looked for at index before, not
        // at zero.
        int before = CheckerEndpoints.SQUADS.size();
        ((TextView) activity.findViewById(R.id.edt_intro)).setText("四法阵容");
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_bottom_confirm).performClick();
        waitFor(() -> CheckerEndpoints.SQUADS.size() == before + 1);
        assertEquals("四法阵容", CheckerEndpoints.SQUADS.get(before).get("squadName").getAsString());
        assertEquals("前期\"过渡\"\n后期四法", CheckerEndpoints.SQUADS.get(before).get("squadDescribe").getAsString());
    }

    @Test
    public void theTypedNameStaysWhenAStageComesBackFromTheHeroChooser() {
        signIn(32);
        ReleaseInformationBean bean = new ReleaseInformationBean();
        bean.setVisible(1);
        bean.setSquadName("旧名");
        Intent intent = new Intent().putExtra("information_release", bean).putExtra("information_state", 2);
        ReleaseInformationActivity activity = Robolectric.buildActivity(ReleaseInformationActivity.class, intent).setup().get();
        ((TextView) activity.findViewById(R.id.edt_intro)).setText("四法阵容");
        // the chooser hands the bean back as it got it, still with the old name
        EventReleaseInformation back = new EventReleaseInformation();
        // The event carries the same bean object, whose name is still "旧名", just as the chooser
        // hands it back.
        back.setReleaseInformationBean(bean);
        back.setInfromationState(2);
        back.setSelectedHeroList(new ArrayList<>());
        EventBusManager.getInstance().post(new MessageEvent("event_release_formation", back));
        // EventBus delivery and the screen's update run from the main looper, so it is idled
        // before the assertion.
        ShadowLooper.idleMainLooper();
        // The typed name must survive; the bean's older name must not overwrite the field.
        assertEquals("四法阵容", text(activity, R.id.edt_intro));
    }

    @Test
    public void theBoardIsAddedOnceWhenTheScreenIsRecreated() {
        // recreate() destroys the activity and builds a new one, and the fragment manager brings
        // back the fragments it held before.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        int boards = 0;
        for (android.support.v4.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            // A count of two would mean a new board was added beside the restored one.
            if (f instanceof CheckerFragment) boards++;
        }
        assertEquals(1, boards);
    }

    /** The release info screen of a board's formation. */
    private static ReleaseInfoActivity releaseInfo() {
        // Fills AppConfiguration.mSwimHeroBeanList, which is copied into a new list for the extra.
        board();
        Intent intent = new Intent().putParcelableArrayListExtra("hero_list", new ArrayList<>(AppConfiguration.mSwimHeroBeanList))
                .putExtra("information_state", 2).putExtra("information_release", new ReleaseInformationBean())
                .putExtra("is_checker", false).putExtra("is_checkfragment", true);
        return Robolectric.buildActivity(ReleaseInfoActivity.class, intent).setup().get();
    }

    /** The equipment chooser that the release info screen opens, with the six props listed. */
    private static EquipmentActivity equipmentChooser(ReleaseInfoActivity info) throws Exception {
        info.findViewById(R.id.ll_recommend_equipment).performClick();
        // The chooser's intent goes through a parcel, so the chooser works on copies rather than
        // the lists held by the info screen.
        EquipmentActivity chooser = Robolectric.buildActivity(EquipmentActivity.class, parceled(next())).setup().get();
        RecyclerView props = chooser.findViewById(R.id.rv_prop_list);
        // The six props come from the server, so their arrival is polled for.
        waitFor(() -> props.getAdapter() != null && props.getAdapter().getItemCount() == 6);
        return chooser;
    }

    /** The board (it loads the heroes and fetters), as MainActivity shows it. */
    private static MainActivity board() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what setup left queued on the main looper before callers read AppConfiguration.
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** The detail of 盖伦 (hero 50) in 云顶之弈, opened after the board has loaded the heroes. */
    private static ChessDetailActivity garenDetail() {
        board();
        // Hero 50 is taken from the map that board() filled; the extra carries that hero object.
        Intent intent = new Intent().putExtra("hero", AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(50)).putExtra("game_type", 4);
        return Robolectric.buildActivity(ChessDetailActivity.class, intent).setup().get();
    }

    private static Intent next() {
        Intent intent = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** The intent as Android hands it over: through a parcel, so its lists are copies. */
    private static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position is reset to 0 so the intent is read from the start of what was
        // written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // Returns the parcel to the pool once the copy has been made.
        parcel.recycle();
        return copy;
    }

    private static JsonObject get(String path) throws Exception {
        // The paths passed here have no leading slash and are joined straight onto baseUrl.
        okhttp3.Request request = new okhttp3.Request.Builder().url(StubServer.baseUrl() + path).build();
        // A synchronous call on the test thread that parses the body as a JSON object. It reads
        // the server's state without going through the app, and an I/O error propagates out of
        // waitFor at once.
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void heroChooserShowsTheStageAndWantsEnoughPieces() {
        signIn(33);
        board();
        ReleaseInformationBean bean = new ReleaseInformationBean();
        Second second = new Second();
        // Two entries, with a trailing comma, stand for the stage's two pieces.
        second.setHeroList("50:3,51:4,");
        bean.setSecond(second);
        ARouter.getInstance().build("/checker/ChosseHeroActivity").withInt("information_state", 1)
                .withParcelable("information_release", bean).withInt("Topic", 4).navigation();
        // navigation() here is given no context, so the intent is taken from the application's
        // shadow.
        Intent intent = next();
        ChosseHeroActivity activity = Robolectric.buildActivity(ChosseHeroActivity.class, intent).setup().get();
        // two pieces from the stage's list: the middle stage needs three
        activity.findViewById(R.id.tv_share_formation).performClick();
        assertEquals(activity.getString(R.string.checker_squad_toosmall, "3"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chessDetailLikesAndCommentsReachTheServer() throws Exception {
        signIn(34);
        ChessDetailActivity activity = garenDetail();
        RecyclerView rows = activity.findViewById(R.id.rv_chess_detail);
        // the details came: the equipment and formation rows show
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        activity.findViewById(R.id.ll_bottom_like).performClick();
        // Polls the server's own view of hero 50 for user 34 until isSupport turns true, which
        // shows the like was stored.
        waitFor(() -> get("api/hero/v2.5.0/details?heroId=50&gameType=4&userId=34").getAsJsonObject("result").get("isSupport").getAsBoolean());
        ShadowLooper.idleMainLooper();
        ((TextView) activity.findViewById(R.id.et_comment)).setText("后期乏力");
        activity.findViewById(R.id.tv_send).performClick();
        // a sent comment clears the field
        waitFor(() -> text(activity, R.id.et_comment).isEmpty());
        // The first page of ten comments must hold the text just sent.
        assertTrue(get("api/hero/comment/list?heroId=50&gameType=4&pageSize=10&pageNum=1").toString().contains("后期乏力"));
    }

    @Test
    public void chessDetailSaysWhenTheCommentsPictureFailsToUpload() throws Exception {
        signIn(34);
        ChessDetailActivity activity = garenDetail();
        // Permissions are granted up front so the permission check passes when the photo choice
        // opens.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.add_img).performClick();
        ShadowLooper.idleMainLooper();
        // The latest dialog is the comment dialog that add_img opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView photos = dialog.findViewById(R.id.rv_photo);
        // layout() binds the photo rows so the first one can be clicked.
        layout(photos).getChildAt(0).findViewById(R.id.ll_select).performClick();
        ShadowLooper.idleMainLooper();
        // a picture that is gone from the storage by the time it is sent
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/sdcard/DCIM/gone.jpg"))));
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor(() -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chessAboutShowsTheHeroOfTheDetail() {
        ChessDetailActivity detail = garenDetail();
        ShadowLooper.idleMainLooper();
        // Opens the about screen; its intent is then read through next().
        detail.findViewById(R.id.tv_chess_detail).performClick();
        ChessAboutActivity about = Robolectric.buildActivity(ChessAboutActivity.class, next()).setup().get();
        assertEquals("盖伦(德玛西亚之力)", text(about, R.id.tv_hero_name));
        assertEquals("审判", text(about, R.id.tv_skill_name));
    }

    @Test
    public void releaseInfoTakesTheEquipmentChosen() throws Exception {
        signIn(35);
        ReleaseInfoActivity info = releaseInfo();
        EquipmentActivity chooser = equipmentChooser(info);
        RecyclerView props = chooser.findViewById(R.id.rv_prop_list);
        props.measure(0, 0);
        props.layout(0, 0, 1080, 1920);
        props.getChildAt(0).findViewById(R.id.rl_equipment).performClick();
        ShadowLooper.idleMainLooper();
        chooser.findViewById(R.id.tv_top_confirm).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView chosen = info.findViewById(R.id.rv_prop_list);
        // The info screen's own list, which shares the rv_prop_list id, now holds the one chosen
        // prop.
        assertEquals(1, chosen.getAdapter().getItemCount());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void aChosenItemCanBeDroppedAtTheLimitOfFive() throws Exception {
        signIn(35);
        ReleaseInfoActivity info = releaseInfo();
        EquipmentActivity chooser = equipmentChooser(info);
        RecyclerView props = chooser.findViewById(R.id.rv_prop_list);
        // five chosen, then the first one tapped again
        for (int row : new int[]{0, 1, 2, 3, 4, 0}) {
            // Laid out again before each tap, because a tap may rebind the rows.
            layout(props).getChildAt(row).findViewById(R.id.rl_equipment).performClick();
            // Runs the tasks due within a second of looper time, including any delayed click
            // re-enable, before the next tap.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        chooser.findViewById(R.id.tv_top_confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Five chosen minus the one dropped leaves four.
        assertEquals(4, ((RecyclerView) info.findViewById(R.id.rv_prop_list)).getAdapter().getItemCount());
    }

    @Test
    public void boardFetterListOpensTheFetterDetail() {
        MainActivity host = board();
        DragLinearLayout board = host.findViewById(R.id.vd_ll);
        // Calls the board's handler directly instead of clicking a view.
        board.onFetterClick();
        Intent intent = next();
        assertEquals(FetterDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Adds the board's heroes to the intent under selected_herolist before the detail is built
        // from it.
        intent.putParcelableArrayListExtra("selected_herolist", new ArrayList<>(AppConfiguration.mSwimHeroBeanList));
        FetterDetailActivity detail = Robolectric.buildActivity(FetterDetailActivity.class, intent).setup().get();
        // 盖伦 and 劫 carry three fetters between them
        assertEquals(3, ((android.view.ViewGroup) detail.findViewById(R.id.ll_fetter_list)).getChildCount());
    }
}
