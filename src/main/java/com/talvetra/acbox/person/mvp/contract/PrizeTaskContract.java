/*
 * MVP contract for the prize task screen. The model loads a user's task list, posts an inspire
 * status that returns an ads count, and signs the user in. The view gets one success callback for
 * each. getTaskList returns TaskBean directly rather than inside CallBackResponse.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.SignInBean;
import com.talvetra.acbox.commonres.bean.TaskBean;

import io.reactivex.Observable;

public interface PrizeTaskContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();

        void getTaskListSuccess(TaskBean task);
        void showAdsSuccess(AdsNumBean adsNum);
        void signInSuccess();
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<TaskBean> getTaskList(Long userId);
        Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String inspiteStatus);
        Observable<CallBackResponse<SignInBean>> signIn(Long userId);
    }
}
