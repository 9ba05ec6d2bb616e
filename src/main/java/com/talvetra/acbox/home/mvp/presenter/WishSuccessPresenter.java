/*
 * Backs the screen shown after a wish. It loads the screenshot already recorded for the wish,
 * sends a new screenshot URL, and reports a watched ad. Each request runs on the io scheduler,
 * reports on the main thread and is bound to the view's lifecycle. The user id comes from a
 * UserInfoManageUtil built from the injected Application on every call.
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
import com.talvetra.acbox.home.mvp.contract.WishSuccessContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the screen after a wish: the shared screenshot and the reward for a watched ad.
 */
@ActivityScope
public class WishSuccessPresenter extends BasePresenter<WishSuccessContract.Model, WishSuccessContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public WishSuccessPresenter(WishSuccessContract.Model model, WishSuccessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Same threading and lifecycle wrapper as in the other presenters, so the view callbacks run
     * on the main thread.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Builds a new helper from mApplication on each call instead of caching one, so it reads a
     * field that onDestroy sets to null.
     */
    private Long userId() {
        return new UserInfoManageUtil(mApplication).getLongUserId();
    }

    /**
     * Only a successful response with a result updates the image view, and anything else leaves
     * the screen as it is.
     */
    public void getUploadImg(Long wishId) {
        onMain(mModel.getUploadImg(userId(), wishId))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<WishGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<WishGiftBean> response) {
                        if (response.isSuccess() && response.getResult() != null) {
                            mRootView.setUploadedImageView(response.getResult());
                        }
                    }
                });
    }

    public void uploadImg(Long wishId, String imageUrl) {
        // The loader is shown on subscribe and hidden in doFinally, which covers success, error
        // and disposal.
        onMain(mModel.uploadImg(userId(), wishId, imageUrl))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        // A success calls uploadImageSuccess, and a failure shows the server's
                        // message.
                        if (response.isSuccess()) {
                            mRootView.uploadImageSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The ad report here calls lookADSSuccess on success instead of reloading task progress. A
     * failed response is dropped without a message.
     */
    public void setWishInspire(Long wishId, String param) {
        onMain(mModel.setWishInspire(userId(), wishId, param))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            mRootView.lookADSSuccess();
                        }
                    }
                });
    }

    /**
     * Sets the injected fields to null after the base class cleanup.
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
