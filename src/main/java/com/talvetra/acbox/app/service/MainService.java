/*
 * Declares the HTTP endpoints the app calls for version checks, topic follows, likes, daily
 * sign-in, token refresh, hero and fetter data, chests and recommended lineups. Retrofit generates
 * the implementation, and each method returns an RxJava Observable that sends its request when
 * subscribed. Most responses arrive wrapped in CallBackResponse, but requestHeroAndFletter and
 * both queryRecommendList overloads return their bean directly. GET methods send arguments as
 * query parameters, and POST methods marked FormUrlEncoded send them as form fields;
 * checkAppVersion posts with no arguments.
 */
package com.talvetra.acbox.app.service;

import com.talvetra.acbox.commonres.bean.AppVersionBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.HeroFetterBean;
import com.talvetra.acbox.commonres.bean.SignInBean;
import com.talvetra.acbox.commonres.bean.TopicAllBean;
import com.talvetra.acbox.mvp.model.entity.GameCircleRecommendResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Array parameters, such as followTopic's types and the second queryRecommendList's gameType, are
 * sent as one repeated key per element, so an array of 1 and 3 becomes topicTypes=1&topicTypes=3.
 * The swim and phone fetter pair and the swim and phone hero pair each hit the same path with the
 * same field, so only the type string the caller passes tells them apart.
 */
public interface MainService {

    /**
     * 检查版本更新
     */
    @POST("/api/android/checkNewVersion")
    Observable<CallBackResponse<AppVersionBean>> checkAppVersion();

    /**
     * 批量关注话题
     *
     * @param userId 用户id
     * @param types  关注的话题类型
     */
    @POST("/api/user/attentionTopic/batch")
    @FormUrlEncoded
    Observable<CallBackResponse> followTopic(@Field("userId") Long userId, @Field("topicTypes") int[] types);


    /**
     * 点赞/取消点赞 游戏圈动态
     *
     * @param userId    用户id
     * @param dynamicId 动态id
     */
    @POST("/api/dynamic/dynamic-support")
    @FormUrlEncoded
    Observable<CallBackResponse> likeOfDynamic(@Field("userId") Integer userId, @Field("dynamicId") int dynamicId);

    /**
     * 点赞/取消点赞 阵容
     * @param userId    用户id
     * @param squadId 阵容id
     */
    @POST("/api/squad/squad-support")
    @FormUrlEncoded
    Observable<CallBackResponse> likeOfFormation(@Field("userId") Integer userId, @Field("squadId") Integer squadId);

    /**
     * 获取所有话题
     */
    @GET("/api/user/topic")
    Observable<CallBackResponse<TopicAllBean>> requestAllTopic();

    /**
     * 话题关注情况
     */
    @POST("/api/user/attentionTopic/get")
    @FormUrlEncoded
    Observable<CallBackResponse<Integer>> requestFollowTopic(@Field("userId") Long userId);

    /**
     * 每日签到
     */
    @POST("/api/sign/create")
    @FormUrlEncoded
    Observable<CallBackResponse<SignInBean>> signIn(@Field("currentLoginUserId") Long userId);


    /**
     * Single-topic counterpart of the batch followTopic: the user id, one topic type and the flag
     * go out as three form fields, and the caller's flag value picks the action. Any method marked
     * FormUrlEncoded must keep at least one Field parameter, or Retrofit rejects it when it builds
     * the call.
     */
    @POST("/api/user/attentionTopic/single")
    @FormUrlEncoded
    Observable<CallBackResponse> requestFollowOrNot(@Field("userId") Long userId, @Field("topicType") int topicType, @Field("flag") int flag);

    /**
     * 刷新token
     */
    @POST("/api/user/refreshToken")
    @FormUrlEncoded
    Observable<CallBackResponse<String>> getToken(@Field("userId") Long userId);

    /**
     * 获取全部羁绊和英雄信息
     */
    @GET("/api/hero/allHeroAndFetterInfo")
    Observable<HeroFetterBean> requestHeroAndFletter();

    /**
     * 获取开蛋宝箱列表
     */
    @GET("/api/chest/all")
    Observable<CallBackResponse<ChestBean>> getAllChest(@Query("gameType") int gameType);

    /**
     * 获取游戏类型枚举对应的推荐阵容列表（单个）
     */
    @GET("/api/community/recommend/list")
    Observable<GameCircleRecommendResultBean> queryRecommendList(@Query("userId") Integer userId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("find") String find, @Query("gameType") int gameType);

    /**
     * 获取游戏类型枚举对应的推荐阵容列表（全部）
     */
    @GET("/api/community/recommend/list")
    Observable<GameCircleRecommendResultBean> queryRecommendList(@Query("userId") Integer userId, @Query("pageSize") int pageSize, @Query("pageNum") int pageNum, @Query("find") String find, @Query("gameType") int[] gameType);

    /**
     * 自走棋羁绊
     */
    @POST("/api/hero/all-fetter")
    @FormUrlEncoded
    Observable<CallBackResponse<DotaFetterBean>> getSwimFetterList(@Field("type") String type);

    /**
     * 自走棋英雄
     */
    @POST("/api/hero/all-hero")
    @FormUrlEncoded
    Observable<CallBackResponse<DotaHeroBean>> getSwimHeroList(@Field("type") String type);

    /**
     * 云顶之手羁绊
     */
    @POST("/api/hero/all-fetter")
    @FormUrlEncoded
    Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterList(@Field("type") String type);

    /**
     * 云顶之手英雄
     */
    @POST("/api/hero/all-hero")
    @FormUrlEncoded
    Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroList(@Field("type") String type);
}
