// Stand-in for the backend's account endpoints: login, SMS code, register and password reset.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class AccountApi {

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/user/doLogin", p -> login(s, p));
        b.route("index/user/sendSms", p -> sendSms(s, p));
        b.route("index/user/register", p -> register(s, p));
        b.route("index/user/resetPassword", p -> resetPassword(s, p));
    }

    static Object login(Store s, Map<String, String> p) {
        Store.User u = s.userByMobile(p.getOrDefault("mobile", ""));
        if (u == null || !u.password.equals(p.getOrDefault("password", ""))) {
            return Store.fail("手机号或密码错误");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", s.newToken(u));
        data.put("user_id", u.user_id);
        data.put("nickname", u.nickname);
        data.put("mobile", u.mobile);
        data.put("head_pic", u.head_pic);
        data.put("invite_code", u.invite_code);
        data.put("user_money", Store.money(u.user_money));
        data.put("distribut_money", Store.money(u.distribut_money));
        data.put("pay_points", u.pay_points);
        data.put("is_sign", UserApi.isSign(s, u));
        return Store.ok("登录成功", data);
    }

    static Object sendSms(Store s, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return Store.fail("请输入正确的手机号");
        }
        String code = String.format("%06d", s.random.nextInt(1000000));
        s.smsCodes.put(mobile, code);
        // Writes the code to standard output and sends no text message, so whoever tests
        // registration or password reset reads the code from the server console.
        System.out.println("[sms] " + mobile + " 验证码 " + code);
        return Store.ok("验证码已发送", null);
    }

    static Object register(Store s, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        String password = p.getOrDefault("password", "");
        if (s.userByMobile(mobile) != null) {
            return Store.fail("该手机号已注册");
        }
        Object wrong = checkCodeAndPasswords(s, mobile, password, p);
        if (wrong != null) {
            return wrong;
        }
        String invite = p.getOrDefault("invite_code", "");
        Store.User u = new Store.User();
        u.user_id = s.newId();
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        u.head_pic = "";
        u.invite_code = newInviteCode(s);
        u.inviter_code = "null".equals(invite) ? "" : invite;
        u.user_money = "0.00";
        u.distribut_money = "0.00";
        u.pay_points = "0";
        u.is_sign = "0";
        u.birthday = "";
        u.truename = "";
        u.sex = "";
        s.users.add(u);
        s.smsCodes.remove(mobile);
        return Store.ok("注册成功", null);
    }

    static Object resetPassword(Store s, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        Store.User u = s.userByMobile(mobile);
        if (u == null) {
            return Store.fail("该手机号未注册");
        }
        String password = p.getOrDefault("password", "");
        Object wrong = checkCodeAndPasswords(s, mobile, password, p);
        if (wrong != null) {
            return wrong;
        }
        u.password = password;
        s.smsCodes.remove(mobile);
        return Store.ok("密码重置成功", null);
    }

    private static Object checkCodeAndPasswords(Store s, String mobile, String password, Map<String, String> p) {
        String code = s.smsCodes.get(mobile);
        if (mobile.isEmpty() || code == null || !code.equals(p.get("sms_code"))) {
            return Store.fail("验证码错误");
        }
        if (password.isEmpty()) {
            return Store.fail("密码不能为空");
        }
        if (!password.equals(p.getOrDefault("confirm_password", ""))) {
            return Store.fail("两次密码不一致");
        }
        return null;
    }

    private static String newInviteCode(Store s) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(s.random.nextInt(chars.length())));
            }
            code = sb.toString();
        } while (s.userByInviteCode(code) != null);
        return code;
    }
}
