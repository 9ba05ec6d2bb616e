/*
 * Shows a lucky ticket count in a dialog that back presses and outside touches cannot cancel.
 * Close dismisses it; the other button dismisses it and opens the wishing well screen through
 * ARouter. Clicks pass from onClick into SingleClickAspect's around advice as a
 * RewardDialogClosure, whose run calls onClickAroundBody. The static join point part is prepared
 * when the class loads.
 */
package com.talvetra.acbox.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RewardDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart sOnClickStaticPart = null;

    private ImageView ivClose;
    private TextView ivLuck;
    private TextView mTvLuckyTicket;
    private Context mContext;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RewardDialog.java", RewardDialog.class);
        sOnClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.dialog.RewardDialog",
                        "android.view.View", "v", "", "void"), 43);
    }

    public RewardDialog(@NonNull Context context, int luckyticket) {
        super(context, R.style.public_num_dialog);
        setContentView(R.layout.public_reward_dialog);
        mContext = context;

        ivClose = findViewById(R.id.iv_close);
        ivLuck = findViewById(R.id.iv_luck);
        mTvLuckyTicket = findViewById(R.id.tv_lucky_ticket);
        ivClose.setOnClickListener(this);
        ivLuck.setOnClickListener(this);
        // Clearing both flags means back presses and outside touches do not close the dialog, so
        // the user has to pick one of its two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The count is shown as decimal text; for example, 5 appears as "5", and a negative value
        // keeps its minus sign.
        mTvLuckyTicket.setText(String.valueOf(luckyticket));
    }

    /**
     * iv_close only dismisses, while iv_luck dismisses and then navigates. Ids matching neither
     * branch are ignored.
     */
    static final void onClickAroundBody(RewardDialog dialog, View view, JoinPoint point) {
        if (view.getId() == R.id.iv_close){
            dialog.dismiss();
        }else if (view.getId() == R.id.iv_luck){
            dialog.dismiss();
            ARouter.getInstance().build("/home/WishingWellActivity").navigation(dialog.mContext);

        }
    }

    // Clicks are routed through SingleClickAspect, which filters repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(sOnClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The state order must match the casts in RewardDialogClosure.run. The advice decides
            // whether onClickAroundBody runs.
            aspect.aroundJoinPoint(new RewardDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the advice as it is. rethrow never returns, so this
            // throw only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
