/*
 * Click listener for the invite button of LuckyTicketNotEnoughDialog, routed through
 * SingleClickAspect: onClick builds a join point and a closure, and the closure calls handleClick.
 * handleClick reads the dialog's mListener at click time, so a listener set after construction is
 * still used. If no listener is set, the click does nothing.
 */
package com.talvetra.acbox.commonres.dialog;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InviteButtonListener implements android.view.View.OnClickListener {
    /**
     * Declared before the static block so that its null initializer runs first and the value set
     * by preClinit survives.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final LuckyTicketNotEnoughDialog dialog;

    InviteButtonListener(LuckyTicketNotEnoughDialog dialog) {
        this.dialog = dialog;
    }

    static final void handleClick(InviteButtonListener listener, View view, JoinPoint joinPoint) {
        if(listener.dialog.mListener != null){
            listener.dialog.mListener.inviteClick();
        }
    }

    /**
     * 点击经 SingleClickAspect 防重复处理后再执行 handleClick
     */
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, joinPoint};
            aspectOf.aroundJoinPoint(new InviteButtonListenerClickClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * 不经包装直接抛出任意异常
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The erased cast lets the throwable propagate unchanged.
        throw (T) throwable;
    }

    /**
     * 登记 onClick 的执行连接点，供 SingleClickAspect 使用
     */
    private static void preClinit() {
        Factory factory = new Factory("LuckyTicketNotEnoughDialog.java", InviteButtonListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.dialog.LuckyTicketNotEnoughDialog$1", "android.view.View", "v", "", "void"), 45);
    }

    static {
        preClinit();
    }
}
