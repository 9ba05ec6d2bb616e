/*
 * Signs a user in through wxLogin: the access token, union id, open id, nickname and head image
 * URL go to the model, and the returned user goes to the view. The request runs on the io
 * scheduler with retries, shows loading on subscription and hides it when the stream ends, and is
 * disposed with the view's lifecycle. A failed response shows its message instead of completing
 * the login. The injected fields are filled after construction and cleared in onDestroy.
 */
package com.talvetra.acbox.person.mvp.presenter;

import android.app.Application;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.person.mvp.contract.LoginOrRegisterContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginOrRegisterPresenter extends BasePresenter<LoginOrRegisterContract.Model, LoginOrRegisterContract.View> {
    /**
     * mErrorHandler receives any error that remains after the retries.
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
    public LoginOrRegisterPresenter(LoginOrRegisterContract.Model model, LoginOrRegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * All five arguments are passed to the model unchanged.
     */
    public void wxLogin(String accessToken, String unionid, String openid, String nickName, String headImgUrl) {
        mModel.wxLogin(accessToken, unionid, openid, nickName, headImgUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CallBackResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(CallBackResponse<UserBean> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMessage());
                            return;
                        }
                        // The result is handed over without a null check, so a successful response
                        // with no result reaches the view as null.
                        mRootView.loginSuccess(response.getResult());
                    }
                });
    }

    /**
     * After this the injected fields are null, so wxLogin is not to be called again.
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
