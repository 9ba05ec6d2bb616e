/*
 * Gathers the string keys, int codes and service identifiers shared across the app. Most strings
 * under the 跳转标志 heading are keys for values passed between screens, so sender and receiver must
 * use the same constant instead of a literal. The group under 聚合SDK holds ad slot ids, an app id
 * and a base URL for testing. The final fields are compile-time constants, so their values are
 * copied into the code that uses them, and changing one means rebuilding every module that reads
 * it.
 */
package com.talvetra.acbox.commonres.bean;

public class CommonConstant {
    //跳转标志
    public static final String GAME_TYPE = "game_type";//游戏模式（吃鸡dota还是teamfight）
    public static final String FETTER_LIST = "fetter_list";//羁绊列表
    public static final String FETTER_INFO = "fetter_info";//羁绊信息
    public static final String USER_TITLE_ID = "user_title_id";//头衔ID
    public static final String USER_TITLE_NAME = "user_title_name";//头衔名
    public static final String USER_TITLE_DETAIL = "user_title_detail";//头衔详细介绍
    public static final String USER_INFO = "user_info";//用户信息
    public static final String HERO_LIST = "hero_list";//英雄列表
    public static final String HERO_INFO = "hero_info";//英雄信息
    public static final String SELECTED_EQUIPMENTLIST = "selected_equipmentlist";//选择到的装备列表
    public static final String SELECTED_HEROLIST = "selected_herolist";//选择到的英雄列表
    public static final String NEED_DRAFT_BTN = "need_draft_btn";//是否需要DRAFT按钮
    public static final String FETTERSELECTSTATE = "FetterSelectState";//羁绊加减的状态
    public static final String INVITE_CODE = "invite_code";//邀请码
    public static final String TYPE = "type";//类型
    public static final String BEAN = "bean";//对象
    public static final String USER_ICO = "userIco";//用户图标
    public static final String USER_AVATAR = "userAvatar";//用户头像框
    public static final String USER_SEX = "userSex";//用户性别
    public static final String REGISTER_TIME = "registerTime";//注册时间
    /**
     * The game-type prefixes and PREFIX_PUBLIC end with an underscore so that text appended to
     * them stays separate. For example, PREFIX_PUBLIC + "hero" gives "public_hero".
     */
    public static final String HERO_TYPE_LOL_PHONE = "lol_";//LOL
    public static final String PREFIX_PUBLIC = "public_";//拼接前缀
    public static final String HERO_TYPE_DOTA_SWIM = "dota_swim_";//DOTA大乱斗
    public static final String HERO_TYPE_DOTA_PHONE = "dota_phone_";//DOTA手游
    public static final String IS_CHECKFRAGMENT = "is_checkfragment";
    /**
     * Unlike the keys around them, these three are not final. Any code can reassign them, every
     * later reader sees the new value, and they are read at run time instead of being inlined.
     */
    public static String REPORT_USERID = "report_userid";//需要举报的用户id
    public static String PRIVATE_MESSAGE_USERID = "private_message_userid";//需要私信的用户id
    public static String REPORTTYPE = "reporttype";//举报类型
    public static final String USER_ID = "userId";//用户ID
    public static final String IS_CHECKER = "is_checker";//是否“校对人员”
    public static final String IMG_LIST = "img_list";//图片路径列表
    public static final String HEROID = "heroId";//英雄ID
    public static final String IS_RELEASE_INFORMATION = "is_release_information";//是否发布过留言
    public static final String HERO = "hero";//英雄
    public static final String POSITION = "position";//英雄等级位置
    public static final String WISH_ID = "wish_id";//跳转到许愿墙对应具体悬赏的id
    public static final String TOPIC = "Topic";//话题
    public static final String INFORMATION_ID = "information_id";//资讯编号
    public static final String INFORMATION_STATE = "information_state";//资讯显示类型
    public static final String INFORMATION_RELEASE = "information_release";//资讯是否为发布状态
    public static final String ISPERSONDYNAMICLIST = "isPersonDynamicList";//是否为个人动态列表
    public static final String IS_LOGIN = "isLogin";//是否登入过
    public static final String PHONE_NUM = "phone_number";//手机号
    public static final String NICK_NAME = "nickname";//昵称
    public static final String PWD = "pwd";//密码
    public static final String ACCOUNT = "account";//账号
    public static final String TOKEN = "token";//token
    public static final String IS_OUT = "is_out";//是否无图网络或者无网
    /**
     * The three *_NUM values (1, 3, 5) and the three plain codes (0, 1, 2) are separate sets.
     * Check which set a caller expects before reusing a value.
     */
    public static final int INFORMATION_PREVIOUS_NUM = 1;
    public static final int INFORMATION_MID_NUM = 3;
    public static final int INFORMATION_LATER_NUM = 5;
    /**
     * These codes are distinct and consecutive from 0, so they fit as switch cases or array
     * indexes. A new code should keep that pattern.
     */
    public static final int INFORMATION_PREVIOUS = 0;
    public static final int INFORMATION_MID = 1;
    public static final int INFORMATION_LATER = 2;
    //聚合SDK
    public static final String WX_APP_ID = "";//微信AppId
    /**
     * Plain string constant, so pointing builds at another server means editing this value and
     * recompiling.
     */
    public static final String BASE_URL_TEST = "http://203.0.113.10:8080";//测试接口
    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";//聚合开屏图id
    public static final String HOME_IMAGE_ID = "YOUR_HOME_IMAGE_ID";//文档资讯底部图
    public static final String INFORMATION_NIG_IMAGE_ID = "YOUR_INFORMATION_NIG_IMAGE_ID";//文档资讯底部图
    public static final String INFORMATION_IMAGE_ID = "YOUR_INFORMATION_IMAGE_ID";//攻略底部图
    public static final String INCENTIVE_VIDEO_ID = "YOUR_INCENTIVE_VIDEO_ID";//激励视频
    public static final String CHECKER_BANNER_ID = "YOUR_CHECKER_BANNER_ID";//校对人员图
    /**
     * Per its comment this is the app-level id for that ad network. The two YLH_ ids after it name
     * single ad positions under it.
     */
    public static final String YLH_APP_ID = "YOUR_YLH_APP_ID";//优量汇ID
    public static final String YLH_INFO_LIST_NIG_IMAGE_ID = "YOUR_YLH_INFO_LIST_NIG_IMAGE_ID";//优量汇首页图
    public static final String YLH_INFO_LIST_AD_ID = "YOUR_YLH_INFO_LIST_AD_ID";//优量汇视频自动播放广告位id
}
