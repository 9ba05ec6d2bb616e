/*
 * Drives the home screen's network requests and hands the results to the view. Each request comes
 * from the model as an RxJava Observable, runs on an I/O thread with up to three retries two
 * seconds apart, delivers on the main thread and is bound to the view's lifecycle. Only successful
 * responses reach the view, and errors go to the injected RxErrorHandler. The two list requests
 * share requestList, which also toggles the view's loading or load-more indicator. setBannerData
 * is a plain helper that fills a banner widget from a BannerBean without making any request.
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
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.contract.HomeContract;
import com.talvetra.acbox.home.mvp.model.entity.HomeBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeCallBackResponse;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the home page: recommended formations, the recommend feed, information lists, the
 * banner and the home data.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取推荐阵容列表; isRefresh is handed back to the view with the result.
     */
    public void requestFormations(boolean isRefresh) {
        // The followed topics are read from TopicSP with the view's context at call time, so a
        // change to them takes effect on the next request; a response whose isSuccess() is false
        // is dropped without telling the view.
        mModel.getRecommendFormationList(TopicSP.getFollowTopic(mRootView.getContext()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<RecommendFormationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<RecommendFormationBean> response) {
                        if (response.isSuccess()) {
                            mRootView.queryFormationsSuccess(response.getResults(), isRefresh);
                        }
                    }
                });
    }

    /**
     * 获取为您推荐列表 (reset: true pull-to-refresh, false load more)
     */
    public void getRecommendList(boolean reset, int size, int page, int[] topicIds) {
        // HomeModel hands its first two arguments to the service in swapped order.
        requestList(reset, mModel.getRecommendList(size, page, topicIds));
    }

    /**
     * 获取资讯列表 of one type
     */
    public void getInformationList(boolean reset, int type, int size, int page, int gameType) {
        requestList(reset, mModel.getInformationList(type, size, page, gameType));
    }

    /**
     * Shared pipeline for both list requests: reset true picks the full-screen pair
     * showLoading/hideLoading, and false picks the load-more pair startLoadMore/endLoadMore.
     */
    private void requestList(boolean reset, io.reactivex.Observable<CallBackResponse<InformationBean>> request) {
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only the network call and
        // the indicator starts once, not once per attempt; the second subscribeOn below moves the
        // subscription, and with it the doOnSubscribe callback, onto the main thread where the
        // view is touched, while this first one keeps the request on the I/O thread.
        request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (reset) mRootView.showLoading();
                    else mRootView.startLoadMore();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs once after completion, error or disposal by the lifecycle
                    // binding, so the indicator started above is closed in all three cases.
                    if (reset) mRootView.hideLoading();
                    else mRootView.endLoadMore();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        if (response.isSuccess()) {
                            // Page info goes to the view before the list, so it is already set
                            // when refreshInformationList runs.
                            mRootView.pageInfo(response.getPage());
                            mRootView.refreshInformationList(response.getResults());
                        }
                    }
                });
    }

    /**
     * 获取首页数据: the banner first, then the recommended message.
     */
    public void getHomeData(int[] topicIds) {
        // The user id comes from UserInfoManageUtil at call time; unlike the list requests, this
        // one shows no loading indicator.
        mModel.getHomeData(new UserInfoManageUtil(mApplication).getUserId(), topicIds)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeCallBackResponse<HomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HomeCallBackResponse<HomeBean> response) {
                        // Both view calls are skipped when the body is missing, so the banner and
                        // the recommended message are updated together or not at all.
                        if (response.isSuccess() && response.getResult() != null) {
                            mRootView.setBannerData(response.getResult().getSlidePictureData());
                            mRootView.setRecommendData(response.getResult().getRecommendMessageData());
                        }
                    }
                });
    }

    /**
     * 设置Banner数据
     */
    public void setBannerData(Banner banner, BannerBean bannerBean) {
        if (banner == null || bannerBean == null) {
            return;
        }
        // The two lists are filled in step, so title i belongs to image i; for example items A
        // (path pA) and B (path pB) give images [pA, pB] and titles [A, B].
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (BannerBean.ItemsBean item : bannerBean.getItems()) {
            images.add(item.getPath());
            titles.add(item.getName());
        }
        // Titles are set before setImages(...).start(), so the banner has them when it starts; an
        // empty item list still reaches start() with two empty lists.
        banner.setBannerTitles(titles);
        banner.setImages(images).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getHomeData reads mApplication, so no request method should be called after onDestroy
        // has dropped these references.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
