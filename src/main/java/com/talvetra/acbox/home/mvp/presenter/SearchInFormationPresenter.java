/*
 * Searches articles by keyword, one page at a time, and feeds the results to the search screen.
 * The request combines the keyword, the topic the user follows as read by TopicSP from the view's
 * activity, a fixed page size and the caller's page number. The shared onMain helper runs it on
 * the io scheduler, delivers on the main thread and ends it with the view's lifecycle. One
 * successful reply drives three view calls: empty state, result list and load-more state.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.home.mvp.contract.SearchInFormationContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the article search: pages of the articles whose title holds the keyword.
 */
@ActivityScope
public class SearchInFormationPresenter extends BasePresenter<SearchInFormationContract.Model, SearchInFormationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Every search page asks for 10 items. The caller only chooses the page number.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    public SearchInFormationPresenter(SearchInFormationContract.Model model, SearchInFormationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Moves the request to io, brings results back on the main thread and binds the stream to the
     * view's lifecycle, so view calls happen on the UI thread and stop when the screen goes away.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * The followed topic is read from the activity on each call, so a topic change shows up on the
     * next search. hideLoading runs in doFinally on success, error or disposal, even though this
     * method never calls showLoading. Errors skip onNext and go to mErrorHandler.
     */
    public void searchInFormation(String keyword, int pageNum) {
        onMain(mModel.searchInFormation(keyword, TopicSP.getFollowTopic(mRootView.getActivity()), PAGE_SIZE, pageNum))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationBean> response) {
                        if (response.isSuccess()) {
                            List<InformationBean> results = response.getResults();
                            // A null result list counts as empty. The list, null included, is
                            // still passed to searchSuccess, so the view must handle null.
                            mRootView.showEmpty(results == null || results.isEmpty());
                            mRootView.searchSuccess(results);
                            // The argument is true when the reply has no page object or the page
                            // says it is the last. For example, a reply with page null gives
                            // setLoadMore(true), and a middle page with isLastPage false gives
                            // setLoadMore(false).
                            mRootView.setLoadMore(response.getPage() == null || response.getPage().isLastPage());
                        } else {
                            // An unsuccessful reply only shows the server message. The empty
                            // state, the list and the load-more state are left as they were.
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Releases the base presenter's model and view first, then the injected objects.
     * searchInFormation must not be called after this.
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
