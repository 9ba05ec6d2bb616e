/*
 * Data access for a person's formation pages: it fetches that user's formations or the ones they
 * liked or commented on, deletes formations in bulk, and toggles likes. Every method obtains a
 * Retrofit service from the repository manager and returns its Observable unsubscribed. Apart from
 * the extra liked-or-commented query and ActivityScope, its methods match MyFormationModel's.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.formation.mvp.contract.PersonFormationContract;
import com.talvetra.acbox.formation.mvp.model.api.service.FormationService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PersonFormationModel extends BaseModel implements PersonFormationContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public PersonFormationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override public Observable<CallBackResponse<FormationBean>> getPersonFormationList(int type, long userId, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getPersonFormationList(type, userId, page, size);
    }

    /**
     * Has the same four-argument shape as getPersonFormationList but calls a separate endpoint;
     * type is forwarded unchanged, with no range check.
     */
    @Override public Observable<CallBackResponse<FormationBean>> getPersonLikeOrCommentFormationList(int type, long userID, int page, int size) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getPersonLikeOrCommentFormationList(type, userID, page, size);
    }

    @Override public Observable<CallBackResponse> deleteFormation(List<Integer> formationID, Long userId) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class).deleteFormation(formationID, userId);
    }

    /**
     * Goes through CommonService, the same call the other formation models make for likes.
     */
    @Override public Observable<CallBackResponse> likeFormation(Integer formationId, int like) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .likeOfFormation(formationId, like);
    }
}
