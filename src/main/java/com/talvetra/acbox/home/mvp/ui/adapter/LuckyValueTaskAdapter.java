/*
 * Binds the lucky-value tasks for one wish as cards and sends taps to two listeners the caller
 * supplies. Each bind styles the card from the task id and its finished flag, shows any uploaded
 * image, and wires click handlers that read the row position at tap time. A shared-wish flag kept
 * in app preferences, keyed by user and wishId, changes the share row's label and what a tap on it
 * does. The isDel flag is shared by all rows: deleting an image sets it and refreshImg clears it.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leo.click.SingleClick;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.R;
import com.talvetra.acbox.home.mvp.model.entity.LuckValueTaskBean;

import java.util.List;

/**
 * 幸运值任务列表
 */
public class LuckyValueTaskAdapter extends RecyclerView.Adapter<LuckyValueTaskAdapter.ViewHolder> {

    /**
     * Kept by reference: refreshState swaps in a new list, and refreshImg edits the first element
     * of the current one in place.
     */
    private List<LuckValueTaskBean> dataList;
    private LayoutInflater mInflater;
    Context mContext;
    OnDoTaskClickListener mListener;
    OnUploadImgClickListener mUploadImgClickListener;
    /**
     * True after the user removes the shown upload image, until refreshImg supplies a new one.
     * Each upload callback receives it.
     */
    boolean isDel;

    private long wishId;

    public long getWishId() {
        return wishId;
    }

    public void setWishId(long wishId) {
        this.wishId = wishId;
    }

    public OnUploadImgClickListener getUploadImgClickListener() {
        return mUploadImgClickListener;
    }

    public void setUploadImgClickListener(OnUploadImgClickListener uploadImgClickListener) {
        this.mUploadImgClickListener = uploadImgClickListener;
    }

    public LuckyValueTaskAdapter(Context context, List<LuckValueTaskBean> dataList, OnDoTaskClickListener onDoTaskClickListener) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.dataList = dataList;
        this.mListener = onDoTaskClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_get_wish_gift_lucky_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final LuckValueTaskBean bean = ObjectUtil.ifNull(dataList.get(position), new LuckValueTaskBean());
        // Runs first so the status text, background and upload group come from this bean rather
        // than from the recycled holder's last binding.
        setImgRes(holder, bean);
        holder.tvTitle.setText(bean.getTaskTitle());
        holder.tvAward.setText(bean.getTaskAward());

        // With no uploaded image the delete icon is hidden, but ivAddImg is not reset and keeps
        // whatever it last showed. A non-empty URL is loaded, with the placeholder shown on
        // failure.
        if (TextUtils.isEmpty(bean.getUploadImg())) {
            holder.ivDel.setVisibility(View.GONE);
        } else {
            holder.ivDel.setVisibility(View.VISIBLE);
            GlideArms.with(mContext)
                    .load(bean.getUploadImg())
                    .error(R.drawable.public_placeholder_img)
                    .into(holder.ivAddImg);
        }

        // The listeners are replaced on every bind and capture this bean. The position is read at
        // click time, so a row that has moved still routes by its current index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Row 0 opens the upload picker once its task is finished or the wish is shared, and
            // returns without starting the task. Otherwise a row starts its task while unfinished,
            // and row 1 always does. Example: row 0 unfinished and unshared falls through to
            // doTaskClicked; row 1 finished still calls it; row 2 finished does nothing.
            @SingleClick(1000)
            @Override
            public void onClick(View v) {
                //上传图片 已分享的也可上传
                if (holder.getAdapterPosition() == 0 && mUploadImgClickListener != null && (bean.isFinish() || isShare())) {
                    mUploadImgClickListener.uploadImgClick(isDel);
                    return;
                }
                //做任务 任务未完成可继续做任务
                if (mListener != null && (holder.getAdapterPosition() == 1 || !bean.isFinish())) {
                    mListener.doTaskClicked(bean, holder.getAdapterPosition());
                }
            }
        });
        // Tapping the image reaches the upload listener whatever the task state or row.
        holder.ivAddImg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (mUploadImgClickListener != null) {
                    mUploadImgClickListener.uploadImgClick(isDel);
                }
            }
        });
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // One flag serves the whole adapter. The bean's upload image is cleared as well as
                // the shown one.
                isDel = true;
                bean.setUploadImg(null);
                holder.ivDel.setVisibility(View.GONE);
                // The add icon replaces the image. No listener is told now; the next upload tap
                // reports the removal through isDel.
                GlideArms.with(mContext)
                        .load(R.drawable.chess_add_img_icon)
                        .into(holder.ivAddImg);
            }
        });
    }

    /**
     * Hides the upload group first, so only the share task (id 0) shows it, even on a recycled
     * holder. Ids 0 to 2 pick background and status colour from the finished flag. Id 3 is styled
     * the same either way, and any other id leaves the views as last bound.
     */
    private void setImgRes(ViewHolder holder, LuckValueTaskBean bean) {
        boolean finish = bean.isFinish();
        holder.uploadImgGroup.setVisibility(View.GONE);
        switch (bean.getTaskId()) {
            case 0://分享
                holder.ivBg.setImageResource(finish ? R.drawable.home_gift_share_bg2 : R.drawable.home_gift_share_bg);
                holder.uploadImgGroup.setVisibility(View.VISIBLE);
                holder.tvStatus.setTextColor(ArmsUtils.getColor(mContext, finish ? R.color.public_color_909090 : R.color.public_color_FFFD5454));
                String status = null;
                if (finish) {
                    status = "已完成";
                } else {
                    // An unfinished share task whose wish was already shared asks for an upload
                    // instead of another share.
                    status = isShare() ? "上传" : "分享";
                }
                holder.tvStatus.setText(status);
                break;
            case 1://视频
                holder.ivBg.setImageResource(finish ? R.drawable.home_gift_video_bg2 : R.drawable.home_gift_video_bg);
                holder.tvStatus.setTextColor(ArmsUtils.getColor(mContext, finish ? R.color.public_color_909090 : R.color.public_color_F5A623));
                holder.tvStatus.setText(finish ? "已完成" : "观看");
                break;
            case 2://小票
                holder.ivBg.setImageResource(finish ? R.drawable.home_gift_ticket_bg2 : R.drawable.home_gift_ticket_bg);
                holder.tvStatus.setTextColor(ArmsUtils.getColor(mContext, finish ? R.color.public_color_909090 : R.color.public_color_FCC01E));
                holder.tvStatus.setText(finish ? "已完成" : "使用");
                break;
            case 3://邀请
                holder.tvStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_FFFD5454));
                holder.ivBg.setImageResource(R.drawable.home_gift_invitation_bg);
                holder.tvStatus.setText("邀请");
                break;
        }
    }

    /**
     * 获取是否已分享过心愿单
     */
    final boolean isShare() {
        // Reads preferences on every call, so a share recorded elsewhere takes effect on the next
        // bind or click. The key joins the prefix, the user id and wishId with no separator, so
        // wishId should be set before rows bind; an absent key reads as false.
        Integer userId = new UserInfoManageUtil(mContext).getUserId();
        return AppSP.getBoolean(mContext, "wish_share" + userId + wishId, false);
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise every row is rebound.
     */
    public void refreshState(List<LuckValueTaskBean> data) {
        if (data == null)
            return;
        this.dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Expects the upload row at index 0 of a non-empty list. It resets isDel because the new image
     * replaces the deleted one, and rebinds only that row.
     */
    public void refreshImg(String img) {
        if (dataList != null) {
            isDel = false;
            dataList.get(0).setUploadImg(img);
            notifyItemChanged(0);
        }
    }

    public interface OnUploadImgClickListener {
        void uploadImgClick(boolean isDel);
    }

    public interface OnDoTaskClickListener {
        void doTaskClicked(LuckValueTaskBean bean, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;
        TextView tvTitle;
        TextView tvAward;
        TextView tvStatus;
        Group uploadImgGroup;
        ImageView ivAddImg;
        ImageView ivDel;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivBg = view.findViewById(R.id.iv_task_bg);
            tvTitle = view.findViewById(R.id.tv_task_title);
            tvAward = view.findViewById(R.id.tv_award);
            tvStatus = view.findViewById(R.id.tv_status);
            uploadImgGroup = view.findViewById(R.id.upload_img_group);
            ivAddImg = view.findViewById(R.id.iv_add_img);
            ivDel = view.findViewById(R.id.iv_del);
        }


    }
}
