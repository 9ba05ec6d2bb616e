/*
 * Declares the dynamic list fragment. The Model fetches a page of dynamics by sort and topicType,
 * sends likes and loads topics. The View gets topics, paging info, and signals for the start and
 * end of loading more.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface DynamicFragmentContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      Activity getActivity();

      void startLoadMore();

      void endLoadMore();

      void getTopicsSuccess(List<TopicBean> list);

      void pageInformation(CallBackResponse.Page dynamicList);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      /**
       * userId is an Integer so a caller without a user can pass null, and DynamicFragmentModel
       * then leaves it out of the request.
       */
      Observable<CallBackResponse<DynamicBean>> getDynamicList(Integer userId, int sort, int topicType, int pageSize, int pageNum);

      Observable<CallBackResponse> likeDynamic(int id, Integer userId);

      Observable<TopicResponseBean> getTopicList();
  }
}
