/*
 * Declares a search screen. The model runs a paged keyword search filtered either by a status or
 * by an id array, and the view receives results, toggles an empty state and sets load-more.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchInFormationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        Activity getActivity();

        void searchSuccess(List<InformationBean> list);

        void showEmpty(boolean show);

        void setLoadMore(boolean noMoreData);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * The overloads differ only in the second argument, an int status or an int array of ids.
         * A null literal there resolves to the array version, since int cannot hold null.
         */
        Observable<CallBackResponse<InformationBean>> searchInFormation(String keyWord, int status, int page, int limit);

        Observable<CallBackResponse<InformationBean>> searchInFormation(String keyWord, int[] ids, int page, int limit);
    }
}
