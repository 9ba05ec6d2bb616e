/*
 * Drives a post detail screen. It fetches the post, loads comments page by page into one
 * accumulated list, sends comments and replies, and sends like requests for comments and posts.
 * Each action asks the model for an Observable, runs it on an IO thread, observes it on the main
 * thread, and subscribes an ErrorHandleSubscriber bound to the view's lifecycle, so errors go to
 * the shared handler and callbacks stop once the view is gone. The user id comes from a
 * UserInfoManageUtil built in the constructor, and dataList is the only state shared between
 * calls.
 */
package com.talvetra.acbox.dynamic.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicDetailContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.Model, DynamicDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private UserInfoManageUtil mUtil;
    /**
     * Holds every comment loaded so far: a refresh empties it, load-more pages append to it, and
     * the same list object is passed to the view each time.
     */
    private List<CommentBean> dataList = new ArrayList<>();

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.Model model, DynamicDetailContract.View rootView) {
        super(model, rootView);
        // Reads mRootView, so it must come after super(...) has stored the view, and the view must
        // already be able to return its activity.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    //获取动态详情
    public void getDynamicDetail(Long dynamicId) {
        // The detail endpoint takes Long ids, so the Long form of the user id is used here instead
        // of the int form the other requests send.
        Observable<CallBackResponse<DynamicBean>> observable
                = mModel.getDynamicDetail(mUtil.getLongUserId(), dynamicId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                });
        Observer<CallBackResponse<DynamicBean>> disposableObserver =
                new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {

                    @Override
                    public void onNext(CallBackResponse<DynamicBean> data) {
                        if (data.isSuccess()) {
                            mRootView.getDynamicDetailSuccess(data.getResult());
                        }
                    }
                };
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(disposableObserver);
    }

    //获取评论列表
    public void requestCommentList(int dynamicId, int pageSize, int pageNum, int sort, boolean isRefresh) {
        // The second subscribeOn, to the main thread, makes the doOnSubscribe callback run there,
        // while the first keeps the request itself on IO. Because retryWhen sits above
        // doOnSubscribe, retries resubscribe only upstream. The indicator therefore starts once,
        // and doFinally stops it once, after success, final failure or disposal.
        Observable<CallBackResponse<CommentBean>> observable
                = mModel.getDynamicCommentList(mUtil.getUserId(), dynamicId, pageSize, pageNum, sort)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    startRefresh(isRefresh);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endRefresh(isRefresh);
                });
        Observer<CallBackResponse<CommentBean>> disposableObserver =
                new ErrorHandleSubscriber<CallBackResponse<CommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<CommentBean> data) {
                        if (data.isSuccess()) {
                            // The list is cleared only when a refreshed page arrives, so a failed
                            // refresh leaves the comments already shown intact. Example: after a
                            // first page and one more page of 10 comments each, the list holds 20;
                            // a successful refresh leaves only the new page's comments.
                            if (isRefresh) dataList.clear();
                            mRootView.pageInformation(data.getPage());
                            dataList.addAll(data.getResults());
                            mRootView.getCommentListSuccess(dataList);
                        }
                    }
                };
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(disposableObserver);
    }

    /**
     * A refresh shows the full loading indicator, and loading a further page shows the load-more
     * indicator; endRefresh closes whichever one was opened, so both methods must receive the same
     * flag.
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

    //点赞或取消点赞评论
    public void likeOrDisLikComment(int commentId) {
        // No retry is applied here, so a failed request goes to the error handler once. The
        // loading indicator wraps the request, and its doOnSubscribe runs on the main thread
        // because of the second subscribeOn.
        Observable<CallBackResponse> observable
                = mModel.likeOfDynamicComment(commentId, mUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                });
        Observer<CallBackResponse> disposableObserver =
                new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse data) {
                        if (data.isSuccess()) {

                        }
                    }
                };
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(disposableObserver);
    }

    //上传评论
    public void sendComment(int dynamicId, String content, List<String> imageList, Integer toCommentId) {
        // Builds the comment fields. toCommentId is added only when it is non-null, so a top-level
        // comment omits the key and a reply to comment 12 carries toCommentId=12.
        Map<String, Object> params = new HashMap<>();
        params.put("commentContent", content);
        params.put("userId", mUtil.getUserId());
        params.put("dynamicId", dynamicId);
        params.put("commentImageList", imageList);
        if (toCommentId != null) params.put("toCommentId", toCommentId);
        // There is no second subscribeOn, so showLoading in doOnSubscribe runs on whichever thread
        // calls sendComment.
        Observable<CallBackResponse> observable
                = mModel.commentDynamic(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                });
        Observer<CallBackResponse> disposableObserver =
                new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse data) {
                        if (data.isSuccess()) {
                            mRootView.commentSuccess();
                            mRootView.clearEditContent();
                        } else {
                            // On failure the view shows a prefix meaning 'comment failed',
                            // followed by the server message or by an empty string when the
                            // message is null.
                            mRootView.showMessage("评论失败" + (String) ObjectUtil.ifNull(data.getMessage(), ""));
                        }
                    }
                };
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(disposableObserver);
    }

    //点赞动态
    public void likeDynamic(int dynamicId) {
        // Retries up to 3 more times with a 2-second pause before an error reaches the handler.
        Observable<CallBackResponse> observable
                = mModel.likeDynamic(dynamicId, mUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                });
        Observer<CallBackResponse> disposableObserver =
                new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse data) {
                        if (data.isSuccess()) {
                        }
                    }
                };
        observable.compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(disposableObserver);
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first, and the references, including dataList, are dropped
        // afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.dataList = null;
    }


}
