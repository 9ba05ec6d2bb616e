/*
 * Supplies the one network call of a topic's home page, following or leaving a topic. followTopic
 * obtains MainService from the repository manager and returns the requestFollowOrNot Observable as
 * is, so the caller subscribes and handles errors. The injected Gson and Application are not read
 * here and are dropped in onDestroy.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.app.service.MainService;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.mvp.contract.TopicHomeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped model of a topic's home page: following or leaving the topic.
 */
@ActivityScope
public class TopicHomeModel extends BaseModel implements TopicHomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TopicHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse> followTopic(Long userId, int topicId, int followFlag) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).requestFollowOrNot(userId, topicId, followFlag);
    }
}
