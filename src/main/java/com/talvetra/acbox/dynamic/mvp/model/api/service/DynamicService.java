/*
 * Declares the Retrofit HTTP endpoints for posts, topics, comments and likes. Retrofit builds the
 * implementation, and each method returns a cold RxJava Observable that sends the request only
 * when subscribed and emits the parsed response body. Form-encoded POSTs send each @Field or
 * @FieldMap entry as a form field, the GET and DELETE calls put their data in the query string,
 * and the comment endpoint posts a raw RequestBody. Paths begin with a slash, so Retrofit resolves
 * them against the host of its base URL and ignores any path that base URL has. The five
 * getDynamicList overloads share one path and differ only in which fields they send.
 */
package com.talvetra.acbox.dynamic.mvp.model.api.service;

import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DynamicBean;
import com.talvetra.acbox.commonres.bean.TopicResponseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Array parameters such as topicType are sent as one repeated field per element, so {1, 3} becomes
 * topicType=1&topicType=3, and an empty array sends no topicType field at all.
 */
public interface DynamicService {

    /**
     * Share link prefix: a post id is appended directly after the final '=', so id 42 yields a
     * link ending in dynamicId=42.
     */
    String SHARE_URL = "http://share.example/html/share/postShare.html?dynamicId=";

    //获取动态列表(6个参数)
    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-list")
    Observable<CallBackResponse<DynamicBean>> getDynamicList(@Field("pageSize") int pageSize, @Field("pageNum") int pageNum,
                                                             @Field("sort") int sort, @Field("userId") int userId,
                                                             @Field("topicType") int[] topicType, @Field("isExcellent") int isExcellent);

    //获取动态列表(5个参数)
    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-list")
    Observable<CallBackResponse<DynamicBean>> getDynamicList(@Field("pageSize") int pageSize, @Field("pageNum") int pageNum,
                                                             @Field("sort") int sort, @Field("userId") int userId,
                                                             @Field("topicType") int[] topicType);

    //获取动态列表(参数集合)
    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-list")
    Observable<CallBackResponse<DynamicBean>> getDynamicList(@FieldMap Map<String, Object> params);

    //获取动态列表(4个参数)
    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-list")
    Observable<CallBackResponse<DynamicBean>> getDynamicList(@Field("pageSize") int pageSize, @Field("pageNum") int pageNum,
                                                             @Field("sort") int sort, @Field("topicType") int[] topicType);

    //获取动态列表(5个参数)
    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-list")
    Observable<CallBackResponse<DynamicBean>> getDynamicList(@Field("pageSize") int pageSize, @Field("pageNum") int pageNum,
                                                             @Field("sort") int sort, @Field("topicType") int[] topicType,
                                                             @Field("isExcellent") int isExcellent);

    /**
     * The caller builds the whole field set here; Retrofit rejects a null map or a null value for
     * any key, and the request fails before it is sent.
     */
    @FormUrlEncoded
    @POST("/api/dynamic/excellentDynamicList")
    Observable<CallBackResponse<DynamicBean>> getEssenceDynamicList(@FieldMap Map<String, Object> params);

    /**
     * Sends two user ids of different widths, an int userId and a long currentLoggedInUserId,
     * along with the paging fields.
     */
    @FormUrlEncoded
    @POST("/api/user/dynamic-list")
    Observable<CallBackResponse<DynamicBean>> getPersonDynamicList(@Field("userId") int userId,
                                                                   @Field("currentLoggedInUserId") long currentLoggedInUserId,
                                                                   @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);

    //获取标签
    @GET("/api/dynamic/topic")
    Observable<TopicResponseBean> getTopics();

    /**
     * @param userId    当前用户id
     * @param dynamicId 动态id
     */
    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-support")
    Observable<CallBackResponse> likeOfDynamic(@Field("userId") Integer userId,
                                               @Field("dynamicId") int dynamicId);

    /**
     * 发表评论
     *
     * @param requestBody 评论请求体
     */
    @POST("/api/dynamic/publish-comment")
    Observable<CallBackResponse> commentOfDynamic(@Body RequestBody requestBody);

    /**
     * 获取动态评论列表
     *
     * @param dynamicId 动态id
     */
    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-comment-list")
    Observable<CallBackResponse<CommentBean>> getDynamicCommentList(
            @Field("dynamicId") int dynamicId, @Field("userId") Integer userId,
            @Field("pageSize") int pageSize, @Field("pageNum") int pageNum,
            @Field("sort") int sort
    );

    /**
     * 点赞评论
     *
     * @param params 多个参数
     */
    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-comment-support")
    Observable<CallBackResponse> likeOfDynamicComment(@FieldMap Map<String, Object> params);

    /**
     * Publishes a post from a caller-built field map; the reply carries no typed result, so
     * callers can read only its success flag and message.
     */
    @FormUrlEncoded
    @POST("/api/dynamic/issue-dynamic")
    Observable<CallBackResponse> releaseDynamic(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/dynamic/dynamic-details")
    Observable<CallBackResponse<DynamicBean>> getDynamicDetail(@Field("userId") Long userId,
                                                               @Field("dynamicId") Long dynamicId);


    /**
     * DELETE with its ids in the query string: the list expands to one dynamicId parameter per
     * element, so [5, 7] sends dynamicId=5&dynamicId=7.
     */
    @DELETE("/api/dynamic/remove")
    Observable<CallBackResponse> removeDynamic(@Query("dynamicId") List<Integer> dynamicIds,
                                               @Query("userId") Long userId);
}
