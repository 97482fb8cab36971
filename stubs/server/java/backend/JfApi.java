// Stand-in for the backend's points-mall endpoints: goods priced in points, and orders paid with the user's pay_points.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JfApi {

    static class JfGoods {
        String goods_id;
        String goods_name;
        String original_img;
        String shop_price;
        String market_price;
        String mobile_content;
    }

    public static class JfOrder {
        public String order_id;
        public String order_sn;
        public String user_id;
        public String address_id;
        public String goods_id;
        public String goods_num;
        public String order_amount;
        public int order_status;
        public int pay_status;
        public int shipping_status;
    }

    static class Mall {
        final List<JfGoods> goods = new ArrayList<>();
        final List<JfOrder> orders = new ArrayList<>();

        Mall() {
            Gson gson = new Gson();
            JsonElement g = Store.seed("jf_goods.json");
            if (g != null) {
                goods.addAll(gson.<List<JfGoods>>fromJson(g, new TypeToken<List<JfGoods>>() { }.getType()));
            }
            JsonElement o = Store.seed("jf_orders.json");
            if (o != null) {
                orders.addAll(gson.<List<JfOrder>>fromJson(o, new TypeToken<List<JfOrder>>() { }.getType()));
            }
        }
    }

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/jf/goodsLists", p -> goodsLists(s, p));
        b.route("index/jf/goodsDetails", p -> goodsDetails(s, p));
        b.route("index/jf/addOrder", p -> addOrder(s, p, false));
        b.route("index/jf/buyNow", p -> addOrder(s, p, true));
        b.route("index/jf/payOrder", p -> payOrder(s, p));
        b.route("index/jf/orderLists", p -> orderLists(s, p));
        b.route("index/jf/confirmOrder", p -> confirmOrder(s, p));
        b.route("index/jf/cancelOrder", p -> cancelOrder(s, p));
    }

    static Mall mall(Store s) {
        return s.part(Mall.class, Mall::new);
    }

    public static List<JfOrder> orders(Store s) {
        return mall(s).orders;
    }

    static JfGoods goods(Store s, String goodsId) {
        for (JfGoods g : mall(s).goods) {
            if (g.goods_id.equals(goodsId)) {
                return g;
            }
        }
        return null;
    }

    static JfOrder order(Store s, String userId, String orderId) {
        for (JfOrder o : mall(s).orders) {
            if (o.user_id.equals(userId) && o.order_id.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    static Object goodsLists(Store s, Map<String, String> p) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (JfGoods g : OrderApi.page(mall(s).goods, p.get("page"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods_id", g.goods_id);
            m.put("original_img", g.original_img);
            m.put("goods_name", g.goods_name);
            m.put("shop_price", g.shop_price);
            m.put("market_price", g.market_price);
            data.add(m);
        }
        return Store.ok("获取成功", data);
    }

    static Object goodsDetails(Store s, Map<String, String> p) {
        JfGoods g = goods(s, p.getOrDefault("goods_id", ""));
        if (g == null) {
            return Store.fail("商品不存在");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("original_img", g.original_img);
        m.put("goods_name", g.goods_name);
        m.put("shop_price", g.shop_price);
        m.put("market_price", g.market_price);
        m.put("mobile_content", g.mobile_content);
        return Store.ok("获取成功", m);
    }

    static Object addOrder(Store s, Map<String, String> p, boolean idOnly) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        if (AddressApi.find(s, u.user_id, p.getOrDefault("address_id", "")) == null) {
            return Store.fail("请先添加收货地址");
        }
        JfGoods g = goods(s, p.getOrDefault("goods_id", ""));
        if (g == null) {
            return Store.fail("商品不存在");
        }
        int num = OrderApi.count(p.get("num"));
        if (num < 1) {
            return Store.fail("购买数量不正确");
        }
        JfOrder o = new JfOrder();
        o.order_id = s.newId();
        o.order_sn = OrderApi.newSn(o.order_id);
        o.user_id = u.user_id;
        o.address_id = p.get("address_id");
        o.goods_id = g.goods_id;
        o.goods_num = String.valueOf(num);
        o.order_amount = String.valueOf(Long.parseLong(g.shop_price) * num);
        mall(s).orders.add(o);
        return Store.ok("下单成功", idOnly ? o.order_id : summary(o));
    }

    static Object payOrder(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        JfOrder o = order(s, u.user_id, p.getOrDefault("order_id", ""));
        if (o == null) {
            return Store.fail("订单不存在");
        }
        if (o.order_status != OrderApi.UNPAID) {
            return Store.fail("该订单不能支付");
        }
        long points = Long.parseLong(u.pay_points == null || u.pay_points.isEmpty() ? "0" : u.pay_points);
        long amount = Long.parseLong(o.order_amount);
        if (points < amount) {
            return Store.fail("积分不足");
        }
        u.pay_points = String.valueOf(points - amount);
        o.order_status = OrderApi.CONFIRMED;
        o.pay_status = 1;
        return Store.ok("支付成功", summary(o));
    }

    static Object orderLists(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        String type = p.getOrDefault("type", "");
        List<JfOrder> matching = new ArrayList<>();
        for (JfOrder o : mall(s).orders) {
            if (o.user_id.equals(u.user_id) && OrderApi.inList(type, o.order_status, o.shipping_status)) {
                matching.add(0, o);
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (JfOrder o : OrderApi.page(matching, p.get("page"))) {
            JfGoods g = goods(s, o.goods_id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", o.order_id);
            m.put("order_sn", o.order_sn);
            m.put("order_status", o.order_status);
            m.put("pay_status", o.pay_status);
            m.put("shipping_status", o.shipping_status);
            m.put("goods_price", o.order_amount);
            m.put("goods_id", o.goods_id);
            m.put("original_img", g.original_img);
            m.put("goods_name", g.goods_name);
            m.put("goods_num", o.goods_num);
            data.add(m);
        }
        return Store.ok("获取成功", data);
    }

    static Object confirmOrder(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        JfOrder o = order(s, u.user_id, p.getOrDefault("order_id", ""));
        if (o == null) {
            return Store.fail("订单不存在");
        }
        if (o.order_status != OrderApi.CONFIRMED || o.shipping_status != OrderApi.SHIPPED) {
            return Store.fail("该订单还未发货");
        }
        o.order_status = OrderApi.RECEIVED;
        o.shipping_status = OrderApi.DELIVERED;
        return Store.ok("确认收货成功", null);
    }

    static Object cancelOrder(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        JfOrder o = order(s, u.user_id, p.getOrDefault("order_id", ""));
        if (o == null) {
            return Store.fail("订单不存在");
        }
        if (o.order_status != OrderApi.UNPAID) {
            return Store.fail("只能取消未支付的订单");
        }
        o.order_status = OrderApi.CANCELLED;
        return Store.ok("订单已取消", null);
    }

    private static Map<String, Object> summary(JfOrder o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.order_id);
        m.put("order_sn", o.order_sn);
        m.put("order_amount", o.order_amount);
        return m;
    }
}
