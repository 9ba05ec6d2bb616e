/*
 * Feeds the wishing-well home screen. getWishHome loads a page of gifts together with the user's
 * calories and lucky tickets, setInspire reports a watched ad, and checkLogin guards actions that
 * need a signed-in user. Requests run on the io scheduler and report on the main thread, bound to
 * the view's lifecycle. The user id comes from a UserInfoManageUtil that is built once from the
 * view's activity and cached.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.mvp.contract.WishingWellContract;
import com.talvetra.acbox.home.mvp.model.entity.WishCallBackResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the wishing well: the gifts on offer, the calories and lucky tickets of the user,
 * and the reward for a watched ad.
 */
@ActivityScope
public class WishingWellPresenter extends BasePresenter<WishingWellContract.Model, WishingWellContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Used both as the page size sent to the service and as the threshold for deciding that a page
     * was the last one.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Built lazily by util() and kept for the presenter's life.
     */
    private UserInfoManageUtil mUtil;

    @Inject
    public WishingWellPresenter(WishingWellContract.Model model, WishingWellContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Same threading and lifecycle wrapper as in the other presenters, so the view callbacks run
     * on the main thread.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * hideLoading runs in doFinally, so the loader closes after every outcome. A code other than
     * 200 shows the server's message and skips the whole update.
     */
    public void getWishHome(int pageNum) {
        // WishingWellModel hands its second argument to the service as the page size and its
        // third as the page number.
        onMain(mModel.getWishHome(util().getLongUserId(), PAGE_SIZE, pageNum))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<WishCallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(WishCallBackResponse response) {
                        if (response.getCode() != 200) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        WishCallBackResponse.ResultBean result = response.getResult();
                        if (result != null) {
                            // A null calorie count is shown as 0, and the ticket count is passed
                            // on as received.
                            mRootView.refreshCalorie(result.getCaloryNum() == null ? 0 : result.getCaloryNum(), result.getFortuneTickets());
                        }
                        List<WishGiftBean> gifts = response.getResults();
                        // The view gets the list even when it is null.
                        mRootView.getWishListSuccess(gifts);
                        // A short page or no list passes true. With PAGE_SIZE 10, a page of 10
                        // gifts passes false, while 7 gifts or null passes true.
                        mRootView.hasLoadMore(gifts == null || gifts.size() < PAGE_SIZE);
                    }
                });
    }

    /**
     * Reports a watched ad (param: the encrypted time) and hands back how many rewards are left.
     */
    public void setInspire(String param) {
        // Only a success with a result reaches showAdsSuccess, and any other response is dropped
        // without a message.
        onMain(mModel.setInspire(util().getLongUserId(), param))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<AdsNumBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<AdsNumBean> response) {
                        if (response.isSuccess() && response.getResult() != null) {
                            mRootView.showAdsSuccess(response.getResult());
                        }
                    }
                });
    }

    /**
     * First called while a request is being built in getWishHome or setInspire, or from
     * checkLogin, so mRootView must already be set.
     */
    private UserInfoManageUtil util() {
        if (mUtil == null) {
            mUtil = new UserInfoManageUtil(mRootView.getActivity());
        }
        return mUtil;
    }

    /**
     * True when a user is signed in; otherwise opens the sign-in screen and returns false.
     */
    public boolean checkLogin() {
        if (util().isLogin()) {
            return true;
        }
        // Opens the sign-in screen by route path and returns false so the caller can stop the
        // guarded action.
        Utils.navigation(mRootView.getActivity(), "/person/LoginOrRegisterActivity");
        return false;
    }

    /**
     * Sets the injected fields to null after the base class cleanup, while the cached mUtil stays.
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
