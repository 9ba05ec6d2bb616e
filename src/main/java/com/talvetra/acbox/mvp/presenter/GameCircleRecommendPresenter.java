/*
 * Loads pages of the recommend feed and sends likes through the contract's model, then reports the
 * results to the fragment view on the main thread. getRecommendList asks for one page filtered by
 * the followed topics that TopicSP returns, retries failed requests, and merges the answer into
 * one list for the view. mLoad links successive loads, so an older load is disposed once a newer
 * one subscribes. likeDynamic and likeFormation both use like(), which shows a message only when
 * the server answers with a failure. Both request paths are bound to the view's lifecycle, and
 * onDestroy drops the injected helpers.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.mvp.contract.GameCircleRecommendContract;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the recommend feed: one page of formations and dynamics of the followed topics,
 * and the likes of its rows.
 */
@FragmentScope
public class GameCircleRecommendPresenter extends BasePresenter<GameCircleRecommendContract.Model, GameCircleRecommendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Rows requested per page; whether more pages exist comes from the page flag in the answer,
     * not from counting rows against this size.
     */
    private static final int PAGE_SIZE = 10;
    /** The load still running: a new one disposes it, so only the newest answer is shown. */
    private Disposable mLoad;

    @Inject
    public GameCircleRecommendPresenter(GameCircleRecommendContract.Model model, GameCircleRecommendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Page 1 is treated as the first page, the only one that carries wish gifts; no keyword is
     * sent (null), and the followed topics are read from TopicSP for the view's context on each
     * call.
     */
    public void getRecommendList(Integer userId, int pageNum) {
        // RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart; hideLoading runs in
        // doFinally on success, on error and on disposal. doOnSubscribe comes after the lifecycle
        // binding, so disposing the earlier load stops its retries and its onNext, and a late
        // older page cannot overwrite a newer one.
        mModel.queryList(userId, pageNum, PAGE_SIZE, null, TopicSP.getFollowTopic(mRootView.getFragmentContext()))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(d -> { if (mLoad != null) mLoad.dispose(); mLoad = d; })
                .subscribe(new ErrorHandleSubscriber<GameCircleRecommendResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(GameCircleRecommendResultBean response) {
                        // When isSuccess is false the view is not updated at all; transport errors
                        // go to mErrorHandler through ErrorHandleSubscriber instead.
                        if (response.isSuccess()) {
                            // The wish gifts stand above the first page's rows.
                            List<Object> list = new ArrayList<>();
                            // For example, page 1 with 2 wish gifts and 10 results gives a list of
                            // 12 with the gifts first; the same answer on page 2 gives only the 10
                            // results.
                            if (pageNum == 1 && response.getWishList() != null) {
                                list.addAll(response.getWishList());
                            }
                            if (response.getResults() != null) {
                                list.addAll(response.getResults());
                            }
                            mRootView.queryListSuccess(list);
                            CallBackResponse.Page page = response.getPage();
                            // A missing page object counts as not the last page, so the view still
                            // expects more.
                            mRootView.setNoMore(page != null && page.isLastPage());
                        }
                    }
                });
    }

    public void likeDynamic(int dynamicId) {
        // The model takes the user id second here but first in likeFormation; keep each argument
        // order when editing.
        like(mModel.likeDynamic(dynamicId, userId()));
    }

    public void likeFormation(int formationId) {
        like(mModel.likeFormation(userId(), formationId));
    }

    /**
     * Read anew from the view's context on every like, so a sign-in or sign-out between likes is
     * picked up.
     */
    private Integer userId() {
        return new UserInfoManageUtil(mRootView.getFragmentContext()).getUserId();
    }

    /**
     * Unlike the page load, this path has no retry and no loading indicator; a successful answer
     * changes nothing in the view, and String.valueOf shows the text "null" when a failed answer
     * has no message.
     */
    private void like(Observable<CallBackResponse> call) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(String.valueOf(response.getMessage()));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then clears the four injected references so the presenter
        // no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
