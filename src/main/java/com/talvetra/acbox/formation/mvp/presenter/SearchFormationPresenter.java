/*
 * Presenter that runs the formation search and the like request for its view. Each call builds an
 * RxJava chain on the model's observable. The request runs on the IO scheduler and is retried,
 * results arrive on the main thread, and the chain is bound to the view's lifecycle. Errors that
 * remain after the retries go to the injected RxErrorHandler through ErrorHandleSubscriber. The
 * view receives results, empty state, load-more state or a message.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBeanN;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.mvp.contract.SearchFormationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Searches formations by name in the topics the user follows, one page at a time, and sends likes.
 */
@ActivityScope
public class SearchFormationPresenter extends BasePresenter<SearchFormationContract.Model, SearchFormationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Page size sent with every search request; only the page number changes between calls.
     */
    private static final int PAGE_SIZE = 10;
    private UserInfoManageUtil mUtil;

    @Inject
    public SearchFormationPresenter(SearchFormationContract.Model model, SearchFormationContract.View rootView) {
        super(model, rootView);
        // Uses mRootView, so it relies on the super constructor having stored the view. The
        // injected fields are still null at this point.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    public void searchFormation(String keyword, int pageNum) {
        mModel.searchFormation(mUtil.getUserId(), keyword, TopicSP.getFollowTopic(mRootView.getActivity()), PAGE_SIZE, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FormationBeanN>(mErrorHandler) {
                    @Override
                    public void onNext(FormationBeanN formationBeanN) {
                        if (formationBeanN.isSuccess() && formationBeanN.getResults() != null) {
                            // Judged per response, so a later page with an empty result list also
                            // passes true.
                            mRootView.showEmpty(formationBeanN.getResults().isEmpty());
                            mRootView.searchSuccess(formationBeanN.getResults());
                            // Passes true when the response carries no page info or the page is
                            // the last one.
                            mRootView.setLoadMore(formationBeanN.getPage() == null || formationBeanN.getPage().isLastPage());
                        } else {
                            // Reached both on a failed response and on a successful one whose
                            // results are null.
                            mRootView.showMessage(formationBeanN.getMessage());
                        }
                    }
                });
    }

    public void likeItem(int squadId) {
        mModel.likeFormation(mUtil.getUserId(), squadId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    // The like response is ignored; only errors, through the handler, have any
                    // effect.
                    @Override
                    public void onNext(CallBackResponse callBackResponse) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter stops holding these objects once its view
        // is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
