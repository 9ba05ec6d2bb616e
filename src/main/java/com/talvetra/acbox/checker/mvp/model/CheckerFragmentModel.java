/*
 * Serves a fragment's four list requests. Each call obtains the CheckerService Retrofit interface
 * from the repository manager and passes it a fixed key string. The swim methods call the
 * service's swim endpoints with one key, and the phone methods call its phone endpoints with
 * another. Gson and Application are field-injected after construction and cleared in onDestroy.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.app.service.CheckerService;
import com.talvetra.acbox.checker.mvp.contract.CheckerFragmentContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CheckerFragmentModel extends BaseModel implements CheckerFragmentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckerFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);//必须调用
    }

    /**
     * Releases the injected Gson and Application after the base cleanup, so the model holds
     * neither once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getSwimFetterBeanList() {
        // Returns the service observable as is, with no scheduler applied here. With a Retrofit
        // RxJava service, the request runs only once something subscribes.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getSwimFetterList("pc");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getSwimHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getSwimHeroList("pc");
    }

    @Override
    public Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterBeanList() {
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneFetterList("mobile");
    }

    @Override
    public Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroBeanList() {
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getPhoneHeroList("mobile");

    }
}
