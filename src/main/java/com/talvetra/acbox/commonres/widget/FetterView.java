/*
 * Compound view that inflates a label-plus-text layout into itself and fills it from a
 * DotaFetterBean. setDisPlay joins the bean's levels into the text, colours the text and the label
 * background via FetterUtils, and chooses the label text by isLabelOpen. The constructor must
 * inflate before looking up the children, or both views would be null.
 */
package com.talvetra.acbox.commonres.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.Level;
import com.talvetra.acbox.commonres.utils.DisplayUtils;
import com.talvetra.acbox.commonres.utils.FetterUtils;

import java.util.List;

/**
 * @description 文字和label的fetterView
 */
public class FetterView extends LinearLayout {
    private TextView mLabel, mContent;
    private final Context mContext;

    public FetterView(Context context) {
        this(context, null);
    }

    public FetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBase();
        initView();
    }

    private void initView() {
        mLabel =  findViewById(R.id.tv_label);
        mContent = findViewById(R.id.tv_text);
    }

    private void initBase() {
        LayoutInflater.from(getContext()).inflate(R.layout.public_label_with_text, this, true);
    }

    public void setDisPlay(DotaFetterBean hfb, int isLabelOpen, Context context) {
        List<Level> levelPlus = hfb.getLevelPlus();
        StringBuffer content = new StringBuffer();
        // Builds one "(count)effect" line per level with no trailing newline, so levels 2:A and
        // 4:B give "(2)A\n(4)B".
        for (int i = 0; i < levelPlus.size(); i++) {
            content.append("(" + levelPlus.get(i).getFetterNum() + ")"
                    + levelPlus.get(i).getFetterEffect()
                    + (i == levelPlus.size() - 1 ? "" : "\n"));
        }

        int parseColor = FetterUtils.getColorId(hfb);

        mContent.setText(content.toString());
        mContent.setTextColor(parseColor);


        // These 50dp-wide params are applied only in mode 0.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(context, 50), ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isLabelOpen == 0) {
            // Uses the last level's count, so counts 2 and 4 with name X give "4X"; an empty level
            // list throws IndexOutOfBoundsException here.
            mLabel.setText(levelPlus.get(levelPlus.size() - 1).getFetterNum() + hfb.getFetterName());
            mLabel.setLayoutParams(layoutParams);
        } else if (isLabelOpen == 1) {
            mLabel.setText(hfb.getFetterName());
        }
        LogUtils.warnInfo("parseColor", hfb.getFetterColor());

        mLabel.setBackgroundColor(parseColor);
    }
}
