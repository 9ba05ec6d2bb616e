/*
 * Works out which synergy bonuses ("fetters") a set of heroes activates, and keeps the per-game
 * fetter tables in AppConfiguration up to date. getSwimFetterBeanList and
 * getSwimFetterBeanListDislapyAllFetter follow the same steps: drop duplicate heroes, count how
 * many heroes carry each fetter id, and match each count against that fetter's level thresholds in
 * a configured list (getLevelList or getLevelListDisplayAllFetter). Then the deal* rules switch
 * off some fetters, based on the full count map or on a gold/other-race clash.
 * getFilterFormationBeanList uses the first pipeline to filter saved formations against the
 * checked entries of AppConfiguration.mAllFetterFormationList, a list that setAllFetter fills. All
 * shared state lives in AppConfiguration static fields, above all mGameType.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.talvetra.acbox.commonres.bean.FormationBean;
import com.talvetra.acbox.commonres.bean.Level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static helpers and no fields of its own. The deal* methods change both the list
 * passed in and the trigger flag of the beans in it. They return that same list instance.
 */
public class FetterUtils {

    /**
     * Turns a colour stored as "0x..." into the "#..." form that Color.parseColor accepts, so
     * "0xFF336699" becomes "#FF336699". A string that is still not #RRGGBB or #AARRGGBB after the
     * replacement makes parseColor throw IllegalArgumentException.
     */
    public static int getColorId(FetterBean fetterBean) {
        return Color.parseColor(fetterBean.getFetterColor().replace("0x", "#"));
    }

    /**
     * Same conversion as the FetterBean overload, for the DotaFetterBean colour field.
     */
    public static int getColorId(DotaFetterBean fetterBean) {
        return Color.parseColor(fetterBean.getFetterColor().replace("0x", "#"));
    }

    /**
     * Adds one FetterView per entry of heroFetterList to the layout. Each view shows the
     * DotaFetterBean at the same index of swimFetterBeanList, so that list needs at least as many
     * entries as heroFetterList or get(i) throws IndexOutOfBoundsException. Existing children of
     * the layout are kept, and the new views are appended after them.
     */
    public static void setFetterLLDisplay(List<String> heroFetterList, LinearLayout view, Context mContext, List<DotaFetterBean> swimFetterBeanList) {
        for (int i = 0; i < heroFetterList.size(); i++) {
            FetterView fetterView = new FetterView(mContext);
            // The view id is the loop index, so ids run 0..n-1 within this call and can collide
            // with ids of views already in the layout.
            fetterView.setId(i);
            fetterView.setDisPlay(swimFetterBeanList.get(i), 1, mContext);
            view.addView(fetterView);
        }
    }

    /**
     * Returns, in their original order, the formations whose active fetters include at least one
     * fetter marked checked in AppConfiguration.mAllFetterFormationList. When ifContainNoFetter is
     * true, formations that activate no fetter at all are also returned. With the flag false, such
     * formations are dropped, because the inner loop has nothing to iterate. Reads global state,
     * so setAllFetter for the current game type must have filled the checked list first.
     */
    public static List<FormationBean> getFilterFormationBeanList(List<FormationBean> formationBeanList, boolean ifContainNoFetter) {
        List<FormationBean> formationList = new ArrayList<>();
        LogUtils.warnInfo("getFilterFormationBeanList", "formationBeans.size == " + formationBeanList.size());
        for (int i = 0; i < formationBeanList.size(); i++) {
            // Resolves the formation's hero positions to hero beans, then computes only the
            // fetters whose first threshold is reached. getSwimFetterBeanList leaves out
            // untriggered ones, so "no fetter" here means "no active fetter".
            List<DotaHeroBean> dotaHeroBeanList = HeroUtils.getHeroListByHeroPositionBeanList(formationBeanList.get(i).getHeroListPlus(), formationBeanList.get(i).getGameType());
            List<DotaFetterBean> swimFetterBeanList = getSwimFetterBeanList(dotaHeroBeanList, formationBeanList.get(i).getGameType());

            LogUtils.warnInfo("getFilterFormationBeanList", "swimFetterBeanList.size == " + swimFetterBeanList.size() + " value == " + swimFetterBeanList.toString());
            // An empty active list is decided right away, and continue skips the matching loop,
            // which would find nothing anyway.
            if (swimFetterBeanList.size() == 0 && ifContainNoFetter) {
                formationList.add(formationBeanList.get(i));
                continue;
            }
            for (int j = 0; j < swimFetterBeanList.size(); j++) {
                int fetterId = swimFetterBeanList.get(j).getFetterId();
                // Linear scan of the checked-fetter configuration for the current fetter id. A
                // fetter id that is not configured simply matches nothing.
                for (int k = 0; k < AppConfiguration.mAllFetterFormationList.size(); k++) {
                    if (AppConfiguration.mAllFetterFormationList.get(k).getId() == fetterId && AppConfiguration.mAllFetterFormationList.get(k).isChecked()) {
                        // Several active fetters of one formation can each be checked. The
                        // contains test, which uses the bean's equals, keeps the formation from
                        // being added more than once.
                        if (!formationList.contains(formationBeanList.get(i))) {
                            formationList.add(formationBeanList.get(i));
                        }
                        // Stops scanning the configuration once this fetter id is found and
                        // checked, and moves on to the formation's next active fetter.
                        break;
                    }
                }
            }
        }
        return formationList;
    }

    /**
     * Variant of getSwimFetterBeanList used for the display-everything view. It also returns
     * fetters below their first threshold, with trigger false, and beans switched off by the rule
     * steps are moved to the end instead of dropped. It always looks up thresholds in
     * AppConfiguration.mSwimFetterBeanList and branches on the global mGameType instead of taking
     * a game type argument.
     */
    public static List<DotaFetterBean> getSwimFetterBeanListDislapyAllFetter(List<DotaHeroBean> newFranLinkedList) {
        List<DotaHeroBean> newList = new ArrayList<>();
        Map<Integer, DotaHeroBean> map = new HashMap<>();
        DotaHeroBean dotaHeroBean;
        // Keeps the first bean for each hero id, so two copies of one hero count once toward every
        // fetter. For example, heroes with ids 5, 5, 8 become 5, 8.
        for (int i = 0; i < newFranLinkedList.size(); i++) {
            dotaHeroBean = newFranLinkedList.get(i);
            int heroId = dotaHeroBean.getHeroId();
            if (!map.containsKey(heroId)) {
                map.put(heroId, dotaHeroBean);
                newList.add(dotaHeroBean);
            }
        }
        // Flattens every fetter id string of the remaining heroes into one list. A hero with
        // fetters "3" and "7" adds both.
        List<String> fetterList = new ArrayList<>();
        for (int i = 0; i < newList.size(); i++) {
            if (newList.get(i) != null)
                fetterList.addAll(newList.get(i).getHeroFetterPlus());
        }
        LogUtils.warnInfo("FetterUtils", "fetterList == " + fetterList.toString());
        // Counts the occurrences of each fetter id. Heroes carrying "3", "3" and "7" give {"3"=2,
        // "7"=1}. These counts are the num values checked against level thresholds, and the rule
        // methods read the same counts.
        Map<String, Integer> fetterMap = new HashMap<>();
        for (int i = 0; i < fetterList.size(); i++) {
            String str = fetterList.get(i);
            if (fetterMap.containsKey(str)) {
                fetterMap.put(str, fetterMap.get(str) + 1);
                LogUtils.warnInfo("FetterUtils", "fetterMap.containsKey == " + fetterMap.get(str));

            } else {
                fetterMap.put(str, 1);
                LogUtils.warnInfo("FetterUtils", "fetterMap.not containsKey == ");
            }
        }

        List<DotaFetterBean> fetterList1 = new ArrayList<>();
        Set<Map.Entry<String, Integer>> entrySet = fetterMap.entrySet();

        DotaFetterBean dotaFetterBean;

        // Only logs every configured fetter bean and has no effect on the result.
        for (int i = 0; i < AppConfiguration.mSwimFetterBeanList.size(); i++) {
            LogUtils.warnInfo("FetterUtils", "fetterList mSwimFetterBeanList == " + AppConfiguration.mSwimFetterBeanList.get(i).toString());
        }
        // fetterMap is a HashMap, so the order of fetters in the result follows hash order, not
        // hero order. Callers that need an order sort afterwards, as getSelectedSwimFetterBeanList
        // does.
        for (Map.Entry<String, Integer> entry : entrySet) {
            String id = entry.getKey();

            // Returns null only when the id is missing from the configured list or its level count
            // is outside 1 to 4. Otherwise a bean comes back even below the first threshold.
            dotaFetterBean = getLevelListDisplayAllFetter(id, entry.getValue(), AppConfiguration.mSwimFetterBeanList);
            if (dotaFetterBean != null) {
                LogUtils.warnInfo("FetterUtils", "fetterList level == " + dotaFetterBean.getLevelPlus().toString());
                fetterList1.add(dotaFetterBean);
            }
        }

        // displayAll is true, so a gold fetter that the other-race rule switches off is moved to
        // the end of the list instead of removed.
        List<DotaFetterBean> fList = dealOtherRaceEffect(fetterList1, true, AppConfiguration.mGameType);
        if (AppConfiguration.mGameType == 1) {
            if (AppConfiguration.mGameType == 2) {
                fList = dealDemonEffect(fList, entrySet, true);
            }
        }
        // The rule step chosen depends on the global game type: 3 demon, 5 Luwalkers, 4 Ninja, 6
        // Sakura. Each rule reads the raw count map, not just the active beans.
        if (AppConfiguration.mGameType == 3) {
            fList = dealVDemonEffect(fList, entrySet, true);
        }
        if (AppConfiguration.mGameType == 5) {
            fList = dealLuwalkers(fList, entrySet, true);
        }
        if (AppConfiguration.mGameType == 4) {
            fList = dealNinja(fList, entrySet, true);
        }
        if (AppConfiguration.mGameType == 6) {
            fList = dealSakura(fList, entrySet, true);
        }
        return fList;
    }

    /**
     * Returns only the fetters the given heroes actually activate, each holding the levels reached
     * so far, after the per-game rule steps have removed fetters that the rules switch off. The
     * gameType argument picks which configured threshold list and race map are used. Any value
     * without a branch below gives no lookups and so an empty list.
     */
    public static List<DotaFetterBean> getSwimFetterBeanList(List<DotaHeroBean> newList, int gameType) {
        // Game types 10 and 11 are stored under the codes 100 and 101. Every later branch tests
        // only 100 and 101, so without this mapping those two games would produce no fetters.
        if (gameType == 10) {
            gameType = 100;
        }
        if (gameType == 11) {
            gameType = 101;
        }
        List<DotaHeroBean> newFranLinkedList = newList;
        List<DotaHeroBean> newList1 = new ArrayList<>();
        Map<Integer, DotaHeroBean> map = new HashMap<>();
        DotaHeroBean dotaHeroBean;
        // Removes duplicate heroes by id, keeping the first one, so a repeated hero does not raise
        // any fetter count.
        for (int i = 0; i < newFranLinkedList.size(); i++) {
            dotaHeroBean = newFranLinkedList.get(i);
            int heroId = dotaHeroBean.getHeroId();
            if (!map.containsKey(heroId)) {//判断键是否存在
                map.put(heroId, dotaHeroBean);
                newList1.add(dotaHeroBean);
            }
        }
        // Gathers all fetter ids of the distinct heroes. A fetter shared by three heroes appears
        // three times.
        List<String> fetterList = new ArrayList<>();
        for (int i = 0; i < newList1.size(); i++) {
            if (newList1.get(i) != null)
                fetterList.addAll(newList1.get(i).getHeroFetterPlus());
        }
        LogUtils.warnInfo("FetterUtils", "fetterList == " + fetterList.toString());
        // Builds the per-fetter hero count. For example, ["2","2","9"] gives {"2"=2, "9"=1}.
        Map<String, Integer> fetterMap = new HashMap<>();
        for (int i = 0; i < fetterList.size(); i++) {
            String str = fetterList.get(i);
            if (fetterMap.containsKey(str)) {
                fetterMap.put(str, fetterMap.get(str) + 1);
            } else {
                fetterMap.put(str, 1);
            }
        }
        List<DotaFetterBean> fetterList1 = new ArrayList<>();
        Set<Map.Entry<String, Integer>> entrySet = fetterMap.entrySet();
        DotaFetterBean dotaFetterBean;
        for (Map.Entry<String, Integer> entry : entrySet) {
            String id = entry.getKey();
            Integer num = entry.getValue();
            // Reset for every entry so that a game type without a branch cannot reuse the bean
            // from the previous entry.
            dotaFetterBean = null;
            // 每个羁绊对应的等级列表
            if (gameType == 1) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mDDSwimFetterBeanList);
            } else if (gameType == 2) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mDDPhoneFetterBeanList);

            } else if (gameType == 3) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mVDotaFetterBeanList);

            } else if (gameType == 4) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mLoLFetterBeanList);

            } else if (gameType == 5) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mRedtidesFetterBeanList);

            } else if (gameType == 6) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mRKFetterBeanList);

            } else if (gameType == 7) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mKGFetterBeanList);

            } else if (gameType == 8) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mZGFetterBeanList);

            } else if (gameType == 9) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mBGFetterBeanList);

            } else if (gameType == 100) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mBLFetterBeanList);

            } else if (gameType == 101) {
                dotaFetterBean = getLevelList(id, num, AppConfiguration.mFKFetterBeanList);
            }
            // null means the threshold was not reached or the id is not configured for this game,
            // and the fetter is then left out of the result.
            if (dotaFetterBean != null) {
                LogUtils.warnInfo("FetterUtils", "fetterList level == " + dotaFetterBean.getLevelPlus().toString());
                fetterList1.add(dotaFetterBean);
            }
        }

        // displayAll is false, so a gold fetter that the other-race rule switches off is dropped
        // completely.
        List<DotaFetterBean> fList = dealOtherRaceEffect(fetterList1, false, gameType);
        // For game type 1, the demon rule runs only when the global current game type is 2. This
        // depends on AppConfiguration.mGameType, not on the gameType argument.
        if (gameType == 1) {
            if (AppConfiguration.mGameType == 2) {
                fList = dealDemonEffect(fList, entrySet, false);
            }
        } else if (gameType == 3) {
            fList = dealVDemonEffect(fList, entrySet, false);
        } else if (gameType == 5) {
            fList = dealLuwalkers(fList, entrySet, false);
        } else if (gameType == 4) {
            fList = dealNinja(fList, entrySet, false);
        } else if (gameType == 6) {
            fList = dealSakura(fList, entrySet, false);
        }
        return fList;
    }


    /**
     * Switches off every Sakura fetter bean when at least two of the counted heroes carry the
     * Sakura fetter. It sets trigger false and removes the bean, then appends it to the end again
     * only when displayAll is true. With a count of 1, or no Sakura entry, the list is returned
     * unchanged.
     */
    private static List<DotaFetterBean> dealSakura(List<DotaFetterBean> oldList, Set<Map.Entry<String, Integer>> entrySet, boolean displayAll) {
        List<DotaFetterBean> mapList = new ArrayList<>();
        DotaFetterBean newDotaFetterBean;
        boolean flag = false;
        boolean flag2 = false;
        for (Map.Entry<String, Integer> entry : entrySet) {
            String id = entry.getKey();
            Integer num = entry.getValue();
            // The map key is a String, so the int constant is converted before comparing. A count
            // of 2 or more sets the flag, and flag2 mirrors it once set.
            if (id.equals(String.valueOf(AppConfiguration.Sakura)) && num >= 2) {
                flag = true;
            }
            if (flag) {
                flag2 = true;
            }
        }
        // Collects the matching beans first, so the removals below do not change oldList while it
        // is being walked.
        for (int i = 0; i < oldList.size(); i++) {
            newDotaFetterBean = oldList.get(i);
            if (newDotaFetterBean.getFetterId() == AppConfiguration.Sakura) {
                mapList.add(newDotaFetterBean);
            }
        }
        if (flag2) {
            for (int i = 0; i < mapList.size(); i++) {
                DotaFetterBean bean = mapList.get(i);
                bean.setTrigger(false);
                // Removes by object (remove(Object)), which uses equals and removes only the first
                // equal element.
                oldList.remove(mapList.get(i));
                if (displayAll) {
                    // In display-all mode the bean stays visible as untriggered, placed after the
                    // other fetters.
                    oldList.add(bean);
                }
            }
        }
        return oldList;
    }

    /**
     * Switches off the Ninja fetter bean when the Ninja hero count is anything other than 1 or 4.
     * For example, a count of 2 or 3 sets the flag, and the bean is marked untriggered, removed,
     * and appended again only when displayAll is true.
     */
    private static List<DotaFetterBean> dealNinja(List<DotaFetterBean> oldList, Set<Map.Entry<String, Integer>> entrySet, boolean displayAll) {
        List<DotaFetterBean> mapList = new ArrayList<>();
        DotaFetterBean newDotaFetterBean;
        boolean flag = false;
        for (Map.Entry<String, Integer> entry : entrySet) {
            String id = entry.getKey();
            Integer num = entry.getValue();
            // 忍者只在数量为 1 或 4 时生效
            if (id.equals(String.valueOf(AppConfiguration.Ninja)) && !(num == 1 || num == 4)) {
                flag = true;
            }
        }
        // Only beans with the Ninja fetter id are affected. Every other fetter keeps its place and
        // trigger state.
        for (int i = 0; i < oldList.size(); i++) {
            newDotaFetterBean = oldList.get(i);
            if (newDotaFetterBean.getFetterId() == AppConfiguration.Ninja) {
                mapList.add(newDotaFetterBean);
            }
        }

        if (flag) {
            for (int i = 0; i < mapList.size(); i++) {
                DotaFetterBean bean = mapList.get(i);
                bean.setTrigger(false);
                oldList.remove(mapList.get(i));
                if (displayAll) {
                    oldList.add(bean);
                }
            }
        }
        return oldList;
    }

    /**
     * Switches off the Luwalkers fetter bean when two or more heroes carry it. Those beans are
     * marked untriggered, removed, and appended at the end only in display-all mode. With a count
     * of 0 or 1 the list is untouched.
     */
    private static List<DotaFetterBean> dealLuwalkers(List<DotaFetterBean> oldList, Set<Map.Entry<String, Integer>> entrySet, boolean displayAll) {
        List<DotaFetterBean> mapList = new ArrayList<>();
        DotaFetterBean newDotaFetterBean;
        boolean flag = false;
        for (Map.Entry<String, Integer> entry : entrySet) {
            String id = entry.getKey();
            Integer num = entry.getValue();
            if (id.equals(String.valueOf(AppConfiguration.Luwalkers)) && num >= 2) {
                flag = true;
            }
        }
        for (int i = 0; i < oldList.size(); i++) {
            newDotaFetterBean = oldList.get(i);
            if (newDotaFetterBean.getFetterId() == AppConfiguration.Luwalkers) {
                mapList.add(newDotaFetterBean);
            }
        }
        if (flag) {
            for (int i = 0; i < mapList.size(); i++) {
                DotaFetterBean bean = mapList.get(i);
                bean.setTrigger(false);
                oldList.remove(mapList.get(i));
                if (displayAll) {
                    oldList.add(bean);
                }
            }
        }
        return oldList;
    }

    /**
     * Switches off the demon race fetter when two or more heroes are demons and fewer than two
     * carry the hunter occupation. For example, demon 2 with hunter 1 deactivates demon, while
     * demon 2 with hunter 2 leaves it active. Both counts come from the full count map, so the
     * hunter fetter does not need to be active in oldList itself.
     */
    private static List<DotaFetterBean> dealDemonEffect(List<DotaFetterBean> oldList, Set<Map.Entry<String, Integer>> entrySet, boolean displayAll) {
        List<DotaFetterBean> mapList = new ArrayList<>();
        DotaFetterBean newDotaFetterBean;
        boolean flag = false;
        boolean hunterFlag = false;
        boolean demonFlag = false;
        for (Map.Entry<String, Integer> entry : entrySet) {
            String id = entry.getKey();
            Integer num = entry.getValue();
            if (id.equals(String.valueOf(AppConfiguration.RaceDemon)) && num >= 2) {
                demonFlag = true;
            }
            if (id.equals(String.valueOf(AppConfiguration.OccupationHunter)) && num >= 2) {
                hunterFlag = true;
            }
        }
        // Combines both counts after the loop, because the demon and hunter entries can come in
        // any HashMap order.
        if (!hunterFlag && demonFlag) {
            flag = true;
        }
        for (int i = 0; i < oldList.size(); i++) {
            newDotaFetterBean = oldList.get(i);
            if (newDotaFetterBean.getFetterId() == AppConfiguration.RaceDemon) {
                mapList.add(newDotaFetterBean);
            }
        }
        if (flag) {
            for (int i = 0; i < mapList.size(); i++) {
                DotaFetterBean bean = mapList.get(i);
                bean.setTrigger(false);
                oldList.remove(mapList.get(i));
                if (displayAll) {
                    oldList.add(bean);
                }
            }
        }
        return oldList;
    }

    /**
     * Demon rule with no hunter exception. Any demon count of 2 or more marks the demon beans
     * untriggered and removes them, and appends them again only when displayAll is true.
     */
    private static List<DotaFetterBean> dealVDemonEffect(List<DotaFetterBean> oldList, Set<Map.Entry<String, Integer>> entrySet, boolean displayAll) {
        List<DotaFetterBean> mapList = new ArrayList<>();
        DotaFetterBean newDotaFetterBean;
        boolean flag = false;
        boolean flag2 = false;
        for (Map.Entry<String, Integer> entry : entrySet) {
            String id = entry.getKey();
            Integer num = entry.getValue();
            if (id.equals(String.valueOf(AppConfiguration.RaceDemon)) && num >= 2) {
                flag = true;
            }
            if (flag) {
                flag2 = true;
            }
        }
        for (int i = 0; i < oldList.size(); i++) {
            newDotaFetterBean = oldList.get(i);
            if (newDotaFetterBean.getFetterId() == AppConfiguration.RaceDemon) {
                mapList.add(newDotaFetterBean);
            }
        }
        if (flag2) {
            for (int i = 0; i < mapList.size(); i++) {
                DotaFetterBean bean = mapList.get(i);
                bean.setTrigger(false);
                oldList.remove(mapList.get(i));
                if (displayAll) {
                    oldList.add(bean);
                }
            }
        }
        return oldList;
    }

    /**
     * Switches off the gold race fetter when the list also holds any fetter that appears in the
     * game's race map. For example, with [Gold, X] and X as a race map key, Gold is set
     * untriggered and removed. With displayAll true the list becomes [X, Gold]; with false it
     * becomes [X]. Without a gold fetter, or without another race fetter, the list is returned as
     * is.
     */
    private static List<DotaFetterBean> dealOtherRaceEffect
            (List<DotaFetterBean> oldList, boolean displayAll, int gameType) {
        // Repeats the 10 to 100 and 11 to 101 mapping so that the method works no matter which
        // form the caller passes. Applying it to an already mapped value changes nothing.
        if (gameType == 10) {
            gameType = 100;
        }
        if (gameType == 11) {
            gameType = 101;
        }
        boolean flagGold = false;
        DotaFetterBean newDotaFetterBean;
        boolean flagOtherRace = false;
        int goldposition = 0;
        // goldposition ends up as the index of the last gold bean. Only that one bean is handled
        // below.
        for (int i = 0; i < oldList.size(); i++) {
            newDotaFetterBean = oldList.get(i);
            if (hasOtherRaceEffect(newDotaFetterBean.getFetterId(), gameType)) {
                flagOtherRace = true;
            }
            if (hasGoldRaceEffect(newDotaFetterBean.getFetterId())) {
                goldposition = i;
                flagGold = true;
            }
        }
        if (flagGold && flagOtherRace) {
            DotaFetterBean bean = oldList.get(goldposition);
            bean.setTrigger(false);
            // Removes by index here (remove(int)), unlike the object removal in the other rule
            // methods.
            oldList.remove(goldposition);
            if (displayAll) {
                oldList.add(bean);
            }
        }
        return oldList;
    }

    /**
     * True when fetterId is a key of the race map for the game type and is not the gold fetter
     * itself. That way gold never counts as the "other" race that switches gold off.
     */
    private static boolean hasOtherRaceEffect(int fetterId, int gameType) {
        if (gameType == 10) {
            gameType = 100;
        }
        if (gameType == 11) {
            gameType = 101;
        }
        // Stays null for unrecognised game types, which makes the method return false.
        Set<Map.Entry<Integer, DotaFetterBean>> entrySet = null;
        if (gameType == 1) {
            entrySet = AppConfiguration.mDDSwimRaceMap.entrySet();
        } else if (gameType == 2) {
            entrySet = AppConfiguration.mDDPhoneRaceMap.entrySet();
        } else if (gameType == 3) {
            entrySet = AppConfiguration.mVDotaRaceMap.entrySet();
        } else if (gameType == 4) {
            entrySet = AppConfiguration.mLoLRaceMap.entrySet();
        } else if (gameType == 5) {
            entrySet = AppConfiguration.mRedtidesRaceMap.entrySet();
        } else if (gameType == 6) {
            entrySet = AppConfiguration.mRKRaceMap.entrySet();
        } else if (gameType == 7) {
            entrySet = AppConfiguration.mKGRaceMap.entrySet();
        } else if (gameType == 8) {
            entrySet = AppConfiguration.mZGRaceMap.entrySet();
        } else if (gameType == 9) {
            entrySet = AppConfiguration.mBGRaceMap.entrySet();
        } else if (gameType == 100) {
            entrySet = AppConfiguration.mBLRaceMap.entrySet();
        } else if (gameType == 101) {
            entrySet = AppConfiguration.mFKRaceMap.entrySet();
        }

        if (entrySet != null) {
            for (Map.Entry<Integer, DotaFetterBean> entry : entrySet) {
                Integer id = entry.getKey();
                DotaFetterBean dotaFetterBean1 = entry.getValue();
                // The gold check comes first, so a gold id returns false even though it may be a
                // key in the race map.
                if (fetterId != AppConfiguration.RaceGold && fetterId == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks only the id against the single gold constant, for every game type.
     */
    private static boolean hasGoldRaceEffect(int fetterId) {
        if (fetterId == AppConfiguration.RaceGold) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new display bean for fetter id with num heroes, copying id, colour, name, time and
     * occupation-or-race from the matching configured bean. It sets needLevelNum, currentLevelNum
     * and trigger, and a levelPlus holding the levels reached. Below the first threshold it still
     * returns an untriggered bean. It returns null when id is absent or the level count is not 1
     * to 4. Every fetterNum string must be numeric, or parseInt throws NumberFormatException.
     */
    private static DotaFetterBean getLevelListDisplayAllFetter(String id, int num, List<DotaFetterBean> swimFetterBeanList) {
        LogUtils.warnInfo("FetterUtils", "getLevelList  num == " + num);

        DotaFetterBean dotaFetterBean1;
        // A new bean is created for every call, so the later setTrigger changes in the rule
        // methods never touch the configured beans.
        DotaFetterBean dotaFetterBean = new DotaFetterBean();
        for (int i = 0; i < swimFetterBeanList.size(); i++) {
            dotaFetterBean1 = swimFetterBeanList.get(i);
            int fetterId = dotaFetterBean1.getFetterId();
            String fid = String.valueOf(fetterId);
            // Ids are compared as strings, so "07" would not match fetter 7. id is then parsed
            // with Integer.valueOf, which requires it to be numeric.
            if (fid.equals(id)) {
                List<Level> levelPlus = dotaFetterBean1.getLevelPlus();
                List<Integer> list = new ArrayList<>();
                for (int j = 0; j < levelPlus.size(); j++) {
                    // The numeric thresholds are read once into list, so the branches below
                    // compare ints while still returning the original Level objects.
                    int integer = Integer.parseInt(levelPlus.get(j).getFetterNum());
                    LogUtils.warnInfo("FetterUtils", "getLevelList  getFetterName == " + dotaFetterBean1.getFetterName() + " num == " + levelPlus.get(j).getFetterNum());

                    list.add(integer);
                }
                dotaFetterBean.setFetterId(Integer.valueOf(id));
                dotaFetterBean.setFetterColor(dotaFetterBean1.getFetterColor());
                dotaFetterBean.setFetterName(dotaFetterBean1.getFetterName());
                dotaFetterBean.setFetterTime(dotaFetterBean1.getFetterTime());
                dotaFetterBean.setOccupationOrRace(dotaFetterBean1.getOccupationOrRace());

                // Clergy is handled before any threshold check. It always gets only its first
                // level, need set to that level's threshold, and trigger true whatever the count.
                if (fetterId == AppConfiguration.OccupationClergy) {
                    List<Level> list1 = new ArrayList<>();
                    list1.add(levelPlus.get(0));
                    dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(0).getFetterNum()));
                    dotaFetterBean.setCurrentLevelNum(num);
                    dotaFetterBean.setTrigger(true);
                    dotaFetterBean.setLevelPlus(list1);
                    LogUtils.warnInfo("FetterUtils", "牧师 == " + levelPlus.get(0));
                    return dotaFetterBean;
                }
                // 处理不同数量的等级
                if (list.size() == 1) {

                    // Not yet reached. A synthetic Level shows the current count with the first
                    // level's effect text; for example, threshold 3 and num 1 gives fetterNum "1",
                    // need 3, trigger false.
                    if (num < list.get(0)) {
                        List<Level> list1 = new ArrayList<>();
                        Level level = levelPlus.get(0);
                        Level l = new Level();
                        l.setFetterNum(String.valueOf(num));
                        l.setFetterEffect(level.getFetterEffect());
                        list1.add(l);
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(0).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(false);
                        dotaFetterBean.setLevelPlus(list1);

                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 0000== " + num);
                        return dotaFetterBean;

                    } else {
                        // Threshold reached. The single level is shown, and need stays that same
                        // threshold because there is no higher level.
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 11111== " + levelPlus.get(0).getFetterNum());
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(0).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    }
                } else if (list.size() == 2) {
                    // With two levels, thresholds 2 and 4: num 1 is untriggered with need 2; num 3
                    // shows level 0 with need 4; num 5 shows both levels with need 4.
                    if (num < list.get(0)) {
                        List<Level> list1 = new ArrayList<>();
                        Level level = levelPlus.get(0);
                        Level l = new Level();
                        l.setFetterNum(String.valueOf(num));
                        l.setFetterEffect(level.getFetterEffect());
                        list1.add(l);
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(0).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(false);
                        dotaFetterBean.setLevelPlus(list1);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 2222== " + num);

                        return dotaFetterBean;
                    } else if (num >= list.get(0) && num < list.get(1)) {
                        // Between the first and second threshold, only the first level is shown,
                        // and need points at the next threshold so the view can show progress
                        // toward it.
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(1).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 3333== " + levelPlus.get(0).getFetterNum());
                        return dotaFetterBean;
                    } else if (num >= list.get(1)) {
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        list2.add(levelPlus.get(1));
                        // At or above the top threshold, need equals that top threshold.
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(1).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 44444== " + levelPlus.get(1).getFetterNum());

                        return dotaFetterBean;
                    }
                } else if (list.size() == 3) {
                    // With three levels, thresholds 2, 4 and 6: num 1 is untriggered, need 2; num
                    // 3 shows [L0], need 4; num 5 shows [L0, L1], need 6; num 7 shows all three,
                    // need 6.
                    if (num < list.get(0)) {
                        List<Level> list1 = new ArrayList<>();
                        Level level = levelPlus.get(0);
                        Level l = new Level();
                        l.setFetterNum(String.valueOf(num));
                        l.setFetterEffect(level.getFetterEffect());
                        list1.add(l);
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(0).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(false);
                        dotaFetterBean.setLevelPlus(list1);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 555555== " + num);

                        return dotaFetterBean;
                    } else if (num >= list.get(0) && num < list.get(1)) {
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(1).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 666666== " + levelPlus.get(0).getFetterNum());

                        return dotaFetterBean;
                    } else if (num >= list.get(1) && num < list.get(2)) {
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        list2.add(levelPlus.get(1));
                        // need looks one level ahead, to the third threshold, while only two
                        // levels are listed.
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(2).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 777== " + levelPlus.get(1).getFetterNum());

                        return dotaFetterBean;
                    } else if (num >= list.get(2)) {
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        list2.add(levelPlus.get(1));
                        list2.add(levelPlus.get(2));
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(2).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 8888== " + levelPlus.get(2).getFetterNum());
                        return dotaFetterBean;
                    }
                } else if (list.size() == 4) {
                    // Same pattern for four levels. Thresholds 1, 3, 5 and 7 with num 6 give [L0,
                    // L1, L2], need 7, trigger true.
                    if (num < list.get(0)) {
                        List<Level> list1 = new ArrayList<>();
                        Level level = levelPlus.get(0);
                        Level l = new Level();
                        l.setFetterNum(String.valueOf(num));
                        l.setFetterEffect(level.getFetterEffect());
                        list1.add(l);
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(0).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(false);
                        dotaFetterBean.setLevelPlus(list1);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 555555== " + num);

                        return dotaFetterBean;
                    } else if (num >= list.get(0) && num < list.get(1)) {
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(1).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 666666== " + levelPlus.get(0).getFetterNum());

                        return dotaFetterBean;
                    } else if (num >= list.get(1) && num < list.get(2)) {
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        list2.add(levelPlus.get(1));
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(2).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 777== " + levelPlus.get(1).getFetterNum());

                        return dotaFetterBean;
                    } else if (num >= list.get(2) && num < list.get(3)) {
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        list2.add(levelPlus.get(1));
                        list2.add(levelPlus.get(2));
                        // Third band of four: three levels shown, need is the fourth threshold.
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(3).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 8888== " + levelPlus.get(2).getFetterNum());
                        return dotaFetterBean;
                    } else if (num >= list.get(3)) {
                        List<Level> list2 = new ArrayList<>();
                        list2.add(levelPlus.get(0));
                        list2.add(levelPlus.get(1));
                        list2.add(levelPlus.get(2));
                        list2.add(levelPlus.get(3));
                        // Top band: all four levels, and need stays at the last threshold.
                        dotaFetterBean.setNeedLevelNum(Integer.parseInt(levelPlus.get(3).getFetterNum()));
                        dotaFetterBean.setCurrentLevelNum(num);
                        dotaFetterBean.setTrigger(true);
                        dotaFetterBean.setLevelPlus(list2);
                        LogUtils.warnInfo("FetterUtils", "getLevelList  num 8888== " + levelPlus.get(3).getFetterNum());

                        return dotaFetterBean;
                    }
                }
            }
        }
        // Reached when no configured bean has this id, or when the matching bean's level count is
        // 0 or more than 4.
        return null;
    }

    /**
     * 羁绊信息每个等级对应的效果
     */
    private static DotaFetterBean getLevelList(String id, int num, List<DotaFetterBean> swimFetterBeanList) {
        // Unlike the display-all variant, this one sets only the copied fields and levelPlus.
        // needLevelNum, currentLevelNum and trigger are left at whatever a new DotaFetterBean
        // holds. A count below the first threshold returns null, so the fetter is left out.
        DotaFetterBean dotaFetterBean1;
        DotaFetterBean dotaFetterBean = new DotaFetterBean();
        for (int i = 0; i < swimFetterBeanList.size(); i++) {
            dotaFetterBean1 = swimFetterBeanList.get(i);
            int fetterId = dotaFetterBean1.getFetterId();
            String fid = String.valueOf(fetterId);
            // Ids are matched as decimal strings against the key from the count map. The first
            // configured bean with that id wins.
            if (fid.equals(id)) {
                List<Level> levelPlus = dotaFetterBean1.getLevelPlus();
                List<Integer> list = new ArrayList<>();
                for (int j = 0; j < levelPlus.size(); j++) {
                    int integer = Integer.parseInt(levelPlus.get(j).getFetterNum());
                    list.add(integer);
                }
                dotaFetterBean.setFetterId(Integer.valueOf(id));
                dotaFetterBean.setFetterColor(dotaFetterBean1.getFetterColor());
                dotaFetterBean.setFetterName(dotaFetterBean1.getFetterName());
                dotaFetterBean.setFetterTime(dotaFetterBean1.getFetterTime());
                dotaFetterBean.setOccupationOrRace(dotaFetterBean1.getOccupationOrRace());

                // Clergy is returned with only its first level, even when num is below that
                // level's threshold.
                if (fetterId == AppConfiguration.OccupationClergy) {
                    List<Level> list1 = new ArrayList<>();
                    list1.add(levelPlus.get(0));
                    dotaFetterBean.setLevelPlus(list1);
                    LogUtils.warnInfo("currentFetterId", "牧师 == " + levelPlus.get(0));
                    return dotaFetterBean;
                }
                // 处理不同数量的等级
                if (list.size() == 1) {

                    // Below the only threshold the fetter is not active, and null drops it from
                    // the result.
                    if (num < list.get(0)) {
                        return null;
                    } else {
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    }
                } else if (list.size() == 2) {
                    if (num < list.get(0)) {
                        return null;
                    } else if (num >= list.get(0) && num < list.get(1)) {
                        // For two levels with thresholds 2 and 4, num 3 returns [L0] and num 4 or
                        // more returns [L0, L1].
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    } else if (num >= list.get(1)) {
                        // Level entries are added in their configured order, so the thresholds
                        // must be ascending for the bands to mean "levels reached".
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        list1.add(levelPlus.get(1));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    }
                } else if (list.size() == 3) {
                    if (num < list.get(0)) {
                        return null;
                    } else if (num >= list.get(0) && num < list.get(1)) {
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    } else if (num >= list.get(1) && num < list.get(2)) {
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        list1.add(levelPlus.get(1));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    } else if (num >= list.get(2)) {
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        list1.add(levelPlus.get(1));
                        list1.add(levelPlus.get(2));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    }
                } else if (list.size() == 4) {
                    // Four levels with thresholds 2, 4, 6 and 8: num 5 returns [L0, L1], and num 9
                    // returns all four.
                    if (num < list.get(0)) {
                        return null;
                    } else if (num >= list.get(0) && num < list.get(1)) {
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    } else if (num >= list.get(1) && num < list.get(2)) {
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        list1.add(levelPlus.get(1));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    } else if (num >= list.get(2) && num < list.get(3)) {
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        list1.add(levelPlus.get(1));
                        list1.add(levelPlus.get(2));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    } else if (num >= list.get(3)) {
                        List<Level> list1 = new ArrayList<>();
                        list1.add(levelPlus.get(0));
                        list1.add(levelPlus.get(1));
                        list1.add(levelPlus.get(2));
                        list1.add(levelPlus.get(3));
                        dotaFetterBean.setLevelPlus(list1);
                        return dotaFetterBean;
                    }
                }
            }
        }
        // Returned when the id is not in the list or the level count is outside 1 to 4.
        return null;
    }

    /**
     * 获取羁绊列表，已触发的羁绊排在前面，两部分各自排序
     */
    public static ArrayList<DotaFetterBean> getSelectedSwimFetterBeanList(ArrayList<DotaFetterBean> dotaFetterBeanList) {
        // Returns a new list and leaves the input list's order unchanged. The same bean objects
        // are shared with the input, not copied.
        ArrayList<DotaFetterBean> newList = new ArrayList<>();
        List<DotaFetterBean> trueList = new ArrayList<>();
        List<DotaFetterBean> falseList = new ArrayList<>();
        DotaFetterBean bean;
        // Splits the beans by their trigger flag before sorting, so the two groups never mix in
        // the result.
        for (int i = 0; i < dotaFetterBeanList.size(); i++) {
            bean = dotaFetterBeanList.get(i);
            if (bean.isTrigger()) {
                trueList.add(bean);
            } else {
                falseList.add(bean);
            }
        }
        // A new DotaFetterBean serves as the Comparator, so the order inside each group is
        // whatever DotaFetterBean's compare defines.
        Collections.sort(trueList, new DotaFetterBean());
        Collections.sort(falseList, new DotaFetterBean());
        newList.addAll(trueList);
        newList.addAll(falseList);
        return newList;
    }

    /**
     * Stores the full fetter display list for one game in that game's AppConfiguration field. The
     * 10 and 11 codes are mapped to 100 and 101 first. An unrecognised game type assigns nothing,
     * and the earlier field value is kept.
     */
    public static void setAllGameFetter(int gameType, List<DotaFetterBean> fetterBeanList) {
        if (gameType == 10) {
            gameType = 100;
        }
        if (gameType == 11) {
            gameType = 101;
        }
        // Each game has its own static field. getSwimFetterBeanList reads separate threshold lists
        // (mDD..., mVDota..., and so on), so filling these fields does not change active-fetter
        // results.
        if (gameType == 1) {
            AppConfiguration.mAllDDSwimFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 2) {
            AppConfiguration.mAllDDFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 3) {
            AppConfiguration.mAllVDotaFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 4) {
            AppConfiguration.mAllLoLFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 5) {
            AppConfiguration.mAllRedtidesFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 6) {
            AppConfiguration.mAllRKFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 7) {
            AppConfiguration.mAllKGFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 8) {
            AppConfiguration.mAllZGFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 9) {
            AppConfiguration.mAllBGFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 100) {
            AppConfiguration.mAllBLFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        } else if (gameType == 101) {
            AppConfiguration.mAllFKFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        }
    }

    /**
     * Same per-game storage as the list overload, with the display list built from the raw data
     * string instead.
     */
    public static void setAllGameFetter(int gameType, String data) {
        if (gameType == 10) {
            gameType = 100;
        }
        if (gameType == 11) {
            gameType = 101;
        }
        // Only one branch runs, so a call updates exactly one game's field at most.
        if (gameType == 1) {
            AppConfiguration.mAllDDSwimFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 2) {
            AppConfiguration.mAllDDFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 3) {
            AppConfiguration.mAllVDotaFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 4) {
            AppConfiguration.mAllLoLFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 5) {
            AppConfiguration.mAllRedtidesFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 6) {
            AppConfiguration.mAllRKFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 7) {
            AppConfiguration.mAllKGFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 8) {
            AppConfiguration.mAllZGFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 9) {
            AppConfiguration.mAllBGFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 100) {
            AppConfiguration.mAllBLFetterList = HeroUtils.getAllFetterDisplayList(data);
        } else if (gameType == 101) {
            AppConfiguration.mAllFKFetterList = HeroUtils.getAllFetterDisplayList(data);
        }
    }


    /**
     * Refreshes the three working fetter lists only when the data belongs to the game currently
     * selected. Calls for other games are ignored, so a later game switch needs a new call.
     */
    public static void setAllFetter(int gameType, String data) {
        if (gameType == AppConfiguration.mGameType) {
            // The builder is called once per field. getFilterFormationBeanList reads the checked
            // flags of mAllFetterFormationList only.
            AppConfiguration.mAllFetterList = HeroUtils.getAllFetterDisplayList(data);
            AppConfiguration.mAllFetterCheckerList = HeroUtils.getAllFetterDisplayList(data);
            AppConfiguration.mAllFetterFormationList = HeroUtils.getAllFetterDisplayList(data);
        }
    }

    /**
     * List-based overload of setAllFetter with the same current-game guard and the same three
     * targets.
     */
    public static void setAllFetter(int gameType, List<DotaFetterBean> fetterBeanList) {
        if (gameType == AppConfiguration.mGameType) {
            AppConfiguration.mAllFetterList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
            AppConfiguration.mAllFetterCheckerList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
            AppConfiguration.mAllFetterFormationList = HeroUtils.getAllFetterDisplayList(fetterBeanList);
        }
    }

    /**
     * Points the release list at the stored list of the current game. It assigns the reference, so
     * later changes through either field are seen through both.
     */
    public static void setAllFormationReleaseFetter() {
        // No 10 to 100 or 11 to 101 mapping happens here. Only mGameType values 1 to 9, 100 and
        // 101 select a list; any other value leaves the release list unchanged.
        if (AppConfiguration.mGameType == 1) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllDDSwimFetterList;
        } else if (AppConfiguration.mGameType == 2) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllDDFetterList;
        } else if (AppConfiguration.mGameType == 3) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllVDotaFetterList;
        } else if (AppConfiguration.mGameType == 4) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllLoLFetterList;
        } else if (AppConfiguration.mGameType == 5) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllRedtidesFetterList;
        } else if (AppConfiguration.mGameType == 6) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllRKFetterList;
        } else if (AppConfiguration.mGameType == 7) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllKGFetterList;
        } else if (AppConfiguration.mGameType == 8) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllZGFetterList;
        } else if (AppConfiguration.mGameType == 9) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllBGFetterList;
        } else if (AppConfiguration.mGameType == 100) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllBLFetterList;
        } else if (AppConfiguration.mGameType == 101) {
            AppConfiguration.mAllFetterFormationReleaseList = AppConfiguration.mAllFKFetterList;
        }
    }

}
