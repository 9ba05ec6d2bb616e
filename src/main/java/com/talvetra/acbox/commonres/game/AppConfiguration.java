/*
 * Process-wide static state. For each supported game, a block of six fields holds the hero list,
 * heroes keyed by String and by Integer id, occupation and race fetters keyed by Integer, and the
 * fetter list. The remaining fields hold select-all flags, two bitmaps, per-game and per-screen
 * FetterBean lists, a game type, an ad object and a few plain ints. There are no methods or
 * initializers beyond three false defaults, so every collection is null until assigned and readers
 * must check for null. All fields are public, static and mutable with no synchronization, so
 * access from several threads is unguarded.
 */
package com.talvetra.acbox.commonres.game;

import android.graphics.Bitmap;

import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.qq.e.ads.nativ.NativeExpressAD;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppConfiguration {

    /**
     * The list and the two maps below describe the same heroes from different angles. Nothing here
     * rebuilds the maps from the list, so whoever replaces one must replace all three together or
     * lookups will disagree with the list.
     */
    public static List<DotaHeroBean> mSwimHeroBeanList;
    public static Map<String, DotaHeroBean> mSwimHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mSwimHeroBeanWithHeroIdMap;
    /**
     * Occupation and race fetters sit in separate Integer-keyed maps, so a lookup must use the
     * right map for its kind. An int key is autoboxed, and a missing key returns null.
     */
    public static Map<Integer, DotaFetterBean> mSwimOccupationMap;
    public static Map<Integer, DotaFetterBean> mSwimRaceMap;
    public static List<DotaFetterBean> mSwimFetterBeanList;

    /**
     * The same six-field layout repeats for every game prefix below. Code that switches games must
     * read the matching six fields together rather than mixing blocks.
     */
    public static List<DotaHeroBean> mDDSwimHeroBeanList;
    public static Map<String, DotaHeroBean> mDDSwimHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mDDSwimHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mDDSwimOccupationMap;
    public static Map<Integer, DotaFetterBean> mDDSwimRaceMap;
    public static List<DotaFetterBean> mDDSwimFetterBeanList;

    public static List<DotaHeroBean> mDDPhoneHeroBeanList;
    public static Map<String, DotaHeroBean> mDDPhoneHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mDDPhoneHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mDDPhoneOccupationMap;
    public static Map<Integer, DotaFetterBean> mDDPhoneRaceMap;
    public static List<DotaFetterBean> mDDPhoneFetterBeanList;

    public static List<DotaHeroBean> mVDotaHeroBeanList;
    public static Map<String, DotaHeroBean> mVDotaHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mVDotaHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mVDotaOccupationMap;
    public static Map<Integer, DotaFetterBean> mVDotaRaceMap;
    public static List<DotaFetterBean> mVDotaFetterBeanList;


    public static List<DotaHeroBean> mLoLHeroBeanList;
    public static Map<String, DotaHeroBean> mLoLHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mLoLHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mLoLOccupationMap;
    public static Map<Integer, DotaFetterBean> mLoLRaceMap;
    public static List<DotaFetterBean> mLoLFetterBeanList;

    public static List<DotaHeroBean> mRedtidesHeroBeanList;
    public static Map<String, DotaHeroBean> mRedtidesHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mRedtidesHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mRedtidesOccupationMap;
    public static Map<Integer, DotaFetterBean> mRedtidesRaceMap;
    public static List<DotaFetterBean> mRedtidesFetterBeanList;

    public static List<DotaHeroBean> mRKHeroBeanList;
    public static Map<String, DotaHeroBean> mRKHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mRKHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mRKOccupationMap;
    public static Map<Integer, DotaFetterBean> mRKRaceMap;
    public static List<DotaFetterBean> mRKFetterBeanList;

    public static List<DotaHeroBean> mKGHeroBeanList;
    public static Map<String, DotaHeroBean> mKGHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mKGHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mKGOccupationMap;
    public static Map<Integer, DotaFetterBean> mKGRaceMap;
    public static List<DotaFetterBean> mKGFetterBeanList;

    public static List<DotaHeroBean> mZGHeroBeanList;
    public static Map<String, DotaHeroBean> mZGHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mZGHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mZGOccupationMap;
    public static Map<Integer, DotaFetterBean> mZGRaceMap;
    public static List<DotaFetterBean> mZGFetterBeanList;

    public static List<DotaHeroBean> mBGHeroBeanList;
    public static Map<String, DotaHeroBean> mBGHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mBGHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mBGOccupationMap;
    public static Map<Integer, DotaFetterBean> mBGRaceMap;
    public static List<DotaFetterBean> mBGFetterBeanList;

    public static List<DotaHeroBean> mBLHeroBeanList;
    public static Map<String, DotaHeroBean> mBLHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mBLHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mBLOccupationMap;
    public static Map<Integer, DotaFetterBean> mBLRaceMap;
    public static List<DotaFetterBean> mBLFetterBeanList;

    public static List<DotaHeroBean> mFKHeroBeanList;
    public static Map<String, DotaHeroBean> mFKHeroBeanWithImageKeyMap;
    public static Map<Integer, DotaHeroBean> mFKHeroBeanWithHeroIdMap;
    public static Map<Integer, DotaFetterBean> mFKOccupationMap;
    public static Map<Integer, DotaFetterBean> mFKRaceMap;
    public static List<DotaFetterBean> mFKFetterBeanList;

    /**
     * These three booleans are the only fields given explicit values. Every other field takes the
     * Java default of null, 0 or false.
     */
    public static boolean mMainActivityHasCreated = false;
    /**
     * mGameType is 0 until assigned, which is none of the game ids defined in AppConstants, since
     * those start at 1.
     */
    public static int mGameType;
    /**
     * A static reference keeps the ad object, and whatever it references, reachable for as long as
     * the class is loaded, until the field is set back to null.
     */
    public static NativeExpressAD mNativeExpressAD;
    public static boolean mIsSelectedAll = false;
    public static boolean mUnSelectedAll = false;
    /**
     * Two Bitmaps shared across screens; their pixel memory stays reachable while these static
     * fields point to them.
     */
    public static Bitmap mBitmap;
    public static Bitmap mForegroundBitmap;
    /**
     * Fetter lists as FetterBean rather than DotaFetterBean: one list per game prefix, then lists
     * named for checker, formation and formation release. Like the game blocks, all of them are
     * null until assigned.
     */
    public static ArrayList<FetterBean> mAllFetterList;
    public static ArrayList<FetterBean> mAllDDSwimFetterList;
    public static ArrayList<FetterBean> mAllDDFetterList;
    public static ArrayList<FetterBean> mAllVDotaFetterList;
    public static ArrayList<FetterBean> mAllBGFetterList;
    public static ArrayList<FetterBean> mAllBLFetterList;
    public static ArrayList<FetterBean> mAllFKFetterList;
    public static ArrayList<FetterBean> mAllLoLFetterList;
    public static ArrayList<FetterBean> mAllRedtidesFetterList;
    public static ArrayList<FetterBean> mAllRKFetterList;
    public static ArrayList<FetterBean> mAllKGFetterList;
    public static ArrayList<FetterBean> mAllZGFetterList;
    public static ArrayList<FetterBean> mAllFetterCheckerList;
    public static ArrayList<FetterBean> mAllFetterFormationList;
    public static ArrayList<FetterBean> mAllFetterFormationReleaseList;
    /**
     * Plain ints that stay 0 until assigned; nothing in this class ties them to the maps above.
     */
    public static int Luwalkers;
    public static int Ninja;
    public static int Sakura;
    public static int OccupationHunter;
    public static int OccupationClergy;
    public static int RaceDemon;
    public static int RaceGold;
}
