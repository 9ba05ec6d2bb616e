/*
 * Data layer for a person's list of dynamics: it fetches a paged list, likes a dynamic and removes
 * dynamics. Each method asks the repository manager for the DynamicService and returns that
 * service's Observable unchanged. The repository manager comes through the constructor, while the
 * two fields are filled by injection afterwards. onDestroy clears those fields, so nothing may
 * rely on them once it has run.
 */
package com.talvetra.acbox.dynamic.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;
import com.talvetra.acbox.dynamic.mvp.model.api.service.DynamicService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PersonDynamicListModel extends BaseModel implements PersonDynamicListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonDynamicListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 请求个人动态数据
     */
    @Override
    public Observable<CallBackResponse<DynamicBean>> getPersonDynamicList(int userId, long dynamicType, int currentPage, int pageCount) {
        return mRepositoryManager
                .obtainRetrofitService(DynamicService.class)
                .getPersonDynamicList(userId, dynamicType, currentPage, pageCount);
    }

    @Override
    public Observable<CallBackResponse> likeDynamic(int userId, Integer dynamicId) {
        return mRepositoryManager
                .obtainRetrofitService(DynamicService.class)
                .likeOfDynamic(dynamicId, userId);
    }

    @Override
    public Observable<CallBackResponse> removeDynamic(List<Integer> dynamicIds, Long userId) {
        return mRepositoryManager
                .obtainRetrofitService(DynamicService.class)
                .removeDynamic(dynamicIds, userId);
    }

}
