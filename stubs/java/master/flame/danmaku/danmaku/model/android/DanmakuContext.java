// Stand-in for DanmakuFlameMaster (master.flame.danmaku): the display settings of a danmaku view.
package master.flame.danmaku.danmaku.model.android;

import java.util.HashMap;
import java.util.Map;

import master.flame.danmaku.danmaku.model.GlobalFlagValues;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {

    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public final GlobalFlagValues mGlobalFlagValues = new GlobalFlagValues();

    public int danmakuStyle = IDisplayer.DANMAKU_STYLE_DEFAULT;
    public float styleValue;
    /**
     * Only stored: this stub never merges repeated items, while the library merges duplicates when
     * this is enabled.
     */
    public boolean duplicateMergingEnabled;
    /** Scroll durations are multiplied by this: above 1 scrolls slower. */
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    /** Item type to the most lines its items may take; absent: as many as fit. */
    public final Map<Integer, Integer> maximumLines = new HashMap<>();
    /**
     * Only stored: the stub's view places items by their index and never checks for overlap,
     * unlike the library.
     */
    public final Map<Integer, Boolean> preventOverlapping = new HashMap<>();
    /** Gap in px between lines. */
    public int danmakuMargin;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        styleValue = values.length > 0 ? values[0] : 0f;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setMaximumLines(Map<Integer, Integer> pairs) {
        maximumLines.clear();
        if (pairs != null) {
            maximumLines.putAll(pairs);
        }
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) {
        preventOverlapping.clear();
        if (pairs != null) {
            preventOverlapping.putAll(pairs);
        }
        return this;
    }

    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }
}
