/*
 * Click handler that wipeLocal attaches to each KG board slot. onClick does not run the handler
 * body itself. It wraps the listener, the view and a JoinPoint, built from the static part
 * prepared at class load, into a KgSlotClickListenerAjcClosure1 and hands that to
 * SingleClickAspect.aroundJoinPoint. onClickBody runs only if that advice proceeds with the
 * closure, and then reports the slot's hero id to the layout's OnHeroItemClickListener.
 */
package com.talvetra.acbox.commonres.game;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class KgSlotClickListener implements View.OnClickListener {
    final DragLinearLayout layout;
    final DrawTextDragCircleImageView dragImage;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DragLinearLayout.java", KgSlotClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com" +
                ".talvetra.acbox.commonres.game.DragLinearLayout$3", "android.view.View", "view", "", "void"),
                418);
    }

    KgSlotClickListener(DragLinearLayout dragLinearLayout, DrawTextDragCircleImageView drawTextDragCircleImageView) {
        this.layout = dragLinearLayout;
        this.dragImage = drawTextDragCircleImageView;
    }


    static final void onClickBody(KgSlotClickListener kgSlotClickListener, View view, JoinPoint joinPoint) {
        // -1 is the layout's empty-slot type, so empty slots report nothing. The listener field is
        // read at click time, so setListener may come after the slots are wired.
        if (kgSlotClickListener.dragImage.getType() != -1 && kgSlotClickListener.layout.mOnHeroItemClickListener != null) {
            kgSlotClickListener.layout.mOnHeroItemClickListener.onHeroItemClick(kgSlotClickListener.dragImage.getType());
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            aspectOf.aroundJoinPoint(new KgSlotClickListenerAjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
