/*
 * Describes a discussion page built from fetched information items. The model fetches the list,
 * then offers helpers that take a list as an argument and return a hot item or the
 * recommendations, plus argument-free answers for the chosen comment and whether the content is
 * video. The view receives each piece through its own setter, along with a danmu comment list and
 * a send-success callback.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface HomeDiscussContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        Activity getActivity();

        void setHotData(InformationBean informationBean, boolean isVideo);

        void setChoiceComment(InformationBean.ChoiceCommentBean choiceCommentBean);

        void setDanMuListData(List<HomeCommentBean> listData);

        void setRecommendList(List<InformationBean> recommendList, boolean hasData);

        void sendDanMuSuccess();
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        Observable<CallBackResponse<InformationBean>> getHomeDiscussData();

        /**
         * isVideo and getChoiceComment take no arguments, so they answer from state held by the
         * model implementation rather than from their inputs.
         */
        boolean isVideo();

        InformationBean getHotInformation(List<InformationBean> list);

        InformationBean.ChoiceCommentBean getChoiceComment();

        List<InformationBean> getRecommendList(List<InformationBean> list);

        Observable<CallBackResponse<HomeCommentBean>> getDanMuList(Long userId, Long id);

        /**
         * sendDanMu takes an untyped parameter map and returns a raw CallBackResponse, so the
         * compiler checks neither the map's keys nor a payload type.
         */
        Observable<CallBackResponse> sendDanMu(Map<String, Object> params);

        /**
         * Pages with page and limit, unlike the one-shot getHomeDiscussData.
         */
        Observable<CallBackResponse<InformationBean>> getMoreRecommendData(int page, int limit);
    }

}
