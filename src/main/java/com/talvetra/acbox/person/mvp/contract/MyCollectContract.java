/*
 * Shared base for the collection contracts. Its model declares one request, which deletes a list
 * of collected ids for a user, and its view adds nothing to IView.
 */
package com.talvetra.acbox.person.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

import java.util.List;

public interface MyCollectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {

    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse> deleteCollect(Long userId, List<Long> idList);
    }
}
