/*
 * Handles taps on an image cell's close icon. The click goes through SingleClickAspect via a
 * DeleteClickClosure. The body removes the image at the position captured at bind time, tells the
 * picture listener and redraws the whole list.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DeleteClickListener implements View.OnClickListener{

    final SelectPhotoListAdapter adapter;
    /**
     * Index into adapter.imsges, captured when the cell was bound. The full refresh after each
     * removal rebinds the cells, so newer listeners carry current positions.
     */
    final int position;

    DeleteClickListener(SelectPhotoListAdapter adapter,int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        //由单击切面环绕执行点击逻辑，防止重复点击
        try {

            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order must match DeleteClickClosure.run: 0 is the listener, 1 the view, 2
            // the join point.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;

            aspect.aroundJoinPoint(new DeleteClickClosure(state).linkClosureAndJoinPoint(69648));


        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void onClick_aroundBody0(DeleteClickListener listener,View v,JoinPoint jp){
        // remove(int) shifts later entries down by one: for [a, b, c] and position 1 the list
        // becomes [a, c].
        listener.adapter.imsges.remove(listener.position);
        if (listener.adapter.mPicListener != null) {
            listener.adapter.mPicListener.onDeleteImage();
        }
        // A full refresh lets the camera cell reappear once the count drops below maxSize, and
        // gives the remaining cells new positions.
        listener.adapter.notifyDataSetChanged();
    }

    /**
     * Rethrows any Throwable unchanged. The erased cast lets checked exceptions pass without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    static {
        Factory factory = new Factory("SelectPhotoListAdapter.java", DeleteClickListener.class);
        joinPointStatic = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.SelectPhotoListAdapter$2", "android.view.View", "view", "", "void"), 71);
    }
    private static JoinPoint.StaticPart joinPointStatic;
}
