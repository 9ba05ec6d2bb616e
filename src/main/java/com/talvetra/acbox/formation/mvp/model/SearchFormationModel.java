/*
 * Activity-scoped model that forwards formation searches and likes to Retrofit services. Each call
 * gets its service from the repository manager. The two searchFormation overloads differ only in
 * whether they take a single hot score or an int array of them, and both call getFormationList
 * with the same argument layout. likeFormation calls CommonService rather than FormationService.
 * onDestroy clears the injected Gson and Application references.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBeanN;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.formation.mvp.contract.SearchFormationContract;
import com.talvetra.acbox.formation.mvp.model.api.service.FormationService;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchFormationModel extends BaseModel implements SearchFormationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchFormationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<FormationBeanN> searchFormation(Integer type, String name, int hotScore, int page, int pageSize) {
        // getFormationList receives type, null, page, pageSize, hotScore, null, name in that
        // order. The two null slots are left empty for every search, and name moves from second
        // place to last.
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getFormationList(type, null, page, pageSize, hotScore, null, name);
    }

    @Override
    public Observable<FormationBeanN> searchFormation(Integer type, String name, int[] hotScore, int page, int pageSize) {
        // Same layout, but with the int array, so the compiler picks whichever getFormationList
        // signature accepts an array in that position.
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getFormationList(type, null, page, pageSize, hotScore, null, name);
    }

    @Override
    public Observable<CallBackResponse> likeFormation(Integer formationId, Integer form) {
        // The second argument is passed through unchanged alongside the formation id.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .likeOfFormation(formationId, form);
    }
}
