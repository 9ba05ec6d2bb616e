package com.talvetra.acbox.commonres.widget.interfaces;


/** The hero choice of the board was tapped. */
public interface OnHeroSelectClickListener {
    void onHeroSelectClick();
}
