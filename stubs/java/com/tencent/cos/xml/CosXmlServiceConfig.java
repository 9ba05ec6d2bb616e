/*
 * Stand-in for the Tencent COS Android SDK (cos-android): the service settings, just the region
 * that object addresses are built from.
 */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    final String region;

    CosXmlServiceConfig(String region) {
        this.region = region;
    }

    public static class Builder {
        private String region;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(region);
        }
    }
}
