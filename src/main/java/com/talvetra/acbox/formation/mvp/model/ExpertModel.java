/*
 * Implements ExpertContract.Model, which declares no calls, so the class only holds injected Gson
 * and Application fields and clears them in onDestroy after the base teardown.
 */
package com.talvetra.acbox.formation.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.formation.mvp.contract.ExpertContract;

import javax.inject.Inject;

@ActivityScope
public class ExpertModel extends BaseModel implements ExpertContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExpertModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields leaves them null, the same state they are in before injection.
        this.mGson = null;
        this.mApplication = null;
    }
}
