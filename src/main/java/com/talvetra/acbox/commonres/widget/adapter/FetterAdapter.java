/*
 * Shows DotaFetterBean entries as rows of name plus current and needed level, on a background
 * drawable that marks whether the bond is triggered. Each view holder gets one FetterClickListener
 * when it is created, and that listener reports taps to the OnFetterClickListener given at
 * construction. notifyDisplay replaces the list with FetterUtils' filtered result and redraws
 * every row.
 */
package com.talvetra.acbox.commonres.widget.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.widget.interfaces.OnFetterClickListener;

import java.util.ArrayList;
import java.util.List;

public class FetterAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<DotaFetterBean> mEntityList;
    /**
     * Package-visible so FetterClickListener can read it; may be null, and then taps do nothing.
     */
    OnFetterClickListener mOnFetterClickListener;

    public FetterAdapter(Context context, List<DotaFetterBean> entity, OnFetterClickListener onFetterClickListener) {
        mContext = context;
        mEntityList = entity;
        mOnFetterClickListener = onFetterClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.public_item_fetter, parent, false);
        return new DemoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DotaFetterBean entity = mEntityList.get(position);
        DemoViewHolder demoViewHolder = (DemoViewHolder) holder;
        // A name " Warrior " at level 2 of 3 shows as "Warrior2/3": trim drops the outer spaces,
        // and no separator is put before the count.
        demoViewHolder.mText.setText(entity.getFetterName().trim() + entity.getCurrentLevelNum() + "/" + entity.getNeedLevelNum());
        // The background is set in both branches, so a recycled row never keeps the previous
        // item's highlight.
        if (entity.isTrigger()){
            demoViewHolder.mTtem.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_shape_bg_has_fetter));
        }else{
            demoViewHolder.mTtem.setBackground(ArmsUtils.getDrawablebyResource(mContext, R.drawable.public_shape_bg_no_fetter));
        }
    }

    @Override
    public int getItemCount() {
        return mEntityList.size();
    }

    class DemoViewHolder extends RecyclerView.ViewHolder {
        private TextView mText;
        private LinearLayout mTtem;
        public DemoViewHolder(View view) {
            super(view);
            mText = (TextView) view.findViewById(R.id.item_text);
            mTtem = (LinearLayout) view.findViewById(R.id.item);
            // The listener is attached once per holder rather than on each bind; this is enough
            // because the click passes no row data.
            mTtem.setOnClickListener(new FetterClickListener(this, FetterAdapter.this));
        }

    }

    public void notifyDisplay(List<DotaFetterBean> fetterList){
        // The list passed in must be an ArrayList because of this cast. The adapter then shows
        // FetterUtils' result, not the given list.
        mEntityList = FetterUtils.getSelectedSwimFetterBeanList((ArrayList<DotaFetterBean>)fetterList);
        notifyDataSetChanged();
    }

}
