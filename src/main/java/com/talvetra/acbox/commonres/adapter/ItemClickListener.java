/*
 * Forwards a tap on a whole comment row to onItemClick with that row's CommentBean. The listener
 * is read from the adapter at tap time, so one set after binding still receives taps.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;

import com.talvetra.acbox.commonres.bean.CommentBean;

class ItemClickListener implements View.OnClickListener {


    final CommentListAdapter adapter;
    final CommentBean data;

    ItemClickListener(CommentListAdapter adapter, CommentBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (adapter.mListener != null) {
            adapter.mListener.onItemClick(data);
        }
    }
}
