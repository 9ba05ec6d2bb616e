/*
 * Shows the user's wish gifts as cards with name, descriptions, open time and picture, filled page
 * by page through update. The list given to the constructor is kept by reference, so update clears
 * and appends to that same list when it is not null.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的心愿单
 */
public class MyGiftsAdapter extends RecyclerView.Adapter<MyGiftsAdapter.ViewHolder> {
    private List<WishGiftBean> dataList;
    private LayoutInflater mInflater;
    private Context mContext;

    public MyGiftsAdapter(List<WishGiftBean> list, Context context) {
        this.dataList = list;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_my_gift_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WishGiftBean bean = ObjectUtil.ifNull(dataList.get(position), new WishGiftBean());
        holder.tvName.setText(bean.getGiftName());
        holder.tvDes.setText(bean.getGiftDescription());
        holder.tvInfo.setText(bean.getAcquireAwardDescription());
        holder.tvDate.setText(TimeUtil.getLongBefore(bean.getOpenTime()));

        // Glide shows the placeholder while the picture loads and again if loading fails.
        GlideArms.with(mContext)
                .load(ObjectUtil.ifNull(bean.getGiftPicUrl()))
                .placeholder(R.drawable.public_placeholder_img)
                .error(R.drawable.public_placeholder_img)
                .into(holder.ivBg);
    }

    /**
     * A null page is ignored. A refresh clears first and a load-more appends: with 10 rows shown,
     * a load-more of 5 gives 15 rows, while a refresh with 5 gives 5. The whole list is rebound
     * either way.
     */
    public void update(boolean isLoadMore, List<WishGiftBean> list) {
        if (list == null)
            return;

        // Creates the backing list when the adapter was built with null, so the first page still
        // has a list to go into.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        if (!isLoadMore) {
            dataList.clear();
        }
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows nothing until update.
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBg;
        TextView tvName;
        TextView tvDes;
        TextView tvInfo;
        TextView tvDate;

        public ViewHolder(@NonNull View view) {
            super(view);
            ivBg = view.findViewById(R.id.iv_gift_img);
            tvName = view.findViewById(R.id.tv_gift_name);
            tvDes = view.findViewById(R.id.tv_gift_des);
            tvInfo = view.findViewById(R.id.tv_info);
            tvDate = view.findViewById(R.id.tv_time);
        }

    }
}
