/*
 * Opens MainActivity's game circle tab, finds its recommend page among the child fragments, and
 * drives the feed through mSmart refresh and load-more calls. The helpers find rows by their
 * tv_title_name text and scroll until a row is laid out, and each test then clicks part of a row
 * and reads the started intent from mActivity. The like test signs in, likes a post, refreshes,
 * and expects the count to have risen by one on the server's data.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.mvp.ui.activity.GameCircleSearchActivity;
import com.talvetra.acbox.mvp.ui.activity.MainActivity;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;
import com.talvetra.acbox.mvp.ui.adapter.FormationAndDynamicAdapter;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The game circle tab: its recommend feed from the server, the like of a post, its rows' clicks, and the search button. */
@RunWith(RobolectricTestRunner.class)
public class GameCircleTest extends AppTests {

    /**
     * Set by openTab, so tests read started activities from the activity that actually hosts the
     * tab.
     */
    private MainActivity mActivity;

    /**
     * Builds and settles MainActivity, stores it in mActivity, then asks AppTests.showTab for the
     * GameCircleFragment, so every later intent check has a host.
     */
    private GameCircleFragment openTab() {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle();
        return AppTests.showTab(mActivity, GameCircleFragment.class);
    }

    /**
     * Returns the first GameCircleRecommendFragment among the circle's child fragments. It throws
     * AssertionError rather than returning null, so a missing page fails at this call.
     */
    private static GameCircleRecommendFragment recommend(GameCircleFragment circle) {
        for (Fragment f : circle.getChildFragmentManager().getFragments()) {
            if (f instanceof GameCircleRecommendFragment) return (GameCircleRecommendFragment) f;
        }
        throw new AssertionError("no recommend page");
    }

    /** The row of the post with this text, laid out in the list. */
    private static View row(RecyclerView list, String title) {
        // Only children that are currently laid out are checked. A post scrolled off screen is not
        // found, and the method returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_title_name);
            // contentEquals compares the shown CharSequence with the title without converting
            // either to String first.
            if (name != null && title.contentEquals(name.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Scrolls the list until the post with this text is laid out, and returns its row. */
    private static View scrollTo(RecyclerView list, String title) {
        // Scrolls one position further each step until the row appears or every position has been
        // tried. With an empty adapter the loop never runs, and the final lookup decides.
        for (int i = 0; i < list.getAdapter().getItemCount() && row(list, title) == null; i++) {
            list.scrollToPosition(i);
            // Advancing the main looper clock by 50 ms lets the scroll and the following layout
            // pass run before the next row lookup.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return row(list, title);
    }

    /**
     * Opens the tab and forces a refresh through mSmart, then settles, so the feed has its first
     * page before the test touches a row.
     */
    private GameCircleRecommendFragment loadedFeed() {
        GameCircleRecommendFragment page = recommend(openTab());
        // autoRefresh triggers the same refresh a pull would, which loads the first page from the
        // server.
        page.mSmart.autoRefresh();
        AppTests.settle();
        return page;
    }

    @Test
    public void recommendFeedLoadsPagesAndALikeReachesTheServer() {
        AppTests.login(5);
        GameCircleRecommendFragment page = recommend(openTab());
        page.mSmart.autoRefresh();
        AppTests.settle();
        RecyclerView list = page.mRvList;
        // the wish gift, then a page of the posts of the followed topics (by default 0, 10, 4, 2, 7)
        int firstPage = list.getAdapter().getItemCount();
        // Eleven items means one wish gift row followed by a first page of ten posts.
        assertEquals(11, firstPage);
        // autoLoadMore asks for the next page. After settle the item count must grow past the
        // first page's 11.
        page.mSmart.autoLoadMore();
        AppTests.settle();
        assertTrue(list.getAdapter().getItemCount() > firstPage);

        // Refreshing again resets the list to its first page so the post looked up below is laid
        // out near the top.
        page.mSmart.autoRefresh();
        AppTests.settle();
        View post = row(list, "六法师开局思路");
        // The like count is read as shown before the click, so the check below does not depend on
        // the server's starting number.
        int likes = Integer.parseInt(((TextView) post.findViewById(R.id.tv_like)).getText().toString());
        // A signed-in click on ll_item_like sends the like to the server. The refresh afterwards
        // reloads the row from the server rather than from local state.
        post.findViewById(R.id.ll_item_like).performClick();
        AppTests.settle();
        page.mSmart.autoRefresh();
        AppTests.settle();
        TextView shown = row(list, "六法师开局思路").findViewById(R.id.tv_like);
        // After the reload the count is one higher, and the like text is no longer clickable, so
        // the same post cannot be liked twice from this row.
        assertEquals(String.valueOf(likes + 1), shown.getText().toString());
        assertFalse(shown.isClickable());
    }

    @Test
    public void likeWithoutLoginOpensLogin() {
        GameCircleRecommendFragment page = recommend(openTab());
        page.mSmart.autoRefresh();
        AppTests.settle();
        // Without a login the like click starts the login screen at once, so the intent is read
        // without a settle.
        row(page.mRvList, "六法师开局思路").findViewById(R.id.ll_item_like).performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith("LoginOrRegisterActivity"));
    }

    @Test
    public void wishRowOpensTheGiftDetail() {
        GameCircleRecommendFragment page = loadedFeed();
        // Child 0 of the list is the wish gift row, whose ll_wish_item opens the gift detail.
        page.mRvList.getChildAt(0).findViewById(R.id.ll_wish_item).performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith("WishGiftDetailActivity"));
        // The detail intent carries the gift as a parcelable under bean, named 游戏手柄 here, plus
        // isFormation set to true.
        assertEquals("游戏手柄", next.<WishGiftBean>getParcelableExtra("bean").getGiftName());
        assertTrue(next.getBooleanExtra("isFormation", false));
    }

    @Test
    public void videoRowOpensTheVideoDetail() {
        // scrollTo is needed because the video post sits below the first visible rows, and row
        // alone only sees laid-out children.
        View video = scrollTo(loadedFeed().mRvList, "视频：刺客秒C");
        assertTrue(video.findViewById(R.id.ll_video).isShown());
        // The first play image opens DynamicVideoDetailActivity with the post passed as user_info,
        // and its id must be positive.
        video.findViewById(R.id.iv_video_play_1).performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith("DynamicVideoDetailActivity"));
        assertTrue(next.<DynamicBean>getParcelableExtra("user_info").getDynamicId() > 0);
    }

    @Test
    public void aPostWithAnEmptyImageListShowsWithoutItsGrid() {
        GameCircleRecommendFragment page = loadedFeed();
        // Parses a post with an empty dynamicImage array from JSON, the same shape the feed
        // receives, so the adapter sees an empty list rather than null.
        GameCircleRecommendResultBean.ResultsBean post = new Gson().fromJson("{\"type\":2,\"user\":{\"userId\":5,\"nickname\":\"五\"},"
                + "\"body\":{\"itemId\":99,\"title\":\"只有文字\",\"content\":\"没有图\",\"dynamicImage\":[]}}", GameCircleRecommendResultBean.ResultsBean.class);
        List<Object> rows = new ArrayList<>();
        rows.add(post);
        ((FormationAndDynamicAdapter) page.mRvList.getAdapter()).updateList(rows, false);
        // updateList with false swaps the adapter's rows for this single post, and AppTests.layout
        // forces a layout so the row can be found.
        View row = row(AppTests.layout(page.mRvList), "只有文字");
        // With no images the rv_images grid is GONE, so it takes no space in the row.
        assertEquals(View.GONE, row.findViewById(R.id.rv_images).getVisibility());
    }

    /** The comment count has no click of its own: a tap on it lands on the row, which opens the post. */
    @Test
    public void postRowOpensThePostDetail() {
        // Clicking the row itself, not a child view, opens the post detail.
        row(loadedFeed().mRvList, "六法师开局思路").performClick();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith(".DynamicDetailActivity"));
        assertTrue(next.<DynamicBean>getParcelableExtra("user_info").getDynamicId() > 0);
        // The detail is opened with isPersonDynamicList false. The default true in the read would
        // expose a missing extra.
        assertFalse(next.getBooleanExtra("isPersonDynamicList", true));
    }

    @Test
    public void searchButtonOpensSearch() {
        GameCircleFragment circle = openTab();
        // iv_search in the circle's own view starts GameCircleSearchActivity, and the started
        // intent is read from mActivity.
        circle.getView().findViewById(R.id.iv_search).performClick();
        AppTests.settle();
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(GameCircleSearchActivity.class.getName(), next.getComponent().getClassName());
    }
}
