/*
 * Declares the MVP contract for expert rankings. The Model fetches paged rankings and sends follow
 * requests as Observables. The View receives the rows with their CallBackResponse.Page, the
 * PersonHomeBean of a follow, and an empty-state flag.
 */
package com.talvetra.acbox.formation.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ExpertRankBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

import java.util.List;

public interface RankExpertContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getContext();

        void getExpertRankListSuccess(List<ExpertRankBean> expertRankList, CallBackResponse.Page repsponsePage);

        void doFollowSuccess(PersonHomeBean personHome);

        void showEmpty(boolean b);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<CallBackResponse<ExpertRankBean>> getFansRankList(Long currentId, int currentPage, int limitPage);

        Observable<CallBackResponse<ExpertRankBean>> getKCALRankList(Long currentId, int currentPage, int limitPage);

        Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(int followStatus, Long followUserId, Integer currentUserId);

        /**
         * The two rank calls above differ only by method, but this one selects the ranking through
         * the queryType int and takes a userId.
         */
        Observable<CallBackResponse<ExpertRankBean>> getExpertRankList(Long userId, int queryType, int currentPage, int limitPage);
    }
}
