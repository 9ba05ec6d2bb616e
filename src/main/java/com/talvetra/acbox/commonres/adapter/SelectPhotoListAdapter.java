/*
 * Grid of picked photos followed by one trailing camera cell, used to pick up to maxSize images.
 * The item count is the number of images plus one, and the last position is normally the camera
 * cell, whose select area hides once the limit is reached. Image, close and camera taps go to
 * package-level listeners. These read and change imsges directly and report back through
 * selectPicListener.
 */
package com.talvetra.acbox.commonres.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.talvetra.acbox.commonres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：选择照片列表
 * <p>
 */
public class SelectPhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Package-private so the click listeners can reach it. Only the camera and delete bodies check
     * it for null.
     */
    com.talvetra.acbox.commonres.adapter.SelectPhotoListAdapter.selectPicListener mPicListener;
    /**
     * Read by PhotoClickListener and shrunk by DeleteClickListener. refreshList may adopt the
     * caller's list itself, which is then changed in place.
     */
    List<String> imsges;
    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static int ITEM_CAMERA = 0;
    private static int ITEM_IMG = 1;
    private int maxSize = 3; //最多选取图片数

    public SelectPhotoListAdapter(Context context
            , com.talvetra.acbox.commonres.adapter.SelectPhotoListAdapter.selectPicListener picListener,int maxSize) {
        this.mContext = context;
        this.mPicListener = picListener;
        imsges = new ArrayList<>();
        this.maxSize = maxSize;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_IMG) {
           return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.public_item_image,parent,false));
        } else {
            return new CameraHolder(LayoutInflater.from(mContext).inflate(R.layout.public_item_camera,parent,false));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: maxSize 3 with two images gives count 3, so positions 0 and 1 are images and 2
        // is the camera. With three images, position 3 is still the camera, but its select area is
        // hidden at bind time.
        if (imsges.size() > maxSize || position != getItemCount() -1)
            return ITEM_IMG;
        else
            return ITEM_CAMERA;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder imgHolder = (ViewHolder) holder;

            // An image holder at position size, which occurs only when the list exceeds maxSize,
            // has no image and is left unbound.
            if (imsges == null || imsges.size() < 1 || position >= imsges.size()) {
                return;
            }
            String imageUrl = imsges.get(position);
            Glide.with(mContext).load(imageUrl).into(imgHolder.iv);
            imgHolder.iv.setOnClickListener(new PhotoClickListener(this,imgHolder));

            imgHolder.ivClose.setVisibility(View.VISIBLE);
            // The close listener captures this bind's position. Removal triggers a full refresh
            // that rebinds with new positions.
            imgHolder.ivClose.setOnClickListener(new DeleteClickListener(this,position));

        } else if (holder instanceof CameraHolder) {

            CameraHolder camerHolder = (CameraHolder) holder;
            // At or above the limit the select area is hidden, so no more pictures can be
            // requested.
            if (imsges.size() >= maxSize) {
                camerHolder.llSelect.setVisibility(View.GONE);
            } else {
                camerHolder.llSelect.setVisibility(View.VISIBLE);
            }
            camerHolder.llSelect.setOnClickListener(new CameraClickListener(this));
        }
    }

    /**
     * Remaining slots. Example: maxSize 3 with one image gives 2; an empty or null list gives 3.
     * The result is negative when the list holds more than maxSize.
     */
    final int getBalance() {
        if (imsges != null && imsges.size() != 0)
        return maxSize - imsges.size();
        else return maxSize;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv;
        ImageView ivClose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_photo);
            ivClose = itemView.findViewById(R.id.iv_close);
        }
    }

    class CameraHolder extends RecyclerView.ViewHolder {

        ImageView ib;
        LinearLayout llSelect;
        public CameraHolder(@NonNull View itemView) {
            super(itemView);
            ib = itemView.findViewById(R.id.ib_select);
            llSelect = itemView.findViewById(R.id.ll_select);
        }
    }

    public List<String> getImsges() {
        // A null list yields a new empty list that is not stored.
        return imsges == null ? new ArrayList<>() : imsges;
    }

    @Override
    public int getItemCount() {
        // Always one more than the image count, for the trailing camera cell.
        return imsges != null ? 1 + imsges.size() : 1;
    }

    /**
     * 自定义添加集合方法：已有图片时追加到集合末尾，否则直接使用传入的集合
     *
     * @param imsges 图片集合
     */

    public void refreshList(List<String> imsges) {
        // An empty or null current list is replaced by the passed reference, not a copy. Example:
        // [a] plus [b, c] becomes [a, b, c], while an empty list plus [b] becomes the caller's own
        // list.
        if (this.imsges != null && this.imsges.size() > 0) {
            this.imsges.addAll(imsges);
        } else {
            this.imsges = imsges;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears in place, which also empties a caller's list adopted by refreshList.
     */
    public void clearList() {
        if (imsges != null) {
            imsges.clear();
        }
        notifyDataSetChanged();
    }

    public interface selectPicListener {
        void picClick(View sharedImageview, List<String> imageurl, int index); //预览点击事件
        void selectListener(int num); //相机点击事件
        void onDeleteImage(); //移除点击事件
    }
}
