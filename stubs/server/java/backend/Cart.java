// Stand-in for the backend's cart table: the lines each user has put in the cart.
package backend;

import java.util.ArrayList;
import java.util.List;

public class Cart {

    public static class Line {
        public String id;
        public String user_id;
        public String goods_id;
        /** The chosen spec ids as {@link Catalog#key}, "" for goods without specs. */
        public String spec_id;
        public int num;
    }

    private final List<Line> lines = new ArrayList<>();

    public static Cart of(Store store) {
        return store.part(Cart.class, Cart::new);
    }

    /** Puts num of the goods in this spec into the user's cart; the same goods and spec again adds to its line. */
    public Line add(Store store, String userId, String goodsId, String specIds, int num) {
        String spec = Catalog.key(specIds);
        for (Line l : lines) {
            if (l.user_id.equals(userId) && l.goods_id.equals(goodsId) && l.spec_id.equals(spec)) {
                l.num += num;
                return l;
            }
        }
        Line l = new Line();
        l.id = store.newId();
        l.user_id = userId;
        l.goods_id = goodsId;
        l.spec_id = spec;
        l.num = num;
        lines.add(l);
        return l;
    }

    public List<Line> lines(String userId) {
        List<Line> mine = new ArrayList<>();
        for (Line l : lines) {
            if (l.user_id.equals(userId)) {
                mine.add(l);
            }
        }
        return mine;
    }

    public Line line(String id) {
        for (Line l : lines) {
            if (l.id.equals(id)) {
                return l;
            }
        }
        return null;
    }

    public void remove(String id) {
        lines.removeIf(l -> l.id.equals(id));
    }
}
