/*
 * Drives a fragment's feed of dynamics: it fetches the topic list and caches it as JSON, loads
 * pages of dynamics into the injected list and notifies the injected adapter, and sends likes.
 * Each request is made on the IO scheduler, retried after errors, delivered on the main thread and
 * bound to the view's lifecycle, and its errors go to the injected RxErrorHandler. For the list
 * request, startRefresh and endRefresh switch the view between its pull-to-refresh and load-more
 * indicators. onDestroy nulls every field, so no request method may be called after it.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicFragmentContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class DynamicFragmentPresenter extends BasePresenter<DynamicFragmentContract.Model, DynamicFragmentContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    List<DynamicBean> dataList;
    @Inject
    DynamicAdapter mAdapter;

    /**
     * Built in the constructor rather than injected. The other fields are still null at that
     * point.
     */
    private UserInfoManageUtil mUtil;

    @Inject
    public DynamicFragmentPresenter(DynamicFragmentContract.Model model, DynamicFragmentContract.View rootView) {
        super(model, rootView);
        // The factory calls this constructor before it sets any @Inject field, so only the model
        // and mRootView can be used here.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    public void requestTopicList() {
        // RetryWithDelay(3, 2) resubscribes up to 3 times after an error, waiting 2 seconds
        // between tries, before the error reaches the subscriber.
        mModel.getTopicList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<TopicResponseBean>(mErrorHandler) {
                    @Override
                    public void onNext(TopicResponseBean beans) {
                        // Serialises the whole response and overwrites the "topic_list" preference
                        // on every success, so the stored copy is always the latest list received.
                        String bean = new Gson().toJson(beans);
                        AppSP.putString(mApplication,"topic_list",bean);
                        mRootView.getTopicsSuccess(beans.getResult());
                    }
                });
    }

    public void requestDynamicList(boolean pullToRefresh, int topicId, int memberId, int pageSize) {
        // doOnSubscribe sits after subscribeOn(io) but before subscribeOn(mainThread), so
        // startRefresh runs on the main thread and can safely touch the view.
        mModel.getDynamicList(mUtil.getUserId(), topicId,AppConfiguration.mGameType, memberId, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> startRefresh(pullToRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endRefresh(pullToRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<DynamicBean> bean) {
                        // A failed response changes nothing in the list or page info. doFinally
                        // still runs endRefresh, so the indicator stops either way.
                        if(!bean.isSuccess()) return;
                        // A refresh replaces the list and load-more appends to it. For example,
                        // with 10 items shown and pageSize 10, a load-more leaves 20 items, while
                        // a refresh leaves the 10 just returned.
                        if (pullToRefresh) dataList.clear();
                        mRootView.pageInformation(bean.getPage());
                        dataList.addAll(bean.getResults());
                        // Redraws the whole adapter, not just the rows that were added.
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Only a failed response is reported, as a message. On success the view is not updated here.
     */
    public void likeDynamic(int mDynamicId) {
        mModel.likeDynamic(mDynamicId, mUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用rxlifecycle,使subscription和activity一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse bean) {
                        if (!bean.isSuccess()) {
                            mRootView.showMessage(bean.getMessage());
                        }
                    }
                });
    }

    // 下拉刷新时， 视图状态改变
    private void startRefresh(boolean pullToRefresh) {
        // The same flag passed to requestDynamicList picks which indicator starts, so it must
        // match the one endRefresh later stops.
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
    }

    // 下拉刷新时，视图状态改变
    private void endRefresh(boolean pullToRefresh) {
        if (pullToRefresh) {
            mRootView.hideLoading();
        } else {
            mRootView.endLoadMore();
        }
    }

    /**
     * Clears every reference after the base teardown. Any later call to a request method would hit
     * null fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.dataList = null;
        this.mAdapter = null;
        this.mUtil = null;
    }

}
