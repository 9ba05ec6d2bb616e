/*
 * Serves a fragment-scoped model with two requests: loading the logged-in user's home info and
 * sending a setInspire call. Each method fetches PersonService from the repository manager on
 * every call and returns the Observable unsubscribed. onDestroy clears the injected Gson and
 * Application.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PersonContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class PersonModel extends BaseModel implements PersonContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<PersonHomeBean>> getPersonHomeInfo(Long currentLoginUserId) {
        Map<String, Object> map = new HashMap<>();
        // The logged-in id is the only key. A null id sends an empty map, and 9 sends
        // {currentLoginUserId=9}. Unlike PersonHomeModel.requestPersonHomeInfo, no userId key is
        // added.
        if (currentLoginUserId != null) {
            map.put("currentLoginUserId", currentLoginUserId);
        }
        return mRepositoryManager.obtainRetrofitService(PersonService.class).getPersonHomeInfo(map);
    }

    @Override
    public Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String content) {
        // userId and content reach the service unchanged, and the response body is typed as
        // AdsNumBean.
        return mRepositoryManager.obtainRetrofitService(PersonService.class).setInspire(userId, content);
    }
}
