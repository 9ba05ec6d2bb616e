/*
 * Drives the gift-detail screen of the wishing well, where each public method reads the user id
 * from a lazily built UserInfoManageUtil and asks the model for one request. onMain runs each
 * request on the io scheduler, delivers it on the main thread and binds it to the view's
 * lifecycle, and the result is then handed to a view callback. After a success, the calls that
 * change the luck tasks (using a ticket, reporting a watched ad, sending a screenshot) run
 * requestTaskProgress again so the view shows the server's new state. Comment pages are mapped
 * from WishCommentBean to CommentBean before they reach the view. Errors that reach onError go to
 * the injected RxErrorHandler, while a response marked unsuccessful is either shown as a message
 * or dropped, depending on the method.
 */
package com.talvetra.acbox.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.Utils;
import com.talvetra.acbox.home.mvp.contract.WishGiftDetailContract;
import com.talvetra.acbox.home.mvp.model.entity.WishCommentBean;
import com.talvetra.acbox.home.mvp.model.entity.WishResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of one gift of the wishing well: its detail and countdown, making a wish, the
 * luck tasks, lucky tickets, the winners and the comments.
 */
@ActivityScope
public class WishGiftDetailPresenter extends BasePresenter<WishGiftDetailContract.Model, WishGiftDetailContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber below; onDestroy sets it to null along with the other
     * injected fields.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Built on first use by util() and reused for the rest of the presenter's life.
     */
    private UserInfoManageUtil mUtil;

    @Inject
    public WishGiftDetailPresenter(WishGiftDetailContract.Model model, WishGiftDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Puts the network work on the io scheduler and the callbacks on the Android main thread, so
     * the view callbacks below run where widgets may be touched. It also ends the stream with the
     * view's lifecycle.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Lazy getter that builds the helper from the view's activity on the first call and returns
     * the same one afterwards, so it needs mRootView to be set.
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
        // Opens the sign-in screen by route path, and the false result lets the caller stop the
        // action it was guarding.
        Utils.navigation(mRootView.getActivity(), "/person/LoginOrRegisterActivity");
        return false;
    }

    public UserBean getUserInfo() {
        return util().getUserInfo();
    }

    /**
     * The gift seen by a user who has not wished for it yet: its countdown and the user's totals.
     */
    public void getGiftDetail(Long wishId) {
        // The gift and its difference time go to the same refreshTaskProgress callback as in
        // requestTaskProgress. A failed response, or one with no result, leaves the view
        // unchanged.
        onMain(mModel.getGiftDetail(util().getUserId(), wishId))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<WishGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<WishGiftBean> response) {
                        if (response.isSuccess() && response.getResult() != null) {
                            mRootView.refreshTaskProgress(response.getResult(), response.getResult().getDifferenceTime());
                        }
                    }
                });
    }

    /**
     * The luck tasks of a user who has wished: uploaded screenshot, inspirations, tickets used.
     */
    public void requestTaskProgress(Long wishId) {
        // useTicket, setWishInspire and uploadImg call this again after each success, so the
        // progress shown follows every change the server accepted.
        onMain(mModel.getTaskProgress(util().getLongUserId(), wishId))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<WishGiftBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<WishGiftBean> response) {
                        if (response.isSuccess() && response.getResult() != null) {
                            mRootView.refreshTaskProgress(response.getResult(), response.getResult().getDifferenceTime());
                        }
                    }
                });
    }

    /**
     * type 0 pays the calories, type 1 comes after a watched video.
     */
    public void makeWish(Long wishId, int type) {
        // showLoading runs on subscribe and hideLoading in doFinally, so the loader closes after a
        // success, an error or a disposal.
        onMain(mModel.makeWish(util().getLongUserId(), wishId, type))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        // An unsuccessful response shows the server's message instead of calling
                        // makeWishSuccess.
                        if (response.isSuccess()) {
                            mRootView.makeWishSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Spends a lucky ticket on the wish. A success reloads the task progress, and a failure shows
     * the server's message.
     */
    public void useTicket(Long wishId) {
        onMain(mModel.useTicket(util().getUserId(), wishId))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            requestTaskProgress(wishId);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Reports a watched ad for this wish with param passed on as given. Only a success triggers a
     * progress reload, and a failed response is dropped without a message.
     */
    public void setWishInspire(Long wishId, String param) {
        onMain(mModel.setWishInspire(util().getLongUserId(), wishId, param))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            requestTaskProgress(wishId);
                        }
                    }
                });
    }

    /**
     * Sends the screenshot URL for the wish. A success reloads the task progress, and a failure
     * shows the server's message.
     */
    public void uploadImg(Long wishId, String imageUrl) {
        onMain(mModel.uploadImg(util().getLongUserId(), wishId, imageUrl))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            requestTaskProgress(wishId);
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * The response here is a WishResultBean checked against code 200 rather than isSuccess. The
     * list and the single result reach the view together, and any other code is dropped.
     */
    public void getWinners(Long wishId) {
        onMain(mModel.getWinners(util().getLongUserId(), wishId))
                .subscribe(new ErrorHandleSubscriber<WishResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(WishResultBean bean) {
                        if (bean.getCode() == 200) {
                            mRootView.getWinnersSuccess(bean.getResults(), bean.getResult());
                        }
                    }
                });
    }

    /**
     * One page of the comments on a wish, in the given sort (1 newest, 2 hottest, 3 freshest).
     */
    public void getComments(int wishId, int pageNum, int sort) {
        // finishLoadMore runs in doFinally, so the list's load-more state ends on success, error
        // or disposal.
        onMain(mModel.getWishComments(wishId, util().getLongUserId(), pageNum, sort))
                .doFinally(() -> mRootView.finishLoadMore())
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<WishCommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<WishCommentBean> response) {
                        if (!response.isSuccess()) {
                            return;
                        }
                        // Built even when the server sends no results, so a successful call always
                        // hands the view a list, possibly empty.
                        List<CommentBean> comments = new ArrayList<>();
                        if (response.getResults() != null) {
                            for (WishCommentBean item : response.getResults()) {
                                comments.add(toCommentBean(item));
                            }
                        }
                        CallBackResponse.Page page = response.getPage();
                        // Without page data the total falls back to this page's count. For
                        // example, 7 mapped comments and no page gives a total of 7.
                        mRootView.getCommentListSuccess(comments, page == null ? comments.size() : page.getTotal());
                        // A missing page counts the same as the last page, so true is passed in
                        // both cases.
                        mRootView.setLoadMore(page == null || page.isLastPage());
                    }
                });
    }

    /**
     * Static and stateless, so it can be used without a presenter. Every field is copied one to
     * one except isSupport, where only 1 becomes true, and 0, 2 or any other value gives false.
     */
    static CommentBean toCommentBean(WishCommentBean item) {
        CommentBean bean = new CommentBean();
        bean.setCommentId(item.getCommentId());
        bean.setUserId(item.getUserId());
        bean.setUser(item.getUser());
        bean.setToComment(item.getToComment());
        bean.setCommentContent(item.getCommentContent());
        bean.setCommentImageList(item.getCommentImageList());
        bean.setCommentTime(item.getCommentTime());
        bean.setSupports(item.getSupports());
        bean.setSupport(item.getIsSupport() == 1);
        return bean;
    }

    /**
     * toCommentId -1 comments on the wish itself, else replies to that comment.
     */
    public void comment(int wishId, String content, List<String> images, int toCommentId) {
        // One endpoint serves both a new comment and a reply, and images is passed on as given. A
        // success only calls sendCommentSuccess, and this method does not reload the comment list
        // itself.
        onMain(mModel.replyOrComment(wishId, util().getLongUserId(), content, images, toCommentId))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            mRootView.sendCommentSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * A success calls nothing on the view, and only a failure shows the server's message.
     */
    public void likeComment(int commentId) {
        onMain(mModel.likeComment(util().getUserId(), commentId))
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
     * Sets the four injected fields to null after the base class cleanup, while mUtil is left as
     * it is.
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
