/*
 * Hides the soft keyboard when a touch lands above or below the given EditText, and returns
 * whether it did.
 */
package com.talvetra.acbox.commonres.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 功能描述：隐藏键盘工具类
 */
public class KeyBoardUtils {
    public static boolean hideKeyboard(MotionEvent event, View view, Activity context) {
        try {
            // A null view or one that is not an EditText never hides the keyboard, and the call
            // returns false.
            if (view != null && view instanceof EditText) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                // Only the vertical bounds decide. For a field with top 200 and height 100, a
                // touch at y 350 hides the keyboard and one at y 250 does not, whatever its x.
                int left = location[0], top = location[1], right = left
                        + view.getWidth(), bootom = top + view.getHeight();
                // 判断焦点位置坐标是否在控件内，如果位置在控件外，则隐藏键盘
                if (event.getY() < top || event.getY() > bootom) {
                    // 隐藏键盘
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) context
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception is printed, and the method returns false.
            e.printStackTrace();
        }
        return false;
    }
}
