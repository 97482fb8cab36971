// Stand-in for the backend's goods endpoints: home page, hot goods, categories, lists, search, details, specs, flash sale and share.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoodsApi {

    static class Home {
        List<Map<String, String>> banner = new ArrayList<>();
        List<Map<String, String>> nav = new ArrayList<>();
        List<String> news = new ArrayList<>();
        List<String> flash_running = new ArrayList<>();
        List<String> flash_coming = new ArrayList<>();
        List<Map<String, String>> video = new ArrayList<>();
    }

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/index/home", p -> home(s));
        b.route("index/index/hot", p -> hot(s, p));
        b.route("index/goods/category", p -> Store.ok("获取成功", Catalog.of(s).categories));
        b.route("index/goods/lists", p -> lists(s, p, false));
        b.route("index/goods/search", p -> lists(s, p, true));
        b.route("index/goods/details", p -> details(s, p));
        b.route("index/goods/attr", p -> attr(s, p.getOrDefault("goods_id", ""), null));
        b.route("index/index/goods/getSpecPrice", p -> attr(s, p.getOrDefault("goodsId", ""), p.getOrDefault("specIds", "")));
        b.route("index/flash/lists", p -> flash(s, p));
        b.route("index/goods/share", p -> share(b, p));
    }

    static Home homeData(Store s) {
        return s.part(Home.class, () -> {
            JsonElement seeded = Store.seed("home.json");
            return seeded == null ? new Home() : new Gson().fromJson(seeded, Home.class);
        });
    }

    /** Page n (1-based) of size rows; size defaults to 10. */
    static <T> List<T> page(List<T> all, String page, String size) {
        int n = Math.max(1, number(page, 1));
        int rows = Math.max(1, number(size, 10));
        int from = (n - 1) * rows;
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + rows));
    }

    static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The goods as the list beans read it; goods_content only where the bean has it. */
    static Map<String, Object> row(Catalog.Goods g, boolean withContent) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("goods_id", g.goods_id);
        m.put("original_img", g.original_img);
        m.put("goods_name", g.goods_name);
        if (withContent) {
            m.put("goods_content", g.goods_content);
        }
        m.put("shop_price", g.shop_price);
        m.put("market_price", g.market_price);
        return m;
    }

    static List<Map<String, Object>> rows(List<Catalog.Goods> goods, boolean withContent) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Catalog.Goods g : goods) {
            rows.add(row(g, withContent));
        }
        return rows;
    }

    private static List<Catalog.Goods> goods(Store s, List<String> ids) {
        List<Catalog.Goods> found = new ArrayList<>();
        for (String id : ids) {
            Catalog.Goods g = Catalog.of(s).goods(id);
            if (g != null) {
                found.add(g);
            }
        }
        return found;
    }

    /** Start of the running flash sale: the current even hour. */
    private static Calendar slot() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) / 2 * 2);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static long slotEnd() {
        return slot().getTimeInMillis() / 1000 + 2 * 3600;
    }

    static Object home(Store s) {
        Home h = homeData(s);
        List<Map<String, Object>> flash = new ArrayList<>();
        for (Catalog.Goods g : goods(s, h.flash_running)) {
            Map<String, Object> m = row(g, false);
            m.remove("goods_name");
            flash.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner", h.banner);
        data.put("nav", h.nav);
        data.put("news", h.news);
        data.put("flash", flash);
        data.put("end_time", slotEnd());
        data.put("hour", String.valueOf(slot().get(Calendar.HOUR_OF_DAY)));
        data.put("video", h.video);
        return Store.ok("获取成功", data);
    }

    static Object hot(Store s, Map<String, String> p) {
        List<Catalog.Goods> hot = new ArrayList<>();
        for (Catalog.Goods g : Catalog.of(s).all()) {
            if ("1".equals(g.is_hot)) {
                hot.add(g);
            }
        }
        return Store.ok("获取成功", rows(page(hot, p.get("page"), null), true));
    }

    /** Goods of a category (all when none), searched by name when asked, ordered by "rec" or "hot", one page. */
    static Object lists(Store s, Map<String, String> p, boolean search) {
        String category = p.getOrDefault("category_id", "");
        String keywords = p.getOrDefault("keywords", "").trim().toLowerCase();
        List<Catalog.Goods> found = new ArrayList<>();
        for (Catalog.Goods g : Catalog.of(s).all()) {
            if ((category.isEmpty() || category.equals(g.cat_id))
                    && (!search || g.goods_name.toLowerCase().contains(keywords))) {
                found.add(g);
            }
        }
        String order = p.getOrDefault("order", "");
        if (order.equals("hot")) {
            found.sort(Comparator.comparingInt((Catalog.Goods g) -> number(g.sales_sum, 0)).reversed());
        } else if (order.equals("rec")) {
            found.sort(Comparator.comparing((Catalog.Goods g) -> !"1".equals(g.is_rec)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lists", rows(page(found, p.get("page"), p.get("page_size")), false));
        return Store.ok("获取成功", data);
    }

    static Object details(Store s, Map<String, String> p) {
        Catalog.Goods g = Catalog.of(s).goods(p.getOrDefault("goods_id", ""));
        if (g == null) {
            return Store.fail("商品不存在");
        }
        Store.User u = s.userByToken(p.get("token"));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("goods_name", g.goods_name);
        info.put("shop_price", g.shop_price);
        info.put("market_price", g.market_price);
        info.put("address", g.address);
        info.put("is_post", g.is_post);
        info.put("sales_sum", g.sales_sum);
        info.put("service", g.service);
        info.put("mobile_content", g.mobile_content);
        info.put("is_collect", u != null && CollectionApi.collected(s, u.user_id, g.goods_id) ? "1" : "0");
        info.put("comment_count", String.valueOf(CommentApi.of(s, g.goods_id).size()));
        info.put("pics", g.pics);
        info.put("original_img", g.original_img);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info);
        List<CommentApi.Review> reviews = CommentApi.of(s, g.goods_id);
        data.put("comment", reviews.isEmpty() ? null : CommentApi.row(reviews.get(0)));
        List<Map<String, Object>> asks = new ArrayList<>();
        for (AskApi.Ask a : AskApi.of(s, g.goods_id)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content", a.content);
            m.put("count", a.lists.size() + "个回答");
            asks.add(m);
        }
        data.put("ask_lists", asks);
        return Store.ok("获取成功", data);
    }

    /** The spec sheet of a goods; with specIds, items_price is the price of that combination. */
    static Object attr(Store s, String goodsId, String specIds) {
        Catalog catalog = Catalog.of(s);
        Catalog.Goods g = catalog.goods(goodsId);
        if (g == null) {
            return Store.fail("商品不存在");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("original_img", g.original_img);
        info.put("goods_name", g.goods_name);
        info.put("goods_remark", g.goods_remark);
        info.put("shop_price", g.shop_price);
        info.put("items_price", specIds == null ? g.shop_price : catalog.price(g, specIds));
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Catalog.SpecGroup group : g.specs) {
            List<Map<String, Object>> values = new ArrayList<>();
            for (Catalog.Spec spec : group.values) {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("str", spec.str);
                v.put("spec_id", spec.spec_id);
                v.put("is_check", priced(g, spec.spec_id) ? "1" : "0");
                values.add(v);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", group.name);
            m.put("values", values);
            lists.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info);
        data.put("lists", lists);
        return Store.ok("获取成功", data);
    }

    /** Whether the value takes part in a spec price, so that choosing it asks for that price. */
    private static boolean priced(Catalog.Goods g, String specId) {
        for (String key : g.prices.keySet()) {
            if (Arrays.asList(key.split(",")).contains(specId)) {
                return true;
            }
        }
        return false;
    }

    /** Flash sale: five two-hour slots from the running one, and the goods running ("0" or none) or coming ("1"). */
    static Object flash(Store s, Map<String, String> p) {
        Home h = homeData(s);
        List<Map<String, Object>> times = new ArrayList<>();
        Calendar c = slot();
        for (int i = 0; i < 5; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("time", String.format("%02d:00", c.get(Calendar.HOUR_OF_DAY)));
            times.add(t);
            c.add(Calendar.HOUR_OF_DAY, 2);
        }
        List<String> ids = "1".equals(p.get("type")) ? h.flash_coming : h.flash_running;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("times", times);
        data.put("end_time", slotEnd());
        data.put("lists", rows(page(goods(s, ids), p.get("page"), null), true));
        return Store.ok("获取成功", data);
    }

    static Object share(Backend b, Map<String, String> p) {
        Catalog.Goods g = Catalog.of(b.store).goods(p.getOrDefault("goods_id", ""));
        if (g == null) {
            return Store.fail("商品不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods_id", g.goods_id);
        data.put("goods_name", g.goods_name);
        data.put("shop_price", g.shop_price);
        data.put("original_img", g.original_img);
        data.put("url", "http://127.0.0.1:" + b.port() + "/index/goods/page?goods_id=" + g.goods_id);
        return Store.ok("获取成功", data);
    }
}
