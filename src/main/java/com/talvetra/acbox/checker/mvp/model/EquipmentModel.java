/*
 * Loads props by type. getAllProp fetches CheckerService from the repository manager supplied at
 * construction and hands back its Observable unchanged, while Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.app.service.CheckerService;
import com.talvetra.acbox.checker.mvp.contract.EquipmentContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PropBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EquipmentModel extends BaseModel implements EquipmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EquipmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so these fields read null once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<PropBean>> getAllProp(int propType) {
        // The service is requested from the repository manager on every call, and propType is
        // forwarded without checks.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getAllProp(propType);
    }
}
