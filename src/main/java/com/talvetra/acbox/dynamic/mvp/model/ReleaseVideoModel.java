/*
 * Data layer for publishing a video post and loading topics. Unlike ReleaseDynamicModel,
 * releaseVideo takes a map the caller has already built and forwards it unchanged to the same
 * releaseDynamic service call, so the caller chooses every key. The injected fields are cleared in
 * onDestroy.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseVideoContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class ReleaseVideoModel extends BaseModel implements ReleaseVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReleaseVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse> releaseVideo(Map<String, Object> params) {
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
