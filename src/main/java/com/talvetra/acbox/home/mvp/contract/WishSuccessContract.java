/*
 * Declares the screen that follows a wish. The model uploads an image, sets inspiration text and
 * reads back the uploaded image for a gift and user. The view gets success callbacks for the
 * upload and for lookADS, plus a setter for the stored gift.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.WishGiftBean;

import io.reactivex.Observable;

public interface WishSuccessContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        Activity getActivity();

        void uploadImageSuccess();

        void lookADSSuccess();

        void setUploadedImageView(WishGiftBean giftBean);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        Observable<CallBackResponse> uploadImg(Long giftId, Long userId, String imgUrl);

        Observable<CallBackResponse> setWishInspire(Long id, Long userId, String content);

        /**
         * Its WishGiftBean payload matches the parameter type of setUploadedImageView.
         */
        Observable<CallBackResponse<WishGiftBean>> getUploadImg(Long giftId, Long userId);
    }
}
