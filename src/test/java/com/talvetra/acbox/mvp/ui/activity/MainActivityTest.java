package com.talvetra.acbox.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonsdk.utils.SpUtil;
import com.talvetra.acbox.mvp.ui.dialog.AppUpdateDialog;
import com.talvetra.acbox.mvp.ui.fragment.DataFragment;
import com.talvetra.acbox.mvp.ui.fragment.GameCircleFragment;
import com.talvetra.acbox.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle();
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fl_content) return f;
        }
        return null;
    }

    @Test
    public void startShowsTabsAndSwitchesFragments() {
        MainActivity activity = open();
        assertTrue(activity.rbHome.isShown() && activity.rbCommunity.isShown() && activity.mRbChecker.isShown());

        activity.rbCommunity.performClick();
        AppTests.settle();
        assertTrue(shown(activity) instanceof GameCircleFragment);

        activity.mRbChecker.performClick();
        AppTests.settle();
        assertTrue(shown(activity) instanceof DataFragment);
    }

    @Test
    public void updateDialogOffersTheServersVersionAndSkipsItNextTime() {
        MainActivity activity = open();
        AppUpdateDialog dialog = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String tip = ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString();
        assertTrue(tip, tip.contains("新增话题首页"));

        dialog.findViewById(R.id.tv_next_time).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, SpUtil.getInstance(activity, "app_version", Context.MODE_PRIVATE).get("ignoreVersionCode", -1));

        ShadowDialog.reset();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backPressOnceWarnsTwiceLeaves() {
        MainActivity activity = open();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
