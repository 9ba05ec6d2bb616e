/*
 * MVP contract for a paged fans list with follow actions. The model fetches one page of a user's
 * fans with a follow flag, and sends follow requests between a follower and a followee. The view
 * gets the page and the follow result.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

import java.util.List;

public interface PersonFansListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();
        void getFansListSuccess(List<FollowPersonBean> fansList, CallBackResponse.Page page);
        void doFollowSuccess(PersonHomeBean followResult);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends IModel {
        Observable<CallBackResponse<FollowPersonBean>> requestFansList(Long userId, int pageNum, int follow);
        Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(int userId, Long followerId, Integer followeeId);
    }
}
