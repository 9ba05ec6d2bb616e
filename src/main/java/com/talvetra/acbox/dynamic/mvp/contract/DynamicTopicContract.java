/*
 * Declares a topic-filtered dynamic list. The Model requests one page by user, sort, topicType and
 * paging, and the View receives the items with their Page data.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.DynamicBean;

import io.reactivex.Observable;

import java.util.List;

public interface DynamicTopicContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      Activity getActivity();

      void getDynamicListSuccess(List<DynamicBean> data, CallBackResponse.Page dynamicPage);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      /**
       * The boxed userId allows a null user.
       */
      Observable<CallBackResponse<DynamicBean>> requestDynamicList(Integer userId, int sort, int topicType, int pageSize, int pageNum);
  }
}
