/*
 * Drives the discussion page: the first load hands the view the hot item, the chosen comment and
 * the recommend list, then chains requestDanMuList for the hot item's message id; further pages
 * and sending a danmaku are separate requests. All go through onMain, so they run on an io thread,
 * deliver on the main thread and stop with the view's lifecycle; stream errors go to
 * mErrorHandler.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.contract.HomeDiscussContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the discussion page: the hot topic with its danmaku comments, the chosen comment
 * and the recommended discussions.
 */
@FragmentScope
public class HomeDiscussPresenter extends BasePresenter<HomeDiscussContract.Model, HomeDiscussContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public HomeDiscussPresenter(HomeDiscussContract.Model model, HomeDiscussContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No retry is added here, so one failed request goes straight to mErrorHandler.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Read anew from the saved user info on each call.
     */
    private Long userId() {
        return new UserInfoManageUtil(mApplication).getLongUserId();
    }

    /**
     * Loads the discussion page; the hot item gets its danmaku loaded next.
     */
    public void requestHomeDiscussData() {
        // doFinally hides the loading view whether the stream completes, fails or is disposed,
        // including when onNext returns early.
        onMain(mModel.getHomeDiscussData())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        if (!response.isSuccess()) {
                            return;
                        }
                        // The model picks the hot item out of the results; isVideo and
                        // getChoiceComment take no part of this response, so their answers depend
                        // on the model's own state.
                        InformationBean hot = mModel.getHotInformation(response.getResults());
                        mRootView.setHotData(hot, mModel.isVideo());
                        mRootView.setChoiceComment(mModel.getChoiceComment());
                        // The second argument says whether more can be loaded: a null page gives
                        // true, and a page whose isLastPage is true gives false.
                        mRootView.setRecommendList(mModel.getRecommendList(response.getResults()), response.getPage() == null || !response.getPage().isLastPage());
                        // With no hot item, no danmaku request is made.
                        if (hot != null) {
                            requestDanMuList(hot.getMessageId());
                        }
                    }
                });
    }

    public void requestMoreRecommend(int pageSize, int pageNum) {
        // HomeDiscussModel hands its first argument to the service as the page size and its
        // second as the page number.
        onMain(mModel.getMoreRecommendData(pageSize, pageNum))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        // Same more-pages rule as the first load; a failed answer passes nothing
                        // to the view and only the loading view is hidden.
                        if (response.isSuccess()) {
                            mRootView.setRecommendList(response.getResults(), response.getPage() == null || !response.getPage().isLastPage());
                        }
                    }
                });
    }

    public void requestDanMuList(Long messageId) {
        // HomeDiscussModel sends its first argument as the message id, its second as the user.
        onMain(mModel.getDanMuList(messageId, userId()))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<HomeCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<HomeCommentBean> response) {
                        // A failed answer or null results leave the danmaku unset; nothing hides a
                        // loading view here.
                        if (response.isSuccess() && response.getResults() != null) {
                            mRootView.setDanMuListData(response.getResults());
                        }
                    }
                });
    }

    /**
     * Sends a danmaku: a comment on the hot item.
     */
    public void sendDanMu(Long messageId, String content) {
        // The user id is read at send time; the three keys are what the send request carries.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId());
        params.put("messageId", messageId);
        params.put("commentContent", content);
        onMain(mModel.sendDanMu(params))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        // Only a failed send shows the server's message; success is left to the
                        // view's sendDanMuSuccess.
                        if (response.isSuccess()) {
                            mRootView.sendDanMuSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this mApplication is null, so none of the requests that read the user id may be
        // called again.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
