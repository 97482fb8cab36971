// Stand-in for the backend's database: the in-memory state shared by all areas, seeded from stubs/server/data.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class Store {

    public static class User {
        public String user_id;
        public String mobile;
        public String password;
        public String nickname;
        public String head_pic;
        public String invite_code;
        public String inviter_code;
        public String user_money;
        public String distribut_money;
        public String pay_points;
        public String is_sign;
        public String birthday;
        public String truename;
        public String sex;
    }

    public final SecureRandom random = new SecureRandom();
    public final List<User> users = new ArrayList<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();
    private int lastId = 1000;

    public Store() {
        JsonElement seeded = seed("users.json");
        if (seeded != null) {
            List<User> list = new Gson().fromJson(seeded, new TypeToken<List<User>>() { }.getType());
            users.addAll(list);
        }
    }

    /** The data folder: system property "backend.data", else stubs/server/data under the working directory. */
    public static File dataDir() {
        return new File(System.getProperty("backend.data", "stubs/server/data"));
    }

    /** A seed file of the data folder, parsed; null when there is no such file. */
    public static JsonElement seed(String fileName) {
        File f = new File(dataDir(), fileName);
        if (!f.isFile()) {
            return null;
        }
        try (Reader r = new InputStreamReader(Files.newInputStream(f.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + f, e);
        }
    }

    /** State an area keeps for itself, one per Store, made on first use. */
    public synchronized <T> T part(Class<T> type, Supplier<T> make) {
        Object p = parts.get(type);
        if (p == null) {
            p = make.get();
            parts.put(type, p);
        }
        return type.cast(p);
    }

    public synchronized String newId() {
        return String.valueOf(++lastId);
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile != null && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByInviteCode(String code) {
        for (User u : users) {
            if (u.invite_code != null && u.invite_code.equals(code)) {
                return u;
            }
        }
        return null;
    }

    /** The user a token belongs to; null for a missing, empty or unknown token. */
    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public String newToken(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        return token;
    }

    public static String money(String value) {
        BigDecimal v = value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static Map<String, Object> ok(String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "200");
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "400");
        m.put("msg", msg);
        return m;
    }
}
