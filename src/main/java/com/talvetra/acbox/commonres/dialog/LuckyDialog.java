/*
 * Dialog that shows a result image together with either a number image or a "+count" ticket text.
 * It closes from its close icon, a back press or an outside touch. Only the close icon gets a
 * click listener, and its clicks go through SingleClickAspect via LuckyDialogClickClosure back to
 * handleClick. Each of the two setters shows one of ivNum and mTvLuckyTicket and hides the other.
 */
package com.talvetra.acbox.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LuckyDialog extends Dialog implements View.OnClickListener{

    /**
     * Declared ahead of the static block so that its null initializer does not overwrite the value
     * set by preClinit.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    private Context mContext;
    private ImageView ivClose;
    private ImageView ivRes;
    private ImageView ivNum;
    private TextView mTvLuckyTicket;

    static {
        preClinit();
    }

    /**
     * 登记 onClick 的执行连接点，供 SingleClickAspect 使用
     */
    private static void preClinit() {
        Factory factory = new Factory("LuckyDialog.java", LuckyDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.talvetra.acbox.commonres.dialog.LuckyDialog", "android.view.View", "v", "", "void"), 55);
    }

    public LuckyDialog(@NonNull Context context) {
        super(context, R.style.public_lucky_dialog);
        setContentView(R.layout.public_luckly_dialog);

        ivClose = findViewById(R.id.iv_close);
        ivRes = findViewById(R.id.iv_res);
        ivNum = findViewById(R.id.iv_num);

        mTvLuckyTicket = findViewById(R.id.tv_lucky_ticket);

        findViewById(R.id.iv_close).setOnClickListener(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Assigned last, but the setters that read it can only be called after construction
        // finishes.
        mContext = context;
    }

    /**
     * 设置数字图片
     */
    public void setImageRes(int res,int num) {
        // Both arguments are drawable resource ids passed to ArmsUtils.getDrawablebyResource; here
        // num is an image, not a count.
        ivRes.setBackground(ArmsUtils.getDrawablebyResource(mContext, res));
        ivNum.setBackground(ArmsUtils.getDrawablebyResource(mContext, num));
        ivNum.setVisibility(View.VISIBLE);
        mTvLuckyTicket.setVisibility(View.GONE);
    }

    /**
     * 设置幸运券数量
     */
    public void setImageAndLuckRes(int res,int num) {
        ivRes.setBackground(ArmsUtils.getDrawablebyResource(mContext, res));
        // Here num is a count shown as text: 3 becomes "+3" and 0 becomes "+0".
        mTvLuckyTicket.setText("+"+num);

        ivNum.setVisibility(View.GONE);
        mTvLuckyTicket.setVisibility(View.VISIBLE);
    }

    static final void handleClick(LuckyDialog dialog, View v, JoinPoint joinPoint) {
        // Only the close icon is registered, so any other id falls through with no effect.
        if (v.getId()==R.id.iv_close){
            dialog.dismiss();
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
            aspect.aroundJoinPoint(new LuckyDialogClickClosure(args).linkClosureAndJoinPoint(69648));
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
}
