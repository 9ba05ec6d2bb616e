// Stand-in for the modified JiaoZiVideoPlayer (cn.jzvd): the player core. A view set up with a
// url plays it through android.media.MediaPlayer on a TextureView; one view plays at a time; the
// state hooks run on every change; the view can move into its activity's window (full screen) and
// back; the statics pause, resume or release the playing view for the screens' lifecycles.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class Jzvd extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, TextureView.SurfaceTextureListener {

    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 1;

    // The app compares state with these numbers: 0 normal, 4 playing, 5 pause, 6 complete, 7 error.
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    /** The view whose video is loaded, or null. */
    static Jzvd currentJzvd;
    /** The view shown full screen, or null. */
    static Jzvd fullscreenJzvd;
    /** Set when goOnPlayOnPause paused the current video, so that only such a pause is resumed. */
    static boolean pausedOnPause;

    public int state = STATE_IDLE;
    public int screen = SCREEN_WINDOW_NORMAL;
    public int positionInList = -1;
    public JZDataSource jzDataSource;
    /** The media player of the loaded video, null while none is loaded. */
    public MediaPlayer mediaInterface;
    public ViewGroup textureViewContainer;

    TextureView textureView;
    Surface surface;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    /** Builds the view from getLayoutId(); the layout holds the views looked up by their names. */
    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        textureViewContainer = findViewById(idOf("jz_surface_container"));
    }

    int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setUp(String url, String title, int screen) {
        if (currentJzvd == this) {
            releaseAllVideos();
        }
        jzDataSource = new JZDataSource(url, title);
        this.screen = screen;
        onStateNormal();
    }

    /** Stops whatever other view plays and loads this view's url; playing starts once prepared. */
    public void startVideo() {
        if (currentJzvd != null) {
            releaseAllVideos();
        }
        currentJzvd = this;
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        textureViewContainer.addView(textureView, 0,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MediaPlayer player = new MediaPlayer();
        mediaInterface = player;
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(jzDataSource.getCurrentUrl());
            applyVolume();
            onStatePreparing();
            player.prepareAsync();
        } catch (Exception e) {
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    void applyVolume() {
        float volume = jzDataSource.hasVolume ? 1f : 0f;
        mediaInterface.setVolume(volume, volume);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mediaInterface) return;
        long saved = JZUtils.getSavedProgress(getContext(), jzDataSource.getCurrentUrl());
        if (saved > 0) {
            mp.seekTo((int) saved);
        }
        applyVolume();
        mp.start();
        onStatePlaying();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaInterface) return;
        JZUtils.clearSavedProgress(getContext(), jzDataSource.getCurrentUrl());
        releaseMedia();
        onStateAutoComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != mediaInterface) return true;
        releaseMedia();
        onStateError();
        return true;
    }

    void pauseVideo() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        }
    }

    void resumeVideo() {
        if (state == STATE_PAUSE && mediaInterface != null) {
            mediaInterface.start();
            onStatePlaying();
        }
    }

    void releaseMedia() {
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
        }
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
            textureView = null;
        }
    }

    public long getCurrentPositionWhenPlaying() {
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            return mediaInterface.getCurrentPosition();
        }
        return 0;
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
    }

    public void onStatePause() {
        state = STATE_PAUSE;
    }

    public void onStateError() {
        state = STATE_ERROR;
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
    }

    /** Moves this view out of its parent into the whole activity window. */
    public void gotoScreenFullscreen() {
        Activity activity = activityOf(getContext());
        ViewGroup parent = (ViewGroup) getParent();
        if (screen == SCREEN_WINDOW_FULLSCREEN || activity == null || parent == null) return;
        normalParent = parent;
        normalIndex = parent.indexOfChild(this);
        normalParams = getLayoutParams();
        parent.removeView(this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        screen = SCREEN_WINDOW_FULLSCREEN;
        fullscreenJzvd = this;
    }

    /** Puts a full-screen view back where it was. */
    public void gotoScreenNormal() {
        if (screen != SCREEN_WINDOW_FULLSCREEN || normalParent == null) return;
        ((ViewGroup) getParent()).removeView(this);
        normalParent.addView(this, normalIndex, normalParams);
        normalParent = null;
        normalParams = null;
        screen = SCREEN_WINDOW_NORMAL;
        fullscreenJzvd = null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaInterface != null) {
            mediaInterface.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaInterface != null) {
            mediaInterface.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /** Stops the playing view and puts it back to its normal, not loaded state. */
    public static void releaseAllVideos() {
        Jzvd jzvd = currentJzvd;
        currentJzvd = null;
        pausedOnPause = false;
        if (jzvd == null) return;
        if (jzvd.screen == SCREEN_WINDOW_FULLSCREEN) {
            jzvd.gotoScreenNormal();
        }
        jzvd.releaseMedia();
        jzvd.onStateNormal();
    }

    public static void goOnPlayOnPause() {
        if (currentJzvd != null && currentJzvd.state == STATE_PLAYING) {
            currentJzvd.pauseVideo();
            pausedOnPause = true;
        }
    }

    public static void goOnPlayOnResume() {
        if (currentJzvd != null && pausedOnPause) {
            pausedOnPause = false;
            currentJzvd.resumeVideo();
        }
    }

    /** True when a full-screen view took the back press and went back to normal. */
    public static boolean backPress() {
        if (fullscreenJzvd != null) {
            fullscreenJzvd.gotoScreenNormal();
            return true;
        }
        return false;
    }

    public static void clearSavedProgress(Context context, String url) {
        JZUtils.clearSavedProgress(context, url);
    }
}
