/*
 * Stand-in for the Tencent COS Android SDK (cos-android): the cloud is a service not rebuilt here,
 * so an upload keeps the object's bytes in this process (reading the local file), reports progress
 * and answers with the address the object would have in the bucket, on a worker thread as the SDK
 * does. A missing file fails as a client error; a cancelled request reports nothing.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CosXmlSimpleService {
    /** What was uploaded, by its address. */
    public static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final CosXmlServiceConfig mConfig;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config) {
        mConfig = config;
    }

    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                if (request.isCancelled()) return;
                byte[] data = request.getData();
                try {
                    if (data == null) data = Files.readAllBytes(new File(request.getSrcPath()).toPath());
                } catch (Exception e) {
                    listener.onFail(request, new CosXmlClientException(String.valueOf(e)), null);
                    return;
                }
                if (request.getProgressListener() != null) {
                    request.getProgressListener().onProgress(data.length / 2, data.length);
                    request.getProgressListener().onProgress(data.length, data.length);
                }
                if (request.isCancelled()) return;
                CosXmlResult result = new CosXmlResult();
                result.accessUrl = "https://" + request.getBucket() + ".cos." + mConfig.region + ".myqcloud.com/"
                        + request.getCosPath();
                OBJECTS.put(result.accessUrl, data);
                listener.onSuccess(request, result);
            }
        });
    }

    public void cancel(PutObjectRequest request) {
        request.cancel();
    }
}
