/*
 * Declares a publishing screen. The model loads the available topics and submits content either as
 * a parameter map or as separate typed fields. The view is told when topics arrive and when a
 * release succeeds.
 */
package com.talvetra.acbox.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ReleaseInformationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        void releaseSuccess();

        void getTopicsSuccess(final List<TopicBean> topicBeans);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * Returns TopicResponseBean directly rather than a CallBackResponse wrapper.
         */
        Observable<TopicResponseBean> requestTopics();


        /**
         * 发布文字工作内容
         */
        Observable<CallBackResponse> release(Map<String, Object> params);

        /**
         * Carries a submission as typed arguments, with image URLs as one String and topicId as a
         * primitive int that cannot be null.
         */
        Observable<CallBackResponse> releaseDynamic(int type, String contents, String title, int topicId, String imageUrls, String videoLongUrl);
    }
}
