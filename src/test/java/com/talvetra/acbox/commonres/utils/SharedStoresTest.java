/*
 * Exercises three SharedPreferences-backed helpers directly: UserInfoManageUtil for the signed-in
 * user, TopicSP for followed topics and HeroSP for per-game keys. Reads are mostly made through a
 * new UserInfoManageUtil, so values must come back from storage rather than from the instance that
 * wrote them.
 */
package com.talvetra.acbox.commonres.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talvetra.acbox.commonres.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SharedPreferences stores the jobs rest on: the signed-in user, followed topics, hero keys. */
@RunWith(RobolectricTestRunner.class)
public class SharedStoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signedInUserIsKeptUntilExit() {
        UserInfoManageUtil util = new UserInfoManageUtil(context);
        // The test starts with no user stored: not logged in, and a null id.
        assertFalse(util.isLogin());
        assertNull(util.getUserId());

        UserBean user = new UserBean();
        user.setUserId(42);
        user.setNickname("ann");
        user.setToken("t-1");
        util.save(user);

        // A second instance sees the id, nickname and token the first instance saved.
        UserInfoManageUtil again = new UserInfoManageUtil(context);
        assertTrue(again.isLogin());
        assertEquals(Integer.valueOf(42), again.getUserId());
        assertEquals("ann", again.getUserInfo().getNickname());
        assertEquals("t-1", again.getUserInfo().getToken());

        // userExit clears both the login flag and the id, and two further new instances confirm
        // it.
        again.userExit();
        assertFalse(new UserInfoManageUtil(context).isLogin());
        assertNull(new UserInfoManageUtil(context).getUserId());
    }

    @Test
    public void emptySaveKeepsTheEarlierToken() {
        UserInfoManageUtil util = new UserInfoManageUtil(context);
        UserBean first = new UserBean();
        first.setUserId(1);
        first.setToken("keep");
        util.save(first);
        UserBean second = new UserBean();
        second.setUserId(1);
        // Saving a bean that has no token keeps the stored "keep" token.
        util.save(second);
        assertEquals("keep", new UserInfoManageUtil(context).getUserInfo().getToken());
    }

    @Test
    public void followedTopicsFallBackToTheDefaults() {
        // Both an unset value and "[]" give the default ids 0, 10, 4, 2, 7. A non-empty list such
        // as "[3, 5]" comes back as stored.
        assertArrayEquals(new int[]{0, 10, 4, 2, 7}, TopicSP.getFollowTopic(context));
        TopicSP.putString(context, TopicSP.TOPIC_FOLLOW_LIST, "[]");
        assertArrayEquals(new int[]{0, 10, 4, 2, 7}, TopicSP.getFollowTopic(context));
        TopicSP.putString(context, TopicSP.TOPIC_FOLLOW_LIST, "[3, 5]");
        assertArrayEquals(new int[]{3, 5}, TopicSP.getFollowTopic(context));
    }

    @Test
    public void heroStoreKeysAliasGames10And11() {
        // Games 100 and 10 share one key, as do 101 and 11, and game 4 uses HERO_LOL_PHONE_LIST.
        assertEquals(HeroSP.getHeroSPType(100), HeroSP.getHeroSPType(10));
        assertEquals(HeroSP.getHeroSPType(101), HeroSP.getHeroSPType(11));
        assertEquals(HeroSP.HERO_LOL_PHONE_LIST, HeroSP.getHeroSPType(4));
    }
}
