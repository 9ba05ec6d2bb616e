/*
 * Fragment-scoped data layer for one user's own dynamics: fetching a page of them, liking one, and
 * deleting several at once. Every method obtains the Retrofit DynamicService from the repository
 * manager and returns its Observable unchanged, so subscription and threading belong to the
 * caller. Gson and Application are field-injected and set to null in onDestroy.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.MyDynamicContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyDynamicModel extends BaseModel implements MyDynamicContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CallBackResponse<DynamicBean>> getPersonDynamicList(int sort, long userId, int pageSize, int pageNum) {
        // The sort, user, page size and page number are forwarded unchanged; no defaults are
        // applied here.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).getPersonDynamicList(sort, userId, pageSize, pageNum);
    }

    @Override
    public Observable<CallBackResponse> likeDynamic(int dynamicId, Integer userId) {
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).likeOfDynamic(userId, dynamicId);
    }

    @Override
    public Observable<CallBackResponse> removeDynamic(List<Integer> dynamicIds, Long userId) {
        // Forwards the whole id list in one request together with the user id; an empty list is
        // passed through as is.
        return mRepositoryManager.obtainRetrofitService(DynamicService.class).removeDynamic(dynamicIds, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
