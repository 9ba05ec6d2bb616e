/*
 * Maps integer topic ids to display resources: a small tag drawable through TopicEnum, a localized
 * name, and a larger topic image. getTag falls back to a cached topic list, and then to a bundled
 * JSON asset, when the id has no fixed string. getTagImgResId and getTopicImg return a default
 * drawable for unknown ids, while getTag may return an empty string.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.ArmsUtils;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.TopicAllBean;
import com.talvetra.acbox.commonres.bean.TopicEnum;
import com.talvetra.acbox.commonres.bean.TopicType;
import com.talvetra.acbox.commonres.utils.GsonUtils;
import com.talvetra.acbox.commonres.utils.JsonResolutionUtils;
import com.talvetra.acbox.commonres.utils.TopicSP;

import java.util.List;

public class TopicTypeUtil {

    /**
     * 根据类型返回图片资源
     */
    public static int getTagImgResId(int type) {
        TopicEnum typeEnum = TopicEnum.getTopic(type);
        int resid = R.drawable.potic_zonghe_mini;
        // A null result from TopicEnum.getTopic returns the default zonghe drawable.
        if (typeEnum == null) {
            return resid;
        }
        // Enum constants not listed in the switch keep the default drawable.
        switch (typeEnum) {
            case ZONGHE:
                resid = R.drawable.potic_zonghe_mini;
                break;
            case DUODUO:
                resid = R.drawable.potic_duoduo_mini;
                break;
            case DOTA:
                resid = R.drawable.potic_youlang_mini;
                break;
            case WANGZHE:
                resid = R.drawable.potic_wangzhe_mini;
                break;
            case HUANGJIA:
                resid = R.drawable.potic_300_mini;
                break;
            case YUNDING:
                resid = R.drawable.potic_yundingzhiyi_mini;
                break;
            case CHICHAO:
                resid = R.drawable.potic_chichao_mini;
                break;
            case DOTA_BAYE:
                resid = R.drawable.potic_daota_mini;
                break;
        }
        return resid;
    }

    /**
     * 根据type类型id现实名称
     */
    public static String getTag(int type, Context mContext) {
        // Starts empty, and an empty tag after the switch triggers the lookup below. Ids 8 and 9,
        // negative ids, and ids above 15 have no fixed string.
        String tag = "";
        switch (type) {
            // For example, type 5 returns the public_topic_cichao string directly and skips the
            // JSON lookup.
            case 0:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_zatan);
                break;
            case 1:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_dota);
                break;
            case 2:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_duoduo);
                break;
            case 3:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_vdota);
                break;
            case 4:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_yunding);
                break;
            case 5:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_cichao);
                break;
            case 6:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_300kg);
                break;
            case 7:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_wangzhe);
                break;
            case 10:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_twoci);
                break;
            case 11:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_find);
                break;
            case 13:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_fuwenzhidi);
                break;
            case 14:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_yinyangshibaiwenpai);
                break;
            case 15:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_lushichuanshuo);
                break;
            case 12:
                tag = ArmsUtils.getString(mContext, R.string.public_topic_mingerfangzhou);
                break;
        }

        if (TextUtils.isEmpty(tag)) {
            // A list cached under topic_all_list is preferred. When it is absent or empty, the
            // bundled all_topic.json asset is parsed instead.
            String json = TopicSP.getString(mContext, "topic_all_list", "");
            if (TextUtils.isEmpty(json))
                json = JsonResolutionUtils.getJson(mContext, "all_topic.json");
            List<TopicAllBean> list = GsonUtils.jsonStringConvertToList(json, TopicAllBean[].class);
            for (int i = 0; i < list.size(); i++) {
                List<TopicType> topicTypes = list.get(i).getTopicTypeList();
                for (int j = 0; j < topicTypes.size(); j++) {
                    TopicType topic = topicTypes.get(j);
                    if (type == topic.getTopicId()) {
                        tag = topic.getName();
                        // The break leaves only the inner loop, so scanning goes on through later
                        // groups, and a later match with the same id replaces the earlier name.
                        // With no match, the tag stays empty.
                        break;
                    }
                }
            }
        }
        return tag;
    }

    /**
     * Unlike getTagImgResId, this switches on the raw id. Ids 1 and 3 share the dota image, and
     * unknown ids such as 8 or 9 return the tattle default.
     */
    public static int getTopicImg(int type) {
        int resid = R.drawable.public_tittle_tattle;
        switch (type) {
            case 0:
                resid = R.drawable.public_tittle_tattle;
                break;
            case 1:
                resid = R.drawable.public_topic_dota;
                break;
            case 2:
                resid = R.drawable.public_topic_duoduo;
                break;
            case 3:
                resid = R.drawable.public_topic_dota;
                break;
            case 4:
                resid = R.drawable.public_topic_yunding;
                break;
            case 5:
                resid = R.drawable.public_topic_chichao;
                break;
            case 6:
                resid = R.drawable.public_topic_huangjia;
                break;
            case 7:
                resid = R.drawable.public_topic_wangzhe;
                break;
            case 10:
                resid = R.drawable.public_twociyuan;
                break;
            case 11:
                resid = R.drawable.public_findgame;
                break;
            case 12:
                resid = R.drawable.public_mingrifangzhou;
                break;
            case 13:
                resid = R.drawable.public_fuwenzhidi;
                break;
            case 14:
                resid = R.drawable.public_yinyangshi;
                break;
            case 15:
                resid = R.drawable.public_lushichuanshuo;
                break;
        }
        return resid;
    }
}
