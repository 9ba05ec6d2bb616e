/*
 * Stand-in server endpoints of the dynamic module (dynamic/mvp/model/api/service/DynamicService):
 * the feed by sort, topics and excellence, a person's posts, topics, likes of posts and of
 * comments, comments and replies, publishing (text, images or a video) and removal. State is kept
 * in memory, seeded from stubs/data/dynamic.json; an author is the user that StubServer.user names
 * (the person endpoints' account, else the signed-in user). Whether the viewer follows a post's author
 * is asked of the person endpoints (their home page route). A release marks the user's task done, and an
 * article released from 发布 → 文章 (it carries articleContent) is also an article of HomeEndpoints.
 */
package com.talvetra.acbox.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.talvetra.acbox.stubserver.StubServer.arr;
import static com.talvetra.acbox.stubserver.StubServer.count;
import static com.talvetra.acbox.stubserver.StubServer.fail;
import static com.talvetra.acbox.stubserver.StubServer.page;
import static com.talvetra.acbox.stubserver.StubServer.toggle;

public final class DynamicEndpoints implements StubServer.Endpoints {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final JsonObject mSeed = StubServer.seed("dynamic");
    /** Posts by id, newest last. */
    private final Map<Integer, JsonObject> mPosts = new LinkedHashMap<>();
    private final List<JsonObject> mComments = new ArrayList<>();
    /** "userId:dynamicId" for every liked post, "userId:commentId" for every liked comment. */
    private final Set<String> mLikes = new LinkedHashSet<>();
    private final Set<String> mCommentLikes = new LinkedHashSet<>();
    private StubServer mServer;
    private int mNextPostId = 1;
    private int mNextCommentId = 1;
    private long mClock = System.currentTimeMillis() - 3600_000L;

    @Override
    public void register(StubServer s) {
        mServer = s;
        for (JsonElement e : arr(mSeed, "posts")) addPost(e.getAsJsonObject().deepCopy());
        for (JsonElement e : arr(mSeed, "comments")) addComment(e.getAsJsonObject().deepCopy());
        for (JsonElement e : arr(mSeed, "likes")) like(e.getAsJsonArray().get(0).getAsInt(), e.getAsJsonArray().get(1).getAsInt());

        s.on("POST", "/api/dynamic/dynamic-list", req -> feed(req, req.intParam("isExcellent", 0) == 1));
        s.on("POST", "/api/dynamic/excellentDynamicList", req -> feed(req, true));
        s.on("POST", "/api/user/dynamic-list", req -> {
            int owner = req.intParam("userId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : newestFirst()) if (p.get("userId").getAsInt() == owner) rows.add(view(p, req.intParam("currentLoggedInUserId", -1)));
            return page(ok(null), rows, req);
        });
        s.on("GET", "/api/dynamic/topic", req -> {
            JsonObject answer = ok(null);
            answer.add("result", arr(mSeed, "topics"));
            return answer;
        });
        s.on("POST", "/api/dynamic/dynamic-support", req -> {
            int me = req.intParam("userId", -1);
            JsonObject post = mPosts.get(req.intParam("dynamicId", -1));
            if (user(me) == null) return fail("请先登录");
            if (post == null) return fail("动态不存在");
            if (mLikes.contains(me + ":" + post.get("dynamicId").getAsInt())) return fail("已点赞");
            like(me, post.get("dynamicId").getAsInt());
            return ok(null);
        });
        s.on("POST", "/api/dynamic/publish-comment", req -> {
            JsonObject body = req.json();
            int me = body == null || !body.has("userId") || body.get("userId").isJsonNull() ? -1 : body.get("userId").getAsInt();
            if (user(me) == null) return fail("请先登录");
            if (!mPosts.containsKey(body.get("dynamicId").getAsInt())) return fail("动态不存在");
            boolean noText = !body.has("commentContent") || body.get("commentContent").isJsonNull() || body.get("commentContent").getAsString().trim().isEmpty();
            boolean noImage = !body.has("commentImageList") || !body.get("commentImageList").isJsonArray() || body.getAsJsonArray("commentImageList").size() == 0;
            if (noText && noImage) return fail("评论内容不能为空");
            addComment(body);
            return ok(null);
        });
        s.on("POST", "/api/dynamic/dynamic-comment-list", req -> {
            int dynamicId = req.intParam("dynamicId", -1);
            int me = req.intParam("userId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mComments) {
                if (c.get("dynamicId").getAsInt() != dynamicId) continue;
                JsonObject row = c.deepCopy();
                row.add("user", user(c.get("userId").getAsInt()));
                row.addProperty("supports", count(mCommentLikes, c.get("commentId").getAsInt()));
                row.addProperty("isSupport", mCommentLikes.contains(me + ":" + c.get("commentId").getAsInt()));
                mServer.reply(row, mComments);
                rows.add(row);
            }
            StubServer.sort(rows, req.intParam("sort", 2));
            return page(ok(null), rows, req);
        });
        s.on("POST", "/api/dynamic/dynamic-comment-support", req -> {
            int me = req.intParam("userId", -1);
            int id = req.intParam("dynamicCommentId", -1);
            if (user(me) == null) return fail("请先登录");
            if (comment(id) == null) return fail("评论不存在");
            toggle(mCommentLikes, me + ":" + id);
            return ok(null);
        });
        s.on("POST", "/api/dynamic/issue-dynamic", req -> {
            int me = req.intParam("userId", -1);
            if (user(me) == null) return fail("请先登录");
            JsonObject post = new JsonObject();
            post.addProperty("userId", me);
            post.addProperty("topicType", req.intParam("topicType", 0));
            post.addProperty("title", req.param("title"));
            post.addProperty("dynamicContent", req.param("dynamicContent"));
            post.addProperty("dynamicImage", req.param("dynamicImage"));
            post.addProperty("mediaType", req.intParam("mediaType", 1));
            post.addProperty("videoUrl", req.param("videoUrl"));
            post.addProperty("videoCoverUrl", req.param("videoCoverUrl"));
            boolean video = post.get("mediaType").getAsInt() == 2;
            if (video ? blank(req.param("videoUrl")) : blank(req.param("dynamicContent")) && blank(req.param("dynamicImage"))) {
                return fail("发布内容不能为空");
            }
            if (video) post.addProperty("isverify", 1);
            if (req.param("articleContent") != null) {
                s.module(HomeEndpoints.class).release(me, req.param("title"), req.param("articleContent"), req.param("dynamicContent"), post.get("topicType").getAsInt());
            }
            s.module(PersonEndpoints.class).done(me, 3);
            return ok(view(addPost(post), me));
        });
        s.on("POST", "/api/dynamic/dynamic-details", req -> {
            JsonObject post = mPosts.get(req.intParam("dynamicId", -1));
            return post == null ? fail("动态不存在") : ok(view(post, req.intParam("userId", -1)));
        });
        s.on("DELETE", "/api/dynamic/remove", req -> {
            int me = req.intParam("userId", -1);
            List<String> ids = req.params("dynamicId");
            if (ids.isEmpty()) return fail("请选择要删除的动态");
            for (String id : ids) {
                JsonObject post = mPosts.get(Integer.parseInt(id));
                if (post == null || post.get("userId").getAsInt() != me) return fail("只能删除自己的动态");
            }
            for (String id : ids) {
                mPosts.remove(Integer.parseInt(id));
                mComments.removeIf(c -> c.get("dynamicId").getAsInt() == Integer.parseInt(id));
            }
            return ok(null);
        });
    }

    /** The feed: sort 1 recommended (pinned, then excellent, then newest), 2 newest, 3 hottest. */
    private JsonObject feed(StubServer.Request req, boolean excellentOnly) {
        Set<Integer> topics = new LinkedHashSet<>();
        for (String t : req.params("topicType")) {
            try {
                topics.add(Integer.parseInt(t));
            } catch (NumberFormatException ignored) {
                // not a topic id
            }
        }
        int me = req.intParam("userId", -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : newestFirst()) {
            if (excellentOnly && p.get("isExcellent").getAsInt() != 1) continue;
            if (!topics.isEmpty() && !topics.contains(p.get("topicType").getAsInt())) continue;
            rows.add(view(p, me));
        }
        int sort = req.intParam("sort", 1);
        if (sort == 1) {
            rows.sort(Comparator.comparingInt((JsonObject r) -> -r.get("isOnTop").getAsInt())
                    .thenComparingInt(r -> -r.get("isExcellent").getAsInt()));
        } else if (sort == 3) {
            rows.sort(Comparator.comparingInt((JsonObject r) -> -(r.get("dynamicSupport").getAsInt() + r.get("dynamicComment").getAsInt())));
        }
        return page(ok(null), rows, req);
    }

    private List<JsonObject> newestFirst() {
        List<JsonObject> rows = new ArrayList<>(mPosts.values());
        rows.sort(Comparator.comparingLong((JsonObject p) -> -p.get("dynamicTime").getAsLong()));
        return rows;
    }

    private JsonObject addPost(JsonObject post) {
        int id = mNextPostId++;
        post.addProperty("dynamicId", id);
        post.addProperty("dynamicTime", mClock += 60_000L);
        for (String key : new String[]{"isExcellent", "isOnTop"}) if (!post.has(key)) post.addProperty(key, 0);
        if (!post.has("mediaType")) post.addProperty("mediaType", 1);
        if (!post.has("isverify")) post.addProperty("isverify", 2);
        mPosts.put(id, post);
        return post;
    }

    private void addComment(JsonObject c) {
        c.addProperty("commentId", mNextCommentId++);
        c.addProperty("commentTime", mClock += 60_000L);
        if (c.has("toCommentId") && c.get("toCommentId").isJsonNull()) c.remove("toCommentId");
        mComments.add(c);
    }

    private JsonObject comment(int id) {
        for (JsonObject c : mComments) if (c.get("commentId").getAsInt() == id) return c;
        return null;
    }

    private void like(int userId, int dynamicId) {
        mLikes.add(userId + ":" + dynamicId);
    }

    /** A post as the app reads it, for the viewer me (-1: nobody signed in). */
    private JsonObject view(JsonObject post, int me) {
        int id = post.get("dynamicId").getAsInt();
        JsonObject row = post.deepCopy();
        int likes = count(mLikes, id), comments = 0;
        for (JsonObject c : mComments) if (c.get("dynamicId").getAsInt() == id) comments++;
        row.addProperty("dynamicSupport", likes);
        row.addProperty("dynamicComment", comments);
        if (mLikes.contains(me + ":" + id)) row.addProperty("dynamicSupportId", id);
        JsonArray images = new JsonArray();
        String image = post.has("dynamicImage") && !post.get("dynamicImage").isJsonNull() ? post.get("dynamicImage").getAsString() : "";
        for (String url : image.split(",")) if (!url.trim().isEmpty()) images.add(url.trim());
        if (images.size() > 0) row.add("dynamicImagePlus", images);
        row.add("user", user(post.get("userId").getAsInt()));
        row.addProperty("attentionState", follows(me, post.get("userId").getAsInt()));
        return row;
    }

    /** 1 when the viewer follows the author, as the person endpoints keep follows, else 0. */
    private static int follows(int me, int author) {
        if (me < 0 || me == author) return 0;
        FormBody form = new FormBody.Builder().add("userId", String.valueOf(author)).add("currentLoginUserId", String.valueOf(me)).build();
        Request call = new Request.Builder().url(StubServer.baseUrl() + "api/homePage/hisHomePage/get").post(form).build();
        try (Response answer = HTTP.newCall(call).execute()) {
            JsonElement result = new JsonParser().parse(answer.body().string()).getAsJsonObject().get("result");
            return result != null && result.isJsonObject() && result.getAsJsonObject().get("attentionState").getAsInt() != 0 ? 1 : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    /** Who a user id is (StubServer.user), null for no user. */
    private JsonObject user(int userId) {
        return mServer.user(userId);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject ok(JsonElement result) {
        return StubServer.ok("成功", result);
    }
}
