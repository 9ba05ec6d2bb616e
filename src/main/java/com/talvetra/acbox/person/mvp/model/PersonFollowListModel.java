/*
 * Supplies pages of followed users by passing the logged-in id, page and page size to the
 * PersonService network interface from the repository manager. It also inherits the profile and
 * follow requests of PersonHomeModel. Its own mGson and mApplication hide the parent's same-named
 * fields, so both levels are injected and both are cleared in onDestroy.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PersonFollowListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonFollowListModel extends PersonHomeModel implements PersonFollowListContract.Model {

    @Inject
    public PersonFollowListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Hides PersonHomeModel.mGson rather than sharing it, so injection must set the parent's field
     * and this one separately.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        // The super call clears the parent-level fields, and the next lines clear the hiding
        // fields at this level.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<FollowPersonBean>> getFollowPersonList(Integer currentLoginUserId, int page, int pageSize) {

        // Looks up the service on each call because the parent's cached mService is private;
        // arguments go through with no page bounds checked.
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .getFollowPersonList(currentLoginUserId, page, pageSize);
    }
}
