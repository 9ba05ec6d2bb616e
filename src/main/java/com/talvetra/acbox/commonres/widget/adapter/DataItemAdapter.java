/*
 * Shows a list of DataItem entries as rows of icon and title, inflating item_data_view for each
 * row and loading the icon with GlideArms. Each bind attaches a new DataItemClickListener carrying
 * this adapter, the item and its action code, so a tap can reach both the adapter's context and
 * the item's data.
 */
package com.talvetra.acbox.commonres.widget.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DataItem;

import java.util.ArrayList;
import java.util.List;

public class DataItemAdapter extends RecyclerView.Adapter {

    private List<DataItem> dataList;
    /**
     * Package-visible so DataItemClickListener can use it when a tap starts an activity or logs an
     * event; inflation and icon loading use the same context.
     */
    Context mContext;

    public DataItemAdapter(List<DataItem> dataList, Context mContext) {
        this.dataList = dataList;
        // A null list is replaced by an empty one, so getItemCount and get(position) never meet
        // null.
        if (this.dataList == null){
            this.dataList = new ArrayList<>();
        }
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_data_view, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only ListViewHolder instances are bound; a holder of any other type is left as it is.
        if(holder instanceof ListViewHolder){
            ListViewHolder listViewHolder = (ListViewHolder)holder;
            final DataItem item = dataList.get(position);
            listViewHolder.tvData.setText(item.getTitle());
            final int action = item.getAction();
            // A new listener is set on every bind, replacing the one from the row's earlier
            // position, so a recycled row never taps through to a stale item.
            listViewHolder.llData.setOnClickListener(new DataItemClickListener(this, action, item));

            GlideArms.with(mContext).load(item.getIcon()).into(listViewHolder.ivData);
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null? dataList.size() : 0;
    }

    class ListViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivData;
        private LinearLayout llData;
        private TextView tvData;

        public ListViewHolder(@NonNull View view) {
            super(view);
            llData = view.findViewById(R.id.ll_data);
            ivData = view.findViewById(R.id.iv_data);
            tvData = view.findViewById(R.id.tv_data);
        }
    }


}
