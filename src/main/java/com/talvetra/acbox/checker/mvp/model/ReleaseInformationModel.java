/*
 * Sends a release request. releaseTeam turns a parameter map into a JSON request body using the
 * injected Gson and passes it to CheckerService.releaseTeam, which it obtains from the repository
 * manager. It returns that Observable without subscribing to it. onDestroy runs the base cleanup,
 * then clears the Gson and Application fields.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.app.service.CheckerService;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInformationContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ReleaseInformationModel extends BaseModel implements ReleaseInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReleaseInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only usable before onDestroy, because that clears mGson and the serialization step would
     * then throw a NullPointerException. Example: a map with key "a" mapped to 1 is sent as the
     * body {"a":1}.
     */
    @Override
    public Observable<CallBackResponse> releaseTeam(Map<String, Object> params) {
        // A null map serializes as "null".
        String params1 = mGson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params1);
        // The service is looked up on every call, and nothing is sent until the caller subscribes
        // to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).releaseTeam(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
