/*
 * Serves as the home page fragment's model but sends no requests. It only holds the repository
 * manager from its constructor and the injected Gson and Application, and onDestroy clears both
 * injected fields.
 */
package com.talvetra.acbox.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.home.mvp.contract.HomePageFragmentContract;

import javax.inject.Inject;

@FragmentScope
public class HomePageFragmentModel extends BaseModel implements HomePageFragmentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomePageFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
