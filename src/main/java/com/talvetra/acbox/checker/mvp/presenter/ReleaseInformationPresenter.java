/*
 * Sends a request to publish a team built from a ReleaseInformationBean and passes a number from
 * the reply to the view. releaseTeam copies eight bean values into a map under fixed keys and
 * hands it to the model. The request runs on the io scheduler, and its answer is delivered on the
 * main thread, tied to the view's lifecycle. Because onDestroy clears the injected fields,
 * releaseTeam relies on being called before it.
 */
package com.talvetra.acbox.checker.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.checker.mvp.contract.ReleaseInformationContract;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ReleaseInformationBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Publishes a formation post: the bean's fields go into the JSON body (the three camps as nested
 * objects) and the server answers with the new squad's id.
 */
@ActivityScope
public class ReleaseInformationPresenter extends BasePresenter<ReleaseInformationContract.Model, ReleaseInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ReleaseInformationPresenter(ReleaseInformationContract.Model model, ReleaseInformationContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void releaseTeam(ReleaseInformationBean bean) {
        // Values go in exactly as the getters return them; a HashMap keeps null values, so an
        // absent bean value still appears as a key mapped to null.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", bean.getUserId());
        params.put("gameType", bean.getGameType());
        params.put("squadName", bean.getSquadName());
        params.put("squadDescribe", bean.getSquadDescribe());
        params.put("visible", bean.getVisible());
        params.put("first", bean.getFirst());
        params.put("second", bean.getSecond());
        params.put("third", bean.getThird());
        // Failed requests go to the ErrorHandleSubscriber built with mErrorHandler, not to the
        // view.
        mModel.releaseTeam(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse response) {
                        // Both checks guard the cast. A failed reply, or a result that is not a
                        // Number such as a string, ends here with no view call. intValue drops any
                        // fraction, so a result of 42.0 becomes 42.
                        if (response.isSuccess() && response.getResult() instanceof Number) {
                            mRootView.releasTeamSuccess(((Number) response.getResult()).intValue());
                        }
                    }
                });
    }
}
