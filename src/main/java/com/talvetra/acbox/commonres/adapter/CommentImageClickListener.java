/*
 * Opens the image preview for a comment row's own attached images when its thumbnail is tapped.
 * The CommentBean captured at bind time supplies the image list.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;

class CommentImageClickListener implements View.OnClickListener {


    final CommentListAdapter adapter;
    final CommentListAdapter.ViewHolder holder;
    final CommentBean data;

    CommentImageClickListener(CommentListAdapter adapter, CommentListAdapter.ViewHolder holder, CommentBean data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        LogUtils.warnInfo("ivCommentImg", "ivCommentImg ==000 ");
        // Index 0 starts the preview at the first image, the same one onBindViewHolder shows as
        // the thumbnail.
        PreviewImageActivity.start(holder.itemView.getContext(), data.getCommentImageList(), 0);
    }
}
