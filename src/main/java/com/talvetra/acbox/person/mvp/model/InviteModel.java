/*
 * Loads the detail of one invite by id through PersonService for an activity-scoped screen.
 * Because it extends BaseModel directly, its only injected fields are its own Gson and
 * Application, and onDestroy clears both after the base clean-up.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InviteDetailBean;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.InviteContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InviteModel extends BaseModel implements InviteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InviteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<InviteDetailBean>> getInviteDetail(Integer id) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .getInviteDetail(id);
    }
}
