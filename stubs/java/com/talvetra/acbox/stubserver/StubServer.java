/*
 * Stand-in for the app's own server, which can't be had here: an HTTP server on this machine
 * (okhttp's MockWebServer) answering the endpoints that the Retrofit services declare, with real
 * state kept in memory and seeded from stubs/data/*.json. Each module's endpoints stand in a class
 * of their own in this package (AppEndpoints, HomeEndpoints, PersonEndpoints, CheckerEndpoints,
 * DynamicEndpoints, FormationEndpoints, CommonEndpoints), found by name when the server starts; they
 * share one state through each other's methods (module(...)): PersonEndpoints keeps the accounts,
 * calorie trades, tasks and collections, FormationEndpoints the formations, HomeEndpoints the articles.
 */
package com.talvetra.acbox.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Okio;

public final class StubServer extends Dispatcher {
    /** The setting that points the app at this server (a system property). */
    public static final String BASE_URL_PROPERTY = "acbox.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18089/";
    private static final String[] MODULES = {"Common", "App", "Home", "Person", "Checker", "Dynamic", "Formation"};

    private static StubServer sRunning;

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One module's endpoints: registers its routes on the server. */
    public interface Endpoints {
        void register(StubServer server);
    }

    /** Answers one request; what it returns is written as JSON (a String as it is, a MockResponse whole). */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    private final MockWebServer mServer = new MockWebServer();
    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final List<String> mPatterns = new ArrayList<>();
    private final Map<Class<?>, Endpoints> mModules = new HashMap<>();
    /** Who is signed in, by token; filled by the endpoints that sign in. */
    public final Map<String, JsonObject> sessions = new LinkedHashMap<>();

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /** Starts the server at the configured address (once per process) and returns it. */
    public static synchronized StubServer start() {
        if (sRunning != null) return sRunning;
        StubServer server = new StubServer();
        for (String module : MODULES) {
            try {
                Class<?> c = Class.forName(StubServer.class.getPackage().getName() + "." + module + "Endpoints");
                Endpoints endpoints = (Endpoints) c.newInstance();
                server.mModules.put(c, endpoints);
                endpoints.register(server);
            } catch (ClassNotFoundException notThere) {
                // that module's endpoints are not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        try {
            URI uri = URI.create(baseUrl());
            server.mServer.setDispatcher(server);
            server.mServer.start(java.net.InetAddress.getByName(uri.getHost()), uri.getPort());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start at " + baseUrl(), e);
        }
        sRunning = server;
        return server;
    }

    public static synchronized void stop() throws IOException {
        if (sRunning != null) {
            sRunning.mServer.shutdown();
            sRunning = null;
        }
    }

    /** Registers a route: method GET/POST/..., a path such as /api/user/{id}. */
    public void on(String method, String path, Route route) {
        mRoutes.put(method + " " + path, route);
        mPatterns.add(method + " " + path);
    }

    /** The route already registered for "METHOD /path" (another module's), or null. */
    public Route route(String key) {
        return mRoutes.get(key);
    }

    /** The running endpoints of one module, whose state the others read and change through its methods. */
    public <T extends Endpoints> T module(Class<T> type) {
        return type.cast(mModules.get(type));
    }

    /** The seed data of a module: stubs/data/NAME.json on the class path; its image paths (img/...) point at this server. */
    public static JsonObject seed(String name) {
        InputStream in = StubServer.class.getResourceAsStream("/stubdata/" + name + ".json");
        if (in == null) return new JsonObject();
        try {
            String text = Okio.buffer(Okio.source(in)).readUtf8().replaceAll("(?<=[\",])img/", baseUrl() + "img/");
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The signed-in user with this id as the sessions hold them, else null. */
    public JsonObject signedIn(int userId) {
        synchronized (sessions) {
            for (JsonObject user : sessions.values()) {
                if (user.has("userId") && user.get("userId").getAsInt() == userId) return user;
            }
        }
        return null;
    }

    /** Who a user id is as others see them: the account's public part, else the signed-in user, else a bare one (null for no id). */
    public JsonObject user(int id) {
        JsonObject user = module(PersonEndpoints.class).user(id);
        if (user == null && signedIn(id) != null) user = signedIn(id).deepCopy();
        if (user == null && id > 0) {
            user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("nickname", "用户" + id);
        }
        return user;
    }

    /** Puts the comment that a row replies to (by toCommentId) as its toComment: that comment's author with its text and pictures. */
    public void reply(JsonObject row, Collection<JsonObject> comments) {
        if (!row.has("toCommentId") || row.get("toCommentId").isJsonNull()) return;
        for (JsonObject to : comments) {
            if (to.get("commentId").getAsLong() != row.get("toCommentId").getAsLong()) continue;
            JsonObject who = (to.has("user") ? to.getAsJsonObject("user") : user(to.get("userId").getAsInt())).deepCopy();
            who.add("commentContent", to.get("commentContent"));
            if (to.has("commentImageList")) who.add("commentImageList", to.get("commentImageList"));
            row.add("toComment", who);
        }
    }

    /** Comment rows in the order the app asks for: sort 2 (最热) the most liked first, else (1 最新) the newest first. */
    public static void sort(List<JsonObject> rows, int sort) {
        rows.sort(sort == 2 ? Comparator.comparingInt((JsonObject r) -> -r.get("supports").getAsInt())
                : Comparator.comparingLong((JsonObject r) -> -r.get("commentTime").getAsLong()));
    }

    /** A plain web page with this title and body. */
    public static MockResponse html(String title, String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>");
    }

    // ---- answers in the shape of CallBackResponse: {code, message, result, results, page}

    public static JsonObject fail(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    public static JsonObject fail(String message) {
        return fail(500, message);
    }

    public static JsonObject ok(JsonElement result) {
        return ok("success", result);
    }

    public static JsonObject ok(String message, JsonElement result) {
        JsonObject answer = fail(200, message);
        if (result != null && !result.isJsonNull()) answer.add("result", result);
        return answer;
    }

    public static JsonObject results(JsonElement results) {
        JsonObject answer = ok(null);
        answer.add("results", results);
        return answer;
    }

    /** Page num (from 1) of size rows, as results, with page {total, isFirstPage, isLastPage}, added to answer. */
    public static JsonObject page(JsonObject answer, List<? extends JsonElement> rows, int num, int size) {
        JsonArray results = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) results.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("total", rows.size());
        page.addProperty("isFirstPage", num == 1);
        page.addProperty("isLastPage", (long) num * size >= rows.size());
        answer.add("results", results);
        answer.add("page", page);
        return answer;
    }

    public static JsonObject page(List<? extends JsonElement> rows, int num, int size) {
        return page(ok(null), rows, num, size);
    }

    /** The page the request asks for (pageNum, pageSize: 1 and 10 when not sent, at least 1). */
    public static JsonObject page(JsonObject answer, List<? extends JsonElement> rows, Request req) {
        return page(answer, rows, Math.max(1, req.intParam("pageNum", 1)), Math.max(1, req.intParam("pageSize", 10)));
    }

    public static JsonObject page(List<? extends JsonElement> rows, Request req) {
        return page(ok(null), rows, req);
    }

    // ---- JSON and state reads

    /** A member as a string, or null when absent or null. */
    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The seed's list of this name, else an empty one. */
    public static JsonArray arr(JsonObject seed, String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    /** How many "first:second" pairs end in this second part (likes of one thing, fans of one user). */
    public static int count(Collection<String> pairs, Object second) {
        int n = 0;
        for (String pair : pairs) if (pair.endsWith(":" + second)) n++;
        return n;
    }

    /** Adds the key when absent, else removes it (a like or a collect clicked again). */
    public static void toggle(Set<String> set, String key) {
        if (!set.remove(key)) set.add(key);
    }

    @Override
    public MockResponse dispatch(RecordedRequest recorded) {
        Request request = new Request(recorded);
        for (String pattern : mPatterns) {
            Map<String, String> vars = match(pattern, recorded.getMethod() + " " + request.path);
            if (vars == null) continue;
            request.query.putAll(vars);
            try {
                Object answer = mRoutes.get(pattern).handle(request);
                if (answer instanceof MockResponse) return (MockResponse) answer;
                String body = answer instanceof String ? (String) answer : GSON.toJson(answer);
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
            } catch (Exception e) {
                return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
            }
        }
        return new MockResponse().setResponseCode(404).setBody("no such endpoint: " + recorded.getMethod() + " " + request.path);
    }

    private static Map<String, String> match(String pattern, String actual) {
        String[] p = pattern.split("/"), a = actual.split("/");
        if (p.length != a.length) return null;
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].startsWith("{") && p[i].endsWith("}")) vars.put(p[i].substring(1, p[i].length() - 1), a[i]);
            else if (!p[i].equals(a[i])) return null;
        }
        return vars;
    }

    /** One request: its path, query, form fields, JSON body and headers. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final String body;
        private final RecordedRequest mRecorded;

        Request(RecordedRequest recorded) {
            mRecorded = recorded;
            method = recorded.getMethod();
            HttpUrl url = recorded.getRequestUrl();
            path = url.encodedPath();
            for (String name : url.queryParameterNames()) query.put(name, url.queryParameter(name));
            body = recorded.getBody().readUtf8();
            String type = recorded.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    try {
                        form.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }

        /** A value by name from the path, the query, the form or a JSON body, else null. */
        public String param(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            JsonObject json = json();
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        /** Every value of a repeated query or form field (Retrofit sends an array as one field a value). */
        public List<String> params(String name) {
            List<String> values = new ArrayList<>(mRecorded.getRequestUrl().queryParameterValues(name));
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                        values.add(URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return values;
        }

        public int intParam(String name, int fallback) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            return mRecorded.getHeader(name);
        }

        public JsonObject json() {
            if (body == null || !body.trim().startsWith("{")) return null;
            return new JsonParser().parse(body).getAsJsonObject();
        }
    }
}
