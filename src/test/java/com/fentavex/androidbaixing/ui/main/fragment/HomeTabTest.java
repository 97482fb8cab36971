/*
 * Drives the home tab of MainActivity. It is one IRecyclerView whose rows are the banner with nav
 * tiles, notices, flash sale and videos, then one row per page of hot goods. openHome must run
 * first: it logs in, builds the activity through a controller and waits for the first page. The
 * other tests reuse that controller to click into screens or to pause, resume and destroy the
 * activity. Tests reroute backend endpoints to failures or add hot goods, then check paging,
 * refreshing and that timers stop with the screen.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.ui.main.activity.HyspActivity;
import com.fentavex.androidbaixing.ui.main.activity.JfscActivity;
import com.fentavex.androidbaixing.ui.main.activity.KuaiDiWebViewActivity;
import com.fentavex.androidbaixing.ui.main.activity.MainActivity;
import com.fentavex.androidbaixing.ui.main.activity.SouSuoActivity;
import com.fentavex.androidbaixing.ui.main.activity.SpxqActivity;
import com.fentavex.androidbaixing.ui.main.activity.TgzqActivity;
import com.fentavex.androidbaixing.ui.main.activity.WebViewActivity;
import com.fentavex.androidbaixing.ui.main.activity.WenZhangActivity;
import com.fentavex.androidbaixing.ui.main.activity.XlscActivity;
import com.fentavex.androidbaixing.ui.main.activity.XsmsActivity;
import com.fentavex.androidbaixing.ui.main.activity.XxfbActivity;
import com.fentavex.androidbaixing.ui.main.activity.ZbdhActivity;
import com.fentavex.androidbaixing.utils.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Catalog;
import backend.GoodsApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTabTest extends ScreenTest {

    /**
     * Set by openHome. open() and the lifecycle tests read it, so they only work after openHome.
     */
    private ActivityController<MainActivity> controller;

    /** Logs in and shows the home tab with its four rows and the first page of hot goods. */
    private RecyclerView openHome() {
        loginAs("13800138000");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView irc = home(controller.get()).findViewById(R.id.irc);
        // Five rows: the four fixed rows plus one row holding the first page of hot goods.
        waitFor(() -> rows(irc) == 5);
        return irc;
    }

    /**
     * Returns the root view of the attached NewsMainFragment, or fails the test if there is none.
     */
    private static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsMainFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Rows of a list, without the IRecyclerView's two leading rows and its footer. */
    private static int rows(RecyclerView irc) {
        // Subtracts the two leading rows and the footer. For a nested list it counts that list's
        // own items the same way.
        return irc.getAdapter().getItemCount() - 3;
    }

    /** The row at a list position (home: 0 banner and tiles, 1 notices, 2 flash sale, 3 videos, 4.. hot goods). */
    private static View row(RecyclerView irc, int position) {
        // Maps list position 0 to adapter position 2 and lays the row out before reading its
        // holder.
        irc.scrollToPosition(position + 2);
        idle();
        return irc.findViewHolderForAdapterPosition(position + 2).itemView;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the children currently attached, not every adapter item, and skips children that
     * lack the id. Each list read this way must therefore be fully laid out.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(((TextView) text).getText().toString());
            }
        }
        return texts;
    }

    /** Clicks a view of a home row and returns the screen it starts. */
    private Intent open(View view, Class<? extends Activity> type) {
        // Waits for the intent started from the screen held by the controller.
        click(view);
        return waitForStarted(controller.get(), type);
    }

    @Test
    public void homeRowsShowTheirContentAndOpenTheirScreens() {
        RecyclerView irc = openHome();

        View title = row(irc, 0);
        // The banner's ViewPager is the first child of original_img and must hold three pages.
        assertEquals(3, ((ViewPager) ((ViewGroup) title.findViewById(R.id.original_img)).getChildAt(0)).getAdapter().getCount());
        open(title.findViewById(R.id.sou_suo_layout), SouSuoActivity.class);

        ViewGroup flipper = row(irc, 1).findViewById(R.id.filpper);
        assertEquals("新用户注册即送100积分", text(flipper.getChildAt(0), R.id.tv_device_name));
        Intent notice = open(flipper.getChildAt(0), WebViewActivity.class);
        assertEquals("公告详情", notice.getStringExtra("title"));
        // The notice link is built from Api.host, the logged-in token and id 8.
        assertEquals(Api.host + "index/article/details?token=" + DataUtils.getLoginConfig(controller.get()).getToken()
                + "&id=8", notice.getStringExtra("url"));

        View flash = row(irc, 2);
        RecyclerView flashGoods = flash.findViewById(R.id.irc);
        // The flash row holds its own list. Prices are shown with a ¥ sign and two decimals.
        assertEquals(Arrays.asList("¥39.90", "¥69.00", "¥199.00", "¥45.80"), texts(flashGoods, R.id.shop_price));
        open(flash.findViewById(R.id.miaosha_layout), XsmsActivity.class);
        assertEquals("102", open(flashGoods.getChildAt(0), SpxqActivity.class).getStringExtra("goods_id"));

        RecyclerView videos = (RecyclerView) row(irc, 3);
        assertEquals(Arrays.asList("果园直播：现摘脐橙", "新米开仓直播"), texts(videos, R.id.name));
        // The video item at adapter position 3 opens a web page titled 直播间 at Api.host plus
        // live/2.
        Intent video = open(videos.findViewHolderForAdapterPosition(3).itemView, WebViewActivity.class);
        assertEquals("直播间", video.getStringExtra("title"));
        assertEquals(Api.host + "live/2", video.getStringExtra("url"));

        RecyclerView hot = (RecyclerView) row(irc, 4);
        // The first hot-goods row is itself a list. With the seeded data it shows seven goods.
        assertEquals(7, rows(hot));
        assertEquals("五常稻花香大米 5kg", texts(hot, R.id.goods_name).get(0));
        assertEquals("101", open(hot.findViewHolderForAdapterPosition(2).itemView, SpxqActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void everyNavTileOpensItsScreen() {
        // Tile i sits at adapter position i + 2 and must start screens[i]. Each screen is then
        // started with the captured intent and must not finish itself. The fifth tile must carry a
        // fixed express-tracking URL.
        RecyclerView tiles = row(openHome(), 0).findViewById(R.id.irc);
        List<Class<? extends Activity>> screens = Arrays.asList(XlscActivity.class, HyspActivity.class,
                WenZhangActivity.class, XxfbActivity.class, KuaiDiWebViewActivity.class, ZbdhActivity.class,
                TgzqActivity.class, JfscActivity.class);
        assertEquals(8, rows(tiles));
        for (int i = 0; i < 8; i++) {
            Intent intent = open(tiles.findViewHolderForAdapterPosition(i + 2).itemView, screens.get(i));
            Activity screen = start(screens.get(i), intent);
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
            if (i == 4) {
                assertEquals("https://m.kuaidi100.com/result.jsp", intent.getStringExtra("url"));
            }
        }
    }

    @Test
    public void hotGoodsLoadMorePagesAndRefreshStartsOver() {
        // Adds five hot goods with ids 901 to 905 to the seven seeded ones, making 12. Page one
        // shows 10, and page two shows 热卖好物4 and 热卖好物5 as a new row.
        for (int i = 1; i <= 5; i++) {
            Catalog.Goods g = new Catalog.Goods();
            g.goods_id = "90" + i;
            g.goods_name = "热卖好物" + i;
            g.shop_price = "10.00";
            g.market_price = "20.00";
            g.cat_id = "3";
            g.is_hot = "1";
            Catalog.of(backend.store).goods.add(g);
        }
        RecyclerView irc = openHome();
        // The first hot-goods row now holds a full page of 10.
        assertEquals(10, rows((RecyclerView) row(irc, 4)));

        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        idle();
        waitFor(() -> rows(irc) == 6);
        assertEquals(Arrays.asList("热卖好物4", "热卖好物5"), texts((RecyclerView) row(irc, 5), R.id.goods_name));

        // Returning to the top and jumping back to the footer asks for page three, which is empty,
        // so the footer turns to THE_END with the row count still 6.
        irc.scrollToPosition(0);
        idle();
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        idle();
        LoadMoreFooterView footer = (LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView;
        waitFor(() -> footer.getStatus() == LoadMoreFooterView.Status.THE_END);
        assertEquals(6, rows(irc));

        // Refreshing reloads page one, so the home list drops back to five rows.
        irc.scrollToPosition(0);
        ((IRecyclerView) irc).setRefreshing(true);
        idle();
        waitFor(() -> rows(irc) == 5);
    }

    @Test
    public void failedLoadMoreAndRefreshCanBeTriedAgain() {
        RecyclerView irc = openHome();
        // Only the hot-goods route fails, so the page already shown stays while the footer shows
        // ERROR.
        backend.route("index/index/hot", p -> Store.fail("服务器繁忙"));
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        idle();
        LoadMoreFooterView footer = (LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView;
        waitFor(() -> footer.getStatus() == LoadMoreFooterView.Status.ERROR);

        // Now the home route fails too, and the refresh must stop showing the header's spinner,
        // its first child. Re-registering GoodsApi and refreshing again restores the five rows.
        backend.route("index/index/home", p -> Store.fail("服务器繁忙"));
        irc.scrollToPosition(0);
        ((IRecyclerView) irc).setRefreshing(true);
        idle();
        waitFor(() -> irc.findViewHolderForAdapterPosition(0) != null
                && ((ViewGroup) irc.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).getVisibility() != View.VISIBLE);
        GoodsApi.register(backend);
        ((IRecyclerView) irc).setRefreshing(true);
        waitFor(() -> rows(irc) == 5);
    }

    @Test
    public void refreshShowsEachNoticeOnce() {
        RecyclerView irc = openHome();
        // The notice flipper holds three notices. After a refresh it must still hold three, not
        // another set added beside the first.
        assertEquals(3, ((ViewGroup) row(irc, 1).findViewById(R.id.filpper)).getChildCount());
        ((IRecyclerView) irc).setRefreshing(true);
        idle();
        waitFor(() -> rows(irc) == 5);
        assertEquals(3, ((ViewGroup) row(irc, 1).findViewById(R.id.filpper)).getChildCount());
    }

    @Test
    public void bannerTurnsOnlyWhileTheScreenIsShown() {
        // The banner moves one page per 3 s of looper time while the screen is resumed. Six paused
        // seconds must not move it, and 3 s after resume it reaches page 2.
        ViewPager banner = (ViewPager) ((ViewGroup) row(openHome(), 0).findViewById(R.id.original_img)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner.getCurrentItem());

        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, banner.getCurrentItem());

        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, banner.getCurrentItem());
    }

    @Test
    public void flashSaleCountdownStopsWithTheScreen() {
        // Snapshots the home countdown. After destroy, 5 s of looper time must leave the text
        // unchanged.
        View flash = row(openHome(), 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String shown = text(flash, R.id.zd_shi) + ":" + text(flash, R.id.zd_fen) + ":" + text(flash, R.id.zd_miao);

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(shown, text(flash, R.id.zd_shi) + ":" + text(flash, R.id.zd_fen) + ":" + text(flash, R.id.zd_miao));
    }
}
