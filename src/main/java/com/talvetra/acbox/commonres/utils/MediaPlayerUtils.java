package com.talvetra.acbox.commonres.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Video checks before upload.
 */
public class MediaPlayerUtils {

    /**
     * True when the video at source lasts longer than setDuration milliseconds. A file that can't
     * be opened counts as within the limit.
     */
    public static boolean checkVideoMaxDuration(String source, int setDuration) {
        int duration = 0;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(source);
            player.prepare();
            duration = player.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            player.release();
        }
        return duration > setDuration;
    }
}
