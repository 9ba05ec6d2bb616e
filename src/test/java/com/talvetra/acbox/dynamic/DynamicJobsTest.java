/*
 * Drives the dynamic module's activities and fragments under Robolectric against the server at
 * StubServer.baseUrl(). Each test checks what the screen shows and, often by opening the screen
 * again, what the server kept. Tests sign in as user 1001, 1002 or 1003, or stay signed out after
 * the @Before. Each test builds its screen from an Intent with extras, clicks views and waits on
 * row counts or text. The helpers find the first DynamicTabFragment in nested fragment managers,
 * read a list's first title, and build a DynamicBean that carries only an id.
 */
package com.talvetra.acbox.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonservice.dynamic.service.DynamicInfoService;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ChooseTopicActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicDetailActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicTopicActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.DynamicVideoDetailActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.PersonDynamicListActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseDynamicActivity;
import com.talvetra.acbox.dynamic.mvp.ui.activity.ReleaseVideoActivity;
import com.talvetra.acbox.dynamic.mvp.ui.fragment.DynamicTabFragment;
import com.talvetra.acbox.stubserver.StubServer;
import com.tencent.cos.xml.CosXmlSimpleService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dynamic module's jobs, run through its own screens against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobsTest extends AppTests {

    @Before
    public void signedOut() {
        // Clears any user an earlier test saved, since the stores outlive a test. Tests that need
        // a user sign in after this.
        new UserInfoManageUtil(RuntimeEnvironment.application).userExit();
    }

    /**
     * A RecyclerView creates its child views only on layout, so callers read rows with getChildAt
     * only after going through this.
     */
    private static RecyclerView laidOut(View root, int id) {
        return layout(root.findViewById(id));
    }

    /**
     * Returns null instead of throwing while the list has no rows, so wait conditions can call it
     * before the posts arrive.
     */
    private static String firstTitle(View root) {
        RecyclerView list = laidOut(root, R.id.dynamic_list);
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Only the id is set. The detail screens get this bean under "user_info", and the counts the
     * tests then expect come from the server.
     */
    private static DynamicBean post(int id) {
        DynamicBean bean = new DynamicBean();
        bean.setDynamicId(id);
        return bean;
    }

    /**
     * Searches depth first. A DynamicTabFragment whose view exists is returned at once. Otherwise
     * the search descends into each added fragment's child manager. Returns null while no tab has
     * a view yet, which callers wait past.
     */
    private static DynamicTabFragment firstTab(android.support.v4.app.FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DynamicTabFragment && f.getView() != null) return (DynamicTabFragment) f;
            DynamicTabFragment child = f.isAdded() ? firstTab(f.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }

    @Test
    public void communityTabFromTheServiceLoadsPagesAndLikesAPost() throws Exception {
        signIn(1001);
        // Gets the service by its ARouter path, as other modules do, and asks it for the community
        // fragment with an empty int array and false.
        DynamicInfoService service = (DynamicInfoService) ARouter.getInstance().build("/dynamic/service/DynamicInfoService").navigation();
        Fragment fragment = service.getDynamicFragment(new int[]{}, false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be searched right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> firstTab(host.getSupportFragmentManager()) != null);
        DynamicTabFragment tab = firstTab(host.getSupportFragmentManager());
        // The first page gives 10 rows, and onLoadMore(null) must append more than that.
        waitFor(() -> rows(tab.getView(), R.id.dynamic_list) == 10);
        tab.onLoadMore(null);
        waitFor(() -> rows(tab.getView(), R.id.dynamic_list) > 10);

        RecyclerView list = laidOut(tab.getView(), R.id.dynamic_list);
        View first = list.getChildAt(0);
        // Row 0 is 六法师开局思路 with 2 likes. Clicking row 1's like shows 1 at once, before any server
        // reply is awaited.
        assertEquals("六法师开局思路", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.tv_like)).getText().toString());
        View second = list.getChildAt(1);
        second.findViewById(R.id.ll_item_like).performClick();
        assertEquals("1", ((TextView) second.findViewById(R.id.tv_like)).getText().toString());
        // the server keeps the like: a pull-to-refresh shows it again
        tab.onRefresh(null);
        // After the refresh the list is back to one page of 10. Row 1 must again show 1 like, now
        // read from the server.
        waitFor(() -> rows(tab.getView(), R.id.dynamic_list) == 10);
        RecyclerView again = laidOut(tab.getView(), R.id.dynamic_list);
        waitFor(() -> "1".equals(((TextView) again.getChildAt(1).findViewById(R.id.tv_like)).getText().toString()));

        // Clicking a row starts DynamicDetailActivity. The start is recorded on the host, since
        // that is the fragment's activity.
        again.getChildAt(1).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void detailListsCommentsRefusesAnEmptyOneAndSendsAReply() throws Exception {
        signIn(1003);
        // Post 1 is sent under "user_info". The wait is for bottom_comment to show the server's 2
        // comments.
        Intent intent = new Intent(RuntimeEnvironment.application, DynamicDetailActivity.class).putExtra("user_info", post(1));
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        waitFor(() -> "2".equals(((TextView) detail.findViewById(R.id.bottom_comment)).getText().toString()));
        // With the field empty, send shows the public_enter_validcontent toast.
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals(detail.getString(R.string.public_enter_validcontent), ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_comment)).setText("说得好");
        // A second of main-looper time passes between the refused click and the next one. Every
        // repeat click in these tests is spaced like this.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        detail.findViewById(R.id.tv_send).performClick();
        // The count moves from 2 to 3 once the comment is sent.
        waitFor(() -> "3".equals(((TextView) detail.findViewById(R.id.bottom_comment)).getText().toString()));
        // the server holds the comment: the detail opened again counts it
        DynamicDetailActivity reopened = Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
        waitFor(() -> "3".equals(((TextView) reopened.findViewById(R.id.bottom_comment)).getText().toString()));
    }

    @Test
    public void releaseNeedsContentThenShowsInThePersonsList() throws Exception {
        signIn(1003);
        // The TopicBean under "topic" preselects 云顶之弈, whose name the screen shows.
        Intent intent = new Intent(RuntimeEnvironment.application, ReleaseDynamicActivity.class).putExtra("topic", new TopicBean("云顶之弈", 4));
        ReleaseDynamicActivity release = Robolectric.buildActivity(ReleaseDynamicActivity.class, intent).setup().get();
        assertEquals("云顶之弈", ((TextView) release.findViewById(R.id.tv_topic_name)).getText().toString());
        release.findViewById(R.id.btn_send).performClick();
        assertEquals(release.getString(R.string.public_enter_validcontent), ShadowToast.getTextOfLatestToast());
        // The refused send leaves the screen open.
        assertFalse(release.isFinishing());

        ((EditText) release.findViewById(R.id.et_content)).setText("刚发的一条动态");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        release.findViewById(R.id.btn_send).performClick();
        // A valid send closes the screen.
        waitFor(release::isFinishing);

        // The stored user's bean opens that user's own list, with type 0.
        UserBean me = new UserInfoManageUtil(RuntimeEnvironment.application).getUserInfo();
        Intent list = new Intent(RuntimeEnvironment.application, PersonDynamicListActivity.class).putExtra("user_info", me).putExtra("type", 0);
        PersonDynamicListActivity mine = Robolectric.buildActivity(PersonDynamicListActivity.class, list).setup().get();
        waitFor(() -> rows(mine.getWindow().getDecorView(), R.id.rv_dynamic) > 0);
        RecyclerView rv = laidOut(mine.getWindow().getDecorView(), R.id.rv_dynamic);
        // Row 0, the newest post, holds the content just sent.
        assertEquals("刚发的一条动态", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void chooseTopicListsTheServersTopicsAndReturnsTheChosenOne() throws Exception {
        ChooseTopicActivity choose = Robolectric.buildActivity(ChooseTopicActivity.class).setup().get();
        // No sign-in is needed. The server lists 6 topics, and row 4 is the one picked.
        waitFor(() -> rows(choose.getWindow().getDecorView(), R.id.rv_topic_list) == 6);
        RecyclerView list = laidOut(choose.getWindow().getDecorView(), R.id.rv_topic_list);
        list.getChildAt(4).performClick();
        assertTrue(choose.isFinishing());
        // Picking a topic finishes the screen with RESULT_OK and puts the TopicBean under
        // ChooseTopicActivity.TOPIC.
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        TopicBean chosen = shadowOf(choose).getResultIntent().getParcelableExtra(ChooseTopicActivity.TOPIC);
        assertEquals(4, chosen.getTopicId());
    }

    @Test
    public void topicPageShowsTheTopicAndItsPosts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, DynamicTopicActivity.class).putExtra(DynamicTopicActivity.TOPIC_DATA, new TopicBean("云顶之弈", 4));
        DynamicTopicActivity topic = Robolectric.buildActivity(DynamicTopicActivity.class, intent).setup().get();
        assertEquals("云顶之弈", ((TextView) topic.findViewById(R.id.tv_topic_title)).getText().toString());
        // The post list sits in a nested tab fragment, found through firstTab.
        waitFor(() -> firstTab(topic.getSupportFragmentManager()) != null);
        View tab = firstTab(topic.getSupportFragmentManager()).getView();
        // In the default order the pinned post 六法师开局思路 comes first.
        waitFor(() -> "六法师开局思路".equals(firstTitle(tab)));
        // the newest first: the pinned post is no longer on top
        topic.onClickedDropItem(new TypeBean(2, "最新"));
        // Both conditions must hold, so a half-loaded list with another first title cannot pass
        // before the full page of 10 arrives.
        waitFor(() -> !"六法师开局思路".equals(firstTitle(tab)) && rows(tab, R.id.dynamic_list) == 10);
        // The label shows the chosen sort name.
        assertEquals("最新", ((TextView) topic.findViewById(R.id.tv_label_name)).getText().toString());
    }

    @Test
    public void videoDetailFollowsTheAuthorLikesAndComments() throws Exception {
        signIn(1002);
        Intent intent = new Intent(RuntimeEnvironment.application, DynamicVideoDetailActivity.class).putExtra("user_info", post(11));
        DynamicVideoDetailActivity video = Robolectric.buildActivity(DynamicVideoDetailActivity.class, intent).setup().get();
        // User 1002 opens post 11. A like count of "0" marks that the server data has loaded.
        waitFor(() -> "0".equals(text(video, R.id.like_count)));
        View follow = video.findViewById(R.id.iv_follow);
        // The follow button shows while 1002 does not yet follow the author, and it hides once the
        // follow goes through.
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        waitFor(() -> follow.getVisibility() == View.GONE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        video.findViewById(R.id.iv_like).performClick();
        // The like count goes to 1 at once on click.
        assertEquals("1", text(video, R.id.like_count));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        video.findViewById(R.id.iv_comment).performClick();
        // The comment icon opens a popup window. Its content view holds the edit field, the send
        // button and the comment list.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit)).setText("好快的刺客");
        popup.findViewById(R.id.tv_send).performClick();
        // One comment row in the popup, and a comment count of 1 on the screen.
        waitFor(() -> rows(popup, R.id.comment_list) == 1);
        assertEquals("1", text(video, R.id.comment_count));
        // the server holds the follow, the like and the comment
        DynamicVideoDetailActivity again = Robolectric.buildActivity(DynamicVideoDetailActivity.class, intent).setup().get();
        // A reopened screen shows the 1 like, the 1 comment and the hidden follow button, all from
        // the server.
        waitFor(() -> "1".equals(text(again, R.id.comment_count)));
        assertEquals("1", text(again, R.id.like_count));
        assertEquals(View.GONE, again.findViewById(R.id.iv_follow).getVisibility());
    }

    @Test
    public void aLikeWithoutLoginOpensTheLogin() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, DynamicVideoDetailActivity.class).putExtra("user_info", post(11));
        DynamicVideoDetailActivity video = Robolectric.buildActivity(DynamicVideoDetailActivity.class, intent).setup().get();
        // Signed out by the @Before. A non-empty like count marks the data as loaded.
        waitFor(() -> !text(video, R.id.like_count).isEmpty());
        String likes = text(video, R.id.like_count);
        video.findViewById(R.id.iv_like).performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        // Without a user, a like starts a screen whose class name ends with
        // .LoginOrRegisterActivity. The message shows what was started if the check fails.
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(".LoginOrRegisterActivity"));
        // The like count stays as it was.
        assertEquals(likes, text(video, R.id.like_count));
    }

    @Test
    public void myDynamicFragmentFromTheServiceListsAUsersPosts() throws Exception {
        signIn(1001);
        UserBean other = new UserBean();
        other.setUserId(1002);
        DynamicInfoService service = (DynamicInfoService) ARouter.getInstance().build("/dynamic/service/DynamicInfoService").navigation();
        // Signed in as 1001, the test views user 1002's posts, with the second argument 1.
        Fragment fragment = service.getMyDynamicFragment(other, 1);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // User 1002 has 8 posts, and the first one reads 羁绊速查：护卫.
        waitFor(() -> rows(fragment.getView(), R.id.rv_dynamic) == 8);
        RecyclerView list = laidOut(fragment.getView(), R.id.rv_dynamic);
        assertEquals("羁绊速查：护卫", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void personListEditModeDeletesAPostOnTheServer() throws Exception {
        signIn(1001);
        UserBean me = new UserInfoManageUtil(RuntimeEnvironment.application).getUserInfo();
        Intent intent = new Intent(RuntimeEnvironment.application, PersonDynamicListActivity.class).putExtra("user_info", me).putExtra("type", 0);
        PersonDynamicListActivity mine = Robolectric.buildActivity(PersonDynamicListActivity.class, intent).setup().get();
        View root = mine.getWindow().getDecorView();
        waitFor(() -> rows(root, R.id.rv_dynamic) > 0);
        // The row count before the delete is kept, so the checks can expect one less.
        int before = rows(root, R.id.rv_dynamic);
        mine.findViewById(R.id.tv_edit).performClick();
        // tv_edit switches edit mode: its text becomes public_finish, and each row shows its
        // delete button.
        assertEquals(mine.getString(R.string.public_finish), text(mine, R.id.tv_edit));
        View delete = laidOut(root, R.id.rv_dynamic).getChildAt(0).findViewById(R.id.btn_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        waitFor(() -> rows(root, R.id.rv_dynamic) == before - 1);
        PersonDynamicListActivity again = Robolectric.buildActivity(PersonDynamicListActivity.class, intent).setup().get();
        // A reopened list also has one less row, so the server dropped the post.
        waitFor(() -> rows(again.getWindow().getDecorView(), R.id.rv_dynamic) == before - 1);
    }

    @Test
    public void releaseVideoUploadsThenPublishesWithTitleAndTopic() throws Exception {
        signIn(1003);
        File clip = new File(RuntimeEnvironment.application.getCacheDir(), "clip.mp4");
        // Writes an eight-byte file named clip.mp4 for the screen to take as its video.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Registers a 4x4 bitmap at time 1000 for that path, so a frame can be read from it under
        // Robolectric.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1000, android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.application, ReleaseVideoActivity.class).putExtra("videoPath", clip.getPath());
        ReleaseVideoActivity release = Robolectric.buildActivity(ReleaseVideoActivity.class, intent).setup().get();
        // The wait holds until the screen hides its progress view.
        waitFor(() -> release.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        release.findViewById(R.id.btn_send).performClick();
        // Without a title, send shows the 设置一个标题吧 toast.
        assertEquals("设置一个标题吧", ShadowToast.getTextOfLatestToast());

        ((EditText) release.findViewById(R.id.et_title)).setText("刺客集锦");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        release.findViewById(R.id.ll_select_topic).performClick();
        // The topic chooser is started for a result. The test answers it itself with RESULT_OK and
        // topicId 4, so SelectTopicActivity never runs.
        Intent select = shadowOf(release).getNextStartedActivityForResult().intent;
        assertTrue(select.getComponent().getClassName().endsWith(".SelectTopicActivity"));
        shadowOf(release).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("topicId", 4));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        release.findViewById(R.id.btn_send).performClick();
        // With a title and a topic set, send closes the screen.
        waitFor(release::isFinishing);
        // the server holds a video post whose video and cover went through the upload
        okhttp3.FormBody form = new okhttp3.FormBody.Builder().add("userId", "1003").add("pageSize", "1").build();
        // Asks the server for user 1003's list with pageSize 1, so results[0] is read as the
        // newest post.
        String answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(StubServer.baseUrl() + "api/user/dynamic-list").post(form).build()).execute().body().string();
        com.google.gson.JsonObject newest = new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("刺客集锦", newest.get("title").getAsString());
        // mediaType 2 marks the post as a video post in the server's data.
        assertEquals(2, newest.get("mediaType").getAsInt());
        // Both URLs must be keys in CosXmlSimpleService.OBJECTS, so the video and its cover were
        // both uploaded.
        assertNotNull(CosXmlSimpleService.OBJECTS.get(newest.get("videoUrl").getAsString()));
        assertNotNull(CosXmlSimpleService.OBJECTS.get(newest.get("videoCoverUrl").getAsString()));
    }
}
