/*
 * Serves the collected-formation screen. The two getCollectFormationList overloads fetch a page of
 * collected formations from PersonService, one with an item type and one without, and
 * likeFormation sends a like status for one formation through CommonService. Each call obtains its
 * service from the repository manager handed to MyCollectModel and returns that service's
 * Observable as is. The injected Gson and Application references are released in onDestroy.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.constants.CommonService;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.CollectFormationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CollectFormationModel extends MyCollectModel implements CollectFormationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectFormationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Parent clean-up runs before this class nulls its own fields. After this call, anything
        // reading mGson or mApplication gets null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<FormationBean>> getCollectFormationList(int type, Long userId, int itemType, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .postRequestFormationCollectList(type, userId, itemType, page, pageSize);
    }

    @Override
    public Observable<CallBackResponse<FormationBean>> getCollectFormationList(int type, Long userId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .postRequestFormationCollectList(type, userId, page, pageSize);
    }

    @Override
    public Observable<CallBackResponse> likeFormation(Integer id, int reqStatus) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .likeOfFormation(id, reqStatus);
    }
}
