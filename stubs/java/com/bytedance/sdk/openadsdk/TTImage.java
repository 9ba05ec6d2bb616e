// Stand-in for Pangle ads (com.bytedance.sdk.openadsdk): one image of a feed ad.
package com.bytedance.sdk.openadsdk;

public class TTImage {

    private final String mImageUrl;

    public TTImage(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public boolean isValid() {
        return mImageUrl != null && mImageUrl.length() > 0;
    }
}
