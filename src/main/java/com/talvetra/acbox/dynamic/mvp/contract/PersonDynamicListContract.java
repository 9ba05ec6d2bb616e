/*
 * Declares a person's dynamic list. The Model pages through dynamics by type and userId, removes a
 * list of them and likes one. The View gets paging info, load-more signals and a delete notice.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;

import io.reactivex.Observable;

import java.util.List;

public interface PersonDynamicListContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void startLoadMore();

      void endLoadMore();

      Activity getActivity();

      void pageInformation(CallBackResponse.Page dynamicList);

      void deleteDynamicSuccess();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      /**
       * userId is a primitive long here, so this call cannot pass a null user.
       */
      Observable<CallBackResponse<DynamicBean>> getPersonDynamicList(int type,long userId,int pageSize,int pageNum);

      Observable<CallBackResponse> removeDynamic(List<Integer> list, Long userId);

      Observable<CallBackResponse> likeDynamic(int id, Integer userId);
  }
}
