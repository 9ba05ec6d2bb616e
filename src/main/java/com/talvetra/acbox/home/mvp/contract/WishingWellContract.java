/*
 * Declares a wishing-well home screen. The model loads a paged wish list as a
 * WishCallBackResponse, sends an inspire request that returns an AdsNumBean, and makes a wish. The
 * view receives the list, load-more state, calorie and lucky values, the AdsNumBean, and a
 * wish-success callback.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.home.mvp.model.entity.WishCallBackResponse;

import io.reactivex.Observable;

import java.util.List;

public interface WishingWellContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void getWishListSuccess(List<WishGiftBean> list);

        void hasLoadMore(boolean noMoreData);

        /**
         * calorie is a long and lucky an int, passed together in one call.
         */
        void refreshCalorie(long calorie, int lucky);

        void showAdsSuccess(AdsNumBean adsNum);

        void makeWishSuccess();
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * Returns WishCallBackResponse directly rather than a CallBackResponse, and pages with
         * page and limitNum.
         */
        Observable<WishCallBackResponse> getWishHome(Long userId, int page, int limitNum);

        /**
         * type is a free String, and the response's AdsNumBean matches the parameter type of
         * showAdsSuccess.
         */
        Observable<CallBackResponse<AdsNumBean>> setInspire(Long userId, String type);

        Observable<CallBackResponse> makeWish(Long giftId, Long userId);
    }
}
