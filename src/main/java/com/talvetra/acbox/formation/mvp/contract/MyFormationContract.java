/*
 * Declares the MVP contract for a user's formation list. Through FormationBaseModel the Model
 * inherits likeFormation, and it adds a paged list fetch and a batch delete. The View exposes
 * paging hooks and a delete callback.
 */
package com.talvetra.acbox.formation.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyFormationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getContext();

        void endLoadMore();

        void startLoadMore();

        void deleteFormationSuccess();

        void pageInformation(CallBackResponse.Page repsponsePage);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends FormationBaseModel {
        Observable<CallBackResponse<FormationBean>> getPersonFormationList(int value,
                                                                           long userId,
                                                                           int currentPage,
                                                                           int limitPage);

        /**
         * Sends all ids in the list in one call, together with currentId.
         */
        Observable<CallBackResponse> deleteFormation(List<Integer> deleteFormationId, Long currentId);
    }
}
