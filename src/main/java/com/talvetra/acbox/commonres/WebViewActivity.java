/*
 * Shows a URL passed in the launching Intent inside a WebView, under a title bar with a back
 * button and an optional share icon. start and startNeedTitle build that Intent. onCreate
 * configures the WebView, loads the URL and copies each page title into the title bar and mTitle.
 * Back presses, from the key or the title-bar button, both go through webViewGoBack, so page
 * history is walked before the activity finishes. Sharing requires the WEIXIN or QQ client, asks
 * for storage permission, then shares url with mTitle and the app logo through UMShareUtil.
 */
package com.talvetra.acbox.commonres;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.design.card.MaterialCardView;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.umshare.UMShareUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WebViewActivity extends AppCompatActivity implements UMShareUtil.OnShareListener {

    private LinearLayout llBack;
    private ImageView ivShare;
    private TextView tvTitle;
    private WebView mView;
    private MaterialCardView cardview;
    private UMShareUtil mShareUtil;

    /**
     * Latest title from onReceivedTitle, used as the share title; it is still null if sharing
     * happens before any title arrives.
     */
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        mView = findViewById(R.id.webView);
        cardview = findViewById(R.id.ll_title_cardview);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        tvTitle = (TextView) findViewById(R.id.tv_formation_title);
        llBack.setOnClickListener(new BackClickListener(this));

        // Receives this activity, which implements UMShareUtil.OnShareListener; its
        // onUmShareSuccess callback does nothing.
        mShareUtil = new UMShareUtil(this);

        ivShare.setOnClickListener(new ShareClickListener(this));
        WebSettings webSettings = mView.getSettings();
        // JavaScript and DOM storage are enabled so pages that depend on scripts and web storage
        // work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 5.0以上禁止加载http和https混合的页面(5.0以下默认允许，5.0+默认禁止)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(true);
        mView.setHorizontalScrollBarEnabled(false);
        mView.setVerticalScrollBarEnabled(false);

        //设置Web视图
        mView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Any certificate error cancels the load, so a page with an invalid certificate is
                // not shown.
                handler.cancel();
            }
        });
        mView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title is stored as well as shown, so a later share carries the page's own
                // title.
                mTitle = title;
                tvTitle.setText(title);
            }
        });

        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            // needTitle only controls the share icon: true shows it, while false or a missing
            // extra hides it.
            boolean isNeedTitle = getIntent().getBooleanExtra("needTitle", false);
            mView.loadUrl(url);
            if (isNeedTitle) ivShare.setVisibility(View.VISIBLE);
            else ivShare.setVisibility(View.GONE);
        }
    }


    final void onShareClick() {
        // Sharing needs at least one of the two clients; with neither installed, only a toast is
        // shown.
        if (!UMShareUtil.isInstall(this, SHARE_MEDIA.WEIXIN) && !UMShareUtil.isInstall(this, SHARE_MEDIA.QQ)) {
            ArmsUtils.makeText(this, getString(R.string.public_no_install));
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // RxPermissions emits true only when both storage permissions are granted; on false the
        // share is skipped without any message.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean hasPermission) {
                        if (hasPermission) {
                            // The thumbnail is the app logo compressed as WEBP, not an image taken
                            // from the page.
                            UMImage image = new UMImage(WebViewActivity.this, R.drawable.public_logo);
                            image.compressFormat = Bitmap.CompressFormat.WEBP;
                            // Shares the URL the activity was started with, not the page currently
                            // shown after in-page navigation.
                            UMWeb web = new UMWeb(url);
                            web.setTitle(mTitle);//标题
                            web.setDescription(" ");//描述
                            web.setThumb(image);  //缩略图
                            mShareUtil.startShareWeb(WebViewActivity.this, web);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onUmShareSuccess() {

    }

    /**
     * Set once in onCreate from the url extra; links followed inside the page do not change it.
     */
    String url;


    /**
     * Opens the page without the share icon, because needTitle is not set and defaults to false.
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    /**
     * Same as start, but sets needTitle so the share icon is visible.
     */
    public static void startNeedTitle(Context context, String url) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("needTitle", true);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check plus reset let onDestroy run safely even if the WebView was never found
        // or was already destroyed.
        if (mView != null) {
            mView.destroy();
            mView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键后返回上一页面而不是退出浏览器
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed either way: it goes back one page or finishes the activity,
            // and never reaches the default handling.
            if (!webViewGoBack()) finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    final boolean webViewGoBack() {
        // Returns true after going back one history entry. False tells the caller to finish the
        // activity, which both back paths do.
        if (mView.canGoBack()) {
            mView.goBack();
            return true;
        }
        return false;
    }
}
