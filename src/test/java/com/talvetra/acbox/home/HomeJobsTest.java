/*
 * Drives the home module's screens and fragments under Robolectric: a test opens an activity or
 * hosts a fragment, acts on its views, then checks the UI, the toasts, the next started activity,
 * or the data that HomeEndpoints records. The @Before hook signs out first, so tests that need an
 * account call signIn with a user id before opening anything. Work that finishes asynchronously is
 * polled with waitFor rather than asserted at once. Helpers inherited from AppTests (open, signIn,
 * rows, text, waitFor, settle) combine with the local helpers, which host fragments, build
 * explicit intents, read launched activities and space out repeated clicks.
 */
package com.talvetra.acbox.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonres.widget.RichEditor;
import com.talvetra.acbox.commonservice.home.HomeInfoService;
import com.talvetra.acbox.home.mvp.model.entity.HeadLineTabEnum;
import com.talvetra.acbox.home.mvp.ui.activity.IGKbetActivity;
import com.talvetra.acbox.home.mvp.ui.activity.InformationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.InformationListActivity;
import com.talvetra.acbox.home.mvp.ui.activity.MyGiftActivity;
import com.talvetra.acbox.home.mvp.ui.activity.PersonInformationListActivity;
import com.talvetra.acbox.home.mvp.ui.activity.ReleaseInformationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.RuleActivity;
import com.talvetra.acbox.home.mvp.ui.activity.SearchInFormationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.VideoDetailActivity;
import com.talvetra.acbox.home.mvp.ui.activity.WishGiftDetailActivity;
import com.talvetra.acbox.home.mvp.ui.activity.WishSuccessActivity;
import com.talvetra.acbox.home.mvp.ui.activity.WishingWellActivity;
import com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeDiscussFragment;
import com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment;
import com.talvetra.acbox.stubserver.HomeEndpoints;
import com.talvetra.acbox.stubserver.StubServer;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.Before;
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
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home module's jobs, run through its own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends AppTests {

    /**
     * Clears the stored user before every test, so signed-out behaviour such as the login redirect
     * in the article test holds unless a test signs in itself.
     */
    @Before
    public void signedOut() {
        new UserInfoManageUtil(RuntimeEnvironment.application).userExit();
    }

    /**
     * Runs a bare FragmentActivity through its full lifecycle and adds the fragment into
     * android.R.id.content; commitNow applies the transaction synchronously, so the fragment's
     * views exist once this returns and findFragmentById(android.R.id.content) can find it later.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /**
     * Takes the next recorded launch from the application's shadow and returns its class name, or
     * null when nothing was started; the entry is consumed, so a second call reads the following
     * launch.
     */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Explicit intent on the application context; callers chain their extras onto it before
     * handing it to open.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.application, type);
    }

    /** What the click aspect (its interval) and ButterKnife's debouncing need between two clicks. */
    private static void pauseBetweenClicks() {
        // Moves the main looper's clock forward 1100 ms; tests call this between two clicks on one
        // screen so that the second click is not dropped as a repeat.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    /**
     * Gets the home service from ARouter at "/home/service", checks that its home fragment is a
     * HomeFragment, then waits for at least five rows in rv_message; using >= rather than == lets
     * the feed hold more rows.
     */
    @Test
    public void homeTabFromTheServiceLoadsTheRecommendedFeed() throws Exception {
        HomeInfoService service = (HomeInfoService) ARouter.getInstance().build("/home/service").navigation();
        Fragment fragment = service.getHomeFragment();
        assertTrue(fragment instanceof HomeFragment);
        FragmentActivity host = host(fragment);
        waitFor(() -> rows(host, R.id.rv_message) >= 5);
    }

    /**
     * An adapter built over a single InformationBean still reports one item after a one-element
     * formation list is set, so setShowFormation does not add to the item count in this case.
     */
    @Test
    public void recommendedFormationsJoinAListOfOneArticle() {
        List<Object> articles = new ArrayList<>();
        articles.add(new InformationBean());
        HomeTabInfoAdapter adapter = new HomeTabInfoAdapter(RuntimeEnvironment.application, articles, new HashMap<>(), null);
        adapter.setShowFormation(Collections.singletonList(new RecommendFormationBean()));
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void articleIsLikedCollectedAndCommentedOnceSignedIn() throws Exception {
        // Signed out, tapping like on article 1 must start the login screen, and HomeEndpoints
        // must record no like for user 1001.
        InformationActivity signedOut = open(InformationActivity.class, intent(InformationActivity.class).putExtra(InformationActivity.MSG_ID, 1L));
        waitFor(() -> "0".equals(((TextView) signedOut.findViewById(R.id.bottom_like)).getText().toString()));
        signedOut.findViewById(R.id.ll_bottom_like).performClick();
        Intent login = shadowOf(signedOut).getNextStartedActivity();
        assertTrue(login.getComponent().getClassName().endsWith(".LoginOrRegisterActivity"));
        assertFalse(HomeEndpoints.current().liked(1001, 1));

        // A fresh activity is opened after signing in; the earlier one still belongs to the
        // signed-out state. The like count then goes from "0" to "1" once HomeEndpoints records
        // the like.
        signIn(1001);
        InformationActivity article = open(InformationActivity.class, intent(InformationActivity.class).putExtra(InformationActivity.MSG_ID, 1L));
        waitFor(() -> "0".equals(((TextView) article.findViewById(R.id.bottom_like)).getText().toString()));
        article.findViewById(R.id.ll_bottom_like).performClick();
        waitFor(() -> HomeEndpoints.current().liked(1001, 1));
        assertEquals("1", ((TextView) article.findViewById(R.id.bottom_like)).getText().toString());

        // With the comment box empty, send only shows the public_enter_validcontent toast.
        article.findViewById(R.id.tv_send).performClick();
        assertEquals(article.getString(R.string.public_enter_validcontent), ShadowToast.getTextOfLatestToast());
        pauseBetweenClicks();
        ((EditText) article.findViewById(R.id.et_comment)).setText("  写得好  ");
        // The text is padded with spaces, but the comment must be stored as "写得好", so the content
        // is trimmed before it is sent.
        article.findViewById(R.id.tv_send).performClick();
        waitFor(() -> HomeEndpoints.current().comments().stream().anyMatch(c -> "写得好".equals(c.get("commentContent").getAsString())));
    }

    /**
     * secondPageFailsOnce replaces the comment-list route and appends each requested page to
     * asked; the finally block registers the returned route again so later tests see the normal
     * list. Trace: request 1 is page 1 on opening, request 2 is page 2 through load more and
     * fails, request 3 is the next load more and must ask for "2" again, so a failed page does not
     * advance the page counter.
     */
    @Test
    public void articleCommentsAskAgainForAPageThatFailed() throws Exception {
        List<String> asked = new ArrayList<>();
        StubServer.Route list = secondPageFailsOnce("POST", "/api/messageComment/list", asked);
        try {
            InformationActivity article = open(InformationActivity.class, intent(InformationActivity.class).putExtra(InformationActivity.MSG_ID, 4L));
            waitFor(() -> asked.size() == 1);
            settle();
            SmartRefreshLayout refresh = article.findViewById(R.id.smart);
            assertTrue(refresh.autoLoadMore());
            waitFor(() -> asked.size() == 2);
            settle();
            // Real time passes here, unlike pauseBetweenClicks, which moves only the looper's
            // clock, before the second load more.
            Thread.sleep(1100);
            assertTrue(refresh.autoLoadMore());
            waitFor(() -> asked.size() == 3);
            assertEquals("2", asked.get(2));
        } finally {
            StubServer.start().on("POST", "/api/messageComment/list", list);
        }
    }

    /**
     * The search runs through the IME search action on et_search. "阵容" must give exactly one row
     * with ll_empty hidden, and a title that matches nothing must show ll_empty.
     */
    @Test
    public void searchListsTheArticlesWhoseTitleHoldsTheKeyword() throws Exception {
        SearchInFormationActivity search = open(SearchInFormationActivity.class, intent(SearchInFormationActivity.class));
        EditText box = search.findViewById(R.id.et_search);
        box.setText("阵容");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows(search, R.id.search_list) == 1);
        assertEquals(View.GONE, search.findViewById(R.id.ll_empty).getVisibility());

        box.setText("不存在的标题");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> search.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    /**
     * Signed in as 1003. Sending with nothing entered shows the toast and leaves the screen open.
     * After a title and body are given, sending finishes the screen and HomeEndpoints holds a
     * message by 1003 with that title.
     */
    @Test
    public void releaseNeedsContentThenPublishes() throws Exception {
        signIn(1003);
        ReleaseInformationActivity release = open(ReleaseInformationActivity.class, intent(ReleaseInformationActivity.class).putExtra("topicId", 1));
        release.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());

        pauseBetweenClicks();
        ((EditText) release.findViewById(R.id.et_title)).setText("我的第一篇攻略");
        ((RichEditor) release.findViewById(R.id.editor)).onChange("<p>前期稳血，中期成型。</p>");
        // The body reaches RichEditor through onChange with an HTML string, so the send step sees
        // content without any typing into the editor.
        release.findViewById(R.id.btn_send).performClick();
        waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(HomeEndpoints.current().messages().stream().anyMatch(m -> m.get("authorId").getAsInt() == 1003 && "我的第一篇攻略".equals(m.get("title").getAsString())));
    }

    /**
     * The signed-in 1002 is passed as the user_info extra; the page title must read "我发布的文章" and
     * list_info must show two rows.
     */
    @Test
    public void aUsersArticlesAreListedOnHisPage() throws Exception {
        signIn(1002);
        UserBean me = new UserInfoManageUtil(RuntimeEnvironment.application).getUserInfo();
        PersonInformationListActivity mine = open(PersonInformationListActivity.class, intent(PersonInformationListActivity.class).putExtra("user_info", me));
        assertEquals("我发布的文章", ((TextView) mine.findViewById(R.id.tv_title_name)).getText().toString());
        waitFor(() -> rows(mine, R.id.list_info) == 2);
    }

    @Test
    public void informationListOfOneTypeFromTheHomeEntries() throws Exception {
        // The type extra carries GAME_DATA's id; the list must show one row and take its heading
        // from the same enum's type name.
        InformationListActivity list = open(InformationListActivity.class, intent(InformationListActivity.class).putExtra("type", HeadLineTabEnum.GAME_DATA.getTypeId()));
        waitFor(() -> rows(list, R.id.list_info) == 1);
        assertEquals(HeadLineTabEnum.GAME_DATA.getTypeName(), ((TextView) list.findViewById(R.id.tv_title_name)).getText().toString());
    }

    /**
     * The gift costs 100 and the screen is told the user has 500. Confirming in the dialog must
     * record a wish for 1001 on gift 1 and bring the calorie balance kept in HomeEndpoints to 200.
     * The 500 extra only feeds the screen and does not set that balance.
     */
    @Test
    public void aWishCostsCaloriesAfterTheConfirmation() throws Exception {
        signIn(1001);
        WishingWellActivity well = open(WishingWellActivity.class, intent(WishingWellActivity.class));
        waitFor(() -> rows(well, R.id.rv_gift_card_list) == 2);

        WishGiftBean gift = new WishGiftBean();
        gift.setActivityWishId(1L);
        gift.setGiftName("机械键盘");
        gift.setCostCalory(100);
        gift.setOpenState(1);
        gift.setParticipateState(1);
        WishGiftDetailActivity detail = open(WishGiftDetailActivity.class, intent(WishGiftDetailActivity.class).putExtra("bean", gift).putExtra("calorie", 500L));
        detail.findViewById(R.id.tv_consume).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.findViewById(R.id.submit).performClick();
        waitFor(() -> HomeEndpoints.current().wishOf(1001, 1) != null);
        JsonObject user = HomeEndpoints.current().user(1001);
        assertEquals(200, user.get("calorie").getAsInt());
        waitFor(() -> detail.findViewById(R.id.ll_task).getVisibility() == View.VISIBLE);
    }

    /**
     * User 1002 is shown 20 calories against a cost of 100. After confirming, the refusal toast
     * "卡路里不足" arrives asynchronously, no wish is recorded for 1002, and ll_task stays GONE.
     */
    @Test
    public void aWishWithTooFewCaloriesShowsTheServersRefusal() throws Exception {
        signIn(1002);
        WishGiftBean gift = new WishGiftBean();
        gift.setActivityWishId(1L);
        gift.setCostCalory(100);
        gift.setOpenState(1);
        gift.setParticipateState(1);
        WishGiftDetailActivity detail = open(WishGiftDetailActivity.class, intent(WishGiftDetailActivity.class).putExtra("bean", gift).putExtra("calorie", 20L));
        detail.findViewById(R.id.tv_consume).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor(() -> "卡路里不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, HomeEndpoints.current().wishOf(1002, 1));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_task).getVisibility());
    }

    @Test
    public void myGiftsListTheGiftsTheUserWon() throws Exception {
        // User 1001 must see one won gift, with the empty view ll_default hidden.
        signIn(1001);
        MyGiftActivity gifts = open(MyGiftActivity.class, intent(MyGiftActivity.class));
        waitFor(() -> rows(gifts, R.id.rv_gift_list) == 1);
        assertEquals(View.GONE, gifts.findViewById(R.id.ll_default).getVisibility());
    }

    @Test
    public void videoIsLikedOnceSignedIn() throws Exception {
        // The like count is read only after the title has loaded. The count must move from "0" to
        // "1" once HomeEndpoints records user 1003's like on message 2.
        signIn(1003);
        VideoDetailActivity video = open(VideoDetailActivity.class, intent(VideoDetailActivity.class).putExtra("messageId", 2L));
        waitFor(() -> "精彩集锦第一期".equals(text(video, R.id.tv_title)));
        assertEquals("0", text(video, R.id.like_count));
        video.findViewById(R.id.iv_like).performClick();
        waitFor(() -> HomeEndpoints.current().liked(1003, 2));
        assertEquals("1", text(video, R.id.like_count));
    }

    @Test
    public void discussPageShowsTheHotTopicAndSendsADanmaku() throws Exception {
        // The fragment must show the hot topic title and one choiceness row. Sending text must
        // store a comment on message 4 from user 1003.
        signIn(1003);
        FragmentActivity host = host(HomeDiscussFragment.newInstance());
        waitFor(() -> "最强的羁绊是哪个？".equals(text(host, R.id.tv_hot_title)) && rows(host, R.id.rv_home_choiceness) == 1);
        ((EditText) host.findViewById(R.id.et_hot_edit)).setText("刺客流最强");
        host.findViewById(R.id.btn_hot_send_comment).performClick();
        waitFor(() -> HomeEndpoints.current().comments().stream().anyMatch(c -> c.get("messageId").getAsLong() == 4
                && c.get("userId").getAsInt() == 1003 && "刺客流最强".equals(c.get("commentContent").getAsString())));
        // leaving the page stops the danmaku
        DanmakuView danmaku = host.findViewById(R.id.iv_danmaku);
        // The test waits for the danmaku to be prepared before removing the page; otherwise the
        // assertFalse after removal would pass even if removal stopped nothing.
        waitFor(danmaku::isPrepared);
        Fragment page = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertFalse(danmaku.isPrepared());
    }

    @Test
    public void homePageRouteShowsTheHeadlineFeedOnRefreshAndOpensSearch() throws Exception {
        Fragment page = (Fragment) ARouter.getInstance().build("/home/HomePageFragment").navigation();
        FragmentActivity host = host(page);
        // the headline tab shows the banner; its list loads on a pull to refresh
        waitFor(() -> host.findViewById(R.id.refresh) != null);
        // autoRefresh returns true only when a refresh actually starts; that refresh is what fills
        // rv_message.
        assertTrue(((SmartRefreshLayout) host.findViewById(R.id.refresh)).autoRefresh());
        waitFor(() -> rows(host, R.id.rv_message) >= 5);
        // The search icon must start SearchInFormationActivity; nextStarted reads that launch from
        // the application shadow.
        host.findViewById(R.id.iv_infromation_search).performClick();
        assertEquals(SearchInFormationActivity.class.getName(), nextStarted());
    }

    @Test
    public void topicListOpensTheArticleTapped() throws Exception {
        HomeInfoService service = (HomeInfoService) ARouter.getInstance().build("/home/service").navigation();
        FragmentActivity host = host(service.getHomeListFragment(new int[]{0, 4}));
        // The wait needs laid-out children as well as adapter rows, because getChildAt(0) needs a
        // bound view to click. Tapping the first row must open InformationActivity with messageId
        // 1.
        waitFor(() -> rows(host, R.id.rv_message) >= 5 && ((RecyclerView) host.findViewById(R.id.rv_message)).getChildCount() > 0);
        ((RecyclerView) host.findViewById(R.id.rv_message)).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.application).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1L, next.getLongExtra("messageId", 0));
    }

    @Test
    public void topicListPagesOnLoadMore() throws Exception {
        // Adds eight RECREATION messages with ids 500 to 507 by author 1099. deepCopy keeps
        // addProperty from changing message 0 itself, which would otherwise be added to the list
        // eight times.
        for (int i = 0; i < 8; i++) {
            JsonObject m = HomeEndpoints.current().messages().get(0).deepCopy();
            m.addProperty("messageId", 500 + i);
            m.addProperty("title", "娱乐速报" + i);
            m.addProperty("categoryId", HeadLineTabEnum.RECREATION.getTypeId());
            m.addProperty("authorId", 1099);
            HomeEndpoints.current().messages().add(m);
        }
        HomeInfoService service = (HomeInfoService) ARouter.getInstance().build("/home/service").navigation();
        FragmentActivity host = host(service.getHomeListFragment(new int[]{0, 4}));
        // Ten rows on the first load and thirteen after one load more mean a full first page
        // followed by a short page of three. After that short page, autoLoadMore refuses to start
        // another load.
        waitFor(() -> rows(host, R.id.rv_message) == 10);
        SmartRefreshLayout refresh = host.findViewById(R.id.refresh);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows(host, R.id.rv_message) == 13);
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void aUsersArticlesTabListsHisArticles() throws Exception {
        // The UserBean carries only userId 1002 and nobody signs in. The fragment must still list
        // that author's two articles and hide ll_default.
        UserBean author = new UserBean();
        author.setUserId(1002);
        HomeInfoService service = (HomeInfoService) ARouter.getInstance().build("/home/service").navigation();
        FragmentActivity host = host(service.getMyInformationFragment(author));
        waitFor(() -> rows(host, R.id.list_info) == 2);
        assertEquals(View.GONE, host.findViewById(R.id.ll_default).getVisibility());
    }

    @Test
    public void drawResultListsTheWinnersAndOpensTheRules() throws Exception {
        signIn(1001);
        // The wish_id extra is 2. The result must show one winner row, the gift name and a visible
        // tv_msg, and tapping tv_rule must start RuleActivity.
        IGKbetActivity result = open(IGKbetActivity.class, intent(IGKbetActivity.class).putExtra("wish_id", 2L));
        waitFor(() -> rows(result, R.id.rv_will_user) == 1);
        assertEquals("游戏皮肤", text(result, R.id.tv_gift_name));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_msg).getVisibility());
        result.findViewById(R.id.tv_rule).performClick();
        assertEquals(RuleActivity.class.getName(), nextStarted());
    }

    @Test
    public void rulesCloseOnBack() {
        // The back icon alone must finish the rules screen.
        RuleActivity rules = open(RuleActivity.class, intent(RuleActivity.class));
        rules.findViewById(R.id.iv_back).performClick();
        assertTrue(rules.isFinishing());
    }

    @Test
    public void wishSuccessAsksForAShareBeforeTheScreenshot() throws Exception {
        // As user 1004, tapping the screenshot before sharing only shows "请先分享". Back then
        // finishes the screen with RESULT_OK, after a pause so the second click counts.
        signIn(1004);
        WishGiftBean gift = new WishGiftBean();
        gift.setActivityWishId(1L);
        gift.setGiftName("机械键盘");
        WishSuccessActivity success = open(WishSuccessActivity.class, intent(WishSuccessActivity.class).putExtra("bean", gift));
        assertEquals("机械键盘", text(success, R.id.tv_gift_name));
        success.findViewById(R.id.iv_screenshot_img).performClick();
        assertEquals("请先分享", ShadowToast.getTextOfLatestToast());
        pauseBetweenClicks();
        success.findViewById(R.id.iv_back).performClick();
        assertTrue(success.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(success).getResultCode());
    }
}
