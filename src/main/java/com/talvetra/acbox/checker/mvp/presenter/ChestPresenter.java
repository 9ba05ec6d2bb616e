/*
 * Each public method starts one request through the model and reports the result to the view. The
 * work runs on the io scheduler, the results are observed on the main thread, and each stream is
 * bound to the view's lifecycle so it stops with the view. The three chance methods share
 * showTimes, which forwards only a successful, non-null count. The user id comes from
 * mUtil.getUserId() at each request rather than being kept in this class.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.checker.mvp.contract.ChestContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.OpenEggBean;
import com.talvetra.acbox.commonres.bean.OpenEggNumBean;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.utils.ChestSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the chest screen: the chest list (cached in ChestSP under the key of game type 4,
 * the key the screen reads), the signed-in user's remaining chances, opening a chest and the two
 * ways to earn chances.
 */
@ActivityScope
public class ChestPresenter extends BasePresenter<ChestContract.Model, ChestContract.View> {
    /**
     * The four injected fields are filled only after the constructor returns, so they are null
     * inside it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * This is built in the constructor from the view's activity, so it depends on mRootView being
     * set by the super constructor.
     */
    private UserInfoManageUtil mUtil;

    @Inject
    public ChestPresenter(ChestContract.Model model, ChestContract.View rootView) {
        super(model, rootView);
        // The super call has already set mRootView, so getActivity can be used here. The injected
        // fields cannot, since they are not set yet.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared only after super.onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getAllChest() {
        // The request uses the fixed type 4 rather than AppConfiguration.mGameType, so it matches
        // the storage key written below.
        mModel.getAllChest(4)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<ChestBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<ChestBean> response) {
                        List<ChestBean> data = response.getResults();
                        // An empty list is not stored: the screen asks again whenever the cache
                        // is empty, so storing nothing keeps it from asking in a loop.
                        if (response.isSuccess() && data != null && data.size() > 0) {
                            // The whole list is stored as JSON under the type-4 key, replacing any
                            // earlier list. getDataSuccess is called only after something is
                            // stored, so an empty or unsuccessful response leaves the view without
                            // a callback.
                            ChestSP.putString(mRootView.getActivity(), ChestSP.getFetterSPType(4), new Gson().toJson(data));
                            mRootView.getDataSuccess();
                        }
                    }
                });
    }

    public void getRemainNum() {
        showTimes(mModel.getRemainNum(mUtil.getUserId()));
    }

    public void addOpenNumByCalorie() {
        showTimes(mModel.addOpenNumByCalorie(mUtil.getUserId()));
    }

    public void addOpenNumByInspire(String param) {
        showTimes(mModel.addOpenNumByInspire(mUtil.getUserId(), param));
    }

    /**
     * The request uses the current AppConfiguration.mGameType, unlike getAllChest. There is no
     * retryWhen here, so a failed request is not sent again.
     */
    public void openEgg(int chestId) {
        mModel.openEgg(mUtil.getUserId(), AppConfiguration.mGameType, chestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<OpenEggBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<OpenEggBean> response) {
                        if (response.isSuccess()) {
                            mRootView.openEggSuccess(response.getResult());
                        } else {
                            mRootView.openEggFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the error handler first. openEggFail
                        // then gives the view the same callback for a network error as for a
                        // response marked unsuccessful.
                        super.onError(t);
                        mRootView.openEggFail();
                    }
                });
    }

    /**
     * The three chance methods route through here. It has no retry, and a failed or unsuccessful
     * response produces no call on the view.
     */
    private void showTimes(Observable<CallBackResponse<OpenEggNumBean>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<OpenEggNumBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<OpenEggNumBean> response) {
                        // For example, a successful response whose result is null makes no call to
                        // openEggTimes.
                        if (response.isSuccess() && response.getResult() != null) {
                            mRootView.openEggTimes(response.getResult());
                        }
                    }
                });
    }
}
