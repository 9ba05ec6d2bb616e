/*
 * Fetches paged recommendation and information lists for a fragment-scoped screen through the
 * Retrofit HomeService that the repository manager supplies. Each request first reads the current
 * user id through a UserInfoManageUtil built on the injected Application. That field is set only
 * after construction, so neither list can be requested before injection. onDestroy clears it
 * again, so requests belong between those two points.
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
import com.talvetra.acbox.home.mvp.contract.HomeTab1Contract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeTab1Model extends BaseModel implements HomeTab1Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public HomeTab1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The service receives pageSize before pageIndex, the reverse of this method's parameters:
     * pageIndex 2 and pageSize 10 become getRecommendList(userId, 10, 2, categoryId).
     */
    @Override
    public Observable<CallBackResponse<InformationBean>> getRecommendList(int pageIndex, int pageSize, Integer categoryId) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getRecommendList(userId, pageSize, pageIndex, categoryId);
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> getInformationList(int pageType, int pageIndex, int pageSize, Integer categoryId) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getInformationList(userId, pageType, pageSize, pageIndex, categoryId);
    }
}
