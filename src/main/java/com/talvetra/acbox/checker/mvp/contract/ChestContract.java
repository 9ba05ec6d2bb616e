/*
 * Declares the view and model for a chest screen where the user draws from a package. The model
 * fetches the remaining draw count and the chest list by type, performs a draw, and adds draws
 * either by a calorie count or by a user and session id. The view gets each result, or openEggFail
 * when a draw does not go through.
 */
package com.talvetra.acbox.checker.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.OpenEggBean;
import com.talvetra.acbox.commonres.bean.OpenEggNumBean;

import io.reactivex.Observable;

public interface ChestContract {

    interface Model extends IModel {
        Observable<CallBackResponse<OpenEggNumBean>> getRemainNum(Integer userId);

        Observable<CallBackResponse<ChestBean>> getAllChest(int type);

        Observable<CallBackResponse<OpenEggBean>> openEgg(Integer userId, int packageId, int num);

        Observable<CallBackResponse<OpenEggNumBean>> addOpenNumByCalorie(Integer calorieNum);

        Observable<CallBackResponse<OpenEggNumBean>> addOpenNumByInspire(Integer userId, String sessionId);
    }

    interface View extends IView {
        void getDataSuccess();
        void openEggSuccess(OpenEggBean openEggBean);

        /** The draw did not go through, so another tap may draw again. */
        void openEggFail();

        /**
         * Receives a count bean. getRemainNum and both add requests return this same
         * OpenEggNumBean type.
         */
        void openEggTimes(OpenEggNumBean OpenEggNumBean);

        Activity getActivity();
    }
}
