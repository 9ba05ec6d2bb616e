// Stand-in for the modified JiaoZiVideoPlayer (cn.jzvd): the standard player view on top of the
// core, with a cover picture, a start/pause button, a loading indicator, a seek bar with the
// played and total time and a full-screen button, each shown as the playing state asks.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Declared abstract in this stub, so only a subclass can be created, unlike the library's JzvdStd,
 * which is a concrete class that can be placed in a layout directly.
 */
public abstract class JzvdStd extends Jzvd implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public ImageView thumbImageView;
    public ImageView startButton;
    public ProgressBar loadingProgressBar;
    public SeekBar progressBar;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public ImageView fullscreenButton;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_PLAYING && mediaInterface != null) {
                showProgress(mediaInterface.getCurrentPosition(), mediaInterface.getDuration());
                postDelayed(this, 500);
            }
        }
    };

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = findViewById(idOf("jz_thumb"));
        startButton = findViewById(idOf("jz_start"));
        loadingProgressBar = findViewById(idOf("jz_loading"));
        progressBar = findViewById(idOf("jz_progress"));
        currentTimeTextView = findViewById(idOf("jz_current"));
        totalTimeTextView = findViewById(idOf("jz_total"));
        fullscreenButton = findViewById(idOf("jz_fullscreen"));
        thumbImageView.setOnClickListener(this);
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        textureViewContainer.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
    }

    /**
     * In this stub a tap on the video shows or hides only the start/pause button, whereas the
     * library's JzvdStd shows or hides its whole set of control bars on such a tap.
     */
    @Override
    public void onClick(View v) {
        if (v == startButton || v == thumbImageView) {
            if (state == STATE_PLAYING) {
                pauseVideo();
            } else if (state == STATE_PAUSE) {
                resumeVideo();
            } else if (state != STATE_PREPARING) {
                startVideo();
            }
        } else if (v == fullscreenButton) {
            if (screen == SCREEN_WINDOW_FULLSCREEN) {
                gotoScreenNormal();
            } else {
                gotoScreenFullscreen();
            }
        } else if (v == textureViewContainer && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            // A tap on the video shows or hides the start/pause button.
            startButton.setVisibility(startButton.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    private void showViews(int thumb, int start, int loading) {
        thumbImageView.setVisibility(thumb);
        startButton.setVisibility(start);
        loadingProgressBar.setVisibility(loading);
        startButton.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void showProgress(long position, long duration) {
        progressBar.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);
        currentTimeTextView.setText(formatTime(position));
        totalTimeTextView.setText(formatTime(duration));
    }

    private static String formatTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        removeCallbacks(progressTicker);
        showProgress(0, 0);
        showViews(VISIBLE, VISIBLE, GONE);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        showViews(VISIBLE, GONE, VISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        showViews(GONE, GONE, GONE);
        removeCallbacks(progressTicker);
        post(progressTicker);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        removeCallbacks(progressTicker);
        showViews(GONE, VISIBLE, GONE);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        removeCallbacks(progressTicker);
        showViews(VISIBLE, VISIBLE, GONE);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        removeCallbacks(progressTicker);
        progressBar.setProgress(100);
        showViews(VISIBLE, VISIBLE, GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /** A drag on the seek bar moves a playing or paused video to that share of its length. */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            mediaInterface.seekTo((int) ((long) mediaInterface.getDuration() * seekBar.getProgress() / 100));
        }
    }
}
