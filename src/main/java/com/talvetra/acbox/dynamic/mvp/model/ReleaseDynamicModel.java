/*
 * Data layer for publishing a dynamic and loading the topic list that goes with it, both through
 * the DynamicService obtained from the repository manager. releaseDynamic turns its arguments into
 * a request map and hands it to the service. requestTopics passes the service call straight
 * through. The two injected fields are set after construction and cleared in onDestroy.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseDynamicContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ReleaseDynamicModel extends BaseModel implements ReleaseDynamicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReleaseDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 发布动态
     */
    @Override
    public Observable<CallBackResponse> releaseDynamic(int userId,
                                                       String dynamicTitle,
                                                       int topicTypeId,
                                                       String dynamicContent,
                                                       String dynamicImage) {
        // userId, topicType and dynamicContent are always put, with dynamicContent put even when
        // null or empty. title and dynamicImage are added only when TextUtils.isEmpty is false,
        // that is, when they are neither null nor "". For example, a null title and the image
        // "a.jpg" give a map holding userId, topicType, dynamicContent and dynamicImage only.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        if (!TextUtils.isEmpty(dynamicTitle)) {
            params.put("title", dynamicTitle);
        }
        params.put("topicType", topicTypeId);
        params.put("dynamicContent", dynamicContent);
        if (!TextUtils.isEmpty(dynamicImage)) {
            params.put("dynamicImage", dynamicImage);
        }
        return mRepositoryManager
                .obtainRetrofitService(DynamicService.class)
                .releaseDynamic(params);
    }

    @Override
    public Observable<TopicResponseBean> requestTopics() {
        return mRepositoryManager
                .obtainRetrofitService(DynamicService.class)
                .getTopics();
    }
}
