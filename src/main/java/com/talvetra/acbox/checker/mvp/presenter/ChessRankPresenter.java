/*
 * Loads one page of a hero's rank list for a game and hands the results, with their page info, to
 * the view. The request runs on io, is retried on error, delivers on the main thread, and is bound
 * to the view lifecycle. Errors go to the injected RxErrorHandler, and only successful responses
 * reach the view. Nothing is kept between pages.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.checker.mvp.contract.ChessRankContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessRankBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChessRankPresenter extends BasePresenter<ChessRankContract.Model, ChessRankContract.View> {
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

    @Inject
    public ChessRankPresenter(ChessRankContract.Model model, ChessRankContract.View rootView) {
        // Only stores model and view; the injected fields arrive after this returns.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, and then the injected references are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void getChessRankList(int heroId, int game_id, int pageNo) {
        // The empty doOnSubscribe shows nothing. doFinally hides the loading on success, error or
        // disposal, and retryWhen resubscribes to the model's request on error before giving up.
        mModel.getChessRankList(heroId, game_id, pageNo).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))  //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())  //隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<ChessRankBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<ChessRankBean> callBackResponse) {
                        // An unsuccessful response returns with no view callback, though doFinally
                        // still calls hideLoading.
                        if (!callBackResponse.isSuccess()) {
                            return;
                        }
                        List<ChessRankBean> dataList = callBackResponse.getResults();
                        CallBackResponse.Page page = callBackResponse.getPage();
                        // Results and page go to the view as received, with no null checks.
                        mRootView.getChessRankListSuccess(dataList, page);
                    }
                });
    }
}
