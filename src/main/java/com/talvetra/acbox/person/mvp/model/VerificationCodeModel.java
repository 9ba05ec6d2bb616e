/*
 * Model for the verification-code step. checkCodeLogin sends the mobile number and code to
 * PersonService.checkSmsCodeRegister, and reSend asks for a new code through getSmsCdoe. Both get
 * the service from the repository manager and return Observables without subscribing. The check
 * call is typed as CallBackResponse of UserBean, while reSend returns a raw CallBackResponse with
 * no payload type.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.VerificationCodeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VerificationCodeModel extends BaseModel implements VerificationCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VerificationCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both injected references after the base cleanup; later reads of these fields see
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<UserBean>> checkCodeLogin(String mobile, String code) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .checkSmsCodeRegister(mobile, code);
    }

    /**
     * The raw CallBackResponse carries no type argument, so callers get no typed payload from this
     * call.
     */
    @Override
    public Observable<CallBackResponse> reSend(String mobile) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .getSmsCdoe(mobile);
    }
}
