/*
 * Drives QueRenDdActivity, ShdzActivity, ZhiFuActivity and ZfwcActivity under Robolectric against
 * the in-memory backend, and checks both what the screens show and what lands in the backend's
 * order list. Each test logs in as the same test user and starts a screen with the extras another
 * screen would send. It follows the chain by reading the intent a screen starts and starting the
 * next activity from that intent by hand. The helpers read text views, wait for list rows to be
 * laid out and look up orders by id. The static PayTask paid flag is shared by all tests, so it is
 * reset after each one.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Cart;
import backend.OrderApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderPaymentTest extends ScreenTest {

    /**
     * PayTask.setPaid is static, so a success set by one test would carry into the next Alipay
     * payment; alipayLeftUnpaidKeepsTheOrderUnpaid depends on the false default restored here.
     */
    @After
    public void unpay() {
        PayTask.setPaid(false);
    }

    /**
     * Linear search of the backend's order list by order_id. An unknown id yields null, so the
     * field read that follows fails with a NullPointerException rather than an assertion message.
     */
    private OrderApi.Order order(String orderId) {
        for (OrderApi.Order o : OrderApi.orders(backend.store)) {
            if (o.order_id.equals(orderId)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Casts the found view to TextView, so an id missing under parent, or one naming another kind
     * of view, throws instead of giving empty text.
     */
    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The view of a list row (adapter position, two leading rows included) once its data is in and it is laid out. */
    private View row(IRecyclerView irc, int position) {
        // The count must exceed position + 1 so that the row is data and not the trailing footer,
        // and a holder must exist so itemView can be read; for example, position 2 is the first
        // goods row after the two leading rows.
        waitFor(() -> irc.getAdapter().getItemCount() > position + 1 && irc.findViewHolderForAdapterPosition(position) != null);
        return irc.findViewHolderForAdapterPosition(position).itemView;
    }

    private QueRenDdActivity quote(Intent intent) {
        // The quote reply arrives asynchronously, and filled price text is the sign that it has
        // been applied; callers then read consignee, address and list rows safely.
        QueRenDdActivity queRen = start(QueRenDdActivity.class, intent);
        waitFor(() -> text(queRen.getWindow().getDecorView(), R.id.prices).length() > 0);
        return queRen;
    }

    @Test
    public void buyNowIsQuotedAndSubmittedToPayment() {
        loginAs("13800138000");
        Intent intent = new Intent();
        intent.putExtra("type", "buynow");
        intent.putExtra("goodsId", "102");
        intent.putExtra("specId", "2");
        intent.putExtra("num", "2");
        QueRenDdActivity queRen = quote(intent);
        View screen = queRen.getWindow().getDecorView();
        assertEquals("￥139.80", text(screen, R.id.prices));
        assertEquals("收货人：王明", text(screen, R.id.consignee));
        assertEquals("收货地址：江苏省南京市玄武区中山路88号3栋502室", text(screen, R.id.address));
        View line = row((IRecyclerView) queRen.findViewById(R.id.irc), 2);
        assertEquals("赣南脐橙 新鲜现摘", text(line, R.id.goods_name));
        assertEquals("规格:10斤装", text(line, R.id.attr_name));
        assertEquals("x2", text(line, R.id.goods_num));

        // fu_kuan submits the quoted order. The ZhiFuActivity intent carries the new order id,
        // which is looked up to check the stored amount, address id 11 and unpaid order_status 0.
        click(queRen, R.id.fu_kuan);
        Intent pay = waitForStarted(queRen, ZhiFuActivity.class);
        assertEquals("pt", pay.getStringExtra("type"));
        OrderApi.Order order = order(pay.getStringExtra("orderId"));
        assertEquals("139.80", order.order_amount);
        assertEquals("11", order.address_id);
        assertEquals(0, order.order_status);
        // The confirm screen finishes itself once it has handed off to payment.
        assertTrue(queRen.isFinishing());
    }

    @Test
    public void payAfterAFailedQuoteShowsWhyAndSubmitsNothing() {
        loginAs("13800138000");
        // Only this test replaces the payPrice route, so the quote fails and its message shows as
        // a toast.
        backend.route("index/order/payPrice", p -> Store.fail("服务器繁忙"));
        Intent intent = new Intent();
        intent.putExtra("type", "buynow");
        intent.putExtra("goodsId", "102");
        intent.putExtra("specId", "2");
        intent.putExtra("num", "1");
        QueRenDdActivity queRen = start(QueRenDdActivity.class, intent);
        assertEquals("服务器繁忙", waitForToast());

        // With no quote in hand, fu_kuan starts nothing and leaves the screen open.
        click(queRen, R.id.fu_kuan);
        assertNull(shadowOf(queRen).getNextStartedActivity());
        assertFalse(queRen.isFinishing());
    }

    @Test
    public void cartLinesAreQuotedForAnotherAddressAndLeaveTheCart() {
        loginAs("13800138000");
        Cart cart = Cart.of(backend.store);
        // Two cart lines of user "1" are added: goods 101 with no spec and quantity 2, and goods
        // 103 with spec ids "3,7" and quantity 1. Their ids go in carIds and are quoted together
        // at ￥168.80.
        String rice = cart.add(backend.store, "1", "101", "", 2).id;
        String shirt = cart.add(backend.store, "1", "103", "3,7", 1).id;
        Intent intent = new Intent();
        intent.putExtra("type", "gouwu");
        intent.putStringArrayListExtra("carIds", new ArrayList<>(Arrays.asList(rice, shirt)));
        QueRenDdActivity queRen = quote(intent);
        assertEquals("￥168.80", text(queRen.getWindow().getDecorView(), R.id.prices));

        // ShdzActivity is started from the intent QueRenDdActivity sent. Row 3 holds the second
        // address, and tapping it ends the picker with result code 1006. The two activities are
        // not linked, so receiveResult hands that result over, and the consignee text then
        // changes.
        click(queRen, R.id.shdz_layout);
        Intent pick = waitForStarted(queRen, ShdzActivity.class);
        assertEquals("1", pick.getStringExtra("type"));
        ShdzActivity shdz = start(ShdzActivity.class, pick);
        View second = row((IRecyclerView) shdz.findViewById(R.id.irc), 3);
        assertEquals("收货人：王芳", text(second, R.id.consignee));
        click(second.findViewById(R.id.all_layout));
        assertTrue(shdz.isFinishing());
        assertEquals(1006, shadowOf(shdz).getResultCode());
        shadowOf(queRen).receiveResult(pick, 1006, shadowOf(shdz).getResultIntent());
        waitFor(() -> text(queRen.getWindow().getDecorView(), R.id.consignee).equals("收货人：王芳"));

        // The submitted order takes the picked address 12 and keeps both goods, and the cart of
        // user "1" ends up empty.
        click(queRen, R.id.fu_kuan);
        OrderApi.Order order = order(waitForStarted(queRen, ZhiFuActivity.class).getStringExtra("orderId"));
        assertEquals("12", order.address_id);
        assertEquals("168.80", order.order_amount);
        assertEquals(2, order.goods.size());
        assertTrue(cart.lines("1").isEmpty());
    }

    /**
     * Opens payment for an existing order with type pt, the same extras QueRenDdActivity sends.
     */
    private ZhiFuActivity payScreen(String orderId) {
        Intent intent = new Intent();
        intent.putExtra("type", "pt");
        intent.putExtra("orderId", orderId);
        return start(ZhiFuActivity.class, intent);
    }

    @Test
    public void alipayPaymentMarksTheOrderPaidAndShowsItDone() {
        loginAs("13800138000");
        ZhiFuActivity zhiFu = payScreen("401");
        // zfb_layout selects Alipay, and the paid flag is set before the commit so the PayTask
        // call reports success; order 401 then has order_status and pay_status 1.
        click(zhiFu, R.id.zfb_layout);
        PayTask.setPaid(true);
        click(zhiFu, R.id.tv_login_commit);
        Intent done = waitForStarted(zhiFu, ZfwcActivity.class);
        assertEquals("支付成功", waitForToast());
        assertEquals(1, order("401").order_status);
        assertEquals(1, order("401").pay_status);

        // ZfwcActivity fills order_sn asynchronously, hence the wait. Its home button starts
        // MainActivity with a cleared task, and ckdd_layout opens DingDanActivity at position 0.
        ZfwcActivity zfwc = start(ZfwcActivity.class, done);
        View screen = zfwc.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.order_sn).length() > 0);
        assertEquals("订单编号：20240305091500401", text(screen, R.id.order_sn));
        assertEquals("¥69.90", text(screen, R.id.order_amount));
        click(zfwc, R.id.fhsy_layout);
        Intent home = waitForStarted(zfwc, MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        click(zfwc, R.id.ckdd_layout);
        assertEquals(0, waitForStarted(zfwc, DingDanActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void alipayLeftUnpaidKeepsTheOrderUnpaid() {
        loginAs("13800138000");
        ZhiFuActivity zhiFu = payScreen("401");
        // The paid flag stays false, so Alipay reports a cancelled payment, nothing is started and
        // order 401 keeps order_status 0.
        click(zhiFu, R.id.zfb_layout);
        click(zhiFu, R.id.tv_login_commit);
        assertEquals("您取消了支付", waitForToast());
        assertNull(shadowOf(zhiFu).getNextStartedActivity());
        assertEquals(0, order("401").order_status);
    }

    /** WeChat is not installed under Robolectric: the pay parameters come back and reach WX_Pay, which stops there. */
    @Test
    public void wechatPaymentHandsTheServersParametersToWeChat() {
        loginAs("13800138000");
        ZhiFuActivity zhiFu = payScreen("401");
        // There is no zfb_layout tap, so the commit uses the screen's preselected way, and the
        // screen finishes after the toast.
        click(zhiFu, R.id.tv_login_commit);
        assertEquals("您还没有安装微信", waitForToast());
        assertTrue(zhiFu.isFinishing());
    }
}
