/*
 * Sends a new article to the model and reports the outcome to the screen. One request method
 * passes all six values to the model's releaseDynamic call. The shared onMain helper moves the
 * work to the io scheduler, delivers it on the main thread and ties it to the view's lifecycle.
 * The four injected fields are filled after construction, and onDestroy clears them.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.home.mvp.contract.ReleaseInformationContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of publishing an article.
 */
@ActivityScope
public class ReleaseInformationPresenter extends BasePresenter<ReleaseInformationContract.Model, ReleaseInformationContract.View> {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ReleaseInformationPresenter(ReleaseInformationContract.Model model, ReleaseInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * subscribeOn(io) runs the request off the main thread. observeOn(mainThread) makes every view
     * call in the subscriber safe for the UI. The lifecycle binding ends the stream when the
     * view's lifecycle ends, so no callback reaches a dead screen.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * 发布资讯: title and article html, with the game type, the dynamic text and its image.
     */
    public void releaseDynamic(int userId, String title, String articleContent, int gameType, String dynamicContent, String dynamicImage) {
        // showLoading runs when the subscription starts. doFinally calls hideLoading after
        // completion, after an error, or on disposal by the lifecycle binding, so the spinner
        // always goes away. Network and parse errors skip onNext and go to mErrorHandler.
        onMain(mModel.releaseDynamic(userId, title, articleContent, gameType, dynamicContent, dynamicImage))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        // A reply that arrives but is marked unsuccessful is not treated as an
                        // error. The view gets the server's message and releaseSuccess is not
                        // called.
                        if (response.isSuccess()) {
                            mRootView.releaseSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Calls super first so the base presenter can release the model and view. It then drops the
     * injected objects, so request methods must not be called after this.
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
