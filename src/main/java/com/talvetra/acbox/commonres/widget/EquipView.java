/*
 * Displays a row of small accessory images, separated by "+" signs, inside the ll_root container
 * of its inflated layout. setEquipStuffList rebuilds that container from scratch on each call. It
 * adds one 18dp image per item, loaded from the picture URL of the item's prop.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.EquipProp;
import com.talvetra.acbox.commonres.bean.EquipStuff;
import com.talvetra.acbox.commonres.utils.DisplayUtils;

import java.util.List;

/**
 * 添加了配件 跟配件的信息
 */

public class EquipView extends LinearLayout {
    private LinearLayout llRoot;
    private final Context mContext;

    public EquipView(Context context) { this(context, null);
    }

    public EquipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EquipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflates with attachToRoot set to true, so the layout becomes this view's child and
        // ll_root is found inside it.
        llRoot = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.public_equip_layout, this, true)
                .findViewById(R.id.ll_root);
    }

    //设置配件的层自动创建
    public void setEquipStuffList(List<EquipStuff> equipStuffList) {
        // A null list leaves the current images in place, while an empty list clears them.
        if (equipStuffList != null) {
            // Clearing first stops repeated calls from stacking old icons.
            llRoot.removeAllViews();
            for (int i = 0; i < equipStuffList.size(); i++) {
                // The prop is dereferenced below without a check, so getProp must not return null
                // for any item.
                EquipProp equipProp =  equipStuffList.get(i).getProp();//配件列表中的角标为 i偶有配件信息要显示
                ImageView imageView = new ImageView(mContext);
                // Converts an 18dp square to pixels for the screen density.
                LayoutParams layoutParams = new LayoutParams(DisplayUtils.dip2px(mContext, 18), DisplayUtils.dip2px(mContext, 18));
                imageView.setLayoutParams(layoutParams);

                //加号
                TextView textView = new TextView(mContext);
                // A separator is built on every pass but is added only between items.
                textView.setText("+");
                textView.setTextSize(14);
                textView.setTextColor(ArmsUtils.getColor(mContext, R.color.public_color_555));
                LayoutParams textViewParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                textViewParams.leftMargin = DisplayUtils.dip2px(mContext, 3);
                textViewParams.rightMargin = DisplayUtils.dip2px(mContext, 3);
                textView.setLayoutParams(textViewParams);

                // Glide fills the ImageView asynchronously, possibly after it has been added to
                // the row.
                GlideArms.with(mContext).load(equipProp.getPic()).into(imageView);
                llRoot.addView(imageView);  //添加 角标为i 的配件
                // With three items the row becomes image, +, image, +, image; the last item gets
                // no trailing plus.
                if (i != equipStuffList.size() - 1) {
                    llRoot.addView(textView);//添加 +
                }
            }
        }
    }
}
