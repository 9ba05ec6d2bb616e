/*
 * Declares the two sides of topic picking: the Model yields a TopicResponseBean stream, and the
 * View takes the resulting list of TopicBean.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseTopicContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      /**
       * Receives the topics once a request has succeeded.
       */
      void getTopicsSuccess(List<TopicBean> beans);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      Observable<TopicResponseBean> getTopics();
  }
}
