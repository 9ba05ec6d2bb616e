/*
 * Pairs a view that shows a banner and a recommendation block with a model whose one request
 * returns combined home data as an RxJava Observable. The view setters take BannerBean and
 * HomeRecommendBean, while the model returns a single HomeCallBackResponse of HomeBean.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeCallBackResponse;
import com.talvetra.acbox.home.mvp.model.entity.HomeRecommendBean;

import io.reactivex.Observable;

public interface HeadLineContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        
        Context getContext();

        void setBannerData(BannerBean bannerData);

        void setRecommendData(HomeRecommendBean homeRecommendList);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * searchType is a boxed Integer, so the type admits null, unlike a primitive int. What
         * null means is decided by the implementation.
         */
        Observable<HomeCallBackResponse<HomeBean>> getHomeData(Integer searchType, int[] ids);
    }
}
