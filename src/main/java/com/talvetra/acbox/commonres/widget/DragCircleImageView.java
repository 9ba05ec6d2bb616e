/*
 * Circular image view that carries a string type tag alongside its image. Every constructor chains
 * to the three-argument one, which sets the tag to an empty string, so getType returns a non-null
 * value unless setType(null) is called.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 拖动的圆形ImageView
 */
public class DragCircleImageView extends CircleImageView {
    private int id;//cardid
    private String type;//空：表示第一张卡 非空：表示卡的类型

    public DragCircleImageView(Context context) {
        this(context, null);
    }

    public DragCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragCircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setType("");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
