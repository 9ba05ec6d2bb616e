package com.talvetra.acbox.commonres.widget;

public class ControlScrollViewPager extends android.support.v4.view.ViewPager {
}
