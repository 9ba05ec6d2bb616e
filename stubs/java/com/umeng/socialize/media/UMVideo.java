// Stand-in for umeng share (com.umeng.socialize): a video to share (only passed through).
package com.umeng.socialize.media;

public class UMVideo {
}
