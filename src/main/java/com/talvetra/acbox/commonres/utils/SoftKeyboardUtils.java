/*
 * Hides or shows the soft keyboard through InputMethodManager: for an Activity's focused view, for
 * each view in a list, for one view, or for a raw window token.
 */
package com.talvetra.acbox.commonres.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class SoftKeyboardUtils {

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity act) {
        // With no focused view there is no window token to hide from, so nothing happens.
        View view = act.getCurrentFocus();
        if (view != null) {
            InputMethodManager methodManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
            methodManager.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏列表中各控件的软键盘
     */
    public static void hideSoftKeyboard(Context mContext, List<View> etList) {
        // A null list returns early; an empty list only looks up the manager and hides nothing.
        if (etList == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        for (View iv : etList) {
            imm.hideSoftInputFromWindow(iv.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示软键盘
     */
    public static boolean showSystemKeyBord(Context context, View edit) {
        InputMethodManager inputMgr =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 make an ordinary, non-forced request; false means the input method did not
        // accept it, for example when the view is not the one it is serving.
        return inputMgr.showSoftInput(edit, 0);

    }

    /**
     * 键盘处于打开状态时将其关闭
     */
    public static void hideKeyboard(Context context, IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // isActive() with no arguments is true when any view is active in the input method, so
            // the hide is skipped when none is.
            if (im.isActive()) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

}
