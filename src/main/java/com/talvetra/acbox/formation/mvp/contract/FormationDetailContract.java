/*
 * Declares the MVP contract for a single formation's detail screen. The Model loads the formation
 * in two shapes, its paged comments and the hero and fetter lists, and handles likes, collecting,
 * sharing, commenting, following and placeWards, each as an RxJava Observable of CallBackResponse.
 * The View gets one callback per finished action, plus pageInformation, startLoad and endLoad for
 * paging. The arguments of refreshScore and doFollowSuccess match the payloads of sendComment and
 * doFollowRequest.
 */
package com.talvetra.acbox.formation.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.FormationDetailBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.ScoreBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface FormationDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        /**
         * 获取阵容详情
         */
        void getFormationDetailSuccess(FormationBean formationDetail);
        /**
         * Counterpart of getFormationDetailSuccess for the FormationDetailBean payload that
         * getFormationDetailN returns.
         */
        void getFormationDetailSuccessN(FormationDetailBean detailBean);

        void getCommentListSuccess(List<CommentBean> comments);

        void getDataSuccess();

        void sendCommitSuccess();

        void likeSuccess();

        void collectInformationSuccess();

        void pageInformation(CallBackResponse.Page rspPage);

        void endLoad();

        void startLoad();

        void formationLikeSuccess();

        void refreshScore(ScoreBean score);

        /**
         * 关注好友
         *  @param personHome
         */
        void doFollowSuccess(PersonHomeBean personHome);

        void placeWardsSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Ids are Long here, while getFormationCommentList, likeFormation and likeComment take
         * Integer ids, so callers holding a Long must narrow it.
         */
        Observable<CallBackResponse<FormationBean>> getFormationDetail(Long formationId, Long userId);

        Observable<CallBackResponse<FormationDetailBean>> getFormationDetailN(Long formationId, Long userId);

        /**
         * Pages through comments with currentPage and limitPage; the meaning of the sort int is
         * left to the implementation.
         */
        Observable<CallBackResponse<CommentBean>> getFormationCommentList(Integer formationId, Integer userId,
                                                                          int currentPage, int limitPage,
                                                                          int sort);

        /**
         * The hero list calls from here through getRKPhoneHeroBeanList take no arguments and
         * differ only in which list they fetch; each has a matching fetter call below.
         */
        Observable<CallBackResponse<DotaHeroBean>> getSwimHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getLoLPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getKGPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getRedTidesPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getBLPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getBGPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getVPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getFKPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getZGPhoneHeroBeanList();

        Observable<CallBackResponse<DotaHeroBean>> getRKPhoneHeroBeanList();

        /**
         * Fetter list calls mirror the hero calls above one for one, in the same order, and also
         * take no arguments.
         */
        Observable<CallBackResponse<DotaFetterBean>> getSwimFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getLoLPhoneFetterBeanList();
        Observable<CallBackResponse<DotaFetterBean>> getKGPhoneFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getRedTidesPhoneFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getBLPhoneFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getBGPhoneFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getVPhoneFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getFKPhoneFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getZGPhoneFetterBeanList();

        Observable<CallBackResponse<DotaFetterBean>> getRKPhoneFetterBeanList();

        Observable<CallBackResponse> likeFormation(Integer formationId, int type);

        /**
         * Takes type first and then the id, the reverse of the order used by likeFormation and
         * share.
         */
        Observable<CallBackResponse> collectInformation(Integer type, Long formationId);

        Observable<CallBackResponse> likeComment(Integer commentId, Integer type);

        Observable<CallBackResponse> share(Long id, int type, Long currentUserId);

        /**
         * Takes the comment fields as an untyped map, so its keys must match what the service
         * expects; the ScoreBean in the response is what View.refreshScore accepts.
         */
        Observable<CallBackResponse<ScoreBean>> sendComment(Map<String, Object> info);

        /**
         * The user ids mix Long and Integer; the PersonHomeBean in the response is the type
         * View.doFollowSuccess accepts.
         */
        Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(int followStatus, Long followUserId, Integer currentUserId);

        Observable<CallBackResponse> placeWards(Long userId, Long metaDataId);
    }
}
