/*
 * Declares a release exchange. The model posts user id, text, an image JSON string, nickname and
 * comment type, and the view exposes its Activity and gets a plain success callback.
 */
package com.talvetra.acbox.checker.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

public interface ReleaseTeamContract {

    interface View extends IView {
        Activity getActivity();
        void releasTeamSuccess();
    }

    interface Model extends IModel {
        Observable<CallBackResponse<String>> releaseTeam(Integer userId, String detailContent, String imageJSonStr,String nickName,int commentType);
    }
}
