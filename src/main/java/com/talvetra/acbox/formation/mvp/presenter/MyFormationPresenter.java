/*
 * Serves a screen of one user's formations: it pages them from the model into the injected
 * adapter, deletes formations and sends likes. getPersonFormationList brackets each request with
 * the loading or load-more indicators, tags every returned formation with the passed user and
 * hands the page to the adapter without filtering. Network work runs on an IO thread, results and
 * view calls run on the main thread, and all requests are bound to the view lifecycle so they stop
 * when it ends.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.mvp.contract.MyFormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MyFormationPresenter extends BasePresenter<MyFormationContract.Model, MyFormationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    FormationAdapter mAdapter;
    private UserInfoManageUtil mUtil;

    @Inject
    public MyFormationPresenter(MyFormationContract.Model model, MyFormationContract.View rootView) {
        super(model, rootView);
        // Uses the view's context rather than its activity; the view must return it during
        // construction.
        mUtil = new UserInfoManageUtil(mRootView.getContext());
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
     * Whatever the response, the view gets no callback; only transport errors reach mErrorHandler
     * after three retries two seconds apart.
     */
    public void likeFormation(int formationId) {
        mModel.likeFormation(mUtil.getUserId(), formationId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse callBackResponse) {

                    }
                });
    }

    /**
     * Sends the ids with the logged-in user's long id; a refused request shows the server message,
     * a successful one calls deleteFormationSuccess.
     */
    public void deleteFormation(List<Integer> formationIds) {
        mModel.deleteFormation(formationIds, mUtil.getLongUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse callBackResponse) {
                        if (callBackResponse.isSuccess()) {
                            mRootView.deleteFormationSuccess();
                        } else {
                            mRootView.showMessage(callBackResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * userBean identifies whose formations are fetched, while the logged-in user's long id goes
     * second. The model takes skipCount before maxResultCount, the reverse of this method's
     * parameter order.
     */
    public void getPersonFormationList(UserBean userBean, int maxResultCount, int skipCount, boolean isRefresh) {
        mModel.getPersonFormationList(userBean.getUserId(), mUtil.getLongUserId(), skipCount, maxResultCount)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the later subscribeOn(mainThread) governs
                    // subscription, leaving only the request itself on IO.
                    startRefresh(isRefresh);
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endRefresh(isRefresh);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<FormationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<FormationBean> formationBeanResponse) {
                        // A refusal or null results changes nothing; doFinally still closes the
                        // indicator.
                        if (formationBeanResponse.isSuccess() && formationBeanResponse.getResults() != null) {
                            List<FormationBean> formations = formationBeanResponse.getResults();
                            // Every formation in the page carries the same userBean passed in, so
                            // the adapter sees the owner on each row.
                            for (FormationBean formationBean : formations)
                                formationBean.setUser(userBean);
                            mRootView.pageInformation(formationBeanResponse.getPage());
                            // Unlike FormationPresenter, no filtering is applied; isRefresh tells
                            // the adapter whether this is a refresh or a load-more page.
                            mAdapter.setFormationBeans(formations, isRefresh);
                        }
                    }
                });
    }

    private void endRefresh(boolean isRefresh) {
        if (isRefresh) {
            mRootView.hideLoading();
        } else {
            mRootView.endLoadMore();
        }
    }

    private void startRefresh(boolean isRefresh) {
        if (isRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
    }
}
