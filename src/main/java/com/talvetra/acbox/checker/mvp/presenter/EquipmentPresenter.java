/*
 * Fetches all props of a game type and hands them to the equipment chooser view. The request runs
 * on an IO thread and is retried with delay on failure. It then switches to the main thread and is
 * bound to the view's lifecycle. Stream errors go to the injected RxErrorHandler, and no loading
 * state is touched.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.checker.mvp.contract.EquipmentContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PropBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads every prop of one game type for the equipment chooser.
 */
@ActivityScope
public class EquipmentPresenter extends BasePresenter<EquipmentContract.Model, EquipmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EquipmentPresenter(EquipmentContract.Model model, EquipmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // After this the injected fields are null, so getAllProp should not be started on a
        // destroyed presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAllProp(int gameType) {
        mModel.getAllProp(gameType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<PropBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<PropBean> response) {
                        // The null check guards the ArrayList copy, which would throw on a null
                        // source; an unsuccessful or null-result response is ignored.
                        if (response.isSuccess() && response.getResults() != null) {
                            // The view gets its own ArrayList, so changes it makes to the list do
                            // not reach the response's collection.
                            mRootView.getPropSuccess(new ArrayList<>(response.getResults()));
                        }
                    }
                });
    }
}
