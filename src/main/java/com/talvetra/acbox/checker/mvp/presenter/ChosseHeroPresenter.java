/*
 * Presenter for the hero chooser with no work of its own. It receives its model and view through
 * the constructor and four framework services through field injection, and releases those services
 * on destroy.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.talvetra.acbox.checker.mvp.contract.ChosseHeroContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the hero chooser; the contract has no calls.
 */
@ActivityScope
public class ChosseHeroPresenter extends BasePresenter<ChosseHeroContract.Model, ChosseHeroContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChosseHeroPresenter(ChosseHeroContract.Model model, ChosseHeroContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected fields are nulled, so the presenter is
        // not meant to be used again after onDestroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
