/*
 * Turns a picked Uri into a path. A file Uri returns its own path. Any other Uri is queried for
 * the MediaStore DATA column, and the cursor is always closed.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves a picked content or file Uri to a file path on the device.
 */
public class RealPathFromUriUtils {

    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        // When the query gives no cursor, the Uri's own path is returned instead.
        if (cursor == null) return uri.getPath();
        try {
            int column = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // Returns null when the provider has no DATA column or returns no row.
            return column >= 0 && cursor.moveToFirst() ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }
}
