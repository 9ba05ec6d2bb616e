/*
 * Handles a tap on a comment's like area. Logged-out users are sent to the login screen and repeat
 * likes are refused. Otherwise the comment is marked liked locally, its count and icon are updated
 * in place, and then the listener is told with type 1.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;

class LikeClickListener implements View.OnClickListener {


    final CommentListAdapter adapter;
    final CommentBean data;
    final CommentListAdapter.ViewHolder holder;

    LikeClickListener(CommentListAdapter adapter, CommentBean data, CommentListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        boolean login = new UserInfoManageUtil(adapter.mContext).isLogin();
        if (!login) {
            Utils.navigation(adapter.mContext, "/person/LoginOrRegisterActivity");
            return;
        }

        // A missing listener is treated like an already-liked comment: the liked toast appears and
        // nothing changes, so the local count never moves without the callback.
        if (adapter.mListener == null || data.isSupport()) {
            ArmsUtils.makeText(adapter.mContext, ArmsUtils.getString(adapter.mContext, R.string.public_liked));
            return;
        }
        data.setSupport(true);
        data.setSupports(data.getSupports() + 1);
        holder.tvLike.setText(String.valueOf(data.getSupports()));

        adapter.setLikeBackGround(holder.tvLike, holder.ivCommentLike, data);
        adapter.mListener.onLikeClick(data, 1);
    }
}
