/*
 * Stand-in for the Tencent COS Android SDK (cos-android): a failure on this side (e.g. the file).
 */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
