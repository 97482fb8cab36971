// Stand-in for the backend's address endpoints: each user's delivery addresses, with region names from province.json.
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressApi {

    public static class Address {
        public String address_id;
        public String user_id;
        public String consignee;
        public String mobile;
        public String province;
        public String city;
        public String district;
        public String address;
        public String is_default;
    }

    static class Addresses {
        final List<Address> list = new ArrayList<>();

        Addresses() {
            JsonElement seeded = Store.seed("addresses.json");
            if (seeded != null) {
                list.addAll(new Gson().<List<Address>>fromJson(seeded, new TypeToken<List<Address>>() { }.getType()));
            }
        }
    }

    private static Map<String, String> regions;

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/address/lists", p -> lists(s, p));
        b.route("index/address/add", p -> add(s, p));
        b.route("index/address/edit", p -> edit(s, p));
        b.route("index/address/del", p -> del(s, p));
    }

    static List<Address> all(Store s) {
        return s.part(Addresses.class, Addresses::new).list;
    }

    static List<Address> of(Store s, String userId) {
        List<Address> mine = new ArrayList<>();
        for (Address a : all(s)) {
            if (a.user_id.equals(userId)) {
                mine.add(a);
            }
        }
        return mine;
    }

    static Address find(Store s, String userId, String addressId) {
        for (Address a : of(s, userId)) {
            if (a.address_id.equals(addressId)) {
                return a;
            }
        }
        return null;
    }

    /** The address asked for, else the user's default, else the first; null when the user has none. */
    static Address pick(Store s, String userId, String addressId) {
        Address a = find(s, userId, addressId);
        if (a != null) {
            return a;
        }
        List<Address> mine = of(s, userId);
        for (Address m : mine) {
            if ("1".equals(m.is_default)) {
                return m;
            }
        }
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** Name of a province, city or district id of src/main/assets/province.json; "" when unknown. */
    public static synchronized String regionName(String id) {
        if (regions == null) {
            regions = new HashMap<>();
            try (Reader r = new InputStreamReader(Files.newInputStream(Paths.get("src/main/assets/province.json")),
                    StandardCharsets.UTF_8)) {
                for (JsonElement pe : new JsonParser().parse(r).getAsJsonArray()) {
                    JsonObject province = pe.getAsJsonObject();
                    regions.put(province.get("id").getAsString(), province.get("name").getAsString());
                    for (JsonElement ce : province.getAsJsonArray("city")) {
                        JsonObject city = ce.getAsJsonObject();
                        regions.put(city.get("id").getAsString(), city.get("name").getAsString());
                        JsonArray names = city.getAsJsonArray("area");
                        JsonArray ids = city.getAsJsonArray("area_id");
                        for (int i = 0; i < ids.size(); i++) {
                            regions.put(ids.get(i).getAsString(), names.get(i).getAsString());
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read province.json", e);
            }
        }
        String name = id == null ? null : regions.get(id);
        return name == null ? "" : name;
    }

    /** The fields PayPriceEntity's address reads; all "" when there is no address. */
    static Map<String, Object> brief(Address a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("address_id", a == null ? "" : a.address_id);
        m.put("consignee", a == null ? "" : a.consignee);
        m.put("mobile", a == null ? "" : a.mobile);
        m.put("province_name", a == null ? "" : regionName(a.province));
        m.put("city_name", a == null ? "" : regionName(a.city));
        m.put("district_name", a == null ? "" : regionName(a.district));
        m.put("address", a == null ? "" : a.address);
        return m;
    }

    static Object lists(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Address a : of(s, u.user_id)) {
            Map<String, Object> m = brief(a);
            m.put("province", a.province);
            m.put("city", a.city);
            m.put("district", a.district);
            m.put("is_default", a.is_default);
            data.add(m);
        }
        return data.isEmpty() ? Store.fail("没有数据") : Store.ok("获取成功", data);
    }

    static Object add(Store s, Map<String, String> p) throws IOException {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Address a = new Address();
        a.user_id = u.user_id;
        Object wrong = fill(s, a, p);
        if (wrong != null) {
            return wrong;
        }
        a.address_id = s.newId();
        all(s).add(a);
        return Store.ok("添加成功", null);
    }

    static Object edit(Store s, Map<String, String> p) throws IOException {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Address a = find(s, u.user_id, p.getOrDefault("address_id", ""));
        if (a == null) {
            return Store.fail("地址不存在");
        }
        Object wrong = fill(s, a, p);
        return wrong != null ? wrong : Store.ok("修改成功", null);
    }

    static Object del(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        Address a = find(s, u.user_id, p.getOrDefault("address_id", ""));
        if (a == null) {
            return Store.fail("地址不存在");
        }
        all(s).remove(a);
        return Store.ok("删除成功", null);
    }

    private static Object fill(Store s, Address a, Map<String, String> p) throws IOException {
        String consignee = p.getOrDefault("consignee", "");
        String mobile = p.getOrDefault("mobile", "");
        String district = p.getOrDefault("district", "");
        String address = p.getOrDefault("address", "");
        if (consignee.isEmpty() || mobile.isEmpty() || address.isEmpty()) {
            return Store.fail("请填写完整的收货信息");
        }
        if (ContentApi.regionNames(p.getOrDefault("province", ""), p.getOrDefault("city", ""), district) == null) {
            return Store.fail("请选择配送地址");
        }
        a.consignee = consignee;
        a.mobile = mobile;
        a.province = p.getOrDefault("province", "");
        a.city = p.getOrDefault("city", "");
        a.district = district;
        a.address = address;
        a.is_default = "1".equals(p.get("is_default")) ? "1" : "0";
        if ("1".equals(a.is_default)) {
            for (Address other : of(s, a.user_id)) {
                if (other != a) {
                    other.is_default = "0";
                }
            }
        }
        return null;
    }
}
