/*
 * Backs the formation list fragment: each method gets a Retrofit service from the repository
 * manager and returns its Observable unsubscribed. The two getFormationList overloads differ only
 * in taking one game type or an array of them, and both pass null as the final service argument.
 * Likes go through CommonService instead of FormationService.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBeanN;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.formation.mvp.contract.FormationContract;
import com.talvetra.acbox.formation.mvp.model.api.service.FormationService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FormationModel extends BaseModel implements FormationContract.Model {
    @Inject Gson mGson;
    @Inject Application mApplication;

    @Inject
    public FormationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * hero is boxed and may be passed as null. The trailing null is always sent for the service's
     * last parameter.
     */
    @Override public Observable<FormationBeanN> getFormationList(Integer hero, int sortType, int page, int pageSize, int gameType, List<Integer> favorite) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getFormationList(hero, sortType, page, pageSize, gameType, favorite, null);
    }

    /**
     * Passes the whole int array to the service's array overload instead of a single game type.
     */
    @Override public Observable<FormationBeanN> getFormationList(Integer hero, int sortType, int page, int pageSize, int[] gameType, List<Integer> favorite) {
        return mRepositoryManager.obtainRetrofitService(FormationService.class)
                .getFormationList(hero, sortType, page, pageSize, gameType, favorite, null);
    }

    @Override public Observable<CallBackResponse> likeFormation(Integer formationId, int like) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .likeOfFormation(formationId, like);
    }
}
