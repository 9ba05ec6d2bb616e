/*
 * Binds a list of FollowPersonBean records into item_follow_person rows. Each row shows the
 * followed user's nickname, avatar (public_default_avatar on load error), first title icon, and a
 * follow button that FollowUtil styles from the attention state. Taps on the button or the row go
 * to OnItemClickListener with the user and the row's current position. The owner fills the data
 * through refreshList or addList, and redraws a single row with refreshItemFollowState after its
 * follow state changes.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.commonres.bean.TitleList;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.FollowUtil;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.person.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FollowedPersonAdapter extends RecyclerView.Adapter<FollowedPersonAdapter.ViewHolder> {

    /**
     * Starts as an empty list in the constructor. refreshList swaps in the caller's own list, so
     * later addList calls append into that caller-owned list.
     */
    private List<FollowPersonBean> dataList;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;

    public FollowedPersonAdapter(Context mContext, OnItemClickListener listener) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        dataList = new ArrayList<>();
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_follow_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FollowPersonBean bean = ObjectUtil.ifNull(dataList.get(position), new FollowPersonBean());
        final UserBean userBean = ObjectUtil.ifNull(bean.getToUser(), new UserBean());
        FollowUtil.setFollowTextViewState(mContext, holder.ivFollow, bean.getAttentionState());
        holder.tvNick.setText(ObjectUtil.ifNull(userBean.getNickname()));
        GlideArms.with(mContext).load(ObjectUtil.ifNull(userBean.getUserHeadPortrait()))
                .error(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_default_avatar))
                .into(holder.headView);
        List<TitleList> list = userBean.getTitleList();
        // Holders are recycled, so visibility is set on both branches. A null or empty title list
        // hides the icon, and when several titles exist only index 0 is shown.
        if (list != null && list.size() > 0) {
            holder.ivTitleLabel.setVisibility(View.VISIBLE);
            GlideArms.with(mContext).load(list.get(0).getIco()).into(holder.ivTitleLabel);
        } else {
            holder.ivTitleLabel.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a recycled holder never reports an older item.
        // The attention state is read at tap time. getAdapterPosition gives the row's position at
        // that moment, which is RecyclerView.NO_POSITION while the row is being removed.
        holder.ivFollow.setOnClickListener((view)->{
            if (mListener != null){
                mListener.onFollowClick(bean.getAttentionState(), userBean, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener((view)->{
            if (mListener != null){
                mListener.onItemClick(userBean, holder.getAdapterPosition());
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Changes the bean in place and redraws just that row. position must index dataList, otherwise
     * get throws IndexOutOfBoundsException.
     */
    public void refreshItemFollowState(int state, int position) {
        if (dataList != null) {
            dataList.get(position).setAttentionState(state);
            notifyItemChanged(position);
        }
    }

    public void refreshList(List<FollowPersonBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    /**
     * Signals a full data change rather than an inserted range, so every visible row rebinds after
     * a page is appended.
     */
    public void addList(List<FollowPersonBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFollow;
        TextView tvNick;
        CircleImageView headView;
        ImageView ivTitleLabel;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFollow = itemView.findViewById(R.id.iv_follow);
            tvNick = itemView.findViewById(R.id.tv_follower_nick);
            headView = itemView.findViewById(R.id.cv_head_ico);
            ivTitleLabel = itemView.findViewById(R.id.iv_title_label);
        }
    }

    public interface OnItemClickListener {
        void onFollowClick(int attentionState, UserBean userBean, int position);

        void onItemClick(UserBean userBean, int position);
    }
}
