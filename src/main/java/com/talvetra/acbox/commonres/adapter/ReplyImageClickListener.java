/*
 * Opens the image preview for the quoted reply's images when its thumbnail is tapped, starting at
 * the first image.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;

class ReplyImageClickListener implements View.OnClickListener {

    final CommentListAdapter adapter;
    final CommentBean data;
    final CommentListAdapter.ViewHolder holder;

    ReplyImageClickListener(CommentListAdapter adapter, CommentBean data, CommentListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // This listener is attached on every bind, including rows with no quoted comment, so a
        // null reply makes the tap do nothing.
        if (data.getToComment() != null) {
            LogUtils.warnInfo("ivCommentImg", "ivCommentImg ==111 ");
            PreviewImageActivity.start(holder.itemView.getContext(), data.getToComment().getCommentImageList(), 0);
        }
    }
}
