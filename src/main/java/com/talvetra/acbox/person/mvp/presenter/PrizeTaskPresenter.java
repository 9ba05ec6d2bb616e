/*
 * Drives a reward-task screen through three server calls: loading the task list, posting a value
 * through setInspire, and signing in. Each call is keyed by the logged-in user's id, read through
 * mApplication. Every call runs its model request on the io scheduler, delivers on the main thread
 * and is tied to the view's lifecycle. Each splits the reply into a failure message or a matching
 * success callback on the view. onDestroy sets mApplication to null, so all three calls must come
 * before it.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.SignInBean;
import com.talvetra.acbox.commonres.bean.TaskBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.PrizeTaskContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PrizeTaskPresenter extends BasePresenter<PrizeTaskContract.Model, PrizeTaskContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PrizeTaskPresenter(PrizeTaskContract.Model model, PrizeTaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * RetryWithDelay(3, 2) resubscribes up to three more times, two seconds apart, so a request
     * that keeps failing is tried four times before the error handler sees it. The success flag
     * here is read from TaskBean itself rather than from a CallBackResponse wrapper.
     */
    public void getTaskList() {
        mModel.getTaskList(new UserInfoManageUtil(mApplication).getLongUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TaskBean>(mErrorHandler) {
                    @Override
                    public void onNext(TaskBean task) {
                        // A business failure shows the server's message and stops. Transport
                        // errors go to mErrorHandler through ErrorHandleSubscriber and never reach
                        // onNext.
                        if (!task.isSuccess()) {
                            mRootView.showMessage(task.getMessage());
                            return;
                        }
                        mRootView.getTaskListSuccess(task);
                    }
                });
    }

    /**
     * param reaches the model unchanged alongside the user id, and the same retry policy as the
     * task list applies. On success the view receives the AdsNumBean carried in the response's
     * result.
     */
    public void setInspire(String param) {
        mModel.setInspire(new UserInfoManageUtil(mApplication).getLongUserId(), param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<AdsNumBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<AdsNumBean> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        mRootView.showAdsSuccess(response.getResult());
                    }
                });
    }

    /**
     * There is no retryWhen here, unlike the two calls above, so a failed sign-in is reported
     * after one attempt. signInSuccess passes no data to the view.
     */
    public void signIn() {
        mModel.signIn(new UserInfoManageUtil(mApplication).getLongUserId())
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<SignInBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<SignInBean> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        mRootView.signInSuccess();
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
