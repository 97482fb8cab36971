// Stand-in for the backend's content endpoints: articles, info posts, videos, shops, influencers, member levels and their payments.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContentApi {

    static class State {
        final String agreement;
        final List<Map<String, Object>> articles;
        final List<String> banner;
        final List<Map<String, Object>> infos;
        final List<Map<String, Object>> videos;
        final List<Map<String, Object>> shops;
        final List<Map<String, Object>> redusers;
        final List<Map<String, Object>> levels;
        /** out_trade_no -> user_id, level_id of a member-level payment. */
        final Map<String, String[]> levelOrders = new HashMap<>();
        /** user_id -> level_id bought. */
        final Map<String, String> userLevels = new HashMap<>();

        State() {
            JsonElement seed = Store.seed("content.json");
            JsonObject o = seed == null ? new JsonObject() : seed.getAsJsonObject();
            agreement = o.has("agreement") ? o.get("agreement").getAsString() : "";
            articles = rows(o, "articles");
            banner = o.has("info_banner") ? new Gson().<List<String>>fromJson(o.get("info_banner"),
                    new TypeToken<List<String>>() { }.getType()) : new ArrayList<>();
            infos = rows(o, "infos");
            videos = rows(o, "videos");
            shops = rows(o, "shops");
            redusers = rows(o, "redusers");
            levels = rows(o, "levels");
        }
    }

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/article/lists", p -> Store.ok("获取成功",
                pickAll(page(state(s).articles, p.get("page"), null), "id", "title", "create_time")));
        b.route("index/article/details", p -> {
            Map<String, Object> article = find(state(s).articles, "id", p.getOrDefault("id", ""));
            return article == null ? Store.fail("文章不存在") : Backend.Raw.page((String) article.get("title"),
                    "<p>" + article.get("create_time") + "</p><p>" + article.get("content") + "</p>");
        });
        b.route("index/article/agreement", p -> Backend.Raw.page("隐私权限与用户协议", "<p>" + state(s).agreement + "</p>"));
        b.route("index/info/lists", p -> infoLists(s, p));
        b.route("index/info/details", p -> {
            Map<String, Object> info = find(state(s).infos, "id", p.getOrDefault("info_id", ""));
            return info == null ? Store.fail("信息不存在") : Store.ok("获取成功",
                    pick(info, "title", "name", "mobile", "province_name", "city_name", "district_name", "address"));
        });
        b.route("index/info/add", p -> addInfo(s, p));
        b.route("index/video/lists", p -> {
            String key = p.getOrDefault("keywords", "");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> v : state(s).videos) {
                if (((String) v.get("name")).contains(key)) {
                    found.add(v);
                }
            }
            return Store.ok("获取成功", pickAll(page(found, p.get("page"), null), "pic", "logo", "name", "video_url"));
        });
        b.route("index/business/lists", p -> Store.ok("获取成功", pickAll(state(s).shops, "id", "pic", "store_name")));
        b.route("index/business/details", p -> {
            Map<String, Object> shop = find(state(s).shops, "id", p.getOrDefault("store_id", ""));
            return shop == null ? Store.fail("店铺不存在") : Store.ok("获取成功",
                    pick(shop, "pic", "logo", "store_name", "description", "mobile", "content"));
        });
        b.route("index/reduser/lists", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : state(s).redusers) {
                if (r.get("platform").equals(p.getOrDefault("platform", ""))) {
                    found.add(r);
                }
            }
            return Store.ok("获取成功", pickAll(found, "user_id", "pic", "head_pic", "nickname", "description"));
        });
        b.route("index/reduser/goods", p -> {
            Map<String, Object> red = find(state(s).redusers, "user_id", p.getOrDefault("red_id", ""));
            if (red == null) {
                return Store.fail("网红不存在");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object id : (List<?>) red.get("goods")) {
                Catalog.Goods g = Catalog.of(s).goods((String) id);
                if (g != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("goods_id", g.goods_id);
                    row.put("original_img", g.original_img);
                    row.put("goods_name", g.goods_name);
                    row.put("shop_price", g.shop_price);
                    row.put("market_price", g.market_price);
                    rows.add(row);
                }
            }
            return Store.ok("获取成功", page(rows, p.get("page"), p.get("page_size")));
        });
        b.route("index/level/lists", p -> Store.ok("获取成功",
                pickAll(state(s).levels, "level_id", "level_name", "original_img", "price", "discount")));
        b.route("index/level/details", p -> {
            Map<String, Object> level = find(state(s).levels, "level_id", p.getOrDefault("level_id", ""));
            return level == null ? Store.fail("会员等级不存在") : Store.ok("获取成功",
                    pick(level, "level_id", "level_name", "price", "discount", "original_img", "content"));
        });
        b.route("index/pay/levelWx", p -> payLevel(b, p, true));
        b.route("index/pay/levelAlipay", p -> payLevel(b, p, false));
        b.route("index/pay/levelNotify", p -> levelNotify(s, p));
    }

    static State state(Store s) {
        return s.part(State.class, State::new);
    }

    /** Name of the member level a user has bought, "普通会员" if none. */
    static String levelName(Store s, String userId) {
        Map<String, Object> level = find(state(s).levels, "level_id", state(s).userLevels.get(userId));
        return level == null ? "普通会员" : (String) level.get("level_name");
    }

    private static Object infoLists(Store s, Map<String, String> p) {
        String key = p.getOrDefault("keywords", "");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> info : state(s).infos) {
            if (((String) info.get("title")).contains(key) || ((String) info.get("content")).contains(key)) {
                found.add(info);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", state(s).banner);
        data.put("lists", pickAll(page(found, p.get("page"), null), "id", "title", "create_time", "content"));
        return Store.ok("获取成功", data);
    }

    private static Object addInfo(Store s, Map<String, String> p) throws IOException {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        String[][] required = {{"title", "请填写信息名称"}, {"name", "请填写联系人姓名"}, {"mobile", "请填写联系电话"},
                {"address", "请填写详细地址"}, {"content", "请填写详细内容"}};
        for (String[] r : required) {
            if (p.getOrDefault(r[0], "").trim().isEmpty()) {
                return Store.fail(r[1]);
            }
        }
        String[] names = regionNames(p.getOrDefault("province", ""), p.getOrDefault("city", ""), p.getOrDefault("district", ""));
        if (names == null) {
            return Store.fail("请选择所在地区");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", s.newId());
        info.put("user_id", u.user_id);
        for (String k : new String[]{"title", "content", "name", "mobile", "address"}) {
            info.put(k, p.get(k));
        }
        info.put("province_name", names[0]);
        info.put("city_name", names[1]);
        info.put("district_name", names[2]);
        info.put("create_time", now("yyyy-MM-dd HH:mm"));
        state(s).infos.add(0, info);
        return Store.ok("发布成功", null);
    }

    /** Province, city and district names of src/main/assets/province.json for their ids; null if one is unknown. */
    static String[] regionNames(String province, String city, String district) throws IOException {
        JsonArray all;
        try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get("src/main/assets/province.json")),
                StandardCharsets.UTF_8)) {
            all = new JsonParser().parse(r).getAsJsonArray();
        }
        for (JsonElement pe : all) {
            JsonObject po = pe.getAsJsonObject();
            if (!po.get("id").getAsString().equals(province)) {
                continue;
            }
            for (JsonElement ce : po.getAsJsonArray("city")) {
                JsonObject co = ce.getAsJsonObject();
                if (!co.get("id").getAsString().equals(city)) {
                    continue;
                }
                JsonArray ids = co.getAsJsonArray("area_id");
                // A city without districts (Dongguan, those of Hong Kong) is picked with the district "".
                if (ids.size() == 0 && district.isEmpty()) {
                    return new String[]{po.get("name").getAsString(), co.get("name").getAsString(), ""};
                }
                for (int i = 0; i < ids.size(); i++) {
                    if (ids.get(i).getAsString().equals(district)) {
                        return new String[]{po.get("name").getAsString(), co.get("name").getAsString(),
                                co.getAsJsonArray("area").get(i).getAsString()};
                    }
                }
            }
        }
        return null;
    }

    private static Object payLevel(Backend b, Map<String, String> p, boolean wechat) throws Exception {
        Store s = b.store;
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Map<String, Object> level = find(state(s).levels, "level_id", p.getOrDefault("level_id", ""));
        if (level == null) {
            return Store.fail("会员等级不存在");
        }
        String no = "L" + now("yyyyMMddHHmmss") + s.newId();
        state(s).levelOrders.put(no, new String[]{u.user_id, (String) level.get("level_id")});
        if (wechat) {
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("appid", "wx5f8a2c7d3e1b9046");
            order.put("partnerid", "1500000001");
            order.put("prepayid", no);
            order.put("package", "Sign=WXPay");
            order.put("noncestr", Long.toHexString(s.random.nextLong()));
            order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            order.put("sign", md5(order.toString()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order", order);
            return Store.ok("下单成功", data);
        }
        String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + Store.money((String) level.get("price"))
                + "\",\"subject\":\"" + level.get("level_name") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String order = "app_id=2021000000000001&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&notify_url=" + enc("http://127.0.0.1:" + b.port() + "/index/pay/levelNotify")
                + "&sign_type=RSA2&timestamp=" + enc(now("yyyy-MM-dd HH:mm:ss")) + "&version=1.0";
        return Store.ok("下单成功", order + "&sign=" + md5(order));
    }

    private static Object levelNotify(Store s, Map<String, String> p) {
        String[] order = state(s).levelOrders.get(p.getOrDefault("out_trade_no", ""));
        if (order == null) {
            return Store.fail("订单不存在");
        }
        if (!"TRADE_SUCCESS".equals(p.get("trade_status"))) {
            return Store.fail("交易未成功");
        }
        state(s).userLevels.put(order[0], order[1]);
        return Store.ok("success", null);
    }

    static List<Map<String, Object>> rows(JsonObject o, String key) {
        if (!o.has(key)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(o.get(key), new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
    }

    static Map<String, Object> find(List<Map<String, Object>> rows, String key, String value) {
        for (Map<String, Object> r : rows) {
            if (r.get(key).equals(value)) {
                return r;
            }
        }
        return null;
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k, row.get(k));
        }
        return m;
    }

    static List<Map<String, Object>> pickAll(List<Map<String, Object>> rows, String... keys) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            list.add(pick(r, keys));
        }
        return list;
    }

    /** One 1-based page, of page_size rows (10 when absent). */
    static <T> List<T> page(List<T> all, String page, String size) {
        int n = num(size, 10);
        int from = (num(page, 1) - 1) * n;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    private static int num(String text, int otherwise) {
        try {
            int v = Integer.parseInt(text);
            return v > 0 ? v : otherwise;
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }
}
