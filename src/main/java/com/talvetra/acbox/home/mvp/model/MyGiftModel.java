/*
 * Fetches a page of wish gifts from HomeService through the repository manager. Unlike the
 * information models, it reads no user id itself: the caller passes userId, and the method
 * forwards userId, pageIndex and pageSize unchanged in that order. onDestroy clears the injected
 * Gson and Application after the base-class cleanup.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.MyGiftContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyGiftModel extends BaseModel implements MyGiftContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyGiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<WishGiftBean>> getGiftList(Long userId, int pageIndex, int pageSize) {
        // A null userId is forwarded as it is, since this method makes no checks.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getWishGifts(userId, pageIndex, pageSize);
    }
}
