// Replacement in stubs/ of the shop's API server, which cannot be had here (see README).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Replacement of the shop's API server, which cannot be had here. It keeps the shop of the data
 * file shop.json (accounts, categories, goods, users, orders) in memory and answers the app's
 * calls, POST /api with the form fields i (class), a (method) and param (JSON), in CommonBean's
 * shape: {"errCode": "0" on success, "errMsg", "data"}. GET /img/NAME.png gives a plain
 * placeholder image. Changes last while it runs.
 * <p>
 * Usage: ShopServer [port (default 8080)] [data file (default stubs/shopserver/shop.json)]
 */
public class ShopServer {

    private static final int PAGE_SIZE = 10;

    private final JsonObject shop;
    private final HttpServer server;
    /** Feedback received, in order. */
    public final List<JsonObject> feedback = new ArrayList<>();

    public ShopServer(int port, Path dataFile) throws IOException {
        shop = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api", this::api);
        server.createContext("/img/", this::image);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/shopserver/shop.json");
        ShopServer shopServer = new ShopServer(port, data);
        System.out.println("shop API replacement listening on " + shopServer.url());
    }

    /** The base URL the app's setting shop.api.url takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
        String param = form.get("param");
        JsonObject p = param == null || param.isEmpty() ? new JsonObject() : JsonParser.parseString(param).getAsJsonObject();
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonObject answer;
        synchronized (this) {
            answer = answer(form.get("i") + "/" + form.get("a"), p, host);
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject answer(String call, JsonObject p, String host) {
        switch (call) {
            case "Login/login":
                return login(string(p, "username"), string(p, "password"), host);
            case "Mall/index":
                JsonObject index = new JsonObject();
                index.add("today", figures(0, 0));
                index.add("yesteroday", figures(1, 1));
                index.add("week", figures(0, 6));
                return ok(index);
            case "Mall/getCatList":
                JsonArray categories = shop.getAsJsonArray("categories").deepCopy();
                for (JsonElement category : categories) {
                    if (category.getAsJsonObject().has("childs")) {
                        for (JsonElement child : category.getAsJsonObject().getAsJsonArray("childs")) {
                            absolute(child.getAsJsonObject(), "img", host);
                        }
                    }
                }
                return ok(categories);
            case "Mall/getGoodsList":
                List<JsonObject> goods = new ArrayList<>();
                for (JsonElement item : shop.getAsJsonArray("goods")) {
                    if (string(item.getAsJsonObject(), "cat_id").equals(string(p, "cat_id"))) {
                        goods.add(absolute(item.getAsJsonObject().deepCopy(), "cover_pic", host));
                    }
                }
                return ok(page(goods, p));
            case "Mall/setGoodsStatus":
                for (JsonElement item : shop.getAsJsonArray("goods")) {
                    if (string(item.getAsJsonObject(), "id").equals(string(p, "goods_id"))) {
                        item.getAsJsonObject().addProperty("status", "down".equals(string(p, "type")) ? "0" : "1");
                        return ok(item);
                    }
                }
                return error("商品不存在");
            case "Mall/getUserList":
                List<JsonObject> users = new ArrayList<>();
                for (JsonElement item : shop.getAsJsonArray("users")) {
                    JsonObject user = absolute(item.getAsJsonObject().deepCopy(), "avatar_url", host);
                    int orders = 0;
                    for (JsonElement order : shop.getAsJsonArray("orders")) {
                        if (string(order.getAsJsonObject(), "user_id").equals(string(user, "id"))) orders++;
                    }
                    user.addProperty("order_num", String.valueOf(orders));
                    users.add(user);
                }
                return ok(page(users, p));
            case "miniApp_CommonAPI/yiweiFeedback":
                if (string(p, "content").trim().isEmpty()) return error("请填写反馈内容");
                if (!string(p, "mobile").matches("\\d{11}")) return error("请填写正确的手机号");
                feedback.add(p);
                return ok(null);
            default:
                return error("未知接口 " + call);
        }
    }

    private JsonObject login(String username, String password, String host) {
        for (JsonElement item : shop.getAsJsonArray("accounts")) {
            JsonObject account = item.getAsJsonObject();
            if (string(account, "username").equals(username) && string(account, "password").equals(password)) {
                JsonObject user = absolute(account.deepCopy(), "avatar", host);
                user.remove("password");
                return ok(user);
            }
        }
        return error("账号或密码错误");
    }

    /** Figures of the orders placed from toDaysAgo to fromDaysAgo days before today. */
    private JsonObject figures(int fromDaysAgo, int toDaysAgo) {
        int pieces = 0;
        int orders = 0;
        BigDecimal amount = BigDecimal.ZERO;
        Set<String> users = new HashSet<>();
        Set<String> goods = new HashSet<>();
        for (JsonElement item : shop.getAsJsonArray("orders")) {
            JsonObject order = item.getAsJsonObject();
            int daysAgo = order.get("days_ago").getAsInt();
            if (daysAgo < fromDaysAgo || daysAgo > toDaysAgo) continue;
            orders++;
            pieces += order.get("num").getAsInt();
            amount = amount.add(new BigDecimal(string(order, "amount")));
            users.add(string(order, "user_id"));
            goods.add(string(order, "goods_id"));
        }
        JsonObject figures = new JsonObject();
        figures.addProperty("turnover", String.valueOf(pieces));
        figures.addProperty("turnover_amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        figures.addProperty("avg_amount", orders == 0 ? "0.00"
                : amount.divide(BigDecimal.valueOf(orders), 2, RoundingMode.HALF_UP).toPlainString());
        figures.addProperty("user_num", String.valueOf(users.size()));
        figures.addProperty("goods_num", String.valueOf(goods.size()));
        figures.addProperty("order_num", String.valueOf(orders));
        return figures;
    }

    /** {"list": [...]} with page p.page (from 1) of the items, ten to a page. */
    private static JsonObject page(List<JsonObject> items, JsonObject p) {
        int page = p.has("page") ? p.get("page").getAsInt() : 1;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(items.size(), page * PAGE_SIZE); i++) {
            list.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    private static JsonObject absolute(JsonObject object, String key, String host) {
        if (!string(object, key).isEmpty()) object.addProperty(key, host + string(object, key));
        return object;
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errCode", "0");
        answer.addProperty("errMsg", "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errCode", "1");
        answer.addProperty("errMsg", message);
        return answer;
    }

    /** A square of one colour, taken from the image's name. */
    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/img/".length());
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
