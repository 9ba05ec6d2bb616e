package com.talvetra.acbox.commonsdk.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rich text of posts: the page a WebView shows it in, and the pictures it holds.
 */
public class HtmlUtil {

    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']",
            Pattern.CASE_INSENSITIVE);

    /**
     * A whole page around the body: pictures fit the width, and a tap on one calls
     * MyJavaScriptInterface.startPreviewImage with its address.
     */
    public static String convertHtml(String body) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>" + (body == null ? "" : body)
                + "<script>var imgs=document.getElementsByTagName('img');for(var i=0;i<imgs.length;i++){"
                + "imgs[i].onclick=function(){window.MyJavaScriptInterface.startPreviewImage(this.src);};}</script>"
                + "</body></html>";
    }

    /**
     * The src of every img tag, in order.
     */
    public static List<String> getImgStr(String html) {
        List<String> list = new ArrayList<>();
        if (html == null) return list;
        Matcher m = IMG_SRC.matcher(html);
        while (m.find()) list.add(m.group(1));
        return list;
    }
}
