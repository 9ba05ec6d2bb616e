/*
 * RecyclerView adapter listing topics for the user to pick from. Each row shows an icon chosen by
 * mapping the bean's topic id through TopicEnum, plus the topic name prefixed with "#". A tap on a
 * row hands that row's TopicBean to the listener given at construction. The list is kept by
 * reference, not copied.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.mvp.model.entity.TopicEnum;

import java.util.List;

import cn.leo.click.SingleClick;

public class ChooseTopicAdapter extends RecyclerView.Adapter<ChooseTopicAdapter.ViewHolder> {
    /**
     * May be null; clicks are then ignored.
     */
    ChooseTopicAdapter.OnTopicItemClickListener mListener;
    private LayoutInflater mInflater;

    public interface OnTopicItemClickListener {
        void onTopicItemClicked(TopicBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTopicName;
        ImageView ivTopicIco;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTopicName = itemView.findViewById(R.id.tv_topic_name);
            ivTopicIco = itemView.findViewById(R.id.iv_topic_ico);
        }
    }

    private List<TopicBean> dataList;

    /**
     * The inflater is built once from the given context and reused for every row.
     */
    public ChooseTopicAdapter(List<TopicBean> data, Context context, ChooseTopicAdapter.OnTopicItemClickListener listener) {
        dataList = data;
        mListener = listener;
        // Reused by onCreateViewHolder for each row, rather than building an inflater each time.
        mInflater = LayoutInflater.from(context);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = mInflater.inflate(R.layout.dynamic_item_topic_list, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The row's item is passed through ObjectUtil.ifNull with a fresh TopicBean as the
        // alternative, so binding works on an empty bean rather than the raw entry.
        final TopicBean bean = ObjectUtil.ifNull(dataList.get(i), new TopicBean());
        // getTopic falls back to ZONGHE for unknown ids, so every row gets some icon.
        TopicEnum topic = TopicEnum.getTopic(bean.getTopicId());
        if (topic != null) {
            viewHolder.ivTopicIco.setBackgroundResource(topic.getImgId());
        }
        // A topic named "刀塔霸业" shows as "#刀塔霸业".
        viewHolder.tvTopicName.setText(String.format("#%s", bean.getName()));
        // The listener captures this bind's bean, so a tap reports the item bound most recently to
        // this view.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTopicItemClicked(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

}
