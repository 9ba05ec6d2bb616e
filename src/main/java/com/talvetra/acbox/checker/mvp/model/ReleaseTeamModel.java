/*
 * Forwards a team release request. releaseTeam passes its five arguments unchanged to
 * CheckerService.releaseTeam, which it obtains from the repository manager, and returns that
 * Observable with a String payload. The injected Gson and Application are not used by the request,
 * and onDestroy clears them after the base cleanup.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.app.service.CheckerService;
import com.talvetra.acbox.checker.mvp.contract.ReleaseTeamContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ReleaseTeamModel extends BaseModel implements ReleaseTeamContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReleaseTeamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Does not touch mGson. How the arguments are encoded, including a classId that may be null,
     * is decided by the service interface.
     */
    @Override
    public Observable<CallBackResponse<String>> releaseTeam(Integer classId, String classType, String teamName, String teamDescription, int requestCount) {
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).releaseTeam(classId,classType,teamName,teamDescription,requestCount);
    }
}
