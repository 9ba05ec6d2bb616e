/*
 * Converts a hero lineup to and from a compact text form used when a post is edited again: each
 * hero is written as heroId:location followed by a comma. Parsing looks up each id through
 * HeroUtils for the current AppConfiguration.mGameType and copies the stored location onto the
 * returned bean. The result is either an ordered list or a map keyed by location.
 */
package com.talvetra.acbox.commonres.utils;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.game.AppConfiguration;
import com.talvetra.acbox.commonres.game.HeroUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description: 发帖重新编辑array转换
 */
public class ReleaseInformationUtils {

    public static String getReleaseHeroListString(ArrayList<DotaHeroBean> oldList){
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<oldList.size();i++){
            DotaHeroBean bean = oldList.get(i);
            // Example: hero 12 at 3 and hero 7 at 5 give 12:3,7:5, with a trailing comma; an empty
            // list gives an empty string.
            sb.append(bean.getHeroId()+":"+ bean.getHeroLocation()+",");
        }
        LogUtils.warnInfo("getReleaseHeroListString",sb.toString());
        return sb.toString();
    }

    /**
     * Reverses getReleaseHeroListString. split drops the trailing empty part, so "12:3,7:5,"
     * yields two heroes. An empty string yields an empty list.
     */
    public static ArrayList<DotaHeroBean> getReleaseHeroList(String str){
        ArrayList<DotaHeroBean> mEnemyHeroList = new ArrayList<>();
        String parts[] = str.isEmpty() ? new String[0] : str.split(",");
        int heroCount = parts.length;
        LogUtils.warnInfo("onDraftClick heroCount",heroCount+"");
        for(int i=0;i< parts.length;i++){
            // A part with no colon, or with a field that is not a number, throws, so the whole
            // parse fails rather than skipping that entry.
            String[] split = parts[i].split(":");
            int heroId = Integer.valueOf(split[0]);
            int heroLocation = Integer.valueOf(split[1]);
            DotaHeroBean bean = HeroUtils.getSwimHeroByHeroId(heroId,AppConfiguration.mGameType);
            // The location is stored as the raw text after the colon, not as the parsed number.
            bean.setHeroLocation(split[1]);
            mEnemyHeroList.add(bean);
        }
        return mEnemyHeroList;
    }

    public static Map<Integer ,DotaHeroBean> getReleaseHeroMap(String str){
        Map<Integer ,DotaHeroBean> map = new HashMap<>();
        String parts[] = str.isEmpty() ? new String[0] : str.split(",");
        for(String part:parts){
            String[] split = part.split(":");
            int heroId = Integer.valueOf(split[0]);
            int heroLocation = Integer.valueOf(split[1]);
            DotaHeroBean bean = HeroUtils.getSwimHeroByHeroId(heroId,AppConfiguration.mGameType);
            bean.setHeroLocation(split[1]);
            // Keyed by numeric location, so when two heroes share a location only the later one is
            // kept.
            map.put(heroLocation,bean);
        }
        return map;
    }
}
