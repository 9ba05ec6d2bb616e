/*
 * Declares the view and model sides of the main home screen, which combines a paged information
 * feed, recommended formations, a banner and a recommendation block. The view gets page metadata,
 * list refreshes, formation results and a start and end pair around load-more. The model returns
 * every request as an RxJava Observable of a response wrapper, leaving subscription and threading
 * to the caller.
 */
package com.talvetra.acbox.home.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.BannerBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeCallBackResponse;
import com.talvetra.acbox.home.mvp.model.entity.HomeRecommendBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getContext();

        void pageInfo(CallBackResponse.Page page);

        void refreshInformationList(List<InformationBean> list);

        /**
         * The isRefresh flag lets one callback serve both a refresh and a later page, so the
         * receiver can tell the two apart.
         */
        void queryFormationsSuccess(List<RecommendFormationBean> formationBeans, boolean isRefresh);
        /**
         * Declared as a pair with endLoadMore, bracketing a load-more request.
         */
        void startLoadMore();

        void endLoadMore();

        void setBannerData(BannerBean bannerData);

        void setRecommendData(HomeRecommendBean homeRecommendList);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * Two overloads share this name, one taking an int array of entity ids and the other a
         * page number, so an int argument such as 2 resolves to the paged version.
         */
        Observable<CallBackResponse<RecommendFormationBean>> getRecommendFormationList(int[] entityId);

        Observable<CallBackResponse<RecommendFormationBean>> getRecommendFormationList(int page);

        Observable<CallBackResponse<InformationBean>> getInformationList(int page, int limit, int status, Integer tastId);

        Observable<CallBackResponse<InformationBean>> getRecommendList(int page, int limit, int[] entityId);

        Observable<HomeCallBackResponse<HomeBean>> getHomeData(Integer searchType, int[] entityIds);

        /**
         * This overload takes one boxed contentId instead of an id array, so calling
         * getRecommendList with a null literal as the third argument is ambiguous and needs a
         * cast.
         */
        Observable<CallBackResponse<InformationBean>> getRecommendList(int page, int limit, Integer contentId);
    }
}
