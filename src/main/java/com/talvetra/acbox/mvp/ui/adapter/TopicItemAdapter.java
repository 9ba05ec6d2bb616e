/*
 * Shows the topics of one section as TopicView cells and reports the user's choices by topic ID,
 * with mIsAppUp picking between two modes. With it set, the adapter holds the selection itself: a
 * tap on either click target flips the cell's selected state and reports the new state, and a
 * fixed set of IDs is flipped once on first bind. With it clear, the selected state is read from
 * the follow map on each bind, and taps only report an intent, leaving the cell's state to the
 * next bind.
 */
package com.talvetra.acbox.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvetra.acbox.R;
import com.talvetra.acbox.commonres.bean.TopicAllBean;
import com.talvetra.acbox.commonres.bean.TopicType;
import com.talvetra.acbox.commonres.widget.TopicView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TopicItemAdapter extends RecyclerView.Adapter {

    private boolean mIsAppUp;
    /**
     * Only read when mIsAppUp is false; a topic counts as followed when its ID is a key, and the
     * values are never read here.
     */
    private Map<Integer, Integer> mFollowTopicMap;
    private List<TopicType> dataList;
    private Context mContext;
    private OnTopicSelectedListener mOnTopicSelectedListener;
    private OnTopicClickListener mOnTopicClickListener;
    /**
     * IDs from the fixed default set that this adapter instance has already flipped on bind;
     * Set.add returns false for a repeat, which is what limits the flip to once.
     */
    private final Set<Integer> mDefaultAppliedIds = new HashSet<>();

    public TopicItemAdapter(List<TopicType> dataList, Context mContext, boolean isAppUp) {
        this.mIsAppUp = isAppUp;
        this.dataList = dataList;
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.mContext = mContext;
    }

    /**
     * Same as the three-argument constructor but presets the follow map, so the first bind already
     * reflects it without a call to updateFollow.
     */
    public TopicItemAdapter(List<TopicType> dataList, Context mContext,boolean isAppUp, Map<Integer, Integer> followTopicMap) {
        this.mIsAppUp = isAppUp;
        this.dataList = dataList;
        this.mFollowTopicMap = followTopicMap;
        if (this.dataList == null) {
            this.dataList = new ArrayList<>();
        }
        this.mContext = mContext;
    }

    public void updateFollow(Map<Integer, Integer> map) {
        this.mFollowTopicMap = map;
        notifyDataSetChanged();
    }

    public void setOnTopicClickListener(OnTopicClickListener onTopicClickListener) {
        this.mOnTopicClickListener = onTopicClickListener;
    }

    public void setOnTopicSelectedListener(OnTopicSelectedListener onTopicSelectedListener) {
        this.mOnTopicSelectedListener = onTopicSelectedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.app_topic_list_item, parent, false));
    }

    /**
     * Appends the section's topics to those already held rather than replacing them.
     */
    public void updateList(TopicAllBean list) {
        dataList.addAll(list.getTopicTypeList());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListViewHolder) {
            final ListViewHolder listViewHolder = (ListViewHolder) holder;
            final TopicType topicType = dataList.get(position);
            // Captured as final so the click handlers created below report the ID of the topic
            // bound now.
            final int topicId = topicType.getTopicId();
            listViewHolder.topicView.setTopicImg(topicType.getIco(), topicType.getTopicId());
            listViewHolder.topicView.setTopicName(topicType.getName());
            // The selected marker is made visible on every cell in both modes.
            listViewHolder.topicView.setIvSelectedVisibility(true);
            listViewHolder.topicView.setIvSelectedState(listViewHolder.topicView.getSelectedState());
            if (mIsAppUp) {
                // Runs only on the first bind of each of these IDs: flips the state and reports
                // the new state to the listener.
                if ((topicId == 0 || topicId == 10 || topicId == 4 || topicId == 2 || topicId == 7)
                        && mDefaultAppliedIds.add(topicId)) {
                    // Example: on the first bind of topic 4 with the cell showing unselected, the
                    // cell turns selected and onTopicSelected(4) fires; a later bind of 4 finds
                    // the ID already in mDefaultAppliedIds and leaves the cell as it is.
                    listViewHolder.topicView.setIvSelectedState(!listViewHolder.topicView.getSelectedState());
                    if (mOnTopicSelectedListener != null) {
                        if (listViewHolder.topicView.getSelectedState()) {
                            mOnTopicSelectedListener.onTopicSelected(topicId);
                        } else {
                            mOnTopicSelectedListener.onTopicRemoved(topicId);
                        }
                    }
                }
            } else {
                // Selected exactly when the topic ID is a key in the follow map.
                listViewHolder.topicView.setIvSelectedState(mFollowTopicMap != null && mFollowTopicMap.containsKey(topicId));
            }
            // In this mode the item body and the selected marker behave alike: each toggles the
            // cell and reports selected or removed from the state after the toggle.
            if (mIsAppUp) {
                listViewHolder.topicView.setListener(new TopicView.OnItemClickListner() {
                    @Override
                    public void onItemClick() {
                        listViewHolder.topicView.setIvSelectedState(!listViewHolder.topicView.getSelectedState());
                        if (mOnTopicSelectedListener != null) {
                            if (listViewHolder.topicView.getSelectedState()) {
                                mOnTopicSelectedListener.onTopicSelected(topicId);
                            } else {
                                mOnTopicSelectedListener.onTopicRemoved(topicId);
                            }
                        }
                    }
                }, new TopicView.OnSelectedClickListner() {
                    @Override
                    public void onSelectedClick() {
                        listViewHolder.topicView.setIvSelectedState(!listViewHolder.topicView.getSelectedState());
                        if (mOnTopicSelectedListener != null) {
                            if (listViewHolder.topicView.getSelectedState()) {
                                mOnTopicSelectedListener.onTopicSelected(topicId);
                            } else {
                                mOnTopicSelectedListener.onTopicRemoved(topicId);
                            }
                        }
                    }
                });
            } else {
                // Here a tap on the body is a plain click that reports the topic ID and changes no
                // selection.
                listViewHolder.topicView.setListener(new TopicView.OnItemClickListner() {
                    @Override
                    public void onItemClick() {
                        if (mOnTopicClickListener != null) {
                            mOnTopicClickListener.onTopicClick(topicId);
                        }
                    }
                }, new TopicView.OnSelectedClickListner() {
                    @Override
                    public void onSelectedClick() {
                        // The cell is not toggled here, so the report is the opposite of the
                        // current state: a selected topic asks to be removed and an unselected one
                        // asks to be selected; the cell only changes on a later bind from
                        // mFollowTopicMap.
                        if (mOnTopicSelectedListener != null) {
                            if (listViewHolder.topicView.getSelectedState()) {
                                mOnTopicSelectedListener.onTopicRemoved(topicId);
                            } else {
                                mOnTopicSelectedListener.onTopicSelected(topicId);
                            }
                        }
                    }
                });
            }


        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        private TopicView topicView;

        public ListViewHolder(@NonNull View view) {
            super(view);
            topicView = view.findViewById(R.id.topicview);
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
