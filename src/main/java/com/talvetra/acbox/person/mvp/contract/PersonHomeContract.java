/*
 * MVP contract for a person's home page. The model loads the home info, with a flag for showing
 * loading, and sends follow requests that carry a status. The view shows the info, the follow
 * result and a title label icon.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

public interface PersonHomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();
        void setTitleLabelIco(String ornamentIcon);
        void getHomeInfoSuccess(PersonHomeBean personHomeBean);
        void doFollowSuccess(PersonHomeBean followResult);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<PersonHomeBean>> requestPersonHomeInfo(boolean showLoading, Long userId, Integer userId1);

        Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(int status, Long followerId, Integer followeeId);
    }
}
