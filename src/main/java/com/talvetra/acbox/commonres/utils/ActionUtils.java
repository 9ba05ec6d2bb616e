/*
 * Sends a tap on a banner item or information entry to the place its action type picks: nothing,
 * the in-app web page, the system browser, or a third-party URL that may open the Taobao app.
 * Banner taps are also reported to Umeng analytics, with the banner name as the event's type
 * attribute.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.talvetra.acbox.commonres.WebViewActivity;
import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 功能描述：跳转处理类
 */
public class ActionUtils {

    /**
     *
     * @param context 上下文环境
     * @return 自己是否处理
     */
    public static boolean isInFormation(Object obj, Context context) {
        String forWardUrl = null;
        // Any other object keeps type 0 and a null URL, so it goes to the no-jump branch and
        // returns true.
        Integer actionType = 0;
        if(obj instanceof BannerBean.ItemsBean) {
            HashMap<String, String> map = new HashMap<>();
            BannerBean.ItemsBean item = ((BannerBean.ItemsBean) obj);
            map.put("type", item.getName());
            MobclickAgent.onEvent(context, "home_tap_banner", map);
            actionType = item.getActionType();
            forWardUrl = item.getForwardUrl();
        } else if (obj instanceof InformationBean) {
            actionType = ((InformationBean) obj).getActionType();
            forWardUrl = ((InformationBean) obj).getForwardUrl();
        }

        // Returns true only for type 0. Every other type, unknown ones included, returns false
        // after any launch it makes.
        if(actionType == 0) {//无跳转
            return true;
        } else if (actionType == 1) {//内部网页
            WebViewActivity.start(context, forWardUrl);
        } else if (actionType == 2) {//外部浏览器
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(forWardUrl);
            intent.setData(content_url);
            context.startActivity(intent);
        } else if (actionType == 3) {//三方URL
            // Below Lollipop, type 3 starts nothing and still returns false.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (forWardUrl.toString().startsWith("taobao://")) {
                    boolean isInstall = BoxPackageUtils.checkPackage("com.taobao.taobao", context);
                    if(isInstall) {
                        String uriString = forWardUrl.toString();
                        Intent intent = new Intent();
                        intent.setAction("Android.intent.action.VIEW");
                        Uri content_url = Uri.parse(uriString);//跳转淘宝详情页面
                        intent.setData(content_url);
                        intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
                        context.startActivity(intent);
                    } else {
                        WebViewActivity.start(context, forWardUrl.toString().replace("taobao://", "https://"));
                    }
                } else {
                    WebViewActivity.start(context, forWardUrl.toString());
                }
            }
        }
        return false;
    }




}
