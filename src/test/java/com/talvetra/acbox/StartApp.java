package com.talvetra.acbox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvetra.acbox.mvp.ui.activity.MainActivity;
import com.talvetra.acbox.mvp.ui.activity.SelectGameActivity;
import com.talvetra.acbox.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (not a test: its name does not end in Test): starts the stand-in server, lets
 * Robolectric build the Application named in the manifest and open the launcher MainActivity,
 * which on a first start opens the game choice (its screen goes to target/start-select-game.png,
 * and 云顶之弈 is touched there), waits for the start-up calls, prints the texts on screen and
 * writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        System.out.println("stand-in server: " + StubServer.baseUrl());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        if (controller.get().isFinishing()) {
            // the first start hands over to the game choice; a user picks 云顶之弈 there
            Intent choice = shadowOf(controller.get()).getNextStartedActivity();
            System.out.println("== first start: MainActivity opens " + choice.getComponent().getShortClassName());
            controller.pause().stop().destroy();
            controller = Robolectric.buildActivity(SelectGameActivity.class, choice).setup();
            settle();
            show(controller.get(), "target/start-select-game.png");
            TextView lol = controller.get().findViewById(R.id.iv_lol);
            System.out.println("== touching " + lol.getText());
            AppTests.touch(lol);
            settle();
            Intent main = shadowOf(controller.get()).getNextStartedActivity();
            controller = Robolectric.buildActivity(MainActivity.class, main).setup();
            settle();
        }
        show(controller.get(), "target/start-screen.png");
    }

    /** Prints the texts on screen (and on a dialog over it) and writes a screenshot. */
    private static void show(Activity activity, String file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        printTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogDecor = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogDecor != null) {
            System.out.println("== over it, a dialog shows:");
            printTexts(dialogDecor);
        }

        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialogDecor != null && dialogDecor.getWidth() > 0) {
            canvas.drawColor(Color.argb(96, 0, 0, 0));
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File png = new File(file);
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }


    /** Runs what the main thread has queued while the background calls answer. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println("  " + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
