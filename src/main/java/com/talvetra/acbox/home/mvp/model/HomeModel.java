/*
 * Gathers home-screen data from HomeService: recommendation pages, information lists, recommended
 * formations and the combined home payload. Each method gets the Retrofit service from the
 * repository manager and returns its Observable unchanged. The paged methods first read the
 * current user id through UserInfoManageUtil built from the injected Application. Overloads choose
 * the request by argument type: an int array of classes or animation types, or a single animation
 * company id.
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
import com.talvetra.acbox.home.mvp.contract.HomeContract;
import com.talvetra.acbox.home.mvp.model.entity.HomeBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeCallBackResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The service receives userId, pageSize, pageNum, then the array, so the page size comes
     * before the page number, unlike this method's parameter order.
     */
    @Override
    public Observable<CallBackResponse<InformationBean>> getRecommendList(int pageNum, int pageSize, int[] firstClass) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendList(userId, pageSize, pageNum, firstClass);
    }

    /**
     * This overload takes the company id as an Integer, so a caller may pass null. The service
     * gets the same argument order as the array overload.
     */
    @Override
    public Observable<CallBackResponse<InformationBean>> getRecommendList(int pageNum, int pageSize, Integer animationCompanyId) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRecommendList(userId, pageSize, pageNum, animationCompanyId);
    }

    /**
     * The arguments are reordered for the service as userId, firstClass, pageNum, mediaType,
     * animationCompanyId.
     */
    @Override
    public Observable<CallBackResponse<InformationBean>> getInformationList(int firstClass, int mediaType, int pageNum, Integer animationCompanyId) {
        Integer userId = new UserInfoManageUtil(mApplication).getUserId();
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getInformationList(userId, firstClass, pageNum, mediaType, animationCompanyId);
    }

    /**
     * Both formation overloads send a fixed 6 as the second argument instead of taking it from the
     * caller.
     */
    @Override
    public Observable<CallBackResponse<RecommendFormationBean>> getRecommendFormationList(int animationCompanyId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).queryRecommendFormationList(animationCompanyId, 6);
    }

    @Override
    public Observable<CallBackResponse<RecommendFormationBean>> getRecommendFormationList(int[] animationTypes) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).queryRecommendFormationList(animationTypes, 6);
    }

    /**
     * Makes the same request as HeadLineModel.getHomeData and passes both arguments through
     * unchanged.
     */
    @Override
    public Observable<HomeCallBackResponse<HomeBean>> getHomeData(Integer animationCompanyId, int[] animationTypes) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeData(animationCompanyId, animationTypes);
    }

}
