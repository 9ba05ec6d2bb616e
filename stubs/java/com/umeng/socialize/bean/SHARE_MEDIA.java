// Stand-in for umeng share (com.umeng.socialize): the share targets, each with the package of its app.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "朋友圈"),
    QQ("com.tencent.mobileqq", "QQ"),
    QZONE("com.tencent.mobileqq", "QQ空间");

    private final String mPackageName;
    private final String mShowWord;

    SHARE_MEDIA(String packageName, String showWord) {
        mPackageName = packageName;
        mShowWord = showWord;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public String getShowWord() {
        return mShowWord;
    }
}
