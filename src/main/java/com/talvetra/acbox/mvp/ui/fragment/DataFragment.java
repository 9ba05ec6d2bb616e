/*
 * Shows a data screen made of a list filled from a bundled JSON file and an embedded web page
 * whose URL depends on the stored login state. initData fills the list through getDataByJson, then
 * initViews configures the WebView and calls loadUrl; login and exit events reload the page. The
 * WebView client checks each resource request, and one whose URL contains "appUtil" has its query
 * parameters copied into a DataItem, which dealAction turns into an analytics event and a jump to
 * another screen. The hosting activity forwards back presses here through IBackInterface, so the
 * WebView history is used up first.
 */
package com.talvetra.acbox.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.WebViewActivity;
import com.talvetra.acbox.commonres.bean.DataBean;
import com.talvetra.acbox.commonres.bean.DataItem;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.interfaces.IBackInterface;
import com.talvetra.acbox.commonres.utils.GsonUtils;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.core.GlobalConfiguration;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.di.component.DaggerDataComponent;
import com.talvetra.acbox.mvp.contract.DataContract;
import com.talvetra.acbox.mvp.presenter.DataPresenter;
import com.talvetra.acbox.mvp.ui.adapter.DataAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class DataFragment extends BaseFragment<DataPresenter> implements DataContract.View {
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Replaced with a new instance each time checkLogin runs; loadUrl reads the user id and token
     * from it right after that call.
     */
    UserInfoManageUtil mUserInfoManageUtil;

    private View mRootView;
    /**
     * The hosting activity, cast in onCreateView; an activity that does not implement
     * IBackInterface makes that cast throw ClassCastException.
     */
    private IBackInterface backInterface;
    /**
     * Holds the view bindings made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    public static DataFragment newInstance() {
        DataFragment fragment = new DataFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the data component from the app-wide component with this fragment as the view,
        // then injects the presenter into this fragment.
        DaggerDataComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_data, container, false);
    }

    /**
     * 处理返回事件
     *
     * @return 返回false表示不拦截事件,由Activity处理,true表示拦截事件,Activity无需处理了
     */
    public boolean onBackPressed() {
        // True when the WebView stepped back one page in its history, so the activity must not
        // handle the press; false once there is no history left.
        if (webViewGoBack()) {
            return true;
        } else {
            return false;
        }
    }

    private boolean webViewGoBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        backInterface = (IBackInterface) getActivity();
        // Registered before the view exists, so the activity can forward back presses to
        // onBackPressed.
        backInterface.setSelectedFragment(this);

        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which returns the layout inflated by initView;
        // the bound fields stay null until this line.
        unbinder = ButterKnife.bind(this, mRootView);
        // Lets ImmersionBar offset the search bar for the status bar.
        ImmersionBar.setTitleBar(this, mLlSearch);

        return mRootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fills the list first, then configures the WebView and starts its first load.
        getDataByJson();

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.warnInfo("TEST", "onResume");
    }

    private void initViews() {
        final WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setLoadsImagesAutomatically(true); // 加载图片
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDisplayZoomControls(false); // 放大/缩小
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setDefaultTextEncodingName("utf-8"); // 显示中文，utf-8
        webSettings.setUseWideViewPort(true); // pc 网页
        webSettings.setDomStorageEnabled(true); // localStorage

        // 页面加载完成前先不加载图片
        webSettings.setBlockNetworkImage(true);

        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, HTTP resources are refused on HTTPS pages; older versions keep
            // the WebView default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //允许webview使用缓存
        webSettings.setAppCacheEnabled(true);

        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);

        // The client captures the final webSettings so onPageFinished can lift the image block set
        // above.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                LogUtils.warnInfo("TEST", "onPageStarted");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                LogUtils.warnInfo("TEST", "onPageFinished");
                // Undoes the block from initViews, so the WebView now fetches the deferred images.
                webSettings.setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                LogUtils.warnInfo("TEST", "error == " + error.toString());
                // Cancelling the handler stops loading the page with the certificate error instead
                // of going on.
                handler.cancel();
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();

                // 页面通过带 appUtil 的请求通知客户端执行动作
                if (uri.toString().contains("appUtil")) {
                    // The check above matches "appUtil" anywhere in the full URL, so a path
                    // segment or parameter value containing it also qualifies.
                    LogUtils.warnInfo("TEST", "uri.toString() == " + uri.toString());
                    Map<String, String> parametersMap = new HashMap<>();
                    // Keys other than the five below are ignored; getQueryParameter returns the
                    // first value when a key repeats.
                    Set<String> keySet = uri.getQueryParameterNames();

                    // Absent keys leave the DataItem fields at their initial values.
                    DataItem dataItem = new DataItem();
                    try {
                    for (String key : keySet) {
                        if (key.equals("gameType")) {
                            // Example: gameType=3 sets 3; gameType=abc or an empty value throws
                            // NumberFormatException, caught below.
                            dataItem.setGameType(Integer.parseInt(uri.getQueryParameter(key)));
                        }
                        if (key.equals("title")) {
                            dataItem.setTitle(uri.getQueryParameter(key));
                        }
                        if (key.equals("icon")) {
                            dataItem.setIcon(uri.getQueryParameter(key));
                        }
                        if (key.equals("action")) {
                            dataItem.setAction(Integer.parseInt(uri.getQueryParameter(key)));
                        }
                        if (key.equals("url")) {
                            dataItem.setUrl(uri.getQueryParameter(key));
                        }
                    }
                    } catch (NumberFormatException e) {
                        // A non-numeric gameType or action drops the whole action: dealAction is
                        // skipped and the request goes on as usual.
                        return super.shouldInterceptRequest(view, request);
                    }

                    dealAction(dataItem);
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Map<String, String> header = request.getRequestHeaders();
                Uri uri = request.getUrl();
                LogUtils.warnInfo("TEST", "uri == " + uri.toString());

                // Returning super's result lets the WebView load the link itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // The first load starts only after the clients are installed, so their callbacks see it.
        loadUrl();
    }

    private void loadUrl() {
        // checkLogin also opens the login screen when signed out, so each logged-out load, the
        // first one included, starts that navigation too.
        if (checkLogin()) {
            LogUtils.warnInfo("TEST", "登陆状态加载");
            Integer userId = mUserInfoManageUtil.getUserId();
            String token = mUserInfoManageUtil.getUserInfo().getToken();
            // Example: user 42 with token t loads baseUrl plus
            // "web/vps/index.html#/?islogin=1&isAcBox=true&userid=42&token=t"; the values sit
            // after the fragment marker, so page script reads them rather than the server.
            mWebView.loadUrl(GlobalConfiguration.baseUrl() + "web/vps/index.html#/?islogin=1&isAcBox=true&userid=" + userId +
                    "&token=" + token);
        } else {
            LogUtils.warnInfo("TEST", "非登陆状态加载");
            mWebView.loadUrl(GlobalConfiguration.baseUrl() + "web/vps/index.html#/?islogin==0&isAcBox=true");
        }
    }

    /**
     * The event bus delivers this on the main thread; both login success and exit reload the page
     * so its query matches the new login state, and other messages are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void loginSuccess(MessageEvent messageEvent) {
        String msg = messageEvent.getMsg();
        if (msg.equals("event_login_success")) {
            loadUrl();
        } else if (msg.equals("event_exit")) {
            loadUrl();
        }

    }

    private boolean checkLogin() {
        // Reads the stored login state through a fresh UserInfoManageUtil on each call and keeps
        // it in the field for loadUrl.
        mUserInfoManageUtil = new UserInfoManageUtil(mContext);
        if (!mUserInfoManageUtil.isLogin()) {
            ARouter.getInstance().build("/person/LoginOrRegisterActivity").navigation(mContext);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Maps the action code to a destination: 0 opens url in the in-app web screen, 1 the
     * ChosseHeroActivity route, 2 the chess ranking and 3 the equipment ranking, the last three
     * carrying gameType; other codes do nothing.
     */
    private void dealAction(DataItem dataItem) {
        if (dataItem.getAction() == 0) {
            LogUtils.warnInfo("TEST", "dataItem.getAction() == 0");
            MobclickAgent.onEvent(mContext, "enter_game_data");
            WebViewActivity.startNeedTitle(mContext, dataItem.getUrl());
        } else if (dataItem.getAction() == 1) {
            LogUtils.warnInfo("TEST", "dataItem.getAction() == 1");
            // Passes a new ReleaseInformationBean with visible set to 1 plus fixed flags; only
            // Topic depends on the request, taken from gameType.
            ReleaseInformationBean releaseInformationBean = new ReleaseInformationBean();
            releaseInformationBean.setVisible(1);
            ARouter.getInstance().build("/checker/ChosseHeroActivity").
                    withInt("information_state", 2).
                    withParcelable("information_release", releaseInformationBean).
                    withBoolean("is_checker", true).
                    withBoolean("need_draft_btn", true).
                    withBoolean("is_out", true).
                    withInt("Topic", dataItem.getGameType())
                    .navigation(mContext);
        } else if (dataItem.getAction() == 2) {
            LogUtils.warnInfo("TEST", "dataItem.getAction() == 2");
            MobclickAgent.onEvent(mContext, "home_tap_hot_chess");
            ARouter.getInstance().build("/checker/ChessRankActivity")
                    .withInt("game_type", dataItem.getGameType())
                    .navigation(mContext);
        } else if (dataItem.getAction() == 3) {
            LogUtils.warnInfo("TEST", "dataItem.getAction() == 3");
            ARouter.getInstance().build("/checker/EquipRankActivity")
                    .withInt("game_type", dataItem.getGameType())
                    .navigation(mContext);
        }
    }

    private void getDataByJson() {
        String jsonString = JsonResolutionUtils.getJson(mContext, "ziliaoku.json");
        List<DataBean> dataItems = GsonUtils.jsonStringConvertToList(jsonString, DataBean[].class);
        DataAdapter dataAdapter = new DataAdapter(dataItems, mContext);
        // The list is built once per initData call, and the adapter gets the parsed list with no
        // later updates from this fragment.
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(dataAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.iv_select_topic)
    public void onSelectTopicClicked() {
        // Opens the topic selection route; the view binding wires this to the iv_select_topic
        // click.
        Utils.navigation(mContext, "/app/SelectTopicActivity");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings and sets the bound view fields to null.
        unbinder.unbind();
    }
}
