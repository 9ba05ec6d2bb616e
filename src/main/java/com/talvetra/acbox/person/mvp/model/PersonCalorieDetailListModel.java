/*
 * Fetches one page of a user's calorie detail records through PersonService.getCalorieDetailList
 * and returns that Observable unchanged. The repository manager comes through the constructor,
 * while Gson and Application are filled by field injection afterwards.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PersonCalorieDetailListContract;
import com.talvetra.acbox.person.mvp.model.entity.CaloryDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonCalorieDetailListModel extends BaseModel implements PersonCalorieDetailListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonCalorieDetailListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<CaloryDetailBean>> getCalorieDetailList(long userId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class).getCalorieDetailList(userId, page, pageSize);
    }
}
