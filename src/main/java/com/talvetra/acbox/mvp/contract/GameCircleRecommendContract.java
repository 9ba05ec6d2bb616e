/*
 * Declares the model and view contract for a game-circle recommendation list. The model returns
 * RxJava Observables for paged queries and like actions, and the view receives a list of mixed
 * item types plus a no-more flag to stop paging.
 */
package com.talvetra.acbox.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface GameCircleRecommendContract {
    interface Model extends IModel {

        Observable<GameCircleRecommendResultBean> queryList(Integer userId, int pageNum, int pageSize,
                                                            String searchContent, int gameType);

        Observable<CallBackResponse> likeDynamic(int dynamicNumId, Integer userId);

        Observable<CallBackResponse> likeFormation(Integer formationId, int dynamicNumId);

        /**
         * Overload of the query that takes several game types at once instead of a single one.
         */
        Observable<GameCircleRecommendResultBean> queryList(Integer userId, int pageNum, int pageSize,
                                                            String searchContent, int gameType[]);
    }

    interface View extends IView {
        /**
         * Items are typed as Object, so the list can hold entries of different bean types.
         */
        void queryListSuccess(List<Object> objectList);

        void setNoMore(boolean isNoMore);

        Context getFragmentContext();
    }
}
