/*
 * Stand-in server endpoints of the person module (person/app/service/PersonService): sign-in by
 * phone and the code the server sent (accounts are kept; a new phone registers), password and
 * WeChat sign-in, profile edits, home pages, follows and fans, the message centre, collections,
 * calorie points, trades and the task list, title cards (ornaments), invites and reports, and the page on
 * how to get calories. State is kept in memory, seeded from stubs/data/person.json; a signed-in user is put
 * in StubServer.sessions by token. The accounts (calories and lucky tickets), the tasks done and the
 * collections are the one record of them that every module's endpoints change and read (account, trade,
 * done, collected); a collection's row is the collected thing as its own module shows it.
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
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static com.talvetra.acbox.stubserver.StubServer.arr;
import static com.talvetra.acbox.stubserver.StubServer.fail;
import static com.talvetra.acbox.stubserver.StubServer.page;
import static com.talvetra.acbox.stubserver.StubServer.str;

public final class PersonEndpoints implements StubServer.Endpoints {
    /** The last code sent to each phone; a test reads it as the user would read the SMS. */
    private static final Map<String, String> CODES = new LinkedHashMap<>();
    private static final Random RANDOM = new Random();

    private final JsonObject mSeed = StubServer.seed("person");
    /** Accounts by user id, with password and calorie. */
    private final Map<Integer, JsonObject> mUsers = new LinkedHashMap<>();
    /** "from:to" for every follow. */
    private final Set<String> mFollows = new LinkedHashSet<>();
    private final List<JsonObject> mCollects = new ArrayList<>();
    private final List<JsonObject> mMessages = new ArrayList<>();
    private final List<JsonObject> mTrades = new ArrayList<>();
    private final List<JsonObject> mReports = new ArrayList<>();
    /** "userId:ornamentId" owned, and the worn ornament by user id. */
    private final Set<String> mOwned = new LinkedHashSet<>();
    private final Map<Integer, Integer> mWorn = new LinkedHashMap<>();
    private final Map<Integer, Integer> mInspires = new LinkedHashMap<>();
    /** "userId:type:day" of every task done. */
    private final Set<String> mDone = new LinkedHashSet<>();
    private StubServer mServer;
    private int mNextUserId = 2000;
    private long mNextId = 1;

    public static String lastCode(String phone) {
        synchronized (CODES) {
            return CODES.get(phone);
        }
    }

    @Override
    public void register(StubServer s) {
        mServer = s;
        for (JsonElement e : arr(mSeed, "users")) mUsers.put(e.getAsJsonObject().get("userId").getAsInt(), e.getAsJsonObject().deepCopy());
        for (JsonElement e : arr(mSeed, "follows")) mFollows.add(e.getAsJsonArray().get(0).getAsInt() + ":" + e.getAsJsonArray().get(1).getAsInt());
        for (JsonElement e : arr(mSeed, "collects")) mCollects.add(withId(e.getAsJsonObject().deepCopy(), "storeId"));
        for (JsonElement e : arr(mSeed, "messages")) mMessages.add(withId(e.getAsJsonObject().deepCopy(), "manageMessageId"));
        for (JsonElement e : arr(mSeed, "calorieTrades")) mTrades.add(withId(e.getAsJsonObject().deepCopy(), "caloryTradeId"));

        s.on("POST", "/api/user/user-register-SMS", req -> {
            String phone = req.param("phoneNum");
            if (phone == null || !phone.matches("^1[3-9]\\d{9}$")) return fail("手机号格式不正确");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            synchronized (CODES) {
                CODES.put(phone, code);
            }
            return ok(null);
        });
        s.on("POST", "/api/user/user-register-code", req -> {
            String phone = req.param("phoneNum");
            String code;
            synchronized (CODES) {
                code = CODES.get(phone);
            }
            if (code == null || !code.equals(req.param("verificationCode"))) return fail("验证码错误");
            synchronized (CODES) {
                CODES.remove(phone);
            }
            JsonObject account = byName(phone);
            boolean created = account == null;
            if (created) {
                account = newAccount(mNextUserId++, phone, "用户" + phone.substring(7));
            }
            return ok(signIn(s, account, created));
        });
        s.on("POST", "/api/user/userLogin", req -> {
            JsonObject account = byName(req.param("userName"));
            if (account == null || !account.has("password") || !account.get("password").getAsString().equals(req.param("password"))) {
                return fail("账号或密码错误");
            }
            return ok(signIn(s, account, false));
        });
        s.on("POST", "/api/user/weChat/Login", req -> {
            String unionid = req.param("unionid");
            JsonObject account = null;
            for (JsonObject u : mUsers.values()) if (unionid != null && u.has("unionid") && u.get("unionid").getAsString().equals(unionid)) account = u;
            boolean created = account == null;
            if (created) {
                account = newAccount(mNextUserId++, "wx_" + unionid, req.param("nickname"));
                account.addProperty("unionid", unionid);
                account.addProperty("userHeadPortrait", req.param("userHeadPortrait"));
            }
            return ok(signIn(s, account, created));
        });
        s.on("POST", "/api/user/user-alter", req -> {
            JsonObject account = mUsers.get(req.intParam("userId", -1));
            if (account == null) return fail("未登录");
            if (req.param("nickname") != null) account.addProperty("nickname", req.param("nickname"));
            if (req.param("userHeadPortrait") != null) account.addProperty("userHeadPortrait", req.param("userHeadPortrait"));
            String invite = req.param("inviteCode");
            if (invite != null) {
                JsonObject inviter = null;
                for (JsonObject u : mUsers.values()) if (invite.equals(str(u, "inviteCode")) && u != account) inviter = u;
                if (inviter == null) return fail("邀请码不存在");
                account.addProperty("refereeId", inviter.get("userId").getAsInt());
                trade(inviter.get("userId").getAsInt(), mSeed.get("inviteRewardCalorie").getAsInt(), "邀请好友");
                tickets(inviter.get("userId").getAsInt(), mSeed.get("inviteRewardTicket").getAsInt());
            }
            return ok(null);
        });
        s.on("POST", "/api/homePage/myHomePage/get", req -> {
            JsonObject account = mUsers.get(req.intParam("currentLoginUserId", -1));
            return account == null ? fail("未登录") : ok(home(account, -1));
        });
        s.on("POST", "/api/homePage/hisHomePage/get", req -> {
            JsonObject account = mUsers.get(req.intParam("userId", -1));
            return account == null ? fail("用户不存在") : ok(home(account, req.intParam("currentLoginUserId", -1)));
        });
        s.on("POST", "/api/attention/add", req -> follow(req, true));
        s.on("POST", "/api/attention/cancel", req -> follow(req, false));
        s.on("POST", "/api/attention/list", req -> {
            int me = req.intParam("currentLoginUserId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (String f : mFollows) {
                String[] p = f.split(":");
                if (Integer.parseInt(p[0]) == me) rows.add(attention(me, Integer.parseInt(p[1])));
            }
            return page(ok(null), rows, req);
        });
        s.on("POST", "/api/attention/fans/list", req -> {
            int me = req.intParam("currentLoginUserId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (String f : mFollows) {
                String[] p = f.split(":");
                if (Integer.parseInt(p[1]) == me) rows.add(attention(me, Integer.parseInt(p[0])));
            }
            return page(ok(null), rows, req);
        });
        s.on("POST", "/api/msgCentre/list", req -> {
            int me = req.intParam("currentLoginUserId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : mMessages) {
                if (m.get("toUserId").getAsInt() != me) continue;
                JsonObject row = m.deepCopy();
                row.add("user", publicUser(mUsers.get(m.get("fromUserId").getAsInt())));
                JsonObject entity = new JsonObject();
                entity.addProperty("entityId", m.get("entityId").getAsLong());
                entity.addProperty("entityDescriptionId", m.get("entityId").getAsLong());
                entity.addProperty("gameType", m.get("gameType").getAsInt());
                entity.addProperty("content", str(m, "content"));
                row.add("entityDescription", entity);
                JsonObject action = new JsonObject();
                action.addProperty("commentContent", str(m, "comment"));
                row.add("actionDescription", action);
                rows.add(row);
            }
            return page(ok(null), rows, req);
        });
        s.on("POST", "/api/store/add", req -> {
            int me = req.intParam("currentLoginUserId", -1);
            if (me <= 0) return fail("请先登录");
            JsonObject c = new JsonObject();
            c.addProperty("userId", me);
            c.addProperty("storeCategoryId", req.intParam("storeCategoryId", -1));
            c.addProperty("entityId", req.param("entityId"));
            if (stored(c) == null) return fail(c.get("storeCategoryId").getAsInt() == 1 ? "阵容不存在" : "文章不存在");
            // the app always marks a thing collected: a second add keeps the one collection
            if (!collected(me, c.get("storeCategoryId").getAsInt(), req.param("entityId"))) mCollects.add(withId(c, "storeId"));
            return ok(null);
        });
        s.on("POST", "/api/store/list", req -> {
            int me = req.intParam("currentLoginUserId", -1);
            int category = req.intParam("storeCategoryId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : mCollects) {
                JsonObject row = c.get("userId").getAsInt() == me && c.get("storeCategoryId").getAsInt() == category ? stored(c) : null;
                if (row != null) rows.add(row);
            }
            return page(ok(null), rows, req);
        });
        s.on("POST", "/api/store/delete", req -> {
            int me = req.intParam("currentLoginUserId", -1);
            List<String> ids = req.params("storeIds");
            int before = mCollects.size();
            mCollects.removeIf(c -> c.get("userId").getAsInt() == me && ids.contains(c.get("storeId").getAsString()));
            return before == mCollects.size() ? fail("收藏不存在") : ok(null);
        });
        s.on("POST", "/api/calory/get", req -> {
            JsonObject account = mUsers.get(req.intParam("currentLoginUserId", -1));
            if (account == null) return fail("未登录");
            JsonObject calorie = new JsonObject();
            calorie.addProperty("calory", account.get("calorie").getAsLong());
            return ok(calorie);
        });
        s.on("POST", "/api/calory/caloryTrade/list", req -> {
            int me = req.intParam("currentLoginUserId", -1);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = mTrades.size() - 1; i >= 0; i--) if (mTrades.get(i).get("userId").getAsInt() == me) rows.add(mTrades.get(i));
            return page(ok(null), rows, req);
        });
        s.on("POST", "/api/calory/inspire", req -> {
            int me = req.intParam("userId", -1);
            if (!mUsers.containsKey(me)) return fail("未登录");
            int used = mInspires.merge(me, 1, Integer::sum);
            int left = mSeed.get("dailyInspireLimit").getAsInt() - used;
            if (left >= 0) trade(me, 10, "观看视频鼓舞");
            JsonObject num = new JsonObject();
            num.addProperty("num", left);
            return ok(num);
        });
        s.on("POST", "/api/homePage/getTask", req -> {
            int me = req.intParam("userId", -1);
            JsonObject account = mUsers.get(me);
            if (account == null) return fail("未登录");
            int people = 0;
            for (JsonObject u : mUsers.values()) if (u.has("refereeId") && u.get("refereeId").getAsInt() == me) people++;
            JsonObject fixed = new JsonObject();
            fixed.addProperty("caloryNum", account.get("calorie").getAsLong());
            fixed.add("inviteRegistry", task(1, "每邀请一位好友得" + mSeed.get("inviteRewardCalorie").getAsInt() + "小卡路里", people));
            fixed.add("acquireSupport", task(2, "获得的点赞数", account.has("toSupports") ? account.get("toSupports").getAsInt() : 0));
            fixed.add("watchADVideo", task(3, "观看视频得10小卡路里", mSeed.get("dailyInspireLimit").getAsInt() - mInspires.getOrDefault(me, 0)));
            fixed.add("openEgg", task(4, "消耗小卡路里开金蛋", 1));
            JsonArray tasks = new JsonArray();
            for (JsonElement e : arr(mSeed, "tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("finishState", mDone.contains(me + ":" + t.get("type").getAsInt() + ":" + today()) ? 1 : 0);
                tasks.add(t);
            }
            JsonObject answer = ok(fixed);
            answer.add("results", tasks);
            return answer;
        });
        s.on("GET", "/api/ornament/homePage", req -> ornaments(req.intParam("userId", -1)));
        s.on("POST", "/api/ornament/convert", req -> {
            int me = req.intParam("userId", -1);
            JsonObject account = mUsers.get(me);
            JsonObject ornament = ornament(req.intParam("ornamentId", -1));
            if (account == null || ornament == null) return fail("称号不存在");
            int price = ornament.get("ornamentCalorie").getAsInt();
            if (mOwned.contains(me + ":" + ornament.get("ornamentId").getAsInt())) return fail("已拥有该称号");
            if (ornament.get("stock").getAsInt() <= 0) return fail("称号已兑完");
            if (account.get("calorie").getAsLong() < price) return fail("小卡路里不足");
            ornament.addProperty("stock", ornament.get("stock").getAsInt() - 1);
            mOwned.add(me + ":" + ornament.get("ornamentId").getAsInt());
            trade(me, -price, "兑换称号" + ornament.get("name").getAsString());
            return ok(null);
        });
        s.on("POST", "/api/ornament/adorn", req -> {
            int me = req.intParam("userId", -1);
            int id = req.intParam("ornamentId", -1);
            if (!mOwned.contains(me + ":" + id)) return fail("未拥有该称号");
            mWorn.put(me, id);
            return ok(null);
        });
        s.on("POST", "/api/ornament/cancel", req -> {
            mWorn.remove(req.intParam("userId", -1));
            return ok(null);
        });
        s.on("GET", "/api/user/invite/details", req -> {
            int me = req.intParam("userId", -1);
            int people = 0;
            for (JsonObject u : mUsers.values()) if (u.has("refereeId") && u.get("refereeId").getAsInt() == me) people++;
            JsonObject detail = new JsonObject();
            detail.addProperty("peopleNum", people);
            detail.addProperty("calorie", mSeed.get("inviteRewardCalorie").getAsInt());
            detail.addProperty("luckyTicket", mSeed.get("inviteRewardTicket").getAsInt());
            return ok(detail);
        });
        s.on("POST", "/api/report/applyFor", req -> {
            if (!mUsers.containsKey(req.intParam("userId", -1))) return fail("请先登录");
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) return fail("请填写举报内容");
            JsonObject report = new JsonObject();
            report.addProperty("userId", req.intParam("userId", -1));
            report.addProperty("beReportId", req.intParam("beReportId", -1));
            report.addProperty("type", req.intParam("type", -1));
            report.addProperty("content", content);
            synchronized (mReports) {
                mReports.add(report);
            }
            JsonObject answer = ok(null);
            answer.addProperty("message", "举报成功");
            return answer;
        });
        s.on("POST", "/api/user/inbox", req -> {
            JsonObject m = new JsonObject();
            m.addProperty("toUserId", req.intParam("targetUserId", -1));
            m.addProperty("fromUserId", req.intParam("userId", -1));
            m.addProperty("manageMessageCategoryId", 8);
            m.addProperty("manageMessageCategoryName", "私信");
            m.addProperty("categoryId", 8);
            m.addProperty("comment", req.param("content"));
            m.addProperty("entityId", 0);
            m.addProperty("gameType", 0);
            mMessages.add(withId(m, "manageMessageId"));
            return ok(null);
        });
        s.on("GET", "/html/calory/howToGetCalory.html", req -> {
            StringBuilder ways = new StringBuilder("<ul><li>每邀请一位好友得" + mSeed.get("inviteRewardCalorie").getAsInt() + "小卡路里</li>");
            for (JsonElement t : arr(mSeed, "tasks")) ways.append("<li>").append(str(t.getAsJsonObject(), "taskDescription")).append("</li>");
            return StubServer.html("如何获得小卡路里", ways.append("</ul>").toString());
        });
    }

    /** The account of this user, opened (with no calories) the first time another module's job needs it. */
    public JsonObject account(int id) {
        JsonObject account = mUsers.get(id);
        if (account == null) {
            JsonObject signedIn = mServer.signedIn(id);
            account = newAccount(id, null, signedIn != null ? str(signedIn, "nickname") : "用户" + id);
        }
        return account;
    }

    /** What others see of this user, or null when there is no such account. */
    public JsonObject user(int id) {
        return mUsers.containsKey(id) ? publicUser(mUsers.get(id)) : null;
    }

    public Set<Integer> userIds() {
        return mUsers.keySet();
    }

    /** Adds lucky tickets to the user's account. */
    public void tickets(int userId, int tickets) {
        JsonObject account = account(userId);
        account.addProperty("fortuneTickets", account.get("fortuneTickets").getAsInt() + tickets);
    }

    /** Marks a task (its type, as the task list numbers them) done by this user today. */
    public void done(int userId, int type) {
        mDone.add(userId + ":" + type + ":" + today());
    }

    public boolean collected(int userId, int category, String entityId) {
        for (JsonObject c : mCollects) {
            if (c.get("userId").getAsInt() == userId && c.get("storeCategoryId").getAsInt() == category && c.get("entityId").getAsString().equals(entityId)) return true;
        }
        return false;
    }

    /** A collection as 我的收藏 lists it: the formation (1) or article (2) as its module shows it, or null when it is gone. */
    private JsonObject stored(JsonObject c) {
        String id = c.get("entityId").getAsString();
        int category = c.get("storeCategoryId").getAsInt();
        JsonObject row = category == 1 ? mServer.module(FormationEndpoints.class).stored(id, c.get("userId").getAsInt())
                : category == 2 ? mServer.module(HomeEndpoints.class).stored(id) : null;
        if (row != null && c.has("storeId")) {
            row.add("storeId", c.get("storeId"));
            row.add("storeTime", c.get("createTime"));
        }
        return row;
    }

    private static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    private static JsonObject task(int type, String description, int available) {
        JsonObject t = new JsonObject();
        t.addProperty("type", type);
        t.addProperty("taskDescription", description);
        t.addProperty("available", available);
        return t;
    }

    private JsonObject withId(JsonObject o, String name) {
        o.addProperty(name, mNextId++);
        o.addProperty("createTime", System.currentTimeMillis());
        return o;
    }

    private JsonObject byName(String name) {
        for (JsonObject u : mUsers.values()) if (name != null && name.equals(str(u, "userName"))) return u;
        return null;
    }

    private JsonObject newAccount(int id, String userName, String nickname) {
        JsonObject account = new JsonObject();
        account.addProperty("userId", id);
        account.addProperty("userName", userName);
        account.addProperty("nickname", nickname);
        account.addProperty("inviteCode", "AC" + id);
        account.addProperty("calorie", 0L);
        account.addProperty("fortuneTickets", 0);
        account.addProperty("toSupports", 0);
        account.addProperty("registerTime", System.currentTimeMillis());
        mUsers.put(id, account);
        return account;
    }

    /** Opens a session for the account and answers its user, with token and newUser. */
    private JsonObject signIn(StubServer s, JsonObject account, boolean created) {
        JsonObject user = publicUser(account);
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        user.addProperty("newUser", created ? 1 : 0);
        synchronized (s.sessions) {
            s.sessions.put(token, user);
        }
        return user;
    }

    /** What others may see of an account: no password, with the worn title. */
    private JsonObject publicUser(JsonObject account) {
        JsonObject user = new JsonObject();
        if (account == null) return user;
        for (String key : new String[]{"userId", "userName", "nickname", "userHeadPortrait", "userSex", "inviteCode", "registerTime"}) {
            if (account.has(key)) user.add(key, account.get(key));
        }
        JsonArray titles = new JsonArray();
        Integer worn = mWorn.get(account.get("userId").getAsInt());
        JsonObject ornament = worn == null ? null : ornament(worn);
        if (ornament != null) titles.add(ornament.deepCopy());
        user.add("titleList", titles);
        return user;
    }

    private JsonObject ornament(int id) {
        for (JsonElement e : arr(mSeed, "ornaments")) if (e.getAsJsonObject().get("ornamentId").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject ornaments(int me) {
        JsonObject account = mUsers.get(me);
        if (account == null) return fail("未登录");
        JsonObject answer = ok(null);
        JsonObject result = new JsonObject();
        result.addProperty("userCalorie", account.get("calorie").getAsLong());
        result.add("userTitle", publicUser(account).get("titleList"));
        answer.add("result", result);
        JsonArray cards = new JsonArray();
        for (JsonElement e : arr(mSeed, "ornaments")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            int id = card.get("ornamentId").getAsInt();
            Integer worn = mWorn.get(me);
            card.addProperty("state", worn != null && worn == id ? 2 : mOwned.contains(me + ":" + id) ? 1 : 0);
            cards.add(card);
        }
        answer.add("results", cards);
        return answer;
    }

    private int state(int from, int to) {
        if (!mFollows.contains(from + ":" + to)) return 0;
        return mFollows.contains(to + ":" + from) ? 2 : 1;
    }

    private JsonObject home(JsonObject account, int viewer) {
        int id = account.get("userId").getAsInt();
        int fans = 0, attentions = 0;
        for (String f : mFollows) {
            if (f.endsWith(":" + id)) fans++;
            if (f.startsWith(id + ":")) attentions++;
        }
        JsonObject home = new JsonObject();
        home.addProperty("userId", id);
        home.add("user", publicUser(account));
        home.addProperty("toSupports", account.get("toSupports").getAsInt());
        home.addProperty("fans", fans);
        home.addProperty("attentions", attentions);
        home.addProperty("attentionState", viewer < 0 ? 0 : state(viewer, id));
        home.addProperty("calorie", account.get("calorie").getAsLong());
        home.add("titleList", publicUser(account).get("titleList"));
        return home;
    }

    private JsonObject follow(StubServer.Request req, boolean add) {
        int me = req.intParam("currentLoginUserId", -1);
        int to = req.intParam("toUserId", -1);
        if (!mUsers.containsKey(me)) return fail("请先登录");
        if (!mUsers.containsKey(to) || to == me) return fail("用户不存在");
        if (add) mFollows.add(me + ":" + to);
        else mFollows.remove(me + ":" + to);
        JsonObject result = new JsonObject();
        result.addProperty("userId", to);
        result.addProperty("attentionState", state(me, to));
        return ok(result);
    }

    private JsonObject attention(int me, int other) {
        JsonObject row = new JsonObject();
        row.addProperty("attentionId", mNextId++);
        row.addProperty("userId", me);
        row.add("toUser", publicUser(mUsers.get(other)));
        row.addProperty("attentionState", state(me, other));
        row.addProperty("attentionTime", System.currentTimeMillis());
        return row;
    }

    /** Adds (or takes, when negative) calories to the user's account, kept as a trade of the calorie detail. */
    public void trade(int userId, int num, String description) {
        JsonObject account = account(userId);
        account.addProperty("calorie", account.get("calorie").getAsLong() + num);
        JsonObject t = new JsonObject();
        t.addProperty("userId", userId);
        t.addProperty("tradeNum", num);
        t.addProperty("isIncome", num > 0);
        t.addProperty("tradeDescription", description);
        t.addProperty("tradeType", num > 0 ? 1 : 2);
        mTrades.add(withId(t, "caloryTradeId"));
    }

    private static JsonObject ok(JsonElement result) {
        return StubServer.ok("成功", result);
    }
}
