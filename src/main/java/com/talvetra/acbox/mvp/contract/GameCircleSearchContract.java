/*
 * Declares the model and view contract for searching the game circle. The paged query comes in
 * single-game-type and multi-game-type forms, and the view gets results, a no-more flag and its
 * Activity.
 */
package com.talvetra.acbox.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface GameCircleSearchContract {
    interface Model extends IModel {
        Observable<GameCircleRecommendResultBean> queryList(Integer userId, int pageNum, int pageSize,
                                                            String searchContent, int gameType);

        /**
         * Same query as above, but filtered by an array of game types.
         */
        Observable<GameCircleRecommendResultBean> queryList(Integer userId, int pageNum, int pageSize,
                                                            String searchContent, int gameType[]);
    }

    interface View extends IView {

        Activity getActivity();

        void queryListSuccess(List<Object> objectList);

        void setNoMore(boolean isNoMore);
    }
}
