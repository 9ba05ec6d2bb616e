/*
 * Handles a tap on the quoted reply's image by opening the image preview for the replied-to
 * comment. onClick wraps itself, the view and a join point into an AjcClosure1 and passes it to
 * SingleClickAspect's around advice. onClickBody runs only when that advice proceeds.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.widget.PreviewImageActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeCommentListAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final HomeCommentListAdapter adapter;
    final HomeCommentBean data;
    final HomeCommentListAdapter.ViewHolder holder;


    HomeCommentListAdapter$2(HomeCommentListAdapter adapter, HomeCommentBean data, HomeCommentListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    /**
     * Returns early when the comment replies to nothing; otherwise opens the preview at index 0 of
     * the replied-to comment's images, in the row's context.
     */
    static final void onClickBody(HomeCommentListAdapter$2 homeCommentListAdapter, View v, JoinPoint joinPoint) {
        //点击回复评论的图片
        if (homeCommentListAdapter.data.getToComment() == null) return;
        PreviewImageActivity.start(homeCommentListAdapter.holder.itemView.getContext(), homeCommentListAdapter.data.getToComment().getCommentImageList(), 0);
    }


    private static void preClinit() {
        Factory factory;
        // Builds the static join-point descriptor once, from the static initializer, before any
        // click can call makeJP with it.
        joinPoint = (factory = new Factory("HomeCommentListAdapter.java", HomeCommentListAdapter$2.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.HomeCommentListAdapter$2", "android.view.View", "v", "", "void"), 109);
    }


    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new HomeCommentListAdapter$2$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出切面中的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave onClick without being declared; the
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }

    static {
        preClinit();
    }

}
