/*
 * Model for password login: login passes the mobile number and password unchanged to
 * PersonService.pwdLogin, fetched from the repository manager, and returns the Observable without
 * subscribing. Its injected Gson and Application fields are cleared on destroy.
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
import com.talvetra.acbox.person.mvp.contract.PwdLoginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PwdLoginModel extends BaseModel implements PwdLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PwdLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both injected fields are nulled; nothing in this class reads them
     * afterwards, but other code that does would see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 密码登录
     */
    @Override
    public Observable<CallBackResponse<UserBean>> login(String mobile, String pwd) {
        // The service is fetched on each call; the request only runs when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(PersonService.class)
                .pwdLogin(mobile, pwd);
    }

}
