/*
 * Stand-in server endpoints of the shared layer's services (commonres api.HeroFetterService,
 * api.AdsService, constants.CommonService): every game's heroes and fetters, the launch-ad switch
 * and shares. CommonService's squad-support and follow calls are answered by FormationEndpoints and
 * PersonEndpoints, which hold that state; its downLoadFile takes a full URL (AppEndpoints serves
 * /download/{file}). State is kept in memory, seeded from stubs/data/common.json. It also serves the
 * pictures that the seeds' image paths name (img/KIND/...): a plain placeholder, one solid circle whose
 * colour tells the kind (hero, avatar, cover, equipment) apart.
 */
package com.talvetra.acbox.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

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
        s.on("GET", "/img/{kind}/{file}", req -> picture(req.param("kind")));
        s.on("GET", "/img/{kind}/{group}/{file}", req -> picture(req.param("kind")));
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

    /** A 64 x 64 PNG: a solid circle in the kind's colour on a pale ground. */
    private static MockResponse picture(String kind) throws IOException {
        int colour = "hero".equals(kind) ? 0xFFD9534F : "avatar".equals(kind) ? 0xFF428BCA : "equipment".equals(kind) ? 0xFFF0AD4E
                : "cover".equals(kind) ? 0xFF5CB85C : 0xFF999999;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, (x - 32) * (x - 32) + (y - 32) * (y - 32) < 28 * 28 ? colour : 0xFFF2F2F2);
        }
        Buffer png = new Buffer();
        ImageIO.write(image, "png", png.outputStream());
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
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
