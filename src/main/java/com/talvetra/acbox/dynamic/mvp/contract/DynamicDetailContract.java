/*
 * Declares the screen that shows one dynamic. The Model exposes comment paging, likes, commenting
 * and fetching the detail, each as an Observable of CallBackResponse. The View receives the
 * detail, comment pages, paging info and load-more state changes.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DynamicBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DynamicDetailContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      /**
       * Takes the paging metadata of a response, kept separate from the items passed to
       * getCommentListSuccess.
       */
      void pageInformation(CallBackResponse.Page dynamicPage);

      Activity getActivity();

      void startLoadMore();

      void endLoadMore();

      void getDynamicDetailSuccess(DynamicBean data);

      void getCommentListSuccess(List<CommentBean> data);

      void commentSuccess();

      void clearEditContent();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      /**
       * userId is boxed so a call without a user can pass null, and the comment list is addressed
       * by pageSize and pageNum.
       */
      Observable<CallBackResponse<CommentBean>> getDynamicCommentList(Integer userId, int sort, int pageSize, int pageNum, int dynamicId);

      Observable<CallBackResponse> likeDynamic(int id, Integer userId);

      Observable<CallBackResponse> commentDynamic(Map<String, Object> commentDynamicParams);

      Observable<CallBackResponse> likeOfDynamicComment(int dynamicId, Integer userId);

      Observable<CallBackResponse<DynamicBean>> getDynamicDetail(Long id, Long userId);
  }
}
