/*
 * Requests pages of articles published by a given user and passes them to a fragment-scoped view.
 * requestList asks the model for one page and runs the request through onMain, which places the
 * work on the io scheduler, places the callbacks on the main thread and ties the stream to the
 * view's lifecycle. A success gives the view the items and then an end-of-list flag, while a
 * failed response shows the server message. Stream errors go to the injected error handler. The
 * injected fields are set after construction and cleared in onDestroy.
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
import com.talvetra.acbox.home.mvp.contract.MyInformationContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the articles a user has published, shown in the profile.
 */
@FragmentScope
public class MyInformationPresenter extends BasePresenter<MyInformationContract.Model, MyInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MyInformationPresenter(MyInformationContract.Model model, MyInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The io and main-thread schedulers keep the request off the UI thread while the view updates
     * happen on it. Binding to mRootView's lifecycle disposes the request when the fragment's view
     * lifecycle ends.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * One page of the articles of userId. The model sends its first argument as the user whose
     * articles are listed and its second as the page number.
     */
    public void requestList(Integer userId, int pageNum) {
        // doFinally runs hideLoading after success, error or disposal, so the loading state is
        // reset in every case, including a failed response.
        onMain(mModel.requestPersonInfoList(userId, pageNum))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        // Only a response flagged successful updates the list. A failed one shows
                        // its message and leaves the list and paging state as they were.
                        if (response.isSuccess()) {
                            mRootView.onQueryListSuccess(response.getResults());
                            // loadMoreFinish gets true when the response has no page object or the
                            // page is the last one. A missing page is therefore treated as the end
                            // of the list.
                            mRootView.loadMoreFinish(response.getPage() == null || response.getPage().isLastPage());
                        } else {
                            // This branch covers only responses whose isSuccess is false;
                            // transport errors are handled by mErrorHandler instead.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base teardown. requestList passes mErrorHandler to its
        // subscriber, so it must not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
