/*
 * Supplies the headline screen's data by asking the repository manager for the HomeService
 * Retrofit interface and returning its home-data Observable unchanged. The Gson and Application
 * fields are set by field injection after construction and are cleared in onDestroy. getHomeData
 * uses neither of them, only the repository manager passed to the constructor.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.HeadLineContract;
import com.talvetra.acbox.home.mvp.model.entity.HomeBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeCallBackResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HeadLineModel extends BaseModel implements HeadLineContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HeadLineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references means this model no longer holds the Gson or the Application
        // once its scope ends.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<HomeCallBackResponse<HomeBean>> getHomeData(Integer animationCompanyId, int[] animationTypes) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeData(animationCompanyId, animationTypes);
    }
}
