/*
 * Retrofit declaration of the backend calls for sign-in, tasks, login by WeChat, password or SMS
 * code, profile edits, home pages, favourites, follows, messages, reports, invites, ornaments and
 * calorie records. Retrofit turns each method into an HTTP call that returns an RxJava Observable,
 * and the request is sent only when that Observable is subscribed. Every POST is form-encoded, so
 * @Field and @FieldMap values go in the body, while the two GET methods put their @Query values in
 * the URL. All but two methods wrap the payload in CallBackResponse; getTaskList and
 * getPersonOrnamentInfo return their bean directly.
 */
package com.talvetra.acbox.person.app.service;

import com.talvetra.acbox.commonres.bean.AdsNumBean;
import com.talvetra.acbox.commonres.bean.CallBackResponse;
import com.talvetra.acbox.commonres.bean.FollowPersonBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.InviteDetailBean;
import com.talvetra.acbox.commonres.bean.PersonHomeBean;
import com.talvetra.acbox.commonres.bean.SignInBean;
import com.talvetra.acbox.commonres.bean.TaskBean;
import com.talvetra.acbox.commonres.bean.UserBean;
import com.talvetra.acbox.person.mvp.model.entity.CalorieBean;
import com.talvetra.acbox.person.mvp.model.entity.CaloryDetailBean;
import com.talvetra.acbox.person.mvp.model.entity.CollectBean;
import com.talvetra.acbox.person.mvp.model.entity.MessageBean;
import com.talvetra.acbox.person.mvp.model.entity.OrnamentResultBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PersonService {

    /**
     * Complete page address used outside Retrofit, at the configured server address.
     * As an interface field it is implicitly public static final.
     */
    String HOW_TO_GET_CALORIE = com.talvetra.acbox.commonsdk.core.GlobalConfiguration.baseUrl() + "html/calory/howToGetCalory.html";//小卡路里获取页面

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("/api/sign/create")
    Observable<CallBackResponse<SignInBean>> signIn(@Field(value = "currentLoginUserId")Long userId);
    /**
     * 获取任务列表信息
     */
    @FormUrlEncoded
    @POST("/api/homePage/getTask")
    Observable<TaskBean> getTaskList(@Field(value = "userId") Long userId);

    /**
     * 微信登录调用后台
     */
    @FormUrlEncoded
    @POST("/api/user/weChat/Login")
    Observable<CallBackResponse<UserBean>> wxLogin(@Field(value = "accessToken")String accessToken,
                                                   @Field(value = "unionid")String unionid,
                                                   @Field(value = "openid")String openid,
                                                   @Field(value = "nickname")String nickname,
                                                   @Field(value = "userHeadPortrait")String imgUrl);
    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/user-alter")
    Observable<CallBackResponse> changeUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取个人主页信息
     * */
    @FormUrlEncoded
    @POST("/api/homePage/myHomePage/get")
    Observable<CallBackResponse<PersonHomeBean>> getPersonHomeInfo(@FieldMap Map<String, Object> params);

    /**
     * 获取其他用户个人主页信息
     * */
    @FormUrlEncoded
    @POST("/api/homePage/hisHomePage/get")
    Observable<CallBackResponse<PersonHomeBean>> getOtherHomeInfo(@FieldMap Map<String, Object> params);

    /**
     * 收藏列表
     */
    @FormUrlEncoded
    @POST("/api/store/list")
    Observable<CallBackResponse<CollectBean>> postRequestCollectList(@Field(value = "storeCategoryId")int type,
                                                                     @Field(value = "currentLoginUserId")Long currentLoginUserId,
                                                                     @Field(value = "pageSize")int pageSize,
                                                                     @Field(value = "pageNum")int pageNum);
    /**
     * 收藏列表 阵容套装
     */
    @FormUrlEncoded
    @POST("/api/store/list")
    Observable<CallBackResponse<FormationBean>> postRequestFormationCollectList(@Field(value = "storeCategoryId")int type,
                                                                                @Field(value = "currentLoginUserId")Long currentLoginUserId,
                                                                                @Field(value = "pageSize") int pageSize,
                                                                                @Field(value = "pageNum") int pageNum);


    /**
     * 收藏列表，带 type 参数
     */
    @FormUrlEncoded
    @POST("/api/store/list")
    Observable<CallBackResponse<CollectBean>> postRequestCollectList(@Field(value = "storeCategoryId")int type,
                                                                     @Field(value = "currentLoginUserId")Long currentLoginUserId,
                                                                     @Field(value = "type")int type1,
                                                                     @Field(value = "pageSize")int pageSize,
                                                                     @Field(value = "pageNum")int pageNum);
    /**
     * 收藏列表 阵容套装，带 type 参数
     */
    @FormUrlEncoded
    @POST("/api/store/list")
    Observable<CallBackResponse<FormationBean>> postRequestFormationCollectList(@Field(value = "storeCategoryId")int type,
                                                                                @Field(value = "currentLoginUserId")Long currentLoginUserId,
                                                                                @Field(value = "type")int type1,
                                                                                @Field(value = "pageSize") int pageSize,
                                                                                @Field(value = "pageNum") int pageNum);


    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("/api/store/delete")
    Observable<CallBackResponse> deleteCollectList(@Field(value = "currentLoginUserId")Long userId,
                                                   @Field(value = "storeIds")List<Long> list);

    /**
     * 获取粉丝列表
     */
    @FormUrlEncoded
    @POST("/api/attention/fans/list")
    Observable<CallBackResponse<FollowPersonBean>> getPersonFans(@Field(value = "currentLoginUserId")Long userId,
                                                                 @Field(value = "pageSize")int pageSize,
                                                                 @Field(value = "pageNum")int pageNum);

    /**
     * 关注用户
     */
    @FormUrlEncoded
    @POST("/api/attention/add")
    Observable<CallBackResponse<PersonHomeBean>> addFollow(@Field(value = "toUserId")Long toUserId,
                                                           @Field(value = "currentLoginUserId")Integer currentLoginUserId);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("/api/attention/cancel")
    Observable<CallBackResponse<PersonHomeBean>> cancelFollow(@Field(value = "toUserId")Long toUserId,
                                                              @Field(value = "currentLoginUserId")Integer currentLoginUserId);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("/api/attention/list")
    Observable<CallBackResponse<FollowPersonBean>> getFollowPersonList(@Field(value = "currentLoginUserId")Integer currentLoginUserId,
                                                                       @Field(value = "pageSize")int pageSize,
                                                                       @Field(value = "pageNum")int pageNum);
    /**
     * 获取消息列表
     */
    @FormUrlEncoded
    @POST("/api/msgCentre/list")
    Observable<CallBackResponse<MessageBean>> getMessageCenterList(@Field(value = "currentLoginUserId") Long userId,
                                                                   @Field(value = "pageSize")int pageSize,
                                                                   @Field(value = "pageNum")int pageNum);

    /**
     * 举报
     * */
    @FormUrlEncoded
    @POST("/api/report/applyFor")
    Observable<CallBackResponse<PersonHomeBean>> uploadReport(@Field(value = "userId")Long userId,
                                                              @Field(value = "beReportId")Long reportId,
                                                              @Field(value = "type")int type,
                                                              @Field(value = "content")String content);

    /**
     * 发私信
     * */
    @FormUrlEncoded
    @POST("/api/user/inbox")
    Observable<CallBackResponse<PersonHomeBean>> sendPrivateMessage(@Field(value = "userId")Long userId,
                                                                    @Field(value = "targetUserId")Long toUserId,
                                                                    @Field(value = "content")String content);
    /**
     * 获取邀请码明细
     */
    @GET("/api/user/invite/details")
    Observable<CallBackResponse<InviteDetailBean>> getInviteDetail(@Query(value = "userId") Integer userId);

    /**
     * 获取验证码 短信
     * */
    @FormUrlEncoded
    @POST("/api/user/user-register-SMS")
    Observable<CallBackResponse> getSmsCdoe(@Field(value = "phoneNum")String phoneNum);

    /**
     * 验证验证码
     * */
    @FormUrlEncoded
    @POST("/api/user/user-register-code")
    Observable<CallBackResponse<UserBean>> checkSmsCodeRegister(@Field(value = "phoneNum")String phoneNum, @Field(value = "verificationCode") String code);

    /**
     * 账号密码登录
     * */
    @FormUrlEncoded
    @POST("/api/user/userLogin")
    Observable<CallBackResponse<UserBean>> pwdLogin(@Field(value = "userName") String name,@Field(value = "password") String pwd);
    /**
     * 获取用户名片列表
     * */
    @GET("/api/ornament/homePage")
    Observable<OrnamentResultBean> getPersonOrnamentInfo(@Query(value = "userId")Long userId);

    /**
     * 获取用户小卡路里明细
     * */
    @FormUrlEncoded
    @POST("/api/calory/caloryTrade/list")
    Observable<CallBackResponse<CaloryDetailBean>> getCalorieDetailList(@Field(value = "currentLoginUserId")long userId, @Field(value = "pageSize")int pageSize, @Field(value = "pageNum")int pageNum);
    /**
     * 获取当前用户所有小卡路里
     * */
    @FormUrlEncoded
    @POST("/api/calory/get")
    Observable<CallBackResponse<CalorieBean>> getPersonCalorie(@Field(value = "currentLoginUserId")long userId);

    /**
     * 应用名片
     * */
    @FormUrlEncoded
    @POST("/api/ornament/adorn")
    Observable<CallBackResponse> adornOrnament(@Field(value = "userId")Long userId, @Field(value = "ornamentId") int ornamentId);

    /**
     * 取消应用名片
     * */
    @FormUrlEncoded
    @POST("/api/ornament/cancel")
    Observable<CallBackResponse> canceltOrnament(@Field(value = "userId")Long userId, @Field(value = "ornamentId") int ornamentId);

    /**
     * 兑换名片
     * */
    @FormUrlEncoded
    @POST("/api/ornament/convert")
    Observable<CallBackResponse> convertOrnament(@Field(value = "userId")Long userId, @Field(value = "ornamentId") int ornamentId);


    /**
     * 鼓舞
     * */
    @FormUrlEncoded
    @POST("/api/calory/inspire")
    Observable<CallBackResponse<AdsNumBean>> setInspire(@Field(value = "userId")Long userId, @Field(value = "param") String params);
}
