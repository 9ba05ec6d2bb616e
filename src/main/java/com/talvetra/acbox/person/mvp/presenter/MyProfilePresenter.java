/*
 * Sends a profile change (nick name, head icon URL, user id and invite code) to the model and
 * tells the view whether it was saved. saveUserInfo shows loading when the request is subscribed
 * and retries failed requests. It hides loading when the stream ends or is disposed, and handles
 * the result on the main thread, bound to the view's lifecycle. onDestroy runs the base cleanup
 * and then nulls the injected references.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.mvp.contract.MyProfileContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MyProfilePresenter extends BasePresenter<MyProfileContract.Model, MyProfileContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyProfilePresenter(MyProfileContract.Model model, MyProfileContract.View rootView) {
        super(model, rootView);
    }

    /**
     * doOnSubscribe sits after subscribeOn(io) but before subscribeOn(mainThread), so showLoading
     * runs on the main thread while the model request itself is subscribed on io. retryWhen lies
     * upstream of doOnSubscribe, so a retry resubscribes only the model request and does not call
     * showLoading again.
     */
    public void saveUserInfo(String nickName, String headIcoUrl, int userId, String inviteCode) {
        mModel.changeUserInfo(nickName, headIcoUrl, userId, inviteCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        // A response that arrives but reports failure only shows its message.
                        // saveSuccess is reached only when isSuccess() is true.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        mRootView.saveSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
