/*
 * Drives the home tab fragment. It loads recommended formations, the recommended information list
 * and a typed information list from the model, passes the results to the view, and fills a banner
 * widget from banner data. Each request runs the model call on the io scheduler with a retry
 * policy and runs its subscribe and final hooks on the main thread. It is also bound to the view
 * lifecycle and sends failures to the injected RxErrorHandler. requestFormations and
 * getRecommendList each use their own busy flag to skip a call while one is in flight, but
 * getInformationList has none.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.home.mvp.contract.HomeTabFragmentContract;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class HomeTabFragmentPresenter extends BasePresenter<HomeTabFragmentContract.Model, HomeTabFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Set in doOnSubscribe and cleared in doFinally of requestFormations. While it is true,
     * requestFormations returns without starting a request.
     */
    boolean isLoading = false;
    /**
     * Busy flag for getRecommendList only, kept separate so that a formation load and a
     * recommend-list load can run at the same time.
     */
    boolean isLoadingF = false;
    private List<InformationBean> recommendList = new ArrayList<>();
    private List<InformationBean> informationList = new ArrayList<>();

    @Inject
    public HomeTabFragmentPresenter(HomeTabFragmentContract.Model model, HomeTabFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取推荐阵容列表
     */
    public void requestFormations() {
        LogUtils.warnInfo("mFormationBeans", "444");
        // A second call made while a formation load is pending is dropped, not queued.
        if (isLoading) {
            return;
        }
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before the error
        // reaches the subscriber. The flag stays true across retries because doOnSubscribe and
        // doFinally sit below retryWhen, so each runs once for the whole chain: on success, on
        // error or on lifecycle disposal.
        mModel.getRecommendFormationList(TopicSP.getFollowTopic(mRootView.getContext()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> isLoading = true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> isLoading = false)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<RecommendFormationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<RecommendFormationBean> response) {
                        // On a failed response only a log line is written and the view is not
                        // notified, so it keeps whatever it showed before.
                        if (response.isSuccess()) {
                            List<RecommendFormationBean> mFormationBeans = response.getResults();
                            LogUtils.warnInfo("mFormationBeans", "666 == " + (mFormationBeans != null));
                            mRootView.queryFormationsSuccess(mFormationBeans);
                        } else {
                            LogUtils.warnInfo("mFormationBeans", "555");
                        }
                    }

                    // Logs, then lets the superclass pass the throwable on to the RxErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.warnInfo("mFormationBeans", "999");
                        super.onError(t);
                    }
                });
    }

    /**
     * 设置Banner数据
     */
    public void setBannerData(Banner banner, BannerBean params) {
        // A null banner or params makes this a no-op, but params.getItems() must return a non-null
        // list or the loop throws. Images and titles are built in step, so with items [A, B] the
        // banner gets paths [A.path, B.path] and names [A.name, B.name] at matching positions.
        if (null != banner && null != params) {
            List<BannerBean.ItemsBean> mItems = params.getItems();
            List<String> bannerImage = new ArrayList<>();
            List<String> bannerTitle = new ArrayList<>();
            for (int i = 0, size = mItems.size(); i < size; i++) {
                bannerImage.add(mItems.get(i).getPath());
                bannerTitle.add(mItems.get(i).getName());
            }
            //轮播图
            banner.setBannerTitles(bannerTitle);
            banner.setImages(bannerImage)
                    .start();
        }
    }

    /**
     * 获取为您推荐列表
     *
     * @param reset     是否重置（true：下拉刷新；false：上拉加载）
     * @param page      页数
     * @param size      每页展示条数
     * @param topicIds   群主题
     */
    public void getRecommendList(boolean reset, int page, int size, int[] topicIds) {
        // Returns early if a recommend-list request is still running, so a repeated pull or scroll
        // does not stack requests.
        if(isLoadingF) {
            LogUtils.warnInfo("mFormationBeans", "getRecommendList 111");

            return;

        }

        // Retries up to five times, two seconds apart. startRefresh and endRefresh receive the
        // same reset value, so the refresh spinner that was shown is the one hidden, and a
        // load-more footer that was opened is the one closed.
        mModel.getRecommendList(page, size, topicIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(5, 2))
                .doOnSubscribe(disposable -> {
                    startRefresh(reset);
                    isLoadingF = true;
                })   //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() ->{
                    endRefresh(reset);
                    isLoadingF = false;
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        // Page info is handed to the view before the list, and only on success; a
                        // failed response just logs.
                        if (response.isSuccess()) {
                            //刷新分页参数
                            mRootView.pageInfo(response.getPage());
                            //获取资讯列表
                            mRootView.refreshInformationList(response.getResults());
                            LogUtils.warnInfo("mFormationBeans", "getRecommendList 222");
                        } else {
                            LogUtils.warnInfo("mFormationBeans", "getRecommendList 333");
                        }
                    }

                });
    }

    /**
     * A reset of true means a pull-to-refresh, shown with showLoading; false means loading more,
     * shown with startLoadMore.
     */
    private void startRefresh(boolean reset) {
        if(reset) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
    }

    /**
     * Mirrors startRefresh. It is called from doFinally, so the indicator is cleared on success,
     * error and disposal alike.
     */
    private void endRefresh(boolean reset) {
        if(reset) {
            mRootView.hideLoading();
        } else {
            mRootView.endLoadMore();
        }
    }

    /**
     * 获取资讯列表
     *
     * @param reset  是否重置（true：下拉刷新；false：上拉加载）
     * @param page   页数
     * @param size   每页展示条数
     * @param type   资讯类型
     * @param topics 群主题
     */
    public void getInformationList(boolean reset, int page, int size, int type, int[] topics) {
        // Unlike getRecommendList there is no busy flag here, so overlapping calls each run their
        // own request and each one toggles the indicator.
        mModel.getInformationList(page, size, type, topics)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startRefresh(reset))   //显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endRefresh(reset))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        if (response.isSuccess()) {
                            //刷新分页参数
                            mRootView.pageInfo(response.getPage());
                            //获取资讯列表
                            mRootView.refreshInformationList(response.getResults());
                        }
                    }

                });
    }

    /**
     * Calls super first, then clears the injected references so the presenter no longer holds them
     * once the view is gone.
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
