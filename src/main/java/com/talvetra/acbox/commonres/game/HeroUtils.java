/*
 * Keeps per-game-type caches of heroes and fetters in static fields of AppConfiguration and
 * answers lookups from them. Loaders parse a JSON array with GsonUtils into beans, index heroes by
 * image key and hero id and fetters by race or occupation, then publish the result to that type's
 * fields and also to the current-game fields when the type equals AppConfiguration.mGameType.
 * Every lookup first maps game type 10 to 100 and 11 to 101, then selects the fields for that
 * type. A loader must therefore run for a type before lookups for it can find anything.
 */
package com.talvetra.acbox.commonres.game;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own; every method is static and reads or replaces AppConfiguration fields,
 * so all callers share one cache per game type.
 */
public class HeroUtils {

    /*** 根据heroId进行展示英雄 */
    public static void disPlayHeroRes(Context context, int heroId, int mGameType, ImageView img) {
        // The URL comes from getHeroImageUrl, so the game-type mapping and the missing-id fallback
        // apply here too; Glide loads the image into the view asynchronously.
        Glide.with(context).load(HeroUtils.getHeroImageUrl(mGameType, heroId)).into(img);
    }

    /*** 根据heroId进行展示英雄 */
    public static void disPlayHeroRes(Context context, int heroId, int mGameType, DrawTextDragCircleImageView img) {
        // The image and the text label both resolve through the same id lookup, so for an unknown
        // id in a type with a fallback entry, the avatar and the nick both come from that same
        // fallback hero.
        Glide.with(context).load(getHeroImageUrl(mGameType, heroId)).into(img);
        // getHeroNick goes through getSwimHeroByHeroId, so the id must resolve to a hero for the
        // selected type; in the final default branch there is no fallback entry.
        img.setDrawText(HeroUtils.getHeroNick(heroId, mGameType));
    }

    /**
     * 根据heroId和gametType获取头像URL
     *
     * @param mGameType
     * @param heroId
     * @return
     */
    public static String getHeroImageUrl(int mGameType, int heroId) {

        // 游戏类型 10、11 分别按 100、101 处理
        if (mGameType == 10) {
            // Types 10 and 11 share the storage of 100 and 101, so loading data under 10 and
            // reading it under 100 reaches the same fields.
            mGameType = 100;
        }
        // Running this after the first check is harmless: a value rewritten to 100 can never equal
        // 11.
        if (mGameType == 11) {
            mGameType = 101;
        }

        // Each branch picks one game type's id-keyed map; 4 and 5 appear out of numeric order,
        // which has no effect because the checks are mutually exclusive.
        if (mGameType == 1) {
            // Example: for type 1 with heroId 999 not in the map, get(999) returns null, so the
            // image of the entry stored under id 61 is returned. Precondition: the map for that
            // type is loaded and holds key 61, since getHeroImage is called on that entry.
            return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(61).getHeroImage()
                    : AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 2) {
            // The fallback id differs by type: 50 for types 2 and 4; 61 for 1, 3 and 5; 1 for 6 to
            // 9, 100 and 101. getSwimHeroByHeroId uses the same ids, so a change here must be
            // mirrored there.
            return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(50).getHeroImage()
                    : AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 3) {
            return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(61).getHeroImage()
                    : AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 5) {
            return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(61).getHeroImage()
                    : AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 4) {
            return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(50).getHeroImage()
                    : AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 6) {
            return AppConfiguration.mRKHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mRKHeroBeanWithHeroIdMap.get(1).getHeroImage()
                    : AppConfiguration.mRKHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 7) {
            return AppConfiguration.mKGHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mKGHeroBeanWithHeroIdMap.get(1).getHeroImage()
                    : AppConfiguration.mKGHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 8) {
            return AppConfiguration.mZGHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mZGHeroBeanWithHeroIdMap.get(1).getHeroImage()
                    : AppConfiguration.mZGHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 9) {
            return AppConfiguration.mBGHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mBGHeroBeanWithHeroIdMap.get(1).getHeroImage()
                    : AppConfiguration.mBGHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 100) {
            return AppConfiguration.mBLHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mBLHeroBeanWithHeroIdMap.get(1).getHeroImage()
                    : AppConfiguration.mBLHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else if (mGameType == 101) {
            return AppConfiguration.mFKHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mFKHeroBeanWithHeroIdMap.get(1).getHeroImage()
                    : AppConfiguration.mFKHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        } else {
            // Any other type, such as 0 or 12, reads the current-game map that getAllHeroList
            // fills only when its type matched AppConfiguration.mGameType. This branch has no
            // fallback id, so the hero id must be present.
            return AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
        }
    }

    /**
     * Same resolution as getSwimHeroByHeroId, including its fallback entry for missing ids in the
     * listed types.
     */
    public static String getHeroNick(int heroId, int gametype) {
        return getSwimHeroByHeroId(heroId, gametype).getHeroNick();
    }

    /**
     * 根据imagekey获取heroId
     *
     * @param imagekey
     * @param mGameType
     * @return
     */
    public static int getHeroId(String imagekey, int mGameType) {
        // Same 10 to 100 and 11 to 101 mapping as the other lookups, so image keys loaded under
        // either number are found.
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // The reverse lookup by image key has no fallback in any branch: the key must be present
        // in the selected map, because getHeroId is called on whatever get returns.
        if (mGameType == 1) {
            return AppConfiguration.mDDSwimHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 2) {
            return AppConfiguration.mDDPhoneHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 3) {
            return AppConfiguration.mVDotaHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 5) {
            return AppConfiguration.mRedtidesHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 4) {
            return AppConfiguration.mLoLHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 6) {
            return AppConfiguration.mRKHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 7) {
            return AppConfiguration.mKGHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 8) {
            return AppConfiguration.mZGHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 9) {
            return AppConfiguration.mBGHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 100) {
            return AppConfiguration.mBLHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else if (mGameType == 101) {
            return AppConfiguration.mFKHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        } else {
            // Unlisted types fall back to the current-game map, as in getHeroImageUrl.
            return AppConfiguration.mSwimHeroBeanWithImageKeyMap.get(imagekey).getHeroId();
        }
    }

    /**
     * 根据imageKey获取单个英雄
     *
     * @param mimageKey
     * @param mGameType
     * @return
     */
    public static DotaHeroBean getSwimHeroByImageKey(String mimageKey, int mGameType) {
        // Returns the bean itself rather than one field of it, so a missing key gives null from
        // HashMap.get instead of a call on a missing entry.
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // Branch order and maps match getHeroId, so the two methods agree on which table a type
        // uses.
        if (mGameType == 1) {
            return AppConfiguration.mDDSwimHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 2) {
            return AppConfiguration.mDDPhoneHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 3) {
            return AppConfiguration.mVDotaHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 5) {
            return AppConfiguration.mRedtidesHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 4) {
            return AppConfiguration.mLoLHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 6) {
            return AppConfiguration.mRKHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 7) {
            return AppConfiguration.mKGHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 8) {
            return AppConfiguration.mZGHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 9) {
            return AppConfiguration.mBGHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 100) {
            return AppConfiguration.mBLHeroBeanWithImageKeyMap.get(mimageKey);
        } else if (mGameType == 101) {
            return AppConfiguration.mFKHeroBeanWithImageKeyMap.get(mimageKey);
        } else {
            return AppConfiguration.mSwimHeroBeanWithImageKeyMap.get(mimageKey);
        }
    }

    /**
     * 根据heroId获取单个hero
     *
     * @param heroId
     * @param mGameType
     * @return
     */
    public static DotaHeroBean getSwimHeroByHeroId(int heroId, int mGameType) {
        // The mapping is repeated here even when a caller already applied it; the result is the
        // same because 100 and 101 map to themselves.
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // Same fallback ids as getHeroImageUrl, so for type 1 an unknown id 999 yields the bean
        // stored under 61 instead of null.
        if (mGameType == 1) {
            return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(61)
                    : AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 2) {
            return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(50)
                    : AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 3) {
            return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(61)
                    : AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 5) {
            return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(61)
                    : AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 4) {
            return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(50)
                    : AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 6) {
            return AppConfiguration.mRKHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mRKHeroBeanWithHeroIdMap.get(1)
                    : AppConfiguration.mRKHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 7) {
            return AppConfiguration.mKGHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mKGHeroBeanWithHeroIdMap.get(1)
                    : AppConfiguration.mKGHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 8) {
            return AppConfiguration.mZGHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mZGHeroBeanWithHeroIdMap.get(1)
                    : AppConfiguration.mZGHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 9) {
            return AppConfiguration.mBGHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mBGHeroBeanWithHeroIdMap.get(1)
                    : AppConfiguration.mBGHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 100) {
            return AppConfiguration.mBLHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mBLHeroBeanWithHeroIdMap.get(1)
                    : AppConfiguration.mBLHeroBeanWithHeroIdMap.get(heroId);
        } else if (mGameType == 101) {
            return AppConfiguration.mFKHeroBeanWithHeroIdMap.get(heroId) == null ?
                    AppConfiguration.mFKHeroBeanWithHeroIdMap.get(1)
                    : AppConfiguration.mFKHeroBeanWithHeroIdMap.get(heroId);
        } else {
            // No fallback here: an id missing from the current-game map returns null to the
            // caller.
            return AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(heroId);
        }
    }

    /**
     * 根据费用值获取对应的颜色
     *
     * @param value
     * @param context
     * @return
     */
    public static int getSwimHeroPriceTextColor(int value, Context context) {
        // Every switch branch assigns result, so the initial 0 is never returned.
        int result = 0;
        // Costs 1 to 5 each have their own colour resource; any other value, including 0 or a
        // negative cost, gets the public_color_ff555555 colour from the default branch.
        switch (value) {
            case 1:
                result = context.getResources().getColor(R.color.public_color_price1);
                break;
            case 2:
                result = context.getResources().getColor(R.color.public_color_price2);
                break;
            case 3:
                result = context.getResources().getColor(R.color.public_color_price3);
                break;
            case 4:
                result = context.getResources().getColor(R.color.public_color_price4);
                break;
            case 5:
                result = context.getResources().getColor(R.color.public_color_price5);
                break;
            default:
                result = context.getResources().getColor(R.color.public_color_ff555555);
                break;
        }
        return result;
    }

    /**
     * 根据keys集合获取所有英雄
     *
     * @param keys
     * @param allhero
     * @return
     */
    public static List<DotaHeroBean> getSelectHeroList(List<String> keys, List<DotaHeroBean> allhero) {
        // The result follows key order first: a hero appears at the position of the first key it
        // matches. Example: keys [a, b], hero X has [b] and hero Y has [a], so the result is [Y,
        // X].
        List<DotaHeroBean> herolist = new ArrayList();
        // Cost grows with keys times heroes times fetter entries per hero, since every combination
        // is compared.
        for (int j = 0; j < keys.size(); j++) {
            String key = keys.get(j);
            for (int i = 0; i < allhero.size(); i++) {
                DotaHeroBean userHeroBean = allhero.get(i);
                // Each hero's getHeroFetterPlus list is iterated directly, so it must be non-null
                // for every bean in allhero.
                List<String> lists = userHeroBean.getHeroFetterPlus();
                for (int k = 0; k < lists.size(); k++) {
                    if (key.equals(lists.get(k))) {
                        // Prevents the same hero being added again when it matches several keys,
                        // or when its own list repeats a key. Example: keys [a, b] and hero X with
                        // [a, b] add X once. The check uses DotaHeroBean equality and scans the
                        // list, so each add costs a linear pass.
                        if (!herolist.contains(userHeroBean)) {
                            herolist.add(userHeroBean);
                        }
                    }
                }
            }
        }
        return herolist;

    }


    /**
     * 根据HeroPositionBean集合获取所有英雄
     *
     * @param herolist
     * @param mGameType
     * @return
     */
    public static ArrayList<DotaHeroBean> getHeroListByHeroPositionBeanList(List<HeroPositionBean> herolist
            , int mGameType) {
        // getSwimHeroByHeroId repeats this mapping, so the value passed on is the same either way.
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        ArrayList<DotaHeroBean> herolists = new ArrayList<>();
        // Produces one entry per input, in input order. Each id string goes through
        // Integer.parseInt, so a non-numeric or empty id throws NumberFormatException.
        for (int j = 0; j < herolist.size(); j++) {
            DotaHeroBean dotaHeroBean = null;
            // All three branches make the same call, so every game type resolves through
            // getSwimHeroByHeroId.
            if (mGameType == 2) {
                dotaHeroBean = HeroUtils.getSwimHeroByHeroId(Integer.parseInt(herolist.get(j).getHeroId()), mGameType);
            } else if (mGameType == 1) {
                dotaHeroBean = HeroUtils.getSwimHeroByHeroId(Integer.parseInt(herolist.get(j).getHeroId()), mGameType);
            } else {
                dotaHeroBean = HeroUtils.getSwimHeroByHeroId(Integer.parseInt(herolist.get(j).getHeroId()), mGameType);
            }
            // The result of the lookup is added as is; in the default branch an unknown id adds
            // null, so callers may see null elements.
            herolists.add(dotaHeroBean);
        }
        return herolists;
    }

    /**
     * 根据heroId列表获取所有英雄
     *
     * @param herolist
     * @param mGameType
     * @return
     */
    public static ArrayList<DotaHeroBean> getHeroListByHeroIdList(List<String> herolist, int mGameType) {
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        ArrayList<DotaHeroBean> herolists = new ArrayList<>();
        // Same as getHeroListByHeroPositionBeanList but the ids arrive as plain strings; parse
        // failures throw NumberFormatException.
        for (int j = 0; j < herolist.size(); j++) {
            DotaHeroBean dotaHeroBean = null;
            if (mGameType == 2) {
                dotaHeroBean = HeroUtils.getSwimHeroByHeroId(Integer.parseInt(herolist.get(j)), mGameType);
            } else if (mGameType == 1) {
                dotaHeroBean = HeroUtils.getSwimHeroByHeroId(Integer.parseInt(herolist.get(j)), mGameType);
            } else {
                dotaHeroBean = HeroUtils.getSwimHeroByHeroId(Integer.parseInt(herolist.get(j)), mGameType);
            }
            // Size and order of the result always equal those of the input list.
            herolists.add(dotaHeroBean);
        }
        return herolists;
    }

    /**
     * 获取我的英雄的所有羁绊
     *
     * @param mymyDotaHeroIdsList 我的英雄羁绊id的集合
     * @param list                所有羁绊
     * @return 获取我的英雄的所有羁绊
     */
    public static List<DotaFetterBean> getMyHeroFetterList(List<String> mymyDotaHeroIdsList,
                                                           List<DotaFetterBean> list) {
        // A null for either argument yields an empty list rather than null.
        List<DotaFetterBean> myFetterList = new ArrayList<>();
        if (list != null && mymyDotaHeroIdsList != null) {
            // The output follows the order of the full fetter list, not the id list. An id listed
            // twice adds the same fetter twice. Example: ids ["3", "3"] and a fetter with id 3
            // give two entries.
            for (int i = 0; i < list.size(); i++) {
                DotaFetterBean swimFetterBean = list.get(i);
                int id = swimFetterBean.getFetterId();
                for (int j = 0; j < mymyDotaHeroIdsList.size(); j++) {
                    // Compares against String.valueOf of the int id, so "07" does not match id 7
                    // and any padded or spaced id never matches.
                    if (mymyDotaHeroIdsList.get(j).equals(String.valueOf(id))) {
                        myFetterList.add(swimFetterBean);
                    }
                }
            }
        }
        return myFetterList;
    }

    /**
     * 获取所有英雄
     *
     * @param jsons
     * @param mGameType
     */
    public static void getAllHeroList(String jsons, int mGameType) {
        // The mapped type is passed on; the list overload applies the same mapping again with the
        // same result.
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // GsonUtils turns the JSON array into DotaHeroBean objects; what happens on malformed JSON
        // depends on that helper.
        List<DotaHeroBean> heroList = GsonUtils.jsonStringConvertToList(jsons, DotaHeroBean[].class);
        HeroUtils.getAllHeroList(heroList, mGameType);
    }

    /**
     * 获取所有英雄
     *
     * @param heroList
     * @param mGameType
     */
    public static void getAllHeroList(List<DotaHeroBean> heroList, int mGameType) {
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // Fresh collections are built on every call and replace the published ones, so a reload
        // drops heroes that are absent from the new data instead of merging.
        List<DotaHeroBean> allSwimFetter = new ArrayList<>();
        Map<String, DotaHeroBean> keyMap = new HashMap<>();
        Map<Integer, DotaHeroBean> heroIdMap = new HashMap<>();
        // A null list leaves every cache untouched; an empty list publishes empty maps and an
        // empty list.
        if (heroList != null) {
            for (int i = 0; i < heroList.size(); i++) {
                DotaHeroBean dotaHeroBean = heroList.get(i);
                dotaHeroBean.setHeroBackstory(dotaHeroBean.getHeroBackstory());
                dotaHeroBean.setHeroCost(dotaHeroBean.getHeroCost());
                dotaHeroBean.setHeroId(dotaHeroBean.getHeroId());
                dotaHeroBean.setHeroImage(dotaHeroBean.getHeroImage());
                dotaHeroBean.setHeroName(dotaHeroBean.getHeroName());
                dotaHeroBean.setHeroNick(dotaHeroBean.getHeroNick());
                dotaHeroBean.setHeroFetterPlus(dotaHeroBean.getHeroFetterPlus());
                dotaHeroBean.setHeroSkillContent(dotaHeroBean.getHeroSkillContent());
                dotaHeroBean.setHeroSkill(dotaHeroBean.getHeroSkill());
                dotaHeroBean.setHeroTime(dotaHeroBean.getHeroTime());
                dotaHeroBean.setImageKey(dotaHeroBean.getImageKey());
                dotaHeroBean.setSurfacePlot(dotaHeroBean.getSurfacePlot());
                allSwimFetter.add(dotaHeroBean);
                // A repeated image key or hero id keeps only the last bean in that map, while the
                // list keeps every bean.
                keyMap.put(dotaHeroBean.getImageKey(), dotaHeroBean);
                // The int id is boxed as the Integer key; lookups that pass an int heroId box the
                // same way, so the keys match.
                heroIdMap.put(dotaHeroBean.getHeroId(), dotaHeroBean);
            }
            // The current-game fields get the very same collections as the per-type fields, so a
            // change through one set is visible through the other.
            if (mGameType == AppConfiguration.mGameType) {
                AppConfiguration.mSwimHeroBeanWithImageKeyMap = keyMap;
                AppConfiguration.mSwimHeroBeanList = allSwimFetter;
                AppConfiguration.mSwimHeroBeanWithHeroIdMap = heroIdMap;
            }
            // Runs whether or not the type matched the current game, so per-type storage is always
            // refreshed.
            setHeroInfo(allSwimFetter, keyMap, heroIdMap, mGameType);
        }
    }


    private static void setHeroInfo(List<DotaHeroBean> allSwimFetter, Map<String
            , DotaHeroBean> keyMap, Map<Integer, DotaHeroBean> heroIdMap
            , int mGameType) {
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // Types outside the listed values, such as 0, store nothing here; only the current-game
        // fields may have been set by the caller.
        if (mGameType == 1) {
            AppConfiguration.mDDSwimHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mDDSwimHeroBeanList = allSwimFetter;
            AppConfiguration.mDDSwimHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 2) {
            AppConfiguration.mDDPhoneHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mDDPhoneHeroBeanList = allSwimFetter;
            AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 3) {
            AppConfiguration.mVDotaHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mVDotaHeroBeanList = allSwimFetter;
            AppConfiguration.mVDotaHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 5) {
            AppConfiguration.mRedtidesHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mRedtidesHeroBeanList = allSwimFetter;
            AppConfiguration.mRedtidesHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 4) {
            AppConfiguration.mLoLHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mLoLHeroBeanList = allSwimFetter;
            AppConfiguration.mLoLHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 6) {
            AppConfiguration.mRKHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mRKHeroBeanList = allSwimFetter;
            AppConfiguration.mRKHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 7) {
            AppConfiguration.mKGHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mKGHeroBeanList = allSwimFetter;
            AppConfiguration.mKGHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 8) {
            AppConfiguration.mZGHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mZGHeroBeanList = allSwimFetter;
            AppConfiguration.mZGHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 9) {
            AppConfiguration.mBGHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mBGHeroBeanList = allSwimFetter;
            AppConfiguration.mBGHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 100) {
            AppConfiguration.mBLHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mBLHeroBeanList = allSwimFetter;
            AppConfiguration.mBLHeroBeanWithHeroIdMap = heroIdMap;
        } else if (mGameType == 101) {
            AppConfiguration.mFKHeroBeanWithImageKeyMap = keyMap;
            AppConfiguration.mFKHeroBeanList = allSwimFetter;
            AppConfiguration.mFKHeroBeanWithHeroIdMap = heroIdMap;
        }
    }

    /**
     * 获取所有羁绊
     *
     * @param jsons
     * @param mGameType
     */
    public static void getAllFetterList(String jsons, int mGameType) {
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // As with heroes, the JSON array is parsed by GsonUtils and passed to the list overload.
        List<DotaFetterBean> heroList = GsonUtils.jsonStringConvertToList(jsons, DotaFetterBean[].class);
        getAllFetterList(heroList, mGameType);
    }

    /**
     * 获取所有羁绊
     *
     * @param heroList
     * @param mGameType
     */
    public static void getAllFetterList(List<DotaFetterBean> heroList, int mGameType) {
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // As with heroes, new collections replace the stored ones, so nothing from an earlier load
        // is kept.
        List<DotaFetterBean> dotaFetterBeanList = new ArrayList<>();
        Map<Integer, DotaFetterBean> raceMap = new HashMap<>();
        Map<Integer, DotaFetterBean> occupationMap = new HashMap<>();
        // Unlike the hero loader, an empty list also returns early, so the caches and the named
        // fetter ids keep their previous values.
        if (heroList != null && heroList.size() > 0) {
            for (int i = 0; i < heroList.size(); i++) {
                DotaFetterBean dotaFetterBean = heroList.get(i);
                // Only type 2 goes into the race map; every other value, including 0, is treated
                // as occupation.
                int type = dotaFetterBean.getOccupationOrRace();
                if (type == 2) {
                    int metterId = dotaFetterBean.getFetterId();
                    raceMap.put(metterId, dotaFetterBean);
                    // Named fetters record their id in global AppConfiguration fields that are not
                    // kept per game type, so the last type loaded sets them. A name absent from
                    // this data leaves the earlier value in place; if it appears twice, the last
                    // one wins.
                    if ("神族".equals(dotaFetterBean.getFetterName())) {
                        AppConfiguration.RaceGold = metterId;
                    }
                    if ("恶魔".equals(dotaFetterBean.getFetterName())) {
                        AppConfiguration.RaceDemon = metterId;
                    }
                } else {
                    int metterId = dotaFetterBean.getFetterId();
                    occupationMap.put(metterId, dotaFetterBean);
                    if ("牧师".equals(dotaFetterBean.getFetterName())) {
                        AppConfiguration.OccupationClergy = metterId;
                    }
                    if ("猎人".equals(dotaFetterBean.getFetterName())) {
                        AppConfiguration.OccupationHunter = metterId;
                    }
                }
                // These name checks run for both race and occupation entries, after the type
                // split.
                if ("陆行者".equals(dotaFetterBean.getFetterName())) {
                    AppConfiguration.Luwalkers = dotaFetterBean.getFetterId();
                }
                if ("忍者".equals(dotaFetterBean.getFetterName())) {
                    AppConfiguration.Ninja = dotaFetterBean.getFetterId();
                }
                // Matched by exact equality against the escaped literal, like the other named
                // fetters.
                if ("\u685c\u7c89".equals(dotaFetterBean.getFetterName())) {
                    AppConfiguration.Sakura = dotaFetterBean.getFetterId();
                }
                // The list keeps every entry, including repeats, while each map keeps only the
                // last bean per fetter id.
                dotaFetterBeanList.add(dotaFetterBean);
            }
            // Same publishing rule as for heroes: the current-game fields share the same
            // collection objects as the per-type fields.
            if (mGameType == AppConfiguration.mGameType) {
                AppConfiguration.mSwimFetterBeanList = dotaFetterBeanList;
                AppConfiguration.mSwimRaceMap = raceMap;
                AppConfiguration.mSwimOccupationMap = occupationMap;
            }
            // Always stores per type, even when the type did not match the current game.
            setFetterInfo(dotaFetterBeanList, raceMap, occupationMap, mGameType);
        }
    }


    private static void setFetterInfo(List<DotaFetterBean> dotaFetterBeanList
            , Map<Integer, DotaFetterBean> raceMap
            , Map<Integer, DotaFetterBean> occupationMap
            , int mGameType) {
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // Unlisted types store nothing, so their data is reachable only through the current-game
        // fields set by the caller.
        if (mGameType == 1) {
            AppConfiguration.mDDSwimFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mDDSwimRaceMap = raceMap;
            AppConfiguration.mDDSwimOccupationMap = occupationMap;
        } else if (mGameType == 2) {
            AppConfiguration.mDDPhoneFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mDDPhoneRaceMap = raceMap;
            AppConfiguration.mDDPhoneOccupationMap = occupationMap;
        } else if (mGameType == 3) {
            AppConfiguration.mVDotaFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mVDotaRaceMap = raceMap;
            AppConfiguration.mVDotaOccupationMap = occupationMap;
        } else if (mGameType == 5) {
            AppConfiguration.mRedtidesFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mRedtidesRaceMap = raceMap;
            AppConfiguration.mRedtidesOccupationMap = occupationMap;
        } else if (mGameType == 4) {
            AppConfiguration.mLoLFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mLoLRaceMap = raceMap;
            AppConfiguration.mLoLOccupationMap = occupationMap;
        } else if (mGameType == 6) {
            AppConfiguration.mRKFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mRKRaceMap = raceMap;
            AppConfiguration.mRKOccupationMap = occupationMap;
        } else if (mGameType == 7) {
            AppConfiguration.mKGFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mKGRaceMap = raceMap;
            AppConfiguration.mKGOccupationMap = occupationMap;
        } else if (mGameType == 8) {
            AppConfiguration.mZGFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mZGRaceMap = raceMap;
            AppConfiguration.mZGOccupationMap = occupationMap;
        } else if (mGameType == 9) {
            AppConfiguration.mBGFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mBGRaceMap = raceMap;
            AppConfiguration.mBGOccupationMap = occupationMap;
        } else if (mGameType == 100) {
            AppConfiguration.mBLFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mBLRaceMap = raceMap;
            AppConfiguration.mBLOccupationMap = occupationMap;
        } else if (mGameType == 101) {
            AppConfiguration.mFKFetterBeanList = dotaFetterBeanList;
            AppConfiguration.mFKRaceMap = raceMap;
            AppConfiguration.mFKOccupationMap = occupationMap;
        }
    }

    /**
     * 获取羁绊
     *
     * @param mGameType
     * @return
     */
    public static List<DotaFetterBean> getDotaFetterBeanList(int mGameType) {
        if (mGameType == 10) {
            mGameType = 100;
        }
        if (mGameType == 11) {
            mGameType = 101;
        }
        // For a listed type, the stored list itself is returned, not a copy, so changes by the
        // caller alter the cache.
        List<DotaFetterBean> fetterBeanList = null;
        if (mGameType == 1) {
            fetterBeanList = AppConfiguration.mDDSwimFetterBeanList;
        } else if (mGameType == 2) {
            fetterBeanList = AppConfiguration.mDDPhoneFetterBeanList;
        } else if (mGameType == 3) {
            fetterBeanList = AppConfiguration.mVDotaFetterBeanList;
        } else if (mGameType == 5) {
            fetterBeanList = AppConfiguration.mRedtidesFetterBeanList;
        } else if (mGameType == 4) {
            fetterBeanList = AppConfiguration.mLoLFetterBeanList;
        } else if (mGameType == 6) {
            fetterBeanList = AppConfiguration.mRKFetterBeanList;
        } else if (mGameType == 7) {
            fetterBeanList = AppConfiguration.mKGFetterBeanList;
        } else if (mGameType == 8) {
            fetterBeanList = AppConfiguration.mZGFetterBeanList;
        } else if (mGameType == 9) {
            fetterBeanList = AppConfiguration.mBGFetterBeanList;
        } else if (mGameType == 100) {
            fetterBeanList = AppConfiguration.mBLFetterBeanList;
        } else if (mGameType == 101) {
            fetterBeanList = AppConfiguration.mFKFetterBeanList;
        } else {
            // Unknown types get a new empty list each call rather than the current-game list.
            fetterBeanList = new ArrayList();
        }
        return fetterBeanList;
    }

    /**
     * 获取羁绊
     *
     * @param jsonString
     * @return
     */
    public static ArrayList<FetterBean> getAllFetterDisplayList(String jsonString) {
        // No game type is involved; the parsed fetters are converted for display and nothing is
        // cached.
        List<DotaFetterBean> heroList = GsonUtils.jsonStringConvertToList(jsonString, DotaFetterBean[].class);
        return getAllFetterDisplayList(heroList);
    }

    /**
     * 获取羁绊
     *
     * @param heroList
     * @return
     */
    public static ArrayList<FetterBean> getAllFetterDisplayList(List<DotaFetterBean> heroList) {
        // Builds a new FetterBean for each input entry, in the same order; a null input gives an
        // empty list.
        ArrayList<FetterBean> fetterBeans = new ArrayList<>();
        if (heroList != null) {
            for (int i = 0; i < heroList.size(); i++) {
                FetterBean fetterBean = new FetterBean();
                DotaFetterBean datas = heroList.get(i);
                fetterBean.setOccupationOrRace(datas.getOccupationOrRace());
                // Every display entry starts as checked, whatever the source data says.
                fetterBean.setChecked(true);
                fetterBean.setIsLate(datas.getIsLate());
                fetterBean.setFetterColor(datas.getFetterColor());
                fetterBean.setFetterName(datas.getFetterName());
                fetterBean.setFetterTime(datas.getFetterTime());
                // The source fetter id becomes the display id, and levelPlus becomes levels; the
                // other fields are copied by their own names.
                fetterBean.setId(datas.getFetterId());
                fetterBean.setLevels(datas.getLevelPlus());
                fetterBeans.add(fetterBean);
            }
        }
        return fetterBeans;
    }


}
