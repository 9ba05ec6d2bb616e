/*
 * Works out which synergies ("fetters") a lineup of heroes activates, and filters lineups by the
 * fetters the user has checked. getFilterFormationBeanList turns each formation's positions into
 * heroes through HeroUtils, then passes them to getSwimFetterBeanList. That method removes
 * duplicate heroes, counts how many times each fetter id appears, and uses getLevelList to keep
 * only fetters whose count reaches a level. It then applies game-specific removal rules. All
 * definitions and the current game code come from static AppConfiguration fields, which must be
 * filled in before any of this runs.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.AppConfiguration;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.bean.Level;
import com.talvetra.acbox.commonres.constants.AppConstants;
import com.talvetra.acbox.commonres.widget.FetterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FetterUtils {
    /**
     * 获取羁绊颜色
     *
     * @param fetterBean 羁绊bean
     * @return 羁绊颜色
     */
    public static int getColorId(FetterBean fetterBean) {
        // Turns a colour such as "0xFF8800" into "#FF8800" before parsing. Color.parseColor throws
        // IllegalArgumentException when the result is not a colour format it accepts.
        String colorCode1 = fetterBean.getFetterColor().replace("0x", "#");
        return Color.parseColor(colorCode1); // 解析颜色
    }

    public static int getColorId(DotaFetterBean dotaFetterBean) {
        String colorCode1 = dotaFetterBean.getFetterColor().replace("0x", "#");
        return Color.parseColor(colorCode1); // 解析颜色
    }

    /**
     * 设置羁绊显示
     */
    public static void setFetterLLDisplay(List<String> levelList, LinearLayout fetterLL, Context context, List<DotaFetterBean> list) {
        // The loop runs levelList.size() times but only reads from list, so list needs at least
        // that many entries. Views receive ids 0, 1, 2 and so on, and every one is drawn using the
        // DOTA_SWIM game code.
        for (int i = 0; i < levelList.size(); i++) {
            FetterView fetterView1 = new FetterView(context);
            fetterView1.setId(i);
            fetterView1.setDisPlay(list.get(i), AppConstants.DOTA_SWIM, context);
            fetterLL.addView(fetterView1);
        }
    }

    /**
     * Keeps a formation if at least one of its active fetters is checked in
     * AppConfiguration.mAllFetterFormationList. If needAllFormation is true, formations with no
     * active fetter are kept as well. Input order is preserved.
     */
    public static List<FormationBean> getFilterFormationBeanList(List<FormationBean> formationBeanList, boolean needAllFormation) {
        List<FormationBean> list = new ArrayList<>();

        LogUtils.warnInfo("getFilterFormationBeanList", "formationBeans.size == " + formationBeanList.size());
        for (int j = 0; j < formationBeanList.size(); j++) {
            FormationBean formationBean = formationBeanList.get(j);
            List<HeroPositionBean> heroPositionBeans = formationBean.getHeroListPlus();

            //根据阵容拿到的HeroPositionBean获取DotaHeroBeanList
            List<DotaHeroBean> heroBeanList = HeroUtils.getHeroListByHeroPositionBeanList(heroPositionBeans, AppConfiguration.mGameType);

            //根据DotaHeroBeanList获取羁绊列表
            List<DotaFetterBean> fetterList2 = FetterUtils.getSwimFetterBeanList(heroBeanList);

            LogUtils.warnInfo("getFilterFormationBeanList", "swimFetterBeanList.size == " + fetterList2.size() + " value == " + fetterList2.toString());
            // Example: a formation whose heroes reach no fetter level is added here only when
            // needAllFormation is true. Otherwise no inner loop runs for it and it is dropped.
            if (fetterList2.size() == 0 && needAllFormation) {
                list.add(formationBean);
                continue;
            }

            //判断过滤出能打的阵容
            for (int i = 0; i < fetterList2.size(); i++) {
                int fetterId = fetterList2.get(i).getFetterId();
                for (int k = 0; k < AppConfiguration.mAllFetterFormationList.size(); k++) {
                    FetterBean fetterBean = AppConfiguration.mAllFetterFormationList.get(k);
                    if (fetterBean.getId() == fetterId && fetterBean.isChecked()) {
                        if (!list.contains(formationBean))
                            list.add(formationBean);
                        break;
                    }
                }
            }
        }


        return list;
    }


    /**
     * 根据dota英雄列表获得羁绊列表
     *
     * @param dotaHeroBeanList 英雄列表
     */
    public static List<DotaFetterBean> getSwimFetterBeanList(List<DotaHeroBean> dotaHeroBeanList) {
        // Removes duplicate heroes by id, keeping the first of each, so a hero placed twice counts
        // once. For example, [A, A, B] becomes [A, B].
        List<DotaHeroBean> dotaHeroBeans = new ArrayList<>();
        Map<Integer, DotaHeroBean> map = new HashMap<>();
        for (int i = 0; i < dotaHeroBeanList.size(); i++) {
            DotaHeroBean dotaHeroBean = dotaHeroBeanList.get(i);
            int id = dotaHeroBean.getHeroId();
            if (!map.containsKey(id)) {
                map.put(id, dotaHeroBean);
                dotaHeroBeans.add(dotaHeroBean);
            }
        }

        //统计所有羁绊
        List<String> fetterNameList = new ArrayList<>();
        for (int i = 0; i < dotaHeroBeans.size(); i++) {
            if (dotaHeroBeans.get(i) == null) continue;
            // Each hero's fetter entries are fetter ids held as strings. They are later compared
            // with String.valueOf of AppConfiguration ids, so their text form must match exactly.
            fetterNameList.addAll(dotaHeroBeans.get(i).getHeroFetterPlus());
        }

        LogUtils.warnInfo("FetterUtils", "fetterList == " + fetterNameList.toString());

        // 统计每个羁绊出现的次数
        Map<String, Integer> mapFetterCount = new HashMap<>();
        // Example: hero A with fetters "1" and "7" plus hero B with "1" gives the counts {"1": 2,
        // "7": 1}.
        for (int i = 0; i < fetterNameList.size(); i++) {
            String key = fetterNameList.get(i);
            //先查找map中是否含有该key值，若有，给查找到的key值自加1，若没有则将该key值添加到map表中
            if (mapFetterCount.containsKey(key)) {
                int value = mapFetterCount.get(key);
                mapFetterCount.put(key, value + 1);
            } else {
                mapFetterCount.put(key, 1);
            }
        }

        //获取羁绊
        List<DotaFetterBean> levelList = new ArrayList<>();
        Set<Map.Entry<String, Integer>> s = mapFetterCount.entrySet();
        // HashMap iteration order is unspecified, so the order of the returned list does not
        // follow hero or definition order.
        for (Map.Entry<String, Integer> me : s) {
            DotaFetterBean dotaFetterBean = getLevelList(me.getKey(), me.getValue(), AppConfiguration.mSwimFetterBeanList);
            if (dotaFetterBean != null) {
                LogUtils.warnInfo("FetterUtils", "fetterList level == " + dotaFetterBean.getLevelPlus().toString());
                levelList.add(dotaFetterBean);
            }
        }

        //异族效果
        levelList = dealOtherRaceEffect(levelList);
        // Game codes follow AppConstants: the demon rule runs for every code except 4 (LOL_PHONE),
        // the Luwalkers rule only for 5 (REDTIDES_PHONE), and the Ninja rule only for 4.
        if (AppConfiguration.mGameType != 4) {
            //恶魔效果
            levelList = dealDemonEffect(levelList, s);

        }
        if (AppConfiguration.mGameType == 5) {
            //鲁瓦环境
            levelList = dealLuwalkers(levelList, s);
        }
        if (AppConfiguration.mGameType == 4) {
            //忍者效果
            levelList = dealNinja(levelList, s);
        }
        return levelList;
    }

    /**
     * Keeps the Ninja fetter only when its raw count is exactly 1 or 4. For example, a count of 2
     * or 3 removes it. When no Ninja entry appears in s, the flag stays false and nothing is
     * removed.
     */
    private static List<DotaFetterBean> dealNinja(List<DotaFetterBean> levelList, Set<Map.Entry<String, Integer>> s) {
        List<DotaFetterBean> fetterNinja = new ArrayList<>();

        boolean needRemoveNinja = false;
        for (Map.Entry<String, Integer> me : s) {
            String fetterName = me.getKey();
            int count = me.getValue();

            if (fetterName.equals(String.valueOf(AppConfiguration.Ninja))) {
                needRemoveNinja = !(count == 1 || count == 4);
            }
        }
        for (int i = 0; i < levelList.size(); i++) {
            DotaFetterBean dotaFetterBean = levelList.get(i);
            if (dotaFetterBean.getFetterId() == AppConfiguration.Ninja) {
                fetterNinja.add(dotaFetterBean);
            }
        }
        if (needRemoveNinja) {
            for (int i = 0; i < fetterNinja.size(); i++) {
                // List.remove(Object) removes the first element equal to the argument. Fetter ids
                // in levelList are unique because they come from distinct map keys.
                levelList.remove(fetterNinja.get(i));
            }
        }
        return levelList;
    }

    /**
     * Removes the Luwalkers fetter once two or more heroes carry it. A count of 1 keeps it, if
     * getLevelList gave it a level.
     */
    private static List<DotaFetterBean> dealLuwalkers(List<DotaFetterBean> levelList, Set<Map.Entry<String, Integer>> s) {
        List<DotaFetterBean> fetterLuwalkers = new ArrayList<>();

        boolean needRemoveLuwalkers = false;
        for (Map.Entry<String, Integer> me : s) {
            String fetterName = me.getKey();
            int count = me.getValue();

            if (fetterName.equals(String.valueOf(AppConfiguration.Luwalkers)) && count >= 2) {

                needRemoveLuwalkers = true;
            }
        }
        for (int i = 0; i < levelList.size(); i++) {
            DotaFetterBean dotaFetterBean = levelList.get(i);
            if (dotaFetterBean.getFetterId() == AppConfiguration.Luwalkers) {
                fetterLuwalkers.add(dotaFetterBean);
            }
        }
        if (needRemoveLuwalkers) {
            for (int i = 0; i < fetterLuwalkers.size(); i++) {
                levelList.remove(fetterLuwalkers.get(i));
            }
        }
        return levelList;
    }

    /**
     * Drops the demon fetter when two or more demons are present and hunters number fewer than
     * two. For example, 2 demons with 1 hunter removes it, 2 demons with 2 hunters keeps it, and 1
     * demon never triggers removal.
     */
    private static List<DotaFetterBean> dealDemonEffect(List<DotaFetterBean> levelList, Set<Map.Entry<String, Integer>> s) {
        List<DotaFetterBean> demonList = new ArrayList<>();
        boolean hasDemon = false;
        boolean hasHunter = false; // 猎人
        boolean needRemoveDemon = false;
        for (Map.Entry<String, Integer> me : s) {
            String fetterName = me.getKey();
            int count = me.getValue();

            if (fetterName.equals(String.valueOf(AppConfiguration.RaceDemon)) && count >= 2) {
                hasDemon = true;
            }
            if (fetterName.equals(String.valueOf(AppConfiguration.OccupationHunter)) && count >= 2) {
                hasHunter = true;
            }
        }
        //恶魔无效
        if (!hasHunter && hasDemon) {
            needRemoveDemon = true;
        }
        for (int i = 0; i < levelList.size(); i++) {
            DotaFetterBean dotaFetterBean = levelList.get(i);
            if (dotaFetterBean.getFetterId() == AppConfiguration.RaceDemon) {
                demonList.add(dotaFetterBean);
            }
        }
        if (needRemoveDemon) {
            for (int i = 0; i < demonList.size(); i++) {
                levelList.remove(demonList.get(i));
            }
        }
        return levelList;

    }

    /**
     * When the RaceGold fetter is active alongside any other race fetter listed in mSwimRaceMap,
     * the RaceGold entry is removed. pos holds the index of the last RaceGold entry found, and
     * remove(int) deletes by that index.
     */
    private static List<DotaFetterBean> dealOtherRaceEffect(List<DotaFetterBean> levelList) {
        int pos = 0;
        boolean hasOtherRace = false;
        boolean hasGoldGuy = false;
        for (int i = 0; i < levelList.size(); i++) {
            DotaFetterBean dotaFetterBean = levelList.get(i);
            if (hasOtherRaceEffect(dotaFetterBean.getFetterId())) {
                hasOtherRace = true;
            }
            if (hasGoldRaceEffect(dotaFetterBean.getFetterId())) {
                hasGoldGuy = true;
                pos = i;
            }
        }
        if (hasGoldGuy && hasOtherRace)
            levelList.remove(pos);
        return levelList;
    }

    /**
     * 是否有其他种族等级效果
     *
     * @param fetterId 羁绊id
     * @return true为有
     */
    private static boolean hasOtherRaceEffect(int fetterId) {
        // Returns true only when fetterId is a key in mSwimRaceMap and is not RaceGold. An empty
        // map gives false. The RaceGold test is the same on every pass of the loop.
        for (Map.Entry<Integer, DotaFetterBean> entry : AppConfiguration.mSwimRaceMap.entrySet()) {
            if (fetterId == AppConfiguration.RaceGold) continue;
            if (fetterId == entry.getKey()) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasGoldRaceEffect(int fetterId) {
        if (fetterId == AppConfiguration.RaceGold) {
            return true;
        }
        return false;
    }


    /**
     * 根据状态计算实际的羁绊及状态
     */
    private static DotaFetterBean getLevelList(String fetterName, int fetterState, List<DotaFetterBean> fetterList) {
        // Looks up the definition whose id, as text, equals fetterName. Level thresholds are read
        // from getFetterNum and must be ascending. The result is a new bean holding the levels
        // reached. For example, thresholds [2, 4, 6] with a count of 5 give levels 0 and 1, and a
        // count of 1 gives null. When no definition matches, or the matched one has zero or more
        // than three levels, no branch returns and the method falls through to null.
        DotaFetterBean mDotaFetterBean = new DotaFetterBean();
        for (int i = 0; i < fetterList.size(); i++) {
            DotaFetterBean dotaFetterBean = fetterList.get(i);
            int currentFetterId = dotaFetterBean.getFetterId();
            if (!String.valueOf(currentFetterId).equals(fetterName)) continue;

            List<Level> levelList = dotaFetterBean.getLevelPlus();
            List<Integer> integerList = new ArrayList<>();
            for (int j = 0; j < levelList.size(); j++) {
                // Integer.parseInt throws NumberFormatException if a threshold is not a plain
                // integer.
                integerList.add(Integer.parseInt(levelList.get(j).getFetterNum()));
            }
            mDotaFetterBean.setFetterId(Integer.valueOf(fetterName));
            mDotaFetterBean.setFetterColor(dotaFetterBean.getFetterColor());
            mDotaFetterBean.setFetterName(dotaFetterBean.getFetterName());
            mDotaFetterBean.setFetterTime(dotaFetterBean.getFetterTime());
            mDotaFetterBean.setOccupationOrRace(dotaFetterBean.getOccupationOrRace());
            if (currentFetterId == AppConfiguration.OccupationClergy) {
                //牧师额外处理，只显示第一个等级
                List<Level> list = new ArrayList<>();
                // The clergy fetter is returned with its first level whatever the count, so even
                // one hero shows it. Its definition must have at least one level, or get(0)
                // throws.
                list.add(levelList.get(0)); //只有一个等级
                mDotaFetterBean.setLevelPlus(list);
                LogUtils.warnInfo("currentFetterId", "牧师 == " + levelList.get(0));
                return mDotaFetterBean;
            } else {
                // Example: a single threshold of 3 with a count of 3 returns level 0, while a
                // count of 2 returns null.
                if (integerList.size() == 1) {
                    if (fetterState < integerList.get(0)) return null;
                    List<Level> list = new ArrayList<>();
                    list.add(levelList.get(0));
                    mDotaFetterBean.setLevelPlus(list);
                    return mDotaFetterBean;
                } else if (integerList.size() == 2) {
                    if (fetterState < integerList.get(0)) return null;
                    if (fetterState >= integerList.get(0) && fetterState < integerList.get(1)) {
                        List<Level> list = new ArrayList<>();
                        list.add(levelList.get(0));
                        mDotaFetterBean.setLevelPlus(list);
                        return mDotaFetterBean;
                    }
                    if (fetterState >= integerList.get(1)) {
                        List<Level> list = new ArrayList<>();
                        list.add(levelList.get(0));
                        list.add(levelList.get(1));
                        mDotaFetterBean.setLevelPlus(list);
                        return mDotaFetterBean;
                    }

                } else if (integerList.size() == 3) {
                    if (fetterState < integerList.get(0)) return null;
                    if (fetterState >= integerList.get(0) && fetterState < integerList.get(1)) {
                        List<Level> list = new ArrayList<>();
                        list.add(levelList.get(0));
                        mDotaFetterBean.setLevelPlus(list);
                        return mDotaFetterBean;
                    }
                    if (fetterState >= integerList.get(1) && fetterState < integerList.get(2)) {
                        List<Level> list = new ArrayList<>();
                        list.add(levelList.get(0));
                        list.add(levelList.get(1));
                        mDotaFetterBean.setLevelPlus(list);
                        return mDotaFetterBean;
                    }
                    if (fetterState >= integerList.get(2)) {
                        List<Level> list = new ArrayList<>();
                        list.add(levelList.get(0));
                        list.add(levelList.get(1));
                        list.add(levelList.get(2));
                        mDotaFetterBean.setLevelPlus(list);
                        return mDotaFetterBean;
                    }
                }
            }
        }
        return null;

    }


    /**
     * 获取已经选择的羁绊列表
     */
    public static ArrayList<FetterBean> getSelectedSwimFetterBeanList(ArrayList<FetterBean> fetterBeanList) {
        // Returns a new list holding the checked entries in their original order. The input list
        // is not changed.
        ArrayList<FetterBean> fetterBeans = new ArrayList<>();
        for (int i = 0; i < fetterBeanList.size(); i++) {
            FetterBean fetterBean = fetterBeanList.get(i);
            if (fetterBean.isChecked()) {
                fetterBeans.add(fetterBean);
            }
        }
        return fetterBeans;
    }


}
