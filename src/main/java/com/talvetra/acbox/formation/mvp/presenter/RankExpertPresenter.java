/*
 * Fragment-scoped presenter for ranking screens. It loads three kinds of ranked user lists (by
 * type, KCAL, and fans) and sends follow requests. Each list method picks a user id (0 when logged
 * out), calls the model on the io scheduler with up to three retries two seconds apart, and
 * handles the result on the main thread. On success it first tells the view whether the list is
 * empty, then hands over the list and page info through getExpertRankListSuccess. hideLoading is
 * called in doFinally whenever a list request terminates. doFollowRequest reports the server's
 * result object to the view, or shows the server's message.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ExpertRankBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.mvp.contract.RankExpertContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class RankExpertPresenter extends BasePresenter<RankExpertContract.Model, RankExpertContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Java runs this after the super constructor, so mRootView must already be set, and
     * getContext() is called during construction.
     */
    private UserInfoManageUtil mUtil = new UserInfoManageUtil(mRootView.getContext());

    @Inject
    public RankExpertPresenter(RankExpertContract.Model model, RankExpertContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mUtil is not cleared here, unlike in PersonFormationPresenter; only the four injected
        // fields are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getExpertRankList(int type, int pageNo, int pageSize) {
        // A logged-out user is sent as id 0. A logged-in user's id from mUtil is converted to
        // long. The model takes pageNo before pageSize.
        long userId = mUtil.isLogin() ? Long.valueOf(mUtil.getUserId()) : 0;
        mModel.getExpertRankList(userId, type, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<ExpertRankBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<ExpertRankBean> convertResponse) {
                        // A response that reports failure only ends the loading state; nothing is
                        // shown and the list is left as it was.
                        if (convertResponse.isSuccess()) {
                            List<ExpertRankBean> list = convertResponse.getResults();
                            CallBackResponse.Page page = convertResponse.getPage();
                            // Both values are passed even when the list is null. For example,
                            // results [] gives showEmpty(true), then getExpertRankListSuccess([],
                            // page), so the view must accept an empty or null list.
                            mRootView.showEmpty(list == null || list.size() == 0);
                            mRootView.getExpertRankListSuccess(list, page);
                        }
                    }
                });
    }

    public void getKCALRankList(int pageNo, int pageSize) {
        // Same flow as getExpertRankList without the type argument. Its results use the same view
        // callback, so the view cannot tell which ranking produced them.
        long userId = mUtil.isLogin() ? Long.valueOf(mUtil.getUserId()) : 0;
        mModel.getKCALRankList(userId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<ExpertRankBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<ExpertRankBean> convertResponse) {
                        if (convertResponse.isSuccess()) {
                            List<ExpertRankBean> list = convertResponse.getResults();
                            CallBackResponse.Page page = convertResponse.getPage();
                            mRootView.showEmpty(list == null || list.size() == 0);
                            mRootView.getExpertRankListSuccess(list, page);
                        }
                    }
                });
    }

    public void getFansRankList(int pageNo, int pageSize) {
        // Identical handling again. Only the model method differs, and the user id falls back to 0
        // when logged out.
        long userId = mUtil.isLogin() ? Long.valueOf(mUtil.getUserId()) : 0;
        mModel.getFansRankList(userId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<ExpertRankBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<ExpertRankBean> convertResponse) {
                        if (convertResponse.isSuccess()) {
                            List<ExpertRankBean> list = convertResponse.getResults();
                            CallBackResponse.Page page = convertResponse.getPage();
                            mRootView.showEmpty(list == null || list.size() == 0);
                            mRootView.getExpertRankListSuccess(list, page);
                        }
                    }
                });
    }

    public void doFollowRequest(int status, Long userId) {
        // Passes the raw id from mUtil without the login check or 0 fallback used by the list
        // methods. No loading indicator is opened or closed.
        mModel.doFollowRequest(status, userId, mUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<PersonHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<PersonHomeBean> personHomeBeanCallBackResponse) {
                        // Uses getResult, a single object, rather than getResults. On failure the
                        // server's message is shown instead.
                        if (personHomeBeanCallBackResponse.isSuccess()) {
                            mRootView.doFollowSuccess(personHomeBeanCallBackResponse.getResult());
                        } else {
                            mRootView.showMessage(personHomeBeanCallBackResponse.getMessage());
                        }
                    }
                });
    }


}
