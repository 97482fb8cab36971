// Stand-in for the backend's cart endpoints: add, list, delete a line and change its quantity.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CartApi {

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/cart/add", p -> add(s, p));
        b.route("index/cart/lists", p -> lists(s, p));
        b.route("index/cart/del", p -> del(s, p));
        b.route("index/cart/updateNum", p -> updateNum(s, p));
    }

    static Object add(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Catalog.Goods g = Catalog.of(s).goods(p.getOrDefault("goods_id", ""));
        if (g == null) {
            return Store.fail("商品不存在");
        }
        String specIds = Catalog.key(p.getOrDefault("spec_id", ""));
        if (!oneOfEachGroup(g, specIds)) {
            return Store.fail("请选择商品属性");
        }
        int num = GoodsApi.number(p.get("num"), 0);
        if (num < 1) {
            return Store.fail("购买数量不正确");
        }
        Cart.of(s).add(s, u.user_id, g.goods_id, specIds, num);
        return Store.ok("已加入购物车", null);
    }

    /** Whether the chosen ids name exactly one value of every spec group of the goods. */
    private static boolean oneOfEachGroup(Catalog.Goods g, String specIds) {
        List<String> chosen = specIds.isEmpty() ? new ArrayList<>() : Arrays.asList(specIds.split(","));
        if (chosen.size() != g.specs.size()) {
            return false;
        }
        for (Catalog.SpecGroup group : g.specs) {
            int n = 0;
            for (Catalog.Spec spec : group.values) {
                n += chosen.contains(spec.spec_id) ? 1 : 0;
            }
            if (n != 1) {
                return false;
            }
        }
        return true;
    }

    static Object lists(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        if (Cart.of(s).lines(u.user_id).isEmpty()) {
            return Store.fail("购物车暂无商品");
        }
        Catalog catalog = Catalog.of(s);
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Cart.Line l : Cart.of(s).lines(u.user_id)) {
            Catalog.Goods g = catalog.goods(l.goods_id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", l.id);
            m.put("original_img", g.original_img);
            m.put("goods_name", g.goods_name);
            m.put("attr_name", catalog.specText(g, l.spec_id));
            m.put("shop_price", new BigDecimal(catalog.price(g, l.spec_id)));
            m.put("goods_num", l.num);
            lists.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lists", lists);
        return Store.ok("获取成功", data);
    }

    /** The user's own cart line, or null. */
    private static Cart.Line own(Store s, Store.User u, String cartId) {
        Cart.Line l = Cart.of(s).line(cartId);
        return l == null || !l.user_id.equals(u.user_id) ? null : l;
    }

    static Object del(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Cart.Line l = own(s, u, p.getOrDefault("cart_id", ""));
        if (l == null) {
            return Store.fail("购物车中没有该商品");
        }
        Cart.of(s).remove(l.id);
        return Store.ok("删除成功", null);
    }

    static Object updateNum(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Cart.Line l = own(s, u, p.getOrDefault("cart_id", ""));
        if (l == null) {
            return Store.fail("购物车中没有该商品");
        }
        int num = GoodsApi.number(p.get("num"), 0);
        if (num < 1) {
            return Store.fail("数量不能少于1件");
        }
        l.num = num;
        return Store.ok("修改成功", null);
    }
}
