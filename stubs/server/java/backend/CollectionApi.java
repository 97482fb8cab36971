// Stand-in for the backend's favourites endpoints: add, cancel and list the goods a user has collected.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionApi {

    /** Goods ids per user, oldest first. */
    static class Favourites {
        final Map<String, List<String>> byUser = new HashMap<>();
    }

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/collection/add", p -> add(s, p));
        b.route("index/collection/cancel", p -> cancel(s, p));
        b.route("index/collection/lists", p -> lists(s, p));
    }

    private static List<String> of(Store s, String userId) {
        return s.part(Favourites.class, Favourites::new).byUser.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    static boolean collected(Store s, String userId, String goodsId) {
        return of(s, userId).contains(goodsId);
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
        if (!collected(s, u.user_id, g.goods_id)) {
            of(s, u.user_id).add(g.goods_id);
        }
        return Store.ok("收藏成功", null);
    }

    static Object cancel(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        of(s, u.user_id).remove(p.getOrDefault("goods_id", ""));
        return Store.ok("已取消收藏", null);
    }

    static Object lists(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        List<Catalog.Goods> goods = new ArrayList<>();
        List<String> ids = of(s, u.user_id);
        for (int i = ids.size() - 1; i >= 0; i--) {
            goods.add(Catalog.of(s).goods(ids.get(i)));
        }
        return Store.ok("获取成功", GoodsApi.rows(goods, false));
    }
}
