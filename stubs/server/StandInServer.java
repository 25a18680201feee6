/*
 * start replaces each {base} in data.json with the server's own address before parsing and drops
 * all tokens, so every reload logs everyone out. The HttpServer is created only once, so a later
 * call with another port reloads the data but keeps the first socket. Requests run on a cached
 * thread pool, and answer is synchronized because calls such as recommend and the user updates
 * change the shared records in memory until the next start. Pages are 1-based: page 2 of 7 shops
 * gives indexes 5 and 6, while page 0 or a missing page gives none. The shop list sort value is
 * clamped to 1–3, ordering by id ascending or by intention_number or deal_number descending.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's own server, which can't be had: an HTTP server on 127.0.0.1 that loads
 * its records from data.json beside it and computes each answer from them and the request. A call
 * is a form POST; its answer is {"code":1,"msg":"成功","data":...}, or code 0 with the reason it was
 * refused. Every call but login needs the token login gave. Pictures are served from img/.
 */
public class StandInServer {
    private static final int PAGE_SIZE = 5;
    private static final Map<String, JsonObject> TOKENS = new HashMap<>();
    private static HttpServer server;
    private static JsonObject db;

    /**
     * Starts the server on the port if it is not running, and (re)loads its records.
     */
    public static synchronized void start(int port) throws IOException {
        String base = "http://127.0.0.1:" + port;
        db = JsonParser.parseString(new String(read("data.json"), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
        TOKENS.clear();
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StandInServer::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
    }

    private static byte[] read(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        if (path.startsWith("img/")) {
            body = read(path);
        } else {
            Map<String, String> params = new HashMap<>();
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : form.split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2) {
                    params.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
                }
            }
            JsonObject answer = new JsonObject();
            try {
                answer.add("data", answer(path, params));
                answer.addProperty("code", 1);
                answer.addProperty("msg", "成功");
            } catch (IllegalArgumentException e) {
                answer.addProperty("code", 0);
                answer.addProperty("msg", e.getMessage());
            }
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    /**
     * The data of a call, computed from the records; a refused call throws with the reason.
     */
    public static synchronized JsonElement answer(String path, Map<String, String> p) {
        if (path.equals("login")) {
            JsonObject user = first("users", u -> u.get("phone").getAsString().equals(p.get("phone")));
            if (user == null || !user.get("password").getAsString().equals(p.get("password"))) {
                throw new IllegalArgumentException("手机号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            TOKENS.put(token, user);
            JsonObject account = userInfo(user);
            account.addProperty("token", token);
            return account;
        }
        JsonObject user = TOKENS.get(p.get("token"));
        if (user == null) throw new IllegalArgumentException("请先登录");
        int cityId = number(p, "city_id");
        switch (path) {
            case "city":
                return db.get("cities");
            case "banner":
            case "news":
            case "activity":
                return list(path, r -> r.get("city_id").getAsInt() == cityId);
            case "unread":
                return new JsonPrimitive(list("messages", m -> m.get("user_id").equals(user.get("id")) && !m.get("read").getAsBoolean()).size());
            case "shop/type":
                return db.get("shop_types");
            case "shop/list": {
                int typeId = number(p, "type_id");
                List<JsonElement> shops = list("shops", s -> s.get("city_id").getAsInt() == cityId && (typeId == 0 || s.get("type_id").getAsInt() == typeId)).asList();
                String by = new String[]{"id", "id", "intention_number", "deal_number"}[Math.max(1, Math.min(3, number(p, "sort")))];
                Comparator<JsonElement> order = Comparator.comparingInt(s -> s.getAsJsonObject().get(by).getAsInt());
                shops.sort(by.equals("id") ? order : order.reversed());
                return page(shops, number(p, "page"), PAGE_SIZE);
            }
            case "shop/search": {
                JsonObject city = first("cities", c -> c.get("code").getAsString().equals(p.get("city_code")));
                return page(list("shops", s -> city != null && s.get("city_id").equals(city.get("id")) && s.get("name").getAsString().contains(p.get("key_word"))).asList(), number(p, "page"), PAGE_SIZE);
            }
            case "shop/detail":
                return shop(p.get("shop_id"));
            case "recommend": {
                JsonObject client = JsonParser.parseString(p.get("client")).getAsJsonObject();
                List<JsonObject> shops = new ArrayList<>();
                for (String id : client.get("shopId").getAsString().split(",")) shops.add(shop(id));
                for (JsonObject shop : shops) {
                    JsonObject record = client.deepCopy();
                    record.add("shop_id", shop.get("id"));
                    record.add("user_id", user.get("id"));
                    db.getAsJsonArray("clients").add(record);
                    shop.addProperty("intention_number", shop.get("intention_number").getAsInt() + 1);
                    user.addProperty("client_number", user.get("client_number").getAsInt() + 1);
                }
                return null;
            }
            case "goods":
                return page(db.getAsJsonArray("goods").asList(), number(p, "page"), PAGE_SIZE);
            case "point/banner":
                return db.get("point_banners");
            case "notice":
                return page(db.getAsJsonArray("notices").asList(), number(p, "page"), number(p, "size"));
            case "service":
                return db.get("service");
            case "user/info":
                return userInfo(user);
            case "user/password":
                if (!user.get("password").getAsString().equals(p.get("old_password"))) throw new IllegalArgumentException("原密码错误");
                user.addProperty("password", p.get("new_password"));
                return null;
            case "user/gender":
                user.addProperty("gender", number(p, "gender"));
                return userInfo(user);
            case "user/account":
                user.addProperty("real_name", p.get("real_name"));
                user.addProperty("account", p.get("account"));
                return null;
            case "user/withdraw": {
                BigDecimal money = new BigDecimal(p.get("money"));
                BigDecimal commission = user.get("commission").getAsBigDecimal();
                if (user.get("account").getAsString().isEmpty()) throw new IllegalArgumentException("请先添加提现账户");
                if (money.signum() <= 0 || money.compareTo(commission) > 0) throw new IllegalArgumentException("可提现金额不足");
                user.addProperty("commission", commission.subtract(money));
                return null;
            }
            case "user/invite":
                return user.get("invite_img");
            default:
                throw new IllegalArgumentException("没有这个接口: " + path);
        }
    }

    private static int number(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null ? 0 : Integer.parseInt(value);
    }

    private static JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        return info;
    }

    private static JsonObject shop(String id) {
        JsonObject shop = first("shops", s -> s.get("id").getAsString().equals(id));
        if (shop == null) throw new IllegalArgumentException("门店不存在");
        return shop;
    }

    private static JsonArray list(String name, Predicate<JsonObject> filter) {
        JsonArray result = new JsonArray();
        for (JsonElement record : db.getAsJsonArray(name)) {
            if (filter.test(record.getAsJsonObject())) result.add(record);
        }
        return result;
    }

    private static JsonObject first(String name, Predicate<JsonObject> filter) {
        JsonArray found = list(name, filter);
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    private static JsonArray page(List<JsonElement> records, int page, int size) {
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(records.size(), page * size); i++) result.add(records.get(i));
        return result;
    }
}
