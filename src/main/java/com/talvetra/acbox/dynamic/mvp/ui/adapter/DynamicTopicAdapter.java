/*
 * Shows a list of TopicBean items. Each row is inflated from dynamic_item_topic and shows an icon
 * and the topic name prefixed with "#". Clicking a row builds a DynamicTopicAdapter$1, which
 * passes that row's bean to the OnClickTopicListener given to the constructor.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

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
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TopicEnum;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.dynamic.R;

import java.util.List;

public class DynamicTopicAdapter extends RecyclerView.Adapter<DynamicTopicAdapter.ViewHolder> {

    /**
     * This field is package-private because DynamicTopicAdapter$1 reads it directly. It may be
     * null, in which case clicks are ignored.
     */
    OnClickTopicListener mListener;
    private Context mContext;
    /**
     * The caller's list is stored as given, and a null list yields zero items.
     */
    private List<TopicBean> dataList;
    private LayoutInflater mInflater;

    public DynamicTopicAdapter(List<TopicBean> dataList, Context mContext, OnClickTopicListener listener) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.mListener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.dynamic_item_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry is replaced by a fresh TopicBean, so the getters below are called on a real
        // object.
        TopicBean bean = ObjectUtil.ifNull(dataList.get(position), new TopicBean());
        // getTopic may return null, and that case only skips the local-image fallback.
        TopicEnum mTopic = TopicEnum.getTopic(bean.getTopicId());
        // A recycled holder may still have a load pending for an earlier row. Clearing it first
        // keeps that row's image from landing here.
        GlideArms.with(mContext).clear(holder.topicImg);
        // A non-empty network icon wins. The local drawable is used, as a background, only when
        // the icon is empty and the topic id maps to an enum value.
        if (!TextUtils.isEmpty(bean.getIco())) {
            GlideArms.with(mContext)
                    .load(bean.getIco())
                    .into(holder.topicImg);
        } else if (mTopic != null) {
            //网络图片没有，走本地图片
            holder.topicImg.setBackgroundResource(mTopic.getImgId());
        }
        // For example, the name "Travel" becomes "#Travel", and a null name becomes "#null".
        holder.tvTopic.setText(String.format("#%s", bean.getName()));
        // A new listener is created on every bind so the click reports the bean bound to this
        // position now, not one from an earlier use of the recycled view.
        holder.itemView.setOnClickListener(new DynamicTopicAdapter$1(this, bean));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public interface OnClickTopicListener {
        void onClickedTopic(TopicBean bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTopic;
        ImageView topicImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvTopic = (TextView) itemView.findViewById(R.id.tv_topic);
            topicImg = itemView.findViewById(R.id.iv_topic_ico);
        }
    }
}
