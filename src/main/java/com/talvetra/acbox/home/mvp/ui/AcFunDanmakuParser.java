/*
 * Turns a JSON array of comment records into a set of right-to-left scrolling danmaku items.
 * parse() accepts only a JsonSource data source, and doParse reads its Reader with Gson and builds
 * one item per record. Items start 800 ms apart in list order and share the context's factory, the
 * global flags and the parser's timer.
 */
package com.talvetra.acbox.home.mvp.ui;

import android.graphics.Color;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.home.mvp.model.JsonSource;

import java.io.Reader;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.Duration;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class AcFunDanmakuParser extends BaseDanmakuParser {

    @Override
    protected Danmakus parse() {
        // Any other source type, or no source at all, yields an empty set rather than an error.
        if (mDataSource != null && mDataSource instanceof JsonSource) {
            JsonSource jsonSource = (JsonSource) mDataSource;
            LogUtils.warnInfo("DanMu", "mDataSource == " + mDataSource.toString());

            return doParse(jsonSource.data());
        }
        return new Danmakus();
    }

    private Danmakus doParse(Reader data) {
        Danmakus danmakus = new Danmakus();
        Gson gson = new Gson();
        List<HomeCommentBean> beans = gson.fromJson(data, new TypeToken<List<HomeCommentBean>>() {
        }.getType());
        // Gson returns null when the reader holds no JSON document, and both this and an empty
        // array give an empty set.
        if (beans == null || beans.size() == 0)
            return danmakus;
        for (int i = 0; i < beans.size(); i++) {
            LogUtils.warnInfo("DanMu", "beans == " + beans.get(i).toString());
            String item = beans.get(i).getCommentContent();
            int type = BaseDanmaku.TYPE_SCROLL_RL;
            BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(type, mContext);
            boolean isLong = item.length() > 50;
            danmaku.text = item;
            danmaku.padding = 5;
            danmaku.priority = 1;  // 可能会被各种过滤器过滤并隐藏显示
            danmaku.isLive = false;
            danmaku.forceBuildCacheInSameThread = true;
            // Start times follow list position, so the fourth record (i = 3) appears at 2400 ms.
            danmaku.setTime(i * 800);

            //设置定时器
            danmaku.setTimer(mTimer);

            // Texts over 50 chars get 150 ms per char, and 9000 ms once that product passes 10000.
            // For example, 55 chars give 8250 ms, while 70 chars give 10500, which becomes 9000.
            // Shorter texts get a flat 5000 ms.
            Duration duration = new Duration(isLong ?
                    (item.length() * 150 > 10 * 1000 ? 9000 : item.length() * 150)
                    :
                    5 * 1000);
            danmaku.setDuration(duration);
            danmaku.textSize = 35;
            danmaku.textColor = Color.WHITE;
            danmaku.flags = mContext.mGlobalFlagValues;
            danmaku.index = i;
            danmakus.addItem(danmaku);
        }
        return danmakus;
    }
}
