/*
 * Declares the MVP contract for a person's formation lists. As in MyFormationContract, the Model
 * extends FormationBaseModel for likes and adds paged lists and a batch delete, but this View
 * returns an Activity rather than a Context.
 */
package com.talvetra.acbox.formation.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;

import io.reactivex.Observable;

import java.util.List;

public interface PersonFormationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void pageInformation(CallBackResponse.Page page);

        void endLoadMore();

        void startLoadMore();

        void deleteFormationSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends FormationBaseModel {
        /**
         * Both list calls share one parameter shape, so which list is loaded depends only on the
         * method called.
         */
        Observable<CallBackResponse<FormationBean>> getPersonFormationList(int type, long authorId, int currentPage, int limitPage);
        Observable<CallBackResponse<FormationBean>> getPersonLikeOrCommentFormationList(int type, long authorId, int currentPage, int limitPage);
        Observable<CallBackResponse> deleteFormation(List<Integer> deleteFormationId, Long currentId);
    }
}
