/*
 * Lists equipment items. Each row shows the item's name and its picture, loaded with GlideArms,
 * with the shared placeholder shown while loading and on error. A null list yields no rows, and a
 * null entry falls back to a new EquipmentBean through ObjectUtil.ifNull.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.talvetra.acbox.commonres.bean.EquipmentBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.formation.R;

import java.util.List;

/**
 * 搭配中的装备适配器
 */
public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.ViewHolder> {

    private Context mContext;
    private List<EquipmentBean> dataList;

    public EquipmentAdapter(List<EquipmentBean> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent without attaching it, so the row gets the parent's layout params
        // while RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.formation_item_equipment_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EquipmentBean bean = ObjectUtil.ifNull(dataList.get(position), new EquipmentBean());
        holder.tvName.setText(bean.getName());
        GlideArms.with(mContext)
                .load(ObjectUtil.ifNull(bean.getPic()))
                .placeholder(R.drawable.public_placeholder_img)
                .error(R.drawable.public_placeholder_img)
                .into(holder.img);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tv_equipment_name);
        }
    }
}
