/*
 * Presenter for a person's formation screens. It loads one user's own formations, or their liked
 * or commented ones, into the injected FormationAdapter page by page, and sends like and delete
 * requests. Each public method subscribes to an Observable from the model. The request runs on the
 * io scheduler, is retried up to three times two seconds apart, delivers its result on the main
 * thread, and is bound to the view's lifecycle. For the list loads, startRefresh (in
 * doOnSubscribe) and endRefresh (in doFinally) form a pair, so the view's loading or load-more
 * indicator is opened and closed once per request. Errors reach mErrorHandler through
 * ErrorHandleSubscriber.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.mvp.contract.PersonFormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PersonFormationPresenter extends BasePresenter<PersonFormationContract.Model, PersonFormationContract.View> {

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

    private UserInfoManageUtil mUtil = new UserInfoManageUtil(mRootView.getActivity());


    @Inject
    public PersonFormationPresenter(PersonFormationContract.Model model, PersonFormationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the like with the int-style user id from mUtil. The response is never inspected, so
     * failures show up only through mErrorHandler.
     */
    public void likeFormation(int formationId) {
        mModel.likeFormation(mUtil.getUserId(), formationId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse callBackResponse) {

                    }
                });
    }

    /**
     * Deletes every id in the list in a single request, using the long user id. The view learns
     * the outcome only through the callbacks in onNext.
     */
    public void deleteFormation(List<Integer> ids) {
        mModel.deleteFormation(ids, mUtil.getLongUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse callBackResponse) {
                        // A response that arrives but reports failure is not an Rx error, so its
                        // message is shown to the user here.
                        if (callBackResponse.isSuccess()) {
                            mRootView.deleteFormationSuccess();
                        } else {
                            mRootView.showMessage(callBackResponse.getMessage());
                        }
                    }
                });
    }

    public void getPersonFormationList(UserBean userBean, int pageNo, int pageSize, boolean isRefresh) {
        // The model takes pageSize before pageNo, the reverse of this method's parameters.
        // userBean supplies the profile being viewed, and mUtil supplies the logged-in viewer. Of
        // the two subscribeOn calls, the one nearest the source (io) runs the request. The later
        // main-thread one decides where doOnSubscribe runs, so startRefresh touches the view on
        // the main thread.
        mModel.getPersonFormationList(userBean.getUserId(), mUtil.getLongUserId(), pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startRefresh(isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endRefresh(isRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<FormationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<FormationBean> convertResponse) {
                        // If the call fails or returns null results, the adapter and the page info
                        // are left unchanged, but doFinally still closes the indicator.
                        if (convertResponse.isSuccess() && convertResponse.getResults() != null) {
                            List<FormationBean> formationBeans = convertResponse.getResults();
                            for (FormationBean formationBean : formationBeans) {
                                // The server beans are changed in place so that each item carries
                                // the profile user before the adapter sees it.
                                formationBean.setUser(userBean);
                            }
                            mRootView.pageInformation(convertResponse.getPage());
                            // isRefresh is passed on so the adapter knows whether this page came
                            // from a refresh or a load-more.
                            mAdapter.setFormationBeans(formationBeans, isRefresh);
                        }
                    }
                });
    }


    public void getPersonLikeOrCommentFormation(int type, int pageNo, int pageSize, boolean isRefresh) {
        // type is passed to the model unchanged. Unlike getPersonFormationList, no user is
        // attached to the beans here, and the page info goes to the view before the list is read.
        mModel.getPersonLikeOrCommentFormationList(type, mUtil.getLongUserId(), pageSize, pageNo)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startRefresh(isRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endRefresh(isRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<FormationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<FormationBean> convertResponse) {
                        if (convertResponse.isSuccess() && convertResponse.getResults() != null) {
                            mRootView.pageInformation(convertResponse.getPage());
                            List<FormationBean> formationBeans = convertResponse.getResults();
                            mAdapter.setFormationBeans(formationBeans, isRefresh);
                        }
                    }
                });
    }

    /**
     * Mirrors startRefresh with the same flag. For example, isRefresh=false first calls
     * startLoadMore and, once the stream terminates, endLoadMore.
     */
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

    /**
     * Clears the references this class holds. mUtil becomes null, so none of the request methods
     * may be called after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mUtil = null;
    }
}
