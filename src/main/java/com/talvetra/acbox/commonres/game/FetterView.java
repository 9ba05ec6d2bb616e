/*
 * Fills a compound view, a label beside a text, from a DotaFetterBean. The text lists each level's
 * count and effect. The label shows the fetter name, prefixed by the top level's count when the
 * type flag is 0. Both take the colour FetterUtils.getColorId returns for the item: the text as
 * its text colour and the label as its background. The constructors inflate the layout before
 * looking up the two TextViews, so the lookups find the inflated children.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.Level;
import com.talvetra.acbox.commonres.utils.DisplayUtils;

import java.util.List;

public class FetterView extends LinearLayout {

    private final Context mContext;
    private TextView mLabel;
    private TextView mContent;

    public FetterView(Context context) {
        this(context, null);
    }

    /**
     * initBase must run before initView: until the layout is inflated, findViewById has nothing to
     * find and both fields would stay null.
     */
    public FetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBase();
        initView();
    }


    private void initView() {
        mLabel = (TextView) findViewById(R.id.tv_label);
        mContent = (TextView) findViewById(R.id.tv_text);
    }

    private void initBase() {
        // With attachToRoot true, the layout's views are added as children of this LinearLayout,
        // which is what lets findViewById on this view reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.public_label_with_text, this, true);
    }

    /**
     * For type 0 the label shows the last level's fetter count joined to the name, for example "6"
     * plus the name, and gets a 50dp wide width. For type 1 it shows the name alone. Any other
     * type leaves the label text as it was.
     */
    public void setDisPlay(DotaFetterBean item, int type, Context context) {
        List<Level> level_Plus = item.getLevelPlus();

        StringBuffer stringBuffer = new StringBuffer();
        // For levels (2, A) and (4, B), this builds "(2)A\n(4)B": a newline goes between entries
        // only, never after the last one.
        for (int i = 0; i < level_Plus.size(); i++) {
            stringBuffer.append("(" + level_Plus.get(i).getFetterNum() + ")"
                    + level_Plus.get(i).getFetterEffect() +
                    (i != level_Plus.size() - 1 ? "\n" : ""));
        }

        int fetterColor = FetterUtils.getColorId(item);

        mContent.setText(stringBuffer.toString());
        mContent.setTextColor(fetterColor);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.dip2px(context, 50), RelativeLayout.LayoutParams.WRAP_CONTENT);

        if (type == 0) {
            mLabel.setText(level_Plus.get(level_Plus.size() - 1).getFetterNum() + item.getFetterName());
            mLabel.setLayoutParams(layoutParams);
        } else if (type == 1) {
            mLabel.setText(item.getFetterName());
        }
        LogUtils.warnInfo("parseColor", item.getFetterColor());
        mLabel.setBackgroundColor(fetterColor);
    }


}
