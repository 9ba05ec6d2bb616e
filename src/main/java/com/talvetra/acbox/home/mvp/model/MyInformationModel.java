/*
 * Loads one page of the signed-in user's information entries from HomeService, as a
 * fragment-scoped model. On each call, requestPersonInfoList builds a UserInfoManageUtil from the
 * injected Application to read the user id. It therefore relies on field injection having happened
 * and on onDestroy not yet having cleared mApplication.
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
import com.talvetra.acbox.home.mvp.contract.MyInformationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyInformationModel extends BaseModel implements MyInformationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> requestPersonInfoList(int currentPage, int pageSize) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        // The last argument is always 10, whatever pageSize is.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).requestPersonInfoList(userId, currentPage, pageSize, 10);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
