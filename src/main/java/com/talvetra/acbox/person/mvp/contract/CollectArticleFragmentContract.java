/*
 * MVP contract for a paged list of collected articles. The model fetches one page and inherits
 * deleteCollect from MyCollectContract.Model. The view receives the list with its page info, the
 * delete success and an empty state.
 */
package com.talvetra.acbox.person.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.person.mvp.model.entity.CollectBean;

import io.reactivex.Observable;

import java.util.List;

public interface CollectArticleFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息. 继承IView
    interface View extends IView {
        Activity getActivity();
        void requestCollectListSuccess(List<CollectBean> collectList, CallBackResponse.Page page);
        void deleteCollectSuccess();
        void setEmpty(boolean isRefresh);
    }
    //使用IModel层定义请求,也可以继承别人的Model
    interface Model extends MyCollectContract.Model {
        Observable<CallBackResponse<CollectBean>> requestCollectList(int pageNum, Long userId, int type, int selectStatus, int scope);
    }
}
