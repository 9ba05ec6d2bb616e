/*
 * Click listener for one GridImageAdapter image. onClick wraps itself, the view and a join point
 * in a GridImageAdapter$1$AjcClosure1 and passes it to SingleClickAspect, which may proceed into
 * onClick_aroundBody0. That body forwards the clicked view, the adapter's whole image list and the
 * holder's current adapter position to the adapter's image listener.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GridImageAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final GridImageAdapter outer;

    final GridImageAdapter.ViewHolder holder;

    GridImageAdapter$1(final GridImageAdapter adapter, final GridImageAdapter.ViewHolder viewHolder) {
        this.outer = adapter;
        this.holder = viewHolder;
    }

    // Routed through SingleClickAspect so repeated clicks are filtered
    @Override
    @SingleClick
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new GridImageAdapter$1$AjcClosure1(new Object[]{this, v, point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, because onClick declares
            // none.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("GridImageAdapter.java", GridImageAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.GridImageAdapter$1", "android.view.View", "v", "", "void"), 65);
    }

    static final void onClick_aroundBody0(GridImageAdapter$1 listener, View view, JoinPoint point) {

        // The position is read from the holder at click time rather than captured at bind, so it
        // follows later inserts or moves. With no listener set, the click is ignored.
        if (listener.outer.mImageClickListener != null)
            listener.outer.mImageClickListener.onImageClick(view, listener.outer.imgList, listener.holder.getAdapterPosition());

    }
}
