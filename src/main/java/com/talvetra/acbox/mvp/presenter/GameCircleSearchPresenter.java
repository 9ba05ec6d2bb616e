/*
 * Runs a keyword search over the same result type as the recommend feed and shows one page at a
 * time in an activity view. search() asks the model for PAGE_SIZE rows with an empty topic array,
 * retries failed requests, and hides the loading indicator when the stream ends. It then passes
 * the rows and the last-page flag to the view. Unlike the recommend presenter it keeps no handle
 * on earlier searches, so two quick searches may both report to the view. onDestroy drops the
 * injected helpers.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.mvp.contract.GameCircleSearchContract;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the game circle search: one page of the formations and dynamics that match a
 * keyword, over all topics.
 */
@ActivityScope
public class GameCircleSearchPresenter extends BasePresenter<GameCircleSearchContract.Model, GameCircleSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Rows requested per page; the last page is known from the page flag in the answer, not from
     * this size.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    public GameCircleSearchPresenter(GameCircleSearchContract.Model model, GameCircleSearchContract.View rootView) {
        super(model, rootView);
    }

    public void search(Integer userId, int pageNum, String keyword) {
        // The empty int array sets no topic filter, so matches can come from any topic;
        // RetryWithDelay(3, 2) tries again up to 3 times, 2 seconds apart, before the error
        // reaches mErrorHandler.
        mModel.queryList(userId, pageNum, PAGE_SIZE, keyword, new int[0])
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GameCircleRecommendResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(GameCircleRecommendResultBean response) {
                        // Wish gifts are never added here, whatever the page number; a successful
                        // answer with no results still calls queryListSuccess, with an empty list.
                        if (response.isSuccess()) {
                            List<Object> list = new ArrayList<>();
                            if (response.getResults() != null) {
                                list.addAll(response.getResults());
                            }
                            mRootView.queryListSuccess(list);
                            CallBackResponse.Page page = response.getPage();
                            // A null page object counts as not the last page.
                            mRootView.setNoMore(page != null && page.isLastPage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
