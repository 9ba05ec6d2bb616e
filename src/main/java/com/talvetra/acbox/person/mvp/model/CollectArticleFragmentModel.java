/*
 * Fetches one page of the user's collected articles from PersonService, using the repository
 * manager that the constructor passes up to MyCollectModel. It also holds an injected Gson and
 * Application, which are set after construction and cleared in onDestroy.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.CollectArticleFragmentContract;
import com.talvetra.acbox.person.mvp.model.entity.CollectBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CollectArticleFragmentModel extends MyCollectModel implements CollectArticleFragmentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectArticleFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CallBackResponse<CollectBean>> requestCollectList(int type, Long userId, int itemType, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .postRequestCollectList(type, userId, page, pageSize);
    }


    @Override
    public void onDestroy() {
        // The parent clean-up runs first, and then this class's own references are cleared. Any
        // later use of mGson or mApplication sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
