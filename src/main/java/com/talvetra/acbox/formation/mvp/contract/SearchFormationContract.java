/*
 * Declares the MVP contract for formation search. The Model runs keyword searches returning
 * FormationBeanN and sends likes. The View receives the matching FormationBean rows, a load-more
 * switch and an empty-state flag.
 */
package com.talvetra.acbox.formation.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.FormationBeanN;

import io.reactivex.Observable;

import java.util.List;

public interface SearchFormationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void searchSuccess(List<FormationBean> rows);

        void setLoadMore(boolean b);

        void showEmpty(boolean b);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The two overloads differ in filtering and argument order: this one takes a status array
         * before the paging values, while the other takes a sort int after them.
         */
        Observable<FormationBeanN> searchFormation(Integer type, String key, int[] status, int currentPage, int limitPage);

        Observable<FormationBeanN> searchFormation(Integer type, String key, int currentPage, int limitPage, int sort);

        Observable<CallBackResponse> likeFormation(Integer formationId, Integer type);
    }
}
