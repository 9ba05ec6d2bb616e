package com.talvetra.acbox.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinning wait sign over the screen while something loads or uploads, with an optional tip
 * under it.
 */
public class ProgresDialog extends Dialog {
    private final TextView mTvTip;

    public ProgresDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        mTvTip = new TextView(context);
        mTvTip.setTextColor(Color.WHITE);
        mTvTip.setVisibility(View.GONE);
        content.addView(mTvTip);
        setContentView(content);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the tip under the wait sign. */
    public void setLoadTip(String tip) {
        mTvTip.setText(tip);
        mTvTip.setVisibility(View.VISIBLE);
    }
}
