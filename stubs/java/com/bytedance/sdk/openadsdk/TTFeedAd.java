// Stand-in for Pangle ads (com.bytedance.sdk.openadsdk): a feed ad (no feed ad is ever served).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
