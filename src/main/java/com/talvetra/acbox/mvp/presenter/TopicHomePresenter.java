/*
 * Sends follow and leave requests for a topic through the model and tells the view when the server
 * reports success. TopicHomePresenter_Factory builds it by passing the model and view to the
 * constructor and then setting the four injected fields; onDestroy clears those fields.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.mvp.contract.TopicHomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of a topic's home page: following or leaving the topic.
 */
@ActivityScope
public class TopicHomePresenter extends BasePresenter<TopicHomeContract.Model, TopicHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TopicHomePresenter(TopicHomeContract.Model model, TopicHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Follows (follow true) or leaves the topic; the view hears the new state once the server
     * agrees.
     */
    public void followTopic(Long userId, int topicId, boolean follow) {
        // The boolean becomes 1 for follow and 0 for leave. The request runs on the IO scheduler,
        // its result arrives on the main thread, and the lifecycle binding stops delivery once the
        // view is gone.
        mModel.followTopic(userId, topicId, follow ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        // A response that is not a success produces no view call, so the view
                        // keeps its old state; stream errors go to mErrorHandler instead.
                        if (response.isSuccess()) {
                            mRootView.followSuccess(follow);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references once the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
