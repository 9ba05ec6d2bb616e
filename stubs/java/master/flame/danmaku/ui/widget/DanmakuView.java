// Stand-in for DanmakuFlameMaster (master.flame.danmaku): a view that plays the items of a parser
// (and items added later) as text: scrolling items cross from right to left, top items stay centred
// at the top, each for its duration from its start time. The clock runs only between start() and
// pause()/release(), on the main thread, one frame every 16 ms while the view is attached.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {

    private static final long FRAME_MS = 16;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<BaseDanmaku> mShown = new HashSet<>();
    private Danmakus mDanmakus = new Danmakus();
    private DanmakuContext mContext = DanmakuContext.create();
    private DrawHandler.Callback mCallback;
    private boolean mDrawingCache;
    private boolean mPrepared;
    private boolean mPlaying;
    private boolean mPaused;
    private boolean mFinished;
    /** Uptime at which play time 0 was (while playing), or the play time itself (while paused). */
    private long mBase;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mPlaying || mPaused) {
                return;
            }
            tick();
            if (isAttachedToWindow()) {
                mHandler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(DrawHandler.Callback callback) {
        mCallback = callback;
    }

    /**
     * Only stored: the stub always draws text straight onto the canvas, while the library caches
     * item bitmaps when this is enabled.
     */
    public void enableDanmakuDrawingCache(boolean enable) {
        mDrawingCache = enable;
    }

    /** Reads the parser's items; prepared() follows on the main thread. Playing stops until start(). */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        stopFrames();
        mPlaying = false;
        mPaused = false;
        mContext = context != null ? context : DanmakuContext.create();
        parser.setConfig(mContext).setTimer(mTimer);
        // The parse runs right here on the caller's thread, so a slow parser blocks the caller.
        // The library parses on its own drawing thread.
        Danmakus danmakus = parser.getDanmakus();
        mDanmakus = danmakus != null ? danmakus : new Danmakus();
        mPrepared = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPrepared && mCallback != null) {
                    mCallback.prepared();
                }
            }
        });
    }

    public boolean isPrepared() {
        return mPrepared;
    }

    public boolean isPaused() {
        return mPaused;
    }

    /** Plays from time 0. */
    public void start() {
        if (!mPrepared) {
            return;
        }
        mPlaying = true;
        mPaused = false;
        seekTo(0L);
        startFrames();
    }

    public void pause() {
        if (mPlaying && !mPaused) {
            mBase = playTime();
            mPaused = true;
            stopFrames();
        }
    }

    public void resume() {
        if (mPlaying && mPaused) {
            mPaused = false;
            mBase = SystemClock.uptimeMillis() - mBase;
            startFrames();
        }
    }

    public void seekTo(Long ms) {
        long to = ms == null ? 0L : ms;
        mBase = mPaused ? to : SystemClock.uptimeMillis() - to;
        mFinished = false;
        mShown.clear();
        invalidate();
    }

    public void addDanmaku(BaseDanmaku item) {
        mDanmakus.addItem(item);
        mFinished = false;
        invalidate();
    }

    public void release() {
        stopFrames();
        mPrepared = false;
        mPlaying = false;
        mPaused = false;
        mDanmakus = new Danmakus();
        mShown.clear();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFrames();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopFrames();
        super.onDetachedFromWindow();
    }

    private void startFrames() {
        mHandler.removeCallbacks(mFrame);
        if (mPlaying && !mPaused) {
            mHandler.post(mFrame);
        }
    }

    private void stopFrames() {
        mHandler.removeCallbacks(mFrame);
    }

    private long playTime() {
        if (!mPlaying) {
            return 0L;
        }
        return mPaused ? mBase : SystemClock.uptimeMillis() - mBase;
    }

    private long showTime(BaseDanmaku item) {
        long duration = item.getDuration();
        if (item.getType() == BaseDanmaku.TYPE_SCROLL_RL) {
            duration = (long) (duration * mContext.scrollSpeedFactor);
        }
        return duration;
    }

    private void tick() {
        long now = playTime();
        mTimer.update(now);
        if (mCallback != null) {
            mCallback.updateTimer(mTimer);
        }
        List<BaseDanmaku> items = mDanmakus.items();
        long end = 0;
        for (BaseDanmaku item : items) {
            end = Math.max(end, item.getTime() + showTime(item));
            if (item.getTime() <= now && mShown.add(item) && mCallback != null) {
                mCallback.danmakuShown(item);
            }
        }
        invalidate();
        if (!items.isEmpty() && now > end && !mFinished) {
            mFinished = true;
            if (mCallback != null) {
                mCallback.drawingFinished();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mPlaying) {
            return;
        }
        long now = playTime();
        int width = getWidth();
        List<BaseDanmaku> items = new ArrayList<>(mDanmakus.items());
        for (BaseDanmaku item : items) {
            long shownFor = now - item.getTime();
            long duration = showTime(item);
            if (item.text == null || shownFor < 0 || shownFor > duration || duration <= 0) {
                continue;
            }
            mPaint.setTextSize(item.textSize * mContext.scaleTextSize);
            String text = item.text.toString();
            float textWidth = mPaint.measureText(text) + item.padding * 2;
            float lineHeight = mPaint.getFontSpacing() + item.padding * 2 + mContext.danmakuMargin / 4f;
            int lines = Math.max(1, (int) (getHeight() / lineHeight));
            Integer max = mContext.maximumLines.get(item.getType());
            if (max != null && max > 0) {
                lines = Math.min(lines, max);
            }
            // The row is the item's index modulo the row count, for example index 7 with 3 rows
            // gives row 1. The library instead searches for a free row.
            float y = (item.index % lines) * lineHeight + item.padding - mPaint.ascent();
            float x;
            if (item.getType() == BaseDanmaku.TYPE_SCROLL_RL) {
                x = width - (width + textWidth) * shownFor / duration + item.padding;
            } else {
                x = (width - textWidth) / 2 + item.padding;
            }
            // Only the stroke style gets an outline. DANMAKU_STYLE_SHADOW and every other style
            // draw plain text here, while the library renders a shadow for the shadow style.
            if (mContext.danmakuStyle == IDisplayer.DANMAKU_STYLE_STROKEN && mContext.styleValue > 0) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(mContext.styleValue);
                mPaint.setColor(Color.BLACK);
                canvas.drawText(text, x, y, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(item.textColor);
            canvas.drawText(text, x, y, mPaint);
        }
    }
}
