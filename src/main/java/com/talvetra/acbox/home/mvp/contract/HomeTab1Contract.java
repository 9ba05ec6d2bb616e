/*
 * Declares a tab's paged information list. The view has the shared list callbacks for page
 * metadata, the refreshed list, and load-more start and end. The model offers a page filtered by
 * status and a recommendation page keyed by one boxed entity id.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeTab1Contract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getContext();

        void pageInfo(CallBackResponse.Page page);

        void refreshInformationList(List<InformationBean> list);

        void startLoadMore();

        void endLoadMore();
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * tastId is a boxed Integer, so the type admits null. Both requests page with a primitive
         * page and limit.
         */
        Observable<CallBackResponse<InformationBean>> getInformationList(int page, int limit, int status, Integer tastId);

        Observable<CallBackResponse<InformationBean>> getRecommendList(int page, int limit, Integer entityId);
    }
}
