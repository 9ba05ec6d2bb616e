/*
 * Declares the contract for a topic-picking screen. The model loads all topics and the followed
 * ids, and it follows topics either one at a time with a flag or as a batch of ids. The view
 * receives the lists, per-item follow results with their position, and a load error.
 */
package com.talvetra.acbox.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicAllBean;

import io.reactivex.Observable;

import java.util.List;

public interface SelectTopicContract {
    interface Model extends IModel {
        Observable<CallBackResponse<TopicAllBean>> requestAllTopic();

        /**
         * Single-topic form, where followFlag selects follow or unfollow; the overload below sends
         * many ids at once.
         */
        Observable<CallBackResponse> followTopic(Long tokenId, int topicId,
                int followFlag);

        Observable<CallBackResponse<Integer>> requestFollowTopic(Long tokenId);

        Observable<CallBackResponse> followTopic(Long tokenId,
                int[] ids);
    }

    interface View extends IView {
        void requestAllTopicSuccess(List<TopicAllBean> topicAllBeanList);

        void followTopicSuccess();

        /**
         * The position tells the view which list row to update after a follow change.
         */
        void followSuccess(boolean isFollowFlag, int postion);

        void requestFollowTopicSuccess(List<Integer> followedTopic);

        void requestAllTopicError();
    }
}
