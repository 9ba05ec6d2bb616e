/*
 * Shows a list of comment beans as RecyclerView rows, each with the author's avatar, nickname and
 * first title icon, the text, a relative time, like count and state, the first attached image and
 * an optional quoted reply. onBindViewHolder fills every view on each bind and attaches six fresh
 * click listeners, HomeCommentListAdapter$1 to $6, which capture the row's bean and holder and
 * share the adapter's mContext, mListener and setLikeBackGround. mListener, set through
 * setListener, receives item, like, reply and avatar events. refreshList swaps the whole list and
 * addList appends; both redraw every row.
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
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.User;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.SpannableStringUtils;
import com.talvetra.acbox.commonres.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表适配器
 */
public class HomeCommentListAdapter extends RecyclerView.Adapter<HomeCommentListAdapter.ViewHolder> {

    /**
     * Built once from mContext and reused for every row.
     */
    private final LayoutInflater mInflater;
    /**
     * The backing list is the caller's own list object, not a copy, so addList changes that list.
     */
    private List<HomeCommentBean> dataList;
    /**
     * mContext and mListener are package-private so the click listener classes can reach them;
     * mListener stays null until setListener.
     */
    Context mContext;
    onItemClickListener mListener;

    public HomeCommentListAdapter(Context context, List<HomeCommentBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public void refreshList(List<HomeCommentBean> newDataList) {
        // Replaces the reference outright rather than copying into the current list, then redraws
        // all rows.
        dataList = newDataList;
        notifyDataSetChanged();
    }

    public void addList(List<HomeCommentBean> newDataList) {
        // Appends into the current backing list, which may be the list a caller passed earlier.
        dataList.addAll(newDataList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView requires.
        return new ViewHolder(mInflater.inflate(R.layout.public_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Every view below is set on each bind, either shown or hidden, because holders are reused
        // across rows.
        final HomeCommentBean data = dataList.get(position);

        holder.ivExcellentLabel.setVisibility(data.isExcellent() ? View.VISIBLE : View.GONE);

        setLikeBackGround(holder.tvLike, holder.ivCommentLike, data);

        setReplyComment(holder, data.getToComment());

        holder.tvComment.setVisibility((TextUtils.isEmpty(data.getCommentContent())) ? View.GONE : View.VISIBLE);
        holder.tvComment.setText(data.getCommentContent());

        holder.tvTime.setVisibility(View.VISIBLE);
        holder.tvTime.setText(TimeUtil.getLongBefore(data.getCommentTime()));

        // With no user the nickname is cleared, the avatar falls back to the default and the title
        // label hides, so a recycled holder shows nothing from its previous row.
        User user = data.getUser();
        if (user == null) {
            holder.tvNick.setText("");
            setImageView(holder.civ, null);
            holder.ivTitleLabel.setVisibility(View.GONE);
        } else {
            holder.tvNick.setText(ObjectUtil.ifNull(user.getNickname(), ""));
            setImageView(holder.civ, user.getUserHeadPortrait());
            setTitleLabel(holder, user);
        }
        // The like count is written here because setLikeBackGround only sets the icon, colour and
        // clickability.
        holder.tvLike.setText(String.valueOf(data.getSupports()));

        // Only the first image is shown; a null or empty list hides the image view.
        if (data.getCommentImageList() != null && data.getCommentImageList().size() > 0) {
            holder.ivCommentImg.setVisibility(View.VISIBLE);
            setImageView(holder.ivCommentImg, data.getCommentImageList().get(0));
        } else {
            holder.ivCommentImg.setVisibility(View.GONE);
        }

        //点击评论的图片
        holder.ivCommentImg.setOnClickListener(new HomeCommentListAdapter$1(this, holder, data));

        //点击回复评论的图片
        holder.ivReplyImg.setOnClickListener(new HomeCommentListAdapter$2(this, data, holder));
        //整个item的点击
        holder.itemView.setOnClickListener(new HomeCommentListAdapter$3(this, data));
        //点赞评论
        holder.llCommentLike.setOnClickListener(new HomeCommentListAdapter$4(this, data, holder));
        //回复评论
        holder.tvReply.setOnClickListener(new HomeCommentListAdapter$5(this, data));
        // New listeners are made on each bind so each one holds this row's bean and holder, not a
        // previous row's.
        holder.civ.setOnClickListener(new HomeCommentListAdapter$6(this, data));
    }

    /**
     * Shows the icon of the first title in the user's list; a null or empty title list hides the
     * label.
     */
    private void setTitleLabel(@NonNull ViewHolder holder, User user) {
        List<TitleList> titleList = user.getTitleList();
        if (titleList == null || titleList.size() <= 0) {
            holder.ivTitleLabel.setVisibility(View.GONE);
        } else {
            holder.ivTitleLabel.setVisibility(View.VISIBLE);
            GlideArms.with(mContext)
                    .load(titleList.get(0).getIco())
                    .into(holder.ivTitleLabel);
        }
    }


    private void setReplyComment(@NonNull ViewHolder holder, UserBean toComment) {
        // The reply block is hidden when there is no replied-to comment, or when it has neither
        // text nor images.
        holder.llReply.setVisibility(View.VISIBLE);
        if (toComment == null) {
            holder.llReply.setVisibility(View.GONE);
            return;
        }

        //设置回复评论的文字部分
        if (TextUtils.isEmpty(toComment.getCommentContent()) && (toComment.getCommentImageList() == null || toComment.getCommentImageList().size() == 0)) {
            holder.llReply.setVisibility(View.GONE);
            return;
        }
        // The shown text is the nickname in the reply colour followed by a colon and the content;
        // nickname A with content hi gives A:hi, and a null nickname leaves just :hi.
        String replyText = ":" + (String) ObjectUtil.ifNull(toComment.getCommentContent(), "");
        SpannableStringBuilder styledText = toComment.getNickname() == null ? SpannableStringUtils.getBuilder(replyText).create() :
                SpannableStringUtils.getBuilder(toComment.getNickname()).setForegroundColor(ArmsUtils.getColor(mContext, R.color.public_color_reply_nick)).append(replyText).create();
        holder.tvReplyContent.setText(styledText);

        //设置回复评论的图片部分
        if (toComment.getCommentImageList() != null && toComment.getCommentImageList().size() > 0) {
            holder.ivReplyImg.setVisibility(View.VISIBLE);
            setImageView(holder.ivReplyImg, toComment.getCommentImageList().get(0));
        } else {
            holder.ivReplyImg.setVisibility(View.GONE);
        }
    }

    /**
     * 加载图片，头像加载失败时显示默认头像，其他图片显示占位图
     *
     * @param civ
     * @param url
     */
    private void setImageView(ImageView civ, String url) {
        // A null url is loaded as an empty string; avatars fall back to the default avatar when
        // loading fails, other images show a placeholder while loading.
        if (civ instanceof CircleImageView) {
            GlideArms.with(mContext)
                    .load((String) ObjectUtil.ifNull(url, ""))
                    .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                    .into(civ);
        } else {
            GlideArms.with(mContext)
                    .load((String) ObjectUtil.ifNull(url, ""))
                    .placeholder(R.drawable.public_placeholder_img)
                    .into(civ);
        }
    }


    /**
     * 设置点赞状态的图标和文字颜色
     */
    final void setLikeBackGround(TextView tvLike, ImageView ivCommentLike, HomeCommentBean data) {
        // Reads the bean's like flag, so callers must update the bean first;
        // HomeCommentListAdapter$4 relies on this after a like. When liked, the count text stops
        // being clickable and takes the liked colour.
        boolean isLike = data.getIsSupport();
        ivCommentLike.setBackground(ArmsUtils.getDrawablebyResource(mContext, data.getIsSupport() ? R.drawable.like_min_s : R.drawable.like_min_n));
        tvLike.setClickable(!isLike);
        tvLike.setTextColor(isLike ? ArmsUtils.getColor(mContext, R.color.public_color_F77474) : ArmsUtils.getColor(mContext, R.color.public_color_ff777777));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Can be called at any time; the listeners read mListener at tap time, so rows already bound
     * pick up the new value.
     */
    public void setListener(onItemClickListener listener) {
        mListener = listener;
    }

    /**
     * onLikeClick's type is 1 from the like area and 2 from the reply button.
     */
    public interface onItemClickListener {
        void onItemClick(HomeCommentBean data);

        void onLikeClick(HomeCommentBean data, int type);

        void onIcoClick(HomeCommentBean data);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row's place in the list, not the comment.
        return position;
    }

    /**
     * Looks up every child view once per inflated row; the ids must exist in public_item_comment.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView civ;
        TextView tvNick;
        TextView tvComment;
        LinearLayout llCommentLike;
        ImageView ivCommentLike;
        TextView tvLike;
        TextView tvReply;
        TextView tvTime;
        TextView tvReplyContent;
        ImageView ivCommentImg;
        ImageView ivReplyImg;
        LinearLayout llReply;
        ImageView ivTitleLabel;
        ImageView ivExcellentLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            civ = itemView.findViewById(R.id.cl_iv);
            tvNick = itemView.findViewById(R.id.tv_nick);
            tvComment = itemView.findViewById(R.id.tv_comment_content);
            llCommentLike = itemView.findViewById(R.id.ll_comment_like);
            ivCommentLike = itemView.findViewById(R.id.iv_comment_like);
            tvLike = itemView.findViewById(R.id.tv_comment_like);
            tvReply = itemView.findViewById(R.id.tv_reply);
            tvTime = itemView.findViewById(R.id.tv_date);
            tvReplyContent = itemView.findViewById(R.id.tv_reply_content);
            ivCommentImg = itemView.findViewById(R.id.iv_comment_img);
            ivReplyImg = itemView.findViewById(R.id.iv_reply_comment);
            llReply = itemView.findViewById(R.id.ll_reply);
            ivTitleLabel = itemView.findViewById(R.id.iv_title_ico);
            ivExcellentLabel = itemView.findViewById(R.id.iv_excellent_label);
            // The title icon starts visible; setTitleLabel or the null-user branch sets its real
            // state on each bind.
            ivTitleLabel.setVisibility(View.VISIBLE);
        }
    }
}
