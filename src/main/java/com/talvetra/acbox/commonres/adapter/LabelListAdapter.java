/*
 * Renders fetter beans as colored labels. A flag fixed at construction picks one of two layouts: a
 * label alone, or a label plus a text block listing each level as "(count)effect".
 * FetterUtils.getColorId supplies one color per bean, which fills a rounded background and, in the
 * text layout, colors the text. Every label's container forwards clicks to a single shared
 * listener that receives no position. notifyData swaps in a new list and redraws everything.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.Level;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.utils.DisplayUtils;

import java.util.List;

/**
 * 标签列表
 */

public class LabelListAdapter extends RecyclerView.Adapter {
    /**
     * Not copied, and may be null, in which case getItemCount reports 0.
     */
    private List<DotaFetterBean> mSwimFetterBeanList;
    private Context mContext;
    /**
     * When true, the text block is shown and the label is the bare name. When false, the text is
     * hidden and the label is prefixed with the last level's count.
     */
    private boolean mIsDetail;
    private boolean  isChessDetail;
    OnItemClickListener listener;
    public LabelListAdapter(Context context, List<DotaFetterBean> mSwimFetterBeanList, boolean isDetail, boolean isChessDetail) {
        this.mSwimFetterBeanList = mSwimFetterBeanList;
        this.mContext = context;
        this.mIsDetail = isDetail;
        this.isChessDetail = isChessDetail;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The layout follows the constructor flag rather than viewType. All rows share one view
        // type because getItemViewType isn't overridden.
        if (isChessDetail){
            ViewHolder holder = new ViewHolder(LayoutInflater.from(
                    viewGroup.getContext()).inflate(R.layout.public_label, viewGroup, false));
            return holder;
        }else {
            ViewHolderWithText holder = new ViewHolderWithText(LayoutInflater.from(
                    viewGroup.getContext()).inflate(R.layout.public_label_with_text, viewGroup, false));
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof LabelListAdapter.ViewHolderWithText)
        {
            LabelListAdapter.ViewHolderWithText withText = (LabelListAdapter.ViewHolderWithText) holder;
            DotaFetterBean bean = mSwimFetterBeanList.get(position);

            List<Level>  levels = bean.getLevelPlus();
            // Builds one line per level with no trailing newline. Example: counts 2 and 4 with
            // effects A and B give "(2)A\n(4)B".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i=0;i < levels.size();i++)
            {
                stringBuffer.append("("+levels.get(i).getFetterNum()+")"+levels.get(i).getFetterEffect() + (i == levels.size() - 1 ? "" : "\n"));
            }
            // One color serves both the label background and the description text.
            int colorId = FetterUtils.getColorId(bean);
            if (mIsDetail) {
                withText.tvText.setVisibility(View.VISIBLE);
            } else {
                withText.tvText.setVisibility(View.GONE);
            }
            // The text is filled even when hidden, so making it visible needs no rebind.
            withText.tvText.setText(stringBuffer.toString());
            withText.tvText.setTextColor(colorId);
            if (mIsDetail) {
                withText.tvLabel.setText(bean.getFetterName());
            } else {
                // The last level's count is joined to the name, e.g. count 4 and name X give "4X".
                // This needs at least one level.
                withText.tvLabel.setText(levels.get(levels.size()-1).getFetterNum() + bean.getFetterName());
            }
            GradientDrawable drawable = new GradientDrawable();
            // A 2dp corner radius, converted to pixels for this screen.
            drawable.setCornerRadius(DisplayUtils.dip2px(mContext, 2));
            drawable.setColor(colorId);
            withText.tvLabel.setBackgroundDrawable(drawable);
            // The listener field is read at click time, so a listener set after binding still
            // takes effect.
            withText.rlLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick();
                    }
                }
            });


        }
        else  if(holder instanceof LabelListAdapter.ViewHolder)
        {
            LabelListAdapter.ViewHolder viewHolder = (LabelListAdapter.ViewHolder)holder;
            DotaFetterBean bean = mSwimFetterBeanList.get(position);
            List<Level>  levels = bean.getLevelPlus();
            int colorId = FetterUtils.getColorId(bean);
            // Set here, then set again below; in non-detail mode the count-prefixed form wins.
            viewHolder.tvLabel.setText(bean.getFetterName());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtils.dip2px(mContext, 2));
            drawable.setColor(colorId);
            viewHolder.tvLabel.setBackgroundDrawable(drawable);
            if (mIsDetail) {
                viewHolder.tvLabel.setText(bean.getFetterName());
            } else {
                viewHolder.tvLabel.setText(levels.get(levels.size()-1).getFetterNum() + bean.getFetterName());
            }
            viewHolder.rlLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick();
                    }
                }
            });
        }



    }

    // 只有一个标签的布局
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlLabel;
        TextView tvLabel;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
            rlLabel = (RelativeLayout) itemView.findViewById(R.id.rl_label);
        }
    }
    // 标签和标签描述的布局
    class ViewHolderWithText extends RecyclerView.ViewHolder {
        RelativeLayout rlLabel;
        TextView tvLabel;
        TextView tvText;
        public ViewHolderWithText(@NonNull View itemView) {
            super(itemView);
            tvLabel = (TextView) itemView.findViewById(R.id.tv_label);
            rlLabel = (RelativeLayout) itemView.findViewById(R.id.rl_label);
            tvText = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }



    @Override
    public int getItemCount() {
        // A null list gives an empty grid instead of an error.
        return mSwimFetterBeanList == null ? 0 : mSwimFetterBeanList.size();
    }


    /**
     * The new list replaces the old one without a copy. notifyDataSetChanged rebinds every row.
     */
    public void notifyData(List<DotaFetterBean> mSwimFetterBeanList){
        this.mSwimFetterBeanList = mSwimFetterBeanList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener l){
        listener = l;
    }

    public interface OnItemClickListener{
        void onItemClick();
    }
}
