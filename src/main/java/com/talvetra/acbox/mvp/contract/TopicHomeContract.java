/*
 * Declares the contract for a topic home screen that follows or unfollows a single topic and tells
 * the view the resulting state.
 */
package com.talvetra.acbox.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;

import io.reactivex.Observable;

public interface TopicHomeContract {
    interface Model extends IModel {
        Observable<CallBackResponse> followTopic(Long tokenId, int topicId,
                                                 int followFlag);
    }

    interface View extends IView {
        /**
         * The boolean reports the resulting follow state to the view.
         */
        void followSuccess(boolean isFollowFlag);

    }
}
