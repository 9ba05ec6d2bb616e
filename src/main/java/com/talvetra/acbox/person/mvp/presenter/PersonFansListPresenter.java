/*
 * Presenter for a fans list screen. It requests pages of the current user's fans list from the
 * Model and sends follow or unfollow requests for another user. Each call runs on an IO thread,
 * retries on error, returns to the main thread and is bound to the view's lifecycle. A response
 * that reports failure shows its message, and a success goes to getFansListSuccess or
 * doFollowSuccess. The injected fields, mApplication among them, must be set before a request and
 * are cleared in onDestroy.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.PersonFansListContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Scoped to the activity; the Model and View reach mModel and mRootView through BasePresenter.
 */
@ActivityScope
public class PersonFansListPresenter extends BasePresenter<PersonFansListContract.Model, PersonFansListContract.View> {
    /**
     * Injected after construction by the factory or members injector; it is null inside the
     * constructor.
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
    public PersonFansListPresenter(PersonFansListContract.Model model, PersonFansListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * pageSize and pageNum go to the Model unchecked, together with the long user id. Only the IO
     * subscribeOn nearest the source decides where the call runs. RetryWithDelay(3, 2) allows
     * three more tries, two seconds apart, before the error handler sees the failure.
     */
    public void requestFansList(int pageSize, int pageNum) {
        mModel.requestFansList(new UserInfoManageUtil(mApplication).getLongUserId(), pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<FollowPersonBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<FollowPersonBean> response) {
                        // Server-side failure arrives as a normal item, so it bypasses retry and
                        // the error handler and is shown as a message.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        // List replies use getResults for the items and getPage for paging data,
                        // not getResult as the single-item calls do.
                        mRootView.getFansListSuccess(response.getResults(), response.getPage());
                    }
                });
    }

    /**
     * attentionState and toUserId are forwarded as given. The acting user comes from getUserId,
     * unlike the list request, which uses getLongUserId. A successful reply's PersonHomeBean goes
     * to doFollowSuccess, and doFinally hides loading whether the request succeeds, fails or is
     * disposed.
     */
    public void doFollowRequest(int attentionState, Long toUserId) {
        mModel.doFollowRequest(attentionState, toUserId, new UserInfoManageUtil(mApplication).getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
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
                        mRootView.doFollowSuccess(response.getResult());
                    }
                });
    }

    /**
     * After the base cleanup, drops the references to the injected objects; later requests would
     * read a null Application and error handler.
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
