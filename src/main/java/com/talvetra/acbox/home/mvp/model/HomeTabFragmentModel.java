/*
 * Provides the network calls behind a fragment-scoped tab: paged recommendation and information
 * lists, plus recommended-formation lists, all through the Retrofit HomeService from the
 * repository manager. Overloads taking an int[] send several category ids in one request, where
 * the Integer or int versions send one. The paged list calls read the current user id through
 * UserInfoManageUtil on the injected Application, while the formation calls send no user id.
 * onDestroy clears both injected fields, so the paged calls need to run before it.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.HomeTabFragmentContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeTabFragmentModel extends BaseModel implements HomeTabFragmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public HomeTabFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Argument order swaps here: pageIndex 1, pageSize 15 and ids {4, 7} go to the service as
     * (userId, 15, 1, {4, 7}).
     */
    @Override
    public Observable<CallBackResponse<InformationBean>> getRecommendList(int pageIndex, int pageSize, int[] categoryIds) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getRecommendList(userId, pageSize, pageIndex, categoryIds);
    }

    /**
     * Single-category form: pageType 2, pageIndex 1 and pageSize 10 reach the service as (userId,
     * 2, 10, 1, categoryId).
     */
    @Override
    public Observable<CallBackResponse<InformationBean>> getInformationList(int pageType, int pageIndex, int pageSize, Integer categoryId) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getInformationList(userId, pageType, pageSize, pageIndex, categoryId);
    }

    @Override
    public Observable<CallBackResponse<InformationBean>> getInformationList(int pageType, int pageIndex, int pageSize, int[] categoryIds) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getInformationList(userId, pageType, pageSize, pageIndex, categoryIds);
    }

    /**
     * The service always receives a fixed 6 as its second argument, so only the category id varies
     * with the caller. No user id is read, so this call does not touch mApplication.
     */
    @Override
    public Observable<CallBackResponse<RecommendFormationBean>> getRecommendFormationList(int categoryId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .queryRecommendFormationList(categoryId, 6);
    }

    /**
     * Same fixed 6 as the single-id form, with the whole array passed through unchanged.
     */
    @Override
    public Observable<CallBackResponse<RecommendFormationBean>> getRecommendFormationList(int[] categoryIds) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .queryRecommendFormationList(categoryIds, 6);
    }
}
