/*
 * Configures a WebView for rendered HTML text and loads a rewritten copy of that text.
 * getNewContent parses the HTML with jsoup, stretches classed images to full width, then passes
 * the document through jsoup's relaxed whitelist before setWebView loads the result with no base
 * URL.
 */
package com.talvetra.acbox.commonres.utils;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.safety.Cleaner;
import org.jsoup.safety.Whitelist;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebViewUtils {

    public static void setWebView(String s, WebView webView) {
        //支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
//隐藏webview缩放按钮
        webView.getSettings().setDisplayZoomControls(false);

        //声明WebViewClient子类
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //设置编码
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
        // Mixed-content mode exists only from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.loadDataWithBaseURL(null, getNewContent(s), "text/html", "UTF-8", null);
    }

    /**
     * Only images that have a non-empty class attribute are resized. The relaxed whitelist keeps
     * img width and height but drops class, so the resize has to happen before cleaning. Cleaning
     * keeps only body content.
     */
    private static String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");//拿到标签，然后自己放回来就行了

        for (Element element : elements) {

            if (element.className() != null && element.className().length() > 0) {

                element.attr("width", "100%").attr("height", "auto");
            }
        }

        Document cleaned = new Cleaner(Whitelist.relaxed()).clean(doc);
        return cleaned.toString();
    }
}
