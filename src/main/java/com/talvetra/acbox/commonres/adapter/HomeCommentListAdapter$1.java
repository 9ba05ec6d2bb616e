/*
 * Handles a tap on a row's comment image by opening the image preview, with the tap routed through
 * SingleClickAspect. onClick packs itself, the view and a join point built from the static
 * descriptor into an AjcClosure1 and hands it to the aspect. The preview opens only if the aspect
 * proceeds into onClickBody.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeCommentListAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final HomeCommentListAdapter adapter;
    final HomeCommentListAdapter.ViewHolder holder;
    final HomeCommentBean data;


    HomeCommentListAdapter$1(HomeCommentListAdapter adapter, HomeCommentListAdapter.ViewHolder holder, HomeCommentBean data) {
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    /**
     * Opens the preview at index 0 of the comment's own image list, using the context of the row
     * captured at bind time.
     */
    static final void onClickBody(HomeCommentListAdapter$1 homeCommentListAdapter, View v, JoinPoint joinPoint) {
        //点击评论的图片
        PreviewImageActivity.start(homeCommentListAdapter.holder.itemView.getContext(), homeCommentListAdapter.data.getCommentImageList(), 0);
    }

    private static void preClinit() {
        Factory factory;
        // Runs once from the static initializer; the descriptor must exist before any onClick,
        // since makeJP reads it.
        joinPoint = (factory = new Factory("HomeCommentListAdapter.java", HomeCommentListAdapter$1.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.HomeCommentListAdapter$1", "android.view.View", "v", "", "void"), 103);
    }

    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new HomeCommentListAdapter$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出切面中的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so any Throwable from the aspect passes
        // out unwrapped and the return value is never produced.
        throw (T) thrown;
    }

    static {
        preClinit();
    }

}
