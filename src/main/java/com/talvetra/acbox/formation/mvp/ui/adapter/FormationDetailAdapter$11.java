/*
 * Handles taps on the like row of the adapter's state row. onClick builds a JoinPoint from the
 * static part prepared when the class loads and passes a FormationDetailAdapter$11$AjcClosure1 to
 * SingleClickAspect.aroundJoinPoint. When the aspect runs the closure, the closure calls
 * onClick_aroundBody0, which does the work. That body first requires login. If the formation has
 * no support id, it shows a raised count, marks the formation liked locally, restyles the row
 * through setBackGround and tells OnDetailClickListener; otherwise it shows the already-liked
 * toast.
 */
package com.talvetra.acbox.formation.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.leo.click.SingleClick;
import cn.leo.click.SingleClickAspect;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.formation.R;
import com.umeng.analytics.MobclickAgent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FormationDetailAdapter$11 implements View.OnClickListener {

    /**
     * Built once in the static block before any onClick runs; each makeJP call in onClick reuses
     * it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FormationDetailAdapter.java",
                FormationDetailAdapter$11.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.talvetra.acbox.formation.mvp.ui.adapter.FormationDetailAdapter$11",
                        "android.view.View", "view", "", "void"), 477);
    }

    final FormationDetailAdapter outer;
    final FormationDetailAdapter.StateViewHolder stateHolder;

    FormationDetailAdapter$11(
            FormationDetailAdapter outer, FormationDetailAdapter.StateViewHolder viewHolder) {
        this.outer = outer;
        stateHolder = viewHolder;
    }

    static final void onClick_aroundBody0(FormationDetailAdapter$11 ajc$this, View view, JoinPoint joinPoint) {
        // checkLogin returns true for a logged-out user after opening the login screen, so the tap
        // stops here.
        if (ajc$this.outer.checkLogin()) return;
        // A missing detail listener also leads to the liked toast, even when no support id is set.
        if (ajc$this.outer.mDetailClickListener != null && TextUtils.isEmpty(ajc$this.outer.mFormationBean.getSquadSupportId())) {
            MobclickAgent.onEvent(ajc$this.outer.mContext, "social_tap_routine_detail_like_button");
            // Shows one more than the bean's count, e.g. 12 becomes 13; the bean's own count is
            // left as it was.
            ajc$this.stateHolder.tvLike.setText(String.valueOf(ajc$this.outer.mFormationBean.getSquadSupport() + 1));
            // A non-empty support id sends later taps to the toast branch and makes setBackGround
            // choose the liked colour and icon.
            ajc$this.outer.mFormationBean.setSquadSupportId("1");
            ajc$this.outer.setBackGround(ajc$this.outer.mFormationBean, ajc$this.stateHolder.tvLike, ajc$this.stateHolder.ivLike);
            ajc$this.outer.mDetailClickListener.onDetailLikeClick();
        } else {
            ArmsUtils.makeText(ajc$this.outer.mContext,ArmsUtils.getString(ajc$this.outer.mContext, R.string.public_liked));
        }
    }

    // routes the click through SingleClickAspect, which filters fast double clicks
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new FormationDetailAdapter$11$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect leave onClick as it is, without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
