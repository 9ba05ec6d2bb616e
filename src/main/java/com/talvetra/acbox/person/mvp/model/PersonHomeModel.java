/*
 * Issues the profile-page requests: loading a user's home info, and following or unfollowing a
 * user. The constructor fetches PersonService once from the repository manager, and both request
 * methods reuse it. Each method returns the service's Observable without subscribing, so the
 * caller chooses threading and subscription. onDestroy drops the injected Gson and Application
 * references after the base cleanup.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PersonHomeContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PersonHomeModel extends BaseModel implements PersonHomeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Cached service shared by both request methods. It is private, so subclasses look up their
     * own.
     */
    private PersonService mService;

    @Inject
    public PersonHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Runs after super(...), which supplies mRepositoryManager, so this lookup cannot come
        // earlier.
        mService = mRepositoryManager.obtainRetrofitService(PersonService.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<PersonHomeBean>> requestPersonHomeInfo(boolean isPersonal, Long userId, Integer currentLoginUserId) {
        Map<String, Object> map = new HashMap<>();
        // a missing user id is sent as an empty string
        map.put("userId", ObjectUtil.ifNull(userId, ""));
        if (currentLoginUserId != null) map.put("currentLoginUserId", currentLoginUserId);
        return isPersonal ? mService.getPersonHomeInfo(map) : mService.getOtherHomeInfo(map);
    }

    @Override
    public Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(int type, Long followUserId, Integer currentLoginUserId) {
        if (type == 0) {
            return mService.addFollow(followUserId, currentLoginUserId);
        } else {
            return mService.cancelFollow(followUserId, currentLoginUserId);
        }
    }
}
