/*
 * Pairs a view callback that signals a finished expert application with a model call that submits
 * one as an RxJava Observable of CallBackResponse.
 */
package com.talvetra.acbox.formation.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

public interface ApplyExpertContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void applyExpertSuccess() ;
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * ApplyExpertModel passes these three values, in this order, to
         * FormationService.applyExpert.
         */
        Observable<CallBackResponse> applyExpert(Long userId, int type, String reason);
    }
}
