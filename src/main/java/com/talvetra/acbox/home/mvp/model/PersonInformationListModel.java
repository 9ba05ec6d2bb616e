/*
 * Requests one page of the signed-in user's information entries from HomeService, as an
 * activity-scoped model. The user id comes from a UserInfoManageUtil created from the injected
 * Application on every call. For that reason requestPersonInfoList must run after field injection
 * and before onDestroy nulls the fields. Its service call is the same as the one
 * MyInformationModel makes.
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
import com.talvetra.acbox.home.mvp.contract.PersonInformationListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonInformationListModel extends BaseModel implements PersonInformationListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonInformationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> requestPersonInfoList(int currentPage, int pageSize) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        // currentPage and pageSize are forwarded in that order, followed by a fixed 10 that does
        // not change with either of them.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .requestPersonInfoList(userId, currentPage, pageSize, 10);
    }
}
