/*
 * MVP contract for code verification. The model resends the code to a phone, or checks the phone
 * and captcha to log in. The view receives the user once verification succeeds.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.UserBean;

import io.reactivex.Observable;

public interface VerificationCodeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();
        void OnVerifySuccess(UserBean user);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse> reSend(String phone);
        Observable<CallBackResponse<UserBean>> checkCodeLogin(String phone, String captcha);
    }
}
