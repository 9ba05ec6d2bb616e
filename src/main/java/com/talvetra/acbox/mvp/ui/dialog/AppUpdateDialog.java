/*
 * Shows a prompt with a tip text that cannot be cancelled, and reports the user's choice through
 * OnUpdateListener. The "now" button reports true, the "next time" button reports false, and the
 * close icon dismisses the dialog without reporting anything.
 */
package com.talvetra.acbox.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.talvetra.acbox.R;

public class AppUpdateDialog extends Dialog implements View.OnClickListener {

    private OnUpdateListener mListener;

    public AppUpdateDialog(@NonNull Context context, String tip, OnUpdateListener listener) {
        super(context, R.style.public_update_dialog);
        setContentView(R.layout.app_update_dialog);
        mListener = listener;
        TextView tvTip = findViewById(R.id.tv_tip);
        findViewById(R.id.tv_next_time).setOnClickListener(this);
        findViewById(R.id.tv_now).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // Back press and outside taps are both disabled, so the three clickable views are the only
        // way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvTip.setText(tip);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_time:
                // With no listener set, this button and the "now" button leave the dialog open;
                // only the close icon still dismisses it.
                if (mListener != null) {
                    mListener.updateClicked(false);
                    dismiss();
                }
                break;
            case R.id.tv_now:
                if (mListener != null) {
                    mListener.updateClicked(true);
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    /**
     * The callback runs before dismiss is called.
     */
    public interface OnUpdateListener {
        void updateClicked(boolean updateNow);
    }
}
