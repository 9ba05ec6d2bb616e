/*
 * Submits a talent application for the user id held by UserInfoManageUtil and the game type in
 * AppConfiguration. applyExpert sends these with the text through the contract model and reports
 * the outcome to the view on the main thread.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.mvp.contract.ApplyExpertContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ApplyExpertPresenter extends BasePresenter<ApplyExpertContract.Model, ApplyExpertContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Built once in the constructor from the view's activity and used only to read the current
     * user id.
     */
    private final UserInfoManageUtil mUtil;

    @Inject
    public ApplyExpertPresenter(ApplyExpertContract.Model model, ApplyExpertContract.View rootView) {
        super(model, rootView);
        // mRootView is only set by the BasePresenter constructor, so this line must follow super.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sends the application for the current game type. The view is told of success, or shown
     * the server's refusal.
     */
    public void applyExpert(String exportDesc){
        // The Integer id is unboxed to int, so a null user id throws here, and is then widened to
        // long. The first subscribeOn keeps the request on an io thread. A failure is retried up
        // to 3 times, 2 seconds apart, before it reaches mErrorHandler. observeOn moves results to
        // the main thread, and the lifecycle binding disposes the call when the view ends, so a
        // late reply is not delivered to a torn-down view.
        mModel.applyExpert((long)mUtil.getUserId().intValue(), AppConfiguration.mGameType, exportDesc)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse callBack) {
                        // A refusal shows the server's message. Errors go to mErrorHandler
                        // instead.
                        if(callBack.isSuccess()) {
                            mRootView.applyExpertSuccess();
                        } else {
                            mRootView.showMessage(callBack.getMessage());
                        }
                    }
                });
    }
}
