/*
 * Stand-in server endpoints of the shared layer's services (commonres api.HeroFetterService,
 * api.AdsService, constants.CommonService): every game's heroes and fetters, the launch-ad switch
 * and shares. CommonService's squad-support and follow calls are answered by FormationEndpoints and
 * PersonEndpoints, which hold that state; its downLoadFile takes a full URL (AppEndpoints serves
 * /download/{file}). State is kept in memory, seeded from stubs/data/common.json.
 */
package com.talvetra.acbox.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.talvetra.acbox.stubserver.StubServer.fail;
import static com.talvetra.acbox.stubserver.StubServer.ok;
import static com.talvetra.acbox.stubserver.StubServer.results;

public final class CommonEndpoints implements StubServer.Endpoints {
    private final JsonObject mSeed = StubServer.seed("common");
    /** Every share made: currentLoginUserId, shareType, entityId. */
    private final List<JsonObject> mShares = new ArrayList<>();

    @Override
    public void register(StubServer s) {
        s.on("GET", "/api/hero/allHeroAndFetterInfo", req -> {
            JsonObject results = new JsonObject();
            results.add("hero", byGame(mSeed.getAsJsonObject("heroes"), "heroInfo"));
            results.add("fetter", byGame(mSeed.getAsJsonObject("fetters"), "fetterInfo"));
            return results(results);
        });
        s.on("GET", "/oKmlmBnX.mock/ad/showlaunch", req -> {
            JsonObject answer = ok(null);
            answer.addProperty("result", mSeed.has("adsShow") && mSeed.get("adsShow").getAsBoolean());
            return answer;
        });
        s.on("POST", "/api/share/create", req -> {
            String userId = req.param("currentLoginUserId");
            if (userId == null || req.param("shareType") == null) return fail(500, "参数错误");
            JsonObject share = new JsonObject();
            share.addProperty("currentLoginUserId", userId);
            share.addProperty("shareType", req.intParam("shareType", 0));
            share.addProperty("entityId", req.param("entityId"));
            synchronized (mShares) {
                mShares.add(share);
            }
            return ok(share);
        });
    }

    /** The seed's {"gameType": [...]} as [{gameType, <listName>: [...]}]. */
    private static JsonArray byGame(JsonObject seed, String listName) {
        JsonArray all = new JsonArray();
        if (seed == null) return all;
        for (Map.Entry<String, JsonElement> game : seed.entrySet()) {
            JsonObject one = new JsonObject();
            one.addProperty("gameType", Integer.parseInt(game.getKey()));
            one.add(listName, game.getValue().deepCopy());
            all.add(one);
        }
        return all;
    }
}
