/*
 * A model with no request methods of its own: it passes the repository manager to the base class
 * and carries injected Gson and Application fields. It clears both fields after the base class's
 * own destroy handling.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInfoContract;

import javax.inject.Inject;

@ActivityScope
public class ReleaseInfoModel extends BaseModel implements ReleaseInfoContract.Model {
    /**
     * Package-visible so the members injector in this package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReleaseInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
