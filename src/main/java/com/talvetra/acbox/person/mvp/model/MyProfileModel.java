/*
 * Builds the profile-update request. changeUserInfo copies only the values the caller supplied
 * into a map and hands it to PersonService.changeUserInfo, returning that Observable unchanged.
 * Gson and Application are set by field injection after the repository-manager constructor runs.
 */
package com.talvetra.acbox.person.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.app.service.PersonService;
import com.talvetra.acbox.person.mvp.contract.MyProfileContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyProfileModel extends BaseModel implements MyProfileContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyProfileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CallBackResponse> changeUserInfo(String nickname, String userHeadPortrait, int userId, String code) {
        // A null nickname or portrait is left out, but an empty string is still sent. The invite
        // code is left out when it is null or empty, and userId is always present. Example: (null,
        // "a.png", 7, "") gives {userHeadPortrait=a.png, userId=7}.
        Map<String, Object> map = new HashMap<>();
        if (nickname != null) {
            map.put("nickname", nickname);
        }
        if (userHeadPortrait != null) {
            map.put("userHeadPortrait", userHeadPortrait);
        }
        if (!TextUtils.isEmpty(code)) {
            map.put("inviteCode", code);
        }
        // The int is boxed to an Integer, so this key never holds null.
        map.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(PersonService.class).changeUserInfo(map);
    }


}
