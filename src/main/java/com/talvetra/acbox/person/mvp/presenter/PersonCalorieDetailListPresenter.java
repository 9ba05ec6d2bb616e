/*
 * Fetches pages of calorie detail records for the user id stored through UserInfoManageUtil and
 * passes each successful page to the view. getCalorieDetailList runs the model request on io and
 * retries it on error. It then switches to the main thread and hides loading when the stream ends,
 * and the stream is disposed with the view's lifecycle. The view learns whether the page is a
 * later one rather than whether the list is empty. onDestroy runs the base cleanup and then nulls
 * the injected references.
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
import com.talvetra.acbox.person.mvp.contract.PersonCalorieDetailListContract;
import com.talvetra.acbox.person.mvp.model.entity.CaloryDetailBean;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PersonCalorieDetailListPresenter extends BasePresenter<PersonCalorieDetailListContract.Model, PersonCalorieDetailListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonCalorieDetailListPresenter(PersonCalorieDetailListContract.Model model, PersonCalorieDetailListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads mApplication, so it must run after field injection and before onDestroy clears it.
     * pageNum goes to the model unchanged and also decides the flag given to the view.
     */
    public void getCalorieDetailList(int pageSize, int pageNum) {
        mModel.getCalorieDetailList(new UserInfoManageUtil(mApplication).getLongUserId(), pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<CaloryDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<CaloryDetailBean> response) {
                        // A failed response only shows its message; the view gets no empty state
                        // and no list update.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        // The second argument is true for any page after the first. pageNum 1
                        // gives false and pageNum 2 or 3 gives true, while pageNum 0 or a negative
                        // number also gives false.
                        mRootView.queryCalorieDetailListSuccess(response.getResults(), pageNum > 1);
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
