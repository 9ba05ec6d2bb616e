/*
 * Shows a RecyclerView list of topics as icons, one row per TopicBean, and tracks which topic id
 * is checked. onBindViewHolder gives each row its unchecked icon, or the checked icon when its id
 * equals checkedId. It also attaches a ChooseTopicAdapter$1 listener that reports the topic to
 * mListener and updates the icon and checkedId. checkedId starts at 0, so topic 0 is bound as
 * checked until setCheckedId is called.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;

import java.util.List;

public class ChooseTopicAdapter extends RecyclerView.Adapter<ChooseTopicAdapter.ViewHolder> {

    private List<TopicBean> dataList;
    /**
     * Package-private so the click listener in ChooseTopicAdapter$1 can read it. It may be null,
     * in which case clicks do nothing.
     */
    OnTopicItemClickListener mListener;
    private LayoutInflater mInflater;
    private int checkedId;

    public int getCheckedId() {
        return checkedId;
    }

    public void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    public ChooseTopicAdapter(List<TopicBean> data, Context context, OnTopicItemClickListener listener){
        this.dataList = data;
        this.mListener = listener;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.public_item_topic_list, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TopicBean t = ObjectUtil.ifNull(dataList.get(position), new TopicBean());
        // The unchecked icon is always set first and then replaced when the row is checked, so a
        // recycled holder never keeps a stale checked icon.
        holder.ivTopicIco.setBackgroundResource(getImgRes(t.getTopicId()));
        if(t.getTopicId() == checkedId){
            holder.ivTopicIco.setBackgroundResource(getCheckedImgRes(t.getTopicId()));
        }
        holder.itemView.setOnClickListener(new ChooseTopicAdapter$1(this, t, holder));
    }

    /**
     * Maps topic ids 0 to 7 to the _gray_mini drawables. Any other id yields 0, which
     * setBackgroundResource treats as removing the background.
     */
    private int getImgRes(int topicId){
        switch (topicId){
            case 0:
                return R.drawable.potic_zonghe_gray_mini;
            case 1:
                return R.drawable.potic_youlang_gray_mini;
            case 2:
                return R.drawable.potic_duoduo_gray_mini;
            case 3:
                return R.drawable.potic_daota_gray_mini;
            case 4:
                return R.drawable.potic_yundingzhiyi_gray_mini;
            case 5:
                return R.drawable.potic_chichao_gray_mini;
            case 6:
                return R.drawable.potic_300_gray_mini;
            case 7:
                return R.drawable.potic_wangzhe_gray_mini;
            default:
                return 0;
        }
    }

    /**
     * Uses the same id range as getImgRes but returns the checked drawables. It is package-private
     * so the click listener can call it.
     */
    final int getCheckedImgRes(int topicId){
        switch (topicId){
            case 0:
                return R.drawable.potic_zonghe_mini;
            case 1:
                return R.drawable.potic_youlang_mini;
            case 2:
                return R.drawable.potic_duoduo_mini;
            case 3:
                return R.drawable.potic_daota_mini;
            case 4:
                return R.drawable.potic_yundingzhiyi_mini;
            case 5:
                return R.drawable.potic_chichao_mini;
            case 6:
                return R.drawable.potic_300_mini;
            case 7:
                return R.drawable.potic_wangzhe_mini;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than throwing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Holds the single icon view of a row, looked up once when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivTopicIco;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivTopicIco = itemView.findViewById(R.id.iv_topic_ico);
        }
    }

    public interface OnTopicItemClickListener{
        void onTopicItemClicked(TopicBean val);
    }
}
