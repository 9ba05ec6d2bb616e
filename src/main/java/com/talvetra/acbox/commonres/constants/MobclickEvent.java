/*
 * Holds string constants whose values match their field names letter for letter, grouped under the
 * Chinese headings. Because interface fields are implicitly public static final and initialised
 * with literals, each one is a compile-time constant. Code that refers to them has the text
 * inlined where it is compiled, so a changed value reaches other modules only after they are
 * rebuilt too. Keep each value identical to its name, so that a field name seen in source and the
 * string a caller receives stay the same.
 */
package com.talvetra.acbox.commonres.constants;

/**
 * Nothing is declared here except constants, so the interface can be referenced as
 * MobclickEvent.name without creating any object or implementing anything.
 */
public interface MobclickEvent {
    // 登录
    String login_wechat_success = "login_wechat_success";
    /**
     * Each value repeats its field name exactly. When adding an entry, follow the same pattern and
     * check that the new string does not match an existing one, because two fields with equal
     * values cannot be told apart by the string alone.
     */
    String login_account_success = "login_account_success";
    String login_phone_success = "login_phone_success";
    String login_cancel = "login_cancel";
    String register_cancel = "register_cancel";
    String register_code_cancel = "register_code_cancel";

    // 推荐
    String tap_home_page = "tap_home_page";
    /**
     * The names in this group use the prefixes home_, news_ and talk_ while sharing one heading.
     * The prefix is part of the string itself, not something added by this interface.
     */
    String home_tap_banner = "home_tap_banner";
    String home_tap_news = "home_tap_news";
    String home_nav_to_discuss = "home_nav_to_discuss";
    String home_nav_sec_title = "home_nav_sec_title";

    String news_tap_share = "news_tap_share";
    String news_tap_like = "news_tap_like";
    String news_tap_favo = "news_tap_favo";
    String news_comment_success = "news_comment_success";
    String news_check_comment = "news_check_comment";
    String news_share_success = "news_share_success";

    String talk_main_tap_input_field = "talk_main_tap_input_field";
    String talk_main_comment_success = "talk_main_comment_success";
    String talk_detail_tap_share = "talk_detail_tap_share";
    String talk_detail_comment_success = "talk_detail_comment_success";
    String talk_detail_check_comment = "talk_detail_check_comment";
    String talk_detail_share_success = "talk_detail_share_success";
    String talk_detail_tap_like = "talk_detail_tap_like";
    String talk_detail_tap_favo = "talk_detail_tap_favo";
    String talk_enter_hot_talk_detail = "talk_enter_hot_talk_detail";
    String talk_enter_other_talk_detail = "talk_enter_other_talk_detail";

    /**
     * Of these suffixes, underlords and chichao equal V_DOTA_PHONE_TYPE and REDTIDES_PHONE_TYPE in
     * AppConstants. Autochess, duoduo and tft equal none of the type strings there, so these names
     * cannot be built by joining a prefix to an AppConstants type string.
     */
    String common_select_autochess = "common_select_autochess";
    String common_select_duoduo = "common_select_duoduo";
    String common_select_underlords = "common_select_underlords";
    String common_select_chichao = "common_select_chichao";
    String common_select_tft = "common_select_tft";


    // 社区
    String tap_social_page = "tap_social_page";
    String social_tap_sort_button = "social_tap_sort_button";
    String social_tap_post_list_reply_button = "social_tap_post_list_reply_button";
    String social_tap_post_list_reply_content = "social_tap_post_list_reply_content";
    String social_tap_post_list_like_button = "social_tap_post_list_like_button";
    String social_tap_nav_to_post_list = "social_tap_nav_to_post_list";
    String social_tap_routine_list_reply_button = "social_tap_routine_list_reply_button";
    String social_tap_routine_list_reply_content = "social_tap_routine_list_reply_content";
    String social_tap_routine_list_like_button = "social_tap_routine_list_like_button";
    String social_tap_publish_post_button = "social_tap_publish_post_button";
    String social_publish_post_success = "social_publish_post_success";
    String social_tap_publish_routine_button = "social_tap_publish_routine_button";
    String social_tap_routine = "social_tap_routine";
    String social_tap_post = "social_tap_post";
    String social_tap_post_detail_reply_frame = "social_tap_post_detail_reply_frame";
    String social_tap_post_detail_cancel_reply = "social_tap_post_detail_cancel_reply";
    String social_tap_post_detail_insert_picture = "social_tap_post_detail_insert_picture";
    String social_tap_post_detail_reply_success = "social_tap_post_detail_reply_success";
    String social_tap_post_detail_like_button = "social_tap_post_detail_like_button";
    String social_tap_post_detail_nav_to_reply = "social_tap_post_detail_nav_to_reply";
    String social_tap_routine_detail_reply_frame = "social_tap_routine_detail_reply_frame";
    String social_tap_routine_detail_cancel_reply = "social_tap_routine_detail_cancel_reply";
    String social_tap_routine_detail_insert_picture = "social_tap_routine_detail_insert_picture";
    String social_tap_routine_detail_reply_success = "social_tap_routine_detail_reply_success";
    String social_tap_routine_detail_like_button = "social_tap_routine_detail_like_button";
    String social_tap_routine_detail_nav_to_reply = "social_tap_routine_detail_nav_to_reply";
    String social_tap_routine_detail_favo_button = "social_tap_routine_detail_favo_button";
    String social_routine_detail_focus = "social_routine_detail_focus";

    // 圈外
    String tap_board_page = "tap_board_page";
    /**
     * This group mixes the board_ prefix with rec_routine_ entries under one heading. Code
     * searching for a group by prefix must include both.
     */
    String board_tap_reset = "board_tap_reset";
    String board_tap_recommend = "board_tap_recommend";
    String rec_routine_tap_upload = "rec_routine_tap_upload";
    String rec_routine_uploaded = "rec_routine_uploaded";

    // 我的
    String tap_my_page = "tap_my_page";
    String my_tap_enter_title = "my_tap_enter_title";
    String my_tap_enter_calory = "my_tap_enter_calory";
    String my_tap_like_a_reply_routine = "my_tap_like_a_reply_routine";
    String my_tap_post = "my_tap_post";
    String my_tap_published_routine = "my_tap_published_routine";
    String my_tap_favo_routine = "my_tap_favo_routine";
    String my_tap_my_fans = "my_tap_my_fans";
    String my_tap_my_focus = "my_tap_my_focus";
    String my_tap_my_like = "my_tap_my_like";
    String my_tap_exit = "my_tap_exit";
    String my_tap_wechat_id = "my_tap_wechat_id";
    String my_tap_publish_article ="my_tap_publish_article";
    /**
     * The entries from here down to chess_detail_reply_success do not start with my_ even though
     * they sit under the same heading. Only the string value matters to callers, not its position
     * in this file.
     */
    String other_tap_focus = "other_tap_focus";
    String enter_chess_detail = "enter_chess_detail";
    String chess_detail_tap_detail = "chess_detail_tap_detail";
    String chess_detail_tap_recommend_routine = "chess_detail_tap_recommend_routine";
    String chess_detail_like = "chess_detail_like";
    String chess_detail_like_reply = "chess_detail_like_reply";
    String chess_detail_reply_success = "chess_detail_reply_success";

    // 我的修改
    String my_change_chichao = "my_change_chichao";
    String my_change_lol = "my_change_lol";
    String my_change_underlords = "my_change_underlords";
    String my_change_mobile_chess = "my_change_mobile_chess";
    String my_change_pc_chess= "my_change_pc_chess";
    String title_change_title = "title_change_title";
    String title_buy_title = "title_buy_title";

    /**
     * The calory_ entries keep the spelling used elsewhere in this file, for example
     * my_tap_enter_calory. The literal text must stay exactly as written for callers to receive
     * the same string.
     */
    String calory_how_to_get = "calory_how_to_get";
    String calory_check_detail = "calory_check_detail";


}
