// Stand-in for DanmakuFlameMaster (master.flame.danmaku): makes items of the two types in use.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public class DanmakuFactory {

    /** null for a type this factory doesn't make. */
    public BaseDanmaku createDanmaku(int type) {
        if (type != BaseDanmaku.TYPE_SCROLL_RL && type != BaseDanmaku.TYPE_FIX_TOP) {
            return null;
        }
        return new BaseDanmaku(type);
    }

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return createDanmaku(type);
    }
}
