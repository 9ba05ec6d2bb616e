/*
 * Stand-in server endpoints of the checker module (checker/app/service/CheckerService): heroes and
 * fetters per game, props and the equipment rank, the weekly chess rank, a chess piece's detail with
 * its likes, comments and the formations that hold it, the chest draws with their chances, and squad
 * releases. The chest list itself (GET /api/chest/all) is AppEndpoints'; the draws use the chests of its
 * seed (app.json). A released squad is a formation (FormationEndpoints); calories spent and won go to the
 * user's account (PersonEndpoints). State is kept in memory, seeded from stubs/data/checker.json.
 */
package com.talvetra.acbox.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static com.talvetra.acbox.stubserver.StubServer.count;
import static com.talvetra.acbox.stubserver.StubServer.fail;
import static com.talvetra.acbox.stubserver.StubServer.ok;
import static com.talvetra.acbox.stubserver.StubServer.page;
import static com.talvetra.acbox.stubserver.StubServer.results;
import static com.talvetra.acbox.stubserver.StubServer.toggle;

public final class CheckerEndpoints implements StubServer.Endpoints {
    private final JsonObject mSeed = StubServer.seed("checker");
    /** Heroes and fetters by game type: the shared seed (common.json), the same the board's caches hold. */
    private final JsonObject mCommon = StubServer.seed("common");
    private final JsonArray mChests = StubServer.seed("app").getAsJsonArray("chests");
    /** "userId:gameType:heroId" of every like of a chess piece. */
    private final Set<String> mHeroLikes = new LinkedHashSet<>();
    /** "userId:commentId" of every like of a comment. */
    private final Set<String> mCommentLikes = new LinkedHashSet<>();
    private final List<JsonObject> mComments = new ArrayList<>();
    /** Remaining chest opens, calorie exchanges and video rewards, by user id. */
    private final Map<String, int[]> mEggTimes = new HashMap<>();
    /** Released squads as the app sent them (with the squadId of their formation), newest last; read by tests. */
    public static final List<JsonObject> SQUADS = new ArrayList<>();
    private final Random mRandom = new Random(7);
    private int mNextCommentId = 1000;

    @Override
    public void register(StubServer s) {
        for (JsonElement c : mSeed.getAsJsonArray("comments")) mComments.add(c.getAsJsonObject().deepCopy());
        s.on("POST", "/api/hero/all-fetter", req -> results(common("fetters", req.param("type"))));
        s.on("POST", "/api/hero/all-hero", req -> results(common("heroes", req.param("type"))));
        s.on("GET", "/api/prop/list", req -> results(props(req.param("gameType"))));
        s.on("GET", "/api/prop/rank", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement p : props(req.param("gameType"))) {
                JsonObject prop = p.getAsJsonObject().deepCopy();
                prop.addProperty("gameType", req.intParam("gameType", 0));
                JsonObject row = new JsonObject();
                row.add("prop", prop);
                rows.add(row);
            }
            rows.sort((a, b) -> b.getAsJsonObject("prop").get("score").getAsInt() - a.getAsJsonObject("prop").get("score").getAsInt());
            JsonArray all = new JsonArray();
            for (JsonObject row : rows) all.add(row);
            return results(all);
        });
        s.on("GET", "/api/hero/weekRank", req -> {
            int gameType = req.intParam("gameType", 4);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement h : common("heroes", typeKey(gameType))) {
                JsonObject hero = h.getAsJsonObject();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"heroId", "heroName", "heroNick", "heroCost"}) row.add(key, hero.get(key));
                row.add("heroFetter", hero.get("heroFetterPlus"));
                int id = hero.get("heroId").getAsInt();
                JsonElement base = mSeed.getAsJsonObject("heroScores").get(String.valueOf(id));
                row.addProperty("score", (base == null ? 0 : base.getAsInt()) + heroLikes(gameType, id));
                rows.add(row);
            }
            rows.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
            return page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        s.on("GET", "/api/hero/v2.5.0/details", req -> {
            int heroId = req.intParam("heroId", 0), gameType = req.intParam("gameType", 0);
            JsonObject supports = new JsonObject();
            supports.addProperty("supports", heroLikes(gameType, heroId));
            int comments = 0;
            for (JsonObject c : mComments) if (isOf(c, heroId, gameType)) comments++;
            supports.addProperty("comments", comments);
            supports.addProperty("isSupport", mHeroLikes.contains(req.param("userId") + ":" + gameType + ":" + heroId));
            List<JsonObject> squads = s.module(FormationEndpoints.class).formations(null, Collections.singletonList(String.valueOf(gameType)), String.valueOf(heroId));
            JsonObject detail = new JsonObject();
            detail.add("propList", props(String.valueOf(gameType)));
            detail.add("squadList", StubServer.GSON.toJsonTree(squads));
            JsonObject answer = ok(supports);
            answer.add("results", detail);
            return answer;
        });
        s.on("POST", "/api/hero/support/create", req -> {
            if (req.param("userId") == null) return fail(401, "请先登录");
            String like = req.param("userId") + ":" + req.param("gameType") + ":" + req.param("heroId");
            toggle(mHeroLikes, like);
            return ok(null);
        });
        s.on("POST", "/api/hero/comment/support/create", req -> {
            if (req.param("userId") == null) return fail(401, "请先登录");
            String like = req.param("userId") + ":" + req.param("commentId");
            toggle(mCommentLikes, like);
            return ok(null);
        });
        s.on("GET", "/api/hero/comment/list", req -> {
            int heroId = req.intParam("heroId", 0), gameType = req.intParam("gameType", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mComments) {
                if (!isOf(c, heroId, gameType)) continue;
                JsonObject row = c.deepCopy();
                String id = row.get("commentId").getAsString();
                row.addProperty("supports", row.get("supports").getAsInt() + count(mCommentLikes, id));
                row.addProperty("isSupport", mCommentLikes.contains(req.param("userId") + ":" + id));
                s.reply(row, mComments);
                rows.add(row);
            }
            StubServer.sort(rows, req.intParam("sort", 0));
            return page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
        });
        s.on("POST", "/api/hero/comment/create", req -> {
            JsonObject body = req.json();
            if (body == null || !body.has("userId")) return fail(401, "请先登录");
            String content = body.has("commentContent") && !body.get("commentContent").isJsonNull() ? body.get("commentContent").getAsString() : "";
            if (content.trim().isEmpty()) return fail(500, "评论内容不能为空");
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", mNextCommentId++);
            comment.add("heroId", body.get("heroId"));
            comment.add("gameType", body.get("gameType"));
            comment.add("userId", body.get("userId"));
            comment.add("user", s.user(body.get("userId").getAsInt()));
            comment.addProperty("commentContent", content);
            comment.addProperty("commentTime", System.currentTimeMillis());
            comment.addProperty("supports", 0);
            comment.add("commentImageList", body.has("commentImageList") ? body.get("commentImageList") : new JsonArray());
            if (body.has("toCommentId")) comment.add("toCommentId", body.get("toCommentId"));
            mComments.add(comment);
            return ok(null);
        });
        s.on("GET", "/api/egg/remainNum", req -> times(req.param("userId")));
        s.on("POST", "/api/egg/addOpenNumByCalorie", req -> {
            // 15 calories for one more open (ChestActivity says so)
            if (req.param("userId") != null && s.module(PersonEndpoints.class).account(req.intParam("userId", 0)).get("calorie").getAsLong() < 15) {
                return fail(500, "小卡路里不足");
            }
            JsonObject answer = exchange(req.param("userId"), 1, 1);
            if (answer.get("code").getAsInt() == 200) s.module(PersonEndpoints.class).trade(req.intParam("userId", 0), -15, "卡路里兑换开箱次数");
            return answer;
        });
        s.on("POST", "/api/egg/addOpenNumByInspire", req -> {
            String param = req.param("param");
            if (param == null || param.isEmpty()) return fail(500, "参数错误");
            return exchange(req.param("userId"), 2, 3);
        });
        s.on("POST", "/api/egg/open", req -> {
            if (req.param("userId") == null) return fail(401, "请先登录");
            int[] times = eggTimes(req.param("userId"));
            if (times[0] <= 0) return fail(500, "今日开启次数已用完");
            JsonArray stuffs = null;
            for (JsonElement c : mChests) {
                if (c.getAsJsonObject().getAsJsonObject("chest").get("chestId").getAsString().equals(req.param("chestId"))) {
                    stuffs = c.getAsJsonObject().getAsJsonArray("stuffs");
                }
            }
            if (stuffs == null || stuffs.size() == 0) return fail(500, "宝箱不存在");
            // draws one stuff, weighted by its proportion
            int total = 0;
            for (JsonElement st : stuffs) total += st.getAsJsonObject().get("proportion").getAsInt();
            int pick = mRandom.nextInt(Math.max(total, 1));
            JsonObject drawn = stuffs.get(stuffs.size() - 1).getAsJsonObject();
            for (JsonElement st : stuffs) {
                pick -= st.getAsJsonObject().get("proportion").getAsInt();
                if (pick < 0) {
                    drawn = st.getAsJsonObject();
                    break;
                }
            }
            times[0]--;
            JsonObject egg = new JsonObject();
            egg.add("stuffId", drawn.get("stuffId"));
            egg.add("level", drawn.get("level"));
            egg.addProperty("calorieNum", drawn.get("name").getAsString().equals("卡路里") ? 5 : 0);
            egg.addProperty("luckyTicket", drawn.get("name").getAsString().equals("宝箱符") ? 1 : 0);
            PersonEndpoints person = s.module(PersonEndpoints.class);
            if (egg.get("calorieNum").getAsInt() > 0) person.trade(req.intParam("userId", 0), egg.get("calorieNum").getAsInt(), "宝箱" + drawn.get("name").getAsString());
            person.tickets(req.intParam("userId", 0), egg.get("luckyTicket").getAsInt());
            return ok(egg);
        });
        s.on("POST", "/api/squad/create", req -> {
            JsonObject body = req.json();
            if (body == null || !body.has("userId") || body.get("userId").getAsInt() == 0) return fail(401, "请先登录");
            if (!body.has("squadName") || body.get("squadName").getAsString().trim().isEmpty()) return fail(500, "请输入阵容名称");
            return ok(new JsonPrimitive(release(s, body)));
        });
        s.on("POST", "/api/squad/issue-squad", req -> {
            if (req.param("userId") == null) return fail(401, "请先登录");
            String name = req.param("squadName");
            if (name == null || name.trim().isEmpty()) return fail(500, "请输入阵容名称");
            JsonObject squad = new JsonObject(), third = new JsonObject();
            for (String key : new String[]{"userId", "squadName", "squadDescribe"}) squad.addProperty(key, req.param(key));
            squad.addProperty("gameType", req.intParam("type", 0));
            third.addProperty("heroList", req.param("heroList"));
            squad.add("third", third);
            return ok(new JsonPrimitive(String.valueOf(release(s, squad))));
        });
    }

    /** Makes the squad a formation, marks the user's release task done, and answers the formation's id. */
    private static int release(StubServer s, JsonObject squad) {
        squad.addProperty("squadId", s.module(FormationEndpoints.class).release(squad));
        SQUADS.add(squad);
        s.module(PersonEndpoints.class).done(squad.get("userId").getAsInt(), 2);
        return squad.get("squadId").getAsInt();
    }

    /** The key the client sends for a game type (see ChessDetailModel). */
    private static String typeKey(int gameType) {
        switch (gameType) {
            case 1: return "pc";
            case 2: return "mobile";
            case 3: return "underlords";
            case 4: return "lol";
            case 5: return "chichao";
            case 6: return "rk";
            case 7: return "kosw";
            case 8: return "cr";
            case 9: return "bg";
            case 100: return "bl";
            case 101: return "sitw";
            default: return String.valueOf(gameType);
        }
    }

    /** Heroes or fetters of the game that the client names by its key. */
    private JsonArray common(String what, String type) {
        for (int game : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 100, 101}) {
            JsonElement e = mCommon.getAsJsonObject(what).get(String.valueOf(game));
            if (typeKey(game).equals(type)) return e == null ? new JsonArray() : e.getAsJsonArray();
        }
        return new JsonArray();
    }

    private JsonArray props(String gameType) {
        JsonElement e = mSeed.getAsJsonObject("props").get(String.valueOf(gameType));
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private int heroLikes(int gameType, int heroId) {
        return count(mHeroLikes, gameType + ":" + heroId);
    }

    private static boolean isOf(JsonObject comment, int heroId, int gameType) {
        return comment.get("heroId").getAsInt() == heroId && comment.get("gameType").getAsInt() == gameType;
    }

    private int[] eggTimes(String userId) {
        JsonObject seed = mSeed.getAsJsonObject("eggTimes");
        return mEggTimes.computeIfAbsent(String.valueOf(userId), k -> new int[]{
                seed.get("remainOpenEggNum").getAsInt(), seed.get("remainCalorieNum").getAsInt(), seed.get("remainInspireNum").getAsInt()});
    }

    private JsonObject times(String userId) {
        if (userId == null) return fail(401, "请先登录");
        int[] t = eggTimes(userId);
        JsonObject bean = new JsonObject();
        bean.addProperty("remainOpenEggNum", t[0]);
        bean.addProperty("remainCalorieNum", t[1]);
        bean.addProperty("remainInspireNum", t[2]);
        return ok(bean);
    }

    /** Spends one chance of kind (1 calorie, 2 video) for opens more chest opens. */
    private JsonObject exchange(String userId, int kind, int opens) {
        if (userId == null) return fail(401, "请先登录");
        int[] t = eggTimes(userId);
        if (t[kind] <= 0) return fail(500, "今日次数已用完");
        t[kind]--;
        t[0] += opens;
        return times(userId);
    }
}
