/*
 * Toggles sound for the video in a UIType2 row and stores the choice through AppSP under
 * video_volume. Each tap flips four things together: the stored flag, the data source's volume
 * flag, the live player's volume when a player exists, and the ivVolume icon. onClick wraps the
 * tap in a join point and a closure and hands it to SingleClickAspect. The toggle runs in
 * onClick_aroundBody0 only if that around advice proceeds.
 */
package com.talvetra.acbox.home.mvp.ui.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.home.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//注明：这个类是AspectJ自动编译的，我们只需要了解AspectJ的语法就好了
class HomeTabInfoAdapter$15 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;

    final HomeTabInfoAdapter.UIType2ViewHolder val$holder;
    final HomeTabInfoAdapter this$0;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTabInfoAdapter.java", HomeTabInfoAdapter$15.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.adapter.HomeTabInfoAdapter$15", "android.view.View", "view", "", "void"), 831);
    }

    HomeTabInfoAdapter$15(HomeTabInfoAdapter homeTabInfoAdapter, HomeTabInfoAdapter.UIType2ViewHolder holder) {
        this.this$0 = homeTabInfoAdapter;
        this.val$holder = holder;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(HomeTabInfoAdapter$15.joinPoint, this, this, view);
            SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
            Object[] childObject = new Object[]{this, view, joinPoint};
            singleClickAspect.aroundJoinPoint(new HomeTabInfoAdapter$15$AjcClosure1(childObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs only while the adapter's dataList is non-null. The stored flag defaults to false. So on
     * a first tap with nothing stored, the else branch runs: it stores true, sets volume 1,1 and
     * shows the play icon. The next tap reads true and mutes with 0,0 and the mute icon.
     */
    static final void onClick_aroundBody0(HomeTabInfoAdapter$15 homeTabInfoAdapter$15, View view, JoinPoint joinPoint) {
        if (homeTabInfoAdapter$15.this$0.dataList != null) {
            if (AppSP.getBoolean(homeTabInfoAdapter$15.val$holder.itemView.getContext(),"video_volume",false)) {
                //关闭音量
                homeTabInfoAdapter$15.val$holder.jzVideo.jzDataSource.setHasVolume(false);
                AppSP.putBoolean(homeTabInfoAdapter$15.val$holder.itemView.getContext(),"video_volume",false);
                // The data source flag and the preference are set even when mediaInterface is
                // null. Only the live player call is skipped.
                if (homeTabInfoAdapter$15.val$holder.jzVideo.mediaInterface != null)
                    homeTabInfoAdapter$15.val$holder.jzVideo.mediaInterface.setVolume(0,0); //静音
                homeTabInfoAdapter$15.val$holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(homeTabInfoAdapter$15.val$holder.itemView.getContext(), R.drawable.home_video_mute_icon));
            } else {
                //开启音量
                homeTabInfoAdapter$15.val$holder.jzVideo.jzDataSource.setHasVolume(true);
                AppSP.putBoolean(homeTabInfoAdapter$15.val$holder.itemView.getContext(),"video_volume",true);
                if (homeTabInfoAdapter$15.val$holder.jzVideo.mediaInterface != null)
                    homeTabInfoAdapter$15.val$holder.jzVideo.mediaInterface.setVolume(1,1); //有声
                homeTabInfoAdapter$15.val$holder.ivVolume.setBackground(ArmsUtils.getDrawablebyResource(homeTabInfoAdapter$15.val$holder.itemView.getContext(), R.drawable.home_video_play_icon));
            }
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure lets the checked Throwable pass out of onClick unwrapped.
        throw (T) thrown;
    }
}
