package com.fentavex.androidbaixing.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import backend.JfApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PointsMallTest extends ScreenTest {

    private static final List<Class<? extends Fragment>> TABS = Arrays.asList(JfAllOrderFrament.class,
            JfDaiFuKuanFrament.class, JfDaiFaHuoFrament.class, JfDaiShouHuoFrament.class);

    private static final String SN_301 = "20240312103000301";
    private static final String SN_302 = "20240318152000302";

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A list row as it is drawn (bound afresh, so rows off the screen can be read too). */
    @SuppressWarnings("unchecked")
    private static View drawn(IRecyclerView irc, int position) {
        RecyclerView.Adapter adapter = irc.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(irc, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The view of a list row once its data has arrived (position is not the footer) and it is laid out. */
    private View row(IRecyclerView irc, int position) {
        waitFor(() -> irc.getAdapter().getItemCount() > position + 1);
        irc.scrollToPosition(position);
        waitFor(() -> irc.findViewHolderForAdapterPosition(position) != null);
        return irc.findViewHolderForAdapterPosition(position).itemView;
    }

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
        o.order_id = backend.store.newId();
        o.order_sn = "20240401000000" + o.order_id;
        o.user_id = "1";
        o.address_id = "11";
        o.goods_id = "201";
        o.goods_num = "1";
        o.order_amount = "300";
        o.order_status = orderStatus;
        o.pay_status = orderStatus == 0 ? 0 : 1;
        o.shipping_status = shippingStatus;
        JfApi.orders(backend.store).add(o);
        return o;
    }

    private String points() {
        return backend.store.userByMobile("13800138000").pay_points;
    }

    // ---- points mall and goods detail

    /** The goods names the mall shows, top to bottom. */
    private List<String> goodsNames(IRecyclerView irc) {
        List<String> names = new ArrayList<>();
        for (int p = 2; p < irc.getAdapter().getItemCount() - 1; p++) {
            names.add(text(drawn(irc, p), R.id.goods_name));
        }
        return names;
    }

    @Test
    public void pointsMallPagesRefreshesAndOpensAGoods() {
        JfscActivity jfsc = start(JfscActivity.class);
        IRecyclerView irc = (IRecyclerView) jfsc.findViewById(R.id.irc);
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
        waitFor(() -> goodsNames(irc).size() != 11);
        assertEquals(firstPage, goodsNames(irc));

        click(row(irc, 2).findViewById(R.id.all_layout));
        assertEquals("201", waitForStarted(jfsc, JfSpxqActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndLeadsToShareAndRedeem() {
        Intent intent = new Intent();
        intent.putExtra("goods_id", "202");
        JfSpxqActivity detail = start(JfSpxqActivity.class, intent);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.goods_name).length() > 0);
        assertEquals("纯棉毛巾三条装", text(screen, R.id.goods_name));
        assertEquals("￥150", text(screen, R.id.shop_price));
        assertEquals("￥29.90", text(screen, R.id.market_price));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains("新疆长绒棉，柔软吸水。"));

        click(detail, R.id.tv_right_layout);
        assertEquals("202", waitForStarted(detail, FenXiangActivity.class).getStringExtra("goodsId"));
        click(detail, R.id.ljgm_layout);
        Intent redeem = waitForStarted(detail, JfQueRenDdActivity.class);
        assertEquals("202", redeem.getStringExtra("goodsId"));
        assertEquals("1", redeem.getStringExtra("num"));
    }

    // ---- confirming and paying a points order

    private JfQueRenDdActivity confirmScreen(String goodsId) {
        loginAs("13800138000");
        Intent intent = new Intent();
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("num", "1");
        return start(JfQueRenDdActivity.class, intent);
    }

    /** Picks the address in the given row of ShdzActivity (row 2 is 11, row 3 is 12). */
    private void pickAddress(JfQueRenDdActivity queRen, int row) {
        click(queRen, R.id.shdz_layout);
        Intent pick = waitForStarted(queRen, ShdzActivity.class);
        assertEquals("1", pick.getStringExtra("type"));
        ShdzActivity shdz = start(ShdzActivity.class, pick);
        click(row((IRecyclerView) shdz.findViewById(R.id.irc), row).findViewById(R.id.all_layout));
        assertEquals(1006, shadowOf(shdz).getResultCode());
        shadowOf(queRen).receiveResult(pick, 1006, shadowOf(shdz).getResultIntent());
    }

    private static TextView findText(View view, String text) {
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
        ShadowDialog.reset();
        click(queRen, R.id.fu_kuan);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "确认使用积分支付？"));
        click(findText(dialog.getWindow().getDecorView(), answer));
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
        assertEquals(before + 1, JfApi.orders(backend.store).size());
        JfApi.JfOrder order = JfApi.orders(backend.store).get(before);
        assertEquals("12", order.address_id);
        assertEquals("202", order.goods_id);
        assertEquals(1, order.order_status);
        assertEquals(1, order.pay_status);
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
        click(queRen, R.id.fu_kuan);
        assertEquals("请添加收货地址", waitForToast());
        assertNull(ShadowDialog.getLatestDialog());

        pickAddress(queRen, 2);
        pay(queRen, "取消");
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
        assertEquals("积分不足", waitForToast());
        pay(queRen, "确定");
        assertEquals("积分不足", waitForToast());

        assertEquals(before + 1, JfApi.orders(backend.store).size());
        assertEquals(0, JfApi.orders(backend.store).get(before).order_status);
        assertEquals("1200", points());
        assertFalse(queRen.isFinishing());
    }

    @Test
    public void paymentDoneLeadsToThePointsOrdersAndHome() {
        loginAs("13800138000");
        String token = DataUtils.getLoginConfig(RuntimeEnvironment.getApplication()).getToken();
        String orderId = Api.getDefault(4).getJfAddOrder(token, "11", "1", "203", "1").toBlocking().first()
                .getData().getOrder_id();
        AddOrderEntity paid = Api.getDefault(4).getSetPays(token, "1", orderId).toBlocking().first();
        Intent intent = new Intent();
        intent.putExtra("data", paid.getData());
        JfZfwcActivity zfwc = start(JfZfwcActivity.class, intent);

        click(zfwc, R.id.fhsy_layout);
        Intent home = waitForStarted(zfwc, MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        click(zfwc, R.id.ckdd_layout);
        Intent orders = waitForStarted(zfwc, JfDingDanActivity.class);
        assertTrue(zfwc.isFinishing());
        JfDingDanActivity dingDan = start(JfDingDanActivity.class, orders);
        waitForOrders(list(dingDan, 0), paid.getData().getOrder_sn(), SN_302, SN_301);
    }

    // ---- points orders

    private JfDingDanActivity pointsOrders(int position) {
        loginAs("13800138000");
        Intent intent = new Intent();
        intent.putExtra("position", position);
        JfDingDanActivity dingDan = start(JfDingDanActivity.class, intent);
        // Every tab asks for its first page when it is created; that answer must be in before a tab
        // switch reloads the tab, or it could end the reload early and a load-more would cross it.
        waitFor(() -> {
            for (int tab = 0; tab < TABS.size(); tab++) {
                IRecyclerView irc = list(dingDan, tab);
                if (irc == null || irc.getAdapter().getItemCount() == 3
                        && ((View) irc.getParent()).findViewById(R.id.loadedTip).getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
        return dingDan;
    }

    private IRecyclerView list(JfDingDanActivity dingDan, int tab) {
        List<Fragment> fragments = dingDan.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments == null ? Collections.<Fragment>emptyList() : fragments) {
            if (TABS.get(tab).isInstance(f) && f.getView() != null) {
                return (IRecyclerView) f.getView().findViewById(R.id.irc);
            }
        }
        return null;
    }

    /** Selects a tab and waits until the reload it starts has been answered. */
    private void selectTab(JfDingDanActivity dingDan, int tab) {
        ((TabLayout) dingDan.findViewById(R.id.tabs)).getTabAt(tab).select();
        waitFor(() -> {
            TextView header = findText(list(dingDan, tab), "正在刷新...");
            return header == null || header.getVisibility() != View.VISIBLE;
        });
    }

    /** The order numbers the list shows, top to bottom. */
    private List<String> orderSns(IRecyclerView irc) {
        List<String> sns = new ArrayList<>();
        for (int p = 2; p < irc.getAdapter().getItemCount() - 1; p++) {
            if (irc.getAdapter().getItemViewType(p) == JfAllOrderAdapter.TYPE_TITLE_ITEM) {
                sns.add(text(drawn(irc, p), R.id.order_sn).replace("订单编号：", ""));
            }
        }
        return sns;
    }

    private void waitForOrders(IRecyclerView irc, String... sns) {
        waitFor(() -> orderSns(irc).equals(Arrays.asList(sns)));
    }

    private int titleOf(IRecyclerView irc, String sn) {
        for (int p = 2; p < irc.getAdapter().getItemCount() - 1; p++) {
            if (irc.getAdapter().getItemViewType(p) == JfAllOrderAdapter.TYPE_TITLE_ITEM
                    && text(drawn(irc, p), R.id.order_sn).equals("订单编号：" + sn)) {
                return p;
            }
        }
        throw new AssertionError("order " + sn + " not listed");
    }

    /** Clicks a button of an order's bottom row, as laid out on the screen. */
    private void clickOrderButton(IRecyclerView irc, String sn, int button) {
        int footer = titleOf(irc, sn) + 2;
        View view = row(irc, footer).findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        click(view);
    }

    @Test
    public void eachTabListsThePointsOrdersOfItsStep() {
        String unpaid = addOrder(0, 0).order_sn;
        JfDingDanActivity dingDan = pointsOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitForOrders(all, unpaid, SN_302, SN_301);
        assertEquals("等待买家付款", text(drawn(all, titleOf(all, unpaid)), R.id.order_status));
        assertEquals("买家已付款", text(drawn(all, titleOf(all, SN_302)), R.id.order_status));
        View goods = drawn(all, titleOf(all, SN_302) + 1);
        assertEquals("环保购物袋", text(goods, R.id.goods_name));
        assertEquals("x2", text(goods, R.id.goods_num));
        assertEquals("¥100", text(drawn(all, titleOf(all, SN_302) + 2), R.id.goods_price));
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
        int[] sizes = {20, 11, 12, 12};
        JfDingDanActivity dingDan = pointsOrders(0);
        for (int tab = 0; tab < TABS.size(); tab++) {
            selectTab(dingDan, tab);
            IRecyclerView irc = list(dingDan, tab);
            waitFor(() -> orderSns(irc).size() == 10);
            List<String> firstPage = orderSns(irc);
            int wanted = sizes[tab];
            irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
            waitFor(() -> orderSns(irc).size() >= wanted);
            List<String> shown = orderSns(irc);
            assertEquals("tab " + tab, wanted, new HashSet<>(shown).size());
            assertEquals("tab " + tab, firstPage, shown.subList(0, 10));
        }
    }

    @Test
    public void cancellingAnUnpaidOrderTakesItOffTheUnpaidTab() {
        JfApi.JfOrder first = addOrder(0, 0);
        JfApi.JfOrder second = addOrder(0, 0);
        JfDingDanActivity dingDan = pointsOrders(1);
        IRecyclerView irc = list(dingDan, 1);
        waitForOrders(irc, second.order_sn, first.order_sn);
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
        waitFor(() -> text(drawn(all, titleOf(all, second.order_sn)), R.id.order_status).equals("已取消"));
        assertFalse(drawn(all, titleOf(all, second.order_sn) + 2).findViewById(R.id.qu_xiao_layout).isShown());
    }

    /** Pays the order from the given tab: its pay button leads to the points payment of that very order. */
    private void payFromTab(int tab, JfApi.JfOrder order) {
        JfDingDanActivity dingDan = pointsOrders(tab);
        IRecyclerView irc = list(dingDan, tab);
        waitFor(() -> orderSns(irc).contains(order.order_sn));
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
        assertEquals("900", points());
        payFromTab(1, fromUnpaid);
        assertEquals("600", points());
    }

    @Test
    public void confirmingReceiptMovesTheOrderOn() {
        JfApi.JfOrder shipped = addOrder(1, 1);
        JfDingDanActivity dingDan = pointsOrders(3);
        IRecyclerView irc = list(dingDan, 3);
        waitForOrders(irc, shipped.order_sn, SN_301);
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
}
