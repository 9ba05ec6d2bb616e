package com.talvetra.acbox.home.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Declares a tab fragment that shows both an information feed and recommended formations. The view
 * gets page metadata, list refresh, load-more start and end, and formation results. The model
 * overloads each request by id shape, a single boxed id, an int array or a page number, and
 * returns an Observable of CallBackResponse.
 */
public interface HomeTabFragmentContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Context getContext();

        void pageInfo(CallBackResponse.Page page);

        void refreshInformationList(List<InformationBean> list);

        void startLoadMore();

        void endLoadMore();

        /**
         * Unlike the HomeContract version, this callback has no refresh flag.
         */
        void queryFormationsSuccess(List<RecommendFormationBean> formationBeans);
    }

    //使用IModel层定义请求接口,具体实现会在Presenter中调用
    interface Model extends IModel {
        /**
         * The two getInformationList overloads differ only in the last parameter, a boxed Integer
         * or an int array. A null literal there does not compile without a cast, since neither
         * type is more specific.
         */
        Observable<CallBackResponse<InformationBean>> getInformationList(int page, int limit, int status, Integer tastId);

        Observable<CallBackResponse<InformationBean>> getInformationList(int page, int limit, int status, int[] entityIds);

        Observable<CallBackResponse<InformationBean>> getRecommendList(int page, int limit, int[] entityId);

        /**
         * An int argument picks the paged getRecommendFormationList overload, and an int array
         * picks this id-keyed one.
         */
        Observable<CallBackResponse<RecommendFormationBean>> getRecommendFormationList(int[] entityId);

        Observable<CallBackResponse<RecommendFormationBean>> getRecommendFormationList(int page);
    }
}
