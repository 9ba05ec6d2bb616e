/*
 * MVP contract for a paged calorie detail list. The model fetches one page, given by number and
 * size, for a user. The view receives the items with a flag telling whether they came from loading
 * more.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.mvp.model.entity.CaloryDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface PersonCalorieDetailListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();

        void queryCalorieDetailListSuccess(List<CaloryDetailBean> items, boolean isLoadMore);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<CaloryDetailBean>> getCalorieDetailList(long userId, int pageNo, int pageSize);
    }
}
