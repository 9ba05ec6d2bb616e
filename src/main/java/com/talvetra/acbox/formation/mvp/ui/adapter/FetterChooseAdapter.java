/*
 * Shows a checkable list of FetterBean names, each tinted by FetterUtils.getColorId, with a
 * selected or grey indicator. A row tap flips the bean's own checked flag, redraws the indicator,
 * recomputes isCheckedAll and then calls FetterChooseActivity.setCheckedAllStatus so the activity
 * can refresh. isCheckedAll and hasChecked both scan the current list on demand. notify and
 * refreshCheckStatus swap the list and rebind everything.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.mvp.ui.activity.FetterChooseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: FetterChooseAdapter
 */

public class FetterChooseAdapter extends RecyclerView.Adapter<FetterChooseAdapter.ViewHolder> {

    private ArrayList<FetterBean> mList;
    private FetterChooseActivity mContext;
    /**
     * Both flags cache the last scan result and are recomputed on every call to the matching
     * method.
     */
    private boolean isCheckedAll;
    private boolean hasChecked;

    public FetterChooseAdapter(ArrayList<FetterBean> mList, FetterChooseActivity activity) {
        // Only the constructor turns a null argument into an empty list; notify and
        // refreshCheckStatus store whatever they receive.
        this.mList = mList != null ? mList : new ArrayList<>();
        mContext = new WeakReference<>(activity).get();
    }

    public void notify(ArrayList<FetterBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fetter_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FetterBean data = mList.get(position);
        holder.tvName.setText(data.getFetterName());
        holder.tvName.setTextColor(FetterUtils.getColorId(data));
        holder.llCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag lives on the bean, so it survives view recycling and is seen by
                // getCheckedList.
                data.setChecked(!data.isChecked());
                holder.cbTag.setBackground(data.isChecked() ? ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_selected) : ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_select_gray));
                isCheckedAll();
                // isCheckedAll runs first, so the cached field is current when the activity
                // callback runs.
                mContext.setCheckedAllStatus();
            }
        });
        // Also set on each bind, so a recycled row shows its own bean's state.
        holder.cbTag.setBackground(data.isChecked() ? ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_selected) : ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_select_gray));

    }

    /**
     * An empty list returns true. With [checked, unchecked], the scan stops at the second item and
     * returns false.
     */
    public boolean isCheckedAll() {
        isCheckedAll = true;
        for (FetterBean data : mList) {
            if (!data.isChecked()) {
                isCheckedAll = false;
                break;
            }
        }
        return isCheckedAll;
    }

    /**
     * An empty list returns false; the scan stops at the first checked item.
     */
    public boolean hasChecked() {
        hasChecked = false;
        for (FetterBean data : mList) {
            if (data.isChecked()) {
                hasChecked = true;
                break;
            }
        }
        return hasChecked;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Returns every item, checked or not, so callers must filter on isChecked.
     */
    public List<FetterBean> getCheckedList() {
        return mList != null ? mList : new ArrayList<>();
    }

    public void refreshCheckStatus(ArrayList<FetterBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llCheck;
        TextView tvName;
        ImageView cbTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llCheck = itemView.findViewById(R.id.ll_check);
            tvName = itemView.findViewById(R.id.tv_tag_name);
            cbTag = itemView.findViewById(R.id.cb_tag);
        }
    }
}
