/*
 * Presenter that makes no requests of its own: it passes model and view to BasePresenter and
 * receives four dependencies by field injection. On destroy it runs the base teardown before
 * dropping those references.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.talvetra.acbox.formation.mvp.contract.ExpertContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ExpertPresenter extends BasePresenter<ExpertContract.Model, ExpertContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ExpertPresenter(ExpertContract.Model model, ExpertContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, while the injected fields are still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
