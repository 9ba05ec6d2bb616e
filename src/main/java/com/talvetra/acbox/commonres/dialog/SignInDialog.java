/*
 * Shows a sign-in result in one of two layouts: isReceived true picks public_sign_in_dialog with a
 * confirm button, and false picks public_first_sign_in_dialog with a close icon; both layouts get
 * a wish button. Each setter stores its value but writes it only to views used by the current
 * layout. Each click goes through SingleClickAspect via a SignInDialogClosure into
 * onClickAroundBody, which logs a MobclickAgent event, may open the wishing well screen through
 * ARouter, and dismisses the dialog.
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
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SignInDialog extends Dialog implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickPart;

    private TextView tvDays;
    private TextView tvCalorie;
    private TextView tvFirstCalorie;
    private TextView tvLuckyTicket;

    private int days;
    private int calorie;
    private int firstCalorie;
    private int luckyTicket;

    private boolean isReceived;
    private Context mContext;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SignInDialog.java", SignInDialog.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.dialog.SignInDialog",
                        "android.view.View", "v", "", "void"), 95);
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
        if (isReceived) {
            // Only the received layout shows the day count, formatted into
            // public_sign_continuous_days; in the other mode the value is stored but not shown.
            tvDays.setText(mContext.getString(R.string.public_sign_continuous_days, days));
        }
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
        // Written in both modes, so tv_calorie must exist in whichever layout was inflated; a
        // value of 20 shows as "+20".
        tvCalorie.setText("+" + calorie);
    }

    public int getLuckyTicket() {
        return luckyTicket;
    }

    public void setLuckyTicket(int luckyTicket) {
        this.luckyTicket = luckyTicket;
        // Ticket and first-calorie counts are shown only in the first-sign-in layout.
        if (!isReceived) {
            tvLuckyTicket.setText(String.valueOf(luckyTicket));
        }
    }

    public int getFirstCalorie() {
        return firstCalorie;
    }

    public void setFirstCalorie(int firstCalorie) {
        this.firstCalorie = firstCalorie;
        if (!isReceived) {
            tvFirstCalorie.setText(String.valueOf(firstCalorie));
        }
    }

    public SignInDialog(@NonNull Context context, boolean isReceived) {
        super(context, R.style.public_sign_in_dialog);
        // The layout is chosen before the lookups below, so which views are found depends on
        // isReceived.
        setContentView(isReceived ? R.layout.public_sign_in_dialog : R.layout.public_first_sign_in_dialog);
        this.isReceived = isReceived;
        tvDays = findViewById(R.id.tv_sign_continuous_days);
        tvCalorie = findViewById(R.id.tv_calorie);
        tvFirstCalorie = findViewById(R.id.tv_first_calorie);
        tvLuckyTicket = findViewById(R.id.tv_lucky_ticket);
        // Only the received layout wires tv_sign_confirm, and only the other layout wires
        // iv_close; tv_wish is wired in both.
        if (isReceived) {
            findViewById(R.id.tv_sign_confirm).setOnClickListener(this);
        } else {
            findViewById(R.id.iv_close).setOnClickListener(this);
        }
        findViewById(R.id.tv_wish).setOnClickListener(this);
        mContext = context;
    }

    static final void onClickAroundBody(SignInDialog dialog, View v, JoinPoint point) {
        // Every branch ends in dismiss; ids other than the three wired ones do nothing.
        if (v.getId() == R.id.tv_sign_confirm) {
            MobclickAgent.onEvent(dialog.mContext, "sign_in_confirm");
            dialog.dismiss();
        } else if (v.getId() == R.id.tv_wish) {
            // The wish button logs a different event in each mode before navigating.
            if (dialog.isReceived) {
                MobclickAgent.onEvent(dialog.mContext, "sign_in_lottery");
            } else {
                MobclickAgent.onEvent(dialog.mContext, "ng_use");
            }
            ARouter.getInstance().build("/home/WishingWellActivity").navigation(dialog.mContext);
            dialog.dismiss();
        } else if (v.getId() == R.id.iv_close) {
            // iv_close is wired only in the first-sign-in layout, so in practice this check always
            // passes and the event is logged.
            if (!dialog.isReceived) {
                MobclickAgent.onEvent(dialog.mContext, "ng_closure");
            }
            dialog.dismiss();
        }
    }

    // The click is passed through SingleClickAspect before the body runs.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new SignInDialogClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked through an erased generic cast, letting onClick pass aspect
     * failures on without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
