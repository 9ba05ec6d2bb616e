/*
 * Declares a user's paged gift list. The model requests a page of WishGiftBean, and the view gets
 * the list plus separate boolean switches for an empty state and for load-more.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.WishGiftBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyGiftContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        Activity getActivity();

        void getGiftListSuccess(List<WishGiftBean> list);

        void setEmptyView(boolean show);

        void hasLoadMore(boolean noMoreData);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * userId is a boxed Long, while page and limit are primitive ints.
         */
        Observable<CallBackResponse<WishGiftBean>> getGiftList(Long userId, int page, int limit);
    }
}
