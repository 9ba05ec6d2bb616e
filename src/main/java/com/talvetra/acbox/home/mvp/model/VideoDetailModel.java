/*
 * Adds a follow request on top of InformationActivityModel. doFollowRequest passes both ids
 * unchanged to CommonService.addFollow and returns its Observable. The class declares its own
 * mGson and mApplication, which its injector sets in addition to what
 * InformationActivityModel_MembersInjector sets.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.home.mvp.contract.VideoDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoDetailModel extends InformationActivityModel implements VideoDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's cleanup runs before this class clears its own two fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(Long userId, Integer followingUserId) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .addFollow(userId, followingUserId);
    }
}
