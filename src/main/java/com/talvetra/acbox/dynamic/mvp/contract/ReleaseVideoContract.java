/*
 * Declares publishing a video: the Model loads topics and posts the video as a parameter map, and
 * the View gets the topics and the outcome of publishing.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.TopicBean;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ReleaseVideoContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {

      Activity getActivity();

      void getTopicsSuccess(List<TopicBean> list);

      /**
       * Reports both outcomes through one method, with a message alongside the success flag.
       */
      void releaseFinish(boolean success, String msg);
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      Observable<TopicResponseBean> requestTopics();

      Observable<CallBackResponse> releaseVideo(Map<String, Object> params);
  }
}
