/*
 * Fragment-scoped model that turns recommend-list queries and like actions into Retrofit service
 * calls. Each method obtains a service interface from the inherited repository manager and returns
 * its Observable unchanged, so a request runs only when the caller subscribes. The injected Gson
 * and Application are only ever cleared, in onDestroy.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.app.service.MainService;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.mvp.contract.GameCircleRecommendContract;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class GameCircleRecommendModel extends BaseModel implements GameCircleRecommendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GameCircleRecommendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<GameCircleRecommendResultBean> queryList(Integer userId, int page, int limit, String type, int flags) {
        // limit is passed ahead of page in the service call, which is the reverse of this method's
        // parameter order. The int[] overload below forwards its arguments the same way.
        return mRepositoryManager.obtainRetrofitService(MainService.class).queryRecommendList(userId, limit, page, type, flags);
    }

    @Override
    public Observable<GameCircleRecommendResultBean> queryList(Integer userId, int page, int limit, String type, int[] flags) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).queryRecommendList(userId, limit, page, type, flags);
    }

    @Override
    public Observable<CallBackResponse> likeDynamic(int dynamicId, Integer userId) {
        // The service call takes userId first, so the two arguments are swapped relative to this
        // method's signature.
        return mRepositoryManager.obtainRetrofitService(MainService.class).likeOfDynamic(userId, dynamicId);
    }

    @Override
    public Observable<CallBackResponse> likeFormation(Integer userId, int formationId) {
        // Unlike the other calls in this model, this one goes through CommonService rather than
        // MainService.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).likeOfFormation(userId, formationId);
    }
}
