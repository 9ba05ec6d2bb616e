/*
 * Fetches winner information for a wish and pushes it to the view. The constructor builds a
 * UserInfoManageUtil from the view's activity. getWinners uses it to get the user id, which it
 * sends to the model together with the wish id. Results come back on the main thread and go to the
 * view only when the response code is 200.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.contract.IGKbetContract;
import com.talvetra.acbox.home.mvp.model.entity.WishResultBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class IGKbetPresenter extends BasePresenter<IGKbetContract.Model, IGKbetContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    private final UserInfoManageUtil mUtil;

    @Inject
    public IGKbetPresenter(IGKbetContract.Model model, IGKbetContract.View rootView) {
        super(model, rootView);
        // Must follow super(model, rootView), which sets mRootView, and the view's activity has to
        // be available at construction time.
        this.mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    /**
     * 获取中奖信息
     */
    public void getWinners(Long wishId) {
        // Retries up to three times, two seconds apart. The subscribe and finally hooks are empty,
        // so no loading indicator is shown.
        mModel.getWinners(mUtil.getLongUserId(), wishId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WishResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(WishResultBean bean) {
                        // Any other code is ignored without notice. On 200 the gift info is set on
                        // the view before the winners list is delivered.
                        if (bean.getCode() == 200) {
                            mRootView.setGiftInfo(bean.getResult());
                            mRootView.getWinnersSuccess(bean.getResults());
                        }
                    }

                });
    }

    /**
     * Clears the injected references after the base teardown; mUtil is final and is not cleared.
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
