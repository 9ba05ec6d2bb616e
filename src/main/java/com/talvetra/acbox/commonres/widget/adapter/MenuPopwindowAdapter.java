/*
 * Shows a list of strings as a popup menu and converts between row indexes and classify type codes
 * in both directions. notify(classifyType) turns a type code into the highlighted row index, and
 * each row click turns the row index back into a type code for the listener. The two lookup tables
 * are inverses for types 4, 2 and 1 (rows 0, 1 and 2), so any change to one must be mirrored in
 * the other. setNormalSelected only changes which color the highlighted row uses.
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
import com.talvetra.acbox.commonres.widget.interfaces.OnClassifyItemClickListener;

import java.util.List;

public class MenuPopwindowAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private List<String> list;
    /**
     * Index of the row drawn in the highlight color; starts at 0, so the first row is highlighted
     * until notify is called.
     */
    private int mClassifyPosition = 0;
    /**
     * When true the highlighted row uses the dark color, otherwise the label color; rows that are
     * not highlighted always use the 999 grey.
     */
    private boolean misBlack;


    public MenuPopwindowAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Rebinds every row because the flag is read only inside onBindViewHolder.
     */
    public void setNormalSelected(boolean misBlack) {
        this.misBlack = misBlack;
        notifyDataSetChanged();
    }

    public void setListener(OnClassifyItemClickListener listener) {
        mOnClassifyItemClickListener = listener;
    }

    OnClassifyItemClickListener mOnClassifyItemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.public_item_droppopwindow, parent, false);
        RecyclerView.ViewHolder viewHolder = new DemoViewHolder(layoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String bean = this.list.get(position);
        DemoViewHolder demoViewHolder = (DemoViewHolder) holder;
        demoViewHolder.mText.setText(bean);

        // The divider is shown under every row except the last, so a list of 3 shows dividers
        // under rows 0 and 1 only.
        if (position != list.size() - 1) {
            demoViewHolder.viewDefault.setVisibility(View.VISIBLE);
        } else {
            demoViewHolder.viewDefault.setVisibility(View.GONE);
        }

        if (mClassifyPosition == position) {
            demoViewHolder.mText.setTextColor(ArmsUtils.getColor(mContext, misBlack ? R.color.public_color_FF202020 : R.color.public_color_label));
        } else {
            demoViewHolder.mText.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_999));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and list.get is never reached.
        return list == null ? 0 : list.size();
    }

    /**
     * Takes a type code, not a row index: notify(1) highlights row 2 and notify(4) highlights row
     * 0.
     */
    public void notify(int classifyType) {
        mClassifyPosition = getClassifyPosition(classifyType);
        notifyDataSetChanged();
    }

    /**
     * Any type other than 1, 2 or 4 falls through to position 0, so unknown codes highlight the
     * first row.
     */
    private int getClassifyPosition(int type) {
        int position = 0;
        switch (type) {
            case 1:
                position = 2;
                break;
            case 2:
                position = 1;
                break;
            case 4:
                position = 0;
                break;
        }
        return position;
    }

    /**
     * Inverse of getClassifyPosition: row 0 gives 4, row 1 gives 2, row 2 gives 1, and any other
     * value, including the -1 that getAdapterPosition returns for a holder without a position,
     * gives 0.
     */
    final int getClassifyType(int position) {
        int type = 0;
        switch (position) {
            case 0:
                type = 4;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 1;
                break;
        }
        return type;
    }

    class DemoViewHolder extends RecyclerView.ViewHolder {

        private TextView mText;
        private LinearLayout mTtem;
        private LinearLayout viewDefault;

        public DemoViewHolder(View itemView) {
            super(itemView);
            mText = itemView.findViewById(R.id.tv_classify);
            viewDefault = itemView.findViewById(R.id.view_default);
            mTtem = itemView.findViewById(R.id.ll_content);
            // Attached once per holder; the row is read with getAdapterPosition at click time, so
            // a recycled holder reports the row it currently shows.
            mTtem.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    if (mOnClassifyItemClickListener != null) {
                        mOnClassifyItemClickListener.onClassifyCkick(getClassifyType(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
