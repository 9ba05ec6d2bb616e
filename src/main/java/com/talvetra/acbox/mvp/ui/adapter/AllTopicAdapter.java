/*
 * Shows a vertical list of topic sections, one row per TopicAllBean, where each row hosts its own
 * nested RecyclerView driven by a new TopicAdapter. The outer adapter holds the section list and
 * the shared follow map, and every bind hands the row's bean and the current map down to the
 * nested adapter. Selection and click events raised inside the nested adapters are forwarded up
 * through this adapter's own listener interfaces, so a caller registers once here instead of on
 * each section.
 */
package com.talvetra.acbox.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.bean.TopicAllBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllTopicAdapter extends RecyclerView.Adapter {

    private OnTopicSelectedListener mOnTopicSelectedListener;
    private OnTopicClickListener mOnTopicClickListener;
    /**
     * Shared by reference with every nested TopicAdapter on bind; it stays null until
     * updateFollowTopicMap is called, and while it is null the nested adapters get no map at all.
     */
    private Map<Integer, Integer> mFollowTopicMap;
    private List<TopicAllBean> dataList;
    private Context mContext;
    private boolean mIsAppUp;

    /**
     * Keeps the caller's list object rather than a copy, so updateList later clears and refills
     * that same list; a null list is swapped for an empty one so updateList never works on null.
     */
    public AllTopicAdapter(List<TopicAllBean> dataList, Context mContext, boolean isAppUp) {
        this.dataList = dataList;
        this.mIsAppUp = isAppUp;
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.mContext = mContext;
    }

    public void updateList(List<TopicAllBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row, which rebuilds each nested adapter and hands it this map.
     */
    public void updateFollowTopicMap(Map<Integer, Integer> map) {
        this.mFollowTopicMap = map;
        notifyDataSetChanged();
    }

    public void setOnTopicSelectedListener(OnTopicSelectedListener onTopicSelectedListener) {
        this.mOnTopicSelectedListener = onTopicSelectedListener;
    }

    public void setOnTopicClickListener(OnTopicClickListener onTopicClickListener) {
        this.mOnTopicClickListener = onTopicClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new AllTopicAdapter.ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_all_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ListViewHolder listViewHolder = (ListViewHolder) holder;
        TopicAllBean topicAllBean = dataList.get(position);
        // A new nested adapter is built on every bind and starts empty because its null list
        // becomes an empty one; the anonymous listeners read this adapter's listener fields only
        // when an event fires, so a listener set after binding still receives events.
        TopicAdapter adapter = new TopicAdapter(null, mContext, mIsAppUp);

        adapter.setOnTopicSelectedListener(new TopicAdapter.OnTopicSelectedListener() {
            @Override
            public void onTopicSelected(int topicID) {
                if (mOnTopicSelectedListener != null) {
                    mOnTopicSelectedListener.onTopicSelected(topicID);
                }
            }

            @Override
            public void onTopicRemoved(int topicID) {
                if (mOnTopicSelectedListener != null) {
                    mOnTopicSelectedListener.onTopicRemoved(topicID);
                }
            }
        });
        adapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onTopicClick(int topicID) {
                if (mOnTopicClickListener != null) {
                    mOnTopicClickListener.onTopicClick(topicID);
                }
            }
        });
        listViewHolder.rvList.setLayoutManager(new LinearLayoutManager(mContext));

        listViewHolder.rvList.setAdapter(adapter);
        // Fills the nested adapter with two rows, the section title and its topic grid, before the
        // follow map is applied.
        adapter.updateList(topicAllBean);

        if (mFollowTopicMap != null) {
            adapter.updateFollowTopicMap(mFollowTopicMap);
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvList;

        public ListViewHolder(@NonNull View view) {
            super(view);
            rvList = view.findViewById(R.id.rv_list);
        }
    }

    public interface OnTopicSelectedListener {
        void onTopicSelected(int topicID);
        void onTopicRemoved(int topicID);
    }

    public interface OnTopicClickListener {
        void onTopicClick(int topicID);
    }

}
