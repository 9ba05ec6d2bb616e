/*
 * Stand-in server endpoints of the home module (home/app/service/HomeService): the home data and
 * banner, article lists (by board), search and detail, likes, comments and danmaku, and the wishing well
 * (gifts, wishes, luck tasks, lucky tickets, draws, comments). Publishing an article goes to
 * /api/dynamic/issue-dynamic, which DynamicEndpoints answers and hands on here (release). State is kept in
 * memory, seeded from stubs/data/home.json; the users, their calories and lucky tickets, and the
 * collections are PersonEndpoints' and the recommended formations FormationEndpoints'.
 */
package com.talvetra.acbox.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.talvetra.acbox.stubserver.StubServer.arr;
import static com.talvetra.acbox.stubserver.StubServer.count;
import static com.talvetra.acbox.stubserver.StubServer.fail;
import static com.talvetra.acbox.stubserver.StubServer.ok;
import static com.talvetra.acbox.stubserver.StubServer.page;
import static com.talvetra.acbox.stubserver.StubServer.results;
import static com.talvetra.acbox.stubserver.StubServer.toggle;

public final class HomeEndpoints implements StubServer.Endpoints {
    private static final int STORE_INFORMATION = 2;

    private final JsonObject mSeed = StubServer.seed("home");
    private StubServer mServer;
    private final List<JsonObject> mMessages = new ArrayList<>();
    private final List<JsonObject> mComments = new ArrayList<>();
    private final List<JsonObject> mGifts = new ArrayList<>();
    private final List<JsonObject> mWishComments = new ArrayList<>();
    /** "userId:messageId", "userId:commentId" and "userId:wishCommentId". */
    private final Set<String> mLikes = new LinkedHashSet<>();
    private final Set<String> mCommentLikes = new LinkedHashSet<>();
    private final Set<String> mWishCommentLikes = new LinkedHashSet<>();
    /** Wishes by "userId:activityWishId": inspireNum, useFortuneTicketsTimes, uploadPicUrl. */
    private final Map<String, JsonObject> mWishes = new LinkedHashMap<>();
    private long mNextId = 100;
    private static HomeEndpoints sCurrent;

    @Override
    public void register(StubServer s) {
        mServer = s;
        sCurrent = this;
        long now = System.currentTimeMillis();
        for (JsonElement e : arr(mSeed, "messages")) mMessages.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : arr(mSeed, "comments")) mComments.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : arr(mSeed, "gifts")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("openTime", now + g.remove("openInMinutes").getAsLong() * 60000L);
            if (!g.has("winners")) g.add("winners", new JsonArray());
            g.addProperty("participateNumber", 0);
            mGifts.add(g);
        }

        s.on("POST", "/api/homePage/get", req -> {
            JsonObject banner = new JsonObject();
            banner.add("items", arr(mSeed, "banner").deepCopy());
            JsonObject home = new JsonObject();
            home.add("slidePictureData", banner);
            home.add("recommendMessageData", new JsonObject());
            return ok(home);
        });
        s.on("POST", "/api/message/list", req -> {
            String category = req.param("categoryId");
            String title = req.param("title");
            List<String> boards = req.params("boardType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : mMessages) {
                if (!approved(m)) continue;
                if (category != null && !category.isEmpty() && !category.equals(m.get("categoryId").getAsString())) continue;
                if (!boards.isEmpty() && !boards.contains(m.get("boardType").getAsString())) continue;
                if (title != null && !m.get("title").getAsString().contains(title)) continue;
                rows.add(listItem(m, req));
            }
            return page(rows, req);
        });
        s.on("POST", "/api/message/recommend/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : mMessages) if (approved(m)) rows.add(listItem(m, req));
            return page(rows, req);
        });
        s.on("POST", "/api/homePage/discussion/get", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : mMessages) if (approved(m) && m.get("categoryId").getAsInt() == 4) rows.add(listItem(m, req));
            return page(rows, 1, Math.max(rows.size(), 1));
        });
        s.on("POST", "/api/message/recommend/discussion/list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : mMessages) if (approved(m) && m.get("categoryId").getAsInt() == 4) rows.add(listItem(m, req));
            return page(rows, req);
        });
        s.on("POST", "/api/message/getPublishList", req -> {
            int me = req.intParam("currentLoginUserId", -1);
            int author = req.intParam("userId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = mMessages.size() - 1; i >= 0; i--) {
                JsonObject m = mMessages.get(i);
                if (m.get("authorId").getAsInt() == author && (approved(m) || author == me)) rows.add(listItem(m, req));
            }
            return page(rows, req);
        });
        s.on("POST", "/api/message/detail", req -> {
            JsonObject m = message(req.param("messageId"));
            if (m == null) return fail("文章不存在");
            m.addProperty("hits", m.get("hits").getAsInt() + 1);
            int me = req.intParam("currentLoginUserId", -1);
            JsonObject d = listItem(m, req);
            d.addProperty("supports", count(mLikes, m.get("messageId").getAsLong()));
            d.addProperty("isSupport", mLikes.contains(me + ":" + m.get("messageId").getAsLong()));
            d.addProperty("isStore", mServer.module(PersonEndpoints.class).collected(me, STORE_INFORMATION, m.get("messageId").getAsString()));
            d.addProperty("attentionState", 0);
            return ok(d);
        });
        s.on("POST", "/api/message/support/create", req -> {
            Integer me = userId(req.param("currentLoginUserId"));
            if (me == null) return fail("请先登录");
            if (message(req.param("messageId")) == null) return fail("文章不存在");
            toggle(mLikes, me + ":" + req.param("messageId"));
            if (mLikes.contains(me + ":" + req.param("messageId"))) mServer.module(PersonEndpoints.class).done(me, 11);
            return ok(null);
        });
        s.on("POST", "/api/messageComment/list", req -> {
            long id = Long.parseLong(req.param("messageId"));
            int me = req.intParam("currentLoginUserId", -1);
            List<JsonObject> rows = comments(id, me);
            StubServer.sort(rows, req.intParam("sort", 1));
            return page(rows, req);
        });
        s.on("POST", "/api/messageComment/listAll", req -> {
            List<JsonObject> rows = comments(Long.parseLong(req.param("messageId")), req.intParam("currentLoginUserId", -1));
            return results(StubServer.GSON.toJsonTree(rows));
        });
        s.on("POST", "/api/messageComment/create", req -> {
            Integer me = userId(req.param("userId"));
            if (me == null) return fail("请先登录");
            JsonObject m = message(req.param("messageId"));
            if (m == null) return fail("文章不存在");
            String content = req.param("commentContent");
            JsonObject body = req.json();
            boolean hasImages = body.has("commentImageList") && body.get("commentImageList").isJsonArray() && body.getAsJsonArray("commentImageList").size() > 0;
            if ((content == null || content.trim().isEmpty()) && !hasImages) return fail("请输入有效内容");
            JsonObject c = new JsonObject();
            c.addProperty("commentId", mNextId++);
            c.addProperty("messageId", m.get("messageId").getAsLong());
            c.addProperty("userId", me);
            c.addProperty("commentContent", content);
            c.addProperty("commentTime", System.currentTimeMillis());
            if (hasImages) c.add("commentImageList", body.get("commentImageList"));
            if (req.param("toCommentId") != null) c.addProperty("toCommentId", Long.parseLong(req.param("toCommentId")));
            mComments.add(c);
            return ok(null);
        });
        s.on("POST", "/api/messageComment/support/create", req -> {
            Integer me = userId(req.param("userId"));
            if (me == null) return fail("请先登录");
            toggle(mCommentLikes, me + ":" + req.param("messageCommentId"));
            return ok(null);
        });
        // The wishing well.
        s.on("POST", "/api/wish/activity/homePage", req -> {
            Integer me = userId(req.param("userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : mGifts) rows.add(gift(g, me));
            JsonObject answer = page(rows, req);
            JsonObject result = new JsonObject();
            JsonObject user = me == null ? null : user(me);
            result.addProperty("caloryNum", user == null ? 0 : user.get("calorie").getAsLong());
            result.addProperty("fortuneTickets", user == null ? 0 : user.get("fortuneTickets").getAsInt());
            result.addProperty("bgPicUrl", "");
            answer.add("result", result);
            return answer;
        });
        s.on("POST", "/api/wish/getGiftDetail", req -> {
            JsonObject g = giftById(req.param("activityWishId"));
            return g == null ? fail("礼物不存在") : ok(gift(g, userId(req.param("userId"))));
        });
        s.on("POST", "/api/wish/getWishUploadShare", req -> {
            JsonObject g = giftById(req.param("activityWishId"));
            return g == null ? fail("礼物不存在") : ok(gift(g, userId(req.param("userId"))));
        });
        s.on("POST", "/api/wish/makeWish", req -> {
            Integer me = userId(req.param("userId"));
            if (me == null) return fail("请先登录");
            JsonObject g = giftById(req.param("activityWishId"));
            if (g == null) return fail("礼物不存在");
            if (g.get("openTime").getAsLong() <= System.currentTimeMillis()) return fail("已开奖");
            String key = me + ":" + g.get("activityWishId").getAsLong();
            if (mWishes.containsKey(key)) return fail("已经许过愿了");
            JsonObject user = user(me);
            if (req.intParam("type", 0) == 0) {
                if (user.get("calorie").getAsLong() < g.get("costCalory").getAsInt()) return fail("卡路里不足");
                mServer.module(PersonEndpoints.class).trade(me, -g.get("costCalory").getAsInt(), "许愿" + g.get("giftName").getAsString());
            }
            JsonObject wish = new JsonObject();
            wish.addProperty("inspireNum", 0);
            wish.addProperty("useFortuneTicketsTimes", 0);
            mWishes.put(key, wish);
            g.addProperty("participateNumber", g.get("participateNumber").getAsInt() + 1);
            return ok(null);
        });
        s.on("POST", "/api/wish/fortune/useFortuneTicket", req -> {
            JsonObject wish = wish(req);
            if (wish == null) return fail("请先许愿");
            JsonObject user = user(userId(req.param("userId")));
            int tickets = user.get("fortuneTickets").getAsInt();
            if (tickets < 1) return fail("幸运券不足");
            user.addProperty("fortuneTickets", tickets - 1);
            wish.addProperty("useFortuneTicketsTimes", wish.get("useFortuneTicketsTimes").getAsInt() + 1);
            return ok(null);
        });
        s.on("POST", "/api/wish/inspire", req -> {
            JsonObject wish = wish(req, "wishId");
            if (wish == null) return fail("请先许愿");
            wish.addProperty("inspireNum", wish.get("inspireNum").getAsInt() + 1);
            return ok(null);
        });
        s.on("POST", "/api/wish/uploadShare", req -> {
            JsonObject wish = wish(req);
            if (wish == null) return fail("请先许愿");
            wish.addProperty("uploadPicUrl", req.param("uploadPicUrl"));
            return ok(null);
        });
        s.on("POST", "/api/wish/activity/getWishActivityResult", req -> {
            JsonObject g = giftById(req.param("activityWishId"));
            JsonObject answer = new JsonObject();
            if (g == null) {
                answer.addProperty("code", 500);
                answer.addProperty("message", "礼物不存在");
                return answer;
            }
            JsonArray winners = new JsonArray();
            for (JsonElement w : g.getAsJsonArray("winners")) winners.add(publicUser(w.getAsInt()));
            answer.addProperty("code", 200);
            answer.addProperty("message", "success");
            answer.add("result", gift(g, userId(req.param("userId"))));
            answer.add("results", winners);
            return answer;
        });
        s.on("POST", "/api/wish/activity/gift/getGiftList", req -> {
            Integer me = userId(req.param("userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : mGifts) {
                for (JsonElement w : g.getAsJsonArray("winners")) if (me != null && w.getAsInt() == me) rows.add(gift(g, me));
            }
            return page(rows, req);
        });
        s.on("POST", "/api/wish/activityWishComment/getList", req -> {
            long wishId = Long.parseLong(req.param("activityWishId"));
            Integer me = userId(req.param("userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (int i = mWishComments.size() - 1; i >= 0; i--) {
                JsonObject c = mWishComments.get(i);
                if (c.get("activityWishId").getAsLong() != wishId) continue;
                JsonObject row = c.deepCopy();
                row.add("user", publicUser(c.get("userId").getAsInt()));
                row.addProperty("supports", count(mWishCommentLikes, c.get("commentId").getAsLong()));
                row.addProperty("isSupport", mWishCommentLikes.contains(me + ":" + c.get("commentId").getAsLong()) ? 1 : 0);
                mServer.reply(row, mWishComments);
                rows.add(row);
            }
            StubServer.sort(rows, req.intParam("sort", 1));
            return page(rows, req);
        });
        s.on("POST", "/api/wish/activityWishComment/create", req -> {
            Integer me = userId(req.param("userId"));
            if (me == null) return fail("请先登录");
            if (giftById(req.param("activityWishId")) == null) return fail("礼物不存在");
            String content = req.param("commentContent");
            if (content == null || content.trim().isEmpty()) return fail("请输入有效内容");
            JsonObject c = new JsonObject();
            c.addProperty("commentId", mNextId++);
            c.addProperty("activityWishId", Long.parseLong(req.param("activityWishId")));
            c.addProperty("userId", me);
            c.addProperty("commentContent", content);
            c.addProperty("commentTime", System.currentTimeMillis());
            if (req.param("toCommentId") != null) c.addProperty("toCommentId", Long.parseLong(req.param("toCommentId")));
            mWishComments.add(c);
            return ok(null);
        });
        s.on("POST", "/api/wish/activityWishComment/support/create", req -> {
            Integer me = userId(req.param("userId"));
            if (me == null) return fail("请先登录");
            toggle(mWishCommentLikes, me + ":" + req.param("wishCommentId"));
            return ok(null);
        });
    }

    // ---- state helpers

    /** The endpoints of the running server, whose state the tests read. */
    public static HomeEndpoints current() {
        return sCurrent;
    }

    public List<JsonObject> messages() {
        return mMessages;
    }

    public List<JsonObject> comments() {
        return mComments;
    }

    public List<JsonObject> wishComments() {
        return mWishComments;
    }

    public boolean liked(int userId, long messageId) {
        return mLikes.contains(userId + ":" + messageId);
    }

    /** The article as 我的收藏 lists it (CollectBean), or null when there is none. */
    public JsonObject stored(String messageId) {
        JsonObject m = message(messageId);
        if (m == null) return null;
        JsonObject row = listItem(m, null);
        row.add("messageTitle", m.get("title"));
        row.add("description", m.get("briefIntroduction"));
        row.addProperty("uiPattern", 1);
        return row;
    }

    /** An article released from 发布 → 文章 (through /api/dynamic/issue-dynamic): listed at once in its board and its author's releases. */
    public void release(int userId, String title, String html, String text, int board) {
        JsonObject m = new JsonObject();
        m.addProperty("messageId", mNextId++);
        m.addProperty("title", title);
        m.addProperty("briefIntroduction", text);
        m.addProperty("content", html);
        m.addProperty("pic", "");
        m.addProperty("mediaType", "图文");
        m.addProperty("categoryId", 5);
        m.addProperty("boardType", board);
        m.addProperty("approveState", 1);
        m.addProperty("createTime", System.currentTimeMillis());
        m.addProperty("hits", 0);
        m.addProperty("authorId", userId);
        mMessages.add(m);
    }

    public JsonObject wishOf(int userId, long wishId) {
        return mWishes.get(userId + ":" + wishId);
    }

    /** The user's account (PersonEndpoints'), with calories and lucky tickets. */
    public JsonObject user(Integer id) {
        return mServer.module(PersonEndpoints.class).account(id);
    }

    private JsonObject publicUser(int id) {
        return mServer.user(id);
    }

    private static Integer userId(String value) {
        try {
            // the app sends 0 (or nothing) for "no one signed in"
            return value == null || value.isEmpty() || Integer.parseInt(value) <= 0 ? null : Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static boolean approved(JsonObject m) {
        return m.get("approveState").getAsInt() == 1;
    }

    private JsonObject message(String id) {
        for (JsonObject m : mMessages) if (m.get("messageId").getAsString().equals(id)) return m;
        return null;
    }

    private JsonObject listItem(JsonObject m, StubServer.Request req) {
        JsonObject row = m.deepCopy();
        long id = m.get("messageId").getAsLong();
        int comments = 0;
        JsonArray excellent = new JsonArray();
        for (JsonObject c : mComments) {
            if (c.get("messageId").getAsLong() != id) continue;
            comments++;
            if (c.has("isExcellent") && c.get("isExcellent").getAsBoolean()) {
                JsonObject e = publicUser(c.get("userId").getAsInt());
                e.add("commentContent", c.get("commentContent"));
                excellent.add(e);
            }
        }
        row.addProperty("comments", comments);
        row.add("excellentComments", excellent);
        row.add("user", publicUser(m.get("authorId").getAsInt()));
        if (!row.has("isHot")) row.addProperty("isHot", false);
        if (!row.has("actionType")) row.addProperty("actionType", 0);
        return row;
    }

    private List<JsonObject> comments(long messageId, int me) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = mComments.size() - 1; i >= 0; i--) {
            JsonObject c = mComments.get(i);
            if (c.get("messageId").getAsLong() != messageId) continue;
            JsonObject row = c.deepCopy();
            row.add("user", publicUser(c.get("userId").getAsInt()));
            row.addProperty("supports", count(mCommentLikes, c.get("commentId").getAsLong()));
            row.addProperty("isSupport", mCommentLikes.contains(me + ":" + c.get("commentId").getAsLong()));
            mServer.reply(row, mComments);
            rows.add(row);
        }
        return rows;
    }

    private JsonObject giftById(String id) {
        for (JsonObject g : mGifts) if (g.get("activityWishId").getAsString().equals(id)) return g;
        return null;
    }

    /** The gift as one user sees it: open and participate states, the countdown, the luck tasks. */
    private JsonObject gift(JsonObject g, Integer me) {
        JsonObject row = g.deepCopy();
        row.remove("winners");
        long now = System.currentTimeMillis();
        boolean open = g.get("openTime").getAsLong() <= now;
        row.addProperty("currentTime", now);
        row.addProperty("differenceTime", open ? 0 : g.get("openTime").getAsLong() - now);
        row.addProperty("openState", open ? 2 : 1);
        boolean won = false;
        for (JsonElement w : g.getAsJsonArray("winners")) won |= me != null && w.getAsInt() == me;
        JsonObject wish = me == null ? null : mWishes.get(me + ":" + g.get("activityWishId").getAsLong());
        // the screens read 3 as won, 2 as a lost wish, anything else as not taking part
        row.addProperty("state", won ? 3 : open && wish != null ? 2 : 1);
        row.addProperty("participateState", wish == null ? 1 : 2);
        if (me != null) {
            JsonObject user = user(me);
            row.addProperty("caloryNum", user.get("calorie").getAsLong());
            row.addProperty("fortuneTickets", user.get("fortuneTickets").getAsInt());
        }
        if (wish != null) {
            int inspire = wish.get("inspireNum").getAsInt();
            int tickets = wish.get("useFortuneTicketsTimes").getAsInt();
            boolean uploaded = wish.has("uploadPicUrl");
            row.addProperty("inspireNum", inspire);
            row.addProperty("useFortuneTicketsTimes", tickets);
            if (uploaded) row.add("uploadPicUrl", wish.get("uploadPicUrl"));
            row.addProperty("uploadShareState", uploaded ? 1 : 0);
            row.addProperty("winningProb", Math.min(100, 10 + (uploaded ? 10 : 0) + (inspire > 0 ? 10 : 0) + 10 * tickets));
        }
        return row;
    }

    private JsonObject wish(StubServer.Request req) {
        return wish(req, "activityWishId");
    }

    private JsonObject wish(StubServer.Request req, String idName) {
        Integer me = userId(req.param("userId"));
        return me == null ? null : mWishes.get(me + ":" + req.param(idName));
    }
}
