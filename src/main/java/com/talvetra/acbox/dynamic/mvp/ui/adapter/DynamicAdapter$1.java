/*
 * Turns a list item's video sound on or off when clicked, and stores the choice under the shared
 * preference key video_volume. onClick packs itself, the view and a new join point into a closure
 * and hands it to SingleClickAspect. The closure later runs onClick_aroundBody0, which reads the
 * stored flag, flips it, applies the new volume to the player if one exists, and swaps the icon.
 * The static join-point part must exist before any click, so the static initializer builds it.
 */
package com.talvetra.acbox.dynamic.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.dynamic.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DynamicAdapter$1 implements View.OnClickListener {
    /**
     * Shared by every instance; set once by ajc$preClinit and reused as the template for each
     * click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final DynamicAdapter this$0;
    final DynamicAdapter.DynamicItemHolder val$holder;

    static {
        ajc$preClinit();
    }

    DynamicAdapter$1(DynamicAdapter adapter, DynamicAdapter.DynamicItemHolder holder) {
        this.this$0 = adapter;
        this.val$holder = holder;
    }

    static final void onClick_aroundBody0(DynamicAdapter$1 listener, View v, JoinPoint joinPoint) {
        // While the adapter's dataList is null the click does nothing, and the preference, player
        // and icon stay unchanged.
        if(listener.this$0.dataList != null) {
            // A missing key reads as false, so the first click with nothing stored takes the else
            // branch and turns sound on.
            if(AppSP.getBoolean(listener.val$holder.itemView.getContext(), "video_volume", false)) {
                listener.val$holder.jzVideo.jzDataSource.setHasVolume(false);
                AppSP.putBoolean(listener.val$holder.itemView.getContext(), "video_volume", false);
                // With no media interface yet, only the data source flag and the preference
                // change, and the icon is still swapped.
                if(listener.val$holder.jzVideo.mediaInterface != null) {
                    listener.val$holder.jzVideo.mediaInterface.setVolume(0.0F, 0.0F);
                }

                listener.val$holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(listener.val$holder.itemView.getContext(), R.drawable.home_video_mute_icon));
            } else {
                listener.val$holder.jzVideo.jzDataSource.setHasVolume(true);
                AppSP.putBoolean(listener.val$holder.itemView.getContext(), "video_volume", true);
                if(listener.val$holder.jzVideo.mediaInterface != null) {
                    listener.val$holder.jzVideo.mediaInterface.setVolume(1.0F, 1.0F);
                }

                listener.val$holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(listener.val$holder.itemView.getContext(), R.drawable.home_video_play_icon));
            }
        }

    }

    // Runs the click body through the single-click aspect.
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // Each click gets a fresh join point built from the shared static part, with this
            // listener as both this and target and the view as the argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            aspect.aroundJoinPoint(new DynamicAdapter$1$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The RuntimeException return
     * type only lets the caller write throw, because this method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DynamicAdapter.java", DynamicAdapter$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter$1", "android.view.View", "view", "", "void"), 224);
    }
}
