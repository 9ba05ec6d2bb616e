/*
 * Declares the video detail screen. The Model fetches the dynamic and its paged comments and sends
 * likes, comments and follow requests. The View gets the detail, comment pages with a has-next
 * flag, and signals for success and for finishing a load.
 */
package com.talvetra.acbox.dynamic.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DynamicVideoDetailContract {

  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
      void getDynamicDetailSuccess(DynamicBean data);

      /**
       * isHasNext tells the view whether another comment page can be requested, in place of a
       * separate Page object.
       */
      void getCommentListSuccess(List<CommentBean> dynamicCommentBeanList, boolean isHasNext);

      void commentSuccess();

      void doFollowSuccess();

      Activity getActivity();

      void finishLoad();
  }

  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
      Observable<CallBackResponse<CommentBean>> getDynamicCommentList(Integer userId, int sort, int pageSize, int pageNum, int id);

      Observable<CallBackResponse> likeDynamic(int id, Integer userId);

      Observable<CallBackResponse> commentDynamic(Map<String, Object> commentDynamicParame);

      Observable<CallBackResponse> likeOfDynamicComment(int currentDynamicCommentLikeId, Integer userId);

      Observable<CallBackResponse<DynamicBean>> getDynamicDetail(Long id, Long userId);

      /**
       * Returns the followed person's PersonHomeBean wrapped in CallBackResponse, with isFollow
       * passed as an Integer.
       */
      Observable<CallBackResponse<PersonHomeBean>> doFollowRequest(Long s, Integer isFollow);
  }
}
