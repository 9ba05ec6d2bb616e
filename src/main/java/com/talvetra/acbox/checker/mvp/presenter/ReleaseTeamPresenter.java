/*
 * Publishes a squad through the model and notifies the view only when the reply reports success.
 * releaseTeam adds the game type to the caller's four values, runs the request on the io scheduler
 * and observes it on the main thread, tied to the view's lifecycle. Errors go through
 * mErrorHandler. onDestroy clears the injected fields.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.checker.mvp.contract.ReleaseTeamContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.game.AppConfiguration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Posts a squad (name, description and "heroId:location" list) for the current game type.
 */
@ActivityScope
public class ReleaseTeamPresenter extends BasePresenter<ReleaseTeamContract.Model, ReleaseTeamContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ReleaseTeamPresenter(ReleaseTeamContract.Model model, ReleaseTeamContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four fields are nulled, so releaseTeam must not
        // run after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The static AppConfiguration.mGameType is read at call time, so a change made before the call
     * decides which game the squad is posted for.
     */
    public void releaseTeam(Integer userId, String squadName, String squadDescribe, String heroList) {
        // Not retried: a repeated post would publish the squad twice.
        mModel.releaseTeam(userId, squadName, squadDescribe, heroList, AppConfiguration.mGameType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<String> response) {
                        // The String result is never read. A reply that is not a success simply
                        // ends here, and the view gets no call at all.
                        if (response.isSuccess()) {
                            mRootView.releasTeamSuccess();
                        }
                    }
                });
    }
}
