/*
 * Reads bundled asset files through JsonResolutionUtils.getJson and converts them with GsonUtils,
 * for a file that exists and for game 9's hero file, which is absent.
 */
package com.talvetra.acbox.commonres.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.talvetra.acbox.commonres.bean.TopicAllBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Reading the bundled JSON files the topic screens and the hero lists fall back on. */
@RunWith(RobolectricTestRunner.class)
public class JsonResolutionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bundledTopicListIsReadAndResolved() {
        // The first group is titled 游戏, and its second topic has id 2.
        List<TopicAllBean> groups = GsonUtils.jsonStringConvertToList(
                JsonResolutionUtils.getJson(context, "all_topic.json"), TopicAllBean[].class);
        assertEquals("游戏", groups.get(0).getTitle());
        assertEquals(2, groups.get(0).getTopicTypeList().get(1).getTopicId());
    }

    @Test
    public void aMissingFileResolvesToNoList() {
        // The absent file converts to null, not to an empty list, so callers must check for null.
        assertNull(GsonUtils.jsonStringConvertToList(
                JsonResolutionUtils.getJson(context, JsonResolutionUtils.getHeroJsonType(9)), TopicAllBean[].class));
    }
}
