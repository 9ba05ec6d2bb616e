/*
 * Renders one or more topic sections as a flat list whose entries alternate between a String
 * title, shown as a head row, and a List<TopicType>, shown as a row hosting a two-column grid.
 * getItemViewType picks the layout from each entry's runtime type, and onBindViewHolder casts back
 * to that same type, so an entry of any other type would fail the cast. Each grid row gets a new
 * TopicItemAdapter carrying the mode flag and the follow map held here, and events from those
 * grids are forwarded to this adapter's listeners.
 */
package com.talvetra.acbox.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.bean.TopicAllBean;
import com.talvetra.acbox.commonres.bean.TopicType;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each String title is a head row; the List<TopicType> after it is shown as a two-column grid.
 */
public class TopicAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; any code
     * other than ITEM_HEAD gets the list layout.
     */
    public static final int ITEM_HEAD = 0;
    public static final int ITEM_LIST = 1;
    private boolean mIsAppUp;
    private List<Object> dataList;
    private Map<Integer, Integer> mFollowTopicMap;
    private Context mContext;
    private OnTopicSelectedListener mOnTopicSelectedListener;
    private OnTopicClickListener mOnTopicClickListener;

    /**
     * This constructor leaves mIsAppUp false, so grids built from it use the follow-map mode of
     * TopicItemAdapter.
     */
    public TopicAdapter(List<Object> dataList, Context mContext) {
        this.dataList = dataList;
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.mContext = mContext;
    }

    public TopicAdapter(List<Object> dataList, Context mContext, boolean isAppUpst) {
        this.mIsAppUp = isAppUpst;
        this.dataList = dataList;
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.mContext = mContext;
    }

    public void setOnTopicSelectedListener(OnTopicSelectedListener onTopicSelectedListener) {
        this.mOnTopicSelectedListener = onTopicSelectedListener;
    }

    public void setOnTopicClickListener(OnTopicClickListener onTopicClickListener) {
        this.mOnTopicClickListener = onTopicClickListener;
    }

    /**
     * Rebinds every row; each grid row then builds a new TopicItemAdapter that receives this map.
     */
    public void updateFollowTopicMap(Map<Integer, Integer> map) {
        this.mFollowTopicMap = map;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEAD) {
            return new HeadViewHolder(LayoutInflater.from(mContext).inflate(R.layout.app_topic_head, parent, false));
        }
        return new ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.app_topic_list, parent, false));
    }

    /**
     * Replaces the content with exactly two entries: the title at 0 and its topic list at 1.
     * list must not be null.
     */
    public void updateList(TopicAllBean list) {
        // Clearing first keeps earlier sections from piling up when the same adapter is refilled.
        dataList.clear();
        dataList.add(list.getTitle());
        dataList.add(list.getTopicTypeList());
        notifyDataSetChanged();
    }

    /**
     * Appends a section after those already held without clearing; two calls with sections A and B
     * give A title, A list, B title, B list, four rows in all.
     */
    public void updateList(TopicAllBean list, boolean one) {
        dataList.add(list.getTitle());
        dataList.add(list.getTopicTypeList());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // This cast relies on head positions holding the title String.
            String headName = (String) dataList.get(position);
            headViewHolder.tvTopicName.setText(headName);
        } else if (holder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            // Unchecked cast: every position that is not a String holds a List<TopicType>.
            List<TopicType> topicTypes = (List<TopicType>) dataList.get(position);
            // The layout manager and inner adapter are rebuilt on every bind, so a recycled row
            // never keeps the grid of the section it showed before.
            listViewHolder.rvTopic.setLayoutManager(new GridLayoutManager(mContext, 2));
            TopicItemAdapter adapter = new TopicItemAdapter(topicTypes, mContext, mIsAppUp);
            listViewHolder.rvTopic.setAdapter(adapter);
            if (mFollowTopicMap != null) {
                adapter.updateFollow(mFollowTopicMap);
            }
            // 9 dp converted to pixels for the current screen density, used as the gap between
            // grid cells.
            int space = DisplayUtils.dip2px(mContext, 9);
            // The holder's RecyclerView survives recycling and keeps its decorations, so adding
            // one on every bind would stack the spacing; the count check adds it once per view.
            if (listViewHolder.rvTopic.getItemDecorationCount() == 0) {
                listViewHolder.rvTopic.addItemDecoration(new GridSpacingItemDecoration(2, space, false));
            }
            // Both listeners wrap this adapter's fields, read when the event fires, and drop the
            // event while the field is null.
            adapter.setOnTopicClickListener(new TopicItemAdapter.OnTopicClickListener() {
                @Override
                public void onTopicClick(int topicID) {
                    if (mOnTopicClickListener != null) {
                        mOnTopicClickListener.onTopicClick(topicID);
                    }
                }
            });
            adapter.setOnTopicSelectedListener(new TopicItemAdapter.OnTopicSelectedListener() {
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
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }


    /**
     * Positions holding a String title are head rows; every other position uses the list layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position) instanceof String) {
            return ITEM_HEAD;
        } else {
            return ITEM_LIST;
        }
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rvTopic;

        public ListViewHolder(@NonNull View view) {
            super(view);
            rvTopic = view.findViewById(R.id.rv_topic);
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTopicName;

        HeadViewHolder(@NonNull View view) {
            super(view);
            tvTopicName = view.findViewById(R.id.tv_topic_name);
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
