/*
 * Stand-in server endpoints of the app module (app/service/MainService): version check, topics and
 * their follows, daily sign-in, token refresh, chests, the game circle's recommend list and the data
 * tab's web page. State is kept in memory, seeded from stubs/data/app.json; the recommend list's
 * posts (and their likes) are the dynamic module's, read through its own list endpoint.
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
import okhttp3.mockwebserver.MockResponse;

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
        s.on("GET", "/web/vps/index.html", req -> new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>数据</title></head><body><h1>数据</h1></body></html>"));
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
            state[0] = state[1] == today - 1 ? state[0] + 1 : 1;
            state[1] = today;
            JsonObject bean = new JsonObject();
            bean.addProperty("userId", Long.valueOf(userId));
            bean.addProperty("lastForDays", state[0]);
            bean.addProperty("award", 10 * state[0]);
            bean.addProperty("caloryNum", 10);
            bean.addProperty("fortuneTickets", 1);
            bean.addProperty("hasReceivePacket", 0);
            bean.addProperty("signTime", System.currentTimeMillis());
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
            for (JsonElement e : mSeed.getAsJsonArray("feed")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                if (!types.isEmpty() && !types.contains(row.getAsJsonObject("body").get("gameType").getAsString())) continue;
                rows.add(row);
            }
            for (JsonElement e : dynamics(userId, types)) {
                JsonObject post = e.getAsJsonObject(), body = new JsonObject(), row = new JsonObject();
                body.add("itemId", post.get("dynamicId"));
                body.add("title", post.get("title"));
                body.add("content", post.get("dynamicContent"));
                body.add("topicType", post.get("topicType"));
                body.add("gameType", post.get("topicType"));
                body.add("mediaType", post.get("mediaType"));
                body.add("videoUrl", post.get("videoUrl"));
                body.add("videoCoverUrl", post.get("videoCoverUrl"));
                body.add("dynamicImage", post.get("dynamicImagePlus"));
                row.addProperty("type", 2);
                row.add("supports", post.get("dynamicSupport"));
                row.add("comments", post.get("dynamicComment"));
                row.addProperty("isSupport", post.has("dynamicSupportId") ? 1 : 0);
                row.add("createTime", post.get("dynamicTime"));
                row.add("user", post.get("user"));
                row.add("body", body);
                rows.add(row);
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

    private static String text(JsonObject body, String name) {
        return Objects.toString(StubServer.str(body, name), "");
    }

    private Set<Integer> follows(String userId) {
        return mFollows.computeIfAbsent(String.valueOf(userId), k -> new LinkedHashSet<>());
    }
}
