/*
 * Stand-in server endpoints of the app module (app/service/MainService): version check, topics and
 * their follows, daily sign-in, token refresh, chests, the game circle's recommend list and the data
 * tab's web page. State is kept in memory, seeded from stubs/data/app.json; the recommend list's
 * posts (and their likes) are the dynamic module's, read through its own list endpoint, and its
 * formations FormationEndpoints'. A sign-in's calories and the newcomer's packet go to the user's account
 * (PersonEndpoints), and its task is marked done there.
 */
package com.talvetra.acbox.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.talvetra.acbox.stubserver.StubServer.fail;
import static com.talvetra.acbox.stubserver.StubServer.ok;
import static com.talvetra.acbox.stubserver.StubServer.page;
import static com.talvetra.acbox.stubserver.StubServer.results;

public final class AppEndpoints implements StubServer.Endpoints {
    private final JsonObject mSeed = StubServer.seed("app");
    /** Followed topics by user id. */
    private final Map<String, Set<Integer>> mFollows = new HashMap<>();
    /** Days signed in a row and the day of the last sign-in, by user id. */
    private final Map<String, long[]> mSignIns = new HashMap<>();
    private static final OkHttpClient HTTP = new OkHttpClient();

    @Override
    public void register(StubServer s) {
        s.on("POST", "/api/android/checkNewVersion", req -> {
            JsonObject version = mSeed.getAsJsonObject("version").deepCopy();
            version.addProperty("downloadUrl", StubServer.baseUrl() + version.get("downloadUrl").getAsString());
            JsonArray all = new JsonArray();
            all.add(version);
            JsonObject answer = ok(version);
            answer.add("results", all);
            return answer;
        });
        s.on("GET", "/download/{file}", req -> "APK");
        // the data tab's web page (its hash part, with the user, stays in the web view)
        s.on("GET", "/web/vps/index.html", req -> StubServer.html("数据", ""));
        s.on("GET", "/api/user/topic", req -> results(mSeed.getAsJsonArray("topics")));
        s.on("POST", "/api/user/attentionTopic/get", req -> {
            JsonArray ids = new JsonArray();
            for (Integer id : follows(req.param("userId"))) ids.add(id);
            return results(ids);
        });
        s.on("POST", "/api/user/attentionTopic/batch", req -> {
            Set<Integer> follows = follows(req.param("userId"));
            follows.clear();
            for (String id : req.params("topicTypes")) follows.add(Integer.valueOf(id));
            return ok(null);
        });
        s.on("POST", "/api/user/attentionTopic/single", req -> {
            Set<Integer> follows = follows(req.param("userId"));
            int topic = req.intParam("topicType", -1);
            if (req.intParam("flag", 0) == 1) follows.add(topic);
            else follows.remove(topic);
            return ok(null);
        });
        s.on("POST", "/api/user/refreshToken", req -> {
            String userId = req.param("userId");
            for (Map.Entry<String, JsonObject> session : new ArrayList<>(s.sessions.entrySet())) {
                JsonElement id = session.getValue().get("userId");
                if (id != null && id.getAsString().equals(userId)) {
                    String token = UUID.randomUUID().toString();
                    s.sessions.remove(session.getKey());
                    JsonObject user = session.getValue();
                    user.addProperty("token", token);
                    s.sessions.put(token, user);
                    return ok(new JsonPrimitive(token));
                }
            }
            return fail(401, "未登录");
        });
        s.on("POST", "/api/sign/create", req -> {
            String userId = req.param("currentLoginUserId");
            long today = System.currentTimeMillis() / 86_400_000L;
            long[] state = mSignIns.computeIfAbsent(userId, k -> new long[]{0, -2});
            if (state[1] == today) return fail(500, "今日已签到");
            boolean first = state[1] == -2;
            state[0] = state[1] == today - 1 ? state[0] + 1 : 1;
            state[1] = today;
            JsonObject bean = new JsonObject();
            bean.addProperty("userId", Long.valueOf(userId));
            bean.addProperty("lastForDays", state[0]);
            bean.addProperty("award", 10 * state[0]);
            bean.addProperty("caloryNum", 10);
            bean.addProperty("fortuneTickets", 1);
            // the first sign-in also brings the newcomer's packet (caloryNum and fortuneTickets)
            bean.addProperty("hasReceivePacket", first ? 0 : 1);
            bean.addProperty("signTime", System.currentTimeMillis());
            PersonEndpoints person = s.module(PersonEndpoints.class);
            person.trade(Integer.parseInt(userId), 10 * (int) state[0] + (first ? 10 : 0), "每日签到");
            person.tickets(Integer.parseInt(userId), first ? 1 : 0);
            person.done(Integer.parseInt(userId), 1);
            return ok(bean);
        });
        s.on("GET", "/api/chest/all", req -> {
            JsonArray chests = new JsonArray();
            for (JsonElement c : mSeed.getAsJsonArray("chests")) {
                if (c.getAsJsonObject().getAsJsonObject("chest").get("gameType").getAsInt() == req.intParam("gameType", 1)) chests.add(c);
            }
            return results(chests);
        });
        s.on("GET", "/api/community/recommend/list", req -> {
            List<String> types = req.params("gameType");
            String find = req.param("find");
            String userId = req.param("userId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : dynamics(userId, types)) {
                JsonObject post = e.getAsJsonObject();
                rows.add(row(2, post, post.has("dynamicSupportId"), copy(post, "itemId", "dynamicId", "title", "title", "content", "dynamicContent",
                        "topicType", "topicType", "gameType", "topicType", "mediaType", "mediaType", "videoUrl", "videoUrl",
                        "videoCoverUrl", "videoCoverUrl", "dynamicImage", "dynamicImagePlus"), "dynamicSupport", "dynamicComment", "dynamicTime"));
            }
            for (JsonObject f : s.module(FormationEndpoints.class).formations(userId == null ? null : req.intParam("userId", -1), types, null)) {
                rows.add(row(1, f, !f.get("squadSupportId").isJsonNull(), copy(f, "itemId", "squadId", "title", "squadName", "content", "squadDescribe",
                        "gameType", "gameType", "topicType", "gameType", "heroList", "heroListPlus"), "squadSupport", "squadComment", "squadTime"));
            }
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : rows) {
                JsonObject body = e.getAsJsonObject().getAsJsonObject("body");
                if (find == null || (text(body, "title") + text(body, "content")).contains(find)) found.add(e);
            }
            JsonObject answer = page(found, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
            answer.add("wishList", mSeed.getAsJsonArray("wishList"));
            return answer;
        });
    }

    /** The dynamic module's posts of these topics, as the user sees them (its own list endpoint). */
    private static JsonArray dynamics(String userId, List<String> topics) throws java.io.IOException {
        FormBody.Builder form = new FormBody.Builder().add("pageNum", "1").add("pageSize", "1000");
        if (userId != null) form.add("userId", userId);
        for (String topic : topics) form.add("topicType", topic);
        Request call = new Request.Builder().url(StubServer.baseUrl() + "api/dynamic/dynamic-list").post(form.build()).build();
        try (Response answer = HTTP.newCall(call).execute()) {
            JsonElement results = new JsonParser().parse(answer.body().string()).getAsJsonObject().get("results");
            return results != null && results.isJsonArray() ? results.getAsJsonArray() : new JsonArray();
        }
    }

    /** A row of the recommend list: its type (1 formation, 2 post), likes, comments, time and author read from the item's own names. */
    private static JsonObject row(int type, JsonObject item, boolean liked, JsonObject body, String supports, String comments, String time) {
        JsonObject row = copy(item, "supports", supports, "comments", comments, "createTime", time, "user", "user");
        row.addProperty("type", type);
        row.addProperty("isSupport", liked ? 1 : 0);
        row.add("body", body);
        return row;
    }

    /** A new object with the item's members by pairs of names: the new name, then the item's. */
    private static JsonObject copy(JsonObject item, String... names) {
        JsonObject copy = new JsonObject();
        for (int i = 0; i < names.length; i += 2) copy.add(names[i], item.get(names[i + 1]));
        return copy;
    }

    private static String text(JsonObject body, String name) {
        return Objects.toString(StubServer.str(body, name), "");
    }

    private Set<Integer> follows(String userId) {
        return mFollows.computeIfAbsent(String.valueOf(userId), k -> new LinkedHashSet<>());
    }
}
