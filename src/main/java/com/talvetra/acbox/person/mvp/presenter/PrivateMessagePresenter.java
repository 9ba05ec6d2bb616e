/*
 * Sends a private message from the logged-in user to another user and reports the outcome to the
 * view. sendPrivateMessage reads the current user id, hands the request to the model and routes
 * the reply to either an error message or a success callback. Network failures go to the injected
 * error handler instead. onDestroy lets go of the injected collaborators once the screen ends.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.PrivateMessageContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PrivateMessagePresenter extends BasePresenter<PrivateMessageContract.Model, PrivateMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PrivateMessagePresenter(PrivateMessageContract.Model model, PrivateMessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The sender id is read through mApplication when this is called, so it must be called before
     * onDestroy sets that field to null. The io scheduler, nearest the source, decides where the
     * model request subscribes, and results come back on the main thread.
     */
    public void sendPrivateMessage(long receiveId, String content) {
        mModel.sendPrivateMessage(new UserInfoManageUtil(mApplication).getLongUserId(), receiveId, content)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<PersonHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<PersonHomeBean> response) {
                        // A reply that arrived but reports failure shows the server's message and
                        // skips sendSuccess. Transport errors never reach onNext, since
                        // ErrorHandleSubscriber passes them to mErrorHandler.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        mRootView.sendSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; the four fields are then set to null so the presenter no
        // longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
