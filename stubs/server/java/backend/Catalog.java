// Stand-in for the backend's goods table: the catalogue shared by all areas, seeded from goods.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Catalog {

    public static class Spec {
        public String spec_id;
        public String str;
    }

    public static class SpecGroup {
        public String name;
        public List<Spec> values = new ArrayList<>();
    }

    public static class Goods {
        public String goods_id;
        public String goods_name;
        public String original_img;
        public List<String> pics = new ArrayList<>();
        public String shop_price;
        public String market_price;
        public String cat_id;
        public String is_rec;
        public String is_hot;
        public String sales_sum;
        public String address;
        public String is_post;
        public String service;
        public String goods_remark;
        public String goods_content;
        public String mobile_content;
        public List<SpecGroup> specs = new ArrayList<>();
        /** Price per spec combination, keyed by {@link #key}. */
        public Map<String, String> prices = new LinkedHashMap<>();
    }

    public static class Category {
        public String id;
        public String name;
    }

    public List<Goods> goods = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();

    public static Catalog of(Store store) {
        return store.part(Catalog.class, () -> {
            JsonElement seeded = Store.seed("goods.json");
            return seeded == null ? new Catalog() : new Gson().fromJson(seeded, Catalog.class);
        });
    }

    /** The chosen spec ids ("12,5", "5, 12") as a price key: sorted by number and joined by ",". */
    public static String key(String specIds) {
        List<String> ids = new ArrayList<>();
        for (String id : Arrays.asList((specIds == null ? "" : specIds).split(","))) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        ids.sort(Comparator.comparingInt(String::length).thenComparing(Comparator.naturalOrder()));
        return String.join(",", ids);
    }

    public Goods goods(String id) {
        for (Goods g : goods) {
            if (g.goods_id.equals(id)) {
                return g;
            }
        }
        return null;
    }

    public List<Goods> all() {
        return goods;
    }

    public String price(Goods g, String specIds) {
        String p = g.prices.get(key(specIds));
        return p == null ? g.shop_price : p;
    }

    public String specText(Goods g, String specIds) {
        List<String> chosen = Arrays.asList(key(specIds).split(","));
        StringBuilder sb = new StringBuilder();
        for (SpecGroup group : g.specs) {
            for (Spec s : group.values) {
                if (chosen.contains(s.spec_id)) {
                    sb.append(sb.length() == 0 ? "" : " ").append(group.name).append(':').append(s.str);
                }
            }
        }
        return sb.toString();
    }
}
