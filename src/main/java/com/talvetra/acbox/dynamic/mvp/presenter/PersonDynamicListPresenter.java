/*
 * Runs the list of one user's posts for an activity. It fetches pages of posts, deletes selected
 * posts and likes a post through the model, then reports back to the view. Each request goes over
 * an io thread with retries, delivers on the main thread, sends errors to mErrorHandler and ends
 * when the activity's lifecycle disposes it. Fetched posts go into dataList, replaced on a pull
 * refresh and extended on a load-more, and the adapter is notified afterwards. onDestroy clears
 * every injected reference and mUtil, so no request may start after it.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.dynamic.mvp.contract.PersonDynamicListContract;
import com.talvetra.acbox.dynamic.mvp.ui.adapter.DynamicAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PersonDynamicListPresenter extends BasePresenter<PersonDynamicListContract.Model, PersonDynamicListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Posts in display order. It is rebuilt on pull refresh and grown on load-more.
     */
    @Inject
    List<DynamicBean> dataList;
    @Inject
    DynamicAdapter mAdapter;

    /**
     * Declared but never read or written by the code here.
     */
    private boolean mIsEdit;
    private UserInfoManageUtil mUtil;

    @Inject
    public PersonDynamicListPresenter(PersonDynamicListContract.Model model, PersonDynamicListContract.View rootView) {
        super(model, rootView);
        // Uses the view's activity, which exists here because super has already set mRootView. The
        // @Inject fields are not set yet at this point.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    /**
     * Sends the ids with mUtil.getLongUserId(). The view hears deleteDynamicSuccess on success or
     * a message on failure, and dataList is not updated here.
     */
    public void deleteDynamic(List<Integer> list) {
        // subscribeOn(io) sits nearest the source, so only the request runs off the main thread.
        // The later subscribeOn(mainThread) keeps the doOnSubscribe hook on the main thread, and
        // observeOn delivers onNext there.
        mModel.removeDynamic(list, mUtil.getLongUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使subscription和View(Activity)一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            mRootView.deleteDynamicSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }


    /**
     * lastSeenId and fetch_type go to the model unchanged. userBean.getUserId() selects whose
     * posts are fetched. Example: with 15 posts shown, a load-more returning 5 leaves 20, and a
     * pull refresh returning 5 leaves 5.
     */
    public void getPersonDynamicList(UserBean userBean, int fetch_type, int lastSeenId, boolean isPullRefresh) {
        // startRefresh runs at subscription and endRefresh in doFinally. doFinally also fires on
        // error or disposal, so the indicator is never left open.
        mModel.getPersonDynamicList(userBean.getUserId(), mUtil.getLongUserId(), lastSeenId, fetch_type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startRefresh(isPullRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> endRefresh(isPullRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使subscription和View(Activity)一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<DynamicBean> response) {
                        List<DynamicBean> results = response.getResults();
                        // An unsuccessful response or null results change nothing and show
                        // nothing.
                        if (response.isSuccess() && results != null) {
                            for (DynamicBean dynamic : results) {
                                // Attaches the caller's userBean to each post, so all items share
                                // that one object.
                                dynamic.setUser(userBean);
                            }
                            if (isPullRefresh) {
                                dataList.clear();
                            }
                            // The view receives the page info before dataList grows.
                            mRootView.pageInformation(response.getPage());
                            dataList.addAll(results);
                            // One refresh for the whole batch.
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * Sends mUtil.getUserId(), not the long id. The view hears back only when the server reports
     * failure.
     */
    public void likeDynamic(int talkId) {
        mModel.likeDynamic(talkId, mUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使subscription和View(Activity)一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The flag picks either the general loading indicator or the load-more indicator. endRefresh
     * must receive the same flag to close the matching one.
     */
    private void startRefresh(boolean isPullRefresh) {
        if (isPullRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoadMore();
        }
    }

    private void endRefresh(boolean isPullRefresh) {
        if (isPullRefresh) {
            mRootView.hideLoading();
        } else {
            mRootView.endLoadMore();
        }
    }


    /**
     * Clears all injected references and mUtil. A later request call would throw
     * NullPointerException at mUtil.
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
}
