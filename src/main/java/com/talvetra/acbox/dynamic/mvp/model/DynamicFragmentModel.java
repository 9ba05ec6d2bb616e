/*
 * Backs the dynamic list fragment. getDynamicList packs its arguments into a query map for
 * DynamicService, likeDynamic forwards to the service's like call, and getTopicList issues the
 * same getTopics request used for topic picking. The model is fragment-scoped, and its Gson and
 * Application fields are injected after construction and cleared in onDestroy.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * ================================================
 * //NOTE: Model 不需要繼承IModel 也行, 但实际开发中，一般会有一些常用的数据放在内存中，供 app 使用
 * ================================================
 */
@FragmentScope
public class DynamicFragmentModel extends BaseModel implements DynamicFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DynamicFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> getDynamicList(Integer userId, int sort, int topicType, int pageSize, int pageNum) {
        // A map lets the optional userId be omitted. With userId null, sort 0, pageSize 10,
        // pageNum 1 and topicType 2, the map holds only the four keys sort, pageSize, pageNum and
        // topicType.
        Map<String, Object> params = new HashMap<>();
        if (userId != null) {
            params.put("userId",userId);
        }
        params.put("sort", sort);
        params.put("pageSize", pageSize);
        params.put("pageNum", pageNum);
        params.put("topicType", topicType);
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicList(params);
    }

    @Override
    public Observable<CallBackResponse> likeDynamic(int id, Integer userId) {
        // The arguments are passed in swapped order, userId then id, to match the service call.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).likeOfDynamic(userId, id);
    }

    @Override
    public Observable<TopicResponseBean> getTopicList() {
        // Returns the service's topic Observable as is, wrapped neither in CallBackResponse nor
        // mapped to a list.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getTopics();
    }
}
