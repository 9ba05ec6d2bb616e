/*
 * Drives the formation detail screen: each public method except requestHeroAndFetterList starts
 * one request through the contract's Model. The network call runs on an io thread, and the
 * response reaches the contract's View on the main thread. The only state kept between calls is
 * dataList. It grows page by page, is handed to the view whole each time, and is emptied when a
 * pull-to-refresh page arrives. requestHeroAndFetterList fetches two lists in a fixed order and
 * passes them as JSON to FetterSP and HeroSP, keyed by the chosen game. The user id for every
 * request comes from a UserInfoManageUtil built in the constructor, while the @Inject fields are
 * set only after the constructor returns.
 */
package com.talvetra.acbox.formation.mvp.presenter;

import android.app.Application;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.FormationDetailBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.ScoreBean;
import com.talvetra.acbox.commonres.game.FetterSP;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.formation.R;
import com.talvetra.acbox.formation.mvp.contract.FormationDetailContract;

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
 * Presenter for the formation detail screen. Every request is bound to the view's lifecycle, and a
 * failed subscription is retried up to 3 times, 2 seconds apart, before mErrorHandler sees the
 * error, except a comment post or comment like, which is not repeated. Only successful responses
 * reach the view unless a method says otherwise.
 */
@ActivityScope
public class FormationDetailPresenter extends BasePresenter<FormationDetailContract.Model, FormationDetailContract.View> {
    /**
     * Set by field injection after construction, so it is still null inside the constructor;
     * onDestroy clears it again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    /**
     * Supplies the current user id; some Model calls take getLongUserId and others getUserId,
     * matching each method's parameter type.
     */
    private final UserInfoManageUtil mUtil;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Comments gathered across pages for the current listing; the same list object is passed to
     * the view on every successful page.
     */
    private List<CommentBean> dataList = new ArrayList<>();

    @Inject
    public FormationDetailPresenter(FormationDetailContract.Model model, FormationDetailContract.View rootView) {
        super(model, rootView);
        // Must follow super because it reads mRootView, which the base constructor assigns; none
        // of the injected fields are usable here yet.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    /**
     * Calls the Model's placeWards with the formation id and the user id; a non-success response
     * shows the server's message instead of the success callback.
     */
    public void placeWards(Long formationId) {
        // The first subscribeOn puts the request on an io thread; the later
        // subscribeOn(mainThread) governs the doOnSubscribe above it, so subscription hooks would
        // run on the main thread where view calls are allowed.
        mModel.placeWards(formationId, mUtil.getLongUserId()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            mRootView.placeWardsSuccess();
                        } else {
                            mRootView.showMessage(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Passes the user id, the constant 1 and the formation id to the Model's share; the view is
     * never told the outcome.
     */
    public void share(Long formationId) {
        mModel.share(mUtil.getLongUserId(), 1, formationId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    // Overriding onError without calling super keeps failures that survive the
                    // retries from reaching mErrorHandler.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(CallBackResponse response) {
                    }
                });
    }

    /**
     * Loads the formation as a FormationBean; a non-success response is dropped with no message to
     * the user.
     */
    public void getDetail(Long formationId) {

        mModel.getFormationDetail(mUtil.getLongUserId(), formationId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<FormationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<FormationBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getFormationDetailSuccess(response.getResult());
                        }
                    }
                });
    }

    /**
     * Same flow as getDetail but against getFormationDetailN, which yields a FormationDetailBean
     * that is logged before the view receives it.
     */
    public void getDetailN(Long formationId) {

        mModel.getFormationDetailN(mUtil.getLongUserId(), formationId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<FormationDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<FormationDetailBean> response) {
                        if (response.isSuccess()) {
                            LogUtils.warnInfo("getFormationDetailN",response.getResult().toString());
                            mRootView.getFormationDetailSuccessN(response.getResult());
                        }
                    }
                });
    }

    /**
     * Fetches one page of comments with the given paging, sort and filter values; pullToRefresh
     * chooses both the loading indicator pair and whether earlier pages are discarded.
     */
    public void getCommentList(int pageIndex, int pageSize, int sortType, int filterType, final boolean pullToRefresh) {
        // startRefresh runs at subscription and endRefresh in doFinally, which fires on
        // completion, error or disposal, so the indicator opened here is closed by its matching
        // call.
        mModel.getFormationCommentList(mUtil.getUserId(),pageIndex, pageSize, sortType, filterType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> startRefresh(pullToRefresh))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> endRefresh(pullToRefresh))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<CommentBean>>(mErrorHandler) {

                    @Override
                    public void onNext(CallBackResponse<CommentBean> listCallBackResponse) {
                        if (listCallBackResponse.isSuccess()) {
                            // Example: a refresh returning 10 comments leaves 10 items; a
                            // following load-more page of 10 makes 20, and the view gets the same
                            // list object both times.
                            if (pullToRefresh) {
                                dataList.clear();
                            }
                           // Paging info goes to the view before the new items are appended, so it
                           // is current when getCommentListSuccess arrives.
                           mRootView.pageInformation(listCallBackResponse.getPage());
                            dataList.addAll(listCallBackResponse.getResults());
                            mRootView.getCommentListSuccess(dataList);
                        }
                    }
                });
    }

    /**
     * Builds the request body as a raw map, adding optional keys only when they apply: no userId
     * when the id is null, and no toCommentId for a top-level comment.
     */
    public void commitComment(Integer squadId,Integer commentId, String commentContent, List<String> imageUrls, int score) {
        Map map = new HashMap();
        if (mUtil.getUserId() != null) {
            map.put("userId", mUtil.getUserId());
        }
        // Example: score 4 adds star=4 and later triggers refreshScore, while score 0 or below
        // adds no star key and skips refreshScore.
        if(score>0)
            map.put("star", score);
        map.put("squadId", squadId);
        if (commentId != null) {
            map.put("toCommentId", commentId);
        }
        map.put("commentContent", commentContent);
        // imageUrls is stored as given, so a null or empty list is sent unchanged.
        map.put("commentImageList", imageUrls);
        mModel.sendComment(map)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) below it; the
                    // hideLoading in doFinally also runs when the request fails.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<ScoreBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<ScoreBean> listCallBackResponse) {
                        if (listCallBackResponse.isSuccess()) {
                            mRootView.sendCommitSuccess();
                            // The score argument, not the response, decides whether the returned
                            // ScoreBean is shown.
                            if (score > 0) {
                                mRootView.refreshScore(listCallBackResponse.getResult());
                            }

                        }
                    }
                });
    }

    /**
     * Likes the comment with the given id as the current user; only success reaches the view.
     */
    public void likeComment(int id) {
        mModel.likeComment(mUtil.getUserId(), id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse listCallBackResponse) {
                        if (listCallBackResponse.isSuccess()) {
                            mRootView.likeSuccess();
                        }
                    }
                });
    }

    /**
     * flag is forwarded unchanged to the Model; on success the view receives the returned
     * PersonHomeBean.
     */
    public void doFollowRequest(int flag, Long authorId) {
        mModel.doFollowRequest(flag, authorId, mUtil.getUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<PersonHomeBean>>(mErrorHandler) {

                    @Override
                    public void onNext(CallBackResponse<PersonHomeBean> callBackResponse) {
                        if (callBackResponse.isSuccess()) {
                            mRootView.doFollowSuccess(callBackResponse.getResult());
                        }
                    }
                });
    }

    /**
     * Same pattern as likeComment but retried on failure, and it reports formationLikeSuccess.
     */
    public void likeFormation(int fid) {
        mModel.likeFormation(mUtil.getUserId(), fid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {

                    @Override
                    public void onNext(CallBackResponse listCallBackResponse) {
                        if (listCallBackResponse.isSuccess()) {
                            mRootView.formationLikeSuccess();
                        }
                    }
                });
    }

    /**
     * Picks a pair of Model sources by chooseGame; any value outside the listed ones leaves both
     * null, so the method returns with no request and no view callback.
     */
    public void requestHeroAndFetterList(final int chooseGame) {
        // Fetter and hero lists for the chosen game; both are cached locally
        Observable fetterOb = null;
        Observable heroOb = null;
        if (chooseGame == 2) {
            fetterOb = mModel.getPhoneFetterBeanList();
            heroOb = mModel.getPhoneHeroBeanList();
        } else if (chooseGame == 1) {
            fetterOb = mModel.getSwimFetterBeanList();
            heroOb = mModel.getSwimHeroBeanList();
        } else if (chooseGame == 3) {
            fetterOb = mModel.getVPhoneFetterBeanList();
            heroOb = mModel.getVPhoneHeroBeanList();
        } else if (chooseGame == 5) {
            fetterOb = mModel.getRedTidesPhoneFetterBeanList();
            heroOb = mModel.getRedTidesPhoneHeroBeanList();
        } else if (chooseGame == 4) {
            fetterOb = mModel.getLoLPhoneFetterBeanList();
            heroOb = mModel.getLoLPhoneHeroBeanList();
        }else if (chooseGame == 6) {
            fetterOb = mModel.getRKPhoneFetterBeanList();
            heroOb = mModel.getRKPhoneHeroBeanList();
        }else if (chooseGame == 7) {
            fetterOb = mModel.getKGPhoneFetterBeanList();
            heroOb = mModel.getKGPhoneHeroBeanList();
        }else if (chooseGame == 8) {
            fetterOb = mModel.getZGPhoneFetterBeanList();
            heroOb = mModel.getZGPhoneHeroBeanList();
        }else if (chooseGame == 9) {
            fetterOb = mModel.getBGPhoneFetterBeanList();
            heroOb = mModel.getBGPhoneHeroBeanList();
        }else if (chooseGame == 100) {
            fetterOb = mModel.getBLPhoneFetterBeanList();
            heroOb = mModel.getBLPhoneHeroBeanList();
        }else if (chooseGame == 101) {
            fetterOb = mModel.getFKPhoneFetterBeanList();
            heroOb = mModel.getFKPhoneHeroBeanList();
        }
        if (fetterOb == null || heroOb == null) {
            return;
        }
        // concat subscribes to the hero source only after the fetter source completes, so the
        // fetter list is stored first; retryWhen wraps both sources, so a retry starts again from
        // the fetter source.
        Observable.concat(fetterOb, heroOb)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<? extends Parcelable>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<? extends Parcelable> callBackResponse) {
                        if (callBackResponse.isSuccess()) {
                            // Each emission is classified by the type of its first element; a null
                            // or empty list has no type to check and is skipped, so nothing is
                            // stored for it.
                            List<? extends Parcelable> resultList = callBackResponse.getResults();
                            if (resultList != null && resultList.size() > 0) {
                                Parcelable parcelable = resultList.get(0);
                                if (parcelable instanceof DotaFetterBean) {
                                    Gson gson = new Gson();
                                    String json = gson.toJson(resultList);
                                    LogUtils.warnInfo(TAG, json);
                                    // The key comes from getFetterSPType(chooseGame), so each game
                                    // keeps its own stored fetter list.
                                    FetterSP.putString(mApplication, FetterSP.getFetterSPType(chooseGame), json);
                                } else if (parcelable instanceof DotaHeroBean) {
                                    for (int i = 0; i < resultList.size(); i++) {
                                        LogUtils.warnInfo(TAG, resultList.get(i).toString());
                                    }
                                    Gson gson = new Gson();
                                    String json = gson.toJson(resultList);
                                    LogUtils.warnInfo(TAG, json);
                                    HeroSP.putString(mApplication, HeroSP.getHeroSPType(chooseGame), json);
                                    // Only the hero branch notifies the view; given concat's
                                    // order, the fetter response has already been handled by then,
                                    // even if it was unsuccessful or empty.
                                    mRootView.getDataSuccess();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Pull-to-refresh uses showLoading and load-more uses startLoad; endRefresh makes the same
     * choice, so each opening call is paired with its closing call.
     */
    private void startRefresh(final boolean pullToRefresh) {
        if (pullToRefresh) {
            mRootView.showLoading();
        } else {
            mRootView.startLoad();
        }
    }

    private void endRefresh(final boolean pullToRefresh) {
        if (pullToRefresh) {
            mRootView.hideLoading();
        } else {
            mRootView.endLoad();
        }
    }

    /**
     * Runs the base teardown first, then drops the injected references and the comment list, so
     * none of them may be used after this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        dataList = null;
    }

    /**
     * The int id is widened to long for the Model; a non-success response shows the fixed
     * public_hascollect string rather than the server's message.
     */
    public void collectInformation(int informationId) {
        mModel.collectInformation(mUtil.getUserId(), (long) informationId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {

                    @Override
                    public void onNext(CallBackResponse listCallBackResponse) {
                        if (listCallBackResponse.isSuccess()) {
                            mRootView.collectInformationSuccess();
                        } else {
                            ArmsUtils.makeText(mRootView.getActivity(), ArmsUtils.getString(mRootView.getActivity(), R.string.public_hascollect));
                        }
                    }
                });
    }
}
