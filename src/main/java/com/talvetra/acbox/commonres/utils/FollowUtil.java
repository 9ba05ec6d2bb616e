/*
 * Sets a follow button's background from its follow state.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;

public class FollowUtil {
    public static void setFollowTextViewState(Context ctx, ImageView tv_follow, int state) {
        // State 0 gives the pink attention drawable, 1 the gray one and 2 the mutual drawable. Any
        // other state leaves the current background unchanged.
        switch (state) {
            case 0:
                tv_follow.setBackground(ArmsUtils.getDrawablebyResource(ctx, R.drawable.attention_pink));
                break;
            case 1:
                tv_follow.setBackground(ArmsUtils.getDrawablebyResource(ctx, R.drawable.attention_gray));
                break;
            case 2:
                tv_follow.setBackground(ArmsUtils.getDrawablebyResource(ctx, R.drawable.mutual_concern));
                break;
        }
    }

}
