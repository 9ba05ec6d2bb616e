/*
 * Drives another home tab screen with the same logic as HomeTab1Presenter, but typed to
 * HomeTab3Contract. setBannerData turns a BannerBean into banner images and captions. The two
 * loaders request a page from the model on an IO thread, retry on failure, and bracket the request
 * with a refresh or load-more indicator. They deliver page info and results to the view on the
 * main thread. The constructor receives model and view, the four annotated fields are filled by
 * injection afterwards, and onDestroy releases them.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.home.mvp.contract.HomeTab3Contract;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class HomeTab3Presenter extends BasePresenter<HomeTab3Contract.Model, HomeTab3Contract.View> {
    /**
     * Filled by field injection after the constructor; each loader passes it to
     * ErrorHandleSubscriber to handle errors that reach the end of the stream.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    private List<InformationBean> recommendList = new ArrayList<>();
    private List<InformationBean> informationList = new ArrayList<>();

    @Inject
    public HomeTab3Presenter(HomeTab3Contract.Model model, HomeTab3Contract.View rootView) {
        super(model, rootView);
    }

    public void setBannerData(Banner banner, BannerBean bannerBean) {
        if (banner == null || bannerBean == null) {
            return;
        }
        // Walks the items once and fills two lists at the same index, path into images and name
        // into titles. For three items, image 0 and title 0 come from item 0, and so on.
        List<BannerBean.ItemsBean> bannerList = bannerBean.getItems();
        List images = new ArrayList<String>();
        List<String> titles = new ArrayList<>();
        int size = bannerList.size();
        for (int i = 0; i < size; i++) {
            images.add(bannerList.get(i).getPath());
            titles.add(bannerList.get(i).getName());
        }
        // Captions go in before setImages(...).start(), so the banner starts with its titles
        // already set.
        banner.setBannerTitles(titles);
        banner.setImages(images).start();
    }

    /**
     * Loads a page of the recommend list; pullToRefresh picks the refresh or load-more indicator.
     */
    public void getRecommendList(boolean pullToRefresh, int page, int pageSize, int type) {
        // The IO subscribeOn runs the model request off the main thread, while the later
        // main-thread subscribeOn makes doOnSubscribe, and with it startRefresh, run on the main
        // thread. RetryWithDelay(3, 2) allows 3 retries 2 seconds apart, so up to 4 attempts.
        // startRefresh sits below retryWhen, so it is not repeated per attempt. doFinally, placed
        // after observeOn, ends the indicator on the main thread on success, error or lifecycle
        // disposal.
        mModel.getRecommendList(page, pageSize, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startRefresh(pullToRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endRefresh(pullToRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> callBackResponse) {
                        // Only a successful response reaches the view, first the page info and
                        // then the results; otherwise the list is left unchanged.
                        if (callBackResponse.isSuccess()) {
                            mRootView.pageInfo(callBackResponse.getPage());
                            mRootView.refreshInformationList(callBackResponse.getResults());
                        }
                    }
                });

    }

    /**
     * Maps the mode flag to an indicator: true uses showLoading, false uses startLoadMore;
     * endRefresh makes the matching hide or end call.
     */
    private void startRefresh(boolean pullToRefresh) {
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
    }

    private void endRefresh(boolean pullToRefresh) {
        if (pullToRefresh) {
            mRootView.hideLoading();
        } else {
            mRootView.endLoadMore();
        }
    }

    /**
     * Loads a page of the information list; pullToRefresh picks the refresh or load-more indicator.
     */
    public void getInformationList(boolean pullToRefresh, int page, int pageSize, int type, int kind) {
        // Mirrors getRecommendList except that the model also receives kind; the output goes to
        // the same two view callbacks.
        mModel.getInformationList(page, pageSize, type, kind)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startRefresh(pullToRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endRefresh(pullToRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> callBackResponse) {
                        if (callBackResponse.isSuccess()) {
                            mRootView.pageInfo(callBackResponse.getPage());
                            mRootView.refreshInformationList(callBackResponse.getResults());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first, then the four injected references are cleared so the
        // presenter no longer retains them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
