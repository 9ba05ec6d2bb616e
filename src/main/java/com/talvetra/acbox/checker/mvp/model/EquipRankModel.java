/*
 * Loads equipment ranking data. getEquipRankList obtains CheckerService from the repository
 * manager given to the constructor and returns its Observable as is, while the injected Gson and
 * Application are released in onDestroy.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.app.service.CheckerService;
import com.talvetra.acbox.checker.mvp.contract.EquipRankContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.EquipRankBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EquipRankModel extends BaseModel implements EquipRankContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EquipRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after the base cleanup, so later reads of these fields see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<EquipRankBean>> getEquipRankList(int propType) {
        // propType goes to the service unchecked, and nothing is requested until the Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getEquipRankList(propType);
    }
}
