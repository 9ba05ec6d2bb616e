/*
 * Drives the chess detail screen: it loads a hero's detail, supports and prop lists, pages through
 * comments, sends comments and likes, and caches a game's fetter and hero lists. Each public
 * method gets an observable from the model, usually tagged with the current user id from mUtil,
 * does the network work on the io scheduler, delivers results on the main thread, and binds the
 * subscription to the view's lifecycle so it is disposed with the screen. Failures go to the
 * injected RxErrorHandler, and only responses whose isSuccess() is true reach the view. Comment
 * pages are collected in one shared list, which a refresh resets.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.checker.mvp.contract.ChessDetailContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessDetaiSupports;
import com.talvetra.acbox.commonres.bean.ChessDetailBean;
import com.talvetra.acbox.commonres.bean.ChesstDetailBean;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.game.FetterSP;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;

import io.reactivex.Observable;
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

/**
 * Injected fields are assigned only after the constructor returns, so the constructor may use only
 * its parameters and base class state. Methods that read mErrorHandler or mApplication must run
 * after injection.
 */
@ActivityScope
public class ChessDetailPresenter extends BasePresenter<ChessDetailContract.Model, ChessDetailContract.View> {
    /**
     * 由 Dagger 自动注入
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
     * Supplies the user id; it is built once from the view's activity, and getUserId() is read
     * again for every request.
     */
    private UserInfoManageUtil mUtil;
    /**
     * Comments collected across pages by getCommentList. The same list instance goes to the view
     * after every page, so refreshes and appended pages show up in the one list the view holds.
     */
    private List<CommentBean> dataList = new ArrayList<>();

    @Inject
    public ChessDetailPresenter(ChessDetailContract.Model model, ChessDetailContract.View rootView) {
        super(model, rootView);
        // Must come after super(...), which stores rootView into the mRootView read here.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    @Override
    public void onDestroy() {
        // The base class tears down first. The references are then dropped so the presenter holds
        // no injected objects or comment list once the screen is gone.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        dataList = null;
    }

    /**
     * Loads the detail for heroId in game_id for the current user. The view gets the squad list,
     * the supports object and the prop list in one callback.
     */
    public void getChessDetails(int heroId, int game_id) {
        // The second subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the
        // main thread while the first subscribeOn keeps the request on io. Because retryWhen sits
        // above doOnSubscribe, retries do not show the loading again. doFinally hides it on
        // success, error or disposal.
        mModel.getChessDetails(heroId, game_id, mUtil.getUserId()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<ChessDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(ChessDetailBean mChessDetailBean) {
                        // A response with isSuccess() false ends here with no view callback,
                        // though doFinally still hides the loading.
                        if (!mChessDetailBean.isSuccess()) {
                            return;
                        }
                        // getResult() and getResults() are separate payloads of one response: the
                        // first is the supports object, the second the detail bean that holds the
                        // squad and prop lists.
                        ChessDetaiSupports detaiSupports = mChessDetailBean.getResult();
                        ChesstDetailBean chessbean = mChessDetailBean.getResults();
                        // Raw lists are passed on unchanged. Either may be null; the logging below
                        // only reports this and does not replace them.
                        List mRecommendFormationBeanList = chessbean.getSquadList();
                        List propList = chessbean.getPropList();
                        if (mRecommendFormationBeanList != null) {
                            LogUtils.warnInfo("getChessDetails", "mRecommendFormationBeanList == " + mRecommendFormationBeanList.size());
                        } else {
                            LogUtils.warnInfo("getChessDetails", "mRecommendFormationBeanList == null");
                        }
                        if (propList != null) {
                            LogUtils.warnInfo("getChessDetails", "propList == " + propList.size());
                        } else {
                            LogUtils.warnInfo("getChessDetails", "propList == null");
                        }

                        LogUtils.warnInfo("getChessDetails", "getChessDetails == " + detaiSupports.toString());
                        // Both lists are passed even when null, so the view has to cope with a
                        // null squad or prop list.
                        mRootView.getChessDetailsSuccess(mRecommendFormationBeanList, detaiSupports, propList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Keeps the handler's default reporting and adds a log line;
                        // Throwable.getMessage() can be null.
                        super.onError(t);
                        LogUtils.warnInfo("onError", t.getMessage());
                    }
                });
    }

    /**
     * @param heroId    英雄id
     * @param game_id   游戏id
     * @param pageNo    页码
     * @param pageSize  每页加载条数
     * @param sortType  排序方式
     * @param isRefresh true 刷新数据    false  加载更多数据
     */
    public void getCommentList(int heroId, int game_id, int pageNo, int pageSize, int sortType, final boolean isRefresh) {
        // doOnSubscribe and doFinally are both keyed on isRefresh. A refresh shows and hides the
        // loading dialog, and a load-more starts and ends the load-more state. The two must stay
        // paired on the same flag, or an indicator is left on screen.
        mModel.getChessDetailCommentList(heroId, game_id, mUtil.getUserId(), pageNo, pageSize, sortType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> startRefresh(isRefresh))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endRefresh(isRefresh))  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<CommentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<CommentBean> mcommentResponse) {
                        if (mcommentResponse.isSuccess()) {
                            // A refresh replaces the collected list and a load-more appends to it.
                            // Refreshing page 1 with 10 comments leaves 10, loading page 2 with 10
                            // more gives 20, and another refresh drops back to the new page's
                            // items.
                            if (isRefresh) {
                                dataList.clear();
                            }
                            // Page info reaches the view before the list changes, so the paging
                            // state is already known when getCommentListSuccess arrives.
                            mRootView.pageInformation(mcommentResponse.getPage());
                            dataList.addAll(mcommentResponse.getResults());
                            mRootView.getCommentListSuccess(dataList);
                        }
                    }
                });
    }

    /**
     * Likes a hero for the current user. There is no retry and no loading indicator. Only a
     * successful response notifies the view; errors go only to the error handler.
     */
    public void likeChess(int heroId, int game_id) {
        mModel.likeChess(heroId, game_id, mUtil.getUserId()).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse mChessDetailBean) {
                        if (mChessDetailBean.isSuccess()) {
                            mRootView.chessLikeSuccess();
                        }
                    }
                });
    }

    /**
     * 发送一条评论
     *
     * @param content 评论内容
     */
    public void commitComment(Integer heroId, Integer toCommentId, int game_id, String content, List<String> picListStrings) {

        // userId and toCommentId are added only when non-null. heroId, gameType, content and the
        // image list are always put, even when null, which HashMap accepts.
        Map<String, Object> requestMap = new HashMap<>();

        if (mUtil.getUserId() != null) {
            requestMap.put("userId", mUtil.getUserId());
        }
        requestMap.put("heroId", heroId);
        requestMap.put("gameType", game_id);
        if (toCommentId != null) {
            requestMap.put("toCommentId", toCommentId);
        }
        requestMap.put("commentContent", content);
        requestMap.put("commentImageList", picListStrings);


        // Unlike the loading requests, sending has no retryWhen, so a failed send is reported once
        // through the error handler and is not sent again.
        mModel.sendComment(requestMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse responseBean) {
                        if (responseBean.isSuccess()) {
                            mRootView.sendCommitSuccess();
                        }
                    }
                });

    }

    /**
     * 对评论进行点赞
     */
    public void likeComment(int commentId) {
        // Same shape as likeChess: no retry, no indicator, and likeCommentSuccess fires only when
        // isSuccess() is true.
        mModel.likeComment(mUtil.getUserId(), commentId).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse responseBean) {
                        if (responseBean.isSuccess()) {
                            mRootView.likeCommentSuccess();
                        }
                    }
                });
    }

    /**
     * 请求英雄和羁绊列表
     */
    @SuppressWarnings("unchecked")
    public void requestHeroAndFetterList(final int gameType) {
        // Both requests stay null for a gameType with no matching branch below. The null check
        // then skips everything, so the view gets neither loading nor getDataSuccess. The double
        // cast through Observable<?> lets each game's differently typed observables share one
        // wildcard type.
        Observable<CallBackResponse<? extends Parcelable>> mFetterListRequest = null;
        Observable<CallBackResponse<? extends Parcelable>> mHeroListRequest = null;
        //按游戏类型选择对应的羁绊列表和英雄列表请求
        if (gameType == 2) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getPhoneHeroBeanList();
        } else if (gameType == 1) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getSwimFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getSwimHeroBeanList();
        } else if (gameType == 3) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getVPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getVPhoneHeroBeanList();
        } else if (gameType == 5) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getRedTidesPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getRedTidesPhoneHeroBeanList();
        } else if (gameType == 4) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getLoLPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getLoLPhoneHeroBeanList();
        } else if (gameType == 6) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getRKPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getRKPhoneHeroBeanList();
        } else if (gameType == 7) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getKGPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getKGPhoneHeroBeanList();
        } else if (gameType == 8) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getZGPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getZGPhoneHeroBeanList();
        } else if (gameType == 9) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getBGPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getBGPhoneHeroBeanList();
        } else if (gameType == 100) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getBLPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getBLPhoneHeroBeanList();
        } else if (gameType == 101) {
            mFetterListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getFKPhoneFetterBeanList();
            mHeroListRequest = (Observable<CallBackResponse<? extends Parcelable>>) (Observable<?>) mModel.getFKPhoneHeroBeanList();
        }
        if (mFetterListRequest != null && mHeroListRequest != null) {
            // concat subscribes to the hero request only after the fetter request completes, so
            // fetter data is handled first and getDataSuccess, fired on the hero response, comes
            // last. A retry resubscribes the whole concat, which fetches the fetter list again.
            // With no main-thread subscribeOn here, showLoading runs on the thread that calls this
            // method.
            Observable.concat(mFetterListRequest, mHeroListRequest)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .unsubscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                    .subscribe(new ErrorHandleSubscriber<CallBackResponse<? extends Parcelable>>(mErrorHandler) {
                        @Override
                        public void onNext(CallBackResponse<? extends Parcelable> dotaJavaBeanDotaCallBackResponse) {
                            if (!dotaJavaBeanDotaCallBackResponse.isSuccess()) {
                                return;
                            }
                            List<? extends Parcelable> dotaList = dotaJavaBeanDotaCallBackResponse.getResults();
                            if (dotaList == null || dotaList.size() <= 0) {
                                return;
                            }
                            // The type of the first item decides where the whole list goes: a
                            // DotaFetterBean list goes to FetterSP and a DotaHeroBean list to
                            // HeroSP, both under a key derived from gameType. Any other type is
                            // ignored, and so are empty or unsuccessful responses.
                            Parcelable bean = dotaList.get(0);
                            if (bean instanceof DotaFetterBean) {
                                Gson gsonFetter = new Gson();
                                // The whole list is stored as one JSON array string.
                                String gsons = gsonFetter.toJson(dotaList);
                                LogUtils.warnInfo(TAG, gsons);
                                FetterSP.putString(mApplication, FetterSP.getFetterSPType(gameType), gsons);
                            } else if (bean instanceof DotaHeroBean) {
                                for (int i = 0; i < dotaList.size(); i++) {
                                    LogUtils.warnInfo(TAG, dotaList.get(i).toString());
                                }

                                Gson gsonFetter = new Gson();
                                String gsons = gsonFetter.toJson(dotaList);
                                LogUtils.warnInfo(TAG, gsons);
                                HeroSP.putString(mApplication, HeroSP.getHeroSPType(gameType), gsons);
                                // Only the hero branch notifies the view. By then the fetter
                                // response, which comes first in the concat, has already been
                                // stored or skipped.
                                mRootView.getDataSuccess();
                            }
                        }
                    });
        }
    }

    /**
     * 开始请求,根据展示给用户的页面样式进行对应的展示
     *
     * @param isRefresh true 刷新数据    false  加载更多数据
     */
    private void startRefresh(boolean isRefresh) {
        // true shows the loading dialog, and false shows the load-more state. endRefresh must get
        // the same flag to clear the matching indicator.
        if (isRefresh) {
            //展示dialog
            mRootView.showLoading();
        } else {
            //展示加载更多的状态
            mRootView.startLoad();
        }
    }

    /**
     * 结束请求,根据展示给用户的页面样式进行对应的展示
     *
     * @param isRefresh true 刷新数据    false  加载更多数据
     */
    private void endRefresh(boolean isRefresh) {
        // Mirrors startRefresh: the same isRefresh value chooses which indicator to clear.
        if (isRefresh) {
            //隐藏dialog
            mRootView.hideLoading();
        } else {
            //隐藏加载更多的状态
            mRootView.endLoad();
        }
    }

}
