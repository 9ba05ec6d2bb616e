/*
 * Holds no request methods of its own. It keeps the repository manager through BaseModel and
 * receives Gson and Application by field injection, clearing both in onDestroy.
 */
package com.talvetra.acbox.checker.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.checker.mvp.contract.ChosseHeroContract;

import javax.inject.Inject;

@ActivityScope
public class ChosseHeroModel extends BaseModel implements ChosseHeroContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChosseHeroModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so both fields read null once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
