/*
 * Fetches ranking pages over the network. getChessRankList gets the CheckerService Retrofit
 * interface from the repository manager handed to the constructor and returns its Observable
 * unchanged, while Gson and Application arrive by field injection and are dropped in onDestroy.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.app.service.CheckerService;
import com.talvetra.acbox.checker.mvp.contract.ChessRankContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessRankBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChessRankModel extends BaseModel implements ChessRankContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChessRankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so any use of these fields after onDestroy sees null.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<ChessRankBean>> getChessRankList(int page, int pageNo, int quality) {
        // The three ints go to the service without checks, and no request is made until the
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CheckerService.class).getChessRankList(page, pageNo, quality);
    }
}
