/*
 * Handles the title-bar back button of WebViewActivity. A click steps the web view back one page,
 * or finishes the activity when there is no page history. onClick does not run this logic
 * directly: it builds an AspectJ join point and hands a closure to SingleClickAspect's around
 * advice. If the advice lets the click through, it calls handleClick via
 * BackClickListenerAjcClosure1.
 */
package com.talvetra.acbox.commonres;

import android.view.View;

import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickStaticPart = null;

    final WebViewActivity activity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WebViewActivity.java", BackClickListener.class);
        // Built once in the static initializer; every onClick reuses this static part to describe
        // the onClick execution.
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.BackClickListener",
                        "android.view.View", "view", "", "void"), 60);
    }

    BackClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    static final void handleClick(BackClickListener thiz, View view, JoinPoint joinPoint) {
        // webViewGoBack returns false when there is no history to go back to, and only then is the
        // activity finished.
        if (!thiz.activity.webViewGoBack()) thiz.activity.finish();
    }

    // The click body runs through SingleClickAspect's around advice
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new BackClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows anything the advice throws, checked exceptions included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
