/*
 * Wishing-well data layer for one activity scope. Each method obtains the HomeService Retrofit
 * interface from the repository manager and returns its Observable unchanged, so subscription,
 * threading and errors are left to the caller. The Gson and Application fields are set by field
 * injection after the constructor runs and are cleared in onDestroy, so they are null before
 * injection and after destruction.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.WishingWellContract;
import com.talvetra.acbox.home.mvp.model.entity.WishCallBackResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WishingWellModel extends BaseModel implements WishingWellContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WishingWellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references lets the Application and Gson be released once the model is torn
        // down; none of the three request methods below reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<WishCallBackResponse> getWishHome(Long userId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getWishHome(userId, page, pageSize);
    }

    @Override
    public Observable<CallBackResponse> makeWish(Long userId, Long wishId) {
        // The third argument is always 0 here, and callers have no way to change it.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .makeWish(userId, wishId, 0);
    }

    @Override
    public Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String superSaying) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .setInspire(userId, superSaying);
    }
}
