package com.talvetra.acbox.commonres.widget.interfaces;


/** The board was wiped. */
public interface OnSwipeClickListener {
    void onSwipe();
}
