/*
 * Loads pages of formations for the current user, keeps the latest page, filters it and hands the
 * result to the injected adapter, and also sends like requests. getFormationList drives the list:
 * on a successful response it tells the view about paging and the raw results, stores them in
 * allList and then calls filterDataList. filterDataList fills dataList from allList, updates the
 * adapter and notifies the view, so calling it directly re-filters whatever page was last stored.
 * Network calls run on an IO thread, view callbacks run on the main thread, and both are bound to
 * the view's lifecycle.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.FormationBeanN;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.mvp.contract.FormationContract;
import com.talvetra.acbox.formation.mvp.ui.adapter.FormationAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class FormationPresenter extends BasePresenter<FormationContract.Model, FormationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Filtered rows handed to the adapter; it is cleared and refilled in place on every
     * filterDataList call.
     */
    List<FormationBean> dataList = new ArrayList<>();
    /**
     * Holds only the most recent successful page, because it is cleared before each new result is
     * added; earlier pages are not kept here.
     */
    List<FormationBean> allList = new ArrayList<>();
    @Inject
    FormationAdapter mAdapter;

    private UserInfoManageUtil mUtil;

    @Inject
    public FormationPresenter(FormationContract.Model model, FormationContract.View rootView) {
        super(model, rootView);
        // Built from the view's activity during construction, so the view must already return its
        // activity when the presenter is created; getUserId from it is sent with every request.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    /**
     * isRefresh picks the full-screen loading indicator (true) or the load-more footer (false) at
     * both start and end. Note that userIds is passed to the model before keywords, the reverse of
     * this method's parameter order.
     */
    public void getFormationList(boolean isRefresh, int page, int skipCount, int maxResultCount, List<Integer> keywords, int[] userIds) {
        mModel.getFormationList(mUtil.getUserId(), page, skipCount, maxResultCount, userIds, keywords)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    startRefresh(isRefresh);
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endRefresh(isRefresh);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FormationBeanN>(mErrorHandler) {
                    @Override
                    public void onNext(FormationBeanN formationBeanN) {
                        if (formationBeanN.isSuccess()) {
                            // A success with null results changes neither allList, the adapter nor
                            // the view, but doFinally still ends the indicator.
                            if (formationBeanN.getResults() == null) {
                                return;
                            }
                            allList.clear();
                            mRootView.pageInformation(formationBeanN.getPage());
                            mRootView.getFormationListSuccess(formationBeanN.getResults(), formationBeanN.getPage());
                            allList.addAll(formationBeanN.getResults());
                            for (int i = 0; i < allList.size(); i++) {
                                FormationBean formationBean = allList.get(i);
                                LogUtils.warnInfo(TAG, "formationBean allList ==  getSquadName == "
                                        + formationBean.getSquadName() + " getSquadDescribe == " + formationBean.getSquadDescribe());
                            }
                            // Filtering uses the global selection flags in AppConfiguration;
                            // isFilter is false so only the isRefresh callback can fire beyond
                            // getFormationSuccess.
                            filterDataList(AppConfiguration.mUnSelectedAll, AppConfiguration.mIsSelectedAll, false, isRefresh);
                            formationBeanN.getWishList();
                        }
                    }
                });
    }

    public void likeFormation(int formationId) {
        mModel.likeFormation(mUtil.getUserId(), formationId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse callBackResponse) {
                        // A response that is not successful produces no view callback; transport
                        // errors go to mErrorHandler instead.
                        if (callBackResponse.isSuccess()) {
                            mRootView.formationLikeSuccess();
                        }
                    }
                });
    }

    /**
     * Paired with endRefresh using the same flag, so each show/start call is matched by its
     * hide/end call.
     */
    private void startRefresh(boolean isRefresh) {
        if (isRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
    }

    private void endRefresh(boolean isRefresh) {
        if (isRefresh) {
            mRootView.hideLoading();
        } else {
            mRootView.endLoadMore();
        }
    }

    /**
     * After this, dataList and mAdapter are null, so filterDataList must not be called once the
     * presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.dataList = null;
        this.mAdapter = null;
        this.mUtil = null;
    }

    /**
     * Result by flags: mUnSelectedAll true gives all of allList; mUnSelectedAll false with
     * mIsSelectedAll true also gives all; both false sends allList through FetterUtils. Both
     * trailing callbacks can fire on one call when isFilter and isRefresh are both true.
     */
    public void filterDataList(boolean mUnSelectedAll, boolean mIsSelectedAll, boolean isFilter, boolean isRefresh) {
        LogUtils.warnInfo("getFormationList", "mUnSelectedAll == " + mUnSelectedAll + " selectAll == " + mIsSelectedAll);
        // Show the full list unless a partial selection requires filtering
        List<FormationBean> newFormationList = null;
        if (!mUnSelectedAll) {
            if (mIsSelectedAll) {
                newFormationList = allList;
            } else {
                LogUtils.warnInfo(TAG, "selectAll == " + mIsSelectedAll);
                // Reached only when both flags are false, so the value passed here is always
                // false.
                newFormationList = FetterUtils.getFilterFormationBeanList(allList, mIsSelectedAll);
            }
        } else {
            newFormationList = allList;
        }
        // Copying instead of assigning keeps dataList a separate list from allList, so clearing
        // allList on the next fetch leaves the shown rows unchanged.
        dataList.clear();
        dataList.addAll(newFormationList);


        for (int i = 0; i < dataList.size(); i++) {
            FormationBean formationBean = dataList.get(i);
            LogUtils.warnInfo(TAG, "formationBean dataList ==  getSquadName == " + formationBean.getSquadName()
                    + " getSquadDescribe == " + formationBean.getSquadDescribe());
        }
        mAdapter.setFormationBeans(dataList, isRefresh);
        mRootView.getFormationSuccess();
        // getFormationList passes false, so this callback fires only for callers that pass true.
        if (isFilter) {
            mRootView.filterFormationSuccess();
        }
        if (isRefresh) {
            mRootView.filterFormationSuccess(isRefresh);
        }
    }
}
