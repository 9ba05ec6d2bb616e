/*
 * Declares the view callbacks and model requests for a report detail screen. The model returns
 * RxJava observables for several things: the report, a paged comment list, likes on the report and
 * on a comment, comment posting, and eleven pairs of fetter and hero lists. The view gets each
 * result through a matching success callback, plus page metadata and start and end load signals.
 */
package com.talvetra.acbox.checker.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessDetaiSupports;
import com.talvetra.acbox.commonres.bean.ChessDetailBean;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.PropBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ChessDetailContract {

    interface View extends IView {
        void getDataSuccess();

        /**
         * Delivers the three parts of a loaded report in one call: the recommended formations, a
         * supports object and a prop list.
         */
        void getChessDetailsSuccess(List<RecommendFormationBean> listFormations, ChessDetaiSupports supports, List<PropBean> mPropList);

        void getCommentListSuccess(List<CommentBean> commentList);

        Activity getActivity();

        void chessLikeSuccess();

        void likeCommentSuccess();

        void pageInformation(CallBackResponse.Page page);

        void startLoad();

        void endLoad();

        void sendCommitSuccess();

    }

    interface Model extends IModel {

        /**
         * Unlike the other requests, this one yields the detail bean itself rather than a
         * CallBackResponse wrapper. userId is boxed, so the signature allows null.
         */
        Observable<ChessDetailBean> getChessDetails(int reportId, int reportType, Integer userId);

        /**
         * Takes six values in the order parentId, pageNum, reportId, pageSize, commentType,
         * reportType. parentId and reportId are boxed, so the signature admits null for them.
         */
        Observable<CallBackResponse<CommentBean>> getChessDetailCommentList(Integer parentId, int pageNum, Integer reportId, int pageSize, int commentType, int reportType);

        /**
         * Returns an untyped CallBackResponse, so callers get the envelope but no typed payload.
         * sendComment and likeComment do the same.
         */
        Observable<CallBackResponse> likeChess(int reportId, int reportType, Integer userId);

        Observable<CallBackResponse> sendComment(Map<String, Object> map);

        Observable<CallBackResponse> likeComment(Integer commentId, Integer userId);

        /**
         * Eleven fetter and hero list pairs follow, one pair per variant. None takes a parameter,
         * so the variant is fixed by which method is called.
         */
        Observable<CallBackResponse<DotaFetterBean>> getSwimFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getSwimHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getVPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getVPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getRedTidesPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getRedTidesPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getLoLPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getLoLPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getRKPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getRKPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getKGPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getKGPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getZGPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getZGPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getBGPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getBGPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getBLPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getBLPhoneHeroBeanList();

        Observable<CallBackResponse<DotaFetterBean>>  getFKPhoneFetterBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getFKPhoneHeroBeanList();

    }
}
