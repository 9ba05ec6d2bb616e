/*
 * MVP contract for the paged list of followed people. Its model extends PersonHomeContract.Model,
 * so it carries requestPersonHomeInfo and doFollowRequest along with its own list request. The
 * view receives the page and the follow result.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

import java.util.List;

public interface PersonFollowListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();
        void getFollowPersonListSuccess(List<FollowPersonBean> followList, CallBackResponse.Page page);
        void doFollowSuccess(PersonHomeBean followResult);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends PersonHomeContract.Model {
        Observable<CallBackResponse<FollowPersonBean>> getFollowPersonList(Integer userId, int pageNum, int follow);
    }
}
