// Stand-in for the backend's Q&A endpoints: the questions of a goods, asking and answering, and one question with its answers.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AskApi {

    static class Answer {
        String content;
        String nickname;
        String add_time;
    }

    static class Ask {
        String ask_id;
        String goods_id;
        String user_id;
        String nickname;
        String content;
        String add_time;
        List<Answer> lists = new ArrayList<>();
    }

    /** All questions, newest first. */
    static class Asks {
        final List<Ask> list = new ArrayList<>();

        Asks() {
            JsonElement seeded = Store.seed("asks.json");
            if (seeded != null) {
                list.addAll(new Gson().<List<Ask>>fromJson(seeded, new TypeToken<List<Ask>>() { }.getType()));
            }
        }
    }

    public static void register(Backend b) {
        Store s = b.store;
        b.route("index/ask/lists", p -> lists(s, p));
        b.route("index/ask/add", p -> add(s, p));
        b.route("index/ask/detail", p -> detail(s, p));
    }

    private static List<Ask> all(Store s) {
        return s.part(Asks.class, Asks::new).list;
    }

    /** The questions of a goods, newest first. */
    static List<Ask> of(Store s, String goodsId) {
        List<Ask> found = new ArrayList<>();
        for (Ask a : all(s)) {
            if (a.goods_id.equals(goodsId)) {
                found.add(a);
            }
        }
        return found;
    }

    private static Ask ask(Store s, String askId) {
        for (Ask a : all(s)) {
            if (a.ask_id.equals(askId)) {
                return a;
            }
        }
        return null;
    }

    static Object lists(Store s, Map<String, String> p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Ask a : of(s, p.getOrDefault("goods_id", ""))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ask_id", a.ask_id);
            m.put("content", a.content);
            m.put("recontent", a.lists.isEmpty() ? "" : a.lists.get(0).content);
            rows.add(m);
        }
        return Store.ok("获取成功", rows);
    }

    /** ask_id "" asks a new question about the goods; otherwise answers that question. */
    static Object add(Store s, Map<String, String> p) {
        Store.User u = s.userByToken(p.get("token"));
        if (u == null) {
            return Store.fail("请先登录");
        }
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return Store.fail("请输入内容");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        String askId = p.getOrDefault("ask_id", "");
        if (askId.isEmpty()) {
            Catalog.Goods g = Catalog.of(s).goods(p.getOrDefault("goods_id", ""));
            if (g == null) {
                return Store.fail("商品不存在");
            }
            Ask a = new Ask();
            a.ask_id = s.newId();
            a.goods_id = g.goods_id;
            a.user_id = u.user_id;
            a.nickname = u.nickname;
            a.content = content;
            a.add_time = now;
            all(s).add(0, a);
            return Store.ok("提问成功", null);
        }
        Ask a = ask(s, askId);
        if (a == null) {
            return Store.fail("问题不存在");
        }
        Answer answer = new Answer();
        answer.content = content;
        answer.nickname = u.nickname;
        answer.add_time = now;
        a.lists.add(answer);
        return Store.ok("回答成功", null);
    }

    static Object detail(Store s, Map<String, String> p) {
        Ask a = ask(s, p.getOrDefault("ask_id", ""));
        if (a == null) {
            return Store.fail("问题不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ask_id", a.ask_id);
        data.put("goods_id", a.goods_id);
        data.put("content", a.content);
        data.put("nickname", a.nickname);
        data.put("add_time", a.add_time);
        data.put("lists", a.lists);
        return Store.ok("获取成功", data);
    }
}
