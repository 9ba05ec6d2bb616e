/*
 * MVP contract for a paged message list. The model fetches one page of messages for a user and
 * type. The view receives the list with its page info, or switches to an empty state.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.mvp.model.entity.MessageBean;

import io.reactivex.Observable;

import java.util.List;

public interface MessageCenterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();
        void getMessageListSuccess(List<MessageBean> messageList, CallBackResponse.Page page);
        void setEmpty(boolean hasShowEmptyBtn, boolean isSuccess);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<MessageBean>> getMessageList(Long userId, int pageNum, int type);
    }
}
