package com.talvetra.acbox.commonres.widget.interfaces;

import com.talvetra.acbox.commonres.bean.DotaHeroBean;

import java.util.ArrayList;

/** The heroes on the board changed; position is the hero id moved last, -1 after a wipe. */
public interface OnSeclectedHeroList {
    void onSeclectedHeroList(ArrayList<DotaHeroBean> seclectedHeroList, int position);
}
