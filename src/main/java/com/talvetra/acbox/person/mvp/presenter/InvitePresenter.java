/*
 * Loads a user's invite summary and passes it to the view: the number of people invited and the
 * prize amounts. The request runs on the io scheduler with retries, arrives on the main thread,
 * hides loading when it ends and is disposed with the view's lifecycle. A failed response shows
 * its message instead. The injected fields are filled after construction and cleared in onDestroy.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InviteDetailBean;
import com.talvetra.acbox.person.mvp.contract.InviteContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class InvitePresenter extends BasePresenter<InviteContract.Model, InviteContract.View> {
    /**
     * Filled by field injection after construction; mErrorHandler receives errors that remain
     * after the retries.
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
    public InvitePresenter(InviteContract.Model model, InviteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * userId is passed straight to the model. The view then gets either a message, both setters,
     * or nothing at all.
     */
    public void requestInviteDetail(Integer userId) {
        mModel.getInviteDetail(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InviteDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InviteDetailBean> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        InviteDetailBean detail = response.getResult();
                        // A successful response without a result changes nothing and shows no
                        // message, so the view keeps whatever it showed before.
                        if (detail == null) return;
                        // The people count is set before the prizes; both come from the same
                        // detail object.
                        mRootView.setInvitePersonNum(detail.getPeopleNum());
                        mRootView.setInvitePrize(detail.getCalorie(), detail.getLuckyTicket());
                    }
                });
    }

    /**
     * Releases the injected references after the base cleanup, so requestInviteDetail must not run
     * after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
