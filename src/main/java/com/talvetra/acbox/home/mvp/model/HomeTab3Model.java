/*
 * Supplies paged recommendation and information lists for a fragment-scoped tab by calling the
 * Retrofit HomeService from the repository manager and returning its Observable. Both calls read
 * the current user id through a UserInfoManageUtil built on the injected Application at request
 * time. That field arrives only after construction and is cleared by onDestroy, so list requests
 * must fall between field injection and teardown.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.HomeTab3Contract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeTab3Model extends BaseModel implements HomeTab3Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public HomeTab3Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> getRecommendList(int pageIndex, int pageSize, Integer categoryId) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getRecommendList(userId, pageSize, pageIndex, categoryId);
    }

    /**
     * pageType passes straight through, but pageSize again precedes pageIndex: pageType 1,
     * pageIndex 3 and pageSize 20 reach the service as (userId, 1, 20, 3, categoryId).
     */
    @Override
    public Observable<CallBackResponse<InformationBean>> getInformationList(int pageType, int pageIndex, int pageSize, Integer categoryId) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getInformationList(userId, pageType, pageSize, pageIndex, categoryId);
    }
}
