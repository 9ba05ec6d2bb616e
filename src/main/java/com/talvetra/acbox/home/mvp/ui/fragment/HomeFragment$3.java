/*
 * A click listener for one content-banner page, holding the owning HomeFragment and the banner
 * item the page was built for. onClick does not act itself: it builds an AspectJ join point from
 * the static part set up when the class loads. It packs itself, the clicked view and that join
 * point into HomeFragment$3$AjcClosure1 and passes the closure to SingleClickAspect's around
 * advice. When the advice proceeds, onClick_aroundBody0 checks the item with ActionUtils, logs an
 * analytics event and opens the video or information screen.
 */
package com.talvetra.acbox.home.mvp.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.leo.click.SingleClickAspect;

import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.utils.ActionUtils;
import com.talvetra.acbox.home.mvp.ui.activity.InformationActivity;
import com.talvetra.acbox.home.mvp.ui.activity.VideoDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeFragment$3 implements View.OnClickListener {
    final HomeFragment homeFragment;

    final BannerBean.ItemsBean itemsBean;

    private static JoinPoint.StaticPart onClickPart;

    static {
        // onClickPart must exist before the first onClick, because every click passes it to
        // Factory.makeJP; the class initializer sets it up once.
        initJoinPoints();
    }

    HomeFragment$3(HomeFragment homeFragment, BannerBean.ItemsBean itemsBean) {
        this.homeFragment = homeFragment;
        this.itemsBean = itemsBean;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment.java", HomeFragment$3.class);
        onClickPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.home.mvp.ui.fragment.HomeFragment$3", "android.view.View", "view", "", "void"), 632);
    }

    @Override
    public void onClick(View view) {
        //点击经由 SingleClickAspect 执行
        try {
            JoinPoint makeJP = Factory.makeJP(onClickPart, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            // The array order {this, view, joinPoint} must match the casts of state[0], state[1]
            // and state[2] in the closure's run, so change both together.
            aspectOf.aroundJoinPoint(new HomeFragment$3$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice throws, checked or not, is rethrown as-is, because onClick
            // cannot declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(HomeFragment$3 listener, View view, JoinPoint joinPoint) {
        BannerBean.ItemsBean itemsBean = listener.itemsBean;
        if (ActionUtils.isInFormation(itemsBean, listener.homeFragment.getContext())) {
            Intent intent;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("type", itemsBean.getName());
            MobclickAgent.onEvent(listener.homeFragment.getContext(), "home_tap_banner", hashMap);
            // Only an exact match on the media-type string opens the video screen; a null or any
            // other value opens the information screen.
            if ("视频".equals(itemsBean.getMediaType())) {
                intent = new Intent(listener.homeFragment.getContext(), VideoDetailActivity.class);
            } else {
                intent = new Intent(listener.homeFragment.getContext(), InformationActivity.class);
            }
            intent.putExtra("messageId", itemsBean.getLinkMessageId());
            intent.putExtra("msg_type", "information");
            listener.homeFragment.startActivity(intent);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; it always
     * throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
