/*
 * Sets up Umeng push: initPush registers the device, installs a message handler and a notification
 * click handler, and binds the stored user id as an alias once registration succeeds. Incoming
 * notification tickers are parsed from JSON into PushMessageBean, and a behaviorType of 1 posts a
 * new-message event on the shared event bus. A click on a notification parses the same ticker and
 * routes through ARouter to the detail page chosen by subjectType. Each of those navigations adds
 * FLAG_ACTIVITY_NEW_TASK, because the context passed in may not be an Activity. initPush must run
 * before setAlias or deleteAlias, since both use the agent it stores.
 */
package com.talvetra.acbox.commonres.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.PushMessageBean;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonsdk.utils.SpUtil;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

public class PushUtils
{

    /**
     * Opened on the user_info file in initPush, and read for userId when registration succeeds.
     */
    private SpUtil mSpUtil;
    private Context mContext;
    private PushAgent pushAgent;
    private static final String TAG = "PushUtils";
    /**
     * The push SDK calls this when a notification is about to be built; it only inspects the
     * ticker and returns the SDK's default notification.
     */
    private UmengMessageHandler messageHandler =new UmengMessageHandler(){
        /**
         * 处理通知栏通知回调函数
         */
        @Override
        public Notification getNotification(Context context, UMessage msg) {
            String ticker = msg.ticker;
            if(!TextUtils.isEmpty(ticker)){
                Gson gson = new Gson();
                // The ticker holds a JSON payload; malformed JSON makes Gson throw inside this SDK
                // callback.
                PushMessageBean pushMessageBean = gson.fromJson(ticker, PushMessageBean.class);
                int behaviorType = pushMessageBean.getBehaviorType();
                if(behaviorType == 1){
                    //1表示新消息
                    EventBusManager.getInstance().post(new MessageEvent("event_have_new message"));
                }
            }
            // The default notification is built whatever the payload said, so the new-message
            // event is an addition to the usual notification, not a replacement for it.
            return super.getNotification(context, msg);
        }
    };

    private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void handleMessage(Context context, UMessage msg) {
            // Base handling runs first, so the SDK's own click processing happens even for
            // dismissals that return below.
            super.handleMessage(context, msg);
            if(!msg.clickOrDismiss){
                //只有点击通知时才继续处理
                return;
            }
            String ticker = msg.ticker;
            if(!TextUtils.isEmpty(ticker)){
                Gson gson = new Gson();
                PushMessageBean pushMessageBean = gson.fromJson(ticker, PushMessageBean.class);
                switchToActivity(pushMessageBean,context);
                LogUtils.warnInfo("switchToActivity","PushMessageBean handleMessage== "+pushMessageBean.toString() +" ticker == "+ticker );

            }

        }

        @Override
        public void launchApp(Context context, UMessage msg) {
            // When the main screen already exists, the default launch is skipped so a running app
            // is not started again; page routing still happens in handleMessage.
            if(AppConfiguration.mMainActivityHasCreated){
                LogUtils.warnInfo("switchToActivity","PushMessageBean launchApp==App已经启动了，无需再次启动 ");

            }else{
                LogUtils.warnInfo("switchToActivity","PushMessageBean launchApp==App没有启动 ");
                super.launchApp(context, msg);
            }
        }
    };

    /**
     * Keeps the context and agent for later calls. The handlers are attached after register has
     * been started, and the alias is set from the register callback.
     */
    public void initPush(Context context ){
        mSpUtil = SpUtil.getInstance(context, "user_info");
        this.mContext = context;
        pushAgent = PushAgent.getInstance(context);
        pushAgent.onAppStart();
        LogUtils.warnInfo(TAG, "去注册：deviceToken：-------->  " );
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // userId is read with a default of 0, so when no id is stored the device is bound
                // to alias 0.
                LogUtils.warnInfo(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
                //注册成功会返回device token
                setAlias(String.valueOf(mSpUtil.get("userId",0)));
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.warnInfo(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        pushAgent.setMessageHandler(messageHandler);
        pushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * 设置别名
     * 设置alias标签绑定用户账号
     */
    public void setAlias(String account) {
        // Binds the account string under the alias type Android; the callback ignores both success
        // and failure, so a failed binding goes unnoticed.
        pushAgent.setAlias(account, "Android", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }

    /**
     * 删除别名
     */
    public void deleteAlias(String account) {
        // Removes the binding made by setAlias, using the same alias type; the result is ignored.
        pushAgent.deleteAlias(account, "Android", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }

    private void switchToActivity(PushMessageBean pushMessageBean, Context context) {
        LogUtils.warnInfo("onContentClick", "bean == " + pushMessageBean.toString());
        if (pushMessageBean == null) {
            return;
        }
        // Posted before routing, so listeners learn of the click even when subjectType matches no
        // page.
        EventBusManager.getInstance().post(new MessageEvent("event_message_clicked"));
        int subjectType = pushMessageBean.getSubjectType();
        switch (subjectType) {
            //1 用户模块 2 组阵模块 3 动态模块， 4 评论模块, 5 文章模块, 6敌情模块,7 瀑布流模块，8 消息通知
            case 1:
            // Types 1 and 2 both open the squad detail, with the subject id as the squad id;
            // intValue() narrows the Long and throws if subjectId is null.
            case 2:
                FormationBean bean = new FormationBean();
                bean.setSquadId(pushMessageBean.getSubjectId().intValue());
                LogUtils.warnInfo("mMsgGameType", "mMsgGameType == " +pushMessageBean.getGameType());
                ARouter.getInstance().build("/formation/FormationDetailActivity")
                        .withParcelable("bean", bean)
                        .withInt("game_type",pushMessageBean.getGameType())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
                break;
            case 3:
            case 4:
                DynamicBean dynamicBean = new DynamicBean();
                dynamicBean.setDynamicId(pushMessageBean.getSubjectId().intValue());
                // Post type 1 opens the normal dynamic page and 2 opens the video page; any other
                // value posts the click event but navigates nowhere.
                if (pushMessageBean.getPostType() == 1) {
                    ARouter.getInstance().build("/dynamic/DynamicDetailActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withParcelable("user_info", dynamicBean)
                            .navigation(context);
                } else if (pushMessageBean.getPostType() == 2) {
                    //视频帖
                    ARouter.getInstance().build("/dynamic/DynamicVideoDetailActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withParcelable("user_info", dynamicBean)
                            .navigation(context);
                }
                break;
            case 5:
                boolean isDicuss = false;
                // Category 4 marks a discussion and every other category counts as information;
                // the page receives this as the msg_type string.
                if (pushMessageBean.getCategoryId() == 4) {
                    isDicuss = true;
                }
                String msg_type = isDicuss ? "discuss" : "information";
                // The media type is compared with fixed labels for picture-and-text and for video;
                // any other label opens no page.
                if ("图文".equals(pushMessageBean.getMediaType())) {
                    ARouter.getInstance().build("/home/InformationActivityActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withLong("messageId", pushMessageBean.getSubjectId())
                            .withString("msg_type", msg_type)
                            .navigation(context);
                } else if ("视频".equals(pushMessageBean.getMediaType())){
                    ARouter.getInstance()
                            .build("/home/VideoDetailActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .withLong("messageId", pushMessageBean.getSubjectId())
                            .withString("msg_type", msg_type)
                            .navigation(context);
                }
                //文章
                break;
            // subjectId is narrowed to int and passed as heroId together with the game type.
            case 6:
                //跳到棋子详情
                ARouter.getInstance().build("/checker/ChessDetailActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withInt("heroId",pushMessageBean.getSubjectId().intValue())
                        .withInt("game_type",pushMessageBean.getGameType()).navigation(context);
                break;
            case 7:
                //跳到许愿墙
                ARouter.getInstance().build("/home/WishingWellActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(context);
                break;
            case 8:
                //跳到消息通知
                ARouter.getInstance().build("/person/MessageCenterActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(context);
                break;
            // Unlisted subject types only get the click event posted earlier.
            default:
                break;
        }
    }

}
