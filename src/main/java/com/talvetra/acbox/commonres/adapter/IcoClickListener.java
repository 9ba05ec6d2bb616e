/*
 * Forwards a tap on a comment's avatar to the adapter's onIcoClick with the row's CommentBean.
 * Taps do nothing until the adapter has a listener.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;

import com.talvetra.acbox.commonres.bean.CommentBean;

class IcoClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    final CommentBean data;

    IcoClickListener(CommentListAdapter adapter, CommentBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (adapter.mListener != null) {
            adapter.mListener.onIcoClick(data);
        }
    }
}
