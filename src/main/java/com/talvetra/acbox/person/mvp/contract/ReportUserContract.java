/*
 * MVP contract for reporting a user. The model uploads sender and receiver ids, a source number
 * and the message text, and the view is told when the report succeeds.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

public interface ReportUserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();

        void reporySuccess();
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<PersonHomeBean>> uploadReport(Long senderId, Long receiverId, int source, String msg);
    }
}
