/*
 * Likes a comment when its like area is tapped, with the tap routed through SingleClickAspect's
 * around advice into onClickBody. The body first checks login, then refuses a second like, then
 * updates the bean and the row's like views before telling the adapter's listener. onClick builds
 * the AjcClosure1 the same way as the other row listeners.
 */
package com.talvetra.acbox.commonres.adapter;

import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeCommentListAdapter$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final HomeCommentListAdapter adapter;
    final HomeCommentBean data;
    final HomeCommentListAdapter.ViewHolder holder;


    HomeCommentListAdapter$4(HomeCommentListAdapter adapter, HomeCommentBean data, HomeCommentListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.data = data;
        this.holder = holder;
    }

    static final void onClickBody(HomeCommentListAdapter$4 homeCommentListAdapter, View v, JoinPoint joinPoint) {
        //点赞评论
        if (!new UserInfoManageUtil(homeCommentListAdapter.adapter.mContext).isLogin()) {
            Utils.navigation(homeCommentListAdapter.adapter.mContext, "/person/LoginOrRegisterActivity");
            return;
        }
        // A missing listener is handled like an already-liked comment: the liked toast shows and
        // the bean is left as it is.
        if (homeCommentListAdapter.adapter.mListener == null || homeCommentListAdapter.data.getIsSupport()) {
            ArmsUtils.makeText(homeCommentListAdapter.adapter.mContext, ArmsUtils.getString(homeCommentListAdapter.adapter.mContext, R.string.public_liked));
            return;
        }
        // The bean is updated first because setLikeBackGround reads getIsSupport; for example
        // supports 4 becomes 5, the count shows 5 and the icon and colour switch to liked.
        homeCommentListAdapter.data.setIsSupport(true);
        homeCommentListAdapter.data.setSupports(homeCommentListAdapter.data.getSupports() + 1);
        homeCommentListAdapter.holder.tvLike.setText(String.valueOf(homeCommentListAdapter.data.getSupports()));
        homeCommentListAdapter.adapter.setLikeBackGround(homeCommentListAdapter.holder.tvLike, homeCommentListAdapter.holder.ivCommentLike, homeCommentListAdapter.data);
        // Type 1 marks a like; the reply tap in HomeCommentListAdapter$5 sends type 2 to the same
        // callback.
        homeCommentListAdapter.adapter.mListener.onLikeClick(homeCommentListAdapter.data, 1);
    }

    private static void preClinit() {
        Factory factory;
        // Set once in the static initializer before any onClick uses it.
        joinPoint = (factory = new Factory("HomeCommentListAdapter.java", HomeCommentListAdapter$4.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.talvetra.acbox.commonres.adapter.HomeCommentListAdapter$4", "android.view.View", "v", "", "void"), 130);
    }

    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            Object[] objArr = new Object[]{this, view, makeJP};
            aspectOf.aroundJoinPoint(new HomeCommentListAdapter$4$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // 原样抛出切面中的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        preClinit();
    }

}
