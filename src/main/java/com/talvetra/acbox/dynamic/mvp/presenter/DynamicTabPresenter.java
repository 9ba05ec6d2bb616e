/*
 * Loads paged lists of dynamic posts for a fragment tab and sends like requests, keeping an
 * injected list of loaded items and its adapter in step with each page. Every request runs on an
 * io thread and is retried on failure. Its result is delivered on the main thread, and the request
 * is tied to the view's lifecycle. The list requests also hide the view's loading indicator when
 * they end. Page 1 replaces the list and later pages append to it. The adapter is then notified,
 * and the view receives that page's results and paging info. Whether a user id from
 * UserInfoManageUtil is present decides which request variant is sent, and onDestroy clears the
 * injected references.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTabContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class DynamicTabPresenter extends BasePresenter<DynamicTabContract.Model, DynamicTabContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Notified after every change to dataList so the list on screen redraws.
     */
    @Inject
    DynamicAdapter mAdapter;
    /**
     * Holds the items loaded so far across pages. A page-1 response replaces its contents and any
     * other page appends, so it grows with each load-more call.
     */
    @Inject
    List<DynamicBean> dataList;
    /**
     * Source of the logged-in user id. A null from getUserId() is treated as logged out by both
     * the request code and the parameter maps.
     */
    private final UserInfoManageUtil mUtil;

    /**
     * mUtil is built here from the view's context because it is not injected and must exist before
     * any request is made.
     */
    @Inject
    public DynamicTabPresenter(DynamicTabContract.Model model, DynamicTabContract.View rootView) {
        super(model, rootView);
        mUtil = new UserInfoManageUtil(rootView.getFragmentContext());
    }

    /**
     * Sends the parameter map to the model, with isExcellent also passed on its own. The request
     * subscribes on an io thread, is retried up to 3 times 2 seconds apart, and delivers on the
     * main thread. The second subscribeOn only moves the empty doOnSubscribe hook to the main
     * thread. doFinally hides the loading indicator whether the request succeeds, fails or is
     * disposed.
     */
    public void getDynamicList(int isExcellent, int topicType, int sort, int pageNum) {
        Map<String, Object> paramMap = getParamMap(isExcellent, topicType, sort, pageNum);
        ((DynamicTabContract.Model) mModel).requestDynamicList(paramMap, isExcellent)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {
                    // Errors never reach onNext; ErrorHandleSubscriber routes them to
                    // mErrorHandler.
                    @Override
                    public void onNext(CallBackResponse<DynamicBean> dynamicOrReplyPage) {
                        // A failed response or one with null results changes nothing, and the list
                        // stays as it was.
                        if (dynamicOrReplyPage.isSuccess() && dynamicOrReplyPage.getResults() != null) {
                            // pageNum 1 marks a refresh. With 20 items loaded, a page-1 response
                            // of 10 items leaves 10, while a page-2 response of 10 would leave 30.
                            if (pageNum == 1)
                                dataList.clear();
                            dataList.addAll(dynamicOrReplyPage.getResults());
                            mAdapter.notifyDataSetChanged();
                            // The view gets only this page's results plus the paging info, not the
                            // whole accumulated list.
                            mRootView.getDynamicListSuccess(dynamicOrReplyPage.getResults(), dynamicOrReplyPage.getPage());
                        }
                    }
                });
    }

    /**
     * Exactly one request is sent, since the four conditions below cover each pairing of excellent
     * flag and login state once. Each asks for pages of 10 and handles the result as the
     * single-topic overload does.
     */
    public void getDynamicList(int isExcellent, int[] topicType, int sort, int pageNum) {
        Map<String, Object> paramMap = getParamMap(isExcellent, topicType, sort, pageNum);
        // The request variant depends on the excellent filter and on whether a user is logged in
        boolean isCK = isExcellent == 1;
        boolean isLogin = mUtil.getUserId() != null;
        // Excellent filter on and logged in, so both the user id and the flag go with the request.
        // Any isExcellent other than 1 counts as off.
        if (isCK && isLogin) {
            ((DynamicTabContract.Model) mModel).requestDynamicList(10, pageNum, sort, mUtil.getUserId(), topicType, isExcellent)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {
                        @Override
                        public void onNext(CallBackResponse<DynamicBean> dynamicOrReplyPage) {
                            if (dynamicOrReplyPage.isSuccess() && dynamicOrReplyPage.getResults() != null) {
                                if (pageNum == 1)
                                    dataList.clear();
                                dataList.addAll(dynamicOrReplyPage.getResults());
                                mAdapter.notifyDataSetChanged();
                                mRootView.getDynamicListSuccess(dynamicOrReplyPage.getResults(), dynamicOrReplyPage.getPage());
                            }
                        }
                    });
        }
        // Excellent filter on but logged out, so the user id is left out.
        if (isCK && !isLogin) {
            ((DynamicTabContract.Model) mModel).requestDynamicList(10, pageNum, sort, topicType, isExcellent)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {
                        @Override
                        public void onNext(CallBackResponse<DynamicBean> dynamicOrReplyPage) {
                            if (dynamicOrReplyPage.isSuccess() && dynamicOrReplyPage.getResults() != null) {
                                if (pageNum == 1)
                                    dataList.clear();
                                dataList.addAll(dynamicOrReplyPage.getResults());
                                mAdapter.notifyDataSetChanged();
                                mRootView.getDynamicListSuccess(dynamicOrReplyPage.getResults(), dynamicOrReplyPage.getPage());
                            }
                        }
                    });
        }
        // Neither filter nor login, so only page size, page number, sort and topic types are sent.
        if (!isCK && !isLogin) {
            ((DynamicTabContract.Model) mModel).requestDynamicList(10, pageNum, sort, topicType)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {
                        @Override
                        public void onNext(CallBackResponse<DynamicBean> dynamicOrReplyPage) {
                            if (dynamicOrReplyPage.isSuccess() && dynamicOrReplyPage.getResults() != null) {
                                if (pageNum == 1)
                                    dataList.clear();
                                dataList.addAll(dynamicOrReplyPage.getResults());
                                mAdapter.notifyDataSetChanged();
                                mRootView.getDynamicListSuccess(dynamicOrReplyPage.getResults(), dynamicOrReplyPage.getPage());
                            }
                        }
                    });
        }
        // Logged in without the excellent filter, so the user id is sent but not the flag.
        if (!isCK && isLogin) {
            ((DynamicTabContract.Model) mModel).requestDynamicList(10, pageNum, sort, mUtil.getUserId(), topicType)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))
                    .doOnSubscribe(disposable -> {

                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {
                        @Override
                        public void onNext(CallBackResponse<DynamicBean> dynamicOrReplyPage) {
                            if (dynamicOrReplyPage.isSuccess() && dynamicOrReplyPage.getResults() != null) {
                                if (pageNum == 1)
                                    dataList.clear();
                                dataList.addAll(dynamicOrReplyPage.getResults());
                                mAdapter.notifyDataSetChanged();
                                mRootView.getDynamicListSuccess(dynamicOrReplyPage.getResults(), dynamicOrReplyPage.getPage());
                            }
                        }
                    });
        }
    }

    /**
     * Optional keys are left out rather than sent empty: isExcellent only when 1, userId only when
     * logged in, and topicType only when not 0. For example, isExcellent 0, topicType 0, sort 2
     * and pageNum 1 while logged out give {sort=2, pageSize=10, pageNum=1}.
     */
    @NonNull
    private Map<String, Object> getParamMap(int isExcellent, int topicType, int sort, int pageNum) {
        Map<String, Object> paramMap = new HashMap<>();
        if (isExcellent == 1)
            paramMap.put("isExcellent", isExcellent);
        if (mUtil.getUserId() != null)
            paramMap.put("userId", mUtil.getUserId());
        paramMap.put("sort", sort);
        paramMap.put("pageSize", 10);
        paramMap.put("pageNum", pageNum);
        if (topicType != 0)
            paramMap.put("topicType", topicType);
        return paramMap;
    }

    /**
     * Uses the same keys as the single-topic map, except that topicType is always put as the array
     * itself, even when it is empty.
     */
    @NonNull
    private Map<String, Object> getParamMap(int isExcellent, int[] topicType, int sort, int pageNum) {
        Map<String, Object> paramMap = new HashMap<>();
        if (isExcellent == 1)
            paramMap.put("isExcellent", isExcellent);
        if (mUtil.getUserId() != null)
            paramMap.put("userId", mUtil.getUserId());
        paramMap.put("sort", sort);
        paramMap.put("pageSize", 10);
        paramMap.put("pageNum", pageNum);
        paramMap.put("topicType", topicType);
        return paramMap;
    }

    /**
     * Drops the injected references after the base cleanup. The list methods can't be called
     * afterwards, because their callbacks need dataList and mAdapter, which are now null. mUtil is
     * kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mAdapter = null;
        this.dataList = null;
    }

    /**
     * Sends the like with the user id read at call time, which is null when nobody is logged in.
     * Only failures surface: a refused like shows the server's message, and errors go through the
     * error handler.
     */
    public void likeDynamic(int dynamicId) {
        ((DynamicTabContract.Model) mModel).likeDynamic(mUtil.getUserId(), dynamicId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    // Uses the same io-then-main pipeline with retries and lifecycle binding as
                    // the list requests. Its doFinally does nothing, though, so no loading
                    // indicator is hidden.
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }
}
