/*
 * Serves the user's collected-formation screen: it pages through the collection list, deletes
 * collected entries and likes a formation. Each call goes to the model and its outcome is reported
 * to the view. Every request uses one pipeline: work on the io scheduler, retries on error,
 * delivery on the main thread, loading hidden when the stream ends, and disposal tied to the
 * view's lifecycle. A response whose isSuccess() is false only shows its message and skips the
 * success callback. The four injected fields are filled after construction and cleared in
 * onDestroy.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.person.mvp.contract.CollectFormationContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CollectFormationPresenter extends BasePresenter<CollectFormationContract.Model, CollectFormationContract.View> {
    /**
     * Set by field injection after the constructor returns, so these are null during construction
     * and again after onDestroy.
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
    public CollectFormationPresenter(CollectFormationContract.Model model, CollectFormationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The user id comes from a UserInfoManageUtil built on mApplication, so the presenter must
     * already be field-injected when this runs; pageNum 1 is treated as the first page.
     */
    public void requestCollectList(int type, int pageSize, int pageNum) {
        mModel.getCollectFormationList(type, new UserInfoManageUtil(mApplication).getLongUserId(), pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<FormationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<FormationBean> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        // Empty state is possible only on the first page. With pageNum 1 and total
                        // 0 this passes true. With pageNum 3 and total 0 it passes false, so an
                        // exhausted later page does not blank rows already shown.
                        mRootView.setEmpty(pageNum == 1 && response.getPage().getTotal() == 0);
                        // Runs after setEmpty and even when the list is empty, so the view always
                        // receives the latest results and paging info.
                        mRootView.getCollectFormationListSuccess(response.getResults(), response.getPage());
                    }
                });
    }

    /**
     * Sends the whole id list in one request for the current user; on success the view is told
     * only that the delete worked, not which ids went.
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
     * Takes the user id from getUserId(), whereas the two requests above use getLongUserId().
     */
    public void likeFormation(int squadId) {
        mModel.likeFormation(new UserInfoManageUtil(mApplication).getUserId(), squadId)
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
                        mRootView.likeFormationSuccess();
                    }
                });
    }

    /**
     * Base cleanup runs first, then the injected references are dropped. The request methods read
     * mApplication and mErrorHandler, so they are not to be called after this.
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
