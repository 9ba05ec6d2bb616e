/*
 * Drives the main screen's network work. Each public method builds one RxJava request from the
 * injected model, retries it, delivers the result on the main thread and ties the subscription to
 * the view's lifecycle through RxLifecycleUtils. Results go to one of three places: back to the
 * view (update dialog, followed topics, data-loaded callbacks), into the SP helper classes as Gson
 * JSON keyed by game type, or out through EventBusManager as MessageEvent strings.
 * AppConfiguration.mGameType selects which game's chest, hero and fetter data are fetched. The
 * UserInfoManageUtil built in the constructor gates the user-specific calls, and onDestroy clears
 * the injected references and dismisses any sign-in dialog.
 */
package com.talvetra.acbox.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.AppVersionBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FletterListBean;
import com.talvetra.acbox.commonres.bean.HeroFetterBean;
import com.talvetra.acbox.commonres.bean.HeroFetterListBean;
import com.talvetra.acbox.commonres.bean.HeroListBean;
import com.talvetra.acbox.commonres.bean.SignInBean;
import com.talvetra.acbox.commonres.dialog.SignInDialog;
import com.talvetra.acbox.commonres.event.MessageEvent;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.FetterSP;
import com.talvetra.acbox.commonres.game.FetterUtils;
import com.talvetra.acbox.commonres.game.HeroUtils;
import com.talvetra.acbox.commonres.utils.AppSP;
import com.talvetra.acbox.commonres.utils.ChestSP;
import com.talvetra.acbox.commonres.utils.HeroSP;
import com.talvetra.acbox.commonres.utils.TopicSP;
import com.talvetra.acbox.commonres.utils.UserInfoManageUtil;
import com.talvetra.acbox.commonsdk.utils.SpUtil;
import com.talvetra.acbox.mvp.contract.MainActivityContract;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.AnalyticsConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.ResponseBody;

@ActivityScope
public class MainActivityPresenter extends BasePresenter<MainActivityContract.Model, MainActivityContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Reports whether a user is logged in and supplies the long user id for signIn, getToken and
     * the topic calls. It is created once, from the view's activity.
     */
    private UserInfoManageUtil mUtil;
    /**
     * Holds the dialog shown by the latest successful signIn so that onDestroy can dismiss it.
     * Each successful sign-in replaces it with a new instance.
     */
    private SignInDialog mSignInDialog;

    /**
     * Values accepted by requestHeroAndFetterListN. Each one chooses which herofetter event is
     * posted once the combined data has been stored.
     */
    public static final int TYPE_MAIN = 0;//主页
    public static final int TYPE_CHESS = 1;//棋盘
    public static final int TYPE_FORMATION = 2;//阵型

    @Inject
    public MainActivityPresenter(MainActivityContract.Model model, MainActivityContract.View rootView) {
        super(model, rootView);
        // Reads mRootView, which the super constructor has just received as rootView. Java always
        // runs super first, so this line cannot move above it.
        mUtil = new UserInfoManageUtil(mRootView.getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected objects and the user helper after the base teardown, so the presenter
        // holds none of them once the activity is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        mUtil = null;
        // Dismisses a sign-in dialog that may still be on screen, so no window outlives its
        // activity.
        if (null != mSignInDialog) {
            mSignInDialog.dismiss();
            mSignInDialog = null;
        }
    }

    /**
     * Downloads the file at url and passes the raw body, together with the same url, to the view's
     * saveApkFile. RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart, before
     * the error reaches mErrorHandler.
     */
    public void downLoadNewApk(final String url) {
        // The subscribeOn(io) nearest the source decides where the request runs. The later
        // subscribeOn(mainThread) only sets where doOnSubscribe runs, and observeOn(mainThread)
        // delivers onNext on the UI thread. Most methods below use the same chain shape.
        mModel.downLoadNewApk(url)
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(final ResponseBody body) {
                        // onNext runs on the main thread, so writing the body to disk is moved to
                        // a new thread. The body stream is consumed there, not inside the
                        // subscriber.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mRootView.saveApkFile(body, url);
                            }
                        }).start();

                    }
                });
    }


    /**
     * Asks the server for the newest version and shows the update dialog when an update applies,
     * with a download url chosen for this install's channel. A non-success response or a null
     * result shows nothing.
     */
    public void checkAppVersion() {
        mModel.checkAppVersion()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<AppVersionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<AppVersionBean> response) {
                        if (response.isSuccess()) {
                            AppVersionBean bean = response.getResult();
                            response.getResults();
                            // The version the user chose to skip, read from the app_version
                            // preferences. It is -1 when nothing has been skipped.
                            int ignoreVersionCode = (int) SpUtil.getInstance(mRootView.getActivity(), "app_version", 0).get("ignoreVersionCode", -1);
                            if (null != bean) {
                                // An update is offered only when the server serial is strictly
                                // greater than the local version and is not the one the user
                                // chose to skip. For example, 12 > 11 shows the dialog; 12 vs 12
                                // shows nothing.
                                if (bean.getSerial() > mModel.getLocalVersion() && bean.getSerial() != ignoreVersionCode) {
                                    // The channel lookup falls back in steps: first the Walle
                                    // channel written into the APK, then the analytics channel if
                                    // that is empty, then yingyongbao if the analytics value is
                                    // Unknown. For example, an empty Walle value plus an Unknown
                                    // analytics value gives yingyongbao, which getDownLoadUrl then
                                    // uses to pick the url.
                                    String channel = WalleChannelReader.getChannel(mRootView.getActivity());//获取渠道
                                    if (TextUtils.isEmpty(channel)) {
                                        channel = AnalyticsConfig.getChannel(mRootView.getActivity());
                                        if ("Unknown".equals(channel)) {
                                            channel = "yingyongbao";
                                        }
                                    }
                                    mRootView.showUpdateDialog(bean, mModel.getDownLoadUrl(response, channel));
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Signs in the logged-in user and shows a SignInDialog filled from the reply. When nobody is
     * logged in it returns at once and sends no request.
     */
    public void signIn() {
        if (!mUtil.isLogin()) return;
        mModel.signIn(mUtil.getLongUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<SignInBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<SignInBean> response) {
                        if (response.isSuccess()) {
                            SignInBean bean = response.getResult();
                            if (null != bean) {
                                // Only a value of 1 counts as an award already received; 0 or any
                                // other value gives false.
                                boolean receiveAward = bean.getHasReceivePacket() == 1 ? true : false;
                                mSignInDialog = new SignInDialog(mRootView.getActivity(), receiveAward);
                                // Stores the chest count and posts event_signin before the dialog
                                // appears. The dialog is filled after show(), so calorie, streak
                                // days, first calorie and lucky tickets are set while it is
                                // already visible.
                                AppSP.putInt(mRootView.getActivity(), "chest_count", 10);
                                EventBusManager.getInstance().post(new MessageEvent("event_signin"));
                                mSignInDialog.show();
                                mSignInDialog.setCalorie(bean.getAward());
                                mSignInDialog.setDays(bean.getLastForDays());
                                mSignInDialog.setFirstCalorie(bean.getCaloryNum());
                                mSignInDialog.setLuckyTicket(bean.getFortuneTickets());
                            }
                        } else {
                            // A reply that arrives but is not a success still posts event_signin.
                            // In that case no dialog is shown and no chest count is written.
                            EventBusManager.getInstance().post(new MessageEvent("event_signin"));
                        }
                    }
                });
    }


    /**
     * Fetches every chest for the current game type and caches the whole list as JSON in ChestSP,
     * under the key that ChestSP.getFetterSPType derives from that type.
     */
    public void getAllChest() {
        mModel.getAllChest(AppConfiguration.mGameType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<ChestBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<ChestBean> response) {
                        if (response.isSuccess()) {
                            List<ChestBean> data = response.getResults();
                            // Only the first entry is logged, as a sample. An empty list is still
                            // stored, as the JSON text [].
                            if (data.size() > 0) {
                                LogUtils.warnInfo("ChestBean", data.get(0).toString());
                            }
                            Gson gson = new Gson();
                            ChestSP.putString(mRootView.getActivity(), ChestSP.getFetterSPType(AppConfiguration.mGameType), gson.toJson(data));
                        }
                    }
                });
    }

    /**
     * Refreshes the token stored in the user_info preferences for the logged-in user. The stored
     * value is replaced only when the reply is a success.
     */
    public void getToken(final Context context) {
        SpUtil spUtil = SpUtil.getInstance(context, "user_info");
        String lastToken = (String) spUtil.get("token", "");
        if (!mUtil.isLogin()) return;
        mModel.getToken(mUtil.getLongUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<String>>(mErrorHandler) {
                    // The empty onError keeps failures away from mErrorHandler. A failed refresh
                    // leaves the old token in place and shows nothing.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(CallBackResponse<String> response) {
                        if (response.isSuccess()) {
                            spUtil.put("token", response.getResult());
                        }
                    }
                });
    }

    /**
     * Loads the ids of the topics the user follows and hands them to requestFollowTopicSuccess.
     */
    public void requestFollowTopic() {
        LogUtils.warnInfo(TAG, "requestFollowTopic");
        mModel.requestFollowTopic(mUtil.getLongUserId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<Integer>>(mErrorHandler) {
                    // Overriding onError keeps these failures from mErrorHandler; after the
                    // retries they are only written to the log.
                    @Override
                    public void onError(Throwable t) {
                        LogUtils.warnInfo(TAG, t.toString());
                    }

                    @Override
                    public void onNext(CallBackResponse<Integer> response) {
                        if (response.isSuccess()) {
                            LogUtils.warnInfo(TAG, "isSuccess");
                            List<Integer> data = response.getResults();
                            mRootView.requestFollowTopicSuccess(data);
                        }
                    }
                });
    }

    /**
     * Sends the chosen topic ids to the server. On success the same ids are saved locally and the
     * view is told through followTopicSuccess.
     */
    public void followTopic(final int[] topic) {
        mModel.followTopic(mUtil.getLongUserId(), topic)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    // Failures are dropped without notice, leaving the local list and the view
                    // unchanged.
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(CallBackResponse response) {
                        if (response.isSuccess()) {
                            // Boxes the int array into a list before serialising. For example, {3,
                            // 7} is stored as the JSON text [3,7] under topic_follow_list, and an
                            // empty array stores [].
                            List<Integer> followList = new ArrayList<>();
                            for (int i = 0; i < topic.length; i++) {
                                followList.add(topic[i]);
                            }
                            Gson gson = new Gson();
                            TopicSP.putString(mApplication, "topic_follow_list", gson.toJson(followList));
                            mRootView.followTopicSuccess();
                        }
                    }
                });
    }


    /**
     * Fetches the fetter and hero lists for the game selected by AppConfiguration.mGameType and
     * caches each as JSON in FetterSP or HeroSP. A loading indicator stays up for the whole run.
     */
    public void requestHeroAndFetterList() {
        Observable fetterObservable = null;
        Observable heroObservable = null;

        // Each game type from 1 to 7 maps to its own pair of model calls; only this pair changes
        // from game to game.
        if (AppConfiguration.mGameType == 2) {
            fetterObservable = mModel.getPhoneFetterBeanList();
            heroObservable = mModel.getPhoneHeroBeanList();
        } else if (AppConfiguration.mGameType == 1) {
            fetterObservable = mModel.getSwimFetterBeanList();
            heroObservable = mModel.getSwimHeroBeanList();
        } else if (AppConfiguration.mGameType == 3) {
            fetterObservable = mModel.getVPhoneFetterBeanList();
            heroObservable = mModel.getVPhoneHeroBeanList();
        } else if (AppConfiguration.mGameType == 5) {
            fetterObservable = mModel.getRedTidesPhoneFetterBeanList();
            heroObservable = mModel.getRedTidesPhoneHeroBeanList();
        } else if (AppConfiguration.mGameType == 4) {
            fetterObservable = mModel.getLoLPhoneFetterBeanList();
            heroObservable = mModel.getLoLPhoneHeroBeanList();
        } else if (AppConfiguration.mGameType == 6) {
            fetterObservable = mModel.getRKPhoneFetterBeanList();
            heroObservable = mModel.getRKPhoneHeroBeanList();
        } else if (AppConfiguration.mGameType == 7) {
            fetterObservable = mModel.getKGPhoneFetterBeanList();
            heroObservable = mModel.getKGPhoneHeroBeanList();
        }
        // concat subscribes to the hero request only after the fetter request completes, so fetter
        // data is stored first and the hero-driven getDataSuccess comes last. retryWhen sits after
        // concat, so a failure in either request restarts both from the fetter request.
        // hideLoading in doFinally runs on completion, on error or on disposal.
        Observable.concat(fetterObservable, heroObservable)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .unsubscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<? extends Parcelable>>(mErrorHandler) {
                    // Both responses arrive here. The class of the first element decides whether
                    // the list holds fetter or hero data, so a null or empty list cannot be
                    // classified and is skipped without storing anything.
                    @Override
                    public void onNext(CallBackResponse<? extends Parcelable> response) {
                        if (response.isSuccess()) {
                            List<? extends Parcelable> data = response.getResults();
                            if (data != null && data.size() > 0) {
                                Parcelable p = data.get(0);
                                if (p instanceof DotaFetterBean) {
                                    Gson gson = new Gson();
                                    String result = gson.toJson(data);
                                    LogUtils.warnInfo(TAG, result);
                                    // Fetter lists are only cached here. getDataSuccess waits for
                                    // the hero list that concat delivers next.
                                    FetterSP.putString(mApplication, FetterSP.getFetterSPType(AppConfiguration.mGameType), result);
                                } else if (p instanceof DotaHeroBean) {
                                    for (int i = 0; i < data.size(); i++) {
                                        LogUtils.warnInfo(TAG, data.get(i).toString());
                                    }
                                    Gson gson = new Gson();
                                    String result = gson.toJson(data);
                                    LogUtils.warnInfo(TAG, result);
                                    HeroSP.putString(mApplication, HeroSP.getHeroSPType(AppConfiguration.mGameType), result);
                                    mRootView.getDataSuccess();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches hero and fetter data for all games in one reply and saves each game's lists to
     * HeroSP and FetterSP, keyed by that game's type. It also fills the in-memory tables in
     * HeroUtils and FetterUtils, then posts the event that matches type. A type other than
     * TYPE_MAIN, TYPE_CHESS or TYPE_FORMATION still stores everything but posts no event.
     */
    public void requestHeroAndFetterListN(final int type) {
        mModel.requestHeroAndFletter()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HeroFetterBean>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(HeroFetterBean response) {
                        if (response.isSuccess()) {
                            HeroFetterListBean data = response.getResults();
                            List<HeroListBean> heroList = data.getHero();
                            // One entry per game. For example, an entry with game type 4 is
                            // written under HeroSP.getHeroSPType(4) and loaded into HeroUtils for
                            // game 4.
                            for (int i = 0; i < heroList.size(); i++) {
                                HeroListBean listBean = heroList.get(i);
                                int gameType = listBean.getGameType();
                                List<DotaHeroBean> heroInfo = listBean.getHeroInfo();
                                Gson gson = new Gson();
                                String result = gson.toJson(heroInfo);
                                LogUtils.warnInfo(TAG, result);
                                HeroSP.putString(mRootView.getActivity(), HeroSP.getHeroSPType(gameType), result);
                                HeroUtils.getAllHeroList(heroInfo, gameType);
                            }
                            List<FletterListBean> fetterList = data.getFetter();
                            // Each game's fetters go to the FetterSP cache, to HeroUtils and to
                            // both FetterUtils tables. All of these are keyed by the entry's own
                            // game type, not by AppConfiguration.mGameType.
                            for (int i = 0; i < fetterList.size(); i++) {
                                FletterListBean listBean = fetterList.get(i);
                                int gameType = listBean.getGameType();
                                List<DotaFetterBean> fletterInfo = listBean.getFetterInfo();
                                Gson gson = new Gson();
                                String result = gson.toJson(fletterInfo);
                                LogUtils.warnInfo(TAG, result);
                                FetterSP.putString(mRootView.getActivity(), FetterSP.getFetterSPType(gameType), result);
                                HeroUtils.getAllFetterList(fletterInfo, gameType);
                                FetterUtils.setAllGameFetter(gameType, fletterInfo);
                                FetterUtils.setAllFetter(gameType, fletterInfo);
                            }
                            // The event is posted only after every hero and fetter list has been
                            // stored and loaded.
                            if (type == TYPE_MAIN) {
                                EventBusManager.getInstance().post(new MessageEvent("event_get_herofetter_main"));
                            } else if (type == TYPE_CHESS) {
                                EventBusManager.getInstance().post(new MessageEvent("event_get_herofetter_chess"));
                            } else if (type == TYPE_FORMATION) {
                                EventBusManager.getInstance().post(new MessageEvent("event_get_herofetter_formation"));
                            }
                        }
                    }
                });
    }
}
