/*
 * Maps an integer topic tag to a small drawable resource, falling back to one default drawable
 * whenever the tag resolves to no topic or to a topic without its own case.
 */
package com.talvetra.acbox.dynamic.utils;

import com.talvetra.acbox.dynamic.R;
import com.talvetra.acbox.dynamic.mvp.model.entity.TopicEnum;

public class TopicTypeUtil {

    /**
     * The default resource is returned both when TopicEnum.getTopic finds nothing for the tag and
     * when the resolved constant has no case below, so every tag yields a usable drawable id.
     */
    public static int getTagImgResId(int tag) {
        TopicEnum topic = TopicEnum.getTopic(tag);
        if (topic == null) return R.drawable.potic_zonghe_mini;
        int tagImgResId = R.drawable.potic_zonghe_mini;
        switch (topic) {
            case ZONGHE:
                tagImgResId = R.drawable.potic_zonghe_mini;
                break;
            case DOTA_BAYE:
                tagImgResId = R.drawable.potic_daota_mini;
                break;
            case DUODUO:
                tagImgResId = R.drawable.potic_duoduo_mini;
                break;
            case YUNDING:
                tagImgResId = R.drawable.potic_yundingzhiyi_mini;
                break;
            case DOTA:
                tagImgResId = R.drawable.potic_youlang_mini;
                break;
            case CHICHAO:
                tagImgResId = R.drawable.potic_chichao_mini;
                break;
            default:
        }
        return tagImgResId;
    }

}
