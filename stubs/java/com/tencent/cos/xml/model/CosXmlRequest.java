/*
 * Stand-in for the Tencent COS Android SDK (cos-android): a request to the bucket.
 */
package com.tencent.cos.xml.model;

public abstract class CosXmlRequest {
    private volatile boolean mCancelled;

    public void cancel() {
        mCancelled = true;
    }

    public boolean isCancelled() {
        return mCancelled;
    }
}
