/*
 * Loads paged lists of dynamic posts for an activity screen, filtered by excellent flag, topic
 * type and sort, and keeps an injected list and its adapter up to date. The request runs on an io
 * thread with retries and delivers on the main thread. It hides the loading indicator when it ends
 * and is tied to the view's lifecycle. Page 1 replaces the list and later pages append, and
 * onDestroy clears the injected references.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicTopicContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One presenter exists per activity scope. The injected fields are assigned after the constructor
 * returns.
 */
@ActivityScope
public class DynamicTopicPresenter extends BasePresenter<DynamicTopicContract.Model, DynamicTopicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    DynamicAdapter mAdapter;
    @Inject
    List<DynamicBean> dataList;

    @Inject
    public DynamicTopicPresenter(DynamicTopicContract.Model model, DynamicTopicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Reads the user id anew on each call through a helper built from the view's activity, so a
     * login change applies to the next page. The id may be null and is passed on as it is. The
     * parameters go to the model positionally rather than as a map.
     */
    public void getDynamicList(int isExcellent, int topicType, int sort, int pageNum) {
        ((DynamicTopicContract.Model) mModel).requestDynamicList(new UserInfoManageUtil(mRootView.getActivity()).getUserId(), isExcellent, topicType, sort, pageNum)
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
                    public void onNext(CallBackResponse<DynamicBean> response) {
                        // The page info is read before the success check but used only on success.
                        CallBackResponse.Page page = response.getPage();
                        // On failure or null results nothing changes, though doFinally still hides
                        // the loading indicator.
                        if (response.isSuccess()) {
                            if (response.getResults()!=null){
                                // Page 1 clears earlier items, and any other page appends to them.
                                if (pageNum == 1)
                                    dataList.clear();
                                dataList.addAll(response.getResults());
                                // Here the view is told before the adapter is notified, the
                                // reverse of the tab presenter's order.
                                mRootView.getDynamicListSuccess(response.getResults(), page);
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Clears the injected references after the base cleanup. getDynamicList can't be called after
     * this, because its callback needs dataList and mAdapter.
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


}
