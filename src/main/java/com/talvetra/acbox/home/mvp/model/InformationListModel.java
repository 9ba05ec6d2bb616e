/*
 * Loads one page of information entries for the signed-in user from the HomeService Retrofit
 * interface, which it obtains through the repository manager. The user id is looked up each time a
 * request is made, through a UserInfoManageUtil built on the injected Application. For that reason
 * requestInformationList works only after field injection and before onDestroy, which clears both
 * injected fields.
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
import com.talvetra.acbox.home.mvp.contract.InformationListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InformationListModel extends BaseModel implements InformationListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InformationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> requestInformationList(int infoType, int currentPage, int pageSize, int selectType) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        // The service takes pageSize before currentPage, the reverse of this method's parameter
        // order, and swapping them by mistake would still compile.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getInformationList(userId, infoType, pageSize, currentPage, selectType);
    }
}
