/*
 * Handles taps on the camera cell of SelectPhotoListAdapter. onClick packs the listener, view and
 * a join point into a CameraClickClosure and hands it to SingleClickAspect, which decides whether
 * the body runs. The body reports the adapter's remaining free slots to its picture listener. The
 * join point's static part is built once, when the class loads.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CameraClickListener implements View.OnClickListener{

    final SelectPhotoListAdapter adapter;

    CameraClickListener(SelectPhotoListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

        //由单击切面环绕执行点击逻辑，防止重复点击
        try {

            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order must match CameraClickClosure.run: 0 is the listener, 1 the view, 2
            // the join point.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;

            aspect.aroundJoinPoint(new CameraClickClosure(state).linkClosureAndJoinPoint(69648));


        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    /**
     * Example: maxSize 3 with one image picked passes 2 to selectListener. If no listener was
     * given, the tap does nothing.
     */
    static final void onClick_aroundBody0(CameraClickListener listener,View v,JoinPoint jp){
        if (listener.adapter.mPicListener != null) {
            listener.adapter.mPicListener.selectListener(listener.adapter.getBalance());
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked or not. The cast to T is erased, so onClick can
     * throw it without declaring or wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    static {
        Factory factory = new Factory("SelectPhotoListAdapter.java", CameraClickListener.class);
        joinPointStatic = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.SelectPhotoListAdapter$3", "android.view.View", "v", "", "void"), 88);
    }
    private static JoinPoint.StaticPart joinPointStatic;
}
