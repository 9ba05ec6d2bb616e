/*
 * Starts MainActivity under Robolectric and checks five flows: the first-start route through game
 * selection, the three bottom tabs, the update dialog with its skip and download paths, and
 * leaving with a double back press. open builds and settles the screen, and shown finds the
 * fragment visible in the content frame. Launch state persists across steps through preferences
 * and the static AppConfiguration.mGameType, which is why some tests set these before opening.
 */
package com.talvetra.acbox.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.talvetra.acbox.AppTests;
import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonsdk.utils.SpUtil;
import com.talvetra.acbox.mvp.ui.dialog.AppUpdateDialog;
import com.talvetra.acbox.mvp.ui.fragment.DataFragment;
import com.talvetra.acbox.mvp.ui.fragment.GameCircleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTests {

    /**
     * setup runs the create, start and resume steps. settle then lets launch-time work such as the
     * update check finish before the caller inspects the screen.
     */
    private static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTests.settle();
        return activity;
    }

    /**
     * Several tab fragments can be attached to fl_content at once, so the one that is added and
     * not hidden counts as shown. Returns null when none qualifies, and the instanceof checks
     * below then fail.
     */
    private static Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.fl_content) return f;
        }
        return null;
    }

    @Test
    public void firstStartAsksForTheGameAndALaterStartKeepsIt() {
        // With the first-start flag set, MainActivity finishes right away and starts
        // SelectGameActivity rather than showing its tabs.
        AppSP.putBoolean(RuntimeEnvironment.getApplication(), AppSP.ISFIRST, true);
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        Intent choice = shadowOf(first).getNextStartedActivity();
        assertEquals(SelectGameActivity.class.getName(), choice.getComponent().getClassName());
        // The intent MainActivity started is fed to the selection screen. Clicking iv_lol there
        // stores game type 4, as SelectGameActivityTest also checks.
        Robolectric.buildActivity(SelectGameActivity.class, choice).setup().get().findViewById(R.id.iv_lol).performClick();

        // Clearing the static field imitates a fresh process. The 4 asserted below therefore has
        // to be restored from storage during launch, not kept in memory.
        AppConfiguration.mGameType = 0; // a new process
        assertFalse(open().isFinishing());
        assertEquals(4, AppConfiguration.mGameType);
    }

    @Test
    public void startShowsTabsAndSwitchesFragments() {
        MainActivity activity = open();
        // isShown is true only when each tab button and all its ancestors are visible.
        assertTrue(activity.rbHome.isShown() && activity.rbCommunity.isShown() && activity.mRbChecker.isShown());

        activity.rbCommunity.performClick();
        AppTests.settle();
        // Each tab click swaps the fragment in fl_content. settle lets the transaction run before
        // shown looks for it.
        assertTrue(shown(activity) instanceof GameCircleFragment);

        activity.mRbChecker.performClick();
        AppTests.settle();
        assertTrue(shown(activity) instanceof DataFragment);
    }

    @Test
    public void updateDialogOffersTheServersVersionAndSkipsItNextTime() {
        MainActivity activity = open();
        // The launch update check leaves an AppUpdateDialog as the latest dialog. The cast fails
        // if the latest dialog is of another type.
        AppUpdateDialog dialog = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String tip = ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString();
        // The tip text carries the release notes the server sent with the new version, and the
        // message argument prints the tip when the check fails.
        assertTrue(tip, tip.contains("新增话题首页"));

        dialog.findViewById(R.id.tv_next_time).performClick();
        assertFalse(dialog.isShowing());
        // Choosing next time dismisses the dialog and stores the offered version code, 3, as
        // ignoreVersionCode in the app_version preferences.
        assertEquals(3, SpUtil.getInstance(activity, "app_version", Context.MODE_PRIVATE).get("ignoreVersionCode", -1));

        // ShadowDialog.reset clears the recorded dialogs, so the null check below sees only the
        // second launch. That launch finds version 3 ignored and shows nothing.
        ShadowDialog.reset();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void updateNowDownloadsTheApkAndStartsItsInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Phone state and storage permissions are granted before the launch, since this flow
        // downloads a file into external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the system's package installer
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        // Registers an activity that takes ACTION_VIEW for the APK MIME type, so the install
        // intent the code builds has something to resolve to.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(installer);
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addDataType("application/vnd.android.package-archive");
        packages.addIntentFilterForActivity(installer, apk);

        MainActivity activity = open();
        // tv_now starts the download. settle lets it complete and the install intent be started.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_now).performClick();
        AppTests.settle();
        File saved = new File(Environment.getExternalStorageDirectory(), "acbox.apk");
        // The file the server serves for the update holds the three bytes APK, so the saved file's
        // text must match exactly.
        assertEquals("APK", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        Intent install = shadowOf(activity).getNextStartedActivity();
        // Started activities come out in order. Any launched earlier are skipped until the
        // ACTION_VIEW one, and the loop stops at null if none is found.
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI from the app's own fileProvider authority, not
        // as a file path.
        assertEquals("com.talvetra.acbox.fileProvider", install.getData().getAuthority());
        // the code also makes a folder of that name in the working directory
        new File("acbox.apk").delete();
    }

    @Test
    public void backPressOnceWarnsTwiceLeaves() {
        MainActivity activity = open();
        // The first back press keeps the activity alive and only shows a toast beginning with the
        // exit hint.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        // A second press right after the first finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
