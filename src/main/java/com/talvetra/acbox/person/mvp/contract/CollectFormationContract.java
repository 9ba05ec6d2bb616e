/*
 * MVP contract for a paged list of collected formations with like and delete actions. The model
 * adds its requests to the deleteCollect call inherited from MyCollectContract.Model. The view
 * gets a success callback for each action plus an empty-state hook.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FormationBean;

import io.reactivex.Observable;

import java.util.List;

public interface CollectFormationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();
        void getCollectFormationListSuccess(List<FormationBean> formationList, CallBackResponse.Page page);
        void likeFormationSuccess();
        void deleteCollectSuccess();
        void setEmpty(boolean isRefresh);
    }
    //使用IModel层定义请求,可以继承别
    interface Model extends MyCollectContract.Model{
        /**
         * There are two overloads, and the second one adds a scope argument.
         */
        Observable<CallBackResponse<FormationBean>> getCollectFormationList(int pageNum, Long userId, int type, int selectStatus);
        Observable<CallBackResponse<FormationBean>> getCollectFormationList(int pageNum, Long userId, int type, int selectStatus, int scope);
        Observable<CallBackResponse> likeFormation(Integer formationId, int type);
    }
}
