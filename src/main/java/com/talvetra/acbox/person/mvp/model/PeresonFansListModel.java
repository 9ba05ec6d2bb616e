/*
 * Serves the fans list with two PersonService calls. requestFansList fetches a page of a user's
 * fans by flag and page number, and doFollowRequest either follows or unfollows one user. Both
 * return the service's Observable unchanged, and Gson and Application are set by field injection
 * after construction.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PersonFansListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PeresonFansListModel extends BaseModel implements PersonFansListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PeresonFansListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<FollowPersonBean>> requestFansList(Long userId, int flag, int pageNo) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class).getPersonFans(userId, flag, pageNo);
    }

    @Override
    public Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(int pos, Long currUserId, Integer followId) {
        // pos picks the call: 0 means addFollow, and every other value, such as 1 or -1, means
        // cancelFollow, so only exactly 0 follows.
        return pos == 0 ?
                mRepositoryManager.obtainRetrofitService(PersonService.class).addFollow(currUserId, followId) :
                mRepositoryManager.obtainRetrofitService(PersonService.class).cancelFollow(currUserId, followId);
    }
}
