/*
 * Reads JSON text from the app's assets, and maps numeric game ids to the asset file names for
 * fetter and hero data. Callers can pass a name from those lookups to getJson.
 */
package com.talvetra.acbox.commonres.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 功能描述：json转换
 */
public class JsonResolutionUtils {

    /**
     * 读取assets中的json文件
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the reader, and the asset stream with it, even when reading
        // fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Each line is trimmed and joined with no separator, so a pretty-printed file
                // comes back as one compact line.
                stringBuilder.append(line.trim());
            }
        } catch (IOException e) {
            // A missing asset or read error is printed, and whatever was read so far is returned,
            // possibly an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


    /**
     * Ids 1 to 7 select a file name; for example, 4 gives fetter_lol_phone.json. Other ids return
     * an empty string.
     */
    public static String getFetterJsonType(int gameId) {
        String type = "";
        if (gameId == 2) {
            type = "fetter_dota_phone.json";
        } else if (gameId == 1) {
            type = "fetter_dota_swim.json";
        } else if (gameId == 3) {
            type = "fetter_v_dota_phone.json";
        } else if (gameId == 5) {
            type = "fetter_redtides_phone.json";
        } else if (gameId == 4) {
            type = "fetter_lol_phone.json";
        } else if (gameId == 6) {
            type = "fetter_rk_phone.json";
        } else if (gameId == 7) {
            type = "fetter_kg_phone.json";
        }
        return type;
    }


    public static String getHeroJsonType(int gameId) {
        String type = "";
        if (gameId == 2) {
            type = "hero_dota_phone.json";
        } else if (gameId == 1) {
            type = "hero_dota_swim.json";
        } else if (gameId == 3) {
            type = "hero_v_dota_phone.json";
        } else if (gameId == 5) {
            type = "hero_redtides_phone.json";
        } else if (gameId == 4) {
            type = "hero_lol_phone.json";
        } else if (gameId == 6) {
            type = "hero_rk_phone.json";
        } else if (gameId == 7) {
            type = "hero_kg_phone.json";
        }
        return type;
    }
}
