/*
 * Holds the injected Gson and Application for a model that defines no request methods. Its only
 * behaviour is clearing those two references in onDestroy after the base class cleanup.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.person.mvp.contract.PersonReleaseContract;

import javax.inject.Inject;

@ActivityScope
public class PersonReleaseModel extends BaseModel implements PersonReleaseContract.Model {

    @Inject
    public PersonReleaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
