/*
 * Turns view actions on a single video dynamic into model requests and passes the replies back to
 * the view. Each request is moved to the io scheduler, observed on the main thread and bound to
 * the view's lifecycle. This goes through onMain, which also retries, or onMainOnce, which does
 * not. The user id for every request comes from mUtil, which the constructor builds from the
 * view's activity. onDestroy clears the injected fields, so no request should be started after it.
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
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.utils.ObjectUtil;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.dynamic.mvp.contract.DynamicVideoDetailContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads one video dynamic and its comments page by page, and sends comments, likes, comment likes
 * and the follow of the author for the current user.
 */
@ActivityScope
public class DynamicVideoDetailPresenter extends BasePresenter<DynamicVideoDetailContract.Model, DynamicVideoDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Built once in the constructor from the view's activity. It supplies the current user id to
     * every request.
     */
    private UserInfoManageUtil mUtil;
    /**
     * A fixed page size, sent with every comment-list request whatever page number is asked for.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    public DynamicVideoDetailPresenter(DynamicVideoDetailContract.Model model, DynamicVideoDetailContract.View rootView) {
        super(model, rootView);
        // mRootView is already set by super(model, rootView), so it can be read here. The injected
        // fields such as mErrorHandler are not yet set at this point.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    /**
     * Used for reads, follows and dynamic likes. A failure is resubscribed up to 3 times with 2
     * seconds between tries, so an error can take about 6 seconds to reach the handler.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        // retryWhen sits above observeOn, so retries run on the io scheduler and only the final
        // result or error crosses to the main thread.
        return request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * With no retry, a failed comment post or comment like is sent only once and the error goes
     * straight to the handler.
     */
    private <T> Observable<T> onMainOnce(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getDynamicDetail(Long dynamicId) {
        // The model hands its two ids to the service in the service's order (user, dynamic).
        onMain(mModel.getDynamicDetail(mUtil.getLongUserId(), dynamicId))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<DynamicBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<DynamicBean> data) {
                        if (data.isSuccess()) {
                            mRootView.getDynamicDetailSuccess(data.getResult());
                        }
                    }
                });
    }

    /**
     * One page of comments; the view replaces its list on page 1 and appends otherwise.
     */
    public void requestCommentList(int dynamicId, int pageNum, int sort) {
        // doFinally runs on completion, error or disposal, so the view's loading state ends even
        // when the request fails or the view's lifecycle ends.
        onMain(mModel.getDynamicCommentList(mUtil.getUserId(), dynamicId, PAGE_SIZE, pageNum, sort))
                .doFinally(() -> mRootView.finishLoad())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<CommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<CommentBean> data) {
                        // A successful reply without results gets no view callback, though
                        // doFinally still ends the loading state.
                        if (data.isSuccess() && data.getResults() != null) {
                            CallBackResponse.Page page = data.getPage();
                            // The second argument means more pages remain. A missing page block
                            // gives false, and a page that is not the last gives true.
                            mRootView.getCommentListSuccess(data.getResults(), page != null && !page.isLastPage());
                        }
                    }
                });
    }

    public void likeOrDisLikComment(int commentId) {
        onMainOnce(mModel.likeOfDynamicComment(commentId, mUtil.getUserId()))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse data) {
                        // Success is silent; only a failed toggle reaches the view, with an empty
                        // string passed when the reply carries no message.
                        if (!data.isSuccess()) {
                            mRootView.showMessage((String) ObjectUtil.ifNull(data.getMessage(), ""));
                        }
                    }
                });
    }

    public void sendComment(int dynamicId, String content, List<String> imageList, Integer toCommentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentContent", content);
        params.put("userId", mUtil.getUserId());
        params.put("dynamicId", dynamicId);
        // The list is put as given, so a null list is sent as a null value under this key.
        params.put("commentImageList", imageList);
        // The key is left out rather than set to null when the comment does not reply to another
        // comment.
        if (toCommentId != null) params.put("toCommentId", toCommentId);
        onMainOnce(mModel.commentDynamic(params))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse data) {
                        if (data.isSuccess()) {
                            mRootView.commentSuccess();
                        } else {
                            // The text is a fixed prefix followed by the reply's message, or the
                            // prefix alone when the message is null.
                            mRootView.showMessage("评论失败" + (String) ObjectUtil.ifNull(data.getMessage(), ""));
                        }
                    }
                });
    }

    /**
     * Follows the author; the model sends the signed-in user as the follower.
     */
    public void doFollowRequest(Integer userId) {
        // userId must not be null, since longValue() on null throws before any request is made.
        onMain(mModel.doFollowRequest(userId.longValue(), mUtil.getUserId()))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<PersonHomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<PersonHomeBean> data) {
                        if (data.isSuccess()) {
                            mRootView.doFollowSuccess();
                        } else {
                            mRootView.showMessage((String) ObjectUtil.ifNull(data.getMessage(), ""));
                        }
                    }
                });
    }

    public void likeDynamic(int dynamicId) {
        // Goes through onMain, so this like is resubscribed up to 3 times on failure.
        onMain(mModel.likeDynamic(dynamicId, mUtil.getUserId()))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    // The reply is ignored; only errors have an effect, through the error handler.
                    @Override
                    public void onNext(CallBackResponse data) {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references. A request started
        // afterwards would pass a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
