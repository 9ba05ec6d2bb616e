/*
 * Binds MessageBean notifications into item_message_center_list rows. Each row shows the sender's
 * avatar, nickname, first title icon and relative time, plus the action's comment and the target
 * entity's content. The message category id drives each row: it decides which of tvContent and
 * tvReply are visible and, in setCommentTextView, how the comment is worded. Taps on content,
 * avatar and reply go to OnMessageCenterItemClickListener. The reply tap goes through
 * MessageCenterListAdapter$1, so it is filtered by SingleClickAspect.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.mvp.model.entity.MessageBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterListAdapter extends RecyclerView.Adapter<MessageCenterListAdapter.ViewHolder> {

    private List<MessageBean> dataList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Package-private because MessageCenterListAdapter$1 reads it directly from the adapter when
     * the reply button is tapped.
     */
    OnMessageCenterItemClickListener mListener;


    public MessageCenterListAdapter(Context mContext, OnMessageCenterItemClickListener listener) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mListener = listener;
        dataList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_message_center_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MessageBean model = ObjectUtil.ifNull(dataList.get(position), new MessageBean());
        UserBean userBean = ObjectUtil.ifNull(model.getUser(), new UserBean());
        setTitleLabel(holder, userBean);
        MessageBean.ActionDescriptionBean actionDescriptionBean =
                ObjectUtil.ifNull(model.getActionDescription(), new MessageBean.ActionDescriptionBean());
        MessageBean.EntityDescriptionBean entityDescriptionBean =
                ObjectUtil.ifNull(model.getEntityDescription(), new MessageBean.EntityDescriptionBean());
        // Category 1000 shows only the reply button, category 8 hides both views, and any other id
        // shows content and hides reply. For example, id 3 gives tvContent VISIBLE and tvReply
        // GONE. Both views are set on every bind because holders are recycled.
        holder.tvContent.setVisibility((model.getManageMessageCategoryId() == 1000 || model.getManageMessageCategoryId() == 8) ? View.GONE : View.VISIBLE);
        holder.tvReply.setVisibility(model.getManageMessageCategoryId() == 1000 ? View.VISIBLE : View.GONE);
        // A new listener object is made on each bind, capturing this row's userBean. It is
        // attached even when tvReply is hidden.
        holder.tvReply.setOnClickListener(new MessageCenterListAdapter$1(this, userBean));
        // Forwards the category id, the entity's id, game type, media type and post type, and the
        // message's category id, all read when tapped.
        holder.tvContent.setOnClickListener((view) -> {
            if (mListener != null) {
                mListener.onContentClick(model.getManageMessageCategoryId(),
                        entityDescriptionBean.getEntityDescriptionId(), entityDescriptionBean.getGameType(), entityDescriptionBean.getMediaType(),
                        model.getCategoryId(), entityDescriptionBean.getPostType());
            }
        });
        holder.headView.setOnClickListener((view)->{
            if (mListener != null){
                mListener.headIcoClick(userBean);
            }
        });
        setCommentTextView(holder, model, actionDescriptionBean);
        // An entity with empty text but at least one image shows the person_img_default string.
        // Otherwise getContent is shown as returned, even while tvContent is hidden.
        if (TextUtils.isEmpty(entityDescriptionBean.getContent()) && entityDescriptionBean.getContentImageList() != null && entityDescriptionBean.getContentImageList().size() > 0) {
            holder.tvContent.setText(R.string.person_img_default);
        } else {
            holder.tvContent.setText(entityDescriptionBean.getContent());
        }
        holder.tvNick.setText(ObjectUtil.ifNull(userBean.getNickname()));
        holder.tvDate.setText(TimeUtil.getLongBefore(model.getCreateTime()));
        GlideArms.with(mContext).load(userBean.getUserHeadPortrait()).error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar)).into(holder.headView);
    }

    /**
     * Loads only the first title's icon. A null or empty list hides the label with GONE, so a
     * recycled row shows no stale icon.
     */
    private void setTitleLabel(@NonNull ViewHolder holder, UserBean userBean) {
        List<TitleList> titleList = userBean.getTitleList();
        if (titleList != null && titleList.size() > 0) {
            holder.ivTitleLabel.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(titleList.get(0).getIco()).into(holder.ivTitleLabel);
        } else {
            holder.ivTitleLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the caller's list by reference, so a later addList appends into that same list object.
     */
    public void refreshList(List<MessageBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public void addList(List<MessageBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    private void setCommentTextView(@NonNull ViewHolder holder, MessageBean model, MessageBean.ActionDescriptionBean actionDescriptionBean) {
        // The line limits are reset before the switch on every bind, because case 8 may have
        // raised them to 100 on a recycled holder. Without this reset, other categories would
        // inherit the taller row.
        holder.tvComment.setMaxLines(2);
        holder.tvComment.setEllipsize(TextUtils.TruncateAt.END);
        holder.tvComment.setSingleLine(false);
        // Ids 1, 3, 5 and 1000 show the comment as is; 2, 4, 6 and 7 wrap it in
        // public_reply_comment_xxx. Any other id clears tvComment's text.
        switch (model.getManageMessageCategoryId()) {
            case 1:
            case 3:
            case 5:
            case 1000:
                if (TextUtils.isEmpty(actionDescriptionBean.getCommentContent()) && actionDescriptionBean.getCommentImageList() != null && actionDescriptionBean.getCommentImageList().size() > 0) {
                    holder.tvComment.setText(R.string.person_img_default);
                } else {
                    holder.tvComment.setText(actionDescriptionBean.getCommentContent());
                }
                break;
            // For example, id 4 with comment "nice" formats public_reply_comment_xxx with "nice".
            // With an empty comment and a non-empty image list, the placeholder string is
            // formatted in instead.
            case 2:
            case 4:
            case 6:
            case 7:
                if (TextUtils.isEmpty(actionDescriptionBean.getCommentContent()) && actionDescriptionBean.getCommentImageList() != null && actionDescriptionBean.getCommentImageList().size() > 0) {
                    holder.tvComment.setText(mContext.getString(R.string.public_reply_comment_xxx,mContext.getString(R.string.person_img_default)));
                } else {
                    holder.tvComment.setText(mContext.getString(R.string.public_reply_comment_xxx, actionDescriptionBean.getCommentContent()));
                }
                break;
            // Only a text comment lifts the limit to 100 lines; the image placeholder keeps the
            // two-line limit set above.
            case 8:
                if (TextUtils.isEmpty(actionDescriptionBean.getCommentContent()) && actionDescriptionBean.getCommentImageList() != null && actionDescriptionBean.getCommentImageList().size() > 0) {
                    holder.tvComment.setText(R.string.person_img_default);
                } else {
                    holder.tvComment.setText(actionDescriptionBean.getCommentContent());
                    holder.tvComment.setMaxLines(100);
                    holder.tvComment.setSingleLine(false);
                    holder.tvComment.setEllipsize(TextUtils.TruncateAt.END);
                }
                break;
            default:
                holder.tvComment.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView headView;
        TextView tvNick;
        ImageView ivTitleLabel;
        TextView tvDate;
        TextView tvReply;
        TextView tvComment;
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.cl_iv);
            tvNick = itemView.findViewById(R.id.tv_nick);
            ivTitleLabel = itemView.findViewById(R.id.iv_title_ico);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvComment = itemView.findViewById(R.id.tv_comment);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvReply = itemView.findViewById(R.id.tv_reply);
            // Set once when the holder is created; no bind path hides tvDate afterwards.
            tvDate.setVisibility(View.VISIBLE);
        }
    }

    public interface OnMessageCenterItemClickListener {
        void onContentClick(int manageMessageCategoryId, Long dynamicId, int gameType, String mediaType, int categoryId, int postType);

        void replyClick(UserBean userBean);

        void headIcoClick(UserBean userBean);
    }
}
