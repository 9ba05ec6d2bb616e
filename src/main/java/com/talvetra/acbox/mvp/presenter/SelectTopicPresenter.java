/*
 * Talks to the topic endpoints through the contract's model and keeps TopicSP in step with what
 * the server accepts. requestAllTopic fetches every topic, stores the results as JSON under
 * TopicSP.TOPIC_ALL_LIST in the application's storage and passes them to the view. The bulk
 * followTopic stores the sent ids under TopicSP.TOPIC_FOLLOW_LIST only when the server agrees, and
 * the single-topic followTopic only informs the view. Each request runs on the io scheduler,
 * reports on the main thread and is bound to the view's lifecycle.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicAllBean;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.mvp.contract.SelectTopicContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the topic choice: all topics (kept under "topic_all_list" for the screens that
 * read it), following many topics at once, and following or leaving one.
 */
@ActivityScope
public class SelectTopicPresenter extends BasePresenter<SelectTopicContract.Model, SelectTopicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SelectTopicPresenter(SelectTopicContract.Model model, SelectTopicContract.View rootView) {
        super(model, rootView);
    }

    public void requestAllTopic() {
        // Only this request retries, up to 3 times and 2 seconds apart; both follow calls fail at
        // the first error.
        mModel.requestAllTopic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<TopicAllBean>>(mErrorHandler) {
                    // Overriding onError replaces the default handling, so a failure left after
                    // the retries reaches the view as requestAllTopicError rather than going to
                    // mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.requestAllTopicError();
                    }

                    @Override
                    public void onNext(CallBackResponse<TopicAllBean> response) {
                        // A successful answer with null results is handled like a failure, so each
                        // answer leads to exactly one of the two view callbacks.
                        if (response.isSuccess() && response.getResults() != null) {
                            // Storage is written before the view is told, so a screen that reads
                            // TOPIC_ALL_LIST from the success callback already finds the new list.
                            TopicSP.putString(mApplication, TopicSP.TOPIC_ALL_LIST, new Gson().toJson(response.getResults()));
                            mRootView.requestAllTopicSuccess(response.getResults());
                        } else {
                            mRootView.requestAllTopicError();
                        }
                    }
                });
    }

    /**
     * Follows the given topics in one call; when the server agrees they are stored as the followed
     * topics, as the signed-out path does, and the screen moves on.
     */
    public void followTopic(Long userId, int[] topics) {
        // No retry here, so one failed request ends the stream, and a refused answer leaves both
        // storage and the screen as they were.
        mModel.followTopic(userId, topics)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            // The ids are stored exactly as sent; for example, topics {3, 7} are
                            // written as the JSON text [3,7].
                            TopicSP.putString(mApplication, TopicSP.TOPIC_FOLLOW_LIST, new Gson().toJson(topics));
                            mRootView.followTopicSuccess();
                        }
                    }
                });
    }

    /**
     * Follows (follow true) or leaves one topic.
     */
    public void followTopic(Long userId, int topicId, boolean follow) {
        // follow is sent as 1 to follow and 0 to leave; nothing is written to TopicSP on this
        // path, so the stored followed list does not change here.
        mModel.followTopic(userId, topicId, follow ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            // The view receives the flag and id that were sent, not values read
                            // from the answer.
                            mRootView.followSuccess(follow, topicId);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four injected references are cleared; after this, storage
        // writes that use mApplication can no longer be made.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
