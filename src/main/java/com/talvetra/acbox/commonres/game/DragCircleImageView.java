/*
 * Circular image view carrying an extra String type tag. Every constructor chains down to the
 * three-argument one, which sets type to an empty string, so getType returns non-null unless
 * setType(null) is called.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

public class DragCircleImageView extends CircleImageView {

    private String type;
    private int id;

    public DragCircleImageView(Context context) {
        // Passes null attributes and then style 0 down the chain, so all three constructors share
        // the same initialization.
        this(context,null);
    }

    public DragCircleImageView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public DragCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setType("");
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
