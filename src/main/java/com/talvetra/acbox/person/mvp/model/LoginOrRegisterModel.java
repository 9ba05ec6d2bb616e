/*
 * Backs the login-or-register activity with two network calls through PersonService. wxLogin sends
 * a code together with device details and returns a UserBean response. getSmsCode requests a code
 * for a phone number. Both return the service Observable without transforming it, and onDestroy
 * releases the injected Gson and Application.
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
import com.talvetra.acbox.person.mvp.contract.LoginOrRegisterContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginOrRegisterModel extends BaseModel implements LoginOrRegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginOrRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse<UserBean>> wxLogin(String code, String imei, String os, String version, String equipmentBrand) {
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .wxLogin(code, imei, os, version, equipmentBrand);
    }

    @Override
    public Observable<CallBackResponse> getSmsCode(String mobilePhone) {
        // The service method is named getSmsCdoe, and this call has to keep that exact name to
        // match PersonService.
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .getSmsCdoe(mobilePhone);
    }
}
