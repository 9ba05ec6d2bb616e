/*
 * Backs the calorie screen with two PersonService calls. setInspire sends a user id and a num
 * string, and getPersonHomeInfo requests home data keyed by the current login user. Each returns
 * the service's Observable unchanged, and Gson and Application are filled by field injection after
 * construction.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PersonCalorieContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PersonCalorieModel extends BaseModel implements PersonCalorieContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonCalorieModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String num) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class).setInspire(userId, num);
    }

    @Override
    public Observable<CallBackResponse<PersonHomeBean>> getPersonHomeInfo(Long userId) {
        // A null userId leaves the map empty rather than holding a null entry, so the request then
        // carries no currentLoginUserId at all.
        Map<String, Object> map = new HashMap<>();
        if (userId != null)
            map.put("currentLoginUserId", userId);
        return mRepositoryManager.obtainRetrofitService(PersonService.class).getPersonHomeInfo(map);
    }


}
