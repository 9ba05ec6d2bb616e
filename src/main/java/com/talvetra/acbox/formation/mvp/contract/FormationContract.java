/*
 * Declares the MVP contract for the formation list. The Model fetches paged formation lists and
 * sends likes as RxJava Observables. The View receives list rows with a CallBackResponse.Page,
 * paging state through startLoadMore and endLoadMore, and success signals for filtering and
 * liking.
 */
package com.talvetra.acbox.formation.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.FormationBeanN;
import com.talvetra.acbox.commonres.bean.WishGiftBean;

import io.reactivex.Observable;

import java.util.List;

public interface FormationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        /**
         * Receives the rows and the paging data of one response together, while pageInformation
         * takes the page object alone.
         */
        void getFormationListSuccess(List<FormationBean> newFormationList, CallBackResponse.Page repsponsePage);

        void getWishListSuccess(List<WishGiftBean> mWishList);

        void filterFormationSuccess();

        /**
         * Overloads the no-argument filterFormationSuccess, so an implementing view must supply
         * both.
         */
        void filterFormationSuccess(boolean newFormation);

        void formationLikeSuccess();

        void getFormationSuccess();

        void pageInformation(CallBackResponse.Page repsponsePage);

        void endLoadMore();

        void startLoadMore();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<FormationBeanN> getFormationList(Integer type, int currentPage, int limitPage, int sort, int status, List<Integer> heroTags);

        /**
         * Identical to the overload above except that status is an int array, so several status
         * values can be passed at once.
         */
        Observable<FormationBeanN> getFormationList(Integer type, int currentPage, int limitPage, int sort, int[] status, List<Integer> heroTags);

        Observable<CallBackResponse> likeFormation(Integer formationId, int type);
    }
}
