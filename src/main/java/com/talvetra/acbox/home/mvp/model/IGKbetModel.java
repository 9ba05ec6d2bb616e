/*
 * Activity-scoped model that loads one page of winners from the Retrofit HomeService obtained from
 * the repository manager. It returns the service's Observable unchanged for the caller to
 * subscribe to. The shown methods never read the injected Gson and Application, and onDestroy only
 * drops them.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.home.app.service.HomeService;
import com.talvetra.acbox.home.mvp.contract.IGKbetContract;
import com.talvetra.acbox.home.mvp.model.entity.WishResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IGKbetModel extends BaseModel implements IGKbetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public IGKbetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * pageNo and pageSize go to the service in the given order; as boxed Longs without checks, a
     * null is passed on as it is.
     */
    @Override
    public Observable<WishResultBean> getWinners(Long pageNo, Long pageSize) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getWinners(pageNo, pageSize);
    }
}
