package com.talvetra.acbox.commonres.widget.interfaces;


/** A row of the classify menu was picked; classify is its type (see MenuPopwindowAdapter). */
public interface OnClassifyItemClickListener {
    void onClassifyCkick(int classify);
}
