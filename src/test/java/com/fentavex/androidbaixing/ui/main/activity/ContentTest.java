/*
 * Robolectric screen tests for the article, info-post, video, shop, influencer and membership
 * screens. Each test starts an activity through the ScreenTest helpers and polls with waitFor
 * until network results reach its IRecyclerView. It then reads rows through the local helpers,
 * which hide the list's two leading rows and its footer. Paging and failure cases first seed the
 * backend through publish or point Api.host at a closed port. Screens opened by a click are taken
 * from waitForStarted and started with that same Intent. Where a screen sends a result back, the
 * test delivers it with receiveResult.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.MyUsersBean;
import com.fentavex.androidbaixing.utils.DataUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContentTest extends ScreenTest {

    /**
     * Runs after every test so that the paid flag set in buyAMemberLevelWithAlipay does not carry
     * over into the next test.
     */
    @After
    public void unpay() {
        PayTask.setPaid(false);
    }

    /**
     * Reads a TextView's text by id under any view, so it works for list rows as well as for whole
     * screens.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static RecyclerView irc(Activity activity) {
        return activity.findViewById(R.id.irc);
    }

    /** Rows of the list, without the IRecyclerView's two leading rows and its footer. */
    private static int rows(RecyclerView irc) {
        // For example, an adapter count of 13 gives 10 rows.
        return irc.getAdapter().getItemCount() - 3;
    }

    /** The row at a list position, counting the IRecyclerView's two leading rows. */
    private static View row(RecyclerView irc, int position) {
        // Returns null's itemView if the row is not bound, so callers first wait for it or scroll
        // to it.
        return irc.findViewHolderForAdapterPosition(position + 2).itemView;
    }

    private static LoadMoreFooterView.Status footer(RecyclerView irc) {
        // The footer is always the adapter's last position, so its status shows whether more pages
        // can load.
        return ((LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView).getStatus();
    }

    /**
     * Each row is scrolled into view and the looper idled before reading, because RecyclerView
     * only binds rows near the visible area and findViewHolderForAdapterPosition returns null for
     * the others. It scrolls back to the top afterwards so that a later loadMore starts from
     * there.
     */
    private static List<String> titles(RecyclerView irc, int from) {
        List<String> titles = new ArrayList<>();
        for (int i = from; i < rows(irc); i++) {
            irc.scrollToPosition(i + 2);
            shadowOf(Looper.getMainLooper()).idle();
            titles.add(text(row(irc, i), R.id.title));
        }
        irc.scrollToPosition(0);
        return titles;
    }

    /** Scrolls from the top to the footer. */
    private void loadMore(RecyclerView irc) {
        // Jumping to the top first makes the following jump move the list onto the footer again,
        // even when the previous call already left it at the bottom.
        irc.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void refresh(RecyclerView irc) {
        irc.scrollToPosition(0);
        ((IRecyclerView) irc).setRefreshing(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the refresh header ("正在刷新...") shows. */
    private static boolean refreshing(RecyclerView irc) {
        // The header's first child is only visible while a refresh runs.
        return ((ViewGroup) irc.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).getVisibility() == View.VISIBLE;
    }

    /** Publishes posts through the Api, as another user would, to fill more than one page. */
    private void publish(String title, int count) {
        // Each post is awaited with toBlocking().first(), so all of them exist before the screen
        // under test asks for its first page; titles run from title+1 to title+count.
        String token = backend.store.newToken(backend.store.userByMobile("13900139000"));
        for (int i = 1; i <= count; i++) {
            Api.getDefault(4).getAddInfo(token, "2", title + i, "内容" + i, "李女士", "13900139000",
                    "320000", "320100", "320102", "", "中山路" + i + "号").toBlocking().first();
        }
    }

    @Test
    public void articlesPageAndRefresh() {
        WenZhangActivity wenZhang = start(WenZhangActivity.class);
        RecyclerView irc = irc(wenZhang);
        // The first page of articles holds 10 rows.
        waitFor(() -> rows(irc) == 10);
        assertEquals("春季家居清洁小妙招", text(row(irc, 0), R.id.title));

        loadMore(irc);
        // The second page adds the last 2 articles. A further load returns nothing, so the footer
        // turns to THE_END and the count stays at 12.
        waitFor(() -> rows(irc) == 12);
        loadMore(irc);
        waitFor(() -> footer(irc) == LoadMoreFooterView.Status.THE_END);
        assertEquals(12, rows(irc));

        refresh(irc);
        // Refreshing reloads only the first page, so the count drops back from 12 to 10.
        waitFor(() -> rows(irc) == 10);
    }

    @Test
    public void aFailedArticlesRefreshStopsTheRefreshHeader() {
        WenZhangActivity wenZhang = start(WenZhangActivity.class);
        RecyclerView irc = irc(wenZhang);
        waitFor(() -> rows(irc) == 10);
        // Nothing listens on port 1 of the loopback address, so every later request fails.
        Api.host = "http://127.0.0.1:1/";
        refresh(irc);
        waitFor(() -> !refreshing(irc));
        // The failed refresh keeps the rows it already had.
        assertEquals(10, rows(irc));
    }

    @Test
    public void articleOpensInAWebPageThatGoesBackThroughItsHistory() {
        loginAs("13800138000");
        WenZhangActivity wenZhang = start(WenZhangActivity.class);
        RecyclerView irc = irc(wenZhang);
        waitFor(() -> rows(irc) == 10);
        click(row(irc, 1).findViewById(R.id.all_layout));

        Intent intent = waitForStarted(wenZhang, WebViewActivity.class);
        WebViewActivity web = start(WebViewActivity.class, intent);
        assertEquals("文章详情", text(web, R.id.tv_title));
        WebView page = (WebView) web.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        // The second row is the article with id 2, and the page URL carries the logged-in token.
        assertEquals(Api.host + "index/article/details?token=" + DataUtils.getLoginConfig(web).getToken() + "&id=2", url);

        shadowOf(page).pushEntryToHistory(url);
        shadowOf(page).pushEntryToHistory(url + "&page=2");
        // With two history entries the first back press goes back in the page and keeps the
        // activity open; the second finishes it.
        click(web, R.id.iv_back);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        click(web, R.id.iv_back);
        assertTrue(web.isFinishing());
    }

    @Test
    public void courierPageLoadsTheUrlAndTheBackKeyGoesThroughItsHistory() {
        KuaiDiWebViewActivity kuaiDi = start(KuaiDiWebViewActivity.class,
                new Intent().putExtra("url", "https://m.kuaidi100.com/result.jsp"));
        assertEquals("快递查询", text(kuaiDi, R.id.tv_title));
        WebView page = (WebView) kuaiDi.findViewById(R.id.web_view);
        assertEquals("https://m.kuaidi100.com/result.jsp", shadowOf(page).getLastLoadedUrl());

        shadowOf(page).pushEntryToHistory("https://m.kuaidi100.com/result.jsp");
        shadowOf(page).pushEntryToHistory("https://m.kuaidi100.com/result.jsp?nu=1");
        // onKeyDown returns true because it used the back key to go back in the page's history.
        assertTrue(kuaiDi.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(kuaiDi.isFinishing());
    }

    @Test
    public void infoPostsShowTheBannerAndOpenAPost() {
        XxfbActivity xxfb = start(XxfbActivity.class);
        RecyclerView irc = irc(xxfb);
        // Row 0 holds the search box and banner, so 5 rows are that row plus 4 posts.
        waitFor(() -> rows(irc) == 5);
        ViewGroup banner = (ViewGroup) row(irc, 0).findViewById(R.id.original_img);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("出售九成新自行车", text(row(irc, 1), R.id.title));

        click(row(irc, 2).findViewById(R.id.xxfb_layout));
        XxfbXqsActivity post = start(XxfbXqsActivity.class, waitForStarted(xxfb, XxfbXqsActivity.class));
        waitFor(() -> text(post, R.id.title).equals("求租两室一厅"));
        assertEquals("李女士", text(post, R.id.name));
        assertEquals("13900139000", text(post, R.id.mobile));
        assertEquals("浙江省 杭州市 西湖区", text(post, R.id.province_name));
        assertEquals("文三路100号", text(post, R.id.address));
    }

    @Test
    public void infoPostsPageAndRefresh() {
        publish("闲置物品", 8);
        XxfbActivity xxfb = start(XxfbActivity.class);
        RecyclerView irc = irc(xxfb);
        // 4 posts plus the 8 published make 12. The first page shows 10 of them plus row 0, giving
        // 11 rows, and the next page adds the other 2, giving 13.
        waitFor(() -> rows(irc) == 11);
        loadMore(irc);
        waitFor(() -> rows(irc) == 13);
        refresh(irc);
        waitFor(() -> rows(irc) == 11);
    }

    @Test
    public void failedInfoPostsRequestsStopTheirSpinners() {
        publish("闲置物品", 8);
        XxfbActivity xxfb = start(XxfbActivity.class);
        RecyclerView irc = irc(xxfb);
        waitFor(() -> rows(irc) == 11);
        Api.host = "http://127.0.0.1:1/";
        refresh(irc);
        waitFor(() -> !refreshing(irc));
        loadMore(irc);
        // Once the refresh has failed, the load-more request also fails, and the footer ends as
        // THE_END with the 11 rows kept.
        waitFor(() -> footer(irc) == LoadMoreFooterView.Status.THE_END);
        assertEquals(11, rows(irc));
    }

    @Test
    public void afterPublishingTheListReloadsOnceAndPagesOn() {
        // 4 posts plus the 11 published make 15, which fills a first page of 10.
        publish("闲置物品", 11);
        loginAs("13800138000");
        XxfbActivity xxfb = start(XxfbActivity.class);
        RecyclerView irc = irc(xxfb);
        waitFor(() -> rows(irc) == 11);
        click(xxfb, R.id.tv_right_layout);
        Intent form = waitForStarted(xxfb, XxfbXqActivity.class);
        // A post made while the form is open must show at the top once result code 1007 reloads
        // the list.
        publish("出租车位", 1);
        shadowOf(xxfb).receiveResult(form, 1007, new Intent());
        // Position 3 must be bound too before the title of row 1, at adapter position 3, is read.
        waitFor(() -> irc.findViewHolderForAdapterPosition(3) != null && text(row(irc, 1), R.id.title).equals("出租车位1"));
        loadMore(irc);
        // After the reload the next page must hold the remaining 6 of the 16 posts, none repeated,
        // giving 1 + 16 = 17 rows.
        waitFor(() -> rows(irc) == 17);
    }

    @Test
    public void searchAfterLoadMoreShowsOnlyMatchesAndLoadsMoreMatches() {
        // With 11 published posts there are 15 in all, so after one load more the list has 16
        // rows.
        publish("出售旧书", 11);
        XxfbActivity xxfb = start(XxfbActivity.class);
        RecyclerView irc = irc(xxfb);
        waitFor(() -> rows(irc) == 11);
        loadMore(irc);
        waitFor(() -> rows(irc) == 16);

        irc.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) row(irc, 0).findViewById(R.id.sou_suo_et)).setText("出售");
        click(row(irc, 0).findViewById(R.id.sou_suo_layout));
        // The search matches the 11 published posts plus at least one other, enough for a full
        // first page of 10 and a second page. After load more there are 13 rows.
        waitFor(() -> rows(irc) == 11);
        loadMore(irc);
        waitFor(() -> rows(irc) == 13);
        // Row 0 is the search row, so titles are read from row 1 on.
        for (String title : titles(irc, 1)) {
            assertTrue(title, title.contains("出售"));
        }
    }

    @Test
    public void publishAPostWithARegionAndTheListReloads() {
        loginAs("13800138000");
        XxfbActivity xxfb = start(XxfbActivity.class);
        RecyclerView irc = irc(xxfb);
        waitFor(() -> rows(irc) == 5);
        click(xxfb, R.id.tv_right_layout);
        Intent form = waitForStarted(xxfb, XxfbXqActivity.class);
        XxfbXqActivity xq = start(XxfbXqActivity.class, form);

        type(xq, R.id.title, "出租车位");
        type(xq, R.id.name, "赵先生");
        type(xq, R.id.mobile, "13600136000");
        type(xq, R.id.address, "湖滨路1号");
        type(xq, R.id.content, "地下车位出租，月付。");
        // The click is repeated until a dialog appears, since the region picker only opens once
        // its data is ready.
        waitFor(() -> {
            click(xq, R.id.di_zhi_layout);
            return ShadowDialog.getLatestDialog() != null;
        });
        // Clears earlier toasts so that waitForToast below sees the one from submitting.
        ShadowToast.reset();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        NumberPicker province = (NumberPicker) wheels.getChildAt(0);
        province.setValue(10);
        // NumberPicker.setValue does not call the change listener, so it is called by hand to
        // refresh the dependent wheels.
        shadowOf(province).getOnValueChangeListener().onValueChange(province, 0, 10);
        NumberPicker district = (NumberPicker) wheels.getChildAt(2);
        district.setValue(5);
        // The third child of the dialog's top bar confirms the choice into di_zhi_tv.
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        assertEquals("浙江省  杭州市  西湖区", text(xq, R.id.di_zhi_tv));

        click(xq, R.id.ti_jiao);
        assertEquals("发布成功", waitForToast());
        assertTrue(xq.isFinishing());
        // Result code 1007 is what the list screen reloads on when it gets it back below.
        assertEquals(1007, shadowOf(xq).getResultCode());

        shadowOf(xxfb).receiveResult(form, 1007, shadowOf(xq).getResultIntent());
        // One new post on top of the 4 gives 6 rows, with the new post first.
        waitFor(() -> rows(irc) == 6);
        assertEquals("出租车位", text(row(irc, 1), R.id.title));
        click(row(irc, 1).findViewById(R.id.xxfb_layout));
        String infoId = waitForStarted(xxfb, XxfbXqsActivity.class).getStringExtra("infoId");
        // Reads the post back through the Api to check that the chosen province was stored, not
        // just shown.
        assertEquals("浙江省", Api.getDefault(4).getInfo(infoId).toBlocking().first().getData().getProvince_name());
    }

    @Test
    public void publishChecksEachField() {
        loginAs("13800138000");
        XxfbXqActivity xq = start(XxfbXqActivity.class);
        click(xq, R.id.ti_jiao);
        assertEquals("请填写信息名称", waitForToast());
        type(xq, R.id.title, "出租车位");
        click(xq, R.id.ti_jiao);
        assertEquals("请填写联系人姓名", waitForToast());
        type(xq, R.id.name, "赵先生");
        click(xq, R.id.ti_jiao);
        assertEquals("请填写联系电话", waitForToast());
        type(xq, R.id.mobile, "13600136000");
        click(xq, R.id.ti_jiao);
        assertEquals("请填写详细地址(街道、楼牌号等)", waitForToast());
        type(xq, R.id.address, "湖滨路1号");
        click(xq, R.id.ti_jiao);
        assertEquals("请选择配送地址", waitForToast());
        ((TextView) xq.findViewById(R.id.di_zhi_tv)).setText("江苏省  南京市  玄武区");
        click(xq, R.id.ti_jiao);
        assertEquals("请填写详细内容", waitForToast());
        assertFalse(xq.isFinishing());
    }

    @Test
    public void videoHallSearchesAndOpensTheLiveRoom() {
        ZbdhActivity zbdh = start(ZbdhActivity.class);
        RecyclerView irc = irc(zbdh);
        // Row 0 is the search row and row 1 holds a nested IRecyclerView of videos, so rows()
        // applies to it as well.
        waitFor(() -> rows(irc) == 2);
        RecyclerView videos = row(irc, 1).findViewById(R.id.irc);
        assertEquals(4, rows(videos));

        ((TextView) row(irc, 0).findViewById(R.id.sou_suo_et)).setText("美食");
        click(row(irc, 0).findViewById(R.id.sou_suo_layout));
        waitFor(() -> rows(irc) == 2 && rows((RecyclerView) row(irc, 1).findViewById(R.id.irc)) == 1);
        RecyclerView found = row(irc, 1).findViewById(R.id.irc);
        assertEquals("美食制作教程", text(row(found, 0), R.id.name));

        click(row(found, 0).findViewById(R.id.re_xiao_layout));
        Intent intent = waitForStarted(zbdh, WebViewActivity.class);
        WebViewActivity web = start(WebViewActivity.class, intent);
        assertEquals("直播间", text(web, R.id.tv_title));
        // The live room opens the chosen video's URL in WebViewActivity.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/video/3.mp4"));
    }

    @Test
    public void shopListOpensAShop() {
        TgzqActivity tgzq = start(TgzqActivity.class);
        RecyclerView irc = irc(tgzq);
        waitFor(() -> rows(irc) == 3);
        assertEquals("优品家居馆", text(row(irc, 1), R.id.goods_name));

        click(row(irc, 1).findViewById(R.id.all_layout));
        SjxqActivity shop = start(SjxqActivity.class, waitForStarted(tgzq, SjxqActivity.class));
        waitFor(() -> text(shop, R.id.store_name).equals("优品家居馆"));
        assertEquals("品质家居，温馨生活", text(shop, R.id.description));
        assertEquals("0571-86667777", text(shop, R.id.mobile));
        assertEquals("床品、收纳、厨具一站购齐，七天无理由退换。", text(shop, R.id.content));
    }

    @Test
    public void influencerZoneFromPlatformToGoods() {
        WhzqTypeActivity type = start(WhzqTypeActivity.class);
        // The kuai_shou_layout tile opens the influencer list for that platform.
        click(type, R.id.kuai_shou_layout);
        WhjsActivity whjs = start(WhjsActivity.class, waitForStarted(type, WhjsActivity.class));
        RecyclerView people = irc(whjs);
        waitFor(() -> rows(people) == 2);
        assertEquals("小美爱生活", text(row(people, 0), R.id.nickname));
        assertEquals("乡村阿强", text(row(people, 1), R.id.nickname));

        click(row(people, 0).findViewById(R.id.whjs_layout));
        WhzqActivity whzq = start(WhzqActivity.class, waitForStarted(whjs, WhzqActivity.class));
        RecyclerView irc = irc(whzq);
        waitFor(() -> rows(irc) == 2);
        // Each loaded page of goods becomes one outer row with its own nested list. Page 1 holds
        // 10 goods, and load more adds a third row for page 2, which holds 1.
        assertEquals(10, rows((RecyclerView) row(irc, 1).findViewById(R.id.irc)));
        loadMore(irc);
        waitFor(() -> rows(irc) == 3);
        RecyclerView page2 = row(irc, 2).findViewById(R.id.irc);
        assertEquals(1, rows(page2));

        click(row(page2, 0).findViewById(R.id.all_layout));
        assertEquals("111", waitForStarted(whzq, SpxqActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void buyAMemberLevelWithAlipay() {
        loginAs("13900139000");
        HyspActivity hysp = start(HyspActivity.class);
        RecyclerView irc = irc(hysp);
        waitFor(() -> rows(irc) == 3);
        assertEquals("黄金会员", text(row(irc, 1), R.id.goods_name));
        click(row(irc, 1).findViewById(R.id.all_layout));

        HySpxqActivity level = start(HySpxqActivity.class, waitForStarted(hysp, HySpxqActivity.class));
        waitFor(() -> text(level, R.id.goods_name).equals("黄金会员"));
        assertEquals("￥199.00", text(level, R.id.shop_price));
        assertEquals("9折", text(level, R.id.discount));
        click(level, R.id.ljgm_layout);

        Intent pay = waitForStarted(level, ZhiFuActivity.class);
        assertEquals("vip", pay.getStringExtra("type"));
        assertEquals("2", pay.getStringExtra("levelId"));
        ZhiFuActivity zhiFu = start(ZhiFuActivity.class, pay);
        click(zhiFu, R.id.zfb_layout);
        // The paid flag is set before committing, so the payment reports success.
        PayTask.setPaid(true);
        click(zhiFu, R.id.tv_login_commit);
        ZfwcActivity done = start(ZfwcActivity.class, waitForStarted(zhiFu, ZfwcActivity.class));
        assertEquals("支付成功", waitForToast());
        long end = System.currentTimeMillis() + 1000;
        // Polls until a second has passed, then checks that no toast is recorded after the success
        // toast.
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("支付完成", text(done, R.id.tv_title));

        String inviter = backend.store.newToken(backend.store.userByMobile("13800138000"));
        // The buyer's level is read from the inviting account's user list, and it is polled
        // because the update may arrive after the payment screen.
        waitFor(() -> {
            MyUsersBean users = Api.getDefault(4).getMyUsers(inviter, "1", "1").toBlocking().first();
            return users.getData().get(0).getLevel().equals("黄金会员");
        });
    }

    @Test
    public void aNullInfluencerGoodsReplyShowsAPlainFailure() {
        // The route returns null for the goods request, and the screen must show the plain failure
        // toast.
        backend.route("index/reduser/goods", p -> null);
        start(WhzqActivity.class, new Intent().putExtra("redId", "1").putExtra("pic", ""));
        assertEquals("请求失败", waitForToast());
    }
}
