/*
 * MVP contract for password login. The model sends phone and password, and the view receives the
 * logged-in user. LoginOrRegisterContract.View extends this view.
 */
package com.talvetra.acbox.person.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.UserBean;

import io.reactivex.Observable;

public interface PwdLoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        void loginSuccess(UserBean user);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<UserBean>> login(String phone, String password);
    }
}
