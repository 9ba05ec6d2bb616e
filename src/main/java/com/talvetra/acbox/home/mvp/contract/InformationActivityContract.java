/*
 * Declares an information detail screen. The model fetches the detail and a paged comment list,
 * and sends collect, like, share and comment actions, each as an Observable. The view receives the
 * detail, comments with page info, and success callbacks. VideoDetailContract.Model extends this
 * Model, so a signature change here also changes that contract.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface InformationActivityContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void getInformationDetailContentSuccess(InformationDetailBean informationDetail);

        void getCommentListSuccess(List<HomeCommentBean> commentList, CallBackResponse.Page pageInfo);

        void collectInformationSuccess();

        void likeSuccess();

        void startLoad();

        void endLoad();

        void sendCommitSuccess();
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        Observable<CallBackResponse<InformationDetailBean>> getInFormationDetailContent(Long id, Long userId);

        /**
         * collectInformation takes an Integer id while the other requests use Long ids, so a
         * caller holding a Long id must convert it.
         */
        Observable<CallBackResponse> collectInformation(Integer id, Long userId);

        /**
         * Pages with page and limit, passing commentId and type alongside the item id. The view's
         * getCommentListSuccess takes the list together with CallBackResponse.Page.
         */
        Observable<CallBackResponse<HomeCommentBean>> getInformationCommentList(Long id, Long commentId, int page, int limit, int type);

        /**
         * likeComment and sendComment take untyped maps, so the compiler does not enforce their
         * keys. Like the other actions, they return a raw CallBackResponse.
         */
        Observable<CallBackResponse> likeComment(Map<String, Object> params);

        Observable<CallBackResponse> likeInFormation(Long id, Long userId);

        Observable<CallBackResponse> share(Long id, int shareLocation, Long userId);

        Observable<CallBackResponse> sendComment(Map<String, Object> params);
    }
}
