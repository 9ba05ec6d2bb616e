/*
 * Fragment-scoped data layer for the dynamic list tab. Each method asks the repository manager for
 * the Retrofit DynamicService and returns that service's Observable unchanged, so paging,
 * filtering and threading are left to the caller that subscribes. The overloads of
 * requestDynamicList differ only in which query values they forward. Gson and Application are
 * field-injected after construction and released in onDestroy.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTabContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class DynamicTabModel extends BaseModel implements DynamicTabContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DynamicTabModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> requestDynamicList(Map<String, Object> params, int type) {
        // Sends the caller's map as is: every key and value in params goes to
        // getDynamicList(params), with no defaults added and nothing filtered out.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicList(params);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> requestDynamicList(int sort, int feedType, int pageSize, int staticList, int[] types, int adType) {
        // Same service call as the other overloads, differing only in the extra staticList and
        // adType values it forwards.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicList(sort, feedType, pageSize, staticList, types, adType);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> requestDynamicList(int sort, int feedType, int pageSize, int[] types, int dynamicListCfgKey) {
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicList(sort, feedType, pageSize, types, dynamicListCfgKey);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> requestDynamicList(int sort, int feedType, int pageSize, int[] types) {
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicList(sort, feedType, pageSize, types);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> requestDynamicList(int sort, int feedType, int pageSize, int staticList, int[] types) {
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getDynamicList(sort, feedType, pageSize, staticList, types);
    }

    @Override
    public Observable<CallBackResponse> likeDynamic(int dynamicId, Integer userId) {
        // Returns the raw CallBackResponse without a type argument, so the caller gets no typed
        // payload back from a like.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).likeOfDynamic(dynamicId, userId);
    }

    @Override
    public void onDestroy() {
        // Clears the injected fields after the base cleanup, so the model should not be reused
        // once it has been destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
