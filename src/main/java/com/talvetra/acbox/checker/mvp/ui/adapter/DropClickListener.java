/*
 * Opens the comment sort popup when the sort label in the comment row is tapped. onClick gives
 * SingleClickAspect a closure that calls handleClick, which shows the adapter's shared popup
 * anchored on the holder's label. The user's pick comes back to the adapter through
 * onClickedDropItem. The static initializer builds the join point description once per class load.
 */
package com.talvetra.acbox.checker.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class DropClickListener implements View.OnClickListener {


    /**
     * handleClick casts this to CommentViewHolder, so only a comment row holder may be passed; any
     * other holder type would throw.
     */
    final RecyclerView.ViewHolder holder;
    final ChessDetailAdapter adapter;
    DropClickListener(ChessDetailAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        // The click runs through SingleClickAspect, which filters repeated taps
        try {
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.aroundJoinPoint(new DropClickListener$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private static JoinPoint.StaticPart joinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ChessDetailAdapter.java", DropClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.checker.mvp.ui.adapter.ChessDetailAdapter$4", "android.view.View", "v", "", "void"), 264);
    }

    static final void handleClick(DropClickListener dropClickListener, View v, JoinPoint joinPoint2) {
        // The popup is created in the adapter's constructor, so it exists before any row can be
        // tapped.
        dropClickListener.adapter.mPopupWindow.showWindow(((ChessDetailAdapter.CommentViewHolder)dropClickListener.holder).tvDrop);
    }

    /**
     * Always throws, passing on the advice's Throwable, checked or not, without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
