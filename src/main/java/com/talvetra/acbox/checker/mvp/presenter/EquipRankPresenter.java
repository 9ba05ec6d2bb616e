/*
 * Fetches the equipment rank for a game type through the model and delivers it to the view on the
 * main thread. The request runs on an IO thread and is retried with delay on failure. It hides the
 * view's loading state when it ends and is tied to the view's lifecycle. Stream errors go to the
 * injected RxErrorHandler.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.checker.mvp.contract.EquipRankContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.EquipRankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads the equipment rank of one game type; the list comes in one piece.
 */
@ActivityScope
public class EquipRankPresenter extends BasePresenter<EquipRankContract.Model, EquipRankContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EquipRankPresenter(EquipRankContract.Model model, EquipRankContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The injected services are cleared after the base cleanup, so getEquipRankList should not
        // be called after onDestroy: its subscriber would be built with a null error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getEquipRankList(int gameType) {
        mModel.getEquipRankList(gameType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<EquipRankBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<EquipRankBean> response) {
                        // A response that is not successful is dropped without telling the view;
                        // only stream errors reach mErrorHandler, and results and page are passed
                        // on as given.
                        if (response.isSuccess()) {
                            mRootView.getEquipRankListSuccess(response.getResults(), response.getPage());
                        }
                    }
                });
    }
}
