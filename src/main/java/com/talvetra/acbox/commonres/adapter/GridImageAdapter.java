/*
 * Shows a grid of image URLs, loading each with Glide into a rounded image view. onBindViewHolder
 * sizes the view from the screen width and attaches a GridImageAdapter$1 listener that reports
 * clicks to mImageClickListener. It then passes the URL through ImageUtil.dealUrl with a query
 * string chosen by image count. A single image gets a larger layout and a different query string
 * than a multi-image grid.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.ImageUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Package-private so the click listener can pass this same list to onImageClick. A null list
     * yields zero items.
     */
    List<String> imgList;
    OnImageClickListener mImageClickListener;

    public GridImageAdapter(Context context, List<String> imgList, OnImageClickListener imageListener){
        mContext = context;
        this.imgList = imgList;
        mImageClickListener = imageListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.public_item_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (imgList != null) {
            RelativeLayout.LayoutParams params;
            if (imgList.size() == 1) {
                // A lone image takes two thirds of the screen width at a 4:3 aspect. For example,
                // on a 1080 px screen it is 720 by 540.
                params = new RelativeLayout.LayoutParams(ArmsUtils.getScreenWidth(mContext) * 2 / 3, ArmsUtils.getScreenWidth(mContext) * 2 / 3 * 3 / 4);
            } else {
                // Otherwise three square tiles share the width left after subtracting
                // DisplayUtils.dip2px(mContext, 52). If that returns 156 on a 1080 px screen, each
                // tile is (1080 - 156) / 3 = 308 px.
                params = new RelativeLayout.LayoutParams((ArmsUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, 52)) / 3, (ArmsUtils.getScreenWidth(mContext) - DisplayUtils.dip2px(mContext, 52)) / 3);
            }
            viewHolder.iv.setLayoutParams(params);
        }
        // A new listener is attached on every bind, replacing the one from any earlier binding of
        // this recycled holder.
        viewHolder.iv.setOnClickListener(new GridImageAdapter$1(this, viewHolder));
        String url = imgList.get(i);
        if (imgList.size() == 1) {
            url = ImageUtil.dealUrl(url, "?imageView2/1/w/350/q/80");
        } else {
            url = ImageUtil.dealUrl(url, "?imageView2/1/w/141/h/141/q/80");
        }
        Glide.with(mContext).load(url).into(viewHolder.iv);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never reached with a null list.
        return imgList == null ? 0 : imgList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_photo);
        }
    }

    public interface OnImageClickListener{
        void onImageClick(View view, List<String> imgList, int pos);
    }
}
