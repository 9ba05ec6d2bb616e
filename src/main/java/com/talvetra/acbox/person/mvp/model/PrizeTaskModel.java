/*
 * Model for task-related requests. It forwards the task-list, setInspire and sign-in calls, each
 * keyed by user id, to the PersonService interface it gets from the repository manager, and
 * returns the Observables without subscribing. The task list arrives as a bare TaskBean, while the
 * other two arrive inside CallBackResponse, so callers must read the results differently. Injected
 * Gson and Application fields are cleared when the model is destroyed.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.SignInBean;
import com.talvetra.acbox.commonres.bean.TaskBean;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PrizeTaskContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PrizeTaskModel extends BaseModel implements PrizeTaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PrizeTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup, so any use of mGson or mApplication
     * after destruction finds null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Callers get the TaskBean directly, not inside CallBackResponse as with the two methods
     * below.
     */
    @Override
    public Observable<TaskBean> getTaskList(Long userId) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .getTaskList(userId);
    }

    /**
     * The user id and code go to the service as given; nothing here checks them, so a null code
     * reaches the service method unchanged.
     */
    @Override
    public Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String code) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .setInspire(userId, code);
    }

    /**
     * Takes only the user id; the service is fetched again on this call, like the others.
     */
    @Override
    public Observable<CallBackResponse<SignInBean>> signIn(Long userId) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .signIn(userId);
    }
}
