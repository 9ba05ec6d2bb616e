/*
 * Declares a wish gift detail screen. The model fetches the gift, its paged comments, task
 * progress and winners. It also sends replies, likes, ticket use, image uploads, inspiration text
 * and wishes, each as an Observable. The view receives comments with a total, winners together
 * with gift info, progress with a count, and success and paging callbacks.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.home.mvp.model.entity.WishCommentBean;
import com.talvetra.acbox.home.mvp.model.entity.WishResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface WishGiftDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        Activity getActivity();

        /**
         * The total comes as a separate int alongside the list.
         */
        void getCommentListSuccess(List<CommentBean> list, int total);

        void getWinnersSuccess(List<UserBean> winners, WishGiftBean giftInfo);

        void sendCommentSuccess();

        void refreshTaskProgress(WishGiftBean giftBean, long num);

        void finishLoadMore();

        void makeWishSuccess();

        void setLoadMore(boolean noMoreData);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * The response type is WishCommentBean, while getCommentListSuccess takes a list of
         * CommentBean.
         */
        Observable<CallBackResponse<WishCommentBean>> getWishComments(int status, final Long giftId, int page, int limit);

        Observable<CallBackResponse> replyOrComment(int flag, Long commentId, String content, List<String> images, int anon);

        /**
         * Id types vary across this model: likeComment takes an Integer and a primitive int,
         * getGiftDetail takes an Integer, and most other requests take a Long giftId.
         */
        Observable<CallBackResponse> likeComment(Integer id, int giftId);

        Observable<CallBackResponse> useTicket(Integer id, Long userId);

        Observable<CallBackResponse> uploadImg(Long giftId, Long userId, String imageUrl);

        Observable<CallBackResponse> setWishInspire(Long giftId, Long userId, String content);

        Observable<CallBackResponse<WishGiftBean>> getTaskProgress(Long giftId, Long userId);

        /**
         * As in IGKbetContract, getWinners returns WishResultBean without a CallBackResponse
         * wrapper.
         */
        Observable<WishResultBean> getWinners(Long giftId, Long userId);

        Observable<CallBackResponse<WishGiftBean>> getGiftDetail(Integer giftId, Long userId);

        /**
         * This makeWish takes an extra int scope, unlike the two-argument makeWish in
         * WishingWellContract.
         */
        Observable<CallBackResponse> makeWish(Long giftId, Long userId, int scope);
    }
}
