/*
 * MVP contract for the login-or-register screen. The model requests an SMS code, or calls wxLogin
 * with an open id, nickname, avatar URL, union id and referee id. The view inherits loginSuccess
 * from PwdLoginContract.View.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.UserBean;

import io.reactivex.Observable;

public interface LoginOrRegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends PwdLoginContract.View {
        Activity getActivity();
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse> getSmsCode(String phone);
        Observable<CallBackResponse<UserBean>> wxLogin(String openId, String nickName, String headImgUrl, String unionid, String refereeId);
    }
}
