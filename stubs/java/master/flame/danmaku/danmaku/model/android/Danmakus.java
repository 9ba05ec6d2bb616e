// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a set of items kept in start-time order.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class Danmakus {

    private static final Comparator<BaseDanmaku> BY_TIME = new Comparator<BaseDanmaku>() {
        @Override
        public int compare(BaseDanmaku a, BaseDanmaku b) {
            return a.getTime() < b.getTime() ? -1 : a.getTime() == b.getTime() ? 0 : 1;
        }
    };

    private final List<BaseDanmaku> mItems = new ArrayList<>();

    public synchronized boolean addItem(BaseDanmaku item) {
        if (item == null) {
            return false;
        }
        int at = Collections.binarySearch(mItems, item, BY_TIME);
        // Adding the same item twice keeps both entries in this list, whereas the library's sorted
        // set keeps one.
        mItems.add(at < 0 ? -at - 1 : at + 1, item);
        return true;
    }

    public synchronized int size() {
        return mItems.size();
    }

    /** A copy of the items, in start-time order. */
    public synchronized List<BaseDanmaku> items() {
        return new ArrayList<>(mItems);
    }
}
