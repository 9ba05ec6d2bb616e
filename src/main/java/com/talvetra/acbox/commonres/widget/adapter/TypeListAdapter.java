/*
 * Lists type entries by name in a RecyclerView, drawing the row at clickedItem in dark text and
 * every other row in grey. A row click records that row as clicked and passes its TypeBean to the
 * listener. A null list counts as empty, and a null entry is run through ObjectUtil.ifNull with a
 * fresh TypeBean before its name is read. Neither the click nor setClickedItem rebinds rows, so
 * the highlight moves only when the caller refreshes the adapter.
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

import cn.leo.click.SingleClick;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.TypeBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;

import java.util.List;

public class TypeListAdapter extends RecyclerView.Adapter<TypeListAdapter.ViewHolder> {

    private List<TypeBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;
	// default is first item
    int clickedItem = 0;
    /**
     * Receives the clicked entry; when it is null, clicks neither call back nor change
     * clickedItem.
     */
    OnChooseItemClickListener mClickListener;

    public TypeListAdapter(List<TypeBean> list, Context context, OnChooseItemClickListener listener) {
        this.mList = list;
        this.mContext = context;
        this.mClickListener = listener;
        mInflater = LayoutInflater.from(mContext);
    }

	/**
	 * Only stores the index; the caller must notify the adapter for rows to be redrawn with the
	 * new highlight.
	 */
	public void setClickedItem(int clickedItem) {
		this.clickedItem = clickedItem;
	}

	@NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = mInflater.inflate(R.layout.public_item_droppopwindow, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeListAdapter.ViewHolder holder, int position) {
        TypeBean bean = ObjectUtil.ifNull(mList.get(position), new TypeBean());
        // The divider is hidden only on the last row, so with 3 entries rows 0 and 1 show it.
        if (position != mList.size() - 1) {
            holder.viewDefault.setVisibility(View.VISIBLE);
        } else {
            holder.viewDefault.setVisibility(View.GONE);
        }
        holder.tvName.setText(ObjectUtil.ifNull(bean.getName()));
        holder.tvName.setTextColor(ArmsUtils.getColor(mContext, clickedItem == position ? R.color.public_color_FF202020 : R.color.public_color_999));
        // A new listener is set on every bind and captures the bean bound here, so a recycled row
        // always reports the entry it currently shows.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
					// Uses the holder's current adapter position rather than the bound position,
					// so the stored index follows the row if items have moved since binding.
					clickedItem = holder.getAdapterPosition();
                    mClickListener.onChooseItemClicked(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads from it.
        return mList != null ? mList.size() : 0;
    }

    public interface OnChooseItemClickListener {
        void onChooseItemClicked(TypeBean item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;
        private LinearLayout llItem;
        private LinearLayout viewDefault;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_classify);
            llItem = itemView.findViewById(R.id.ll_content);
            viewDefault = itemView.findViewById(R.id.view_default);
        }
    }
}
