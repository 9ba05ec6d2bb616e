/*
 * Fetches a page of the information list through HomeService and attaches the current user's id to
 * each request. The id is read via UserInfoManageUtil built from the injected Application. The
 * repository manager arrives through the constructor, and Gson and Application arrive by field
 * injection afterwards; onDestroy clears both fields.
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
import com.talvetra.acbox.home.mvp.contract.HomeListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeListModel extends BaseModel implements HomeListContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> getInformationList(int firstClass, int mediaType, int pageNum, int[] animationTypes) {
        // The user id is read again on every call rather than stored in the model. The service
        // receives userId, pageNum, mediaType and animationTypes in that order.
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getInformationList(userId, pageNum, mediaType, animationTypes);
    }
}
