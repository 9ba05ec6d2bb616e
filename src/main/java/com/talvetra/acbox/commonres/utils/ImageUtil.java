/*
 * Appends image-processing query suffixes to image URLs, built either from a width and height or
 * from one of the preset suffix constants. Those constants also serve as the type names that
 * dealUrl accepts.
 */
package com.talvetra.acbox.commonres.utils;

public class ImageUtil {
    public static final String BANNER = "?imageView2/1/w/450/h/126/q/80";//banner
    public static final String HOME_LIST = "?imageView2/1/w/318/h/206/q/80";//首页列表
    public static final String VIDEO_IMG = "?imageView2/1/w/640/h/372/q/80";//视频封面
    public static final String DYNAMIC_LIST = "?imageView2/1/w/141/h/141/q/80";//动态列表
    public static final String DYNAMIC_ONECE = "?imageView2/1/w/350/q/80";//单张动态

    public static String dealUrl(String url, int width, int height) {
        // Builds url + ?imageView2/1/w/W/h/H/q/80. For example, dealUrl("a.jpg", 200, 100) gives
        // a.jpg?imageView2/1/w/200/h/100/q/80.
        StringBuffer stringBuffer = new StringBuffer(url);
        stringBuffer.append("?imageView2/1/");
        stringBuffer.append("w/");
        stringBuffer.append(width);
        stringBuffer.append("/");
        stringBuffer.append("h/");
        stringBuffer.append(height);
        stringBuffer.append("/");
        stringBuffer.append("q/80");
        return stringBuffer.toString();
    }


    public static String dealUrl(String url, String type) {
        // The type must equal one of the constants, and it is appended once. Any other string
        // returns the URL unchanged.
        switch (type) {
            case BANNER:
                url += BANNER;
                break;
            case HOME_LIST:
                url += HOME_LIST;
                break;
            case VIDEO_IMG:
                url += VIDEO_IMG;
                break;
            case DYNAMIC_LIST:
                url += DYNAMIC_LIST;
                break;
            case DYNAMIC_ONECE:
                url += DYNAMIC_ONECE;
                break;
        }
        return url;
    }

}
