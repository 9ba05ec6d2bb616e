/*
 * Fetches one page of messages for a user and message type through PersonService for an
 * activity-scoped message center. The call returns the service Observable unchanged. The injected
 * Gson and Application are cleared in onDestroy after the base clean-up.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.MessageCenterContract;
import com.talvetra.acbox.person.mvp.model.entity.MessageBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<MessageBean>> getMessageList(Long userId, int page, int messageType) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .getMessageCenterList(userId, page, messageType);
    }
}
