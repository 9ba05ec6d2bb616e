/*
 * Drives a home tab screen: it fills a banner widget from a BannerBean and loads paged lists from
 * the model, pushing results to the view. Both loaders build the same RxJava chain. The request
 * runs on an IO thread and is retried on failure. Either the pull-to-refresh or the load-more
 * indicator is toggled on the main thread, and the stream is tied to the view lifecycle. Model and
 * view arrive through the constructor and the four annotated fields by later injection; onDestroy
 * clears those fields.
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
import com.talvetra.acbox.home.mvp.contract.HomeTab1Contract;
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
public class HomeTab1Presenter extends BasePresenter<HomeTab1Contract.Model, HomeTab1Contract.View> {
    /**
     * Assigned by injection after construction; the loaders pass it to ErrorHandleSubscriber,
     * which sends stream errors to it.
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
    public HomeTab1Presenter(HomeTab1Contract.Model model, HomeTab1Contract.View rootView) {
        super(model, rootView);
    }

    public void setBannerData(Banner banner, BannerBean bannerBean) {
        if (banner == null || bannerBean == null) {
            return;
        }
        // Builds two parallel lists with one entry per banner item, so title i captions image i.
        // For two items the banner gets two images and two titles; an empty item list still starts
        // a banner with no pages.
        List<BannerBean.ItemsBean> bannerList = bannerBean.getItems();
        List images = new ArrayList<String>();
        List<String> titles = new ArrayList<>();
        int size = bannerList.size();
        for (int i = 0; i < size; i++) {
            images.add(bannerList.get(i).getPath());
            titles.add(bannerList.get(i).getName());
        }
        // Titles are set before setImages(...).start() so the captions are in place when the
        // banner begins showing images.
        banner.setBannerTitles(titles);
        banner.setImages(images).start();
    }

    /**
     * Loads a page of the recommend list; pullToRefresh picks the refresh or load-more indicator.
     */
    public void getRecommendList(boolean pullToRefresh, int page, int pageSize, int type) {
        // The first subscribeOn puts the request on an IO thread, and the later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so startRefresh touches the
        // view on the main thread. RetryWithDelay(3, 2) resubscribes upstream up to 3 times with a
        // 2 second wait, so a failing request runs at most 4 times. Because doOnSubscribe sits
        // below retryWhen, the indicator starts only once. doFinally runs after observeOn, on the
        // main thread, whether the stream completes, fails or is disposed by the lifecycle
        // binding.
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
                        // A response that is not successful updates nothing, yet doFinally still
                        // stops the indicator; page info reaches the view before the results.
                        if (callBackResponse.isSuccess()) {
                            mRootView.pageInfo(callBackResponse.getPage());
                            mRootView.refreshInformationList(callBackResponse.getResults());
                        }
                    }
                });

    }

    /**
     * True shows the full loading state and false the load-more footer; endRefresh uses the same
     * test, so each start is paired with its matching stop.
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
        // Same pipeline as getRecommendList, with the extra kind argument passed to the model;
        // results go to the same pageInfo and refreshInformationList view callbacks.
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
        // The base cleanup runs first, then the injected references are dropped so the presenter
        // holds none of them after destroy.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
