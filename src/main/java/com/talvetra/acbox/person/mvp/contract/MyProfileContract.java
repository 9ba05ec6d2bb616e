/*
 * MVP contract for editing a profile. The model sends icon, nickname, sex and signature in one
 * request, and the view is told when the save succeeds.
 */
package com.talvetra.acbox.person.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

public interface MyProfileContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        void saveSuccess();
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse> changeUserInfo(String ico, String nickName, int sex, String signature);
    }
}
