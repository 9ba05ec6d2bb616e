/*
 * Empty subclass that inherits all WeChat callback handling from WXCallbackActivity.
 */
package com.talvetra.acbox.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
