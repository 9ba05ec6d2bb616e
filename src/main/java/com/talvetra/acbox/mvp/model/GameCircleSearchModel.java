/*
 * Activity-scoped model that forwards search-list queries to MainService.queryRecommendList and
 * returns the Observable untouched, so nothing runs until the caller subscribes.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.app.service.MainService;
import com.talvetra.acbox.mvp.contract.GameCircleSearchContract;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GameCircleSearchModel extends BaseModel implements GameCircleSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GameCircleSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Cleared after the base teardown so the destroyed model keeps no reference to the
        // Application or the Gson instance.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<GameCircleRecommendResultBean> queryList(Integer userId, int page, int limit, String type, int mFlag) {
        // The fourth argument is a type in this overload and a keyword in the int[] overload, but
        // both fill the same slot of queryRecommendList. As in the other overload, limit goes
        // before page.
        return mRepositoryManager.obtainRetrofitService(MainService.class).queryRecommendList(userId, limit, page, type, mFlag);
    }

    @Override
    public Observable<GameCircleRecommendResultBean> queryList(Integer userId, int page, int limit, String keyword, int[] result) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).queryRecommendList(userId, limit, page, keyword, result);
    }
}
