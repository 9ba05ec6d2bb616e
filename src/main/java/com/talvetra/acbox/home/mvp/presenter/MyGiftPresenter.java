/*
 * Loads the current user's won gifts page by page and reports them to an activity-scoped view.
 * getGifts reads the user id on each call and asks the model for one page of PAGE_SIZE items. The
 * request goes through onMain, so it runs on the io scheduler, its callbacks arrive on the main
 * thread, and it is bound to the view's lifecycle. A successful response yields the items plus a
 * flag derived from the page info, while a failed one shows the server message. The injected
 * fields are set after construction and cleared in onDestroy.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.contract.MyGiftContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of my gifts: pages of the gifts the user has won.
 */
@ActivityScope
public class MyGiftPresenter extends BasePresenter<MyGiftContract.Model, MyGiftContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Fixed page size for every request. For example, getGifts(3) makes the model receive 10 as
     * its second argument and 3 as its third.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    public MyGiftPresenter(MyGiftContract.Model model, MyGiftContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Subscribes on io and observes on the main thread, so the view methods in onNext and
     * doFinally run on the UI thread. The lifecycle binding disposes the stream when the view's
     * lifecycle ends, and doFinally still runs on that disposal.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * A new UserInfoManageUtil is built on mApplication for each call, so a change of the stored
     * user shows up on the next page request. Because mApplication and mErrorHandler are both read
     * here, this method must be called before onDestroy.
     */
    public void getGifts(int pageNum) {
        // MyGiftModel hands its second argument to the service as the page size, its third as the
        // page number.
        onMain(mModel.getGiftList(new UserInfoManageUtil(mApplication).getLongUserId(), PAGE_SIZE, pageNum))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<WishGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<WishGiftBean> response) {
                        if (response.isSuccess()) {
                            // The items are delivered before the paging flag, so the view has the
                            // new page in hand when it handles the flag.
                            mRootView.getGiftListSuccess(response.getResults());
                            // The flag is true when the response has no page object or the page
                            // reports the last page. A null page therefore gives true, and a page
                            // that is not the last gives false.
                            mRootView.hasLoadMore(response.getPage() == null || response.getPage().isLastPage());
                        } else {
                            // Only responses whose isSuccess is false land here. Network or
                            // parsing failures go to mErrorHandler and never reach onNext.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the base presenter has run its own teardown. Any later
        // getGifts call would build UserInfoManageUtil on a null application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
