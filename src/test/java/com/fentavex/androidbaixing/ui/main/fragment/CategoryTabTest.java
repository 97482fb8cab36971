/*
 * Drives the category tab of MainActivity after logging in. It reads the category list and the
 * goods IRecyclerView of the attached SortDetailFragment. The tests cover choosing a category,
 * paging and refreshing its goods, recovering from failed requests, and refreshing after the
 * category has been emptied on the backend. The list helpers mirror those of the other screen
 * tests: two leading rows and a footer surround the goods rows.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.ui.fenlei.SortDetailFragment;
import com.fentavex.androidbaixing.ui.main.activity.MainActivity;
import com.fentavex.androidbaixing.ui.main.activity.SpxqActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Catalog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CategoryTabTest extends ScreenTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows of the list, without the IRecyclerView's two leading rows and its footer. */
    private static int rows(RecyclerView irc) {
        // Subtracts the two leading rows and the footer from the adapter's count.
        return irc.getAdapter().getItemCount() - 3;
    }

    /**
     * Maps list position 0 to adapter position 2. The method scrolls and idles so the holder is
     * laid out before it is read.
     */
    private static View row(RecyclerView irc, int position) {
        irc.scrollToPosition(position + 2);
        idle();
        return irc.findViewHolderForAdapterPosition(position + 2).itemView;
    }

    /**
     * An id of 0 reads the row view itself as the TextView, as the category rows are read. Any
     * other id reads that child of each row.
     */
    private static List<String> texts(RecyclerView irc, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows(irc); i++) {
            View row = row(irc, i);
            texts.add(((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString());
        }
        irc.scrollToPosition(0);
        idle();
        return texts;
    }

    /** The goods list of the category shown last. */
    private static RecyclerView goods(MainActivity main) {
        // Keeps the last SortDetailFragment in the manager's list. It returns null until one is
        // attached, which the wait in openCategoryTab relies on.
        RecyclerView shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SortDetailFragment) {
                shown = f.getView().findViewById(R.id.irc);
            }
        }
        return shown;
    }

    private MainActivity openCategoryTab() {
        // Logs in, opens the tab and waits until the default category's goods have arrived.
        loginAs("13800138000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_fen_lei);
        waitFor(() -> goods(main) != null && rows(goods(main)) > 0);
        return main;
    }

    @Test
    public void chosenCategoryShowsItsGoods() {
        MainActivity main = openCategoryTab();
        RecyclerView sort = (RecyclerView) main.findViewById(R.id.rv_sort);
        // The first of the four categories is shown by default, with its three goods.
        assertEquals(Arrays.asList("食品生鲜", "服饰鞋包", "家居日用", "数码家电"), texts(sort, 0));
        assertEquals(Arrays.asList("五常稻花香大米 5kg", "赣南脐橙 新鲜现摘", "陕西红富士苹果"), texts(goods(main), R.id.goods_name));

        click(row(sort, 3));
        // The previous category also listed three goods, so the wait checks the first name as well
        // as the count to see that the switch has happened.
        waitFor(() -> rows(goods(main)) == 3 && texts(goods(main), R.id.goods_name).get(0).equals("无线蓝牙耳机"));
        assertEquals(Arrays.asList("无线蓝牙耳机", "智能电饭煲 4L", "快充充电宝"), texts(goods(main), R.id.goods_name));
        // Switching categories must leave exactly one goods fragment attached.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SortDetailFragment).count());
        // The chosen row and the other rows must carry different plain background colours.
        assertEquals(0xFFFFFFFF, ((ColorDrawable) row(sort, 3).getBackground()).getColor());
        assertEquals(0xFFF2F2F2, ((ColorDrawable) row(sort, 0).getBackground()).getColor());

        // The row's all_layout view takes the click. The second goods item opens details with id
        // 109.
        click(row(goods(main), 1).findViewById(R.id.all_layout));
        assertEquals("109", waitForStarted(main, SpxqActivity.class).getStringExtra("goods_id"));
    }

    /** Eight more goods in the first category, so its list has a second page of one. */
    private void addEggs() {
        // Ids run from 911 to 918. With the three seeded goods of category 1 this makes 11: a
        // first page of 10 and a second page of 1.
        for (int i = 1; i <= 8; i++) {
            Catalog.Goods g = new Catalog.Goods();
            g.goods_id = "9" + (10 + i);
            g.goods_name = "农家土鸡蛋" + i;
            g.shop_price = "10.00";
            g.market_price = "20.00";
            g.cat_id = "1";
            Catalog.of(backend.store).goods.add(g);
        }
    }

    @Test
    public void categoryGoodsLoadMoreAndRefresh() {
        addEggs();
        MainActivity main = openCategoryTab();
        RecyclerView irc = goods(main);
        assertEquals(10, rows(irc));

        // Scrolling to the footer asks for the second page. The next scroll there finds an empty
        // page and expects THE_END.
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        idle();
        waitFor(() -> rows(irc) == 11);
        assertEquals("农家土鸡蛋8", texts(irc, R.id.goods_name).get(10));
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        idle();
        waitFor(() -> ((LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView)
                .getStatus() == LoadMoreFooterView.Status.THE_END);

        // The refresh header is the first row, and refreshing reloads page one only, so 10 rows
        // remain.
        irc.scrollToPosition(0);
        ((IRecyclerView) irc).setRefreshing(true);
        idle();
        waitFor(() -> rows(irc) == 10);
    }

    @Test
    public void failedRequestsStopTheSpinnerAndCanBeRetried() {
        addEggs();
        MainActivity main = openCategoryTab();
        IRecyclerView irc = (IRecyclerView) goods(main);
        String host = Api.host;
        // Port 1 on loopback makes the load fail. The failure must set the footer to ERROR and
        // show a toast before the host is put back for the retry.
        Api.host = "http://127.0.0.1:1/";
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        idle();
        LoadMoreFooterView footer = (LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView;
        waitFor(() -> footer.getStatus() == LoadMoreFooterView.Status.ERROR);
        waitForToast();
        Api.host = host;
        click(footer);
        waitFor(() -> rows(irc) == 11);

        Api.host = "http://127.0.0.1:1/";
        irc.scrollToPosition(0);
        idle();
        // Child 0 of the refresh header is taken as the spinner. After the refresh fails, it must
        // be hidden.
        View spinner = ((ViewGroup) irc.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        irc.setRefreshing(true);
        waitForToast();
        assertEquals(View.GONE, spinner.getVisibility());
    }

    @Test
    public void aCategoryEmptiedMeanwhileShowsNoGoodsAfterARefresh() {
        MainActivity main = openCategoryTab();
        IRecyclerView irc = (IRecyclerView) goods(main);
        assertEquals(3, rows(irc));
        // Holds the store's monitor while removing the goods, so the change does not interleave
        // with other code that locks the store.
        synchronized (backend.store) {
            Catalog.of(backend.store).goods.removeIf(g -> "1".equals(g.cat_id));
        }
        // The refresh asks again for page one, which is now empty, so the list must show no goods
        // at all.
        irc.setRefreshing(true);
        waitFor(() -> rows(irc) == 0);
    }
}
