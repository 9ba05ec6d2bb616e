package com.talvetra.acbox.commonres.widget.interfaces;


/** A hero on the board or in the hero grid was tapped; heroId is its id. */
public interface OnHeroItemClickListener {
    void onHeroItemClick(int heroId);
}
