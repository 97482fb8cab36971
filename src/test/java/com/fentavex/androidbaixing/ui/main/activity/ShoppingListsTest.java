/*
 * Exercises the search, flash-sale and best-seller screens against the test backend that
 * ScreenTest provides. Each test seeds or reroutes the backend, starts a screen, then scrolls,
 * refreshes, clicks and waits on row counts, footer states or dialogs. The static helpers read
 * IRecyclerView lists, whose adapter holds two leading rows and a trailing load-more footer around
 * the goods rows. Api.host and the backend routes are shared by every request, so a test that
 * changes them must restore them before the step that should succeed.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.ui.news.fragment.BaoKuanFrament;
import com.fentavex.androidbaixing.ui.news.fragment.JiJiangQgFrament;
import com.fentavex.androidbaixing.ui.news.fragment.ReXiaoFrament;
import com.fentavex.androidbaixing.ui.news.fragment.ZhengZaiQgFrament;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Catalog;
import backend.GoodsApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShoppingListsTest extends ScreenTest {

    /**
     * Runs every task already due on the paused main looper, so that adapter changes and layout
     * land before any view is read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Rows of the list, without the IRecyclerView's two leading rows and its footer. */
    private static int rows(RecyclerView irc) {
        // Subtracts the two leading rows and the footer: a list showing 10 goods has an item count
        // of 13.
        return irc.getAdapter().getItemCount() - 3;
    }

    /** The row at a list position, counting the IRecyclerView's two leading rows. */
    private static View row(RecyclerView irc, int position) {
        // The holder only exists once its row is laid out, so the method scrolls and idles first.
        // List position 0 is adapter position 2.
        irc.scrollToPosition(position + 2);
        idle();
        return irc.findViewHolderForAdapterPosition(position + 2).itemView;
    }

    /**
     * Visits every row by scrolling to it, because only laid-out rows have holders. Afterwards it
     * returns to the top so that a following loadMore or refresh starts from a known place.
     */
    private static List<String> names(RecyclerView irc) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(irc); i++) {
            names.add(text(row(irc, i), R.id.goods_name));
        }
        irc.scrollToPosition(0);
        idle();
        return names;
    }

    private static LoadMoreFooterView.Status footer(RecyclerView irc) {
        // The footer is the last adapter item. Its holder is only found while that row is laid
        // out, so callers must scroll to it first.
        return ((LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView).getStatus();
    }

    /** Scrolls from the top to the footer. */
    private static void loadMore(RecyclerView irc) {
        // Jumping to the top first means the move to the last position is a real scroll, even if
        // the list already sat at its footer. That scroll is what reaches the footer and asks for
        // the next page.
        irc.scrollToPosition(0);
        idle();
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        idle();
    }

    private static void refresh(RecyclerView irc) {
        // The refresh header is the first row, so the list is at the top when refreshing starts.
        irc.scrollToPosition(0);
        ((IRecyclerView) irc).setRefreshing(true);
        idle();
    }

    /**
     * Returns the root view of the first attached fragment of the given type. The test fails if
     * that tab's fragment is not attached yet.
     */
    private static RecyclerView list(android.support.v4.app.FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (RecyclerView) f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Ids are "9" followed by 10 + i, so count 12 gives 911 to 922 and names name1 to name12. The
     * goods are appended to the catalog of the shared backend store.
     */
    private void addGoods(String name, String catId, int count) {
        for (int i = 1; i <= count; i++) {
            Catalog.Goods g = new Catalog.Goods();
            g.goods_id = "9" + (10 + i);
            g.goods_name = name + i;
            g.shop_price = "10.00";
            g.market_price = "20.00";
            g.cat_id = catId;
            Catalog.of(backend.store).goods.add(g);
        }
    }

    /**
     * Joins the hour, minute and second fields so two snapshots can be compared as one string.
     */
    private static String countdown(XsmsActivity xsms) {
        View root = xsms.getWindow().getDecorView();
        return text(root, R.id.zd_shi) + ":" + text(root, R.id.zd_fen) + ":" + text(root, R.id.zd_miao);
    }

    @Test
    public void searchShowsResultsPagesAndRefreshes() {
        // Twelve matches give a first page of 10, a second page of 2, and then an empty page that
        // turns the footer to THE_END.
        addGoods("收纳盒", "3", 12);
        SouSuoActivity souSuo = start(SouSuoActivity.class);
        RecyclerView irc = (RecyclerView) souSuo.findViewById(R.id.irc);
        type(souSuo, R.id.query, "收纳");
        click(souSuo, R.id.bt_sou);
        waitFor(() -> rows(irc) == 10);
        assertEquals("收纳盒1", names(irc).get(0));

        loadMore(irc);
        waitFor(() -> rows(irc) == 12);
        loadMore(irc);
        waitFor(() -> footer(irc) == LoadMoreFooterView.Status.THE_END);
        assertEquals(12, rows(irc));

        refresh(irc);
        waitFor(() -> rows(irc) == 10);
        // After the refresh only page one is listed. Its second row is 收纳盒2, which was added with
        // id 912.
        click(row(irc, 1));
        assertEquals("912", waitForStarted(souSuo, SpxqActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void searchLoadMoreThatFailsKeepsTheResultsAndIsRetried() {
        addGoods("收纳盒", "3", 12);
        SouSuoActivity souSuo = start(SouSuoActivity.class);
        RecyclerView irc = (RecyclerView) souSuo.findViewById(R.id.irc);
        type(souSuo, R.id.query, "收纳");
        click(souSuo, R.id.bt_sou);
        waitFor(() -> rows(irc) == 10);
        // Only the search route fails from here on, so the first page stays listed while the next
        // page fails.
        backend.route("index/goods/search", p -> Store.fail("服务器繁忙"));
        loadMore(irc);
        waitFor(() -> footer(irc) == LoadMoreFooterView.Status.ERROR);
        assertEquals(10, rows(irc));

        // With GoodsApi registered on the backend again, clicking the footer in its ERROR state
        // retries the same second page, which brings the count to 12.
        GoodsApi.register(backend);
        click(irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView);
        waitFor(() -> rows(irc) == 12);
    }

    /** The running slot changes at every even hour: waits out the next one if it is less than a minute away. */
    private static void clearOfSlotChange() throws InterruptedException {
        // Takes the start of the current even-hour slot plus two hours. At 13:59:30, 13 / 2 * 2 +
        // 2 = 14, so 30 s are left and the thread sleeps 31 s. At hour 23 the value is 24, which
        // the lenient Calendar rolls over to midnight of the next day.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, next.get(Calendar.HOUR_OF_DAY) / 2 * 2 + 2);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        long left = next.getTimeInMillis() - System.currentTimeMillis();
        if (left < 60000) {
            Thread.sleep(left + 1000);
        }
    }

    @Test
    public void flashSaleShowsTheSlotsAndBothLists() throws Exception {
        // Keeps the slot computed below equal to the one the activity computes when it starts.
        clearOfSlotChange();
        XsmsActivity xsms = start(XsmsActivity.class);
        View root = xsms.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.time4).length() > 0);
        Calendar slot = Calendar.getInstance();
        int[] ids = {R.id.time, R.id.time1, R.id.time2, R.id.time3, R.id.time4};
        for (int i = 0; i < 5; i++) {
            // Expects five labels two hours apart, starting at the current even hour and wrapping
            // at 24. At hour 21 they are 20:00, 22:00, 00:00, 02:00 and 04:00.
            assertEquals(String.format("%02d:00", (slot.get(Calendar.HOUR_OF_DAY) / 2 * 2 + 2 * i) % 24), text(root, ids[i]));
        }

        RecyclerView running = list(xsms, ZhengZaiQgFrament.class);
        waitFor(() -> rows(running) == 4);
        assertEquals(Arrays.asList("赣南脐橙 新鲜现摘", "不锈钢保温杯 500ml", "无线蓝牙耳机", "陕西红富士苹果"), names(running));
        click(row(running, 2));
        // The third running row must open the details screen with that goods item's id.
        assertEquals("108", waitForStarted(xsms, SpxqActivity.class).getStringExtra("goods_id"));

        ((TabLayout) xsms.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        RecyclerView coming = list(xsms, JiJiangQgFrament.class);
        waitFor(() -> rows(coming) == 3);
        assertEquals(Arrays.asList("五常稻花香大米 5kg", "纯棉圆领短袖T恤", "快充充电宝"), names(coming));
        click(row(coming, 0));
        assertEquals("101", waitForStarted(xsms, SpxqActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void flashSaleEndsWithANoticeThatClosesThePage() {
        XsmsActivity xsms = start(XsmsActivity.class);
        waitFor(() -> text(xsms.getWindow().getDecorView(), R.id.time4).length() > 0);

        // Moves the looper clock three hours ahead so the countdown runs out. The page must stay
        // open until the dialog's positive button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("限时抢购已结束", text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertFalse(xsms.isFinishing());
        click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(xsms.isFinishing());
    }

    @Test
    public void flashSaleCountdownShowsTheTimeLeft() {
        // The sale ends 3723 s from now, which is 1 h 2 min 3 s. The route answers with five
        // identical slots, that end_time and empty lists.
        long end = System.currentTimeMillis() / 1000 + 3723;
        backend.route("index/flash/lists", p -> {
            Map<String, Object> slot = new HashMap<>();
            slot.put("time", "10:00");
            Map<String, Object> data = new HashMap<>();
            data.put("times", new ArrayList<>(Collections.nCopies(5, slot)));
            data.put("end_time", end);
            data.put("lists", new ArrayList<>());
            return Store.ok("获取成功", data);
        });
        XsmsActivity xsms = start(XsmsActivity.class);
        waitFor(() -> text(xsms.getWindow().getDecorView(), R.id.time4).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = xsms.getWindow().getDecorView();
        // Converts the shown fields back into seconds: "01", "02", "02" gives 3722. A gap under 5
        // s allows for the time the test itself takes.
        long shown = Long.parseLong(text(root, R.id.zd_shi)) * 3600 + Long.parseLong(text(root, R.id.zd_fen)) * 60
                + Long.parseLong(text(root, R.id.zd_miao));
        long left = end - System.currentTimeMillis() / 1000;
        assertTrue("countdown " + shown + " s, sale ends in " + left + " s", Math.abs(shown - left) < 5);
    }

    @Test
    public void flashSaleCountdownStopsWithThePage() {
        // Built through a controller so the test can later take the activity through destroy.
        ActivityController<XsmsActivity> controller = Robolectric.buildActivity(XsmsActivity.class).setup();
        XsmsActivity xsms = controller.get();
        waitFor(() -> text(xsms.getWindow().getDecorView(), R.id.time4).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String shown = countdown(xsms);
        // Keeps whichever dialog was latest before destroy, possibly null, so the test can check
        // that no new one appears afterwards.
        Dialog ended = ShadowDialog.getLatestDialog();

        controller.pause().stop().destroy();
        // Three hours of looper time after destroy would pass the sale's end. If the text is
        // unchanged and there is no new dialog, the countdown has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3));
        assertEquals(shown, countdown(xsms));
        assertSame(ended, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bestSellersListTheRecommendedAndTheHottestGoods() {
        XlscActivity xlsc = start(XlscActivity.class);
        assertEquals("热销榜", text(xlsc.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView rec = list(xlsc, BaoKuanFrament.class);
        // The first tab lists 11 goods in all: 10 on the first page, one on the second, then
        // THE_END.
        waitFor(() -> rows(rec) == 10);
        assertEquals(Arrays.asList("五常稻花香大米 5kg", "赣南脐橙 新鲜现摘", "纯棉圆领短袖T恤"), names(rec).subList(0, 3));
        loadMore(rec);
        waitFor(() -> rows(rec) == 11);
        loadMore(rec);
        waitFor(() -> footer(rec) == LoadMoreFooterView.Status.THE_END);
        refresh(rec);
        waitFor(() -> rows(rec) == 10);

        TabLayout tabs = (TabLayout) xlsc.findViewById(R.id.tabs);
        // The second tab carries the same label as the title.
        assertEquals("热销榜", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        idle();
        RecyclerView hot = list(xlsc, ReXiaoFrament.class);
        waitFor(() -> rows(hot) == 10);
        assertEquals(Arrays.asList("赣南脐橙 新鲜现摘", "不锈钢保温杯 500ml", "五常稻花香大米 5kg"), names(hot).subList(0, 3));
        click(row(hot, 1));
        assertEquals("107", waitForStarted(xlsc, SpxqActivity.class).getStringExtra("goods_id"));
    }

    /**
     * Scrolls to the footer while the server cannot be reached: the footer offers a retry, which
     * once the server is back leaves the wanted rows listed.
     */
    private void retriesAFailedLoadMore(RecyclerView irc, int wanted) {
        // Api.host is shared by every request. Port 1 on loopback makes the load fail, and the
        // saved host is put back before the retry.
        String host = Api.host;
        Api.host = "http://127.0.0.1:1/";
        loadMore(irc);
        // The footer view is captured once so its status can be polled while the rows change.
        LoadMoreFooterView footer = (LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView;
        waitFor(() -> footer.getStatus() == LoadMoreFooterView.Status.ERROR);
        Api.host = host;
        click(footer);
        // Also waits for the footer to leave LOADING, so the retry has finished before the caller
        // moves on.
        waitFor(() -> rows(irc) == wanted && footer.getStatus() != LoadMoreFooterView.Status.LOADING);
    }

    @Test
    public void aFailedLoadMoreCanBeRetried() {
        XlscActivity xlsc = start(XlscActivity.class);
        RecyclerView rec = list(xlsc, BaoKuanFrament.class);
        waitFor(() -> rows(rec) == 10);
        // The best-seller lists have a one-row second page, so a successful retry gives 11 rows.
        retriesAFailedLoadMore(rec, 11);
        ((TabLayout) xlsc.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        RecyclerView hot = list(xlsc, ReXiaoFrament.class);
        waitFor(() -> rows(hot) == 10);
        retriesAFailedLoadMore(hot, 11);

        XsmsActivity xsms = start(XsmsActivity.class);
        RecyclerView running = list(xsms, ZhengZaiQgFrament.class);
        waitFor(() -> rows(running) == 4);
        // The flash-sale lists have no further page, so after the retry the counts stay at 4 and
        // 3.
        retriesAFailedLoadMore(running, 4);
        ((TabLayout) xsms.findViewById(R.id.tabs)).getTabAt(1).select();
        idle();
        RecyclerView coming = list(xsms, JiJiangQgFrament.class);
        waitFor(() -> rows(coming) == 3);
        retriesAFailedLoadMore(coming, 3);
    }
}
