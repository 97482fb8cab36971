/*
 * Tests the orders screen DingDanActivity, whose six tabs are the six fragments given to
 * OrderTabsTest in tab order. It also covers the returns screen TuiHuoActivity and the review
 * screen AddPingJiaActivity. Tests add orders of user 1 to backend.store, open a tab, wait for the
 * listed order serials, tap an order's buttons, and then check toasts, started intents and the
 * order fields in the store. Orders 401 to 404 are already in the store, one each for tabs 1 to 4,
 * and their serials are the SN constants.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ui.news.adapter.AllOrderAdapter;
import com.fentavex.androidbaixing.ui.news.fragment.AllOrderFrament;
import com.fentavex.androidbaixing.ui.news.fragment.DaiFaHuoFrament;
import com.fentavex.androidbaixing.ui.news.fragment.DaiFuKuanFrament;
import com.fentavex.androidbaixing.ui.news.fragment.DaiPingLunFrament;
import com.fentavex.androidbaixing.ui.news.fragment.DaiShouHuoFrament;
import com.fentavex.androidbaixing.ui.news.fragment.TuiHuanHuoFrament;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.CommentApi;
import backend.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyOrdersTest extends OrderTabsTest<DingDanActivity> {

    private static final String SN_401 = "20240305091500401";
    private static final String SN_402 = "20240308143000402";
    private static final String SN_403 = "20240310200500403";
    private static final String SN_404 = "20240312090000404";

    /**
     * Tab index n in every helper call means the n-th fragment in this list; the two
     * AllOrderAdapter item types are passed along with it.
     */
    public MyOrdersTest() {
        super(DingDanActivity.class, Arrays.asList(AllOrderFrament.class, DaiFuKuanFrament.class,
                DaiFaHuoFrament.class, DaiShouHuoFrament.class, DaiPingLunFrament.class, TuiHuanHuoFrament.class),
                AllOrderAdapter.TYPE_TITLE_ITEM, AllOrderAdapter.TYPE_PHOTO_ITEM);
    }

    /**
     * Scans every order in the store and returns null when none has the given id.
     */
    private OrderApi.Order order(String orderId) {
        for (OrderApi.Order o : OrderApi.orders(backend.store)) {
            if (o.order_id.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    /** A further order of user 1 in the given state, made like order 404; it comes first in the lists. */
    private OrderApi.Order addOrder(int orderStatus, int shippingStatus) {
        OrderApi.Order o = new OrderApi.Order();
        // The serial ends with the new id, so orders added in one test never share a serial.
        o.order_id = backend.store.newId();
        o.order_sn = "20240401000000" + o.order_id;
        o.user_id = "1";
        o.address_id = "11";
        o.order_amount = "259.00";
        o.order_status = orderStatus;
        // Only order_status 0 is unpaid; any other status is stored as paid.
        o.pay_status = orderStatus == 0 ? 0 : 1;
        o.shipping_status = shippingStatus;
        // The goods list is filled from order 404's goods, so every added order shows the same
        // goods.
        o.goods.addAll(order("404").goods);
        OrderApi.orders(backend.store).add(o);
        return o;
    }

    /** The list's load-more footer. */
    private LoadMoreFooterView loadMoreFooter(IRecyclerView irc) {
        // Scrolling to the last position makes the footer bound, and it can also start a load of
        // the next page.
        int last = irc.getAdapter().getItemCount() - 1;
        irc.scrollToPosition(last);
        waitFor(() -> irc.findViewHolderForAdapterPosition(last) != null);
        return (LoadMoreFooterView) irc.findViewHolderForAdapterPosition(last).itemView;
    }

    /**
     * Tells whether the given button is visible in the bottom row drawn for that serial.
     */
    private boolean shows(IRecyclerView irc, String sn, int button) {
        return drawn(irc, bottomOf(irc, sn)).findViewById(button).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachTabListsTheOrdersOfItsStep() {
        DingDanActivity dingDan = openOrders(0);
        waitForOrders(list(dingDan, 0), SN_404, SN_403, SN_402, SN_401);
        assertEquals("等待买家付款", text(drawn(list(dingDan, 0), titleOf(list(dingDan, 0), SN_401)), R.id.order_status));
        // Entry t - 1 is what tab t lists; the returns tab 5 has no order in the store yet.
        String[][] expected = {{SN_401}, {SN_402}, {SN_403}, {SN_404}, {}};
        for (int tab = 1; tab <= 5; tab++) {
            selectTab(dingDan, tab);
            waitForOrders(list(dingDan, tab), expected[tab - 1]);
        }
    }

    @Test
    public void loadMoreKeepsTheEarlierPagesInEveryTab() {
        // By state, (0,0) lands in tab 1, (1,0) in tab 2, (1,1) in tab 3, (2,2) in tab 4 and (1,3)
        // in tab 5. Tabs 1 to 4 get 10 each plus their stored order, tab 5 gets 11, and tab 0
        // lists all 55.
        for (int i = 0; i < 10; i++) {
            addOrder(0, 0);
            addOrder(1, 0);
            addOrder(1, 1);
            addOrder(2, 2);
        }
        for (int i = 0; i < 11; i++) {
            addOrder(1, 3);
        }
        DingDanActivity dingDan = openOrders(0);
        for (int tab = 0; tab < 6; tab++) {
            selectTab(dingDan, tab);
            assertLoadsMore("tab " + tab, list(dingDan, tab), tab == 0 ? 20 : 11);
        }
    }

    /** Every order gone meanwhile: a refresh takes the rows off every tab, even while the list is scrolled. */
    @Test
    public void anEmptyRefreshClearsEveryTab() {
        // Three orders per state fill each of tabs 1 to 5.
        int[][] states = {{0, 0}, {1, 0}, {1, 1}, {2, 2}, {1, 3}};
        for (int[] state : states) {
            for (int i = 0; i < 3; i++) {
                addOrder(state[0], state[1]);
            }
        }
        DingDanActivity dingDan = openOrders(0);
        // The orders are cleared while holding the store's lock, so the clear cannot interleave
        // with other code that synchronizes on the store.
        synchronized (backend.store) {
            OrderApi.orders(backend.store).clear();
        }
        assertEmptyRefreshClearsEveryTab(dingDan);
    }

    /** A reload of the returns tab that cannot reach the server keeps the returns listed. */
    @Test
    public void aFailedReloadKeepsTheReturns() {
        OrderApi.Order returned = addOrder(1, 3);
        DingDanActivity dingDan = openOrders(5);
        IRecyclerView returns = list(dingDan, 5);
        waitForOrders(returns, returned.order_sn);
        // With the backend stopped, going away from the returns tab and back cannot load from the
        // server.
        backend.stop();
        selectTab(dingDan, 0);
        selectTab(dingDan, 5);
        assertEquals(Collections.singletonList(returned.order_sn), orderSns(returns));
    }

    @Test
    public void tabsReloadAfterTheScreenIsRecreated() {
        DingDanActivity dingDan = openRecreated();
        // The list can be null until the recreated screen has made the tab's fragment, so the wait
        // checks that first.
        waitFor(() -> list(dingDan, 1) != null && orderSns(list(dingDan, 1)).equals(Arrays.asList(SN_401)));

        // An order added after the screen came back shows up first when tab 1 is selected again.
        OrderApi.Order added = addOrder(0, 0);
        selectTab(dingDan, 1);
        waitForOrders(list(dingDan, 1), added.order_sn, SN_401);
    }

    @Test
    public void returnsListPagesThroughEveryReturn() {
        for (int i = 0; i < 11; i++) {
            addOrder(1, 3);
        }
        loginAs("13800138000");
        TuiHuoActivity tuiHuo = start(TuiHuoActivity.class);
        IRecyclerView returns = (IRecyclerView) tuiHuo.findViewById(R.id.irc);
        assertLoadsMore(null, returns, 11);
        // An order with one goods shows a count of one goods in its bottom row.
        assertEquals("共1件商品  合计：", text(drawn(returns, bottomOf(returns, orderSns(returns).get(0))), R.id.m_num));

        synchronized (backend.store) {
            OrderApi.orders(backend.store).clear();
        }
        // After every order is gone, a refresh while scrolled leaves no order laid out.
        refreshWhileScrolling(returns);
        assertEquals(Collections.emptyList(), laidOutSns(returns));
    }

    @Test
    public void unpaidOrdersAreCancelled() {
        OrderApi.Order another = addOrder(0, 0);
        DingDanActivity dingDan = openOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitFor(() -> orderSns(all).contains(SN_401));
        clickOrderButton(all, SN_401, R.id.qu_xiao_layout);
        assertEquals("订单已取消", waitForToast());
        // A cancelled order has order_status 4: it stays in the all-orders list with a new status
        // text, and it leaves the unpaid tab.
        assertEquals(4, order("401").order_status);
        waitFor(() -> text(drawn(all, titleOf(all, SN_401)), R.id.order_status).equals("已取消"));

        selectTab(dingDan, 1);
        IRecyclerView unpaid = list(dingDan, 1);
        waitForOrders(unpaid, another.order_sn);
        clickOrderButton(unpaid, another.order_sn, R.id.qu_xiao_layout);
        assertEquals("订单已取消", waitForToast());
        assertEquals(4, another.order_status);
        waitForOrders(unpaid);
    }

    @Test
    public void anOrderPaidMeanwhileIsNotCancelled() {
        DingDanActivity dingDan = openOrders(1);
        IRecyclerView unpaid = list(dingDan, 1);
        waitForOrders(unpaid, SN_401);
        // The order is marked paid in the store before the tap, so the server refuses the cancel.
        synchronized (backend.store) {
            order("401").order_status = 1;
            order("401").pay_status = 1;
        }
        clickOrderButton(unpaid, SN_401, R.id.qu_xiao_layout);
        // Waiting for THE_END gives the reply time to come in, so a missing toast means no success
        // was shown.
        LoadMoreFooterView footer = loadMoreFooter(unpaid);
        waitFor(() -> footer.getStatus() == LoadMoreFooterView.Status.THE_END);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, order("401").order_status);
    }

    @Test
    public void payOpensThePaymentScreenForTheOrder() {
        OrderApi.Order another = addOrder(0, 0);
        DingDanActivity dingDan = openOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitFor(() -> orderSns(all).contains(SN_401));
        clickOrderButton(all, SN_401, R.id.dfk_layout);
        Intent pay = waitForStarted(dingDan, ZhiFuActivity.class);
        // The payment intent carries the order id and the type "pt" from either tab.
        assertEquals("401", pay.getStringExtra("orderId"));
        assertEquals("pt", pay.getStringExtra("type"));

        selectTab(dingDan, 1);
        IRecyclerView unpaid = list(dingDan, 1);
        waitForOrders(unpaid, another.order_sn, SN_401);
        clickOrderButton(unpaid, another.order_sn, R.id.dfk_layout);
        pay = waitForStarted(dingDan, ZhiFuActivity.class);
        assertEquals(another.order_id, pay.getStringExtra("orderId"));
        assertEquals("pt", pay.getStringExtra("type"));
    }

    @Test
    public void receiptIsConfirmed() {
        OrderApi.Order another = addOrder(1, 1);
        DingDanActivity dingDan = openOrders(3);
        // Opening at tab 3 also puts the pager on page 3.
        assertEquals(3, ((ViewPager) dingDan.findViewById(R.id.view_pager)).getCurrentItem());
        IRecyclerView shipped = list(dingDan, 3);
        waitForOrders(shipped, another.order_sn, SN_403);
        clickOrderButton(shipped, SN_403, R.id.qrsh_layout);
        assertEquals("确认收货成功", waitForToast());
        // Confirming receipt sets order_status 2 and takes the order out of the shipped tab.
        assertEquals(2, order("403").order_status);
        waitForOrders(shipped, another.order_sn);

        selectTab(dingDan, 0);
        IRecyclerView all = list(dingDan, 0);
        // 5 orders are the four stored ones plus the added one.
        waitFor(() -> orderSns(all).size() == 5);
        clickOrderButton(all, another.order_sn, R.id.qrsh_layout);
        assertEquals("确认收货成功", waitForToast());
        assertEquals(2, another.order_status);
        // After receipt, the order's review button appears in the all-orders list.
        waitFor(() -> shows(all, another.order_sn, R.id.ping_jia_tv));
    }

    @Test
    public void returnIsAskedAndListedWithTheReturns() {
        OrderApi.Order another = addOrder(1, 1);
        DingDanActivity dingDan = openOrders(3);
        IRecyclerView shipped = list(dingDan, 3);
        waitForOrders(shipped, another.order_sn, SN_403);
        clickOrderButton(shipped, SN_403, R.id.tui_huo_layout);
        assertEquals("已申请退货", waitForToast());
        // A return request sets shipping_status 3, and the order then appears in the returns tab.
        assertEquals(3, order("403").shipping_status);

        selectTab(dingDan, 0);
        IRecyclerView all = list(dingDan, 0);
        waitFor(() -> orderSns(all).size() == 5);
        clickOrderButton(all, another.order_sn, R.id.tui_huo_layout);
        assertEquals("已申请退货", waitForToast());
        assertEquals(3, another.shipping_status);

        selectTab(dingDan, 5);
        // The added order is listed before order 403 in the returns tab.
        waitForOrders(list(dingDan, 5), another.order_sn, SN_403);
    }

    /** Reviews order 404 from the given list and hands the review screen's result back to it. */
    private void reviewOf404(DingDanActivity dingDan, IRecyclerView irc) {
        clickOrderButton(irc, SN_404, R.id.ping_jia_tv);
        Intent review = waitForStarted(dingDan, AddPingJiaActivity.class);
        assertEquals("404", review.getStringExtra("orderId"));
        AddPingJiaActivity addPingJia = start(AddPingJiaActivity.class, review);
        assertEquals("无线蓝牙耳机", text(addPingJia.getWindow().getDecorView(), R.id.goods_name));
        type(addPingJia, R.id.content, "音质很好，续航也长");
        click(addPingJia, R.id.ti_jiao);
        assertEquals("评价成功", waitForToast());
        assertTrue(addPingJia.isFinishing());
        // The review screen finishes with result code 1009, and the store records the review of
        // order 404 for goods 108.
        assertEquals(1009, shadowOf(addPingJia).getResultCode());
        assertTrue(CommentApi.reviewed(backend.store, "404", "108"));
        // Handing the result to the orders screen is what makes it reload.
        shadowOf(dingDan).receiveResult(review, 1009, shadowOf(addPingJia).getResultIntent());
    }

    /** The app reviews an order through its first goods; an order of two goods leaves the tab all the same. */
    @Test
    public void reviewedOrderLeavesTheToReviewTab() {
        // Order 404 gets order 403's goods as well, so it has two goods while only its first is
        // reviewed.
        order("404").goods.addAll(order("403").goods);
        DingDanActivity dingDan = openOrders(4);
        IRecyclerView toReview = list(dingDan, 4);
        waitForOrders(toReview, SN_404);
        reviewOf404(dingDan, toReview);
        waitForOrders(toReview);
    }

    @Test
    public void reviewAsksForTextAndReloadsAllOrders() {
        DingDanActivity dingDan = openOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitForOrders(all, SN_404, SN_403, SN_402, SN_401);
        clickOrderButton(all, SN_404, R.id.ping_jia_tv);
        AddPingJiaActivity empty = start(AddPingJiaActivity.class, waitForStarted(dingDan, AddPingJiaActivity.class));
        // An empty review is refused with a toast, and no review is stored.
        click(empty, R.id.ti_jiao);
        assertEquals("请填写评价内容", waitForToast());
        assertFalse(CommentApi.reviewed(backend.store, "404", "108"));

        reviewOf404(dingDan, all);
        // Once the review is in, the review button is hidden and the status text changes.
        waitFor(() -> !shows(all, SN_404, R.id.ping_jia_tv));
        assertEquals("已完成", text(drawn(all, titleOf(all, SN_404)), R.id.order_status));
    }
}
