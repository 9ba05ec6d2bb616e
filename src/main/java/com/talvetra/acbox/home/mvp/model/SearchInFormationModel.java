/*
 * Supplies search requests for information content. Each overload reads the current user id from a
 * UserInfoManageUtil built on the injected Application, then returns HomeService's
 * searchInFormation call as an Observable. The overloads differ only in filtering by one type or
 * by an array of content types. onDestroy clears both injected fields, so searches have to be
 * started before it runs.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.SearchInFormationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchInFormationModel extends BaseModel implements SearchInFormationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchInFormationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> searchInFormation(String keyword, int type, int pageSize, int pageNum) {
        // mApplication must already be injected; after onDestroy it is null and would be handed to
        // UserInfoManageUtil as null.
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        // The service takes pageNum before pageSize, the reverse of this method's parameter order,
        // and the second argument is always null.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .searchInFormation(userId, null, keyword, pageNum, pageSize, type);
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> searchInFormation(String keyword, int[] contentTypes, int pageSize, int pageNum) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .searchInFormation(userId, null, keyword, pageNum, pageSize, contentTypes);
    }

}
