/*
 * String constants: two video-related values and Chinese labels for the text-and-image and video
 * media types.
 */
package com.talvetra.acbox.commonres.constants;

public interface AppMediaType {

    String VIDEO_URL = "videoUrl";
    String CLEAR_VIDEO_PROGRESS = "clear_video_progress";


    String MEDIATYPE_TXT = "图文";
    String MEDIATYPE_VIDEO = "视频";
}
