/*
 * Loads a user's ornament info, converts or adorns an ornament, and sends a setInspire call, all
 * through PersonService. Each method fetches the service from the repository manager on every call
 * and returns its Observable unsubscribed. onDestroy releases the injected Gson and Application
 * after the base cleanup.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.PersonTitleContract;
import com.talvetra.acbox.person.mvp.model.entity.OrnamentResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonTitleModel extends BaseModel implements PersonTitleContract.Model {

    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public PersonTitleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OrnamentResultBean> getPersonOrnamentInfo(Long userId) {
        // The response is typed as OrnamentResultBean directly, with no CallBackResponse wrapper.
        return mRepositoryManager.obtainRetrofitService(PersonService.class).getPersonOrnamentInfo(userId);
    }

    @Override
    public Observable<CallBackResponse> doPersonOrnament(Long userId, int ornamentId, int type) {
        PersonService service = mRepositoryManager.obtainRetrofitService(PersonService.class);
        // Type 0 converts the ornament and type 1 adorns it, both with the same userId and
        // ornamentId.
        if (type == 0) {
            return service.convertOrnament(userId, ornamentId);
        } else if (type == 1) {
            return service.adornOrnament(userId, ornamentId);
        }
        // Any other type, such as 2, returns null instead of an Observable, so callers must check
        // before subscribing.
        return null;
    }

    @Override
    public Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String distributeId) {
        // Both arguments go to the service unchanged, the same call PersonModel.setInspire makes.
        return mRepositoryManager.obtainRetrofitService(PersonService.class).setInspire(userId, distributeId);
    }
}
