/*
 * Holds app-wide state as public static fields that other code reads and writes directly, with no
 * accessors or synchronization. The state covers fetter lists for the checker, formation and
 * formation-release screens, the current game type, the select-all and unselect-all flags, and
 * several int fields. Six data sets (VDota, DDSwim, DDPhone, Swim, Redtides, LoL) each get maps
 * from race and occupation ids to fetters, maps from image key and from hero id to heroes, and
 * hero and fetter lists. Only the five Bitmap maps start as empty HashMaps; the other reference
 * fields stay null until assigned.
 */
package com.talvetra.acbox.commonres;

import android.graphics.Bitmap;

import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FetterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Name: AppConfiguration
 * @Description: app全局数据
 */

public class AppConfiguration {
    // 存放所有羁绊信息
    public static ArrayList<FetterBean> mAllFetterCheckerList;
    /**
     * These two lists have the same FetterBean type as the checker list but are kept separately
     * for the formation and release screens. Both are null until assigned.
     */
    public static ArrayList<FetterBean> mAllFetterFormationList;
    public static ArrayList<FetterBean> mAllFetterFormationReleaseList;

    // 本次切换的游戏
    public static int mGameType;
    // 已选中所有
    public static boolean mIsSelectedAll;
    // 反选所有
    public static boolean mUnSelectedAll;
    /**
     * A plain static flag that is false until some code sets it.
     */
    public static boolean mMainActivityHasCreated;

    /**
     * These static ints start at 0, and nothing in this class assigns them.
     */
    public static int Ninja;        //忍者
    public static int RaceDemon;    //恶魔
    public static int RaceGold;     //金属
    public static int Luwalkers;
    public static int OccupationHunter;   //猎人

    public static int OccupationClergy;  //教士

    // 种族羁绊信息数据
    public static Map<Integer, DotaFetterBean> mVDotaRaceMap;
    /**
     * Keyed by an Integer id, in parallel with the race map above.
     */
    public static Map<Integer, DotaFetterBean> mVDotaOccupationMap;
    /**
     * Two indexes over the same DotaHeroBean type: one by image key string and one by hero id.
     */
    public static Map<String, DotaHeroBean> mVDotaHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mVDotaHeroBeanWithHeroIdMap;
    /**
     * Created eagerly so callers can put bitmaps without a null check. It is a plain HashMap, so
     * concurrent writers need their own locking.
     */
    public static Map<String, Bitmap> mVDotaHeroBitmapWithImageKeyMap = new HashMap<>();
    public static List<DotaHeroBean> mVDotaHeroBeanList;
    public static List<DotaFetterBean> mVDotaFetterBeanList;

    /**
     * Each later group repeats the VDota layout with the same key and value types for another data
     * set.
     */
    public static Map<Integer, DotaFetterBean> mDDSwimRaceMap;
    public static Map<Integer, DotaFetterBean> mDDSwimOccupationMap;
    public static Map<String, DotaHeroBean> mDDSwimHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mDDSwimHeroBeanWithHeroIdMap;
    public static Map<String, Bitmap> mDDSwimHeroBitmapWithImageKeyMap = new HashMap<>();
    public static List<DotaHeroBean> mDDSwimHeroBeanList;
    public static List<DotaFetterBean> mDDSwimFetterBeanList;

    public static Map<Integer, DotaFetterBean> mDDPhoneRaceMap;
    public static Map<Integer, DotaFetterBean> mDDPhoneOccupationMap;
    public static Map<String, DotaHeroBean> mDDPhoneHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mDDPhoneHeroBeanWithHeroIdMap;
    public static Map<String, Bitmap> mDDPhoneHeroBitmapWithImageKeyMap = new HashMap<>();
    public static List<DotaHeroBean> mDDPhoneHeroBeanList;
    public static List<DotaFetterBean> mDDPhoneFetterBeanList;

    public static Map<Integer, DotaFetterBean> mSwimRaceMap;
    public static Map<Integer, DotaFetterBean> mSwimOccupationMap;
    public static Map<String, DotaHeroBean> mSwimHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mSwimHeroBeanWithHeroIdMap;
    public static Map<String, Bitmap> mRedtidesBitmapWithImageKeyMap = new HashMap<>();
    public static List<DotaHeroBean> mSwimHeroBeanList;
    public static List<DotaFetterBean> mSwimFetterBeanList;

    public static Map<Integer, DotaFetterBean> mRedtidesRaceMap;
    public static Map<Integer, DotaFetterBean> mRedtidesOccupationMap;
    public static Map<String, DotaHeroBean> mRedtidesHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mRedtidesHeroBeanWithHeroIdMap;
    public static Map<String, Bitmap> mLoLBitmapWithImageKeyMap = new HashMap<>();
    public static List<DotaHeroBean> mRedtidesHeroBeanList;
    public static List<DotaFetterBean> mRedtidesFetterBeanList;

    public static Map<Integer, DotaFetterBean> mLoLRaceMap;
    public static Map<Integer, DotaFetterBean> mLoLOccupationMap;
    public static Map<String, DotaHeroBean> mLoLHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mLoLHeroBeanWithHeroIdMap;
    public static List<DotaHeroBean> mLoLHeroBeanList;
    public static List<DotaFetterBean> mLoLFetterBeanList;

    // 前中后排英雄列表
    private ArrayList<DotaHeroBean> mPreviousHeroList;
    private ArrayList<DotaHeroBean> mMidHeroList;
    private ArrayList<DotaHeroBean> mLaterHeroList;
}
