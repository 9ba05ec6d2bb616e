/*
 * Lists calorie transactions in person_item_calorie_detail_list rows, each with the trade
 * description, a relative time and a signed, coloured amount. The owner feeds pages through
 * refreshList, which either replaces or extends the list and then redraws every row.
 */
package com.talvetra.acbox.person.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.TimeUtil;
import com.talvetra.acbox.person.R;
import com.talvetra.acbox.person.mvp.model.entity.CaloryDetailBean;

import java.util.List;

public class PersonCalorieDetailAdapter extends RecyclerView.Adapter<PersonCalorieDetailAdapter.ViewHolder> {

    /**
     * Null until the first refreshList call, so getItemCount reports 0 and no rows bind before
     * then. Appending assumes an earlier replacing call has already set it.
     */
    private List<CaloryDetailBean> dataList;
    private Context mContext;
    private LayoutInflater mInflater;

    public PersonCalorieDetailAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.person_item_calorie_detail_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CaloryDetailBean bean = ObjectUtil.ifNull(dataList.get(position), new CaloryDetailBean());
        holder.tvName.setText(ObjectUtil.ifNull(bean.getTradeDescription()));
        holder.tvDate.setText(TimeUtil.getLongBefore(bean.getCreateTime()));
        // Positive amounts get a "+" prefix and public_color_f61919; zero and negative amounts use
        // public_color_FF202020 and String.valueOf. For example, 12 shows "+12", -5 shows "-5" and
        // 0 shows "0".
        int calorie = bean.getTradeNum();
        holder.tvCalorie.setTextColor(ArmsUtils.getColor(mContext,calorie > 0 ? R.color.public_color_f61919 : R.color.public_color_FF202020));
        holder.tvCalorie.setText(calorie > 0 ? "+" + calorie : String.valueOf(calorie));
    }

    public void refreshList(List<CaloryDetailBean> list, boolean isGetDatanew) {
        // A null page is ignored entirely: the current rows stay and no notify is sent.
        if (list == null){
            return;
        }
        // true replaces dataList with the caller's list by reference. false appends into the
        // current list, which may be a list an earlier caller passed in.
        if (isGetDatanew){
            dataList = list;
        }else {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCalorie;
        TextView tvName;
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCalorie = itemView.findViewById(R.id.tv_calorie);
            tvName = itemView.findViewById(R.id.tv_item_name);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
