/*
 * RecyclerView adapter showing a grid of image paths or URLs, loading each into its cell with
 * Glide. When the list has exactly one image, that cell is resized to half the screen width at a
 * 4:3 ratio. Otherwise the cell keeps the size from the public_item_image layout. Taps report the
 * clicked view and its current adapter position to an optional listener.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.dynamic.R;

import java.util.List;

import cn.leo.click.SingleClick;

/**
 * 照片
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private List<String> imgList;
    private Context mContext;
    /**
     * Optional; when null, image taps do nothing.
     */
    OnImageClickListener mImageClickListener;

    public interface OnImageClickListener {
        void onImageClick(View view, int position);
    }

    public GridImageAdapter(Context context, List<String> data, OnImageClickListener listener) {
        mContext = context;
        this.imgList = data;
        mImageClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.public_item_image, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Only a single-image list changes the layout params; with other counts, the cell sizes
        // come from the layout file.
        if (imgList != null && imgList.size() == 1) {
            //设置宽度为屏幕宽度的一半
            // 4:3
            ViewGroup.LayoutParams lp = holder.iv.getLayoutParams();
            lp.width = ArmsUtils.getScreenWidth(mContext) / 2;
            // Integer math divides before multiplying, so the remainder is dropped. A 1082 px
            // screen gives width 541, then 541 / 4 = 135, times 3 = 405 px high.
            lp.height = (lp.width / 4) * 3;
            holder.iv.setLayoutParams(lp);
        }
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (mImageClickListener != null) {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // follows later moves in the list.
                    mImageClickListener.onImageClick(v, holder.getAdapterPosition());
                }
            }
        });
        // Glide is tied to the context given at construction, and the image path at this position
        // goes into the cell.
        Glide.with(mContext)
                .load(imgList.get(position))
                .into(holder.iv);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so no bind runs in that case.
        return imgList != null ? imgList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_photo);
        }
    }
}
