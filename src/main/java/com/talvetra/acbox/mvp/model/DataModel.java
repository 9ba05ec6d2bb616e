/*
 * Fragment-scoped model with no data calls of its own; it only receives an injected Gson and
 * Application and releases both on destroy.
 */
package com.talvetra.acbox.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.mvp.contract.DataContract;

import javax.inject.Inject;

@FragmentScope
public class DataModel extends BaseModel implements DataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base teardown, so the destroyed model no longer holds the
        // Application or the Gson instance.
        this.mGson = null;
        this.mApplication = null;
    }
}
