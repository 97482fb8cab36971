package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.ui.news.adapter.AllOrderAdapter;
import com.fentavex.androidbaixing.ui.news.fragment.AllOrderFrament;
import com.fentavex.androidbaixing.ui.news.fragment.DaiFaHuoFrament;
import com.fentavex.androidbaixing.ui.news.fragment.DaiFuKuanFrament;
import com.fentavex.androidbaixing.ui.news.fragment.DaiPingLunFrament;
import com.fentavex.androidbaixing.ui.news.fragment.DaiShouHuoFrament;
import com.fentavex.androidbaixing.ui.news.fragment.TuiHuanHuoFrament;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import backend.CommentApi;
import backend.OrderApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyOrdersTest extends ScreenTest {

    private static final List<Class<? extends Fragment>> TABS = Arrays.asList(AllOrderFrament.class,
            DaiFuKuanFrament.class, DaiFaHuoFrament.class, DaiShouHuoFrament.class, DaiPingLunFrament.class,
            TuiHuanHuoFrament.class);

    private static final String SN_401 = "20240305091500401";
    private static final String SN_402 = "20240308143000402";
    private static final String SN_403 = "20240310200500403";
    private static final String SN_404 = "20240312090000404";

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
        o.order_id = backend.store.newId();
        o.order_sn = "20240401000000" + o.order_id;
        o.user_id = "1";
        o.address_id = "11";
        o.order_amount = "259.00";
        o.order_status = orderStatus;
        o.pay_status = orderStatus == 0 ? 0 : 1;
        o.shipping_status = shippingStatus;
        o.goods.addAll(order("404").goods);
        OrderApi.orders(backend.store).add(o);
        return o;
    }

    private DingDanActivity myOrders(int position) {
        loginAs("13800138000");
        Intent intent = new Intent();
        intent.putExtra("position", position);
        DingDanActivity dingDan = start(DingDanActivity.class, intent);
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

    private IRecyclerView list(DingDanActivity dingDan, int tab) {
        List<Fragment> fragments = dingDan.getSupportFragmentManager().getFragments();
        for (Fragment f : fragments == null ? Collections.<Fragment>emptyList() : fragments) {
            if (TABS.get(tab).isInstance(f) && f.getView() != null) {
                return (IRecyclerView) f.getView().findViewById(R.id.irc);
            }
        }
        return null;
    }

    /** Selects the tab and waits until the reload it starts is over ("正在刷新..." hidden again). */
    private void selectTab(DingDanActivity dingDan, int tab) {
        ((TabLayout) dingDan.findViewById(R.id.tabs)).getTabAt(tab).select();
        IRecyclerView irc = list(dingDan, tab);
        waitFor(() -> irc.findViewHolderForAdapterPosition(0) != null
                && ((ViewGroup) irc.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).getVisibility() != View.VISIBLE);
    }

    /** A list row as it is drawn (bound afresh, so rows off the screen can be read too). */
    @SuppressWarnings("unchecked")
    private View drawn(IRecyclerView irc, int position) {
        RecyclerView.Adapter adapter = irc.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(irc, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The order numbers the list shows, top to bottom. */
    private List<String> orderSns(IRecyclerView irc) {
        List<String> sns = new ArrayList<>();
        for (int p = 2; p < irc.getAdapter().getItemCount() - 1; p++) {
            if (irc.getAdapter().getItemViewType(p) == AllOrderAdapter.TYPE_TITLE_ITEM) {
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
            if (irc.getAdapter().getItemViewType(p) == AllOrderAdapter.TYPE_TITLE_ITEM
                    && text(drawn(irc, p), R.id.order_sn).equals("订单编号：" + sn)) {
                return p;
            }
        }
        throw new AssertionError("order " + sn + " not listed");
    }

    /** The position of an order's bottom row, the one with its total and buttons. */
    private int bottomOf(IRecyclerView irc, String sn) {
        int p = titleOf(irc, sn);
        while (irc.getAdapter().getItemViewType(p) != AllOrderAdapter.TYPE_PHOTO_ITEM) {
            p++;
        }
        return p;
    }

    /** Clicks a button of an order's bottom row, as laid out on the screen. */
    private void clickOrderButton(IRecyclerView irc, String sn, int button) {
        int bottom = bottomOf(irc, sn);
        irc.scrollToPosition(bottom);
        waitFor(() -> irc.findViewHolderForAdapterPosition(bottom) != null);
        View view = irc.findViewHolderForAdapterPosition(bottom).itemView.findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        click(view);
    }

    /** The list's load-more footer. */
    private LoadMoreFooterView loadMoreFooter(IRecyclerView irc) {
        int last = irc.getAdapter().getItemCount() - 1;
        irc.scrollToPosition(last);
        waitFor(() -> irc.findViewHolderForAdapterPosition(last) != null);
        return (LoadMoreFooterView) irc.findViewHolderForAdapterPosition(last).itemView;
    }

    private boolean shows(IRecyclerView irc, String sn, int button) {
        return drawn(irc, bottomOf(irc, sn)).findViewById(button).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachTabListsTheOrdersOfItsStep() {
        DingDanActivity dingDan = myOrders(0);
        waitForOrders(list(dingDan, 0), SN_404, SN_403, SN_402, SN_401);
        assertEquals("等待买家付款", text(drawn(list(dingDan, 0), titleOf(list(dingDan, 0), SN_401)), R.id.order_status));
        String[][] expected = {{SN_401}, {SN_402}, {SN_403}, {SN_404}, {}};
        for (int tab = 1; tab <= 5; tab++) {
            selectTab(dingDan, tab);
            waitForOrders(list(dingDan, tab), expected[tab - 1]);
        }
    }

    @Test
    public void loadMoreKeepsTheEarlierPagesInEveryTab() {
        for (int i = 0; i < 10; i++) {
            addOrder(0, 0);
            addOrder(1, 0);
            addOrder(1, 1);
            addOrder(2, 2);
        }
        for (int i = 0; i < 11; i++) {
            addOrder(1, 3);
        }
        DingDanActivity dingDan = myOrders(0);
        for (int tab = 0; tab < TABS.size(); tab++) {
            selectTab(dingDan, tab);
            IRecyclerView irc = list(dingDan, tab);
            waitFor(() -> orderSns(irc).size() == 10);
            List<String> firstPage = orderSns(irc);
            int wanted = tab == 0 ? 20 : 11;
            irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
            waitFor(() -> orderSns(irc).size() >= wanted);
            List<String> shown = orderSns(irc);
            assertEquals("tab " + tab, wanted, new HashSet<>(shown).size());
            assertEquals("tab " + tab, firstPage, shown.subList(0, 10));
        }
    }

    @Test
    public void returnsListPagesThroughEveryReturn() {
        for (int i = 0; i < 11; i++) {
            addOrder(1, 3);
        }
        loginAs("13800138000");
        TuiHuoActivity tuiHuo = start(TuiHuoActivity.class);
        IRecyclerView irc = (IRecyclerView) tuiHuo.findViewById(R.id.irc);
        waitFor(() -> orderSns(irc).size() == 10);
        List<String> firstPage = orderSns(irc);
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        waitFor(() -> orderSns(irc).size() >= 11);
        List<String> shown = orderSns(irc);
        assertEquals(11, new HashSet<>(shown).size());
        assertEquals(firstPage, shown.subList(0, 10));
    }

    @Test
    public void unpaidOrdersAreCancelled() {
        OrderApi.Order another = addOrder(0, 0);
        DingDanActivity dingDan = myOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitFor(() -> orderSns(all).contains(SN_401));
        clickOrderButton(all, SN_401, R.id.qu_xiao_layout);
        assertEquals("订单已取消", waitForToast());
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
        DingDanActivity dingDan = myOrders(1);
        IRecyclerView unpaid = list(dingDan, 1);
        waitForOrders(unpaid, SN_401);
        synchronized (backend.store) {
            order("401").order_status = 1;
            order("401").pay_status = 1;
        }
        clickOrderButton(unpaid, SN_401, R.id.qu_xiao_layout);
        LoadMoreFooterView footer = loadMoreFooter(unpaid);
        waitFor(() -> footer.getStatus() == LoadMoreFooterView.Status.THE_END);
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, order("401").order_status);
    }

    @Test
    public void payOpensThePaymentScreenForTheOrder() {
        OrderApi.Order another = addOrder(0, 0);
        DingDanActivity dingDan = myOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitFor(() -> orderSns(all).contains(SN_401));
        clickOrderButton(all, SN_401, R.id.dfk_layout);
        Intent pay = waitForStarted(dingDan, ZhiFuActivity.class);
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
        DingDanActivity dingDan = myOrders(3);
        assertEquals(3, ((ViewPager) dingDan.findViewById(R.id.view_pager)).getCurrentItem());
        IRecyclerView shipped = list(dingDan, 3);
        waitForOrders(shipped, another.order_sn, SN_403);
        clickOrderButton(shipped, SN_403, R.id.qrsh_layout);
        assertEquals("确认收货成功", waitForToast());
        assertEquals(2, order("403").order_status);
        waitForOrders(shipped, another.order_sn);

        selectTab(dingDan, 0);
        IRecyclerView all = list(dingDan, 0);
        waitFor(() -> orderSns(all).size() == 5);
        clickOrderButton(all, another.order_sn, R.id.qrsh_layout);
        assertEquals("确认收货成功", waitForToast());
        assertEquals(2, another.order_status);
        waitFor(() -> shows(all, another.order_sn, R.id.ping_jia_tv));
    }

    @Test
    public void returnIsAskedAndListedWithTheReturns() {
        OrderApi.Order another = addOrder(1, 1);
        DingDanActivity dingDan = myOrders(3);
        IRecyclerView shipped = list(dingDan, 3);
        waitForOrders(shipped, another.order_sn, SN_403);
        clickOrderButton(shipped, SN_403, R.id.tui_huo_layout);
        assertEquals("已申请退货", waitForToast());
        assertEquals(3, order("403").shipping_status);

        selectTab(dingDan, 0);
        IRecyclerView all = list(dingDan, 0);
        waitFor(() -> orderSns(all).size() == 5);
        clickOrderButton(all, another.order_sn, R.id.tui_huo_layout);
        assertEquals("已申请退货", waitForToast());
        assertEquals(3, another.shipping_status);

        selectTab(dingDan, 5);
        IRecyclerView returns = list(dingDan, 5);
        returns.setRefreshing(true);
        waitForOrders(returns, another.order_sn, SN_403);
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
        assertEquals(1009, shadowOf(addPingJia).getResultCode());
        assertTrue(CommentApi.reviewed(backend.store, "404", "108"));
        shadowOf(dingDan).receiveResult(review, 1009, shadowOf(addPingJia).getResultIntent());
    }

    @Test
    public void reviewedOrderLeavesTheToReviewTab() {
        DingDanActivity dingDan = myOrders(4);
        IRecyclerView toReview = list(dingDan, 4);
        waitForOrders(toReview, SN_404);
        reviewOf404(dingDan, toReview);
        waitForOrders(toReview);
    }

    @Test
    public void reviewAsksForTextAndReloadsAllOrders() {
        DingDanActivity dingDan = myOrders(0);
        IRecyclerView all = list(dingDan, 0);
        waitForOrders(all, SN_404, SN_403, SN_402, SN_401);
        clickOrderButton(all, SN_404, R.id.ping_jia_tv);
        AddPingJiaActivity empty = start(AddPingJiaActivity.class, waitForStarted(dingDan, AddPingJiaActivity.class));
        click(empty, R.id.ti_jiao);
        assertEquals("请填写评价内容", waitForToast());
        assertFalse(CommentApi.reviewed(backend.store, "404", "108"));

        reviewOf404(dingDan, all);
        waitFor(() -> !shows(all, SN_404, R.id.ping_jia_tv));
    }
}
