/*
 * Declares HTTP endpoints with Retrofit annotations for squad lists and details, talent rankings
 * and applications, squad comments, favorites, follows and hero or fetter lists. Each method
 * returns an RxJava Observable that sends its request when subscribed. FormUrlEncoded methods put
 * their Field arguments in a form body, GET and DELETE methods put Query arguments in the URL, and
 * the comment upload takes a body the caller builds. Nothing is shared between calls;
 * ApplyExpertPresenter reaches applyExpert through its contract model.
 */
package com.talvetra.acbox.formation.mvp.model.api.service;

import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.CommentBean;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.ExpertRankBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.FormationBeanN;
import com.talvetra.acbox.commonres.bean.FormationDetailBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.ScoreBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FormationService {

    /**
     * Both getFormationList overloads post to the same path and differ only in type, which here is
     * a single Integer. Each element of tags goes out as its own tags field, so tags [3, 5] sends
     * tags=3&tags=5. A null boxed argument such as userId or sort is left out of the form rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("/api/squad/squad-list")
    Observable<FormationBeanN> getFormationList(@Field("userId") Integer userId, @Field("sort") Integer sort, @Field("pageSize") int pageSize,
                                                @Field("pageNum") int pageNum, @Field("type") Integer type,
                                                @Field("tags") List<Integer> tags, @Field("find") String find);
    /**
     * With an int array for type, each element becomes a separate type field, so new int[]{1, 2}
     * gives type=1&type=2. A call passing a bare null for type would match both overloads and not
     * compile.
     */
    @FormUrlEncoded
    @POST("/api/squad/squad-list")
    Observable<FormationBeanN> getFormationList(@Field("userId") Integer userId, @Field("sort") Integer sort, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum, @Field("type") int[] type, @Field("tags") List<Integer> tags, @Field("find") String find);

    /**
     * Only this ranking sends gameType, and as an int it is always in the query, while a null
     * userId drops that parameter.
     */
    @GET("/api/talent/list")
    Observable<CallBackResponse<ExpertRankBean>> getExpertRankList(@Query("userId") Long userId, @Query("pageSize") int pageSize,
                                                                     @Query("pageNum") int pageNum, @Query("gameType") int gameType);

    @GET("/api/talent/fans/list")
    Observable<CallBackResponse<ExpertRankBean>> getFansRankList(@Query("userId") Long userId, @Query("pageSize") int pageSize,
                                                                 @Query("pageNum") int pageNum);

    @GET("/api/talent/calory/list")
    Observable<CallBackResponse<ExpertRankBean>> getKCALRankList(@Query("userId") Long userId, @Query("pageSize") int pageSize,
                                                                 @Query("pageNum") int pageNum);

    /**
     * The response is left unparameterized, so callers read only its success flag and message, as
     * ApplyExpertPresenter does.
     */
    @FormUrlEncoded
    @POST("/api/talent/applyFor")
    Observable<CallBackResponse> applyExpert(@Field("userId") Long userId, @Field("gameType") int gameType,
                                             @Field("content") String content);

    /**
     * Posts to a different path than getFormationDetail, adds boardType and parses a
     * FormationDetailBean instead of a FormationBean.
     */
    @FormUrlEncoded
    @POST("/api/squad/details")
    Observable<CallBackResponse<FormationDetailBean>> getFormationDetailN(@Field("userId") Long userId, @Field("squadId") Long formationId,
                                                                          @Field("boardType") String boardType);
    @FormUrlEncoded
    @POST("/api/squad/squad-details")
    Observable<CallBackResponse<FormationBean>> getFormationDetail(@Field("userId") Long userId, @Field("squadId") Long formationId);

    /**
     * Not form encoded: the caller supplies the whole RequestBody, and that body's own content
     * type is sent.
     */
    @POST("/api/squad/publish-comment")
    Observable<CallBackResponse<ScoreBean>> commentOfFormation(@Body RequestBody fileParts);

    @FormUrlEncoded
    @POST("/api/squad/squad-comment-list")
    Observable<CallBackResponse<CommentBean>> getFormationCommentList(@Field("userId") Integer userId, @Field("squadId") Integer squadId,
                                                                      @Field("pageSize") int pageSize, @Field("pageNum") int pageNum, @Field("sort") int sort);

    @FormUrlEncoded
    @POST("/api/squad/squad-comment-support")
    Observable<CallBackResponse> likeOfFormationComment(@Field("userId") Integer userId, @Field("squadCommentId") Integer squadCommentId);

    @FormUrlEncoded
    @POST("/api/squad/chayan")
    Observable<CallBackResponse> placeWards(@Field("squadId") Long formationId, @Field("userId") Long userId);

    /**
     * A DELETE with no body; every id in squadIds is repeated as its own squadId query parameter.
     */
    @DELETE("/api/squad/remove")
    Observable<CallBackResponse> deleteFormation(@Query("squadId") List<Integer> squadIds, @Query("userId") Long userId);

    /**
     * currentLoggedInUserId is a primitive long and so is always sent, while userId is boxed and
     * can be omitted.
     */
    @FormUrlEncoded
    @POST("/api/user/squad-list")
    Observable<CallBackResponse<FormationBean>> getPersonFormationList(@Field("userId") Integer userId, @Field("currentLoggedInUserId") long currentLoggedInUserId, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("/api/user/squad-list-CS")
    Observable<CallBackResponse<FormationBean>> getPersonLikeOrCommentFormationList(@Field("userId") Integer userId, @Field("currentLoggedInUserId") long currentLoggedInUserId, @Field("pageSize") int pageSize, @Field("pageNum") int pageNum);
    //收藏功能
    @FormUrlEncoded
    @POST("/api/store/add")
    Observable<CallBackResponse> collectInformation(@Field("currentLoginUserId") Integer currentLoginUserId, @Field("storeCategoryId") int storeCategoryId, @Field("entityId") Long informationId);

    @FormUrlEncoded
    @POST("/api/attention/add")
    Observable<CallBackResponse<PersonHomeBean>> addFollow(@Field("toUserId")Long userId, @Field("currentLoginUserId") Integer currentLoggedInUserId);

    @FormUrlEncoded
    @POST("/api/attention/cancel")
    Observable<CallBackResponse<PersonHomeBean>> cancelFollow(@Field("toUserId")Long userId, @Field("currentLoginUserId") Integer currentLoggedInUserId);

    /**
     * The Phone and Swim pairs hit the same paths with identical parameters, so only the type
     * string passed in tells the server which list to return.
     */
    @FormUrlEncoded
    @POST("/api/hero/all-hero")
    Observable<CallBackResponse<DotaHeroBean>> getPhoneHeroList(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/hero/all-fetter")
    Observable<CallBackResponse<DotaFetterBean>> getPhoneFetterList(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/hero/all-hero")
    Observable<CallBackResponse<DotaHeroBean>> getSwimHeroList(@Field("type") String type);

    @FormUrlEncoded
    @POST("/api/hero/all-fetter")
    Observable<CallBackResponse<DotaFetterBean>> getSwimFetterList(@Field("type") String type);


}
