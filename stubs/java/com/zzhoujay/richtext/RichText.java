// Stand-in for zzhoujay richtext (com.zzhoujay.richtext): only the image cache folder is set up here.
package com.zzhoujay.richtext;

import android.content.Context;

import java.io.File;

public class RichText {

    private static File sCacheDir;

    /** The folder, under the app's cache, where rich text keeps the images it loads. */
    public static void initCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), "richText");
        dir.mkdirs();
        sCacheDir = dir;
    }
}
