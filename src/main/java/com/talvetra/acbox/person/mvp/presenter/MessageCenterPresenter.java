/*
 * Loads pages of messages for the user id stored through UserInfoManageUtil and reports each
 * result to the view. getMessageList reads the id from the Application and asks the model for one
 * page. It delivers the response on the main thread, bound to the view's lifecycle, and passes
 * errors to the injected RxErrorHandler. The page number decides how emptiness is reported, so the
 * view can tell a first load from a later one. onDestroy runs the base cleanup and then drops the
 * injected references.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.MessageCenterContract;
import com.talvetra.acbox.person.mvp.model.entity.MessageBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Needs mApplication, so it must be called after field injection and before onDestroy.
     * retryWhen resubscribes to the model request when it errors, and only an error that outlasts
     * the retries reaches ErrorHandleSubscriber. hideLoading runs in doFinally on completion, on
     * error, or when the lifecycle binding disposes the stream.
     */
    public void getMessageList(int pageSize, int pageNum) {
        mModel.getMessageList(new UserInfoManageUtil(mApplication).getLongUserId(), pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<MessageBean> response) {
                        // On failure, empty is reported only for page 1, with the second flag
                        // false, and then the server message is shown.
                        if (!response.isSuccess()) {
                            mRootView.setEmpty(pageNum == 1, false);
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        // Empty only when the first page reports a total of 0. For example,
                        // pageNum 1 with total 0 gives setEmpty(true, true), while pageNum 2 gives
                        // setEmpty(false, true) whatever the total. getPage() must be non-null on
                        // a successful response.
                        mRootView.setEmpty(pageNum == 1 && response.getPage().getTotal() == 0, true);
                        mRootView.getMessageListSuccess(response.getResults(), response.getPage());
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
