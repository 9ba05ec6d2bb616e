/*
 * Declares a list screen whose single view callback delivers items together with their page info,
 * and whose model makes one paged request for information items.
 */
package com.talvetra.acbox.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;

import io.reactivex.Observable;

import java.util.List;

public interface InformationListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        void getInformationListSuccess(List<InformationBean> list, CallBackResponse.Page pageInfo);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * All four parameters are primitive ints, so none can be null. flag and id are sent with
         * page and limit.
         */
        Observable<CallBackResponse<InformationBean>> requestInformationList(int flag, int page, int limit, int id);
    }
}
