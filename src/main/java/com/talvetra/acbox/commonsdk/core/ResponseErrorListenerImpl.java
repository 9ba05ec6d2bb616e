/*
 * Turns a failed network call into one short toast. The throwable is logged, then matched against
 * known failure types in order, and the first match picks the message. Messages mean "unknown
 * error", "network unavailable", "request timed out", "server error" plus the HTTP status, and
 * "data parse error".
 */
package com.talvetra.acbox.commonsdk.core;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * ================================================
 * 网络请求出错时的统一处理: tells the user, in a short message, what went wrong with a call.
 * ================================================
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // String.valueOf keeps a null throwable from failing here; a null then matches no branch
        // and shows the default message.
        LogUtils.debugInfo("ResponseErrorListener", String.valueOf(t));
        String msg = "未知错误";
        // An unknown host and a refused connection both count as no network. An HttpException with
        // status 500 shows the server-error message followed by 500.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = "服务器错误 " + ((HttpException) t).code();
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        }
        ArmsUtils.makeText(context, msg);
    }
}
