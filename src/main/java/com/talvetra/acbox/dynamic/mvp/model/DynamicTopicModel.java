/*
 * Activity-scoped data layer for topic listings. It turns the typed arguments into a query map and
 * hands that map to the Retrofit DynamicService obtained from the repository manager, returning
 * the resulting Observable for the caller to subscribe to. Gson and Application are field-injected
 * and cleared in onDestroy.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class DynamicTopicModel extends BaseModel implements DynamicTopicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DynamicTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> requestDynamicList(Integer userId, int sort, int topicType, int pageSize, int pageNum) {
        // Optional values are left out rather than sent empty: userId goes in only when non-null,
        // and topicType only when non-zero. For example, userId null, sort 1, topicType 0,
        // pageSize 20 and pageNum 1 give the map {sort=1, pageSize=20, pageNum=1}.
        Map<String, Object> params = new HashMap<>();
        if (userId != null) {
            params.put("userId", userId);
        }
        params.put("sort", sort);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        if (topicType != 0) {
            params.put("topicType", topicType);
        }
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
