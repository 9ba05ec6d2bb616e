/*
 * Loads and deletes a user's collected items for a fragment view. Both calls take the user id from
 * a new UserInfoManageUtil over the injected Application and send the model's request on the IO
 * scheduler. They deliver on the main thread, call hideLoading when the stream ends either way,
 * and stop with the view's lifecycle. A reply whose isSuccess() is false only shows its message;
 * transport errors go to RxErrorHandler.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.CollectArticleFragmentContract;
import com.talvetra.acbox.person.mvp.model.entity.CollectBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fragment-scoped, so one presenter serves one built fragment component.
 */
@FragmentScope
public class CollectArticleFragmentPresenter extends BasePresenter<CollectArticleFragmentContract.Model, CollectArticleFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CollectArticleFragmentPresenter(CollectArticleFragmentContract.Model model, CollectArticleFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * type, pageSize and pageNum pass straight to the model along with the user id and a fixed 0.
     */
    public void requestCollectList(int type, int pageSize, int pageNum) {
        // RetryWithDelay(3, 2) re-subscribes up to three times, two seconds apart, before an error
        // reaches the subscriber.
        mModel.requestCollectList(type, new UserInfoManageUtil(mApplication).getLongUserId(), 0, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<CollectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<CollectBean> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        // Empty is flagged only on the first page: pageNum 1 with total 0 gives
                        // true, while pageNum 2 with total 0 gives false, so a later empty page
                        // never blanks the list.
                        mRootView.setEmpty(pageNum == 1 && response.getPage().getTotal() == 0);
                        mRootView.requestCollectListSuccess(response.getResults(), response.getPage());
                    }
                });
    }

    /**
     * ids go to the model unchanged together with the current user id; the view hears of success
     * only through deleteCollectSuccess.
     */
    public void deleteCollect(List<Long> ids) {
        mModel.deleteCollect(new UserInfoManageUtil(mApplication).getLongUserId(), ids)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        mRootView.deleteCollectSuccess();
                    }
                });
    }

    /**
     * Nulls the injected fields after the base cleanup, so neither request method may run after
     * onDestroy, since both read mApplication.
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
