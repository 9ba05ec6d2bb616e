/*
 * Reports a tap on a comment's reply button through onLikeClick with type 2, while
 * LikeClickListener uses type 1 for the same callback. Nothing happens without a listener.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;

import com.talvetra.acbox.commonres.bean.CommentBean;

class ReplyClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    final CommentBean data;

    ReplyClickListener(CommentListAdapter adapter, CommentBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (adapter.mListener != null) {
            adapter.mListener.onLikeClick(data, 2);
        }
    }
}
