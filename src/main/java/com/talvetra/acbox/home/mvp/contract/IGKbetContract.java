/*
 * Declares a screen that lists winners and shows gift information. The model's one getWinners
 * request returns a WishResultBean directly rather than a CallBackResponse wrapper. The view
 * receives the winners and the gift info through separate callbacks.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.home.mvp.model.entity.WishResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface IGKbetContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        Activity getActivity();

        void getWinnersSuccess(List<UserBean> winners);

        void setGiftInfo(WishGiftBean giftInfo);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * Both ids are boxed Long, so the types admit null.
         */
        Observable<WishResultBean> getWinners(Long giftId, Long wishId);
    }
}
