/*
 * Exercises the points screens JfscActivity, JfSpxqActivity, JfQueRenDdActivity and
 * JfZfwcActivity, and the four order tabs of JfDingDanActivity, against the in-memory backend. The
 * tab helpers come from OrderTabsTest, which the constructor configures with each tab's fragment
 * class and the adapter's title and bottom row types. Tests seed extra points orders through
 * addOrder and drive the screens by clicks, dialog answers and hand-delivered activity results.
 * They then check both the rows drawn and the orders and pay_points kept in backend.store. The
 * test user starts with 1200 points, and each paid order takes its goods' points from that.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.AddOrderEntity;
import com.fentavex.androidbaixing.ui.news.adapter.JfAllOrderAdapter;
import com.fentavex.androidbaixing.ui.news.fragment.JfAllOrderFrament;
import com.fentavex.androidbaixing.ui.news.fragment.JfDaiFaHuoFrament;
import com.fentavex.androidbaixing.ui.news.fragment.JfDaiFuKuanFrament;
import com.fentavex.androidbaixing.ui.news.fragment.JfDaiShouHuoFrament;
import com.fentavex.androidbaixing.utils.DataUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.JfApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PointsMallTest extends OrderTabsTest<JfDingDanActivity> {

    /**
     * Order numbers of the seeded orders 301 and 302. Order 302 sits in tab 2 and order 301 in tab
     * 3, as eachTabListsThePointsOrdersOfItsStep expects.
     */
    private static final String SN_301 = "20240312103000301";
    private static final String SN_302 = "20240318152000302";

    public PointsMallTest() {
        // The list order fixes the tab indexes the tests use: 0 is all orders and 1 to 3 are the
        // three steps. TYPE_PHOTO_ITEM is the row type bottomOf searches for after a title row.
        super(JfDingDanActivity.class, Arrays.asList(JfAllOrderFrament.class, JfDaiFuKuanFrament.class,
                JfDaiFaHuoFrament.class, JfDaiShouHuoFrament.class),
                JfAllOrderAdapter.TYPE_TITLE_ITEM, JfAllOrderAdapter.TYPE_PHOTO_ITEM);
    }

    /**
     * Finds a points order in the store's list by id, or returns null when there is none.
     */
    private JfApi.JfOrder order(String orderId) {
        for (JfApi.JfOrder o : JfApi.orders(backend.store)) {
            if (o.order_id.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    /** A further points order of user 1 (goods 201, 300 points) in the given state; it comes first in the lists. */
    private JfApi.JfOrder addOrder(int orderStatus, int shippingStatus) {
        JfApi.JfOrder o = new JfApi.JfOrder();
        // newId gives each order a fresh id, and the order number is a fixed prefix plus that id,
        // so numbers stay distinct across many calls.
        o.order_id = backend.store.newId();
        o.order_sn = "20240401000000" + o.order_id;
        o.user_id = "1";
        o.address_id = "11";
        o.goods_id = "201";
        o.goods_num = "1";
        o.order_amount = "300";
        o.order_status = orderStatus;
        // Status 0 (unpaid) gets pay_status 0 and any other status gets pay_status 1; tests that
        // need another pay_status set it afterwards.
        o.pay_status = orderStatus == 0 ? 0 : 1;
        o.shipping_status = shippingStatus;
        // The returned object is the one in the store's list, so later assertions read fields that
        // the app's requests have changed.
        JfApi.orders(backend.store).add(o);
        return o;
    }

    /**
     * pay_points is stored as a string, so tests compare it with strings such as "1050".
     */
    private String points() {
        return backend.store.userByMobile("13800138000").pay_points;
    }

    // ---- points mall and goods detail

    /** The goods names the mall shows, top to bottom. */
    private List<String> goodsNames(IRecyclerView irc) {
        List<String> names = new ArrayList<>();
        // Positions 0 and 1 are the leading rows and the last one is the footer, so every row in
        // between is a goods row. drawn binds each row afresh, so rows off the screen count too.
        for (int p = 2; p < irc.getAdapter().getItemCount() - 1; p++) {
            names.add(text(drawn(irc, p), R.id.goods_name));
        }
        return names;
    }

    @Test
    public void pointsMallPagesRefreshesAndOpensAGoods() {
        JfscActivity jfsc = start(JfscActivity.class);
        IRecyclerView irc = (IRecyclerView) jfsc.findViewById(R.id.irc);
        // The first page holds ten goods. Scrolling to the footer loads one more, making eleven.
        waitFor(() -> goodsNames(irc).size() == 10);
        List<String> firstPage = goodsNames(irc);
        View first = drawn(irc, 2);
        assertEquals("不锈钢保温杯 500ml", text(first, R.id.goods_name));
        assertEquals("所需积分：300", text(first, R.id.shop_price));
        assertEquals("¥ 59.00", text(first, R.id.market_price));

        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        waitFor(() -> goodsNames(irc).size() == 11);
        assertEquals(firstPage, goodsNames(irc).subList(0, 10));

        // Pulled down from the top, as a user refreshes; at the bottom the shorter list would load page 2 again.
        irc.scrollToPosition(0);
        irc.setRefreshing(true);
        // The refresh replaces the list with the first page only, so the count drops from 11 back
        // to 10 and the names equal the first page.
        waitFor(() -> goodsNames(irc).size() != 11);
        assertEquals(firstPage, goodsNames(irc));

        // Row 2 is the first goods in the mall, which the detail screen receives as goods_id 201.
        click(row(irc, 2).findViewById(R.id.all_layout));
        assertEquals("201", waitForStarted(jfsc, JfSpxqActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void pointsMallLoadMoreThatFailsIsRetriedFromTheFooter() {
        JfscActivity jfsc = start(JfscActivity.class);
        IRecyclerView irc = (IRecyclerView) jfsc.findViewById(R.id.irc);
        waitFor(() -> goodsNames(irc).size() == 10);
        // From here every goodsLists request fails, so the load-more started at the bottom leaves
        // the footer in ERROR.
        backend.route("index/jf/goodsLists", p -> Store.fail("服务器繁忙"));
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        waitFor(() -> irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1) != null);
        LoadMoreFooterView footer = (LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView;
        waitFor(() -> footer.getStatus() == LoadMoreFooterView.Status.ERROR);

        // register routes JfApi's handlers again, replacing the failing one, so the footer tap
        // retries the page and now brings the eleventh goods.
        JfApi.register(backend);
        click(footer);
        waitFor(() -> goodsNames(irc).size() == 11);
    }

    @Test
    public void goodsDetailShowsTheGoodsAndLeadsToShareAndRedeem() {
        Intent intent = new Intent();
        intent.putExtra("goods_id", "202");
        JfSpxqActivity detail = start(JfSpxqActivity.class, intent);
        View screen = detail.getWindow().getDecorView();
        // The detail arrives asynchronously, and a filled goods name shows it has been bound. The
        // description is rendered into the WebView through loadDataWithBaseURL.
        waitFor(() -> text(screen, R.id.goods_name).length() > 0);
        assertEquals("纯棉毛巾三条装", text(screen, R.id.goods_name));
        assertEquals("￥150", text(screen, R.id.shop_price));
        assertEquals("￥29.90", text(screen, R.id.market_price));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains("新疆长绒棉，柔软吸水。"));

        // Both follow-up screens get goods id 202, and the redeem intent asks for quantity "1".
        click(detail, R.id.tv_right_layout);
        assertEquals("202", waitForStarted(detail, FenXiangActivity.class).getStringExtra("goodsId"));
        click(detail, R.id.ljgm_layout);
        Intent redeem = waitForStarted(detail, JfQueRenDdActivity.class);
        assertEquals("202", redeem.getStringExtra("goodsId"));
        assertEquals("1", redeem.getStringExtra("num"));
    }

    // ---- confirming and paying a points order

    private JfQueRenDdActivity confirmScreen(String goodsId) {
        // Logs in first and asks to redeem one piece of the given goods.
        loginAs("13800138000");
        Intent intent = new Intent();
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("num", "1");
        return start(JfQueRenDdActivity.class, intent);
    }

    /** Picks the address in the given row of ShdzActivity (row 2 is 11, row 3 is 12). */
    private void pickAddress(JfQueRenDdActivity queRen, int row) {
        // ShdzActivity is started from the intent that was sent, and the tapped row ends it with
        // result 1006. The activities are not linked, so receiveResult hands that result back to
        // the confirm screen.
        click(queRen, R.id.shdz_layout);
        Intent pick = waitForStarted(queRen, ShdzActivity.class);
        assertEquals("1", pick.getStringExtra("type"));
        ShdzActivity shdz = start(ShdzActivity.class, pick);
        click(row((IRecyclerView) shdz.findViewById(R.id.irc), row).findViewById(R.id.all_layout));
        assertEquals(1006, shadowOf(shdz).getResultCode());
        shadowOf(queRen).receiveResult(pick, 1006, shadowOf(shdz).getResultIntent());
    }

    private static TextView findText(View view, String text) {
        // Depth-first search of the view tree for a TextView with exactly this text. It returns
        // the first match in child order, or null if there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps 付款 and answers the points dialog with the given button. */
    private void pay(JfQueRenDdActivity queRen, String answer) {
        // Clearing the recorded dialog makes getLatestDialog return the one this tap opens, not
        // one left over from an earlier pay call.
        ShadowDialog.reset();
        click(queRen, R.id.fu_kuan);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "确认使用积分支付？"));
        click(findText(dialog.getWindow().getDecorView(), answer));
        // Either answer dismisses the dialog; only "确定" goes on to create or pay an order.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void redeemCreatesTheOrderAndPaysItWithPoints() {
        int before = JfApi.orders(backend.store).size();
        JfQueRenDdActivity queRen = confirmScreen("202");
        pickAddress(queRen, 3);
        View screen = queRen.getWindow().getDecorView();
        assertEquals("收货人：王芳", text(screen, R.id.consignee));
        assertEquals("收货地址：浙江省杭州市西湖区文三路218号", text(screen, R.id.address));

        pay(queRen, "确定");
        Intent done = waitForStarted(queRen, JfZfwcActivity.class);
        assertEquals("支付成功", waitForToast());
        assertTrue(queRen.isFinishing());
        // The new order is appended, so it sits at index before.
        assertEquals(before + 1, JfApi.orders(backend.store).size());
        JfApi.JfOrder order = JfApi.orders(backend.store).get(before);
        assertEquals("12", order.address_id);
        assertEquals("202", order.goods_id);
        assertEquals(1, order.order_status);
        assertEquals(1, order.pay_status);
        // Goods 202 costs 150 points, so 1200 − 150 = 1050, and the completion screen shows ¥150.
        assertEquals("1050", points());

        View zfwc = start(JfZfwcActivity.class, done).getWindow().getDecorView();
        assertEquals("订单编号：" + order.order_sn, text(zfwc, R.id.order_sn));
        assertEquals("¥150", text(zfwc, R.id.order_amount));
    }

    @Test
    public void redeemNeedsAnAddressAndTheDialogCanBeCancelled() {
        int before = JfApi.orders(backend.store).size();
        JfQueRenDdActivity queRen = confirmScreen("202");
        ShadowDialog.reset();
        // Without an address the tap only shows a toast and opens no dialog.
        click(queRen, R.id.fu_kuan);
        assertEquals("请添加收货地址", waitForToast());
        assertNull(ShadowDialog.getLatestDialog());

        pickAddress(queRen, 2);
        pay(queRen, "取消");
        // Waits half a second so that any late order request would have reached the store before
        // counting. Cancelling adds no order and takes no points.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(before, JfApi.orders(backend.store).size());
        assertFalse(queRen.isFinishing());
        assertEquals("1200", points());
    }

    @Test
    public void notEnoughPointsLeavesOneUnpaidOrderThatIsRetried() {
        int before = JfApi.orders(backend.store).size();
        JfQueRenDdActivity queRen = confirmScreen("211");
        pickAddress(queRen, 2);
        pay(queRen, "确定");
        // The first confirm creates the order but cannot pay it. The retry pays that same order
        // again, so the store grows by only one, the order stays at order_status 0 and no points
        // are taken.
        assertEquals("积分不足", waitForToast());
        pay(queRen, "确定");
        assertEquals("积分不足", waitForToast());

        assertEquals(before + 1, JfApi.orders(backend.store).size());
        assertEquals(0, JfApi.orders(backend.store).get(before).order_status);
        assertEquals("1200", points());
        assertFalse(queRen.isFinishing());
    }

    @Test
    public void anotherAddressAfterAFailedPaymentGetsAnOrderOfItsOwn() {
        int before = JfApi.orders(backend.store).size();
        JfQueRenDdActivity queRen = confirmScreen("211");
        pickAddress(queRen, 2);
        pay(queRen, "确定");
        assertEquals("积分不足", waitForToast());

        // A different address brings a new order. The first order, for address 11, stays unpaid,
        // and the second, for address 12, is paid once the points are raised.
        pickAddress(queRen, 3);
        backend.store.userByMobile("13800138000").pay_points = "100000";
        pay(queRen, "确定");
        waitForStarted(queRen, JfZfwcActivity.class);
        assertEquals(before + 2, JfApi.orders(backend.store).size());
        assertEquals(0, JfApi.orders(backend.store).get(before).pay_status);
        JfApi.JfOrder paid = JfApi.orders(backend.store).get(before + 1);
        assertEquals("12", paid.address_id);
        assertEquals(1, paid.pay_status);
    }

    @Test
    public void paymentDoneLeadsToThePointsOrdersAndHome() {
        loginAs("13800138000");
        String token = DataUtils.getLoginConfig(RuntimeEnvironment.getApplication()).getToken();
        // Creates and pays an order for goods 203 through the Api client, blocking on each reply.
        // The pay reply's data is handed to JfZfwcActivity as the screen before it would.
        String orderId = Api.getDefault(4).getJfAddOrder(token, "11", "1", "203", "1").toBlocking().first()
                .getData().getOrder_id();
        AddOrderEntity paid = Api.getDefault(4).getSetPays(token, "1", orderId).toBlocking().first();
        Intent intent = new Intent();
        intent.putExtra("data", paid.getData());
        JfZfwcActivity zfwc = start(JfZfwcActivity.class, intent);

        click(zfwc, R.id.fhsy_layout);
        Intent home = waitForStarted(zfwc, MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // ckdd_layout opens the points orders and finishes the completion screen. The new order
        // comes first, above seeded orders 302 and 301.
        click(zfwc, R.id.ckdd_layout);
        Intent orders = waitForStarted(zfwc, JfDingDanActivity.class);
        assertTrue(zfwc.isFinishing());
        JfDingDanActivity dingDan = start(JfDingDanActivity.class, orders);
        waitForOrders(list(dingDan, 0), paid.getData().getOrder_sn(), SN_302, SN_301);
    }

    // ---- points orders

    @Test
    public void eachTabListsThePointsOrdersOfItsStep() {
        String unpaid = addOrder(0, 0).order_sn;
        JfDingDanActivity dingDan = openOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitForOrders(all, unpaid, SN_302, SN_301);
        assertEquals("等待买家付款", text(drawn(all, titleOf(all, unpaid)), R.id.order_status));
        assertEquals("买家已付款", text(drawn(all, titleOf(all, SN_302)), R.id.order_status));
        View goods = drawn(all, titleOf(all, SN_302) + 1);
        assertEquals("环保购物袋", text(goods, R.id.goods_name));
        assertEquals("x2", text(goods, R.id.goods_num));
        assertEquals("¥100", text(drawn(all, titleOf(all, SN_302) + 2), R.id.goods_price));
        // expected[tab - 1] is the only order in tabs 1 to 3: the new unpaid one, then 302, then
        // 301. Above, the goods row is the title's next row and the price row the one after that.
        String[][] expected = {{unpaid}, {SN_302}, {SN_301}};
        for (int tab = 1; tab <= 3; tab++) {
            selectTab(dingDan, tab);
            waitForOrders(list(dingDan, tab), expected[tab - 1]);
        }
    }

    @Test
    public void loadMoreKeepsTheEarlierPagesInEveryTab() {
        for (int i = 0; i < 11; i++) {
            addOrder(0, 0);
            addOrder(1, 0);
            addOrder(1, 1);
        }
        // Each loop adds one order per step, so with the seeded orders tab 0 holds 35 and tabs 1
        // to 3 hold 11, 12 and 12. After one load-more tab 0 shows 20, two pages of ten, and each
        // other tab shows all of its orders.
        int[] sizes = {20, 11, 12, 12};
        JfDingDanActivity dingDan = openOrders(0);
        for (int tab = 0; tab < sizes.length; tab++) {
            selectTab(dingDan, tab);
            assertLoadsMore("tab " + tab, list(dingDan, tab), sizes[tab]);
        }
    }

    /** Every points order gone meanwhile: a refresh takes the rows off every tab, even while the list is scrolled. */
    @Test
    public void anEmptyRefreshClearsEveryTab() {
        for (int i = 0; i < 4; i++) {
            addOrder(0, 0);
            addOrder(1, 0);
            addOrder(1, 1);
        }
        JfDingDanActivity dingDan = openOrders(0);
        // Clearing under the store's monitor keeps this from interleaving with other code that
        // synchronizes on the store.
        synchronized (backend.store) {
            JfApi.orders(backend.store).clear();
        }
        assertEmptyRefreshClearsEveryTab(dingDan);
    }

    @Test
    public void tabsReloadAfterTheScreenIsRecreated() {
        JfApi.JfOrder first = addOrder(0, 0);
        JfDingDanActivity dingDan = openRecreated();
        // The recreated screen loads tab 1 by itself. The order added afterwards shows only once
        // selecting the tab reloads it.
        waitFor(() -> list(dingDan, 1) != null && orderSns(list(dingDan, 1)).equals(Arrays.asList(first.order_sn)));

        JfApi.JfOrder second = addOrder(0, 0);
        selectTab(dingDan, 1);
        waitForOrders(list(dingDan, 1), second.order_sn, first.order_sn);
    }

    @Test
    public void cancellingAnUnpaidOrderTakesItOffTheUnpaidTab() {
        JfApi.JfOrder first = addOrder(0, 0);
        JfApi.JfOrder second = addOrder(0, 0);
        JfDingDanActivity dingDan = openOrders(1);
        IRecyclerView irc = list(dingDan, 1);
        waitForOrders(irc, second.order_sn, first.order_sn);
        // Each cancel sets order_status 4 and drops the order from the unpaid tab. Unpaid orders
        // have taken no points, so the balance stays at 1200.
        clickOrderButton(irc, second.order_sn, R.id.qu_xiao_layout);
        assertEquals("订单已取消", waitForToast());
        waitForOrders(irc, first.order_sn);
        assertEquals(4, second.order_status);
        clickOrderButton(irc, first.order_sn, R.id.qu_xiao_layout);
        assertEquals("订单已取消", waitForToast());
        waitForOrders(irc);
        assertEquals(4, first.order_status);
        assertEquals("1200", points());

        selectTab(dingDan, 0);
        IRecyclerView all = list(dingDan, 0);
        // Tab 0 still lists the cancelled order with its new status, and its bottom row (title +
        // 2) no longer shows the cancel button.
        waitFor(() -> text(drawn(all, titleOf(all, second.order_sn)), R.id.order_status).equals("已取消"));
        assertFalse(drawn(all, titleOf(all, second.order_sn) + 2).findViewById(R.id.qu_xiao_layout).isShown());
    }

    /** Pays the order from the given tab: its pay button leads to the points payment of that very order. */
    private void payFromTab(int tab, JfApi.JfOrder order) {
        JfDingDanActivity dingDan = openOrders(tab);
        IRecyclerView irc = list(dingDan, tab);
        waitFor(() -> orderSns(irc).contains(order.order_sn));
        // Paying from a tab reuses the existing order, so the store's order count must not change.
        int before = JfApi.orders(backend.store).size();
        clickOrderButton(irc, order.order_sn, R.id.dfk_layout);
        JfQueRenDdActivity queRen = start(JfQueRenDdActivity.class, waitForStarted(dingDan, JfQueRenDdActivity.class));
        pay(queRen, "确定");
        Intent done = waitForStarted(queRen, JfZfwcActivity.class);
        assertEquals(1, order.order_status);
        assertEquals(1, order.pay_status);
        assertEquals(before, JfApi.orders(backend.store).size());
        View zfwc = start(JfZfwcActivity.class, done).getWindow().getDecorView();
        assertEquals("订单编号：" + order.order_sn, text(zfwc, R.id.order_sn));
    }

    @Test
    public void payingAnUnpaidOrderPaysThatOrderWithPoints() {
        JfApi.JfOrder fromAll = addOrder(0, 0);
        JfApi.JfOrder fromUnpaid = addOrder(0, 0);
        payFromTab(0, fromAll);
        // Each added order costs 300 points, so the balance goes 1200 → 900 → 600.
        assertEquals("900", points());
        payFromTab(1, fromUnpaid);
        assertEquals("600", points());
    }

    @Test
    public void confirmingReceiptMovesTheOrderOn() {
        JfApi.JfOrder shipped = addOrder(1, 1);
        JfDingDanActivity dingDan = openOrders(3);
        IRecyclerView irc = list(dingDan, 3);
        waitForOrders(irc, shipped.order_sn, SN_301);
        // Confirming receipt sets order_status and shipping_status to 2 and takes the order off
        // tab 3. In tab 0, order 301 stays listed with its new status text.
        clickOrderButton(irc, shipped.order_sn, R.id.qrsh_layout);
        assertEquals("确认收货成功", waitForToast());
        waitForOrders(irc, SN_301);
        assertEquals(2, shipped.order_status);
        assertEquals(2, shipped.shipping_status);

        selectTab(dingDan, 0);
        IRecyclerView all = list(dingDan, 0);
        waitFor(() -> orderSns(all).contains(SN_301));
        clickOrderButton(all, SN_301, R.id.qrsh_layout);
        assertEquals("确认收货成功", waitForToast());
        assertEquals(2, order("301").order_status);
        waitFor(() -> text(drawn(all, titleOf(all, SN_301)), R.id.order_status).equals("待评价"));
    }

    @Test
    public void finishedAndRefundRefusedOrdersShowTheirStatus() {
        JfApi.JfOrder finished = addOrder(3, 2);
        JfApi.JfOrder refused = addOrder(1, 5);
        // addOrder would set pay_status 1, so it is overwritten afterwards. Newest orders come
        // first, so refused is listed before finished.
        refused.pay_status = 4;
        JfDingDanActivity dingDan = openOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitForOrders(all, refused.order_sn, finished.order_sn, SN_302, SN_301);
        assertEquals("已完成", text(drawn(all, titleOf(all, finished.order_sn)), R.id.order_status));
        assertEquals("拒绝退款", text(drawn(all, titleOf(all, refused.order_sn)), R.id.order_status));
    }
}
