/*
 * Binds CommentBean records to comment rows in a RecyclerView. Each row shows the commenter's
 * avatar, nickname, first title icon and author badge, then the text, time, like state and count,
 * an optional first image, and an optional quoted reply with its own first image. Every bind
 * attaches fresh click listeners that hold this adapter, the row's CommentBean and sometimes its
 * ViewHolder. Those listeners read mListener and mContext directly and report taps through the
 * onItemClickListener interface. refreshList either appends a page or replaces the backing list,
 * then redraws every row.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SpannableStringUtils;
import com.talvetra.acbox.commonres.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {

    /**
     * Never null: the constructor substitutes an empty list for null, and refreshList returns
     * early on a null page before it can replace this list.
     */
    private List<CommentBean> dataList;
    /**
     * Package-private because the click listener classes in this package read these fields
     * directly. mListener stays null until setListener is called, and each listener checks for
     * that.
     */
    Context mContext;
    onItemClickListener mListener;
    private final LayoutInflater mInflater;
    /**
     * User id of the author of the item being shown; setTitleLabel shows the author badge on rows
     * whose commenter has this id. It stays 0 until setDetailUserId is called.
     */
    private long detailUserId;

    public void setDetailUserId(long userId) {
        this.detailUserId = userId;
    }

    public CommentListAdapter(Context mContext, List<CommentBean> dataList) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new ViewHolder(mInflater.inflate(R.layout.public_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled across positions, so every view below is set in both its shown and
        // hidden branches; leaving a branch out would show a previous row's image, label or text.
        CommentBean data = dataList.get(position);
        //设置是否点赞
        setLikeBackGround(holder.tvLike, holder.ivCommentLike, data);
        // Quoted comment this row replies to; the reply block is hidden when it is absent or has
        // neither text nor images.
        setComment(holder, data.getToComment());
        //精彩评论
        holder.ivExcellentLabel.setVisibility(data.isExcellent() == 1 ? View.VISIBLE : View.GONE);
        holder.tvTime.setVisibility(View.VISIBLE);
        holder.tvTime.setText(TimeUtil.getLongBefore(data.getCommentTime()));
        // Null or empty content hides the text view, yet the text is still set to an empty string
        // so a recycled holder doesn't keep old text.
        holder.tvComment.setVisibility(TextUtils.isEmpty(data.getCommentContent()) ? View.GONE : View.VISIBLE);
        holder.tvComment.setText((String) ObjectUtil.ifNull(data.getCommentContent(), ""));
        holder.tvLike.setText(String.valueOf(data.getSupports()));
        // A missing user falls back to a blank UserBean so the title, nickname and avatar steps
        // below need no null check on the user itself.
        UserBean user = (UserBean) ObjectUtil.ifNull(data.getUser(), new UserBean());
        //称号
        setTitleLabel(holder, user);
        //昵称
        holder.tvNick.setText((String) ObjectUtil.ifNull(user.getNickname(), ""));
        //头像
        setImageView(holder.civ, user.getUserHeadPortrait());

        // Listeners are replaced on every bind so each one holds this position's CommentBean
        // rather than the one a recycled holder showed before. The image listeners are set even
        // when their images end up hidden below.
        holder.ivCommentImg.setOnClickListener(new CommentImageClickListener(this, holder, data));
        holder.ivReplyImg.setOnClickListener(new ReplyImageClickListener(this, data, holder));
        // Only the first attached image is shown as a thumbnail; tapping it opens the whole list
        // in the preview.
        if (data.getCommentImageList() != null && data.getCommentImageList().size() > 0) {
            holder.ivCommentImg.setVisibility(View.VISIBLE);
            setImageView(holder.ivCommentImg, data.getCommentImageList().get(0));
        } else {
            holder.ivCommentImg.setVisibility(View.GONE);
        }

        //评论内容点击
        holder.itemView.setOnClickListener(new ItemClickListener(this, data));
        //点赞
        holder.llCommentLike.setOnClickListener(new LikeClickListener(this, data, holder));
        //回复
        holder.tvReply.setOnClickListener(new ReplyClickListener(this, data));
        //头像
        holder.civ.setOnClickListener(new IcoClickListener(this, data));

    }

    /**
     * Shows the author badge when the commenter's id equals detailUserId and the icon of the first
     * title, if there is one. Each view is hidden otherwise, so a recycled row doesn't keep a
     * badge from another user.
     */
    private void setTitleLabel(@NonNull ViewHolder holder, UserBean user) {
        List<TitleList> titleLists = user.getTitleList();
        //作者
        if (user.getUserId() != null && user.getUserId().intValue() == detailUserId) {
            holder.ivAuthorLabel.setVisibility(View.VISIBLE);
        } else {
            holder.ivAuthorLabel.setVisibility(View.GONE);
        }
        //称号
        if (titleLists != null && titleLists.size() > 0) {
            holder.ivTitleLabel.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(titleLists.get(0).getIco()).into(holder.ivTitleLabel);
        } else {
            holder.ivTitleLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the quoted-reply block as nickname, colon, content, with only the nickname coloured.
     * For example, nickname A and content hi render as A:hi with A tinted.
     */
    private void setComment(@NonNull ViewHolder holder, UserBean toComment) {
        if (toComment == null) {
            holder.llReply.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(toComment.getCommentContent()) &&
                (toComment.getCommentImageList() == null || toComment.getCommentImageList().size() == 0)) {
            holder.llReply.setVisibility(View.GONE);
            return;
        }
        holder.llReply.setVisibility(View.VISIBLE);
        // A null content still yields the leading colon, so an image-only reply renders as the
        // nickname followed by a colon.
        StringBuilder stringBuilder = new StringBuilder().append(":").append((String) ObjectUtil.ifNull(toComment.getCommentContent(), ""));
        SpannableStringBuilder stringBuilder1 = SpannableStringUtils.getBuilder(toComment.getNickname())
                .setForegroundColor(ArmsUtils.getColor(mContext, R.color.public_color_reply_nick))
                .append(stringBuilder.toString()).create();
        holder.tvReplyContent.setText(stringBuilder1);
        // Same first-image rule as the comment's own thumbnail.
        if (toComment.getCommentImageList() != null && toComment.getCommentImageList().size() > 0) {
            holder.ivReplyImg.setVisibility(View.VISIBLE);
            setImageView(holder.ivReplyImg, toComment.getCommentImageList().get(0));
        } else {
            holder.ivReplyImg.setVisibility(View.GONE);
        }
    }


    /**
     * 刷新数据，区分加载和刷新
     *
     * @param isLoadMore  加载还是刷新
     * @param commentBean 相应数据
     */
    public void refreshList(boolean isLoadMore, List<CommentBean> commentBean) {
        // A null page is ignored with no redraw. Load-more appends to the current list in place.
        // Otherwise the passed list becomes the backing list by reference, so later changes the
        // caller makes to it show up here on the next notify.
        if (commentBean == null) return;
        if (isLoadMore) {
            if (dataList != null) dataList.addAll(commentBean);
        }
        if (!isLoadMore) {
            dataList = commentBean;
        }
        // Redraws all rows rather than only the inserted range, for both append and replace.
        notifyDataSetChanged();
    }

    /**
     * Null URLs become an empty string before loading, and a failed load shows the default avatar
     * drawable. This is used for avatars as well as comment and reply images.
     */
    private void setImageView(ImageView imageView, String url) {
        GlideArms.with(mContext)
                .load((String) ObjectUtil.ifNull(url, ""))
                .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                .into(imageView);
    }

    /**
     * Callback set by the hosting screen. LikeClickListener calls onLikeClick with type 1 after a
     * like, and ReplyClickListener calls it with type 2 for a reply tap.
     */
    public interface onItemClickListener {
        void onItemClick(CommentBean data);

        void onIcoClick(CommentBean data);

        void onLikeClick(CommentBean data, int type);
    }

    /**
     * Shared with LikeClickListener so a like updates the icon and colour in place without a
     * rebind. A liked comment gets the filled icon and the highlight colour, and its count text
     * becomes non-clickable.
     */
    final void setLikeBackGround(TextView likeCountView, ImageView followImageView, CommentBean data) {
        boolean isLike = data.isSupport();
        followImageView.setBackground(ArmsUtils.getDrawablebyResource(mContext, data.isSupport() ? R.drawable.like_min_s : R.drawable.like_min_n));
        likeCountView.setClickable(!isLike);
        likeCountView.setTextColor(isLike ? ArmsUtils.getColor(mContext, R.color.public_color_F77474)
                : ArmsUtils.getColor(mContext, R.color.public_color_ff777777));
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so the same comment gets a new id whenever rows shift or the
        // list is replaced.
        return position;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up each child view once per inflated row; onBindViewHolder only fills them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civ;
        TextView tvNick, tvReply, tvComment, tvTime, tvReplyContent, tvLike;
        ImageView ivCommentLike, ivCommentImg, ivReplyImg, ivTitleLabel, ivExcellentLabel, ivAuthorLabel;
        LinearLayout llCommentLike, llReply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            civ = itemView.findViewById(R.id.cl_iv);
            tvNick = itemView.findViewById(R.id.tv_nick);
            llCommentLike = itemView.findViewById(R.id.ll_comment_like);
            ivCommentLike = itemView.findViewById(R.id.iv_comment_like);
            tvComment = itemView.findViewById(R.id.tv_comment_content);
            tvLike = itemView.findViewById(R.id.tv_comment_like);
            tvReply = itemView.findViewById(R.id.tv_reply);
            tvTime = itemView.findViewById(R.id.tv_date);
            tvReplyContent = itemView.findViewById(R.id.tv_reply_content);
            ivCommentImg = itemView.findViewById(R.id.iv_comment_img);
            ivReplyImg = itemView.findViewById(R.id.iv_reply_comment);
            llReply = itemView.findViewById(R.id.ll_reply);

            tvTime.setVisibility(View.VISIBLE);

            ivTitleLabel = itemView.findViewById(R.id.iv_title_ico);
            ivExcellentLabel = itemView.findViewById(R.id.iv_excellent_label);
            ivAuthorLabel = itemView.findViewById(R.id.iv_author_ico);
        }
    }

    /**
     * Listeners read mListener at tap time, so calling this after rows are bound still takes
     * effect on those rows.
     */
    public void setListener(onItemClickListener listener) {
        mListener = listener;
    }
}
