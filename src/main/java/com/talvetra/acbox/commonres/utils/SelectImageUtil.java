/*
 * Opens the Matisse media picker from an Activity or a Fragment with one shared setup: portrait
 * only, numbered selection of up to maxNum items, 0.8 thumbnail scale, the app's Matisse theme and
 * the Glide4Engine loader. The image pickers also offer taking a photo with the camera, while the
 * video pickers only list existing videos. Selected items come back to the caller's
 * onActivityResult under requestCode.
 */
package com.talvetra.acbox.commonres.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;

import com.talvetra.acbox.commonres.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * 调用系统进行媒体资源的选择
 */
public class SelectImageUtil {

    public static void select(Activity context, int maxNum, int requestCode) {
        // The capture authority is the package name plus .fileProvider, so a FileProvider with
        // exactly that authority must be declared in the manifest, or taking a photo fails; true
        // saves captures to public storage.
        Matisse.from(context)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true) // 使用相机，和 captureStrategy 一起使用
                .captureStrategy(
                        new CaptureStrategy(true, context.getPackageName() + ".fileProvider"))
                .countable(true)
                .maxSelectable(maxNum)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f) // 缩略图的比例
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new Glide4Engine())
                .forResult(requestCode);
    }

    public static void select(Fragment context, int maxNum, int requestCode) {
        // getContext() returns null when the Fragment is detached, so this must be called only
        // while the Fragment is attached.
        Matisse.from(context)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .capture(true) // 使用相机，和 captureStrategy 一起使用
                .captureStrategy(
                        new CaptureStrategy(true, context.getContext().getPackageName() + ".fileProvider"))
                .countable(true)
                .maxSelectable(maxNum)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f) // 缩略图的比例
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new Glide4Engine())
                .forResult(requestCode);
    }

    public static void selectVideo(Fragment context, int maxNum, int requestCode) {
        // No capture settings here, so the video picker shows no camera entry.
        Matisse.from(context)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(maxNum)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f) // 缩略图的比例
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new Glide4Engine())
                .forResult(requestCode);
    }

    /**
     * Activity version of the Fragment video picker; the result goes to this Activity's
     * onActivityResult.
     */
    public static void selectVideo(Activity context, int maxNum, int requestCode) {
        Matisse.from(context)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(maxNum)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f) // 缩略图的比例
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new Glide4Engine())
                .forResult(requestCode);
    }
}
