/*
 * Serves the user's own formation list: it fetches a page of a person's formations, deletes
 * several formations in one call, and toggles likes. Each method gets a Retrofit service from the
 * repository manager and returns its Observable without subscribing, so nothing is sent until the
 * caller subscribes.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.formation.mvp.contract.MyFormationContract;
import com.talvetra.acbox.formation.mvp.model.api.service.FormationService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MyFormationModel extends BaseModel implements MyFormationContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public MyFormationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * userId is a primitive long here, so callers must pass a value; type is forwarded as is.
     */
    @Override public Observable<CallBackResponse<FormationBean>> getPersonFormationList(int type, long userId, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getPersonFormationList(type, userId, page, size);
    }

    /**
     * The whole id list goes out in one request; an empty list is passed on unchanged, with no
     * local check.
     */
    @Override public Observable<CallBackResponse> deleteFormation(List<Integer> formationID, Long userId) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).deleteFormation(formationID, userId);
    }

    @Override public Observable<CallBackResponse> likeFormation(Integer formationId, int like) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .likeOfFormation(formationId, like);
    }
}
