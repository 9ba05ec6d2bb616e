/*
 * Declares a paged personal information list. The model requests a page by page and limit only,
 * and the view gets each page's items and a load-more finish call with a boolean.
 */
package com.talvetra.acbox.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyInformationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        void onQueryListSuccess(List<InformationBean> list);

        void loadMoreFinish(boolean noMoreData);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * No user argument is passed, so which user's items come back is decided inside the model
         * implementation.
         */
        Observable<CallBackResponse<InformationBean>> requestPersonInfoList(int page, int limit);
    }
}
