/*
 * Holds message-type keys and, for each of five games, a display name, a type string and an int
 * code (1 to 5). FetterSP and FetterUtils compare game codes against these int codes.
 */
package com.talvetra.acbox.commonres.constants;

public interface AppConstants {

    String MSG_TYPE = "msg_type";
    String MSG_TYPE_INFORMATION = "information";
    String MSG_TYPE_DISCUSS = "discuss";

    String DOTA_SWIM_NAME = "刀塔自走棋";
    String DOTA_SWIM_TYPE = "pc";
    int DOTA_SWIM = 1;

    String DOTA_PHONE_NAME = "多多自走棋";
    String DOTA_PHONE_TYPE = "mobile";
    int DOTA_PHONE = 2;


    String V_DOTA_PHONE_NAME = "刀塔霸业";
    String V_DOTA_PHONE_TYPE = "underlords";
    int DOTA_V_SWIM = 3;

    String REDTIDES_PHONE_NAME = "赤潮自走棋";
    String REDTIDES_PHONE_TYPE = "chichao";
    int REDTIDES_PHONE = 5;

    String LOL_PHONE_NAME = "云顶之弈";
    String LOL_PHONE_TYPE = "lol";
    int LOL_PHONE = 4;
}
