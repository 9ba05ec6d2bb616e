// Stand-in for Pangle ads (com.bytedance.sdk.openadsdk): what an ad request asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private final String mCodeId;
    private final int mAdCount;

    private AdSlot(Builder builder) {
        mCodeId = builder.mCodeId;
        mAdCount = builder.mAdCount;
    }

    public static class Builder {
        private String mCodeId;
        private boolean mSupportDeepLink;
        private int mImgAcceptedWidth;
        private int mImgAcceptedHeight;
        private int mAdCount = 1;

        public Builder setCodeId(String codeId) {
            mCodeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            mSupportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mImgAcceptedWidth = width;
            mImgAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mAdCount = adCount;
            return this;
        }

        /**
         * build() keeps only the code id and ad count; the library's AdSlot also keeps deep-link
         * and image-size settings.
         */
        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
