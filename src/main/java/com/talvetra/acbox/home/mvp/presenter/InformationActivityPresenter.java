/*
 * Runs the requests of one article screen and reports the outcome to the view. Every request goes
 * through onMain, which moves the work to an I/O thread, delivers on the main thread and ties the
 * stream to the view's lifecycle; errors go to the injected RxErrorHandler. Only the two reads,
 * detail and comment list, retry up to three times two seconds apart; likes, collecting, sharing
 * and commenting run once. Except for sharing, a failed write shows the server's message, and the
 * comment body is assembled by the static commentParams.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationDetailBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.home.mvp.contract.InformationActivityContract;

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
 * Presenter of an article: its detail, its comments, likes, collecting, sharing and commenting.
 */
@ActivityScope
public class InformationActivityPresenter extends BasePresenter<InformationActivityContract.Model, InformationActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public InformationActivityPresenter(InformationActivityContract.Model model, InformationActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The user id is read from UserInfoManageUtil on every call, so each request uses the id
     * current at that moment; the presenter keeps no copy of it.
     */
    private Long userId() {
        return new UserInfoManageUtil(mApplication).getLongUserId();
    }

    /**
     * Schedulers and lifecycle binding live here, so each public method only picks its model call
     * and, where needed, wraps that call in retryWhen before passing it in, which means a retry
     * repeats only the model call.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    public void getInformationDetail(long id) {
        onMain(mModel.getInFormationDetailContent(userId(), id).retryWhen(new RetryWithDelay(3, 2)))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<InformationDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<InformationDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getInformationDetailContentSuccess(response.getResult());
                        }
                    }
                });
    }

    /**
     * refresh true starts from the top; false is a load-more, closed with endLoad.
     */
    public void getCommentList(long id, boolean refresh, int sort, int pageSize, int pageNum) {
        // InformationActivityModel passes its third argument as the sort and its fifth as the page.
        onMain(mModel.getInformationCommentList(userId(), id, sort, pageSize, pageNum).retryWhen(new RetryWithDelay(3, 2)))
                .doOnSubscribe(disposable -> mRootView.startLoad())
                .doFinally(() -> mRootView.endLoad())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<HomeCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<HomeCommentBean> response) {
                        // By this point startLoad has run at subscription; endLoad follows once on
                        // completion, error or disposal, so the pair stays matched even after a
                        // retry, which re-runs only the model call above them.
                        if (response.isSuccess()) {
                            mRootView.getCommentListSuccess(response.getResults(), response.getPage());
                        }
                    }
                });
    }

    public void likeFormation(Long id) {
        // Not retried, so a like is sent once; a failure response shows its message instead of
        // calling likeSuccess.
        onMain(mModel.likeInFormation(userId(), id))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            mRootView.likeSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void likeComment(long commentId) {
        // The comment id is boxed to Long in the map; a failure shows the server's message, while
        // success leads to no view call.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId());
        params.put("messageCommentId", commentId);
        onMain(mModel.likeComment(params))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void collectInformation(Long messageId) {
        onMain(mModel.collectInformation(new UserInfoManageUtil(mApplication).getUserId(), messageId))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            mRootView.collectInformationSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    public void share(long id) {
        onMain(mModel.share(id, 2, userId()))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                    }
                });
    }

    /**
     * toCommentId null posts a top-level comment, else a reply to that comment.
     */
    public void commitComment(long id, Long toCommentId, String content, List<String> images) {
        // The body is built at call time from the current user id; commentParams decides which
        // keys appear.
        onMain(mModel.sendComment(commentParams(userId(), id, toCommentId, content, images)))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            mRootView.sendCommitSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The body of /api/messageComment/create.
     */
    static Map<String, Object> commentParams(Long userId, long messageId, Long toCommentId, String content, List<String> images) {
        // Example: userId 7, messageId 42, toCommentId null, content "hi" and an empty image list
        // give {userId=7, messageId=42, commentContent=hi}; with toCommentId 5 and images [a.jpg]
        // the map also holds toCommentId=5 and commentImageList=[a.jpg].
        Map<String, Object> params = new HashMap<>();
        // userId is stored as given, so a null Long becomes a null value under userId, which
        // HashMap allows.
        params.put("userId", userId);
        params.put("messageId", messageId);
        params.put("commentContent", content);
        // A null toCommentId omits the key entirely instead of storing a null value.
        if (toCommentId != null) {
            params.put("toCommentId", toCommentId);
        }
        // Null and empty image lists both omit commentImageList, so an image-free comment carries
        // no image key.
        if (images != null && !images.isEmpty()) {
            params.put("commentImageList", images);
        }
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests that call userId() read mApplication, so none of the public methods should run
        // after this point.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
