/*
 * Sends a report about another user on behalf of the current user and passes the server's answer
 * back to the screen. uploadReport takes the reported user's id, a report type and free text, and
 * adds the current user's id. It runs the model call on an I/O thread while the view shows a
 * loading state. The view gets the server message in both outcomes, and reporySuccess only when
 * the response is marked successful. onDestroy must come last, because it clears the injected
 * collaborators that uploadReport needs.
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
import com.talvetra.acbox.person.mvp.contract.ReportUserContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ReportUserPresenter extends BasePresenter<ReportUserContract.Model, ReportUserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ReportUserPresenter(ReportUserContract.Model model, ReportUserContract.View rootView) {
        super(model, rootView);
    }

    public void uploadReport(long reportUserId, int reportType, String content) {
        // The reporter's id is read from stored user info at call time rather than kept in a
        // field. A failing call is retried up to three times, two seconds apart, before the error
        // goes to mErrorHandler. The second subscribeOn makes showLoading run on the main thread,
        // and doFinally hides the loading state after success, error or disposal.
        mModel.uploadReport(new UserInfoManageUtil(mApplication).getLongUserId(), reportUserId, reportType, content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<PersonHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<PersonHomeBean> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        mRootView.showMessage(response.getMessage());
                        mRootView.reporySuccess();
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
