package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for a screen of order tabs (a TabLayout over one order-list fragment a tab) opened as user 1.
 */
public abstract class OrderTabsTest<A extends FragmentActivity> extends ScreenTest {
    private final Class<A> screen;
    private final List<Class<? extends Fragment>> tabs;
    private final int titleType;
    private final int bottomType;

    /** titleType and bottomType: the view types of an order's title row and bottom row in the list adapter. */
    protected OrderTabsTest(Class<A> screen, List<Class<? extends Fragment>> tabs, int titleType, int bottomType) {
        this.screen = screen;
        this.tabs = tabs;
        this.titleType = titleType;
        this.bottomType = bottomType;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A list row as it is drawn (bound afresh, so rows off the screen can be read too). */
    @SuppressWarnings("unchecked")
    protected static View drawn(IRecyclerView irc, int position) {
        RecyclerView.Adapter adapter = irc.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(irc, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The view of a list row once its data has arrived (position is not the footer) and it is laid out. */
    protected View row(IRecyclerView irc, int position) {
        // The last item is the footer, so row `position` has data only once the count passes
        // position + 1.
        waitFor(() -> irc.getAdapter().getItemCount() > position + 1);
        // Scrolled to first, because findViewHolderForAdapterPosition only finds rows that are
        // laid out.
        irc.scrollToPosition(position);
        waitFor(() -> irc.findViewHolderForAdapterPosition(position) != null);
        return irc.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Logs in as user 1 and opens the screen at the given tab. */
    protected A openOrders(int position) {
        loginAs("13800138000");
        Intent intent = new Intent();
        intent.putExtra("position", position);
        A orders = start(screen, intent);
        // Every tab asks for its first page when it is created; that answer must be in before a tab
        // switch reloads the tab, or it could end the reload early and a load-more would cross it.
        waitFor(() -> {
            for (int tab = 0; tab < tabs.size(); tab++) {
                IRecyclerView irc = list(orders, tab);
                // A null list means the tab's fragment has no view yet. A count of 3 means only
                // the two leading rows and the footer. Such an empty tab counts as answered only
                // once loadedTip shows.
                if (irc == null || irc.getAdapter().getItemCount() == 3
                        && ((View) irc.getParent()).findViewById(R.id.loadedTip).getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
        return orders;
    }

    /** Logs in as user 1, opens the screen and recreates it, as after a rotation. */
    protected A openRecreated() {
        loginAs("13800138000");
        // setup() takes the screen through to resumed, and recreate() rebuilds it. Nothing waits
        // for the lists here; callers do.
        ActivityController<A> controller = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        controller.recreate();
        return controller.get();
    }

    /** With every order gone meanwhile, a refresh takes the rows off each tab, even while the list is scrolled. */
    protected void assertEmptyRefreshClearsEveryTab(A orders) {
        for (int tab = 0; tab < tabs.size(); tab++) {
            IRecyclerView irc = list(orders, tab);
            // The tab must show rows first, or the empty check after the refresh would prove
            // nothing.
            assertFalse("tab " + tab, laidOutSns(irc).isEmpty());
            refreshWhileScrolling(irc);
            assertEquals("tab " + tab, Collections.emptyList(), laidOutSns(irc));
        }
    }

    protected IRecyclerView list(A orders, int tab) {
        List<Fragment> fragments = orders.getSupportFragmentManager().getFragments();
        // A null fragment list is taken as no fragments, so the result is null as well.
        for (Fragment f : fragments == null ? Collections.<Fragment>emptyList() : fragments) {
            // Only a fragment whose view exists counts. A null result means the tab is not built
            // yet.
            if (tabs.get(tab).isInstance(f) && f.getView() != null) {
                return (IRecyclerView) f.getView().findViewById(R.id.irc);
            }
        }
        return null;
    }

    /** Selects the tab and waits until the reload it starts is over ("正在刷新..." hidden again). */
    protected void selectTab(A orders, int tab) {
        ((TabLayout) orders.findViewById(R.id.tabs)).getTabAt(tab).select();
        IRecyclerView irc = list(orders, tab);
        // Row 0 is the refresh header. Its first child is the spinner, which is hidden again once
        // the reload is over.
        waitFor(() -> irc.findViewHolderForAdapterPosition(0) != null
                && ((ViewGroup) irc.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).getVisibility() != View.VISIBLE);
    }

    /** The order numbers the list shows, top to bottom. */
    protected List<String> orderSns(IRecyclerView irc) {
        List<String> sns = new ArrayList<>();
        // Rows 0 and 1 are the leading rows, and the last one is the footer.
        for (int p = 2; p < irc.getAdapter().getItemCount() - 1; p++) {
            if (irc.getAdapter().getItemViewType(p) == titleType) {
                // The prefix is dropped, so these compare equal to the bare order numbers.
                sns.add(text(drawn(irc, p), R.id.order_sn).replace("订单编号：", ""));
            }
        }
        return sns;
    }

    protected void waitForOrders(IRecyclerView irc, String... sns) {
        waitFor(() -> orderSns(irc).equals(Arrays.asList(sns)));
    }

    /** Waits for a first page of ten orders, scrolls to its end and checks the next page joins it below. */
    protected void assertLoadsMore(String message, IRecyclerView irc, int wanted) {
        // A first page holds ten orders.
        waitFor(() -> orderSns(irc).size() == 10);
        List<String> firstPage = orderSns(irc);
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        waitFor(() -> orderSns(irc).size() >= wanted);
        List<String> shown = orderSns(irc);
        // Counting distinct numbers means a page loaded twice falls short of `wanted`. The first
        // ten must also stay where they were.
        assertEquals(message, wanted, new HashSet<>(shown).size());
        assertEquals(message, firstPage, shown.subList(0, 10));
    }

    /**
     * Pulls the list down from its top to refresh it and, as a user still flinging would, scrolls it
     * right after the reply has stopped the spinner, before the list is laid out again.
     */
    protected void refreshWhileScrolling(IRecyclerView irc) {
        irc.scrollToPosition(0);
        waitFor(() -> irc.findViewHolderForAdapterPosition(0) != null);
        View spinner = ((ViewGroup) irc.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        irc.setRefreshing(true);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The loop is capped at 10 seconds. It runs main-looper tasks one at a time, so it stops
        // right after the task that hides the spinner, before any relayout task runs.
        long end = System.currentTimeMillis() + 10000;
        while (spinner.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            if (looper.isIdle()) {
                // The reply arrives from another thread; sleeping while idle gives it time to
                // post.
                SystemClock.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
        // Fails if the spinner was still showing after 10 seconds.
        assertEquals(View.GONE, spinner.getVisibility());
        // A full screen height is scrolled while the list is not yet laid out again. idle() then
        // runs the rest.
        irc.scrollBy(0, irc.getHeight());
        looper.idle();
    }

    /** The order numbers of the rows laid out on the screen, top to bottom. */
    protected List<String> laidOutSns(IRecyclerView irc) {
        List<String> sns = new ArrayList<>();
        for (int i = 0; i < irc.getChildCount(); i++) {
            View sn = irc.getChildAt(i).findViewById(R.id.order_sn);
            if (sn != null) {
                sns.add(((TextView) sn).getText().toString().replace("订单编号：", ""));
            }
        }
        return sns;
    }

    protected int titleOf(IRecyclerView irc, String sn) {
        for (int p = 2; p < irc.getAdapter().getItemCount() - 1; p++) {
            if (irc.getAdapter().getItemViewType(p) == titleType
                    && text(drawn(irc, p), R.id.order_sn).equals("订单编号：" + sn)) {
                return p;
            }
        }
        // An order that is not listed fails the test here instead of yielding a position.
        throw new AssertionError("order " + sn + " not listed");
    }

    /** The position of an order's bottom row, the one with its total and buttons. */
    protected int bottomOf(IRecyclerView irc, String sn) {
        int p = titleOf(irc, sn);
        // The bottom row is the first row of bottomType at or after the title.
        while (irc.getAdapter().getItemViewType(p) != bottomType) {
            p++;
        }
        return p;
    }

    /** Clicks a button of an order's bottom row, as laid out on the screen. */
    protected void clickOrderButton(IRecyclerView irc, String sn, int button) {
        View view = row(irc, bottomOf(irc, sn)).findViewById(button);
        // A button its order's state hides must not be clicked; a click on a hidden view could
        // otherwise pass unnoticed.
        assertEquals(View.VISIBLE, view.getVisibility());
        click(view);
    }
}
