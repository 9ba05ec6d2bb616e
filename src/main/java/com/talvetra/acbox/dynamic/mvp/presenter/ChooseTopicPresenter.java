/*
 * Loads the topic list from the model off the main thread and passes it to the view when the
 * response reports success. The subscription is tied to the view's lifecycle, and onDestroy drops
 * the injected references after the base class has finished its own teardown.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.dynamic.mvp.contract.ChooseTopicContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChooseTopicPresenter extends BasePresenter<ChooseTopicContract.Model, ChooseTopicContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChooseTopicPresenter(ChooseTopicContract.Model model, ChooseTopicContract.View rootView) {
        super(model, rootView);
    }

    //请求标签列表
    public void requestTopics() {
        // The request runs on an IO thread and is retried up to 3 more times with a 2-second
        // pause, so a persistent failure reaches the error handler after about 6 seconds of
        // waiting. Results are observed on the main thread because onNext touches the view.
        Observable<TopicResponseBean> observable = mModel.getTopics()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                });
        Observer<TopicResponseBean> disposableObserver = new ErrorHandleSubscriber<TopicResponseBean>(mErrorHandler) {
            @Override
            public void onNext(TopicResponseBean data) {
                // A reply whose success flag is false is dropped without notifying the view.
                if (data.isSuccess()) {
                    mRootView.getTopicsSuccess(data.getResult());
                }
            }
        };
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(disposableObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
