/*
 * Three Robolectric tests each build a fresh Activity or WXEntryActivity through setup() and check
 * one visible outcome: the WeChat sign-in toast, the share board's first item ending in the start
 * and error flags, or the callback screen finishing itself.
 */
package com.talvetra.acbox.umshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.app.AlertDialog;

import com.talvetra.acbox.wxapi.WXEntryActivity;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing and WeChat sign-in through the share stand-in (no platform SDK: shares fail, sign-in is cancelled). */
@RunWith(RobolectricTestRunner.class)
public class UMShareUtilTest {

    @Test
    public void wxLoginWithoutWeChatSaysSo() {
        // The shadow package manager holds no WeChat package here, so wxLogin goes the
        // not-installed way that the toast text checks.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UMShareUtil.wxLogin(activity);
        assertEquals("你还未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareBoardOffersWeChatAndReportsTheFailedShare() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = SHARE_MEDIA.WEIXIN.getPackageName();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering a package with WeChat's name lets the board offer WeChat, and item 0 is then
        // clicked.
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        UMShareUtil util = new UMShareUtil(null);
        util.startShareWeb(activity, new UMWeb("http://127.0.0.1/"));
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        board.getListView().performItemClick(null, 0, 0);
        // Both flags are needed: the share began, then failed.
        assertTrue(util.isStart() && util.isError());
    }

    @Test
    public void weChatCallbackScreenCloses() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // isFinishing is true only if finish ran during the create, start or resume steps of
        // setup().
        assertTrue(activity.isFinishing());
    }
}
