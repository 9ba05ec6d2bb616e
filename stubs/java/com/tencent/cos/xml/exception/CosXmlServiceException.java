/*
 * Stand-in for the Tencent COS Android SDK (cos-android): a failure the cloud reports.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
