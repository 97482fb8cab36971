/*
 * Covers the cart in two places, the standalone cart screen and the main screen's cart tab,
 * against a backend cart filled directly through Cart.of(store). Goods are added on the backend
 * first; then the test taps rows, the plus and minus buttons, select-all, the edit toggle and the
 * checkout button, which becomes delete in edit mode. Results are read from the list rows, the sum
 * text, the LoadingTip's text and the backend's cart lines. Some tests replace backend routes, one
 * of them with a handler that blocks on a latch so that a reply is held back while taps continue.
 * Row and id indices follow the order in which goods were added, with the oranges first.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.ui.main.fragment.VideoMainFragment;
import com.fentavex.common.commonwidget.LoadingTip;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.Cart;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CartTest extends ScreenTest {

    /** User 1's cart: 10斤装 oranges ×1 (69.90), then a red XL T-shirt ×2 (58.00 each). */
    private List<String> fillCart() {
        loginAs("13800138000");
        // Ids come back oranges first, matching the row order that the tests index.
        return Arrays.asList(addOranges(), addShirts());
    }

    private String addOranges() {
        // Adds product 102 with quantity 1 for user "1" and returns the new line's id, which later
        // appears in the checkout intent's carIds.
        return Cart.of(backend.store).add(backend.store, "1", "102", "2", 1).id;
    }

    private String addShirts() {
        // Quantity 2 at 58.00 each gives 116.00, the sum shown when only this line is selected.
        return Cart.of(backend.store).add(backend.store, "1", "103", "5,8", 2).id;
    }

    /**
     * Starts the main screen with the oranges in user 1's cart and opens its cart tab, which loads its
     * list when it is built and again when it is shown. The shirts go in between, so the tab is returned
     * once its rows show the second answer, and no late answer rebinds them under a test. The cart's ids
     * are added to ids in fillCart's order.
     */
    private View filledCartTab(List<String> ids) {
        loginAs("13800138000");
        // Only the oranges are in the cart when main starts, so the tab's first load has one row.
        ids.add(addOranges());
        MainActivity main = start(MainActivity.class);
        IRecyclerView irc = tabList(main);
        // 1 + 3 means one data row plus the list's three extra rows.
        waitFor(() -> irc.getAdapter().getItemCount() == 1 + 3);
        // The shirts go in after the first answer has arrived, so only the load started by showing
        // the tab can return two rows.
        ids.add(addShirts());
        View tab = cartTab(main);
        waitFor(() -> irc.getAdapter().getItemCount() == 2 + 3);
        return tab;
    }

    /** The list of the main screen's cart tab, shown or not. */
    private static IRecyclerView tabList(MainActivity main) {
        // Picks the cart tab's fragment by type from the main screen's fragments; get() throws if
        // there is none.
        return (IRecyclerView) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoMainFragment).findFirst().get().getView().findViewById(R.id.irc);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The view of list item i, once the list has laid it out. */
    private View row(IRecyclerView irc, int i) {
        // i counts goods from 0 and sits at adapter position i + 2; the count must exceed i + 3,
        // so for i = 1 the list needs at least five items.
        waitFor(() -> irc.getAdapter().getItemCount() > i + 3 && irc.findViewHolderForAdapterPosition(i + 2) != null);
        return irc.findViewHolderForAdapterPosition(i + 2).itemView;
    }

    private int num(String cartId) {
        // The quantity the backend holds for a cart line, used to poll until a tap's request has
        // landed.
        return Cart.of(backend.store).line(cartId).num;
    }

    /** Opens the cart tab of the main screen and returns the tab's view. */
    private View cartTab(MainActivity main) {
        click(main, R.id.tab_gou_wu_che);
        // The first VideoMainFragment found is returned, and it must be visible after the tab
        // click.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoMainFragment) {
                assertTrue(f.isVisible());
                return f.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    private static String tip(View screen) {
        LoadingTip tip = (LoadingTip) screen.findViewById(R.id.loadedTip);
        // Child 1 is the tip's text view; a hidden tip reads as "", so waits can compare the text
        // directly.
        return tip.getVisibility() == View.VISIBLE ? ((TextView) tip.getChildAt(1)).getText().toString() : "";
    }

    /** An emptied cart, out of edit mode, has nothing to select, check out or count. */
    private void assertEmptied(View screen) {
        // Clears earlier toasts so that showedToast sees only the taps below.
        ShadowToast.reset();
        // Callers arrive in edit mode, so this tap switches it off before the checks.
        click(screen.findViewById(R.id.tv_right_layout));
        click(screen.findViewById(R.id.quan_xuan_layout));
        assertTrue(ShadowToast.showedToast("还没有商品哦~！"));
        click(screen.findViewById(R.id.jie_suan_layout));
        assertTrue(ShadowToast.showedToast("请选择商品哦~！"));
        // With no lines left, the sum shows zero to two decimals.
        assertEquals("￥0.00", text(screen, R.id.sum_price));
    }

    /**
     * In edit mode deletes the oranges and taps select-all while the delete's reply is held back;
     * the reload keeps the T-shirt checked and counts only it, and deleting it empties the cart.
     */
    private void deleteAndSelectAllBeforeTheReply(View screen, IRecyclerView irc) {
        CountDownLatch reply = new CountDownLatch(1);
        // Each delete blocks until the latch opens, then removes its line and answers success;
        // once the latch is open, later deletes pass straight through.
        backend.route("index/cart/del", p -> {
            reply.await(10, TimeUnit.SECONDS);
            Cart.of(backend.store).remove(p.get("cart_id"));
            return Store.ok("删除成功", null);
        });
        // Enters edit mode and checks the oranges.
        click(screen.findViewById(R.id.tv_right_layout));
        click(row(irc, 0).findViewById(R.id.all_layout));
        // Waits for the shirt row to be laid out before tapping further.
        row(irc, 1);
        // Sends the delete, which the route now holds, and taps select-all while it waits.
        click(screen.findViewById(R.id.jie_suan_layout));
        click(screen.findViewById(R.id.quan_xuan_layout));
        // Releases the held delete, after which the list reloads to show only the shirts.
        reply.countDown();
        waitFor(() -> irc.getAdapter().getItemCount() == 1 + 3);
        assertEquals("纯棉圆领短袖T恤", text(row(irc, 0), R.id.goods_name));
        // 116.00 = 2 × 58.00, so the shirt stays checked through the reload and the deleted
        // oranges no longer count.
        assertEquals("￥116.00", text(screen, R.id.sum_price));
        // Edit mode is still on, so this tap deletes the shirts as well.
        click(screen.findViewById(R.id.jie_suan_layout));
        waitFor(() -> tip(screen).equals("购物车还是空的"));
        assertTrue(Cart.of(backend.store).lines("1").isEmpty());
    }

    /** A short drag on the list, too short to refresh; the list then asks for more. */
    private void drag(IRecyclerView irc) {
        long t = SystemClock.uptimeMillis();
        // A 30-pixel downward drag over one second: DOWN at y 100, MOVE to 130 after 50 ms, UP at
        // 1000 ms.
        irc.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        irc.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 130, 0));
        irc.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 130, 0));
        // Runs the touch handling and any load it posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cartListsTheGoodsAndChangesTheirQuantity() {
        List<String> ids = fillCart();
        GouWuCheActivity cart = start(GouWuCheActivity.class);
        IRecyclerView irc = (IRecyclerView) cart.findViewById(R.id.irc);
        View first = row(irc, 0);
        assertEquals("赣南脐橙 新鲜现摘", text(first, R.id.goods_name));
        assertEquals("规格:10斤装", text(first, R.id.attr_name));
        // The row price drops the trailing zero and uses ¥, unlike the sum, which uses ￥ with two
        // decimals.
        assertEquals("¥69.9", text(first, R.id.shop_price));
        assertEquals("颜色:红色 尺码:XL", text(row(irc, 1), R.id.attr_name));
        assertEquals("2", text(row(irc, 1), R.id.goods_num));

        // The count updates on screen at once, and the backend is polled until it catches up.
        click(first.findViewById(R.id.jia_layout));
        assertEquals("2", text(first, R.id.goods_num));
        waitFor(() -> num(ids.get(0)) == 2);
        click(first.findViewById(R.id.jian_layout));
        waitFor(() -> num(ids.get(0)) == 1);
        // A third tap at quantity 1 is refused on the device, with a toast and no change on screen
        // or on the backend.
        click(first.findViewById(R.id.jian_layout));
        assertEquals("不能再减少了哦~！", waitForToast());
        assertEquals("1", text(first, R.id.goods_num));
        assertEquals(1, num(ids.get(0)));
    }

    @Test
    public void checkoutTakesTheSelectedGoods() {
        List<String> ids = fillCart();
        GouWuCheActivity cart = start(GouWuCheActivity.class);
        IRecyclerView irc = (IRecyclerView) cart.findViewById(R.id.irc);
        row(irc, 1);
        // Nothing is checked yet, so checkout is refused.
        click(cart, R.id.jie_suan_layout);
        assertEquals("请选择商品哦~！", waitForToast());

        click(row(irc, 1).findViewById(R.id.all_layout));
        assertEquals("￥116.00", text(cart.getWindow().getDecorView(), R.id.sum_price));
        click(cart, R.id.jie_suan_layout);
        // Only the shirt line's id is passed on in carIds.
        assertEquals(Arrays.asList(ids.get(1)), waitForStarted(cart, QueRenDdActivity.class).getStringArrayListExtra("carIds"));

        click(cart, R.id.quan_xuan_layout);
        // 185.90 = 69.90 + 2 × 58.00 once select-all checks both lines.
        assertEquals("￥185.90", text(cart.getWindow().getDecorView(), R.id.sum_price));
        click(cart, R.id.jie_suan_layout);
        Intent order = waitForStarted(cart, QueRenDdActivity.class);
        assertEquals(new ArrayList<>(ids), order.getStringArrayListExtra("carIds"));
        assertEquals("gouwu", order.getStringExtra("type"));
    }

    @Test
    public void deleteInEditModeUntilTheCartIsEmpty() {
        List<String> ids = fillCart();
        GouWuCheActivity cart = start(GouWuCheActivity.class);
        IRecyclerView irc = (IRecyclerView) cart.findViewById(R.id.irc);
        click(cart, R.id.tv_right_layout);
        // Edit mode relabels both the title action and the checkout button.
        assertEquals("完成", ((TextView) cart.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("删除", ((TextView) cart.findViewById(R.id.jie_suan_layout)).getText().toString());

        click(row(irc, 0).findViewById(R.id.all_layout));
        click(cart, R.id.jie_suan_layout);
        assertEquals("删除成功", waitForToast());
        waitFor(() -> irc.getAdapter().getItemCount() == 1 + 3);
        assertEquals("纯棉圆领短袖T恤", text(row(irc, 0), R.id.goods_name));
        // The one line left on the backend is the shirt's.
        assertEquals(Arrays.asList(ids.get(1)), Arrays.asList(Cart.of(backend.store).lines("1").get(0).id));

        click(cart, R.id.quan_xuan_layout);
        click(cart, R.id.jie_suan_layout);
        // A count of 3 means the list holds no data rows.
        waitFor(() -> irc.getAdapter().getItemCount() == 3);
        waitFor(() -> tip(cart.getWindow().getDecorView()).equals("购物车还是空的"));
        assertTrue(Cart.of(backend.store).lines("1").isEmpty());
        assertEmptied(cart.getWindow().getDecorView());
        // No screen was started through any of this, including the taps on the checkout button.
        assertNull(shadowOf(cart).getNextStartedActivity());

        // Child 2 is the tip's button, which shows only in the empty-cart state.
        click(((LoadingTip) cart.findViewById(R.id.loadedTip)).getChildAt(2));
        Intent home = waitForStarted(cart, MainActivity.class);
        // The button opens main in a new task that clears the old one, with exactly these two
        // flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void cartTabChangesSelectsAndChecksOut() {
        List<String> ids = new ArrayList<>();
        View tab = filledCartTab(ids);
        MainActivity main = (MainActivity) tab.getContext();
        IRecyclerView irc = (IRecyclerView) tab.findViewById(R.id.irc);
        View first = row(irc, 0);
        assertEquals("赣南脐橙 新鲜现摘", text(first, R.id.goods_name));

        click(first.findViewById(R.id.jia_layout));
        waitFor(() -> num(ids.get(0)) == 2);
        click(first.findViewById(R.id.jian_layout));
        waitFor(() -> num(ids.get(0)) == 1);
        click(first.findViewById(R.id.jian_layout));
        assertEquals("不能再减少了哦~！", waitForToast());

        click(tab.findViewById(R.id.jie_suan_layout));
        assertEquals("请选择商品哦~！", waitForToast());
        click(row(irc, 0).findViewById(R.id.all_layout));
        // Only the oranges are checked, at quantity 1 after the taps, giving 69.90.
        assertEquals("￥69.90", text(tab, R.id.sum_price));
        // Select-all also checks the shirt, so both ids go to the order in the order they were
        // added.
        click(tab.findViewById(R.id.quan_xuan_layout));
        click(tab.findViewById(R.id.jie_suan_layout));
        Intent order = waitForStarted(main, QueRenDdActivity.class);
        assertEquals(new ArrayList<>(ids), order.getStringArrayListExtra("carIds"));
        assertEquals("gouwu", order.getStringExtra("type"));
    }

    @Test
    public void cartTabDeletesInEditModeUntilItIsEmpty() {
        View tab = filledCartTab(new ArrayList<>());
        IRecyclerView irc = (IRecyclerView) tab.findViewById(R.id.irc);
        row(irc, 1);
        click(tab.findViewById(R.id.tv_right_layout));
        assertEquals("删除", text(tab, R.id.jie_suan_layout));
        click(tab.findViewById(R.id.quan_xuan_layout));
        click(tab.findViewById(R.id.jie_suan_layout));
        waitFor(() -> tip(tab).equals("购物车还是空的"));
        assertEquals(3, irc.getAdapter().getItemCount());
        assertTrue(Cart.of(backend.store).lines("1").isEmpty());
        assertEmptied(tab);

        click(((LoadingTip) tab.findViewById(R.id.loadedTip)).getChildAt(2));
        // On the tab, the same button hides the tab's view instead of starting a screen.
        assertEquals(View.GONE, tab.getVisibility());
    }

    @Test
    public void selectAllWhileADeleteIsUnderway() {
        fillCart();
        GouWuCheActivity cart = start(GouWuCheActivity.class);
        deleteAndSelectAllBeforeTheReply(cart.getWindow().getDecorView(), (IRecyclerView) cart.findViewById(R.id.irc));
    }

    @Test
    public void cartTabSelectAllWhileADeleteIsUnderway() {
        View tab = filledCartTab(new ArrayList<>());
        deleteAndSelectAllBeforeTheReply(tab, (IRecyclerView) tab.findViewById(R.id.irc));
    }

    @Test
    public void cartEmptiedElsewhereKeepsNoSelection() {
        List<String> ids = fillCart();
        GouWuCheActivity cart = start(GouWuCheActivity.class);
        View screen = cart.getWindow().getDecorView();
        IRecyclerView irc = (IRecyclerView) cart.findViewById(R.id.irc);
        click(row(irc, 0).findViewById(R.id.all_layout));
        // The goods leave the cart on another screen.
        for (String id : ids) {
            // Removes the lines directly from the backend store, without going through the app.
            Cart.of(backend.store).remove(id);
        }
        // A forced refresh loads the now-empty cart.
        irc.setRefreshing(true);
        waitFor(() -> tip(screen).equals("购物车还是空的"));
        assertEquals(3, irc.getAdapter().getItemCount());
        // The selection made earlier does not survive the empty reload.
        assertEmptied(screen);
        // The empty-cart tip is still shown after the drag.
        drag(irc);
        assertEquals("购物车还是空的", tip(screen));
    }

    @Test
    public void aListWithNoGoodsClearsTheRows() {
        fillCart();
        GouWuCheActivity cart = start(GouWuCheActivity.class);
        View screen = cart.getWindow().getDecorView();
        IRecyclerView irc = (IRecyclerView) cart.findViewById(R.id.irc);
        click(row(irc, 0).findViewById(R.id.all_layout));
        // Starting main builds the cart tab hidden, and the tab loads its list once.
        MainActivity main = start(MainActivity.class);
        // The hidden cart tab's first answer is in before the list route changes.
        IRecyclerView tabIrc = tabList(main);
        waitFor(() -> tabIrc.getAdapter().getItemCount() == 2 + 3);

        // The list route now answers success with an empty lists array, a different case from an
        // emptied cart, and the tip shows the no-data text instead of the cart text.
        backend.route("index/cart/lists", p -> Store.ok("获取成功", Collections.singletonMap("lists", new ArrayList<>())));
        irc.setRefreshing(true);
        waitFor(() -> tip(screen).equals("暂无数据"));
        assertEquals(3, irc.getAdapter().getItemCount());
        // The row checked earlier disappears with the rows, so the sum falls to zero.
        assertEquals("￥0.00", text(screen, R.id.sum_price));
        // Showing the tab makes it load again from the changed route.
        View tab = cartTab(main);
        waitFor(() -> tip(tab).equals("暂无数据"));
        assertEquals(3, tabIrc.getAdapter().getItemCount());
    }
}
