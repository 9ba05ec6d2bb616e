/*
 * Stand-in for the Tencent COS Android SDK (cos-android): the answer of a finished request.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
