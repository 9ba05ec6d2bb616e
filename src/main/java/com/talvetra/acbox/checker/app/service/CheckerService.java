/*
 * Declares the HTTP endpoints behind the checker module: chests and props, hero and fetter lists,
 * weekly chess and equipment rankings, chess details with their comments and likes, egg opening
 * and its counters, and lineup publishing. Retrofit builds the implementation, and every method
 * returns an RxJava Observable that performs the request on subscription, mostly wrapped in
 * CallBackResponse; getChessDetails returns its bean unwrapped. Paged calls take pageSize and
 * pageNum as query parameters, so the caller tracks which page comes next. Retrofit omits a query
 * or form parameter whose boxed value is null, so a null userId sends the request without that
 * key.
 */
package com.talvetra.acbox.checker.app.service;

import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.ChessDetailBean;
import com.talvetra.acbox.commonres.bean.ChessRankBean;
import com.talvetra.acbox.commonres.bean.ChestBean;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.EquipRankBean;
import com.talvetra.acbox.commonres.bean.OpenEggBean;
import com.talvetra.acbox.commonres.bean.OpenEggNumBean;
import com.talvetra.acbox.commonres.bean.PropBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The two releaseTeam overloads differ in more than arguments. The RequestBody overload posts a
 * raw body to squad/create, and the caller builds its content type and payload. The form overload
 * posts named fields to squad/issue-squad and expects a String result. sendComment also takes a
 * caller-built body. The fetter and hero pairs share paths and a single type field, so the type
 * string alone selects the game. getRemainNum, addOpenNumByInspire and addOpenNumByCalorie all
 * return OpenEggNumBean, so callers can refresh the counters from any of them.
 */
public interface CheckerService {



    /**
     * 获取所有宝箱
     */
    @GET("/api/chest/all")
    Observable<CallBackResponse<ChestBean>> getAllChest(@Query("gameType") int gameType);

    /**
     * 获取所有装备
     */
    @GET("/api/prop/list")
    Observable<CallBackResponse<PropBean>> getAllProp(@Query("gameType") int gameType);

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

    /**
     * 棋子排行
     */
    @GET("/api/hero/weekRank")
    Observable<CallBackResponse<ChessRankBean>> getChessRankList(@Query("gameType") Integer gameType , @Query("pageSize")int pageSize,@Query("pageNum")int pageNum);

    /**
     * 装备排行
     */
    @GET("/api/prop/rank")
    Observable<CallBackResponse<EquipRankBean>> getEquipRankList(@Query("gameType") Integer gameType);


    /**
     * 棋子详情
     */
    @GET("/api/hero/v2.5.0/details")
    Observable<ChessDetailBean> getChessDetails(@Query("heroId") int heroId, @Query("gameType") int gameType, @Query("userId") Integer userId);

    /**
     * 棋子赞一下
     */
    @POST("/api/hero/support/create")
    @FormUrlEncoded
    Observable<CallBackResponse> likeChess(@Field("heroId") int heroId, @Field("gameType") int gameType, @Field("userId") Integer userId);

    /**
     * 评论赞一下
     */
    @POST("/api/hero/comment/support/create")
    @FormUrlEncoded
    Observable<CallBackResponse> likeChessComment(@Field("userId") Integer userId, @Field("commentId") Integer commentId);


    /**
     * 评论列表
     */
    @GET("/api/hero/comment/list")
    Observable<CallBackResponse<CommentBean>> getChessDetailCommentList(@Query("heroId") int heroId, @Query("gameType") int gameType, @Query("userId") Integer userId, @Query("pageSize") int size, @Query("pageNum") int pageNum, @Query("sort") int sort);

    /**
     * 提交评论
     */
    @POST("/api/hero/comment/create")
    Observable<CallBackResponse> sendComment(@Body RequestBody requestBody);

    /**
     * 开蛋
     */
    @POST("/api/egg/open")
    @FormUrlEncoded
    Observable<CallBackResponse<OpenEggBean>> openEgg(@Field("userId") Integer userId, @Field("gameType") int gameType,@Field("chestId") int chestId);

    /**
     * 查询剩余开蛋次数/免广告次数
     */
    @GET("/api/egg/remainNum")
    Observable<CallBackResponse<OpenEggNumBean>> getRemainNum(@Query("userId") Integer currentUserId);

    /**
     * 看完广告增加开蛋的个数
     */
    @POST("/api/egg/addOpenNumByInspire")
    @FormUrlEncoded
    Observable<CallBackResponse<OpenEggNumBean>> addOpenNumByInspire(@Field("userId") Integer userId, @Field("param")String param);

    /**
     * 看完广告增加免广告次数
     */
    @POST("/api/egg/addOpenNumByCalorie")
    @FormUrlEncoded
    Observable<CallBackResponse<OpenEggNumBean>> addOpenNumByCalorie(@Field("userId") Integer userId );

    /**
     * 阵容发布相关
     */
    @POST("/api/squad/create")
    Observable<CallBackResponse> releaseTeam(@Body RequestBody requestBody );


    /**
     * 阵容发布
     */
    @POST("/api/squad/issue-squad")
    @FormUrlEncoded
    Observable<CallBackResponse<String>> releaseTeam(@Field("userId") Integer currentUserId,
                                               @Field("squadName") String name,
                                               @Field("squadDescribe") String describe,
                                               @Field("heroList") String heroList ,
                                               @Field("type") int clickPosition);
}
