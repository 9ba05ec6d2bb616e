/*
 * Retrofit API for the home module: each method maps one server endpoint and returns an RxJava
 * Observable, so nothing is sent until a caller subscribes. Form methods send @Field values
 * URL-encoded, @Body methods send a RequestBody the caller builds, and GET methods use query
 * parameters. Several methods share a path and differ only in parameter types, so the argument
 * types pick the overload at compile time. Most replies come wrapped in CallBackResponse, and a
 * few use their own envelope types.
 */
package com.talvetra.acbox.home.app.service;

import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.HomeCommentBean;
import com.talvetra.acbox.commonres.bean.InformationBean;
import com.talvetra.acbox.commonres.bean.InformationDetailBean;
import com.talvetra.acbox.commonres.bean.RecommendFormationBean;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;
import com.talvetra.acbox.commonres.bean.WishGiftBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeBean;
import com.talvetra.acbox.home.mvp.model.entity.HomeCallBackResponse;
import com.talvetra.acbox.home.mvp.model.entity.WishCallBackResponse;
import com.talvetra.acbox.home.mvp.model.entity.WishCommentBean;
import com.talvetra.acbox.home.mvp.model.entity.WishResultBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths start with a slash, so Retrofit resolves them from the host root of the base URL and drops
 * any path part the base URL has.
 */
public interface HomeService {

    /**
     * Share link prefix that ends in an id query parameter; callers append the id value.
     */
    String MAKE_WISH_SHARE_URL = "http://share.example/html/vow/lottery.html?id=";

    @GET("/api/dynamic/topic")
    Observable<TopicResponseBean> getTopics();

    /**
     * An int[] boardType is sent as one boardType field per element, and a null userId is left out
     * of the form.
     */
    @FormUrlEncoded
    @POST("/api/homePage/get")
    Observable<HomeCallBackResponse<HomeBean>> getHomeData(@Field("userId") Integer userId, @Field("boardType") int[] boardType);

    /**
     * Three getInformationList overloads use this same path: with a category and an array board
     * type, with a single Integer board type, or with no category at all.
     */
    @FormUrlEncoded
    @POST("/api/message/list")
    Observable<CallBackResponse<InformationBean>> getInformationList(@Field("userId") Integer userId, @Field("categoryId") int categoryId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("boardType") int[] boardType);

    @FormUrlEncoded
    @POST("/api/message/list")
    Observable<CallBackResponse<InformationBean>> searchInFormation(@Field("userId") Integer userId, @Field("categoryId") Long categoryId, @Field("title") String keywords, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("boardType") int[] boardType);

    /**
     * A null Integer boardType is left out of the form, while the int parameters are always sent.
     */
    @FormUrlEncoded
    @POST("/api/message/list")
    Observable<CallBackResponse<InformationBean>> getInformationList(@Field("userId") Integer userId, @Field("categoryId") int categoryId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("boardType") Integer boardType);

    @FormUrlEncoded
    @POST("/api/message/list")
    Observable<CallBackResponse<InformationBean>> searchInFormation(@Field("userId") Integer userId, @Field("categoryId") Long categoryId, @Field("title") String keywords, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("boardType") Integer boardType);

    @FormUrlEncoded
    @POST("/api/message/list")
    Observable<CallBackResponse<InformationBean>> getInformationList(@Field("userId") Integer userId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("boardType") int[] boardType);

    /**
     * POST with no parameters, so the request body is empty.
     */
    @POST("/api/homePage/discussion/get")
    Observable<CallBackResponse<InformationBean>> getHomeDiscussData();

    @FormUrlEncoded
    @POST("/api/message/recommend/list")
    Observable<CallBackResponse<InformationBean>> getRecommendList(@Field("userId") Integer userId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("boardType") int[] boardType);

    @FormUrlEncoded
    @POST("/api/message/recommend/list")
    Observable<CallBackResponse<InformationBean>> getRecommendList(@Field("userId") Integer userId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("boardType") Integer boardType);

    @FormUrlEncoded
    @POST("/api/message/recommend/discussion/list")
    Observable<CallBackResponse<InformationBean>> getDiscussRecomendList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    @POST("/api/message/add")
    Observable<CallBackResponse> releaseInformation(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("/api/message/support/create")
    Observable<CallBackResponse> postLikeInformation(@Field("currentLoginUserId") Long currentLoginUserId, @Field("messageId") Long messageId);

    @FormUrlEncoded
    @POST("/api/message/detail")
    Observable<CallBackResponse<InformationDetailBean>> postGetInformationDetail(@Field("currentLoginUserId") Long currentLoginUserId, @Field("messageId") Long messageId);

    /**
     * pageSize comes before pageNum here, the reverse of getInformationList; both are int, so
     * swapped arguments still compile.
     */
    @FormUrlEncoded
    @POST("/api/messageComment/list")
    Observable<CallBackResponse<HomeCommentBean>> postGetInformationCommentList(@Field("currentLoginUserId") Long currentLoginUserId, @Field("messageId") Long messageId, @Field("sort") int sort, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("/api/messageComment/reply")
    Observable<CallBackResponse> postGetCommectOfOcmment(@Field("messageCommentId") Long messageCommentId, @Field("userId") Long userId);

    @FormUrlEncoded
    @POST("/api/messageComment/listAll")
    Observable<CallBackResponse<HomeCommentBean>> getDanMuList(@Field("messageId") Long messageId, @Field("currentLoginUserId") Long currentLoginUserId);

    @POST("/api/messageComment/create")
    Observable<CallBackResponse> sendComment(@Body RequestBody requestBody);

    /**
     * Two overloads: an int sends one gameType query value, and an int[] repeats gameType once per
     * element.
     */
    @GET("/api/squad/recommend")
    Observable<CallBackResponse<RecommendFormationBean>> queryRecommendFormationList(@Query("gameType") int gameType, @Query("dataNum") int dataNum);

    @GET("/api/squad/recommend")
    Observable<CallBackResponse<RecommendFormationBean>> queryRecommendFormationList(@Query("gameType") int[] gameType, @Query("dataNum") int dataNum);

    /**
     * Map entries are form-encoded by key; a null value in the map makes Retrofit throw when it
     * builds the request.
     */
    @FormUrlEncoded
    @POST("/api/messageComment/support/create")
    Observable<CallBackResponse> likeComment(@FieldMap Map<String,Object> params);

    /**
     * The Java parameter messageId is sent under the form name entityId.
     */
    @FormUrlEncoded
    @POST("/api/store/add")
    Observable<CallBackResponse> collectInformation(@Field("currentLoginUserId") Integer currentLoginUserId, @Field("storeCategoryId") int storeCategoryId, @Field("entityId") Long messageId);

    @FormUrlEncoded
    @POST("/api/calory/inspire")
    Observable<CallBackResponse<AdsNumBean>> setInspire(@Field("userId") Long userId, @Field("param") String param);

    @FormUrlEncoded
    @POST("/api/wish/inspire")
    Observable<CallBackResponse> setWishInspire(@Field("userId") Long userId, @Field("wishId") Long wishId, @Field("param") String param);

    @FormUrlEncoded
    @POST("/api/wish/uploadShare")
    Observable<CallBackResponse> uploadShareScreenshot(@Field("userId") Long userId, @Field("activityWishId") Long activityWishId, @Field("uploadPicUrl") String uploadPicUrl);

    @FormUrlEncoded
    @POST("/api/wish/getWishUploadShare")
    Observable<CallBackResponse<WishGiftBean>> getWishUploadUrl(@Field("userId") Long userId, @Field("activityWishId") Long activityWishId);

    @FormUrlEncoded
    @POST("/api/wish/activityWishComment/getList")
    Observable<CallBackResponse<WishCommentBean>> getWishComments(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("/api/dynamic/issue-dynamic")
    Observable<CallBackResponse> releaseDynamic(@FieldMap Map<String,Object> params);

    @FormUrlEncoded
    @POST("/api/wish/getGiftDetail")
    Observable<CallBackResponse<WishGiftBean>> getGiftDetail(@Field("userId") Integer userId, @Field("activityWishId") Long activityWishId);

    /**
     * Like the comment list, this takes pageSize before pageNum.
     */
    @FormUrlEncoded
    @POST("/api/wish/activity/gift/getGiftList")
    Observable<CallBackResponse<WishGiftBean>> getWishGifts(@Field("userId") Long userId, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("/api/wish/makeWish")
    Observable<CallBackResponse> makeWish(@Field("userId") Long userId, @Field("activityWishId") Long activityWishId, @Field("type") int type);

    /**
     * Returns WishResultBean directly rather than a CallBackResponse, so callers handle it as its
     * own type.
     */
    @FormUrlEncoded
    @POST("/api/wish/activity/getWishActivityResult")
    Observable<WishResultBean> getWinners(@Field("userId") Long userId, @Field("activityWishId") Long activityWishId);

    @FormUrlEncoded
    @POST("/api/wish/fortune/useFortuneTicket")
    Observable<CallBackResponse> useTicket(@Field("userId") Integer userId, @Field("activityWishId") Long activityWishId);

    /**
     * Also uses its own envelope type, WishCallBackResponse, instead of CallBackResponse.
     */
    @FormUrlEncoded
    @POST("/api/wish/activity/homePage")
    Observable<WishCallBackResponse> getWishHome(@Field("userId") Long userId, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);

    /**
     * Same Java name as the map-based likeComment but a different endpoint; an Integer and an int
     * select this one, a Map selects the other.
     */
    @FormUrlEncoded
    @POST("/api/wish/activityWishComment/support/create")
    Observable<CallBackResponse> likeComment(@Field("userId") Integer userId, @Field("wishCommentId") int id);

    /**
     * The last field is sent as pageSize even though the Java parameter is named defaultPageSize.
     */
    @FormUrlEncoded
    @POST("/api/message/getPublishList")
    Observable<CallBackResponse<InformationBean>> requestPersonInfoList(@Field("currentLoginUserId") Integer currentLoginUserId, @Field("userId") Integer userId, @Field("pageNum") int pageNum, @Field("pageSize") int defaultPageSize);

    /**
     * Takes a caller-built RequestBody, like sendComment and releaseInformation.
     */
    @POST("/api/wish/activityWishComment/create")
    Observable<CallBackResponse> replyOrComment(@Body RequestBody requestBody);


}
