/*
 * Supplies topics for picking. It asks the repository manager for the DynamicService Retrofit
 * interface and returns that service's getTopics Observable unchanged. Gson and Application are
 * field-injected after construction and set to null in onDestroy.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.dynamic.mvp.contract.ChooseTopicContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * //NOTE: Model 不需要繼承IModel 也行, 但实际开发中，一般会有一些常用的数据放在内存中，供 app 使用
 *
 * ================================================
 */
@ActivityScope
public class ChooseTopicModel extends BaseModel implements ChooseTopicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChooseTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references when the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<TopicResponseBean> getTopics() {
        // Nothing is cached here; each call returns the service's own Observable for the request.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getTopics();
    }
}
