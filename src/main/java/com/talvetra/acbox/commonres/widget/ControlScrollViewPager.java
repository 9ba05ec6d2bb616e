/*
 * A ViewPager that adds nothing of its own: both constructors pass straight to ViewPager, so it
 * behaves exactly like one.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the dynamic tabs.
 */
public class ControlScrollViewPager extends ViewPager {

    public ControlScrollViewPager(Context context) {
        super(context);
    }

    public ControlScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
