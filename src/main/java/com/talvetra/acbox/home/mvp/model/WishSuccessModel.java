/*
 * Provides three requests around a completed wish, each returning a HomeService Observable
 * unchanged: uploading a share screenshot, fetching a WishGiftBean through getWishUploadUrl, and
 * setting a wish inspire address. These use the same service methods as WishGiftDetailModel's
 * uploadImg, getTaskProgress and setWishInspire, so changes to those service signatures affect
 * both models.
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
import com.talvetra.acbox.home.mvp.contract.WishSuccessContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WishSuccessModel extends BaseModel implements WishSuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WishSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup runs first; then both injected fields are released, so the model
        // holds no Application reference after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse> uploadImg(Long userId, Long acitivityId, String imgs) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).uploadShareScreenshot(userId, acitivityId, imgs);
    }

    @Override
    public Observable<CallBackResponse<WishGiftBean>> getUploadImg(Long userId, Long wishId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getWishUploadUrl(userId, wishId);
    }

    @Override
    public Observable<CallBackResponse> setWishInspire(Long userId, Long activityWishId, String address) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).setWishInspire(userId, activityWishId, address);
    }
}
