/*
 * Stand-in for the Tencent COS Android SDK (cos-android): bytes sent so far of a request.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
