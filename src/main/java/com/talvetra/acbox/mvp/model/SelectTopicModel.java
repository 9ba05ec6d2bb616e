/*
 * Supplies the network calls behind topic selection: listing all topics, following or leaving one
 * topic, reading the user's followed topics, and following several topics at once. Each method
 * obtains MainService from the repository manager and returns its Observable unchanged, so
 * subscribing, threading and error handling belong to the caller. The injected Gson and
 * Application are not read by any method here and are cleared in onDestroy.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.app.service.MainService;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicAllBean;
import com.talvetra.acbox.mvp.contract.SelectTopicContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped model of the topic choice: all topics, the followed ones, and following one or
 * many.
 */
@ActivityScope
public class SelectTopicModel extends BaseModel implements SelectTopicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SelectTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<TopicAllBean>> requestAllTopic() {
        // The service is obtained on every call rather than held in a field.
        return mRepositoryManager.obtainRetrofitService(MainService.class).requestAllTopic();
    }

    /**
     * This overload sends one topic id with a follow flag to requestFollowOrNot. The int[]
     * overload below follows a batch through a different service call.
     */
    @Override
    public Observable<CallBackResponse> followTopic(Long userId, int topicId, int followFlag) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).requestFollowOrNot(userId, topicId, followFlag);
    }

    @Override
    public Observable<CallBackResponse<Integer>> requestFollowTopic(Long userId) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).requestFollowTopic(userId);
    }

    /**
     * The whole id array goes out in one request; this method does not check for an empty array.
     */
    @Override
    public Observable<CallBackResponse> followTopic(Long userId, int[] ids) {
        return mRepositoryManager.obtainRetrofitService(MainService.class).followTopic(userId, ids);
    }
}
