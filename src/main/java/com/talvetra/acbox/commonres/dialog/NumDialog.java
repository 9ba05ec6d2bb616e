/*
 * Non-cancelable dialog with a close icon and two option icons, video and cal, reported through
 * OnItemClickListener. All three icon clicks pass through SingleClickAspect via
 * NumDialogClickClosure back into handleClick, which picks the action by view id. Among user
 * actions, only the close icon, or an option tap while a listener is set, closes it.
 */
package com.talvetra.acbox.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NumDialog extends Dialog implements View.OnClickListener {

    /**
     * Declared before the static block so that its null initializer runs first and does not
     * overwrite the value set by preClinit.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private ImageView ivClose;
    private ImageView ivVideo;
    private ImageView ivCal;

    static {
        preClinit();
    }

    /**
     * 登记 onClick 的执行连接点，供 SingleClickAspect 使用
     */
    private static void preClinit() {
        Factory factory = new Factory("NumDialog.java", NumDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.talvetra.acbox.commonres.dialog.NumDialog", "android.view.View", "v", "", "void"), 47);
    }

    public NumDialog(@NonNull Context context,OnItemClickListener mOnItemClickListener) {
        super(context, R.style.public_num_dialog);
        setContentView(R.layout.public_num_dialog);

        mContext = context;
        this.mOnItemClickListener = mOnItemClickListener;
        ivClose = findViewById(R.id.iv_close);
        ivVideo = findViewById(R.id.iv_video);
        ivCal = findViewById(R.id.iv_cal);
        ivClose.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        ivCal.setOnClickListener(this);
        // Turned off so a back press or an outside touch cannot close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    static final void handleClick(NumDialog dialog, View v, JoinPoint joinPoint) {
        if (v.getId()==R.id.iv_close){
            dialog.dismiss();
        }else if (v.getId()==R.id.iv_video){
            // With no listener the tap is ignored and the dialog stays open. With one, the dialog
            // is dismissed before onVideo runs, so the callback finds it already closed.
            if (dialog.mOnItemClickListener!=null){
                dialog.dismiss();
                dialog.mOnItemClickListener.onVideo();
            }
        }else if (v.getId()==R.id.iv_cal){
            // Same rule as the video branch: dismiss first, then call onCal.
            if (dialog.mOnItemClickListener!=null){
                dialog.dismiss();
                dialog.mOnItemClickListener.onCal();
            }
        }
    }

    /**
     * 点击经 SingleClickAspect 防重复处理后再执行 handleClick
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.aroundJoinPoint(new NumDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 不经包装直接抛出任意异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The erased cast lets the original throwable escape unchanged.
        throw (T) throwable;
    }

    public interface OnItemClickListener{
        void onVideo();
        void onCal();
    }
}
