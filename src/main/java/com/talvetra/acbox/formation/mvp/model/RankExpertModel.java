/*
 * Fragment-scoped model that turns expert rankings and follow actions into Retrofit Observables
 * over FormationService. The three ranking methods get the service from the repository manager on
 * each call and pass the paging values straight through. doFollowRequest uses the service cached
 * when the object was built. Nothing is subscribed here: callers subscribe to the returned
 * Observables. onDestroy drops the injected Gson and Application references.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ExpertRankBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.formation.mvp.contract.RankExpertContract;
import com.talvetra.acbox.formation.mvp.model.api.service.FormationService;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class RankExpertModel extends BaseModel implements RankExpertContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RankExpertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private FormationService mService;

    {
        // An instance initializer runs right after the super(repositoryManager) call in the
        // constructor, which is why mRepositoryManager can be used here. The cached mService is
        // used only by doFollowRequest.
        mService = mRepositoryManager.obtainRetrofitService(FormationService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the model holds neither injected object, so code that uses mGson or
        // mApplication must not run after destruction.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<ExpertRankBean>> getExpertRankList(Long id, int type, int page, int pageSzie) {
        // The argument order changes: type moves from second place to last, so the service
        // receives id, page, pageSzie, type.
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getExpertRankList(id, page, pageSzie, type);
    }

    @Override
    public Observable<CallBackResponse<ExpertRankBean>> getKCALRankList(Long fid, int page, int pageSzie) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getKCALRankList(fid, page, pageSzie);
    }

    @Override
    public Observable<CallBackResponse<ExpertRankBean>> getFansRankList(Long fid, int page, int pageSzie) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getFansRankList(fid, page, pageSzie);
    }

    @Override
    public Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(int follow, Long userId, Integer otherId) {
        // Only a follow value of 0 calls addFollow. Any other value, for example 1 or -1, calls
        // cancelFollow with the same two ids.
        if (follow == 0) {
            return mService.addFollow(userId, otherId);
        } else {
            return mService.cancelFollow(userId, otherId);
        }
    }

}
