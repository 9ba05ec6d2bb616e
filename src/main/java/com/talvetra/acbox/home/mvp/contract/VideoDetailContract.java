/*
 * Declares a video detail screen whose model inherits every detail, comment, like, collect, share
 * and comment request from InformationActivityContract.Model and adds a follow request. The view
 * gets detail and comment callbacks plus finishLoad and followSuccess.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationDetailBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

import java.util.List;

public interface VideoDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void getVideoDetailSuccess(InformationDetailBean data);

        void getCommentListSuccess(List<HomeCommentBean> commentBeans, CallBackResponse.Page pageInfo);

        void collectInformationSuccess();

        void commentRequestSuccess();

        void finishLoad();

        void followSuccess();
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends InformationActivityContract.Model {

        /**
         * followId is an Integer while userId is a Long, and the response carries a PersonHomeBean
         * rather than a raw CallBackResponse.
         */
        Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(Long userId, Integer followId);
    }
}
