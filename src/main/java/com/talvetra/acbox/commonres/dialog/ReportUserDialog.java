/*
 * Shows a full-width dialog at the bottom of the window with a cancel button and four report
 * choices for one user. Picking a choice closes the dialog and opens the report screen through
 * ARouter, passing the choice number and the user id. Each click goes from onClick into
 * SingleClickAspect's around advice as a ReportUserDialogClosure. When the advice runs that
 * closure, onClickAroundBody does the work. The static initializer builds the shared join point
 * part when the class loads, before any click.
 */
package com.talvetra.acbox.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.CommonConstant;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReportUserDialog extends Dialog implements View.OnClickListener {
    /**
     * Describes the execution of onClick. It is built once in initStaticParts and reused for every
     * click's JoinPoint across all instances.
     */
    private static JoinPoint.StaticPart sOnClickStaticPart = null;

    private TextView tvCancel;
    private TextView tvReportTips1;
    private TextView tvReportTips2;
    private TextView tvReportTips3;
    private TextView tvReportTips4;
    private Context mContext;
    /**
     * Id of the user being reported. It is sent unchanged as the REPORT_USERID extra for every
     * report choice.
     */
    private long mReportUserId;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ReportUserDialog.java", ReportUserDialog.class);
        sOnClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.dialog.ReportUserDialog",
                        "android.view.View", "v", "", "void"), 54);
    }

    public ReportUserDialog(@NonNull Context context, long reportUserId) {
        super(context, R.style.public_reportuser_dialog);
        setContentView(R.layout.public_reportuser_dialog);
        Window win = getWindow();
        // Clearing the decor padding, together with the MATCH_PARENT width set below, lets the
        // dialog span the whole window width along the bottom edge.
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Changes made to lp take effect on the window only once they are passed back through
        // setAttributes.
        win.setAttributes(lp);
        mContext = context;
        mReportUserId = reportUserId;

        // These lookups depend on the layout set above. An id missing from that layout returns
        // null, and the setOnClickListener call would then fail.
        tvCancel = findViewById(R.id.tv_score_cancel);
        tvReportTips1 = findViewById(R.id.tv_report_tips1);
        tvReportTips2 = findViewById(R.id.tv_report_tips2);
        tvReportTips3 = findViewById(R.id.tv_report_tips3);
        tvReportTips4 = findViewById(R.id.tv_report_tips4);

        tvCancel.setOnClickListener(this);
        tvReportTips1.setOnClickListener(this);
        tvReportTips2.setOnClickListener(this);
        tvReportTips3.setOnClickListener(this);
        tvReportTips4.setOnClickListener(this);


    }

    /**
     * Dispatches on the clicked view's id. Cancel only dismisses. Each tip view dismisses and then
     * navigates with its own report type; for example, tv_report_tips3 sends REPORTTYPE 3. A view
     * id that matches no branch does nothing.
     */
    static final void onClickAroundBody(ReportUserDialog dialog, View view, JoinPoint point) {
        if (view.getId() == R.id.tv_score_cancel) {
            dialog.dismiss();
        } else if (view.getId() == R.id.tv_report_tips1) {
            dialog.dismiss();
            ARouter.getInstance().build("/person/ReportUserActivity")
                    .withInt(CommonConstant.REPORTTYPE, 1)
                    .withLong(CommonConstant.REPORT_USERID, dialog.mReportUserId)
                    .navigation(dialog.mContext);
        } else if (view.getId() == R.id.tv_report_tips2) {
            dialog.dismiss();
            ARouter.getInstance().build("/person/ReportUserActivity")
                    .withInt(CommonConstant.REPORTTYPE, 2)
                    .withLong(CommonConstant.REPORT_USERID, dialog.mReportUserId)
                    .navigation(dialog.mContext);
        } else if (view.getId() == R.id.tv_report_tips3) {
            dialog.dismiss();
            ARouter.getInstance().build("/person/ReportUserActivity")
                    .withInt(CommonConstant.REPORTTYPE, 3)
                    .withLong(CommonConstant.REPORT_USERID, dialog.mReportUserId)
                    .navigation(dialog.mContext);
        } else if (view.getId() == R.id.tv_report_tips4) {
            dialog.dismiss();
            ARouter.getInstance().build("/person/ReportUserActivity")
                    .withInt(CommonConstant.REPORTTYPE, 4)
                    .withLong(CommonConstant.REPORT_USERID, dialog.mReportUserId)
                    .navigation(dialog.mContext);
        }
    }

    // Clicks are routed through SingleClickAspect, which filters repeated clicks
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(sOnClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The state order (dialog, view, join point) must match the casts in
            // ReportUserDialogClosure.run. The advice decides whether run, and so
            // onClickAroundBody, executes.
            aspect.aroundJoinPoint(new ReportUserDialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice leaves onClick as it is, checked or not. The throw
            // keyword only satisfies the compiler, because rethrow never returns.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime. The same throwable is thrown without
     * wrapping, even when it is a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
