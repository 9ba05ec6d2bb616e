/*
 * Loads hero and fetter data for each gameType (1 to 5) from JSON and resolves hero images for
 * display, with all state held in static fields of AppConfiguration. getAllHeroList and
 * getAllFetterList parse server JSON into beans and publish the list and maps both to the generic
 * fields and to the fields for that gameType. The lookup, image and filter methods then read those
 * per-game maps, so parsing must run for a gameType before its lookups are used. To show a hero
 * image, a bundled drawable built from the image key is tried first, and Glide loads the hero's
 * remote image URL only when that drawable is missing.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.talvetra.acbox.commonres.AppConfiguration;
import com.talvetra.acbox.commonres.R;
import com.talvetra.acbox.commonres.bean.DotaFetterBean;
import com.talvetra.acbox.commonres.bean.DotaHeroBean;
import com.talvetra.acbox.commonres.bean.FetterBean;
import com.talvetra.acbox.commonres.bean.HeroPositionBean;
import com.talvetra.acbox.commonres.bean.Level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class HeroUtils {
	//返回泳装英雄的资源id，每加一个英雄就要添加一个资源id
	public static int getSwimHeroRes(String heroKey, Context context, int gameType){
		String imageName = "";
		if(gameType == 2){
			imageName = "public_dota_phone_"+heroKey.toLowerCase();
		}else if(gameType == 1){
			imageName = "public_dota_swim_"+heroKey.toLowerCase();
		}else if(gameType == 3){
			imageName = heroKey.toLowerCase();
		}else if(gameType == 5){
			imageName = heroKey.toLowerCase();
		}else if(gameType == 4){
			imageName = "lol_"+heroKey.toLowerCase();
		}

		int resId =ArmsUtils.getResources(context).getIdentifier(imageName, "drawable", context.getPackageName());
		LogUtils.warnInfo("getSwimHeroRes","getSwimHeroRes == "+resId);
		//获取drawable下的图片，找不到时为0
		return resId;
	}

	/**
	 * First converts the id to an image key through getHeroImageKey, so an unknown id resolves to
	 * the key of that method's fallback hero or to its default key.
	 */
	public static int getSwimHeroRes(int heroId, Context context, int gameType){
		String imageKey = HeroUtils.getHeroImageKey(heroId,gameType);
		return getSwimHeroRes(imageKey,context,gameType);
	}

	/**
	 * The local drawable wins whenever one exists. Otherwise the remote URL is shown right away,
	 * and a second, center-cropped 500x500 copy is fetched on a new thread and stored per gameType
	 * so that getHeroUrlBitmap can return it later.
	 */
	public static void disPlayHeroRes(final Context context, final String imageKey, final int gameType, ImageView imageView){
		int swimHeroRes =  HeroUtils.getSwimHeroRes(imageKey,context,gameType);
		if(swimHeroRes == 0){
			// The URL comes from the image-key overload of getHeroImageUrl, which first maps the
			// key back to a heroId.
			Glide.with(context).asBitmap().load(HeroUtils.getHeroImageUrl(gameType,imageKey)).into(imageView);

            //根据需要请求一个大图，这里是图片整个拉大了。需要耗时，所以需要异步，完成之后设值到map中即可
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.centerCrop();
                    try {
                        // get() blocks until Glide finishes, which is why this runs on its own
                        // thread rather than on the caller's. If it fails, the stack trace is
                        // printed and nothing is stored.
                        Bitmap bGlide = Glide.with(context).asBitmap().load(HeroUtils.getHeroImageUrl(gameType,imageKey)).apply(requestOptions).into(500, 500).get();
                        LogUtils.warnInfo("getHeroBitmap","getHeroBitmap == "+bGlide);
                        // The write happens on the worker thread after the download, so a
                        // getHeroUrlBitmap call made before it completes returns null for this
                        // key.
                        setHeroUrlBitmapMap(gameType,imageKey,bGlide);
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
		}else{
			Glide.with(context).load(swimHeroRes).into(imageView);
		}
	}

	/**
	 * Routes the bitmap into the cache map for its gameType. For any gameType other than 1 to 5,
	 * the bitmap is not stored.
	 */
	private static void setHeroUrlBitmapMap(int gameType,String imageKey,Bitmap bitmap){
        if(gameType == 2){
            AppConfiguration.mDDPhoneHeroBitmapWithImageKeyMap.put(imageKey,bitmap);
        }else if(gameType == 1){
            AppConfiguration.mDDSwimHeroBitmapWithImageKeyMap.put(imageKey,bitmap);
        }else if(gameType == 3){
            AppConfiguration.mVDotaHeroBitmapWithImageKeyMap.put(imageKey,bitmap);
        }else if(gameType == 5){
        	AppConfiguration.mRedtidesBitmapWithImageKeyMap.put(imageKey,bitmap);
        }else if(gameType == 4){
            AppConfiguration.mLoLBitmapWithImageKeyMap.put(imageKey,bitmap);
        }
    }

    /**
     * Mirrors the routing of setHeroUrlBitmapMap. It returns null for an unknown gameType or for a
     * key whose background download has not finished or failed.
     */
    public static Bitmap getHeroUrlBitmap(int gameType, String imageKey){
        Bitmap bitmap;
        if(gameType == 2){
            bitmap = AppConfiguration.mDDPhoneHeroBitmapWithImageKeyMap.get(imageKey);
        }else if(gameType == 1){
            bitmap = AppConfiguration.mDDSwimHeroBitmapWithImageKeyMap.get(imageKey);
        }else if(gameType == 3){
            bitmap = AppConfiguration.mVDotaHeroBitmapWithImageKeyMap.get(imageKey);
        }else if(gameType == 5){
			bitmap = AppConfiguration.mRedtidesBitmapWithImageKeyMap.get(imageKey);
        }else if(gameType == 4){
            bitmap = AppConfiguration.mLoLBitmapWithImageKeyMap.get(imageKey);
        }else{
            bitmap = null;
        }
        return bitmap;
    }

	/**
	 * Follows the same drawable-first rule as the image-key version, but looks the URL up directly
	 * by heroId and starts no background bitmap caching.
	 */
	public static void disPlayHeroRes(Context context, int heroId, int gameType, ImageView imageView){
		int swimHeroRes =  HeroUtils.getSwimHeroRes(HeroUtils.getHeroImageKey(heroId,gameType),context,gameType);
		if(swimHeroRes == 0){
			Glide.with(context).load(HeroUtils.getHeroImageUrl(gameType,heroId)).into(imageView);
		}else{
			Glide.with(context).load(swimHeroRes).into(imageView);
		}
	}

	/**
	 * A missing id falls back to hero 61 for types 1, 3 and 5, and to hero 50 for types 2 and 4.
	 * For example, gameType 2 with an id absent from the map returns the image of hero 50. Any
	 * other gameType reads the generic mSwimHeroBeanWithHeroIdMap with no fallback.
	 */
	public static String getHeroImageUrl(int gameType, int heroId) {
		if(gameType == 1){
			if(AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(61).getHeroImage();
			}else{
				return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else if(gameType == 2){
			if(AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(50).getHeroImage();
			}else{
				return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else if(gameType == 3){
			if(AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(61).getHeroImage();
			}else{
				return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else if(gameType == 5){
			if(AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(61).getHeroImage();
			}else{
				return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else if(gameType == 4){
			if(AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(50).getHeroImage();
			}else{
				return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else {
			return AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
		}
	}

	/**
	 * Converts the key with getHeroId first, then applies the same per-type fallback ids as the
	 * heroId overload.
	 */
	public static String getHeroImageUrl(int gameType,String imageKey) {
		int heroId = getHeroId(imageKey,gameType);
		if(gameType == 1){
			if(AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(61).getHeroImage();
			}else{
				return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else if(gameType == 2){
			if(AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(50).getHeroImage();
			}else{
				return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else if(gameType == 3){
			if(AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(61).getHeroImage();
			}else{
				return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else if(gameType == 5){
			if(AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(61).getHeroImage();
			}else{
				return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else if(gameType == 4){
			if(AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(50).getHeroImage();
			}else{
				return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
			}
		}else {
			return AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(heroId).getHeroImage();
		}
	}

	/**
	 * Chooses the key in three steps: if the gameType's map is null, it returns a fixed default
	 * key for that type. If the id is missing, it logs the id and returns the key of hero 61 or
	 * 50. Otherwise it returns the hero's own key. Other gameTypes read the generic map without
	 * these checks.
	 */
	public static String getHeroImageKey(int heroId, int gameType) {
		if(gameType == 1){
			if(AppConfiguration.mDDSwimHeroBeanWithHeroIdMap != null){
				if(AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId) == null){
					LogUtils.warnInfo("getHeroImageKey","DOTA_SWIM == "+heroId);
					return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(61).getImageKey();
				}else{
					return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId).getImageKey();
				}
			}else{
				return "antimage";
			}
		}else if(gameType == 2){
			if(AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap != null){
				if(AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId) == null){
					LogUtils.warnInfo("getHeroImageKey","DOTA_PHONE == "+heroId);
					return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(50).getImageKey();
				}else{
					return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId).getImageKey();
				}
			}else{
				return "disruptor";
			}
		}else if(gameType == 3){
			if(AppConfiguration.mVDotaHeroBeanWithHeroIdMap != null){
				if(AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId) == null){
					LogUtils.warnInfo("getHeroImageKey","DOTA_V_SWIM == "+heroId);
					return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(61).getImageKey();
				}else{
					return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId).getImageKey();
				}
			}else{
				return "underlords_difashi";
			}
		}else if(gameType == 5){
			if(AppConfiguration.mRedtidesHeroBeanWithHeroIdMap != null){
				// For gameType 5, every entry of the map is logged on each call, before the lookup
				// itself.
				for (Map.Entry<Integer, DotaHeroBean> entry : AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.entrySet()) {
					LogUtils.warnInfo("REDTIDES_PHONE","heroId == "+entry.getKey() + " DotaHeroBean == " + entry.getValue().toString());
				}
				if(AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId) == null){
					LogUtils.warnInfo("REDTIDES_PHONE","REDTIDES_PHONE == "+heroId);
					return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(61).getImageKey();
				}else{
					return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId).getImageKey();
				}
			}else{
				LogUtils.warnInfo("REDTIDES_PHONE"," AppConfiguration.mRedtidesHeroBeanWithHeroIdMap==null REDTIDES_PHONE == "+heroId);
				return "chichao_businiao";
			}
		}else if(gameType == 4){
			if(AppConfiguration.mLoLHeroBeanWithHeroIdMap != null){
				if(AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId) == null){
					LogUtils.warnInfo("getHeroImageKey","LOL_PHONE == "+heroId);
					return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(50).getImageKey();
				}else{
					return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId).getImageKey();
				}
			}else{
				return "Darius";
			}
		}else {
			return AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(heroId).getImageKey();
		}
	}

	/**
	 * Performs the reverse lookup through the image-key map filled by getAllHeroList. Unlike the
	 * heroId lookups, it has no fallback hero.
	 */
	public static int getHeroId(String imageKey,int gameType) {
		if(gameType == 1){
			return AppConfiguration.mDDSwimHeroBeanWithImageKeyMap.get(imageKey).getHeroId();
		}else if(gameType == 2){
			return AppConfiguration.mDDPhoneHeroBeanWithImageKeyMap.get(imageKey).getHeroId();
		}else if(gameType == 3){
			return AppConfiguration.mVDotaHeroBeanWithImageKeyMap.get(imageKey).getHeroId();
		}else if(gameType == 5){
			return AppConfiguration.mRedtidesHeroBeanWithImageKeyMap.get(imageKey).getHeroId();
		}else if(gameType == 4){
			return AppConfiguration.mLoLHeroBeanWithImageKeyMap.get(imageKey).getHeroId();
		}else {
			return AppConfiguration.mSwimHeroBeanWithImageKeyMap.get(imageKey).getHeroId();
		}
	}

	/**
	 * Returns the bean itself, using the same fallback ids as getHeroImageUrl. Both list builders
	 * below rely on it, so an unknown id puts the fallback hero in their output.
	 */
	public static DotaHeroBean getSwimHeroByHeroId(int heroId, int gameType) {
		if(gameType == 1){
			if(AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(61);
			}else{
				return AppConfiguration.mDDSwimHeroBeanWithHeroIdMap.get(heroId);
			}
		}else if(gameType == 2){
			if(AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(50);
			}else{
				return AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap.get(heroId);
			}
		}else if(gameType == 3){
			if(AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(61);
			}else{
				return AppConfiguration.mVDotaHeroBeanWithHeroIdMap.get(heroId);
			}
		}else if(gameType == 5){
			if(AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(61);
			}else{
				return AppConfiguration.mRedtidesHeroBeanWithHeroIdMap.get(heroId);
			}
		}else if(gameType == 4){
			if(AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId) == null){
				return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(50);
			}else{
				return AppConfiguration.mLoLHeroBeanWithHeroIdMap.get(heroId);
			}
		}else {
			return AppConfiguration.mSwimHeroBeanWithHeroIdMap.get(heroId);
		}
	}

	/**
	 * Costs 1 to 5 each map to their own price color resource, and any other cost gets the default
	 * color. Resources.getColor returns a packed ARGB int.
	 */
	public static int getSwimHeroPriceTextColor(int cost, Context context) {
		int textColor = 0;
		switch (cost) {
			case 1:
				textColor = context.getResources().getColor(R.color.public_color_price1);
				break;
			case 2:
				textColor = context.getResources().getColor(R.color.public_color_price2);
				break;
			case 3:
				textColor = context.getResources().getColor(R.color.public_color_price3);
				break;
			case 4:
				textColor = context.getResources().getColor(R.color.public_color_price4);
				break;
			case 5:
				textColor = context.getResources().getColor(R.color.public_color_price5);
				break;
			default:
				textColor = context.getResources().getColor(R.color.public_color_ff555555);
				break;
		}

		return textColor;
	}

	/**
	 * The output follows the order of fetterID first and of allHeroList second. A hero is added at
	 * the first selected id it matches, and contains() keeps it from being added again. For
	 * example, with fetterID ["3","7"], a hero whose heroFetterPlus is ["7","3"] is added once,
	 * while "3" is being processed.
	 */
	public static List<DotaHeroBean> getSelectHeroList(List<String> fetterID,List<DotaHeroBean> allHeroList) {
		List<DotaHeroBean> selecteHeroList = new ArrayList<>();

		// 遍历表格
		for (int i = 0; i < fetterID.size(); i++) {
			String selectId = fetterID.get(i);// 表格中所点的项
			for (int j = 0; j < allHeroList.size(); j++) {// 遍历所有英雄
				DotaHeroBean bean = allHeroList.get(j);
				List<String> herobean_id = bean.getHeroFetterPlus();
				for (int k = 0; k < herobean_id.size(); k++) {
					// 遍历英雄的羁绊id，与表格中点的id相比较
				if (selectId.equals(herobean_id.get(k))){
				if (!selecteHeroList.contains(bean))
					selecteHeroList.add(bean);
					}
				}
			}
		}
		return selecteHeroList;
	}

	/**
	 * 根据heropositionbean的heroid获取对应的英雄
	 * @param heroBeans
	 * @param gameType
	 * @return 对应的DotaHeroBean列表
	 */
	public static ArrayList<DotaHeroBean> getHeroListByHeroPositionBeanList(List<HeroPositionBean> heroBeans, int gameType) {
		// Yields one bean per input entry, in input order. The hero id string is parsed with
		// Integer.parseInt, which throws NumberFormatException on a non-numeric id.
		ArrayList<DotaHeroBean> dotaHeroBeans = new ArrayList<>();
		for (int i = 0; i < heroBeans.size(); i++) {
			int heroId = -1;
			if(gameType == 2){
				heroId = Integer.parseInt(heroBeans.get(i).getHeroId());
			}else if (gameType == 1){
				heroId = Integer.parseInt(heroBeans.get(i).getHeroId());
			}else {
				heroId = Integer.parseInt(heroBeans.get(i).getHeroId());
			}
			// Resolution goes through getSwimHeroByHeroId, so an id unknown for this gameType
			// becomes its fallback hero rather than being skipped.
			DotaHeroBean dotaHeroBean = getSwimHeroByHeroId(heroId,gameType);
			dotaHeroBeans.add(dotaHeroBean);
		}
		return dotaHeroBeans;
	}

	/**
	 * 根据heroid列表获取对应的英雄
	 * @param heroBeans
	 * @param gameType
	 * @return 对应的DotaHeroBean列表
	 */
	public static ArrayList<DotaHeroBean> getHeroListByHeroIdList(List<String> heroBeans, int gameType) {
		// Same as the position-bean version, but takes the id strings directly.
		ArrayList<DotaHeroBean> dotaHeroBeans = new ArrayList<>();
		for (int i = 0; i < heroBeans.size(); i++) {
			int heroId = -1;
			if(gameType == 2){
				heroId = Integer.parseInt(heroBeans.get(i));
			}else if (gameType == 1){
				heroId = Integer.parseInt(heroBeans.get(i));
			}else {
				heroId = Integer.parseInt(heroBeans.get(i));
			}
			DotaHeroBean dotaHeroBean = getSwimHeroByHeroId(heroId,gameType);
			dotaHeroBeans.add(dotaHeroBean);
		}
		return dotaHeroBeans;
	}

	// 获取针对英雄默认情况应该显示的羁绊
	public static List<DotaFetterBean> getMyHeroFetterList(List<String> fetterID,List<DotaFetterBean> fetterList ) {
		// The result follows the order of fetterList, not fetterID. Each id is compared as the
		// decimal string of the int fetterId, so "05" would not match 5. A fetter id repeated in
		// fetterID adds the same bean once per repeat. If either list is null, the result is an
		// empty list.
		List<DotaFetterBean> selecteFetterList = new ArrayList<>();
		if (fetterList != null && fetterID != null) {
			for (int i = 0; i < fetterList.size(); i++) {
				DotaFetterBean bean = fetterList.get(i);
				int realId = bean.getFetterId();
				for (int j = 0; j < fetterID.size(); j++) {
					// 遍历fetterid和fetterbean_id
					if (fetterID.get(j).equals(String.valueOf(realId))){
						selecteFetterList.add(bean);
					}
				}
			}
		}

		return selecteFetterList;
	}

	public static void getAllHeroList(String result,int gameType){
		// Gson parses into untyped maps, so JSON numbers arrive as Double. Each number is
		// therefore turned into a string and back, e.g. heroId 12 arrives as 12.0, becomes "12.0",
		// and is cast to 12. Appending "" turns an absent field into the text "null".
		List<Map<String, Object>> swimHeroMapList = new Gson().fromJson(result,List.class);
		List<DotaHeroBean> swimHeroBeanList = new ArrayList<>();
		Map<String,DotaHeroBean> swimHeroBeanWithImageKeyMap = new HashMap<>();
		Map<Integer,DotaHeroBean> swimHeroBeanWithHeroIdMap = new HashMap<>();
		if(swimHeroMapList != null) {
			for (int i = 0; i < swimHeroMapList.size(); i++) {
				Map<String, Object> stringObjectMap = swimHeroMapList.get(i);
				DotaHeroBean swimHeroBean = new DotaHeroBean();
				swimHeroBean.setHeroBackstory(stringObjectMap.get("heroBackstory")+"");
				swimHeroBean.setHeroCost((int)Double.parseDouble(stringObjectMap.get("heroCost")+""));
				swimHeroBean.setHeroId((int)Double.parseDouble(stringObjectMap.get("heroId")+""));
				swimHeroBean.setHeroImage(stringObjectMap.get("heroImage")+"");
				swimHeroBean.setHeroName(stringObjectMap.get("heroName")+"");
				swimHeroBean.setHeroNick(stringObjectMap.get("heroNick")+"");
				LogUtils.warnInfo("heroOccupation",stringObjectMap.get("heroFetterPlus")+"");
				// heroFetterPlus is stored as the list Gson produced. getSelectHeroList later
				// compares its elements as strings.
				swimHeroBean.setHeroFetterPlus((List<String>) stringObjectMap.get("heroFetterPlus"));
				swimHeroBean.setHeroSkillContent(stringObjectMap.get("heroSkillContent")+"");
				swimHeroBean.setHeroSkill(stringObjectMap.get("heroSkill")+"");
				swimHeroBean.setHeroTime(stringObjectMap.get("heroTime")+"");
				swimHeroBean.setImageKey(stringObjectMap.get("imageKey")+"");
				swimHeroBean.setSurfacePlot(stringObjectMap.get("surfacePlot")+"");

				swimHeroBeanList.add(swimHeroBean);
				// If an imageKey or heroId repeats, the later hero replaces the earlier one in
				// that map, while the list keeps both.
				swimHeroBeanWithImageKeyMap.put(stringObjectMap.get("imageKey")+"",swimHeroBean);
				swimHeroBeanWithHeroIdMap.put((int)Double.parseDouble((stringObjectMap.get("heroId")+"")), swimHeroBean);
				LogUtils.warnInfo("swimHeroBeanList"," heroId == "+stringObjectMap.get("heroId") + " imageKey == "+ stringObjectMap.get("imageKey")
						+ " heroName == "+ stringObjectMap.get("heroName"));
			}
			// The generic fields are overwritten on every call, whatever the gameType, so they
			// hold the last game parsed. The else branches of the lookup methods read these
			// fields.
			AppConfiguration.mSwimHeroBeanWithImageKeyMap = swimHeroBeanWithImageKeyMap;
			AppConfiguration.mSwimHeroBeanList = swimHeroBeanList;
			AppConfiguration.mSwimHeroBeanWithHeroIdMap = swimHeroBeanWithHeroIdMap;
			// Passes the same list and map instances on, so the generic fields and the per-game
			// fields share one set of objects.
			setHeroInfo(swimHeroBeanList,swimHeroBeanWithImageKeyMap,swimHeroBeanWithHeroIdMap,gameType);
		}
	}

	/**
	 * Stores the three collections in the fields for gameType 1 to 5. Any other gameType leaves
	 * only the generic fields from getAllHeroList updated.
	 */
	private static void setHeroInfo(List<DotaHeroBean> mDDSwimHeroBeanList,Map<String,DotaHeroBean> mDDSwimHeroBeanWithImageKeyMap,
									Map<Integer,DotaHeroBean> mDDSwimHeroBeanWithHeroIdMap,int gameType){
		if(gameType == 1){
			AppConfiguration.mDDSwimHeroBeanWithImageKeyMap = mDDSwimHeroBeanWithImageKeyMap;
			AppConfiguration.mDDSwimHeroBeanList = mDDSwimHeroBeanList;
			AppConfiguration.mDDSwimHeroBeanWithHeroIdMap = mDDSwimHeroBeanWithHeroIdMap;
		}else if(gameType == 2){
			AppConfiguration.mDDPhoneHeroBeanWithImageKeyMap = mDDSwimHeroBeanWithImageKeyMap;
			AppConfiguration.mDDPhoneHeroBeanList = mDDSwimHeroBeanList;
			AppConfiguration.mDDPhoneHeroBeanWithHeroIdMap = mDDSwimHeroBeanWithHeroIdMap;
		}else if(gameType == 3){
			AppConfiguration.mVDotaHeroBeanWithImageKeyMap = mDDSwimHeroBeanWithImageKeyMap;
			AppConfiguration.mVDotaHeroBeanList = mDDSwimHeroBeanList;
			AppConfiguration.mVDotaHeroBeanWithHeroIdMap = mDDSwimHeroBeanWithHeroIdMap;
		}else if(gameType == 5){
			AppConfiguration.mRedtidesHeroBeanWithImageKeyMap = mDDSwimHeroBeanWithImageKeyMap;
			AppConfiguration.mRedtidesHeroBeanList = mDDSwimHeroBeanList;
			AppConfiguration.mRedtidesHeroBeanWithHeroIdMap = mDDSwimHeroBeanWithHeroIdMap;
		}else if(gameType == 4){
			AppConfiguration.mLoLHeroBeanWithImageKeyMap = mDDSwimHeroBeanWithImageKeyMap;
			AppConfiguration.mLoLHeroBeanList = mDDSwimHeroBeanList;
			AppConfiguration.mLoLHeroBeanWithHeroIdMap = mDDSwimHeroBeanWithHeroIdMap;
		}
	}

	/**
	 * Parses fetter JSON in the same way as getAllHeroList. Fetters with occupationOrRace equal to
	 * 2 go into the race map keyed by fetterId, and all others go into the occupation map. Fetters
	 * whose names match specific fixed names also have their ids recorded in individual
	 * AppConfiguration fields.
	 */
	public static void getAllFetterList(String result,int gameType){
		List<Map<String, Object>> swimFetterMapList = new Gson().fromJson(result,List.class);

		List<DotaFetterBean> swimFetterList = new ArrayList<>();
		Map<Integer, DotaFetterBean> swimRaceMap = new HashMap<>();
		Map<Integer, DotaFetterBean> swimOccupationMap = new HashMap<>();
		if (swimFetterMapList != null) {
			for (int i = 0; i < swimFetterMapList.size(); i++) {
				DotaFetterBean swimFetterBean = new DotaFetterBean();
				Map<String, Object> stringObjectMap = swimFetterMapList.get(i);
				swimFetterBean.setFetterId((int) Double.parseDouble(stringObjectMap.get("fetterId") + ""));
				swimFetterBean.setFetterName(stringObjectMap.get("fetterName") + "");
				swimFetterBean.setFetterColor(stringObjectMap.get("fetterColor") + "");
				swimFetterBean.setFetterTime(stringObjectMap.get("fetterTime") + "");
				int occupationOrRace = (int)Double.parseDouble(stringObjectMap.get("occupationOrRace") + "");
				swimFetterBean.setOccupationOrRace(occupationOrRace);
				// Each levelPlus entry becomes a Level holding the effect and the count as
				// strings. Numbers keep Gson's Double text, e.g. a count of 2 becomes "2.0".
				List<Map<String, Object>> mapList = (List<Map<String, Object>>) stringObjectMap.get("levelPlus");

				List<Level> levelPlus = new ArrayList<>();
				for (int j = 0; j < mapList.size(); j++) {
					Level level = new Level(mapList.get(j).get("fetterEffect") + "", mapList.get(j).get("fetterNum") + "");
					levelPlus.add(level);
				}
				swimFetterBean.setLevelPlus(levelPlus);
				// 2 表示种族，其余为职业
				if (occupationOrRace == 2) {
					int fetterId = (int) Double.parseDouble(stringObjectMap.get("fetterId") + "");
					swimRaceMap.put(fetterId, swimFetterBean);
					// A name match records the race's fetterId in a shared static field. If the
					// same name appears again later in the list, the later id wins.
					if("神族".equals(swimFetterBean.getFetterName())){
						AppConfiguration.RaceGold = fetterId;
					}if("恶魔".equals(swimFetterBean.getFetterName())){
						AppConfiguration.RaceDemon = fetterId;
					}
					LogUtils.warnInfo("AppConfiguration","Race swimFetterList== "+stringObjectMap.get("fetterId")+stringObjectMap.get("fetterName"));
				} else {
					LogUtils.warnInfo("AppConfiguration","Occupation swimFetterList== "+stringObjectMap.get("fetterId")+stringObjectMap.get("fetterName"));
					int fetterId = (int) Double.parseDouble(stringObjectMap.get("fetterId") + "");
					swimOccupationMap.put(fetterId, swimFetterBean);
					if("牧师".equals(swimFetterBean.getFetterName())){
						AppConfiguration.OccupationClergy = fetterId;
					} if("猎人".equals(swimFetterBean.getFetterName())){
						AppConfiguration.OccupationHunter = fetterId;
					}
				}

				// These two name checks run for both races and occupations, after the split into
				// the two maps.
				if("陆行者".equals(swimFetterBean.getFetterName())){
					AppConfiguration.Luwalkers = (int) Double.parseDouble(stringObjectMap.get("fetterId") + "");
				} if("忍者".equals(swimFetterBean.getFetterName())){
					AppConfiguration.Ninja = (int) Double.parseDouble(stringObjectMap.get("fetterId") + "");
				}


				swimFetterList.add(swimFetterBean);

			}
			// As with heroes, the generic fetter fields always reflect the most recent call, and
			// setFetterInfo then stores the same instances for the given gameType.
			AppConfiguration.mSwimFetterBeanList = swimFetterList;
			AppConfiguration.mSwimRaceMap = swimRaceMap;
			AppConfiguration.mSwimOccupationMap = swimOccupationMap;
			setFetterInfo(swimFetterList, swimRaceMap, swimOccupationMap,gameType);
		}

	}

	/**
	 * Publishes the fetter list and both maps to the fields for gameType 1 to 5. Any other
	 * gameType updates nothing here.
	 */
	private static void setFetterInfo(List<DotaFetterBean> mDDSwimFetterBeanList, Map<Integer, DotaFetterBean> mDDSwimRaceMap,
									  Map<Integer, DotaFetterBean> mDDSwimOccupationMap,int gameType){
		if(gameType == 1){
			AppConfiguration.mDDSwimFetterBeanList = mDDSwimFetterBeanList;
			AppConfiguration.mDDSwimRaceMap = mDDSwimRaceMap;
			AppConfiguration.mDDSwimOccupationMap = mDDSwimOccupationMap;
		}else if(gameType == 2){
			AppConfiguration.mDDPhoneFetterBeanList = mDDSwimFetterBeanList;
			AppConfiguration.mDDPhoneRaceMap = mDDSwimRaceMap;
			AppConfiguration.mDDPhoneOccupationMap = mDDSwimOccupationMap;
		}else if(gameType == 3){
			AppConfiguration.mVDotaFetterBeanList = mDDSwimFetterBeanList;
			AppConfiguration.mVDotaRaceMap = mDDSwimRaceMap;
			AppConfiguration.mVDotaOccupationMap = mDDSwimOccupationMap;
		}else if(gameType == 5){
			AppConfiguration.mRedtidesFetterBeanList = mDDSwimFetterBeanList;
			AppConfiguration.mRedtidesRaceMap = mDDSwimRaceMap;
			AppConfiguration.mRedtidesOccupationMap = mDDSwimOccupationMap;
		}else if(gameType == 4){
			AppConfiguration.mLoLFetterBeanList = mDDSwimFetterBeanList;
			AppConfiguration.mLoLRaceMap = mDDSwimRaceMap;
			AppConfiguration.mLoLOccupationMap = mDDSwimOccupationMap;
		}
	}

	/**
	 * Returns the per-game fetter list, which stays at AppConfiguration's initial value until
	 * getAllFetterList has run for that gameType. An unknown gameType gets a new empty list each
	 * time.
	 */
	public static List<DotaFetterBean> getDotaFetterBeanList(int gameType){
		if(gameType == 1){
			return AppConfiguration.mDDSwimFetterBeanList;
		}else if(gameType == 2){
			return AppConfiguration.mDDPhoneFetterBeanList;
		}else if(gameType == 3){
			return AppConfiguration.mVDotaFetterBeanList;
		}else if(gameType == 5){
			return AppConfiguration.mRedtidesFetterBeanList;
		}else if(gameType == 4){
			return AppConfiguration.mLoLFetterBeanList;
		}else {
			return new ArrayList<>();
		}
	}

	//得到所有羁绊信息
	public static ArrayList<FetterBean> getAllFetterDisplayList(String result){
		// Builds display FetterBeans, all marked checked, with no split into race and occupation.
		// Unlike getAllFetterList, it writes nothing to AppConfiguration and only returns the
		// list. If Gson yields null, the list is empty.
		List<Map<String, Object>> swimFetterMapList = new Gson().fromJson(result,List.class);

		ArrayList<FetterBean> swimFetterList = new ArrayList<>();
		if (swimFetterMapList != null) {
			for (int i = 0; i < swimFetterMapList.size(); i++) {
				FetterBean swimFetterBean = new FetterBean();
				Map<String, Object> stringObjectMap = swimFetterMapList.get(i);
				swimFetterBean.setOccupationOrRace((int)Double.parseDouble(stringObjectMap.get("occupationOrRace") + ""));
				swimFetterBean.setChecked(true);
				swimFetterBean.setFetterColor(stringObjectMap.get("fetterColor") + "");
				swimFetterBean.setFetterName(stringObjectMap.get("fetterName") + "");
				swimFetterBean.setFetterTime(stringObjectMap.get("fetterTime") + "");
				swimFetterBean.setId((int)Double.parseDouble(stringObjectMap.get("fetterId") + ""));
				List<Map<String, Object>> mapList = (List<Map<String, Object>>) stringObjectMap.get("levelPlus");

				List<Level> levels = new ArrayList<>();
				for (int j = 0; j < mapList.size(); j++) {
					Level level = new Level(mapList.get(j).get("fetterEffect") + "", mapList.get(j).get("fetterNum") + "");
					levels.add(level);
				}
				swimFetterBean.setLevels(levels);
				swimFetterList.add(swimFetterBean);
			}
		}
		return swimFetterList;
	}

}
