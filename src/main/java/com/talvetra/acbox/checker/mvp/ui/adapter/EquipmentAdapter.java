/*
 * Shows a grid of equipment props and, in the selectable mode, lets the user pick up to five. The
 * four-argument constructor shares a selection list with its caller and reports every accepted
 * change through OnEquipmentClickListener; the three-argument one has no listener, so its rows
 * only show names and images and taps change nothing. Selection is matched by prop id, and each
 * change redraws just the tapped row.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.talvetra.acbox.checker.R;
import com.talvetra.acbox.commonres.bean.PropBean;

import java.util.ArrayList;

import cn.leo.click.SingleClick;

public class EquipmentAdapter extends RecyclerView.Adapter {

    private ArrayList<PropBean> dataList;
    private LayoutInflater mInflater;
    Context mContext;
    /**
     * Shared with the caller, which sees additions and removals directly; it may be null, and then
     * the first tap creates one.
     */
    ArrayList<PropBean> mSelectEquipmentList;
    OnEquipmentClickListener mOnEquipmentClickListener;
    /**
     * True adds the selection mark and click handling on top of the name and image that both modes
     * show.
     */
    private boolean mIsPropList = true;

    public EquipmentAdapter(Context context, ArrayList<PropBean> list, ArrayList<PropBean> selectEquipmentList, OnEquipmentClickListener listener) {
        dataList = list;
        mSelectEquipmentList = selectEquipmentList;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mOnEquipmentClickListener = listener;
    }

    public EquipmentAdapter(Context context, ArrayList<PropBean> list, boolean isPropList) {
        dataList = list;
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mIsPropList = isPropList;
    }

    public void refreshData(ArrayList<PropBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EquipmentViewHolder(mInflater.inflate(R.layout.public_item_equipment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts without a type check, so every holder must come from onCreateViewHolder.
        EquipmentViewHolder vh = (EquipmentViewHolder) holder;
        PropBean bean = dataList.get(position);
        vh.tvEquipmentName.setText(bean.getName());
        if (mIsPropList) {
            GlideArms.with(mContext).load(bean.getPic()).error(R.drawable.public_placeholder_img).into(vh.ivEquipment);
            boolean select = false;
            // Scans the whole selection by prop id; a null selection means no row is marked.
            if (mSelectEquipmentList != null) {
                for (int i = 0; i < mSelectEquipmentList.size(); i++) {
                    PropBean selectBean = mSelectEquipmentList.get(i);
                    if (bean.getPropId() == selectBean.getPropId()) {
                        select = true;
                    }
                }
            }
            // Both visibilities are set because a recycled holder keeps the last row's mark.
            if (select) {
                vh.ivEquipmentSelected.setVisibility(View.VISIBLE);
            } else {
                vh.ivEquipmentSelected.setVisibility(View.GONE);
            }
            vh.rlEquipment.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    if (mOnEquipmentClickListener != null) {
                        if (mSelectEquipmentList != null) {
                            // With five already selected, a tap on an unselected item shows the
                            // limit toast and changes nothing; a selected item can still be removed.
                            if (mSelectEquipmentList.size() >= 5 && !isPropSelected(bean)) {
                                Toast.makeText(mContext, R.string.checker_recommend_equipment_limt, Toast.LENGTH_SHORT).show();
                            } else {
                                // Finds the selected entry with the same id; if several matched,
                                // the last index would be the one removed.
                                boolean isSelected = false;
                                int selectIndex = 0;
                                for (int i = 0; i < mSelectEquipmentList.size(); i++) {
                                    PropBean clickPropBean = mSelectEquipmentList.get(i);
                                    if (bean.getPropId() == clickPropBean.getPropId()) {
                                        isSelected = true;
                                        selectIndex = i;
                                    }
                                }
                                // Toggle: with ids 3 and 7 selected, tapping 7 removes it and
                                // leaves 3, while tapping 9 appends it to give 3 and 9.
                                if (isSelected) {
                                    mSelectEquipmentList.remove(selectIndex);
                                } else {
                                    mSelectEquipmentList.add(bean);
                                }
                                if (mOnEquipmentClickListener != null) {
                                    // The listener gets the same list object, already changed,
                                    // plus the tapped position.
                                    mOnEquipmentClickListener.onEquipmentSelected(mSelectEquipmentList, position);
                                }
                                // Redraws only this row so its selected mark matches the updated
                                // list.
                                notifyItemChanged(position);
                            }
                        } else {
                            // With no list yet, the first tap starts a new one holding just this
                            // prop; the caller's reference is not updated, so the listener's
                            // argument is how the caller receives it.
                            mSelectEquipmentList = new ArrayList<>();
                            mSelectEquipmentList.add(bean);
                            if (mOnEquipmentClickListener != null) {
                                mOnEquipmentClickListener.onEquipmentSelected(mSelectEquipmentList, position);
                            }
                            notifyItemChanged(position);
                        }
                    }
                }
            });
        } else {
            GlideArms.with(mContext).load(bean.getPic()).error(R.drawable.public_placeholder_img).into(vh.ivEquipment);
        }
    }

    /**
     * Linear scan by prop id; the caller has already checked that mSelectEquipmentList is
     * non-null.
     */
    private boolean isPropSelected(PropBean bean) {
        for (PropBean selectBean : mSelectEquipmentList) {
            if (bean.getPropId() == selectBean.getPropId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder {

        ImageView ivEquipmentSelected;
        ImageView ivEquipment;
        RelativeLayout rlEquipment;
        TextView tvEquipmentName;

        public EquipmentViewHolder(@NonNull View itemView) {
            super(itemView);
            ivEquipmentSelected = itemView.findViewById(R.id.iv_equipment_selected);
            ivEquipment = itemView.findViewById(R.id.iv_equipment);
            rlEquipment = itemView.findViewById(R.id.rl_equipment);
            tvEquipmentName = itemView.findViewById(R.id.tv_equipment_name);
        }
    }

    /**
     * Called after each accepted tap with the current selection and the tapped position; not
     * called when the five-item limit rejects a tap.
     */
    public interface OnEquipmentClickListener {
        void onEquipmentSelected(ArrayList<PropBean> selectList, int position);
    }
}
