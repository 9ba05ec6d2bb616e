/*
 * Gives the banner rounded image views and loads each banner entry into them through Glide.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

/**
 * 功能描述：Banner加载图片
 */
public class BannerImageLoad extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The path object goes to Glide unchanged, so it can be any model Glide loads, such as a
        // URL string or a resource id.
        GlideArms.with(context).load(path).into(imageView);
    }

    @Override
    public RoundedImageView createImageView(Context context) {
        RoundedImageView roundedImageView = new RoundedImageView(context);
        // View.setForeground exists from API 23, so older devices get the rounded view without the
        // mask overlay.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            roundedImageView.setForeground(com.jess.arms.utils.ArmsUtils.getDrawablebyResource(context, com.talvetra.acbox.commonres.R.drawable.public_banner_mask));
        }
        roundedImageView.setCornerRadius(DisplayUtils.dip2px(context, 8));
        return roundedImageView;
    }
}
