/*
 * Holds five strings from a WeChat sign-in, each read and written only through its own getter and
 * setter pair. Every field starts null, and each setter stores whatever it is given, null or empty
 * included. Nothing is checked, and the object keeps no other state.
 */
package com.talvetra.acbox.wxapi.event;

/**
 * What a WeChat sign-in hands on (posted on the EventBus by UMShareUtil.wxLogin).
 */
public class WXEventMessage {
    private String nickName;
    private String openid;
    private String unionid;
    private String headimgurl;
    private String accessToken;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
