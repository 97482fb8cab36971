// Stand-in for the backend's review endpoints: the reviews of a goods, and a review posted for a received order's goods.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommentApi {

    static class Review {
        String goods_id;
        String order_id;
        String user_id;
        String hu_nickname;
        String head_pic;
        String content;
        String img;
        String goods_rank;
        String deliver_rank;
        String service_rank;
    }

    /** All reviews, newest first. */
    static class Reviews {
        final List<Review> list = new ArrayList<>();

        Reviews() {
            JsonElement seeded = Store.seed("comments.json");
            if (seeded != null) {
                list.addAll(new Gson().<List<Review>>fromJson(seeded, new TypeToken<List<Review>>() { }.getType()));
            }
        }
    }

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/comment/lists", p -> lists(s, p));
        b.route("index/comment/add", p -> add(s, p));
    }

    private static List<Review> all(Store s) {
        return s.part(Reviews.class, Reviews::new).list;
    }

    /** The reviews of a goods, newest first. */
    static List<Review> of(Store s, String goodsId) {
        List<Review> found = new ArrayList<>();
        for (Review r : all(s)) {
            if (r.goods_id.equals(goodsId)) {
                found.add(r);
            }
        }
        return found;
    }

    /** Whether the goods of this order has been reviewed. */
    public static boolean reviewed(Store s, String orderId, String goodsId) {
        for (Review r : all(s)) {
            if (r.order_id.equals(orderId) && r.goods_id.equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> row(Review r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("head_pic", r.head_pic);
        m.put("hu_nickname", r.hu_nickname);
        m.put("content", r.content);
        m.put("img", r.img);
        return m;
    }

    static Object lists(Store s, Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Review r : GoodsApi.page(of(s, p.getOrDefault("goods_id", "")), p.get("page"), p.get("page_size"))) {
            rows.add(row(r));
        }
        return Store.ok("获取成功", rows);
    }

    static Object add(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        String orderId = p.getOrDefault("order_id", "");
        String goodsId = p.getOrDefault("goods_id", "");
        OrderApi.Order o = OrderApi.order(s, u.user_id, orderId);
        boolean inOrder = false;
        for (OrderApi.Item item : o == null ? new ArrayList<OrderApi.Item>() : o.goods) {
            inOrder |= item.goods_id.equals(goodsId);
        }
        if (!inOrder) {
            return Store.fail("订单中没有该商品");
        }
        if (o.order_status != OrderApi.RECEIVED) {
            return Store.fail("确认收货后才能评价");
        }
        if (reviewed(s, orderId, goodsId)) {
            return Store.fail("该商品已评价");
        }
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return Store.fail("请填写评价内容");
        }
        Review r = new Review();
        r.goods_id = goodsId;
        r.order_id = orderId;
        r.user_id = u.user_id;
        r.hu_nickname = u.nickname;
        r.head_pic = u.head_pic;
        r.content = content;
        r.img = p.getOrDefault("img", "").isEmpty() ? null : p.get("img");
        r.goods_rank = p.getOrDefault("goods_rank", "");
        r.deliver_rank = p.getOrDefault("deliver_rank", "");
        r.service_rank = p.getOrDefault("service_rank", "");
        all(s).add(0, r);
        // The app reviews an order through its first goods: the review finishes the order.
        o.order_status = OrderApi.FINISHED;
        return Store.ok("评价成功", null);
    }
}
