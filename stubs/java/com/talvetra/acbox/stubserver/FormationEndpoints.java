/*
 * Stand-in server endpoints of the formation module (formation/mvp/model/api/service/FormationService and
 * the formation like of commonres CommonService): formation lists and search, details, comments and their
 * likes, likes, wards, deletion, a user's formations, expert rankings and applications, and the recommended
 * formations of the home tab. The formations are the one store of them: the lineups released from the board
 * (CheckerEndpoints, release), the game circle's feed and search (AppEndpoints), a chess piece's formations
 * and 我的收藏 read them here (formations, stored). Collections and users are PersonEndpoints'; follows stay
 * with it too: this class mirrors them to rank its experts. State is kept in memory, seeded from
 * stubs/data/formation.json; the signed-in user is the one that StubServer.sessions holds for the id the app sends.
 */
package com.talvetra.acbox.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvetra.acbox.commonres.game.GameUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.talvetra.acbox.stubserver.StubServer.count;
import static com.talvetra.acbox.stubserver.StubServer.fail;
import static com.talvetra.acbox.stubserver.StubServer.ok;
import static com.talvetra.acbox.stubserver.StubServer.str;
import static com.talvetra.acbox.stubserver.StubServer.toggle;

public final class FormationEndpoints implements StubServer.Endpoints {
    /** storeCategoryId of a formation in /api/store/add. */
    private static final int STORE_FORMATION = 1;
    private final JsonObject mSeed = StubServer.seed("formation");
    private final Map<Integer, JsonObject> mFormations = new LinkedHashMap<>();
    private final List<JsonObject> mComments = new ArrayList<>();
    private final List<JsonObject> mExperts = new ArrayList<>();
    private final List<JsonObject> mApplications = new ArrayList<>();
    /** "userId:squadId" likes and wards; "userId:commentId" comment likes; "from:to" follows. */
    private final Set<String> mLikes = new LinkedHashSet<>();
    private final Set<String> mWards = new LinkedHashSet<>();
    private final Set<String> mCommentLikes = new LinkedHashSet<>();
    private final Set<String> mFollows = new LinkedHashSet<>();
    private int mNextId = 2000;
    private StubServer mServer;

    public FormationEndpoints() {
        for (JsonElement e : mSeed.getAsJsonArray("formations")) mFormations.put(e.getAsJsonObject().get("squadId").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : mSeed.getAsJsonArray("comments")) mComments.add(e.getAsJsonObject());
        for (JsonElement e : mSeed.getAsJsonArray("experts")) mExperts.add(e.getAsJsonObject());
        for (JsonElement e : mSeed.getAsJsonArray("likes")) mLikes.add(pair(e));
        for (JsonElement e : mSeed.getAsJsonArray("follows")) mFollows.add(pair(e));
    }

    @Override
    public void register(StubServer s) {
        mServer = s;
        s.on("POST", "/api/squad/squad-list", req -> {
            List<String> tags = req.params("tags");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : formations(signedIn(req.param("userId")), req.params("type"), req.param("find"))) {
                if (tags.contains("1") && f.get("isHot").getAsInt() == 0) continue;
                if (tags.contains("2") && f.get("isClassics").getAsInt() == 0) continue;
                rows.add(f);
            }
            // sort 1 hot (most likes first), 2 newest, 4 recommend (hot ones first, then newest)
            int sort = req.intParam("sort", 4);
            Comparator<JsonObject> newest = Comparator.comparingLong(o -> -o.get("squadTime").getAsLong());
            rows.sort(sort == 1 ? Comparator.<JsonObject>comparingInt(o -> -o.get("squadSupport").getAsInt()).thenComparing(newest)
                    : sort == 2 ? newest : Comparator.<JsonObject>comparingInt(o -> -o.get("isHot").getAsInt()).thenComparing(newest));
            JsonObject answer = page(rows, req);
            answer.add("wishList", new JsonArray());
            return answer;
        });
        s.on("GET", "/api/squad/recommend", req -> {
            List<JsonObject> rows = formations(null, req.params("gameType"), null);
            rows.sort(Comparator.comparingInt(o -> -o.get("isHot").getAsInt()));
            return StubServer.results(StubServer.GSON.toJsonTree(rows.subList(0, Math.min(rows.size(), req.intParam("dataNum", 6)))));
        });
        s.on("POST", "/api/squad/squad-support", req -> {
            Integer me = signedIn(req.param("userId"));
            if (me == null) return fail(401, "请先登录");
            if (!mFormations.containsKey(req.intParam("squadId", -1))) return fail(500, "阵容不存在");
            mLikes.add(me + ":" + req.param("squadId"));
            return ok(null);
        });
        s.on("POST", "/api/squad/squad-details", req -> {
            JsonObject f = mFormations.get(req.intParam("squadId", -1));
            return f == null ? fail(500, "阵容不存在") : ok(formation(f, signedIn(req.param("userId"))));
        });
        s.on("POST", "/api/squad/details", req -> {
            JsonObject f = mFormations.get(req.intParam("squadId", -1));
            return f == null ? fail(500, "阵容不存在") : ok(detail(f, signedIn(req.param("userId"))));
        });
        s.on("POST", "/api/squad/squad-comment-list", req -> {
            Integer me = signedIn(req.param("userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mComments) {
                if (c.get("squadId").getAsInt() != req.intParam("squadId", -1)) continue;
                JsonObject row = c.deepCopy();
                row.add("user", user(c.get("userId").getAsInt()));
                row.addProperty("supports", count(mCommentLikes, c.get("commentId").getAsString()));
                row.addProperty("isSupport", mCommentLikes.contains(me + ":" + c.get("commentId").getAsString()));
                mServer.reply(row, mComments);
                rows.add(row);
            }
            StubServer.sort(rows, req.intParam("sort", 2));
            return page(rows, req);
        });
        s.on("POST", "/api/squad/publish-comment", req -> {
            JsonObject body = req.json();
            Integer me = body == null ? null : signedIn(str(body, "userId"));
            if (me == null) return fail(401, "请先登录");
            JsonObject f = mFormations.get(body.has("squadId") ? body.get("squadId").getAsInt() : -1);
            if (f == null) return fail(500, "阵容不存在");
            String content = str(body, "commentContent");
            if (content == null || content.trim().isEmpty()) return fail(500, "评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("commentId", mNextId++);
            c.addProperty("squadId", f.get("squadId").getAsInt());
            c.addProperty("userId", me);
            c.addProperty("commentContent", content);
            c.addProperty("star", body.has("star") ? body.get("star").getAsInt() : 0);
            c.addProperty("commentTime", System.currentTimeMillis());
            if (body.has("commentImageList") && body.get("commentImageList").isJsonArray()) c.add("commentImageList", body.get("commentImageList"));
            if (body.has("toCommentId")) c.add("toCommentId", body.get("toCommentId"));
            mComments.add(c);
            JsonObject score = new JsonObject();
            score.addProperty("averageStar", averageStar(f.get("squadId").getAsInt()));
            score.addProperty("star", c.get("star").getAsInt());
            return ok(score);
        });
        s.on("POST", "/api/squad/squad-comment-support", req -> {
            Integer me = signedIn(req.param("userId"));
            if (me == null) return fail(401, "请先登录");
            String like = me + ":" + req.param("squadCommentId");
            toggle(mCommentLikes, like);
            return ok(null);
        });
        s.on("POST", "/api/squad/chayan", req -> {
            Integer me = signedIn(req.param("userId"));
            if (me == null) return fail(401, "请先登录");
            if (!mFormations.containsKey(req.intParam("squadId", -1))) return fail(500, "阵容不存在");
            if (!mWards.add(me + ":" + req.param("squadId"))) return fail(500, "已经插过眼了");
            return ok(null);
        });
        s.on("DELETE", "/api/squad/remove", req -> {
            Integer me = signedIn(req.param("userId"));
            if (me == null) return fail(401, "请先登录");
            List<String> ids = req.params("squadId");
            for (String id : ids) {
                JsonObject f = mFormations.get(Integer.valueOf(id));
                if (f == null || !id(f, "userId").equals(me)) return fail(500, "只能删除自己的阵容");
            }
            for (String id : ids) mFormations.remove(Integer.valueOf(id));
            return ok(null);
        });
        s.on("POST", "/api/user/squad-list", req -> {
            int owner = req.intParam("userId", -1);
            Integer me = signedIn(req.param("currentLoggedInUserId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : mFormations.values()) {
                if (f.get("userId").getAsInt() != owner) continue;
                if (f.get("visible").getAsInt() == 0 && !Integer.valueOf(owner).equals(me)) continue;
                rows.add(formation(f, me));
            }
            return page(rows, req);
        });
        s.on("POST", "/api/user/squad-list-CS", req -> {
            String owner = req.param("userId");
            Integer me = signedIn(req.param("currentLoggedInUserId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : mFormations.values()) {
                boolean commented = false;
                for (JsonObject c : mComments) {
                    commented |= c.get("squadId").getAsInt() == f.get("squadId").getAsInt() && c.get("userId").getAsString().equals(owner);
                }
                if (commented || mLikes.contains(owner + ":" + f.get("squadId").getAsString())) rows.add(formation(f, me));
            }
            return page(rows, req);
        });
        s.on("GET", "/api/talent/list", req -> {
            int gameType = req.intParam("gameType", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : mExperts) {
                if (gameType == 0 || e.get("gameType").getAsInt() == gameType) rows.add(expert(e.get("userId").getAsInt(), e, req));
            }
            rows.sort(Comparator.comparingInt(o -> -o.get("fans").getAsInt()));
            return ranked(rows, req);
        });
        s.on("GET", "/api/talent/fans/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (int id : mServer.module(PersonEndpoints.class).userIds()) rows.add(expert(id, null, req));
            rows.sort(Comparator.comparingInt(o -> -o.get("fans").getAsInt()));
            return ranked(rows, req);
        });
        s.on("GET", "/api/talent/calory/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : mExperts) rows.add(expert(e.get("userId").getAsInt(), e, req));
            rows.sort(Comparator.comparingInt(o -> -o.get("caloryNum").getAsInt()));
            return ranked(rows, req);
        });
        s.on("POST", "/api/talent/applyFor", req -> {
            Integer me = signedIn(req.param("userId"));
            if (me == null) return fail(401, "请先登录");
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) return fail(500, "请填写申请理由");
            for (JsonObject a : mApplications) {
                if (a.get("userId").getAsInt() == me && a.get("gameType").getAsString().equals(req.param("gameType"))) {
                    return fail(500, "已提交过申请，请等待审核");
                }
            }
            JsonObject a = new JsonObject();
            a.addProperty("userId", me);
            a.addProperty("gameType", req.intParam("gameType", 0));
            a.addProperty("content", content);
            mApplications.add(a);
            return ok(null);
        });
        for (String action : new String[]{"add", "cancel"}) {
            StubServer.Route follow = s.route("POST /api/attention/" + action);
            s.on("POST", "/api/attention/" + action, req -> {
                Object answer = follow != null ? follow.handle(req) : null;
                boolean done = answer == null || answer instanceof JsonObject && ((JsonObject) answer).get("code").getAsInt() == 200;
                Integer me = signedIn(req.param("currentLoginUserId"));
                if (me == null) return answer != null ? answer : fail(401, "请先登录");
                String pair = me + ":" + req.param("toUserId");
                if (done) {
                    if (action.equals("add")) mFollows.add(pair);
                    else mFollows.remove(pair);
                }
                if (answer != null) return answer;
                JsonObject result = new JsonObject();
                result.addProperty("userId", req.intParam("toUserId", -1));
                result.addProperty("attentionState", mFollows.contains(pair) ? 1 : 0);
                return ok(result);
            });
        }
    }

    /** The formations of these games (every game when none) that the text finds (any when null): the public ones and this user's own, as FormationBean rows. */
    public List<JsonObject> formations(Integer me, List<String> types, String find) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : mFormations.values()) {
            if (f.get("visible").getAsInt() == 0 && !id(f, "userId").equals(me)) continue;
            if (!types.isEmpty() && !types.contains(f.get("gameType").getAsString())) continue;
            if (find == null || matches(f, find)) rows.add(formation(f, me));
        }
        return rows;
    }

    /** The formation as 我的收藏 lists it, or null when there is none. */
    public JsonObject stored(String squadId, int me) {
        JsonObject f = mFormations.get(Integer.valueOf(squadId));
        return f == null ? null : formation(f, me);
    }

    /**
     * A lineup released from the board (its squadName, squadDescribe, userId, gameType, visible and the stages
     * first, second, third with heroList "heroId:location,..." and propList): a formation from now on, whose
     * heroes are those of its last stage with any. Answers its squadId.
     */
    public int release(JsonObject squad) {
        JsonObject f = new JsonObject();
        int id = mNextId++;
        f.addProperty("squadId", id);
        for (String key : new String[]{"squadName", "squadDescribe", "userId", "gameType"}) f.add(key, squad.get(key));
        f.addProperty("visible", squad.has("visible") ? squad.get("visible").getAsInt() : 1);
        f.addProperty("isHot", 0);
        f.addProperty("isClassics", 0);
        f.add("tags", new JsonArray());
        f.addProperty("squadTime", System.currentTimeMillis());
        f.add("heroList", new JsonArray());
        for (String name : new String[]{"first", "second", "third"}) {
            JsonObject from = squad.has(name) && squad.get(name).isJsonObject() ? squad.getAsJsonObject(name) : new JsonObject();
            JsonArray heroes = new JsonArray();
            for (String h : String.valueOf(str(from, "heroList")).split(",")) if (h.contains(":")) heroes.add(h);
            JsonObject stage = new JsonObject();
            stage.add("details", from.has("detail") ? from.get("detail") : new JsonArray());
            stage.add("heroList", positions(heroes));
            stage.add("propList", from.has("propList") ? from.get("propList") : new JsonArray());
            f.add(name, stage);
            if (heroes.size() > 0) f.add("heroList", heroes);
        }
        mFormations.put(id, f);
        return id;
    }

    /** Hero ids ("heroId" or "heroId:location") as HeroPositionBean rows. */
    private static JsonArray positions(JsonArray heroList) {
        JsonArray heroes = new JsonArray();
        for (JsonElement h : heroList) {
            String[] part = h.getAsString().split(":");
            JsonObject hero = new JsonObject();
            hero.addProperty("heroId", part[0]);
            hero.addProperty("heroLocation", part.length > 1 ? part[1] : String.valueOf(heroes.size()));
            heroes.add(hero);
        }
        return heroes;
    }

    /** A formation as FormationBean reads it, with the likes, comments and state of this user. */
    private JsonObject formation(JsonObject f, Integer me) {
        JsonObject row = f.deepCopy();
        String squadId = f.get("squadId").getAsString();
        row.remove("heroList");
        row.add("heroListPlus", positions(f.getAsJsonArray("heroList")));
        row.add("user", user(f.get("userId").getAsInt()));
        row.addProperty("squadSupport", count(mLikes, squadId));
        row.addProperty("squadSupportId", mLikes.contains(me + ":" + squadId) ? "1" : null);
        int comments = 0;
        JsonObject last = null;
        for (JsonObject c : mComments) {
            if (c.get("squadId").getAsString().equals(squadId)) {
                comments++;
                last = c;
            }
        }
        row.addProperty("squadComment", comments);
        if (last != null) {
            JsonObject by = user(last.get("userId").getAsInt());
            row.addProperty("commentName", str(by, "nickname"));
            row.addProperty("commentContent", last.get("commentContent").getAsString());
            row.addProperty("commentPortrait", str(by, "userHeadPortrait"));
        }
        row.addProperty("isWeekHot", f.get("isHot").getAsInt() == 1);
        row.addProperty("attentionState", mFollows.contains(me + ":" + f.get("userId").getAsString()) ? 1 : 0);
        return row;
    }

    /** A formation as FormationDetailBean reads it: the three stages share the formation's heroes. */
    private JsonObject detail(JsonObject f, Integer me) {
        JsonObject row = formation(f, me);
        String squadId = f.get("squadId").getAsString();
        row.addProperty("isStore", me != null && mServer.module(PersonEndpoints.class).collected(me, STORE_FORMATION, squadId));
        row.addProperty("isPlaceWards", mWards.contains(me + ":" + squadId) ? 1 : 0);
        row.addProperty("showEye", true);
        row.addProperty("gpa", averageStar(f.get("squadId").getAsInt()));
        row.addProperty("boardType", GameUtils.getCurrentBoardType(f.get("gameType").getAsInt()));
        // a released lineup has its own stages; the others show their heroes at each stage
        JsonObject stage = new JsonObject();
        stage.add("details", new JsonArray());
        stage.add("heroList", row.get("heroListPlus"));
        stage.add("propList", new JsonArray());
        JsonObject state = new JsonObject();
        for (String name : new String[]{"first", "second", "third"}) {
            if (!row.has(name)) row.add(name, stage);
            state.add(name, row.get(name));
        }
        row.add("state", state);
        return row;
    }

    private JsonObject expert(int userId, JsonObject expert, StubServer.Request req) {
        Integer me = signedIn(req.param("userId"));
        JsonObject row = new JsonObject();
        row.add("user", user(userId));
        row.addProperty("fans", count(mFollows, String.valueOf(userId)));
        row.addProperty("attentionState", mFollows.contains(me + ":" + userId) ? 1 : 0);
        row.addProperty("details", expert == null ? "" : expert.get("details").getAsString());
        row.addProperty("caloryNum", expert == null ? 0 : expert.get("caloryNum").getAsInt());
        return row;
    }

    private static JsonObject ranked(List<JsonObject> rows, StubServer.Request req) {
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("rank", i + 1);
        return page(rows, req);
    }

    private JsonObject user(int id) {
        return mServer.user(id);
    }

    /** The id of the signed-in user the app names, or null when nobody with that id is signed in. */
    private Integer signedIn(String userId) {
        if (userId == null || userId.isEmpty()) return null;
        try {
            int id = Integer.parseInt(userId);
            return mServer.signedIn(id) != null ? id : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean matches(JsonObject f, String find) {
        if (f.get("squadName").getAsString().contains(find)) return true;
        for (JsonElement h : f.getAsJsonArray("heroList")) if (h.getAsString().split(":")[0].equals(find)) return true;
        return false;
    }

    private double averageStar(int squadId) {
        int n = 0, sum = 0;
        for (JsonObject c : mComments) {
            if (c.get("squadId").getAsInt() == squadId && c.get("star").getAsInt() > 0) {
                n++;
                sum += c.get("star").getAsInt();
            }
        }
        return n == 0 ? 0 : (double) sum / n;
    }

    private static Integer id(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private static String pair(JsonElement e) {
        return e.getAsJsonArray().get(0).getAsString() + ":" + e.getAsJsonArray().get(1).getAsString();
    }

    private static JsonObject page(List<JsonObject> rows, StubServer.Request req) {
        return StubServer.page(rows, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }
}
