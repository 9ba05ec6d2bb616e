/*
 * Runs the release screen's two requests off the main thread and hands their results to the view
 * on the main thread. Each request comes from the model, passes through onMain and ends in an
 * ErrorHandleSubscriber, so failed streams go to the injected RxErrorHandler and never reach the
 * view. The injected fields are set after construction and cleared in onDestroy.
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
import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.mvp.contract.ReleaseDynamicContract;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the topics and publishes a text/image dynamic; a success tells the feeds (DynamicEvent)
 * to reload and closes the screen.
 */
@ActivityScope
public class ReleaseDynamicPresenter extends BasePresenter<ReleaseDynamicContract.Model, ReleaseDynamicContract.View> {
    /**
     * These four fields are filled only after the constructor returns (see
     * ReleaseDynamicPresenter_Factory.provideInstance), so the constructor must not touch them.
     * onDestroy sets them back to null, so no request may start after it.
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
    public ReleaseDynamicPresenter(ReleaseDynamicContract.Model model, ReleaseDynamicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread. The lifecycle binding ends
     * the stream together with mRootView, so callbacks do not arrive after the screen is gone.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void requestTopics() {
        onMain(mModel.requestTopics())
                .subscribe(new ErrorHandleSubscriber<TopicResponseBean>(mErrorHandler) {
                    @Override
                    public void onNext(TopicResponseBean response) {
                        // A response that fails or has a null result is dropped without telling
                        // the view. Errors in the stream itself are handled by mErrorHandler
                        // instead.
                        if (response.isSuccess() && response.getResult() != null) {
                            mRootView.getTopicsSuccess(response.getResult());
                        }
                    }
                });
    }

    public void releaseDynamic(int userId, String title, int topicId, String content, String images) {
        // doOnSubscribe shows loading when the request starts. doFinally hides it on success, on
        // error, or when the lifecycle disposes the stream, so loading always ends.
        onMain(mModel.releaseDynamic(userId, title, topicId, content, images))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            // The event is posted before killMyself, so the feeds learn of the new
                            // post even though this screen closes. The success message is read
                            // through getActivity() while the activity is still alive.
                            EventBusManager.getInstance().post(new DynamicEvent(true));
                            mRootView.showMessage(mRootView.getActivity().getString(R.string.public_release_success));
                            mRootView.killMyself();
                        } else {
                            // A failure shows the server message, with "" as the ifNull fallback,
                            // because the view's showMessage rejects null.
                            mRootView.showMessage((String) ObjectUtil.ifNull(response.getMessage(), ""));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter holds no references to the handler,
        // application or managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
