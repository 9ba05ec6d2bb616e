/*
 * Shows a dialog with cancel, confirm and feedback actions, and every action dismisses it first.
 * Confirm then calls the caller's listener, if one was given, and feedback opens the feedback
 * screen through ARouter. Clicks travel from onClick through SingleClickAspect's around advice as
 * a ScoreDialogClosure, whose run reaches onClickAroundBody. The static join point part is built
 * when the class loads.
 */
package com.talvetra.acbox.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ScoreDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart sOnClickStaticPart = null;

    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvFeeback;
    /**
     * May be null, in which case confirm only dismisses the dialog.
     */
    private ScoreDialog.OnScoreConfirmClickListener mOnScoreConfirmClickListener;
    private Context mContext;

    /**
     * Implemented by the caller to react to confirm. It is called after dismiss, from inside the
     * click advice.
     */
    public interface OnScoreConfirmClickListener{
        void onConfirm();
    }

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ScoreDialog.java", ScoreDialog.class);
        sOnClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.dialog.ScoreDialog",
                        "android.view.View", "v", "", "void"), 44);
    }

    public ScoreDialog(@NonNull Context context, ScoreDialog.OnScoreConfirmClickListener onScoreConfirmClickListener) {
        super(context, R.style.public_score_dialog);
        setContentView(R.layout.public_score_dialog);

        tvCancel = findViewById(R.id.tv_score_cancel);
        tvConfirm = findViewById(R.id.tv_score_confirm);
        tvFeeback = findViewById(R.id.tv_score_feeback);

        mOnScoreConfirmClickListener = onScoreConfirmClickListener;

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvFeeback.setOnClickListener(this);
        mContext = context;
    }

    /**
     * Every branch calls dismiss before doing anything else, so the listener or the feedback
     * screen is reached with the dialog already dismissed. A click on any other id does nothing.
     */
    static final void onClickAroundBody(ScoreDialog dialog, View view, JoinPoint point) {
        if (view.getId() == R.id.tv_score_cancel){
            dialog.dismiss();
        }else if (view.getId() == R.id.tv_score_confirm){
            dialog.dismiss();
            if (dialog.mOnScoreConfirmClickListener != null){
                dialog.mOnScoreConfirmClickListener.onConfirm();
            }

        }else if (view.getId() == R.id.tv_score_feeback){
            dialog.dismiss();
            ARouter.getInstance().build("/person/FeedBackActivity").navigation(dialog.mContext);
        }
    }

    // Clicks are routed through SingleClickAspect, which filters repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(sOnClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The state order must match the casts in ScoreDialogClosure.run. Whether the body
            // runs is left to the advice.
            aspect.aroundJoinPoint(new ScoreDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any Throwable from the advice through unchanged. The throw exists only for
            // the compiler, since rethrow always throws.
            throw rethrow(throwable);
        }
    }

    /**
     * The erased cast lets a checked exception escape onClick, even though onClick declares no
     * checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
