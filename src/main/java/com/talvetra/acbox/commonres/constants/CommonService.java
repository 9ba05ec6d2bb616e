/*
 * Retrofit service for sharing, file download, formation likes and follow or unfollow. Each call
 * returns an RxJava Observable, so no request is sent until the Observable is subscribed. The POST
 * calls send their arguments as form-encoded fields under the given field names.
 */
package com.talvetra.acbox.commonres.constants;

import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonService {


  @POST("/api/share/create")
  @FormUrlEncoded
  Observable<CallBackResponse> share(@Field("currentLoginUserId") Long userId, @Field("shareType") int type
      , @Field("entityId") Long entityId );

  /**
   * Ends with an empty userId= query parameter, so the id has to be appended to make a complete
   * link.
   */
  String INVITE_URL="http://app.example/html/share/invite.html?userId=";

  @GET
  @Streaming
  Observable<ResponseBody> downLoadFile(@Url String fileUrl);

  @POST("/api/squad/squad-support")
  @FormUrlEncoded
  Observable< CallBackResponse> likeOfFormation(@Field("userId") Integer userId, @Field("squadId")
      Integer squadId);


  @POST("/api/attention/add")
  @FormUrlEncoded
  Observable<CallBackResponse<PersonHomeBean>> addFollow(@Field("toUserId") Long toUserId,
      @Field("currentLoginUserId") Integer currentLoginUserId);



  @POST("/api/attention/cancel")
  @FormUrlEncoded
  Observable<CallBackResponse<PersonHomeBean>> cancelFollow(@Field("toUserId") Long toUserId,
      @Field("currentLoginUserId") Integer currentLoginUserId);
}
