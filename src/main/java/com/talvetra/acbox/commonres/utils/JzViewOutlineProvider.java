/*
 * Gives a view a rounded-rectangle outline that covers its full width and height, with the corner
 * radius fixed at construction. It targets Lollipop and later.
 */
package com.talvetra.acbox.commonres.utils;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JzViewOutlineProvider extends ViewOutlineProvider {

    private float mRadius;

    public JzViewOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // The bounds are the view's local 0,0 to width,height.
        outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), mRadius);
    }

}
