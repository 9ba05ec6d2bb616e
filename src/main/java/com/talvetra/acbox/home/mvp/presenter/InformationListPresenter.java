/*
 * Loads one page of a list of information items of a given type and hands it to an activity-scoped
 * view. A call to requestInformationList builds the model request and wraps it with onMain, which
 * moves the work to the io scheduler and the callbacks to the main thread. ErrorHandleSubscriber
 * then routes stream errors to mErrorHandler and successful responses to the view. The four
 * injected fields are filled after construction and cleared in onDestroy, so requests have to be
 * started between those two points.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.home.mvp.contract.InformationListContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the list of one kind of information (strategy, game data...).
 */
@ActivityScope
public class InformationListPresenter extends BasePresenter<InformationListContract.Model, InformationListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public InformationListPresenter(InformationListContract.Model model, InformationListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The stream subscribes on the io scheduler and observes on the Android main thread, so the
     * view callbacks in onNext and doFinally run on the UI thread. Binding to mRootView's
     * lifecycle disposes the stream when that lifecycle ends, so a late response is not delivered.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * hideLoading is attached through doFinally, so it runs once the stream completes, errors or
     * is disposed, and the indicator is cleared on every ending. A response whose isSuccess is
     * false gives the view nothing beyond that hideLoading call.
     */
    public void requestInformationList(int type, int pageNum, int pageSize, int gameType) {
        // InformationListModel hands its second argument to the service as the page size and its
        // third as the page number.
        onMain(mModel.requestInformationList(type, pageSize, pageNum, gameType))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        if (response.isSuccess()) {
                            // The items and the raw page object both go to the view, which must
                            // work out paging itself; this presenter computes no last-page flag.
                            mRootView.getInformationListSuccess(response.getResults(), response.getPage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after super.onDestroy has run. requestInformationList
        // passes mErrorHandler to its subscriber, so it must be called before this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
