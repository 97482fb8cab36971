// Stand-in for the backend's user-centre endpoints: profile, password, sign-in, points, share link, wallet, referrals and avatar.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UserApi {

    static class State {
        /** user_id -> the day (yyyy-MM-dd) of the last sign-in. */
        final Map<String, String> signDay = new HashMap<>();
        final List<Map<String, Object>> money;
        final List<Map<String, Object>> commission;
        final List<Map<String, Object>> points;
        final List<Map<String, Object>> withdrawals;
        final List<Map<String, Object>> sales;

        State(Store s) {
            JsonElement seed = Store.seed("userlogs.json");
            JsonObject o = seed == null ? new JsonObject() : seed.getAsJsonObject();
            money = ContentApi.rows(o, "money");
            commission = ContentApi.rows(o, "commission");
            points = ContentApi.rows(o, "points");
            withdrawals = ContentApi.rows(o, "withdrawals");
            sales = ContentApi.rows(o, "sales");
            for (Store.User u : s.users) {
                if ("1".equals(u.is_sign)) {
                    signDay.put(u.user_id, today());
                }
            }
        }
    }

    interface UserHandler {
        Object handle(Store.User u, Map<String, String> p) throws Exception;
    }

    public static void register(Backend b) {
        Store s = b.store;
        route(b, "index/user/info", (u, p) -> Store.ok("获取成功", info(s, u, p.get("token"))));
        route(b, "index/user/edit", UserApi::edit);
        route(b, "index/user/changePassword", (u, p) -> {
            String password = p.getOrDefault("password", "");
            if (!u.password.equals(p.getOrDefault("old_password", ""))) {
                return Store.fail("原密码错误");
            }
            if (password.isEmpty()) {
                return Store.fail("新密码不能为空");
            }
            if (!password.equals(p.getOrDefault("confirm_password", ""))) {
                return Store.fail("两次密码不一致");
            }
            u.password = password;
            return Store.ok("密码修改成功", null);
        });
        route(b, "index/user/sign", (u, p) -> sign(s, u));
        route(b, "index/user/integralLog", (u, p) -> Store.ok("获取成功",
                ContentApi.pickAll(mine(state(s).points, u), "integral", "remarks", "create_time")));
        route(b, "index/user/share", (u, p) -> Store.ok("获取成功",
                "http://127.0.0.1:" + b.port() + "/index/user/invite?invite=" + u.invite_code));
        route(b, "index/wallet/moneyLog", (u, p) -> Store.ok("获取成功",
                ContentApi.pickAll(mine(state(s).money, u), "money", "remarks", "create_time")));
        route(b, "index/wallet/commission", (u, p) -> Store.ok("获取成功",
                ContentApi.pickAll(mine(state(s).commission, u), "money", "remarks", "create_time")));
        route(b, "index/distribut/myUsers", (u, p) -> myUsers(s, u, p));
        route(b, "index/distribut/salesOrder", (u, p) -> salesOrder(s, u, p));
        route(b, "index/wallet/withdraw", (u, p) -> withdraw(s, u, p));
        route(b, "index/wallet/withdrawLog", (u, p) -> withdrawLog(s, u));
        route(b, "index/user/upAvatar", (u, p) -> {
            String image = p.getOrDefault("image", "");
            if (image.isEmpty()) {
                return Store.fail("请选择图片");
            }
            byte[] bytes = image.getBytes(StandardCharsets.ISO_8859_1);
            b.route("upload/" + u.user_id + ".jpg", q -> new Backend.Raw("image/jpeg", bytes));
            u.head_pic = "http://127.0.0.1:" + b.port() + "/upload/" + u.user_id + ".jpg";
            return Store.ok("上传成功", null);
        });
    }

    /** "1" when the user has signed in today, else "0"; AccountApi's login answers is_sign with it too. */
    public static String isSign(Store s, Store.User u) {
        u.is_sign = today().equals(state(s).signDay.get(u.user_id)) ? "1" : "0";
        return u.is_sign;
    }

    private static void route(Backend b, String path, UserHandler h) {
        b.route(path, p -> {
            Store.User u = b.store.userByToken(p.get("token"));
            return u == null ? Store.fail("请先登录") : h.handle(u, p);
        });
    }

    static State state(Store s) {
        return s.part(State.class, () -> new State(s));
    }

    private static Map<String, Object> info(Store s, Store.User u, String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("user_id", u.user_id);
        data.put("nickname", u.nickname);
        data.put("mobile", u.mobile);
        data.put("head_pic", u.head_pic);
        data.put("invite_code", u.invite_code);
        data.put("user_money", Store.money(u.user_money));
        data.put("distribut_money", Store.money(u.distribut_money));
        data.put("pay_points", u.pay_points);
        data.put("is_sign", isSign(s, u));
        data.put("birthday", u.birthday);
        data.put("truename", u.truename);
        data.put("sex", u.sex);
        return data;
    }

    private static Object edit(Store.User u, Map<String, String> p) {
        String value = p.getOrDefault("value", "").trim();
        switch (p.getOrDefault("field", "")) {
            case "nickname":
                if (value.isEmpty()) {
                    return Store.fail("昵称不能为空");
                }
                u.nickname = value;
                break;
            case "birthday":
                if (!value.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return Store.fail("请选择正确的生日");
                }
                u.birthday = value;
                break;
            case "sex":
                if (!value.equals("1") && !value.equals("2")) {
                    return Store.fail("请选择性别");
                }
                u.sex = value;
                break;
            case "truename":
                if (value.isEmpty()) {
                    return Store.fail("姓名不能为空");
                }
                u.truename = value;
                break;
            default:
                return Store.fail("不支持修改该项");
        }
        return Store.ok("修改成功", null);
    }

    private static Object sign(Store s, Store.User u) {
        if ("1".equals(isSign(s, u))) {
            return Store.fail("您今天已经签到过了");
        }
        state(s).signDay.put(u.user_id, today());
        u.is_sign = "1";
        u.pay_points = String.valueOf(new BigDecimal(u.pay_points == null || u.pay_points.isEmpty() ? "0" : u.pay_points)
                .add(BigDecimal.TEN));
        state(s).points.add(0, log(u, "integral", "10", "每日签到"));
        return Store.ok("签到成功，积分+10", null);
    }

    private static Object myUsers(Store s, Store.User u, Map<String, String> p) {
        String level = p.getOrDefault("level", "");
        if (!level.equals("1") && !level.equals("2")) {
            return Store.fail("参数错误");
        }
        List<Store.User> found = invited(s, u);
        if (level.equals("2")) {
            List<Store.User> second = new ArrayList<>();
            for (Store.User f : found) {
                second.addAll(invited(s, f));
            }
            found = second;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.User f : found) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", f.user_id);
            row.put("nickname", f.nickname);
            row.put("head_pic", f.head_pic);
            row.put("level", ContentApi.levelName(s, f.user_id));
            rows.add(row);
        }
        return Store.ok("获取成功", rows);
    }

    private static List<Store.User> invited(Store s, Store.User by) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : s.users) {
            if (by.invite_code != null && by.invite_code.equals(u.inviter_code)) {
                list.add(u);
            }
        }
        return list;
    }

    private static Object salesOrder(Store s, Store.User u, Map<String, String> p) {
        List<String> buyers = new ArrayList<>();
        for (Store.User f : invited(s, u)) {
            buyers.add(f.user_id);
            for (Store.User g : invited(s, f)) {
                buyers.add(g.user_id);
            }
        }
        String start = p.getOrDefault("start_time", "");
        String end = p.getOrDefault("end_time", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> sale : state(s).sales) {
            String day = ((String) sale.get("create_time")).substring(0, 10);
            Catalog.Goods g = Catalog.of(s).goods((String) sale.get("goods_id"));
            if (g != null && buyers.contains(sale.get("buyer_id"))
                    && !(start.matches("\\d{4}-\\d{2}-\\d{2}") && day.compareTo(start) < 0)
                    && !(end.matches("\\d{4}-\\d{2}-\\d{2}") && day.compareTo(end) > 0)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("original_img", g.original_img);
                row.put("goods_name", g.goods_name);
                row.put("goods_num", sale.get("goods_num"));
                row.put("goods_bonus", sale.get("goods_bonus"));
                rows.add(row);
            }
        }
        return Store.ok("获取成功", ContentApi.page(rows, p.get("page"), null));
    }

    private static Object withdraw(Store s, Store.User u, Map<String, String> p) {
        BigDecimal money;
        try {
            money = new BigDecimal(p.getOrDefault("money", "").trim());
        } catch (NumberFormatException e) {
            return Store.fail("请输入正确的提现金额");
        }
        BigDecimal balance = new BigDecimal(Store.money(u.user_money));
        if (money.signum() <= 0) {
            return Store.fail("请输入正确的提现金额");
        }
        if (money.compareTo(balance) > 0) {
            return Store.fail("提现金额不足");
        }
        if (p.getOrDefault("realname", "").trim().isEmpty()) {
            return Store.fail("请填写您的真实姓名");
        }
        if (p.getOrDefault("account", "").trim().isEmpty()) {
            return Store.fail("请填写支付宝账号");
        }
        u.user_money = Store.money(balance.subtract(money).toPlainString());
        Map<String, Object> entry = log(u, "money", Store.money(money.toPlainString()), null);
        entry.put("bank_name", "wechat".equals(p.get("pay_type")) ? "微信" : "支付宝");
        state(s).withdrawals.add(0, entry);
        return Store.ok("提现申请已提交", null);
    }

    private static Object withdrawLog(Store s, Store.User u) {
        Map<String, Map<String, Object>> months = new LinkedHashMap<>();
        for (Map<String, Object> w : mine(state(s).withdrawals, u)) {
            String month = ((String) w.get("create_time")).substring(0, 7);
            Map<String, Object> group = months.get(month);
            if (group == null) {
                group = new LinkedHashMap<>();
                group.put("time", month.substring(0, 4) + "年" + month.substring(5) + "月");
                group.put("expend", "0.00");
                group.put("income", sum(mine(state(s).money, u), month));
                group.put("lists", new ArrayList<Map<String, Object>>());
                months.put(month, group);
            }
            group.put("expend", Store.money(new BigDecimal((String) group.get("expend"))
                    .add(new BigDecimal((String) w.get("money"))).toPlainString()));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> lists = (List<Map<String, Object>>) group.get("lists");
            lists.add(ContentApi.pick(w, "bank_name", "create_time", "money"));
        }
        return Store.ok("获取成功", new ArrayList<>(months.values()));
    }

    private static String sum(List<Map<String, Object>> rows, String month) {
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> r : rows) {
            if (((String) r.get("create_time")).startsWith(month)) {
                total = total.add(new BigDecimal((String) r.get("money")));
            }
        }
        return Store.money(total.toPlainString());
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, Store.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (u.user_id.equals(r.get("user_id"))) {
                list.add(r);
            }
        }
        return list;
    }

    private static Map<String, Object> log(Store.User u, String key, String value, String remarks) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("user_id", u.user_id);
        entry.put(key, value);
        if (remarks != null) {
            entry.put("remarks", remarks);
        }
        entry.put("create_time", ContentApi.now("yyyy-MM-dd HH:mm"));
        return entry;
    }

    private static String today() {
        return ContentApi.now("yyyy-MM-dd");
    }
}
