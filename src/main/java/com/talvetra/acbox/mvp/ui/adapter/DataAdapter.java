/*
 * Lists DataBean items, one row per bean, each bound to the DataView widget found in the item
 * layout; binding hands the bean to that widget and sets nothing else on the row.
 */
package com.talvetra.acbox.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.bean.DataBean;
import com.talvetra.acbox.commonres.widget.DataView;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter extends RecyclerView.Adapter {
    private List<DataBean> dataList;
    private Context mContext;

    /**
     * A null list becomes an empty one; otherwise the caller's list object is kept as is, so later
     * changes to it show only after the caller notifies this adapter.
     */
    public DataAdapter(List<DataBean> dataList,Context mContext) {
        this.dataList = dataList;
        if(this.dataList==null){
            this.dataList = new ArrayList<>();
        }
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_fragment_data, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder as a ListViewHolder, so this check only
        // guards the cast.
        if(holder instanceof ListViewHolder){
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            DataBean dataBean = dataList.get(position);
            listViewHolder.dataView.setDataBean(dataBean);
        }
    }

    @Override
    public int getItemCount() {
        return dataList!=null ? dataList.size() : 0;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        private DataView dataView;

        public ListViewHolder(@NonNull View view) {
            super(view);
            dataView = view.findViewById(R.id.dataview);
        }
    }
}
