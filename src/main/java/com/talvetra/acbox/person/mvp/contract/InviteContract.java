/*
 * MVP contract for invite details. The model fetches them for one user id, and the view shows the
 * prize figures and the number of invited people.
 */
package com.talvetra.acbox.person.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InviteDetailBean;

import io.reactivex.Observable;

public interface InviteContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        void setInvitePrize(int prize, int takenPrizePerson);
        void setInvitePersonNum(int num);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<InviteDetailBean>> getInviteDetail(Integer userId);
    }
}
