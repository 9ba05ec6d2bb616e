/*
 * Handles clicks on a TopicView's whole item area by passing them through SingleClickAspect before
 * the item listener is told. onClick builds a join point from the static part prepared once per
 * class, packs itself, the view and that point into a TopicView$2$AjcClosure1 and hands it to the
 * aspect's around advice. The listener is notified when the aspect runs the closure.
 */
package com.talvetra.acbox.commonres.widget;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopicView$2 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  static {
      ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("TopicView.java", TopicView$2.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.widget.TopicView$2", "android.view.View", "view", "", "void"), 114);
  }


    final TopicView topicView;

    TopicView$2(TopicView topicView) {
        this.topicView = topicView;
    }

    /**
     * Reads the listener at click time, so a later setListener call still applies; a null listener
     * makes the click do nothing.
     */
    static final void onClick_aroundBody0(TopicView$2 listener, View view, JoinPoint point) {
        if (listener.topicView.mOnItemClickListner != null) {
            listener.topicView.mOnItemClickListner.onItemClick();
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new TopicView$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, by casting to an inferred unchecked
     * type; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
