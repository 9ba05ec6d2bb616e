/*
 * Handles network access for chests and egg opening. Each method gets the CheckerService Retrofit
 * interface from the repository manager passed to the constructor and returns that service's
 * Observable unchanged, with no mapping, caching or error handling added. Gson and Application
 * come in by field injection after construction and are cleared in onDestroy.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.app.service.CheckerService;
import com.talvetra.acbox.checker.mvp.contract.ChestContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.OpenEggBean;
import com.talvetra.acbox.commonres.bean.OpenEggNumBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChestModel extends BaseModel implements ChestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so any use of these fields after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<ChestBean>> getAllChest(int type) {
        // The type code is forwarded unchecked, and the request starts only when the Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getAllChest(type);
    }

    @Override
    public Observable<CallBackResponse<OpenEggNumBean>> getRemainNum(Integer chestId) {
        // chestId is an Integer, so a null value is passed through to the service as well.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getRemainNum(chestId);
    }

    @Override
    public Observable<CallBackResponse<OpenEggNumBean>> addOpenNumByCalorie(Integer chestId) {

        return mRepositoryManager.obtainRetrofitService(CheckerService.class).addOpenNumByCalorie(chestId);
    }

    @Override
    public Observable<CallBackResponse<OpenEggNumBean>> addOpenNumByInspire(Integer chestId, String code) {
        // chestId and code are passed on as given, with no check here for a null or empty code.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).addOpenNumByInspire(chestId, code);
    }

    @Override
    public Observable<CallBackResponse<OpenEggBean>> openEgg(Integer id, int num, int orientation) {
        // id, num and orientation reach the service unchanged, so any limit on num is left to the
        // caller or the server.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).openEgg(id, num, orientation);
    }
}
