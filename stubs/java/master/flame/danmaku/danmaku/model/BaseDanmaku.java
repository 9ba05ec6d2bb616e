// Stand-in for DanmakuFlameMaster (master.flame.danmaku): one comment item: its text, look,
// start time and how long it shows.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public CharSequence text;
    public int padding;
    /**
     * Only stored, as are isLive, flags and forceBuildCacheInSameThread. The library reads them
     * for filtering, timing and caching; the stub's view does not.
     */
    public byte priority;
    public boolean isLive;
    public boolean forceBuildCacheInSameThread;
    public float textSize;
    public int textColor;
    public GlobalFlagValues flags;
    public int index;

    private final int mType;
    private long mTime;
    private Duration mDuration;
    private DanmakuTimer mTimer;

    public BaseDanmaku(int type) {
        mType = type;
    }

    public int getType() {
        return mType;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public long getDuration() {
        return mDuration == null ? 0 : mDuration.value;
    }

    public void setDuration(Duration duration) {
        mDuration = duration;
    }

    public void setTimer(DanmakuTimer timer) {
        mTimer = timer;
    }
}
