// Stand-in for qiniu short video (com.qiniu.pili.droid.shortvideo): there is no encoder here, so
// "transcoding" copies the source video unchanged to the destination, on a worker thread, reporting
// progress and then success (or failure / cancel) to the listener.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoTranscoder {

    /** Reported when the source can't be read or the destination can't be written. */
    public static final int ERROR_IO = -1;

    private final String mSrcFilePath;
    private final String mDstFilePath;
    private volatile boolean mCanceled;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        mSrcFilePath = srcFilePath;
        mDstFilePath = dstFilePath;
    }

    public boolean transcode(int width, int height, int bitrate, final PLVideoSaveListener listener) {
        mCanceled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                copy(listener);
            }
        }, "PLShortVideoTranscoder").start();
        return true;
    }

    public void cancelTranscode() {
        mCanceled = true;
    }

    private void copy(PLVideoSaveListener listener) {
        File src = new File(mSrcFilePath);
        File dst = new File(mDstFilePath);
        if (dst.getParentFile() != null) {
            dst.getParentFile().mkdirs();
        }
        long total = Math.max(1L, src.length());
        long done = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (mCanceled) {
                    break;
                }
                out.write(buffer, 0, n);
                done += n;
                listener.onProgressUpdate((float) done / total);
            }
        } catch (IOException e) {
            listener.onSaveVideoFailed(ERROR_IO);
            return;
        }
        if (mCanceled) {
            dst.delete();
            listener.onSaveVideoCanceled();
        } else {
            listener.onSaveVideoSuccess(dst.getAbsolutePath());
        }
    }
}
