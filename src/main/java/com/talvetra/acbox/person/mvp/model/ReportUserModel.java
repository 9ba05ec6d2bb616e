/*
 * Model for reporting a user: uploadReport passes the reporter id, target id, target type and
 * reason unchanged to PersonService, fetched from the repository manager, and returns the
 * Observable without subscribing. The reply is typed as CallBackResponse of PersonHomeBean.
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
import com.talvetra.acbox.person.mvp.contract.ReportUserContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ReportUserModel extends BaseModel implements ReportUserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReportUserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls the injected fields after the base cleanup, so the model keeps no Gson or Application
     * once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * targetType is a plain int, so it cannot be null; the other three arguments are forwarded
     * without checks.
     */
    @Override
    public Observable<CallBackResponse<PersonHomeBean>> uploadReport(Long userId, Long targetId, int targetType, String reason) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .uploadReport(userId, targetId, targetType, reason);
    }
}
