/*
 * Uploads files or in-memory bytes as new objects under random keys in a fixed COS bucket. init
 * must run first, because each upload and cancelAll use the service it creates. Each upload is
 * kept in mRequests until its result comes back. Results are posted to the main thread, where the
 * request is dropped and the one shared listener hears success or failure, followed by
 * upLoadCompile. Progress goes to its own listener straight from the SDK's callback.
 */
package com.talvetra.acbox.commonsdk.qcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads pictures and videos to Tencent COS and reports the address of the stored object to
 * one listener, on the main thread.
 */
public class CosServiceFactory {

    private static final String BUCKET = "acbox";
    private static final String REGION = "ap-shanghai";

    /**
     * Result callbacks arrive on SDK threads and are moved to the main thread through this
     * handler.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());
    /**
     * Uploads started and not yet ended, kept so cancelAll can cancel them; entries are removed on
     * the main thread.
     */
    private final List<PutObjectRequest> mRequests = new ArrayList<>();
    private CosXmlSimpleService mService;
    private upLoadListener mListener;
    private OnUpLoadProgress mProgress;

    public void init(Context context) {
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder().setRegion(REGION).builder();
        // The application context is used so the service does not hold on to a caller's activity.
        mService = new CosXmlSimpleService(context.getApplicationContext(), config);
    }

    public void setListener(upLoadListener listener) {
        mListener = listener;
    }

    public void setLoadProgress(OnUpLoadProgress progress) {
        mProgress = progress;
    }

    /** Uploads a picture file; the object keeps the file's extension. */
    public void upload(String path) {
        upload(path, false);
    }

    /** Uploads a file; isVideo puts it among the videos. */
    public void upload(String path, boolean isVideo) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // The extension counts only if its dot comes after the last slash. "/sdcard/DCIM/p.png"
        // keeps ".png", but "/sdcard/a.b/clip" has its dot in a folder name and gets ".mp4" or
        // ".jpg".
        String ext = dot >= 0 && dot > path.lastIndexOf('/') ? path.substring(dot) : (isVideo ? ".mp4" : ".jpg");
        start(new PutObjectRequest(BUCKET, cosPath(isVideo ? "video" : "image", ext), path));
    }

    /** Uploads a picture held in memory, as a JPEG. */
    public void upload(byte[] data) {
        start(new PutObjectRequest(BUCKET, cosPath("image", ".jpg"), data));
    }

    public void cancelAll() {
        for (PutObjectRequest request : mRequests) mService.cancel(request);
        mRequests.clear();
    }

    private static String cosPath(String folder, String ext) {
        // A UUID without its dashes is 32 hex digits, so a key looks like image/<32 hex
        // digits>.jpg and a new name is made for every upload.
        return folder + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    private void start(final PutObjectRequest request) {
        mRequests.add(request);
        request.setProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Percent done, using long arithmetic before the cast: 512 of 2048 bytes gives 25.
                // A target of 0 counts as 100 so there is no division by zero.
                if (mProgress != null) mProgress.upLoadProgress(target == 0 ? 100 : (int) (complete * 100 / target));
            }
        });
        mService.putObjectAsync(request, new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest r, final CosXmlResult result) {
                // The listener is read when the posted task runs, so the one set at that moment
                // hears the result, whichever upload it belongs to.
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequests.remove(request);
                        if (mListener != null) {
                            mListener.upLoadSuccess(result.accessUrl);
                            // upLoadCompile follows the result on success and on failure alike, so
                            // it marks the end of every upload that reports back.
                            mListener.upLoadCompile();
                        }
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest r, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        mRequests.remove(request);
                        if (mListener != null) {
                            mListener.upLoadFail();
                            mListener.upLoadCompile();
                        }
                    }
                });
            }
        });
    }

    /** How an upload ended: the object's address, a failure, and then always done. */
    public interface upLoadListener {
        void upLoadSuccess(String url);

        void upLoadFail();

        void upLoadCompile();
    }

    /** Upload progress in percent, from the upload's own thread. */
    public interface OnUpLoadProgress {
        void upLoadProgress(int progressRate);
    }
}
