/*
 * Opens Umeng share boards for web pages, images and videos, and runs a WeChat login whose profile
 * data is posted over the event bus. Each share method builds a new ShareAction and attaches the
 * shared mListener. Most methods limit the board to installed apps, while the video method is
 * fixed to WeChat targets. Each board opens at the bottom using initConfig. mListener records the
 * outcome in four flags that callers read through the getters, and calls the OnShareListener when
 * a share succeeds.
 */
package com.talvetra.acbox.umshare;

import android.app.Activity;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonsdk.R;
import com.talvetra.acbox.wxapi.event.WXEventMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.Map;

public class UMShareUtil {

    /**
     * These flags are only ever set to true by mListener; only the setters clear them, so reusing
     * one instance carries earlier results forward.
     */
    private boolean isStart;
    private boolean isSuccess;
    private boolean isCancel;
    private boolean isError;

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public interface OnShareListener {
        void onUmShareSuccess();
    }
    
    /**
     * May be null; onResult checks for null before calling it.
     */
    private OnShareListener mOnShareListener;

    public UMShareUtil(OnShareListener listener) {
        mOnShareListener = listener;
    }

    public void startShareWeb(Activity activity, UMWeb web){
        ShareAction shareAction = new ShareAction(activity);
        checkInstalledApp(activity, shareAction);
        shareAction.withMedia(web)
                .setCallback(mListener)
                .open(initConfig());
    }

    /**
     * With both apps installed the board shows all four targets; otherwise each installed app's
     * pair is applied in turn, and with neither installed no display list is set at all.
     */
    private void checkInstalledApp(Activity activity, ShareAction shareAction) {
        if(UMShareUtil.isInstall(activity, SHARE_MEDIA.WEIXIN) && UMShareUtil.isInstall(activity, SHARE_MEDIA.QQ)){
            shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        } else {
            if(UMShareUtil.isInstall(activity, SHARE_MEDIA.WEIXIN)){
                shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
            if(UMShareUtil.isInstall(activity, SHARE_MEDIA.QQ)){
                shareAction.setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
            }
        }
    }

    public void startSharePic(Activity activity, UMImage umImage){
        ShareAction shareAction = new ShareAction(activity);
        checkInstalledApp(activity, shareAction);
        shareAction.withMedia(umImage)
                .setCallback(mListener)
                .open(initConfig());
    }
    
    public void startSharePicChest(Activity activity, UMImage umImage, ShareBoardlistener shareBoardlistener){
        ShareAction shareAction = new ShareAction(activity);
        checkInstalledApp(activity, shareAction);
        // Adds a custom button whose label and keyword both come from the community string; a
        // board click callback is then set so taps are reported to shareBoardlistener.
        shareAction.addButton(ArmsUtils.getString(activity, R.string.umeng_sharebutton_community),
                ArmsUtils.getString(activity, R.string.umeng_sharebutton_community),
                "share_community", "share_community");
        shareAction.setShareboardclickCallback(shareBoardlistener);
        shareAction.withMedia(umImage)
                .setCallback(mListener)
                .open(initConfig());
    }

    /**
     * Skips the install check, so the WeChat session and moments targets are offered whether or
     * not WeChat is present.
     */
    public void startShareVideo(Activity activity, UMVideo umVideo){
        new ShareAction(activity)
                .withMedia(umVideo)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(mListener)
                .open(initConfig());
    }

    /**
     * One listener serves every share started by this instance, so the flags reflect all outcomes
     * since the instance was created, not just the last share.
     */
    private UMShareListener mListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.debugInfo("UMShareListener","开始回调分享");
            isStart = true;
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The listener is notified before isSuccess is set, so a callback that reads
            // isSuccess() during a first share still sees false.
            if(mOnShareListener != null){
                mOnShareListener.onUmShareSuccess();
            }
            isSuccess = true;
            LogUtils.debugInfo("UMShareListener","分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            isError = true;
            // If the throwable has no message, the log line ends in "null".
            LogUtils.debugInfo("UMShareListener","分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            isCancel = true;
            LogUtils.debugInfo("UMShareListener","取消分享");
        }
    };

    // 判断是否安装了该应用
    public static boolean isInstall(Activity activity, SHARE_MEDIA platform){
        // Looks up the UMShareAPI for the given activity on every call rather than caching it.
        return UMShareAPI.get(activity).isInstall(activity, platform);
    }

    //定制自己的分享面板
    private static ShareBoardConfig initConfig() {
        // A fresh config is built for each board, so changes made to one board's settings do not
        // leak into later boards.
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonVisibility(true);
        config.setCancelButtonText("取消");
        return config;
    }

    /**
     * 微信登陆
     * @param activity
     */
    public static void wxLogin(final Activity activity){
        // Without WeChat, the user gets a toast and no authorization request is made.
        if(!isInstall(activity, SHARE_MEDIA.WEIXIN)){
            ArmsUtils.makeText(activity,"你还未安装微信");
            return;
        }
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Any key absent from the returned map yields a null field in the message; the
                // result reaches callers only through the event bus, never as a return value.
                LogUtils.debugInfo("=====>>", data.keySet().toString());
                String nickName = data.get("name");
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                String headimgurl = data.get("iconurl");
                String accessToken = data.get("access_token");
                WXEventMessage message = new WXEventMessage();
                message.setNickName(nickName);
                message.setOpenid(openid);
                message.setUnionid(unionid);
                message.setHeadimgurl(headimgurl);
                message.setAccessToken(accessToken);
                EventBusManager.getInstance().post(message);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Errors are only shown as a toast; the start and cancel callbacks do nothing.
                ArmsUtils.makeText(activity, t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        };
        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        // The request is asynchronous: this method returns at once and the profile arrives later
        // in umAuthListener.
        mShareAPI.getPlatformInfo(activity,SHARE_MEDIA.WEIXIN, umAuthListener);
    }

}
