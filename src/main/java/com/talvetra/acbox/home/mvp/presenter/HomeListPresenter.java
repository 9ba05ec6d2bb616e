/*
 * Loads pages of one information type for a home list tab and hands each successful page's paging
 * info and items to the view. A reset request drives the full loading view while a further page
 * drives the load-more indicator, and either is ended once the request finishes, fails or is
 * disposed.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.home.mvp.contract.HomeListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of a home list tab: loads pages of one information type.
 */
@FragmentScope
public class HomeListPresenter extends BasePresenter<HomeListContract.Model, HomeListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HomeListPresenter(HomeListContract.Model model, HomeListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取资讯列表 of one type
     */
    public void getInformationList(boolean reset, int type, int size, int page, int[] topicIds) {
        requestList(reset, mModel.getInformationList(type, size, page, topicIds));
    }

    /**
     * subscribeOn(io) nearest the source decides where the request runs; the later
     * subscribeOn(mainThread) puts the subscribe call, and so doOnSubscribe's view calls, on the
     * main thread. retryWhen sits above doOnSubscribe, so up to three retries two seconds apart
     * resubscribe only the request and the loading indicator starts once.
     */
    private void requestList(boolean reset, io.reactivex.Observable<CallBackResponse<InformationBean>> request) {
        request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (reset) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (reset) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        // A failed answer passes nothing to the view; the indicator is still ended
                        // by doFinally. pageInfo is handed over before the list.
                        if (response.isSuccess()) {
                            mRootView.pageInfo(response.getPage());
                            mRootView.refreshInformationList(response.getResults());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mErrorHandler is nulled here, so no request may start after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
