package com.talvetra.acbox.commonres.widget.interfaces;


/** A fetter of the fetter grid was tapped. */
public interface OnFetterClickListener {
    void onFetterClick();
}
