/*
 * Sends one request that publishes a video post and reports the outcome to the view. The request
 * runs on the IO scheduler and is delivered on the main thread, bound to the view's lifecycle.
 * Errors go to the injected RxErrorHandler, and the injected fields are cleared in onDestroy.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.event.DynamicEvent;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseVideoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Publishes a video dynamic once its video and cover are uploaded; a success tells the feeds
 * (DynamicEvent) to reload.
 */
@ActivityScope
public class ReleaseVideoPresenter extends BasePresenter<ReleaseVideoContract.Model, ReleaseVideoContract.View> {
    /**
     * Filled after the constructor by ReleaseVideoPresenter_MembersInjector, so they cannot be
     * used in the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ReleaseVideoPresenter(ReleaseVideoContract.Model model, ReleaseVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The params map reaches the model unchanged. This presenter shows no loading state itself;
     * the view learns the outcome only through releaseFinish.
     */
    public void releaseVideo(Map<String, Object> params) {
        mModel.releaseVideo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            // The feed event is posted only on success.
                            EventBusManager.getInstance().post(new DynamicEvent(true));
                        }
                        // Every response reaches releaseFinish, successful or not, so the view
                        // decides whether to close. The message falls back to "" through ifNull.
                        mRootView.releaseFinish(response.isSuccess(), (String) ObjectUtil.ifNull(response.getMessage(), ""));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the references after the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
