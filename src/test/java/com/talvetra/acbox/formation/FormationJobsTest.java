/*
 * Drives the formation module's screens under Robolectric against the server at
 * StubServer.baseUrl(). Many tests then ask that server directly, through server(...), whether a
 * like, comment, collect, follow or delete was kept. The @Before leaves the app as its start does:
 * signed out, game 1 selected, and the AppConfiguration hero maps filled through the
 * HeroFletterRequestUtils singleton. Tests log in as 1001, 1002 or 1003, and open screens by
 * Intent, through FormationInfoService, or in Host. Formation 701, by user 1002 in game 1, is the
 * one the detail tests open.
 */
package com.talvetra.acbox.formation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBeanList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.GameUtils;
import com.talvetra.acbox.commonres.game.HeroFletterRequestUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonservice.formation.FormationInfoService;
import com.talvetra.acbox.formation.mvp.ui.activity.ApplyExpertActivity;
import com.talvetra.acbox.formation.mvp.ui.activity.ExpertActivity;
import com.talvetra.acbox.formation.mvp.ui.activity.FetterChooseActivity;
import com.talvetra.acbox.formation.mvp.ui.activity.FormationDetailActivity;
import com.talvetra.acbox.formation.mvp.ui.activity.PersonFormationActivity;
import com.talvetra.acbox.formation.mvp.ui.activity.SearchFormationActivity;
import com.talvetra.acbox.formation.mvp.ui.fragment.FormationFragment;
import com.talvetra.acbox.formation.mvp.ui.fragment.MyFormationFragment;
import com.talvetra.acbox.stubserver.StubServer;

import org.junit.Before;
import org.simple.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The formation module's jobs, run through its own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FormationJobsTest extends AppTests {
    /**
     * A bare activity that show() builds to host fragments.
     */
    public static class Host extends AppCompatActivity {
    }

    /** The state the app's start leaves: signed out, game 1 chosen, heroes and fetters loaded by the shared loader. */
    @Before
    public void appStarted() throws Exception {
        // Signs out first, then switches to game 1 before the request, so the request loads with
        // game 1 current. The wait holds until both hero maps are non-null.
        new UserInfoManageUtil(RuntimeEnvironment.application).userExit();
        GameUtils.switchGameType(RuntimeEnvironment.application, 1);
        HeroFletterRequestUtils.getSingleton(RuntimeEnvironment.application).requestHeroAndFetter(HeroFletterRequestUtils.TYPE_MAIN);
        waitFor(() -> AppConfiguration.mDDSwimHeroBeanWithHeroIdMap != null && AppConfiguration.mLoLHeroBeanWithHeroIdMap != null);
    }

    /**
     * Scrolls first and lays out the list, because findViewHolderForAdapterPosition returns null
     * for a row that is not laid out, and itemView would then throw.
     */
    private static View row(View root, int id, int position) {
        RecyclerView list = root.findViewById(id);
        list.scrollToPosition(position);
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asks the stand-in server directly what it now holds. */
    private static JsonObject server(String path, String form) throws Exception {
        // baseUrl() is joined directly to paths that have no leading slash, so substring(1) drops
        // the slash callers write. The form is posted URL-encoded, and try-with-resources closes
        // the response.
        Request request = new Request.Builder().url(StubServer.baseUrl() + path.substring(1))
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Opens formation 701 (by 1002, game 1) the way a list row does. */
    private static FormationDetailActivity openDetail() throws Exception {
        // Loads 701 from squad-details and sends the same extras a list row does: the bean,
        // position 0 and its game type. More than 6 rows means row 6 exists, and that row holds
        // the rating bar and collect button used later.
        FormationBean bean = new Gson().fromJson(server("/api/squad/squad-details", "squadId=701").get("result"), FormationBean.class);
        Intent intent = new Intent(RuntimeEnvironment.application, FormationDetailActivity.class)
                .putExtra("bean", bean).putExtra("position", 0).putExtra("game_type", bean.getGameType());
        FormationDetailActivity detail = Robolectric.buildActivity(FormationDetailActivity.class, intent).setup().get();
        waitFor(() -> rows(detail.getWindow().getDecorView(), R.id.rv_formation_detail) > 6);
        return detail;
    }

    private static JsonObject detailOf701(int userId) throws Exception {
        // Reads 701 as the given user sees it, for per-user fields such as isStore, attentionState
        // and commentContent.
        return server("/api/squad/details", "squadId=701&userId=" + userId).getAsJsonObject("result");
    }

    private static Fragment show(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // commitNow attaches at once, so the fragment's view exists when it is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void communityTabListsFormationsPullsToRefreshAndLikes() throws Exception {
        login(1001);
        FormationInfoService service = (FormationInfoService) ARouter.getInstance().build("/formation/service").navigation();
        FormationFragment fragment = (FormationFragment) show(service.getFormationFragment(new int[]{1}));
        View root = fragment.getView();
        // opened after the start-up data is stored, the tab loads by itself (no pull-to-refresh):
        // game 1's two public formations and the user's own hidden one
        waitFor(() -> rows(root, R.id.rv_list) == 3);
        // rl_formation is visible once the list has loaded.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_formation).getVisibility());
        View first = row(root, R.id.rv_list, 0);
        String name = ((TextView) first.findViewById(R.id.tv_formation_name)).getText().toString();
        // Row 0's name and like count are kept, so the refreshed list can be checked against them.
        int likes = Integer.parseInt(((TextView) first.findViewById(R.id.tv_like)).getText().toString());
        first.findViewById(R.id.ll_item_like).performClick();
        ShadowLooper.idleMainLooper(); // the like's request is subscribed from the main looper
        // Gives the like's request time to complete before the refresh reads the list back.
        Thread.sleep(600);
        fragment.onRefresh((SmartRefreshLayout) root.findViewById(R.id.sw_formation));
        // The name must match as well as the count, so a reordered list cannot pass with some
        // other formation's likes. The count must be likes + 1.
        waitFor(() -> {
            View again = row(root, R.id.rv_list, 0);
            return name.equals(((TextView) again.findViewById(R.id.tv_formation_name)).getText().toString())
                    && ((TextView) again.findViewById(R.id.tv_like)).getText().toString().equals(String.valueOf(likes + 1));
        });
        // a row opens the detail screen
        row(root, R.id.rv_list, 0).performClick();
        // The start is recorded on the fragment's host activity.
        Intent detail = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(FormationDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void likeWithoutLoginOpensTheLogin() throws Exception {
        // Signed out, this game 4 tab is refreshed by hand, and it shows a single formation.
        FormationFragment fragment = (FormationFragment) show(FormationFragment.newInstance(new int[]{4}));
        fragment.onRefresh((SmartRefreshLayout) fragment.getView().findViewById(R.id.sw_formation));
        waitFor(() -> rows(fragment.getView(), R.id.rv_list) == 1);
        row(fragment.getView(), R.id.rv_list, 0).findViewById(R.id.ll_item_like).performClick();
        // Runs what the click queued on the main looper, so the started screen is recorded before
        // the check.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertTrue(next != null && next.getComponent().getClassName().endsWith("LoginOrRegisterActivity"));
    }

    @Test
    public void searchFindsFormationsByName() throws Exception {
        login(1002);
        SearchFormationActivity search = Robolectric.buildActivity(SearchFormationActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        // the search keeps to the games a new user follows (4 among them), so the game 1 formations stay out
        field.setText("刺客");
        // Passing IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = search.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.search_list) == 1);
        // Only 云顶刺客流 matches 刺客.
        assertEquals("云顶刺客流", ((TextView) row(root, R.id.search_list, 0).findViewById(R.id.tv_formation_name)).getText().toString());
        field.setText("没有这个");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term with no match shows ll_empty.
        waitFor(() -> search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFormationHandedToAnotherScreenKeepsItsGame() {
        FormationBean bean = new FormationBean();
        bean.setGameType(4);
        bean.setSquadName("云顶刺客流");
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinds to the start before reading. Otherwise createFromParcel would read from the end
        // of the written data.
        parcel.setDataPosition(0);
        FormationBean copy = FormationBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The game type 4 and the name survive the round trip.
        assertEquals(4, copy.getGameType());
        assertEquals("云顶刺客流", copy.getSquadName());
        // the recommended formations go whole, as one parcel
        RecommendFormationBean recommended = new RecommendFormationBean();
        recommended.setSquadName("骑士九五");
        RecommendFormationBeanList list = new RecommendFormationBeanList();
        list.mRecommendFormationBeanList = Collections.singletonList(recommended);
        parcel = Parcel.obtain();
        list.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RecommendFormationBeanList listCopy = RecommendFormationBeanList.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The list field is written and read as one parcel, and the inner name survives.
        assertEquals("骑士九五", listCopy.mRecommendFormationBeanList.get(0).getSquadName());
    }

    @Test
    public void ownFormationsAreEditedAndDeleted() throws Exception {
        login(1003);
        UserBean me = new UserInfoManageUtil(RuntimeEnvironment.application).getUserInfo();
        Intent intent = new Intent(RuntimeEnvironment.application, PersonFormationActivity.class).putExtra("user_info", me);
        PersonFormationActivity list = Robolectric.buildActivity(PersonFormationActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        // User 1003 starts with two formations, and the edit button is shown on the user's own
        // list.
        waitFor(() -> rows(root, R.id.rv_person_formation) == 2);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_edit).getVisibility());
        list.findViewById(R.id.tv_edit).performClick();
        // Lays the list out again after edit mode is turned on, so the rows are rebound with their
        // delete buttons.
        layout(root.findViewById(R.id.rv_person_formation));
        View delete = row(root, R.id.rv_person_formation, 0).findViewById(R.id.btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The delete leaves one row on screen.
        waitFor(() -> rows(root, R.id.rv_person_formation) == 1);
        // the server no longer has it
        PersonFormationActivity again = Robolectric.buildActivity(PersonFormationActivity.class, intent).setup().get();
        // A reopened list also shows one row.
        waitFor(() -> rows(again.getWindow().getDecorView(), R.id.rv_person_formation) == 1);
    }

    @Test
    public void expertScreenRanksExpertsAndApplicationNeedsAReason() throws Exception {
        login(1001);
        Activity experts = Robolectric.buildActivity(ExpertActivity.class).setup().get();
        View root = experts.getWindow().getDecorView();
        // The list may not be inflated yet, so the condition checks that it exists before counting
        // its 2 expert rows.
        waitFor(() -> root.findViewById(R.id.rv_formation_list) != null && rows(root, R.id.rv_formation_list) == 2);
        experts.findViewById(R.id.tv_apply_expert).performClick();
        Intent next = shadowOf(experts).getNextStartedActivity();
        assertEquals(ApplyExpertActivity.class.getName(), next.getComponent().getClassName());

        // The application screen is built from the recorded Intent.
        ApplyExpertActivity apply = Robolectric.buildActivity(ApplyExpertActivity.class, next).setup().get();
        apply.findViewById(R.id.tv_apply_submit).performClick();
        // With no reason given, submit shows the public_enter_validcontent toast.
        assertEquals(apply.getString(R.string.public_enter_validcontent), ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.et_apply_content)).setText("玩了三年自走棋");
        // Over a second of real time passes between the refused click and this one, and the looper
        // is idled before the next click.
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        apply.findViewById(R.id.tv_apply_submit).performClick();
        // The first application closes the screen.
        waitFor(apply::isFinishing);
        // a second application is turned down, and the screen says why
        ApplyExpertActivity again = Robolectric.buildActivity(ApplyExpertActivity.class, next).setup().get();
        ((EditText) again.findViewById(R.id.et_apply_content)).setText("再申请一次");
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        again.findViewById(R.id.tv_apply_submit).performClick();
        // The server's refusal is shown as a toast.
        waitFor(() -> "已提交过申请，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void expertRankingAsksAgainForAPageThatFailed() throws Exception {
        List<String> asked = new ArrayList<>();
        // asked records one value for each request the route sees. The route returned here is kept
        // in list.
        StubServer.Route list = secondPageFailsOnce("GET", "/api/talent/list", asked);
        try {
            Activity activity = Robolectric.buildActivity(ExpertActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            // The first page shows 10 rows.
            waitFor(() -> rows(root, R.id.rv_formation_list) == 10);
            SmartRefreshLayout refresh = root.findViewById(R.id.follow_person_smart);
            assertTrue(refresh.autoLoadMore());
            // The first load-more has led to two requests on the route.
            waitFor(() -> asked.size() == 2);
            settle();
            Thread.sleep(1100);
            assertTrue(refresh.autoLoadMore());
            // A second load-more brings the total to 12 rows (10 + 2). The third request still
            // asks for page "2", so the failed page is requested again and page 2 is not skipped.
            waitFor(() -> rows(root, R.id.rv_formation_list) == 12);
            assertEquals("2", asked.get(2));
        } finally {
            // Puts list back on GET /api/talent/list whether or not the checks pass.
            StubServer.start().on("GET", "/api/talent/list", list);
        }
    }

    @Test
    public void detailScoresHalfAStarAsOnePoint() throws Exception {
        login(1002);
        FormationDetailActivity detail = openDetail();
        View root = detail.getWindow().getDecorView();
        // three and a half of the five stars, touched on the detail's rating bar
        RecyclerView rows = root.findViewById(R.id.rv_formation_detail);
        ((LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(6, 0);
        ShadowLooper.idleMainLooper();
        View stars = rows.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.public_ratingbar);
        int[] at = new int[2];
        stars.getLocationInWindow(at);
        // The touch lands at 0.68 of the bar's inner width. Across five stars that is 3.4 stars,
        // inside the fourth star's left half, so with half-star steps the bar reads 3.5.
        float x = at[0] + stars.getPaddingLeft() + (stars.getWidth() - stars.getPaddingLeft() - stars.getPaddingRight()) * 0.68f;
        float y = at[1] + stars.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        // The press and the release come 50 ms apart at one point, and they go in through the root
        // as a real tap would.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        // The tap opens a dialog that holds the comment field.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("中规中矩");
        dialog.findViewById(R.id.tv_send).performClick();
        waitFor(() -> server("/api/squad/squad-comment-list", "squadId=701&pageNum=1&pageSize=50").toString().contains("中规中矩"));
        for (JsonElement c : server("/api/squad/squad-comment-list", "squadId=701&pageNum=1&pageSize=50").getAsJsonArray("results")) {
            if (c.getAsJsonObject().get("commentContent").getAsString().equals("中规中矩")) {
                // 3.5 stars is stored as 7, so each half star counts as one point.
                assertEquals(7, c.getAsJsonObject().get("star").getAsInt());
            }
        }
    }

    @Test
    public void detailSendsACommentToTheServer() throws Exception {
        login(1001);
        FormationDetailActivity detail = openDetail();
        EditText comment = detail.findViewById(R.id.et_comment);
        comment.setText("   ");
        detail.findViewById(R.id.tv_send).performClick();
        // A field of spaces counts as empty.
        assertEquals(detail.getString(R.string.public_enter_validcontent), ShadowToast.getTextOfLatestToast());
        comment.setText("前排很稳");
        Thread.sleep(1100);
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.tv_send).performClick();
        // 1001's view of 701 holds the new comment, and the field is cleared afterwards.
        waitFor(() -> detailOf701(1001).get("commentContent").getAsString().equals("前排很稳"));
        waitFor(() -> comment.getText().length() == 0);
    }

    @Test
    public void detailCollectsTheFormation() throws Exception {
        login(1002);
        FormationDetailActivity detail = openDetail();
        View root = detail.getWindow().getDecorView();
        row(root, R.id.rv_formation_detail, 6).findViewById(R.id.tv_collect).performClick();
        // Collecting row 6 turns isStore true for 1002.
        waitFor(() -> detailOf701(1002).get("isStore").getAsBoolean());
    }

    @Test
    public void detailFollowsTheAuthor() throws Exception {
        login(1003);
        FormationDetailActivity detail = openDetail();
        View root = detail.getWindow().getDecorView();
        row(root, R.id.rv_formation_detail, 0).findViewById(R.id.iv_follow).performClick();
        // Following from the header row sets attentionState to 1 for 1003.
        waitFor(() -> detailOf701(1003).get("attentionState").getAsInt() == 1);
    }

    @Test
    public void fetterFilterOfTheCommunityTabReportsTheChoice() throws Exception {
        // Signed out, this game 1 tab is not refreshed by hand: it loads by itself.
        FormationFragment fragment = (FormationFragment) show(FormationFragment.newInstance(new int[]{1}));
        View root = fragment.getView();
        waitFor(() -> rows(root, R.id.rv_list) > 0);
        root.findViewById(R.id.tv_m_fetter).performClick();
        Intent next = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(FetterChooseActivity.class.getName(), next.getComponent().getClassName());
        // The fetter screen is built from the recorded Intent.
        FetterChooseActivity choose = Robolectric.buildActivity(FetterChooseActivity.class, next).setup().get();
        View screen = choose.getWindow().getDecorView();
        // game 1's fetters in release: three races, three professions
        waitFor(() -> rows(screen, R.id.rv_race) == 3 && rows(screen, R.id.rv_profession) == 3);
        // Race row 1 is 恶魔, and it is the one checked.
        View demon = row(screen, R.id.rv_race, 1);
        assertEquals("恶魔", ((TextView) demon.findViewById(R.id.tv_tag_name)).getText().toString());
        demon.findViewById(R.id.ll_check).performClick();
        // Idles for 1100 ms of looper time before going back.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        choose.findViewById(R.id.ll_back).performClick();
        assertTrue(choose.isFinishing());
        // the tab takes the choice (that one fetter) and keeps only the formation that triggers it
        waitFor(() -> {
            // The choice reaches the tab through the checked flags in
            // AppConfiguration.mAllFetterFormationList. Exactly one name, 恶魔, must be checked.
            List<String> checked = new ArrayList<>();
            for (FetterBean f : AppConfiguration.mAllFetterFormationList) {
                if (f.isChecked()) checked.add(f.getFetterName());
            }
            return checked.equals(Collections.singletonList("恶魔"));
        });
        assertEquals(1, rows(root, R.id.rv_list));
        // Only 骑士九五 remains in the list.
        assertEquals("骑士九五", ((TextView) row(root, R.id.rv_list, 0).findViewById(R.id.tv_formation_name)).getText().toString());
    }

    @Test
    public void myFormationsInThePersonScreenAreDeletedInEditMode() throws Exception {
        login(1002);
        UserBean me = new UserInfoManageUtil(RuntimeEnvironment.application).getUserInfo();
        FormationInfoService service = (FormationInfoService) ARouter.getInstance().build("/formation/service").navigation();
        Fragment fragment = show(service.getMyFormationFragment(me));
        View root = fragment.getView();
        // User 1002 starts with two formations.
        waitFor(() -> rows(root, R.id.rv_person_formation) == 2);
        // the person screen's edit button tells the tabs to show their delete buttons
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_EDIT, true));
        // Runs what the event left queued on the main looper before the rows are read.
        ShadowLooper.idleMainLooper();
        // After the event, row 1 shows its delete button.
        View delete = row(root, R.id.rv_person_formation, 1).findViewById(R.id.btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        waitFor(() -> rows(root, R.id.rv_person_formation) == 1);
        // After the delete, the test expects squad-details for 705 to answer with code 500.
        assertEquals(500, server("/api/squad/squad-details", "squadId=705").get("code").getAsInt());
    }
}
