/*
 * Supplies the data side of the collect list: deleteCollect passes a user id and a list of item
 * ids to one PersonService call and returns that Observable unchanged. The repository manager
 * arrives through the constructor, while Gson and Application are set by field injection
 * afterwards.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.MyCollectContract;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyCollectModel extends BaseModel implements MyCollectContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse> deleteCollect(Long currLoginuserId, List<Long> ids) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class).deleteCollectList(currLoginuserId, ids);
    }
}
