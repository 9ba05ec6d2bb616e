/*
 * Forwards a tap on a picked image to the picture listener for preview. Through SingleClickAspect
 * and PhotoClickClosure, the body passes the tapped ImageView, the adapter's whole image list and
 * the holder's current adapter position.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PhotoClickListener implements View.OnClickListener{

    final SelectPhotoListAdapter adapter;
    /**
     * The holder is kept rather than a bound index, so getAdapterPosition gives the position at
     * tap time, after any removals.
     */
    final SelectPhotoListAdapter.ViewHolder imgHolder;

    PhotoClickListener(SelectPhotoListAdapter adapter,SelectPhotoListAdapter.ViewHolder imgHolder){
        this.adapter = adapter;
        this.imgHolder = imgHolder;
    }

    @Override
    public void onClick(View v) {

        //由单击切面环绕执行点击逻辑，防止重复点击
        try {

            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);

            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The slot order must match PhotoClickClosure.run: 0 is the listener, 1 the view, 2
            // the join point.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = v;
            state[2] = joinPoint;

            aspect.aroundJoinPoint(new PhotoClickClosure(state).linkClosureAndJoinPoint(69648));


        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    static final void onClick_aroundBody0(PhotoClickListener listener,View v,JoinPoint jp){
        // mPicListener is used without a null check, so the adapter needs a non-null listener
        // before an image can be tapped.
        listener.adapter.mPicListener.picClick(listener.imgHolder.iv,listener.adapter.imsges,listener.imgHolder.getAdapterPosition());
    }

    /**
     * Rethrows any Throwable unchanged. The erased cast lets checked exceptions pass without
     * wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    static {
        Factory factory = new Factory("SelectPhotoListAdapter.java", PhotoClickListener.class);
        joinPointStatic = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.SelectPhotoListAdapter$1", "android.view.View", "v", "", "void"), 64);
    }
    private static JoinPoint.StaticPart joinPointStatic;
}
