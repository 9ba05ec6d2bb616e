/*
 * Implements the expert application call by forwarding it to the FormationService Retrofit
 * interface obtained from the repository manager. Gson and the Application are field-injected
 * after construction and released in onDestroy.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.formation.mvp.contract.ApplyExpertContract;
import com.talvetra.acbox.formation.mvp.model.api.service.FormationService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ApplyExpertModel extends BaseModel implements ApplyExpertContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyExpertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 申请成为专家
     */
    @Override
    public Observable<CallBackResponse> applyExpert(Long applyType,
                                                    int applyAuthorId,
                                                    String reasonText) {
        // Passes its three arguments through unchanged and in the same order; the Observable comes
        // straight from the service.
        return mRepositoryManager.obtainRetrofitService(FormationService.class).applyExpert(applyType, applyAuthorId, reasonText);
    }
}
