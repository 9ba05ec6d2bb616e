/*
 * Model for sending a private message: its one request method passes the sender id, target id and
 * text unchanged to the PersonService Retrofit interface, which it gets from the repository
 * manager, and returns the resulting Observable without subscribing.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PrivateMessageContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * With this scope, the graph that owns it hands out one instance per activity component.
 */
@ActivityScope
public class PrivateMessageModel extends BaseModel implements PrivateMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PrivateMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references so the model
     * holds neither once the activity is gone; any later read of these fields sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Fetches the service from the repository manager on every call; the request only runs when
     * the caller subscribes.
     */
    @Override
    public Observable<CallBackResponse<PersonHomeBean>> sendPrivateMessage(Long userId, Long targetId, String content) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .sendPrivateMessage(userId, targetId, content);
    }
}
