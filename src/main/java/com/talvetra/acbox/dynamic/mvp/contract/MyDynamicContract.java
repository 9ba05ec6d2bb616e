/*
 * Declares the current user's own dynamic list. The Model pages through a person's dynamics by
 * type, removes several by id and sends likes. The View gets paging info, load-more signals and
 * delete success.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;

import io.reactivex.Observable;

import java.util.List;

public interface MyDynamicContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
      interface View extends IView {
          void pageInformation(CallBackResponse.Page dynamicList);

          Context getContext();

          void startLoadMore();

          void endLoadMore();

          void deleteDynamicSuccess();
      }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
      Observable<CallBackResponse<DynamicBean>> getPersonDynamicList(int type, long userId, int pageSize, int pageNum);
      /**
       * Sends all the ids in a single call, along with the userId.
       */
      Observable<CallBackResponse> removeDynamic(List<Integer> ids,Long userId);
      Observable<CallBackResponse> likeDynamic(int id, Integer userId);
  }
}
