/*
 * Loads the home data for the current user and, when the answer succeeds and has a result, passes
 * its slide pictures to the view as the banner and its recommend messages as the recommendation.
 * The request runs on an io thread, is retried on failure and delivers on the main thread bound to
 * the view's lifecycle, so getHomeData belongs between injection and onDestroy.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.contract.HeadLineContract;
import com.talvetra.acbox.home.mvp.model.entity.HomeBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeCallBackResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the headline page: loads the home data and hands its banner and recommendation to
 * the view.
 */
@FragmentScope
public class HeadLinePresenter extends BasePresenter<HeadLineContract.Model, HeadLineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HeadLinePresenter(HeadLineContract.Model model, HeadLineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The user id is read anew on each call; RetryWithDelay(3, 2) resubscribes up to three times,
     * two seconds apart, before the error reaches mErrorHandler.
     */
    public void getHomeData(int[] topicIds) {
        mModel.getHomeData(new UserInfoManageUtil(mApplication).getUserId(), topicIds)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeCallBackResponse<HomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCallBackResponse<HomeBean> response) {
                        // A code other than 200 or a null result leaves the view untouched and
                        // shows no message.
                        if (response.isSuccess() && response.getResult() != null) {
                            mRootView.setBannerData(response.getResult().getSlidePictureData());
                            mRootView.setRecommendData(response.getResult().getRecommendMessageData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this mApplication is null, so getHomeData must not run again.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
