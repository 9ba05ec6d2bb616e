/*
 * Gives WebView JavaScript one callable method that opens the shared image previewer, using the
 * Context passed in at construction for every call.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.talvetra.acbox.commonres.widget.PreviewImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * description:与js交互 只能是非private修饰的，被@JavascriptInterface标识的方法
 */
public class MyJavaScriptInterface {

    private Context mContext;

    public MyJavaScriptInterface(Context context) {
        mContext = context;
    }

    //为JS提供可调用的方法
    @JavascriptInterface
    public void startPreviewImage(String imageUrl) {
        // Wraps the single URL in a one-element list and opens it at index 0, so the previewer
        // shows exactly that image.
        List<String> data = new ArrayList<>();
        data.add(imageUrl);
        PreviewImageActivity.start(mContext, data, 0);
    }
}
