// Stand-in for the backend's order and payment endpoints: quotes, orders from the cart or "buy now", their states and payments.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderApi {

    /** order_status, as the order lists' adapters read it. */
    static final int UNPAID = 0;
    static final int CONFIRMED = 1;
    static final int RECEIVED = 2;
    static final int FINISHED = 3;
    static final int CANCELLED = 4;
    /** shipping_status. */
    static final int NOT_SHIPPED = 0;
    static final int SHIPPED = 1;
    static final int DELIVERED = 2;
    static final int RETURN_ASKED = 3;

    static final int PAGE_SIZE = 10;

    static class Item {
        String goods_id;
        String original_img;
        String goods_name;
        String attr_name;
        String shop_price;
        String goods_num;
    }

    public static class Order {
        public String order_id;
        public String order_sn;
        public String user_id;
        public String address_id;
        public String order_amount;
        public int order_status;
        public int pay_status;
        public int shipping_status;
        public List<Item> goods = new ArrayList<>();
    }

    static class Orders {
        final List<Order> list = new ArrayList<>();

        Orders() {
            JsonElement seeded = Store.seed("orders.json");
            if (seeded != null) {
                list.addAll(new Gson().<List<Order>>fromJson(seeded, new TypeToken<List<Order>>() { }.getType()));
            }
        }
    }

    /** One line of a quote: the goods, its spec ids, how many, and the cart line it came from (null for "buy now"). */
    private static class Line {
        Cart.Line cartLine;
        Catalog.Goods goods;
        String specIds;
        int num;
    }

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/order/payPrice", p -> payPrice(s, p));
        b.route("index/order/add", p -> add(s, p));
        b.route("index/order/setPay", p -> setPay(s, p));
        b.route("index/order/lists", p -> lists(s, p));
        b.route("index/order/cancel", p -> cancel(s, p));
        b.route("index/order/confirm", p -> confirm(s, p));
        b.route("index/order/return", p -> returnOrder(s, p));
        b.route("index/order/detail", p -> detail(s, p));
        b.route("index/pay/orderWx", p -> payWx(s, p));
        b.route("index/pay/orderAlipay", p -> payAlipay(b, p));
        b.route("index/pay/alipayNotify", p -> alipayNotify(s, p));
    }

    public static List<Order> orders(Store s) {
        return s.part(Orders.class, Orders::new).list;
    }

    static Order order(Store s, String userId, String orderId) {
        for (Order o : orders(s)) {
            if (o.user_id.equals(userId) && o.order_id.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    static <T> List<T> page(List<T> all, String page) {
        int n = Math.max(1, count(page));
        int from = (n - 1) * PAGE_SIZE;
        return from >= all.size() ? Collections.<T>emptyList() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static int count(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String newSn(String id) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    }

    /** Whether an order in these states belongs in the list of this type ("0" all, "1".."4" by step, "5" or "" returns). */
    static boolean inList(String type, int orderStatus, int shippingStatus) {
        switch (type) {
            case "0":
                return true;
            case "1":
                return orderStatus == UNPAID;
            case "2":
                return orderStatus == CONFIRMED && shippingStatus == NOT_SHIPPED;
            case "3":
                return orderStatus == CONFIRMED && shippingStatus == SHIPPED;
            case "4":
                return orderStatus == RECEIVED;
            default:
                return shippingStatus == RETURN_ASKED;
        }
    }

    /** The goods a quote or an order is for; a String is the failure message. */
    private static Object lines(Store s, String userId, Map<String, String> p) {
        Catalog catalog = Catalog.of(s);
        List<Line> lines = new ArrayList<>();
        if ("buynow".equals(p.get("type"))) {
            Line l = new Line();
            l.goods = catalog.goods(p.getOrDefault("goods_id", ""));
            l.specIds = p.getOrDefault("spec_id", "");
            l.num = count(p.get("num"));
            lines.add(l);
        } else if ("gouwu".equals(p.get("type"))) {
            for (String id : p.getOrDefault("cart_ids", "").split(",")) {
                Cart.Line c = Cart.of(s).line(id.trim());
                if (c == null || !c.user_id.equals(userId)) {
                    return "购物车中没有该商品";
                }
                Line l = new Line();
                l.cartLine = c;
                l.goods = catalog.goods(c.goods_id);
                l.specIds = c.spec_id;
                l.num = c.num;
                lines.add(l);
            }
        } else {
            return "下单方式不正确";
        }
        for (Line l : lines) {
            if (l.goods == null) {
                return "商品不存在";
            }
            if (l.num < 1) {
                return "购买数量不正确";
            }
        }
        return lines;
    }

    private static List<String> attr(Catalog catalog, Line l) {
        List<String> attr = new ArrayList<>();
        for (String id : Catalog.key(l.specIds).split(",")) {
            String text = id.isEmpty() ? "" : catalog.specText(l.goods, id);
            if (!text.isEmpty()) {
                attr.add(text);
            }
        }
        return attr;
    }

    private static BigDecimal lineTotal(Catalog catalog, Line l) {
        return new BigDecimal(catalog.price(l.goods, l.specIds)).multiply(BigDecimal.valueOf(l.num));
    }

    @SuppressWarnings("unchecked")
    static Object payPrice(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Object found = lines(s, u.user_id, p);
        if (found instanceof String) {
            return Store.fail((String) found);
        }
        Catalog catalog = Catalog.of(s);
        BigDecimal total = BigDecimal.ZERO;
        List<Map<String, Object>> lists = new ArrayList<>();
        for (Line l : (List<Line>) found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", l.cartLine == null ? l.goods.goods_id : l.cartLine.id);
            m.put("original_img", l.goods.original_img);
            m.put("goods_name", l.goods.goods_name);
            m.put("goods_num", String.valueOf(l.num));
            m.put("shop_price", Store.money(catalog.price(l.goods, l.specIds)));
            m.put("total_price", Store.money(lineTotal(catalog, l).toPlainString()));
            m.put("attr", attr(catalog, l));
            lists.add(m);
            total = total.add(lineTotal(catalog, l));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("address", AddressApi.brief(AddressApi.pick(s, u.user_id, p.getOrDefault("address_id", ""))));
        data.put("total_price", Store.money(total.toPlainString()));
        data.put("shipping_price", "0");
        data.put("lists", lists);
        return Store.ok("获取成功", data);
    }

    @SuppressWarnings("unchecked")
    static Object add(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        AddressApi.Address address = AddressApi.find(s, u.user_id, p.getOrDefault("address_id", ""));
        if (address == null) {
            return Store.fail("请先添加收货地址");
        }
        Object found = lines(s, u.user_id, p);
        if (found instanceof String) {
            return Store.fail((String) found);
        }
        Catalog catalog = Catalog.of(s);
        Order o = new Order();
        o.order_id = s.newId();
        o.order_sn = newSn(o.order_id);
        o.user_id = u.user_id;
        o.address_id = address.address_id;
        BigDecimal total = BigDecimal.ZERO;
        for (Line l : (List<Line>) found) {
            Item item = new Item();
            item.goods_id = l.goods.goods_id;
            item.original_img = l.goods.original_img;
            item.goods_name = l.goods.goods_name;
            item.attr_name = catalog.specText(l.goods, l.specIds);
            item.shop_price = Store.money(catalog.price(l.goods, l.specIds));
            item.goods_num = String.valueOf(l.num);
            o.goods.add(item);
            total = total.add(lineTotal(catalog, l));
            if (l.cartLine != null) {
                Cart.of(s).remove(l.cartLine.id);
            }
        }
        o.order_amount = Store.money(total.toPlainString());
        orders(s).add(o);
        return Store.ok("下单成功", summary(o));
    }

    /** Pays an unpaid order from the user's balance (user_money). */
    static Object setPay(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Order o = order(s, u.user_id, p.getOrDefault("order_id", ""));
        if (o == null) {
            return Store.fail("订单不存在");
        }
        if (o.order_status != UNPAID) {
            return Store.fail("该订单不能支付");
        }
        BigDecimal money = new BigDecimal(Store.money(u.user_money));
        if (money.compareTo(new BigDecimal(o.order_amount)) < 0) {
            return Store.fail("余额不足");
        }
        u.user_money = Store.money(money.subtract(new BigDecimal(o.order_amount)).toPlainString());
        o.order_status = CONFIRMED;
        o.pay_status = 1;
        return Store.ok("支付成功", summary(o));
    }

    static Object lists(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        String type = p.getOrDefault("type", "");
        List<Order> matching = new ArrayList<>();
        for (Order o : orders(s)) {
            if (o.user_id.equals(u.user_id) && inList(type, o.order_status, o.shipping_status)) {
                matching.add(0, o);
            }
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Order o : page(matching, p.get("page"))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("order_id", o.order_id);
            m.put("order_sn", o.order_sn);
            m.put("order_status", o.order_status);
            m.put("pay_status", o.pay_status);
            m.put("shipping_status", o.shipping_status);
            m.put("goods_price", o.order_amount);
            m.put("goods", o.goods);
            data.add(m);
        }
        return Store.ok("获取成功", data);
    }

    static Object cancel(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Order o = order(s, u.user_id, p.getOrDefault("order_id", ""));
        if (o == null) {
            return Store.fail("订单不存在");
        }
        if (o.order_status != UNPAID) {
            return Store.fail("只能取消未支付的订单");
        }
        o.order_status = CANCELLED;
        return Store.ok("订单已取消", null);
    }

    static Object confirm(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Order o = order(s, u.user_id, p.getOrDefault("order_id", ""));
        if (o == null) {
            return Store.fail("订单不存在");
        }
        if (o.order_status != CONFIRMED || o.shipping_status != SHIPPED) {
            return Store.fail("该订单还未发货");
        }
        o.order_status = RECEIVED;
        o.shipping_status = DELIVERED;
        return Store.ok("确认收货成功", null);
    }

    /** Asks to return a paid order; the points mall sends its order ids here too. */
    static Object returnOrder(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        String orderId = p.getOrDefault("order_id", "");
        Order o = order(s, u.user_id, orderId);
        JfApi.JfOrder j = o == null ? JfApi.order(s, u.user_id, orderId) : null;
        if (o == null && j == null) {
            return Store.fail("订单不存在");
        }
        int status = o != null ? o.order_status : j.order_status;
        int shipping = o != null ? o.shipping_status : j.shipping_status;
        if ((status != CONFIRMED && status != RECEIVED) || shipping == RETURN_ASKED) {
            return Store.fail("该订单不能申请退货");
        }
        if (o != null) {
            o.order_status = CONFIRMED;
            o.shipping_status = RETURN_ASKED;
        } else {
            j.order_status = CONFIRMED;
            j.shipping_status = RETURN_ASKED;
        }
        return Store.ok("已申请退货", null);
    }

    static Object detail(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Order o = order(s, u.user_id, p.getOrDefault("order_id", ""));
        return o == null ? Store.fail("订单不存在") : Store.ok("获取成功", summary(o));
    }

    /** The unpaid order of the token's user a payment is for; a Map is the failure reply. */
    private static Object payable(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Order o = order(s, u.user_id, p.getOrDefault("order_id", ""));
        if (o == null) {
            return Store.fail("订单不存在");
        }
        return o.order_status == UNPAID ? o : Store.fail("该订单不能支付");
    }

    static Object payWx(Store s, Map<String, String> p) throws Exception {
        Object found = payable(s, p);
        if (!(found instanceof Order)) {
            return found;
        }
        Order o = (Order) found;
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("appid", "wx0000000000000001");
        order.put("partnerid", "1500000001");
        order.put("prepayid", "wx" + System.currentTimeMillis() + o.order_id);
        order.put("package", "Sign=WXPay");
        order.put("noncestr", Long.toHexString(s.random.nextLong()));
        order.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, Object> e : order.entrySet()) {
            signed.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        // The sign here is the uppercase MD5 of the fields in insertion order plus a fixed
        // "key=backend", and prepayid is built locally from the time and order id. WeChat Pay's
        // app-payment sign instead joins the fields sorted by key name and appends the merchant's
        // API key, and its prepayid comes from WeChat's unified-order call.
        order.put("sign", hex(digest("MD5", signed.append("key=backend").toString())).toUpperCase());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order", order);
        return Store.ok("获取成功", data);
    }

    /** The Alipay order string: URL-encoded key=value pairs joined by '&', signed, with no ';' in it. */
    static Object payAlipay(Backend b, Map<String, String> p) throws Exception {
        Object found = payable(b.store, p);
        if (!(found instanceof Order)) {
            return found;
        }
        Order o = (Order) found;
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", o.order_sn);
        biz.put("total_amount", o.order_amount);
        biz.put("subject", "订单" + o.order_sn);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("app_id", "2021000000000001");
        params.put("biz_content", new Gson().toJson(biz));
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("notify_url", "http://127.0.0.1:" + b.port() + "/index/pay/alipayNotify");
        params.put("sign_type", "RSA2");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("version", "1.0");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        // The sign here is a plain Base64 SHA-256 digest of the string after its values are
        // URL-encoded, made with no key. Alipay's RSA2 sign_type means an RSA signature with
        // SHA-256, made with the app's private key over the pairs with their values not yet
        // encoded.
        String sign = Base64.getEncoder().encodeToString(digest("SHA-256", sb.toString()));
        sb.append("&sign=").append(URLEncoder.encode(sign, "UTF-8"));
        return Store.ok("获取成功", sb.toString());
    }

    /** What Alipay's servers call once the buyer has paid: out_trade_no is the order_sn. */
    static Object alipayNotify(Store s, Map<String, String> p) {
        String status = p.getOrDefault("trade_status", "");
        if (!status.equals("TRADE_SUCCESS") && !status.equals("TRADE_FINISHED")) {
            return Store.fail("交易未成功");
        }
        // The order is marked paid without checking any sign on the notification, unlike Alipay's
        // asynchronous notifications, which carry a sign that the receiving server verifies with
        // Alipay's public key before trusting the trade status.
        for (Order o : orders(s)) {
            if (o.order_sn.equals(p.get("out_trade_no"))) {
                if (o.order_status == UNPAID) {
                    o.order_status = CONFIRMED;
                    o.pay_status = 1;
                    return Store.ok("success", null);
                }
                return o.pay_status == 1 ? Store.ok("success", null) : Store.fail("订单已取消");
            }
        }
        return Store.fail("订单不存在");
    }

    private static Map<String, Object> summary(Order o) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_id", o.order_id);
        m.put("order_sn", o.order_sn);
        m.put("order_amount", o.order_amount);
        return m;
    }

    private static byte[] digest(String algorithm, String text) throws Exception {
        return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
