/*
 * Declares a tab of dynamics. Its Model offers several requestDynamicList overloads that differ in
 * whether a userId and a topicType filter are passed, and all of them return a page of
 * DynamicBean. Its View receives the items together with their Page.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DynamicTabContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
      interface View extends IView {

          Context getFragmentContext();

          /**
           * Gets the items and their paging data in one call, unlike contracts that split them
           * into pageInformation.
           */
          void getDynamicListSuccess(List<DynamicBean> data, CallBackResponse.Page dynamicPage);
      }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
      interface Model extends IModel {
      Observable<CallBackResponse> likeDynamic(int id, Integer userId);

      //获取动态列表带userId,根据topicIds去筛选动态
      Observable<CallBackResponse<DynamicBean>> requestDynamicList(int sort, int topicType, int pageSize, int pageNum, int[] topicIds, int userId);

      //获取动态列表带userId,根据topicIds去筛选动态,不筛选类型
      Observable<CallBackResponse<DynamicBean>> requestDynamicList(int sort, int pageSize, int pageNum, int[] topicIds, int userId);

      //获取动态列表不带userId,根据topicIds去筛选动态
      Observable<CallBackResponse<DynamicBean>> requestDynamicList(int sort, int topicType, int pageSize, int pageNum, int[] topicIds);

      //获取动态列表不带userId,根据topicIds去筛选动态,不筛选类型
      Observable<CallBackResponse<DynamicBean>> requestDynamicList(int sort, int pageSize, int pageNum, int[] topicIds);

      /**
       * Takes the query as a ready map plus a separate userId, so the caller chooses the keys.
       */
      Observable<CallBackResponse<DynamicBean>> requestDynamicList(Map<String,Object> parame, int userId);
  }
}
