/*
 * Tests the goods detail screen SpxqActivity and the screens it leads to: the spec dialog, the
 * order confirmation, the cart, the favourites list, the share screen and share-link handling.
 * Most tests log in, open a goods by its goods_id extra and wait for the name to appear. They then
 * tap views and check the texts, toasts, started intents and the backend store. The spec helpers
 * count on the dialog's IRecyclerView keeping two leading rows, so spec group g sits at adapter
 * position g + 2. backend.route swaps one request's reply within a test, and
 * CollectionApi.register puts the collection routes back.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.utils.GuiGeBottomDialog;
import com.fentavex.common.commonutils.SPUtils;
import com.mob.moblink.MobLink;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import backend.Cart;
import backend.CollectionApi;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GoodsTest extends ScreenTest {

    /**
     * Returns only once goods_name has text, so later assertions do not race the first detail
     * request.
     */
    private SpxqActivity openGoods(String goodsId) {
        Intent intent = new Intent();
        intent.putExtra("goods_id", goodsId);
        SpxqActivity spxq = start(SpxqActivity.class, intent);
        waitFor(() -> text(spxq, R.id.goods_name).length() > 0);
        return spxq;
    }

    /**
     * Reads a TextView's current text as a String; a view with another type under that id fails
     * the cast.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource id the star ImageView's drawable was created from, read through
     * Robolectric's shadow, so tests can compare it with R.mipmap.huang_xing.
     */
    private static int starOf(SpxqActivity spxq) {
        return shadowOf(((ImageView) spxq.findViewById(R.id.shou_cang_img)).getDrawable()).getCreatedFromResId();
    }

    /** Taps a bottom button of the detail screen and waits for the spec dialog it opens. */
    private Dialog openSpecs(SpxqActivity spxq, int button) {
        click(spxq, button);
        // Both checks are needed: the latest dialog could still be an older dialog of another
        // type, or one that is already dismissed.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GuiGeBottomDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Position 2 is the first spec group after the two leading rows, so chooseSpec can find
        // its chips at once.
        waitFor(() -> ((IRecyclerView) dialog.findViewById(R.id.irc)).findViewHolderForAdapterPosition(2) != null);
        return dialog;
    }

    /** Taps the chip at position of the spec group at index group. */
    private void chooseSpec(Dialog dialog, int group, int position) {
        IRecyclerView irc = dialog.findViewById(R.id.irc);
        // Groups are bound one by one, so a later group is waited for; group 1, for example, is at
        // adapter position 3.
        waitFor(() -> irc.findViewHolderForAdapterPosition(group + 2) != null);
        TagFlowLayout tags = irc.findViewHolderForAdapterPosition(group + 2).itemView.findViewById(R.id.id_flowlayout);
        // position counts the group's chips from 0, in the order the TagFlowLayout holds them.
        click(tags.getChildAt(position));
    }

    @Test
    public void detailShowsTheGoods() {
        loginAs("13800138000");
        SpxqActivity spxq = openGoods("102");

        assertEquals("赣南脐橙 新鲜现摘", text(spxq, R.id.goods_name));
        assertEquals("￥39.90", text(spxq, R.id.shop_price));
        assertEquals("￥59.00", text(spxq, R.id.market_price));
        assertEquals("江西 赣州", text(spxq, R.id.address));
        assertEquals("快递：包邮", text(spxq, R.id.post_price));
        assertEquals("月销：2035", text(spxq, R.id.sales_sum));
        assertEquals("7天无理由退货 · 48小时发货 · 正品保证", text(spxq, R.id.service));
        // The ConvenientBanner's first child is its ViewPager; a page count of 2 is expected for
        // this goods.
        ViewPager pager = (ViewPager) ((ConvenientBanner) spxq.findViewById(R.id.original_img)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());
        // The description HTML reaches the WebView through loadDataWithBaseURL, which the shadow
        // records, so its text can be checked without rendering.
        assertTrue(shadowOf((WebView) spxq.findViewById(R.id.web_view))
                .getLastLoadDataWithBaseURL().data.contains("现摘现发"));
        assertEquals("宝贝评价（2）", text(spxq, R.id.comment_count));
        // The comment section is shown because this goods has comments.
        assertEquals(View.VISIBLE, spxq.findViewById(R.id.pj_layout).getVisibility());
        assertEquals("问大家（2）", text(spxq, R.id.ask_sum));
        assertEquals("橙子是当天现摘的吗？", text(spxq, R.id.ask_content));
        assertEquals("2个回答", text(spxq, R.id.count));
        assertEquals("10斤装大概有多少个？", text(spxq, R.id.ask_content1));
    }

    @Test
    public void questionCountIsTheNumberOfQuestions() {
        loginAs("13800138000");
        SpxqActivity spxq = openGoods("108");
        // Goods 108 has one comment but no questions, so the question count reads 0 and the
        // empty-question layout null_wd_layout is shown.
        assertEquals("宝贝评价（1）", text(spxq, R.id.comment_count));
        assertEquals("问大家（0）", text(spxq, R.id.ask_sum));
        assertEquals(View.VISIBLE, spxq.findViewById(R.id.null_wd_layout).getVisibility());
    }

    @Test
    public void buyNowWithChosenSpecsShowsTheirPriceAndOpensTheOrder() {
        loginAs("13800138000");
        SpxqActivity spxq = openGoods("103");
        Dialog dialog = openSpecs(spxq, R.id.ljgm_layout);
        TextView price = dialog.findViewById(R.id.shop_price);
        TextView num = dialog.findViewById(R.id.shu);
        // Before any spec is chosen, the dialog shows the goods' own price.
        assertEquals("¥49.00", price.getText().toString());

        // Minus at quantity 1 keeps it at 1, and one plus then makes 2.
        click(dialog.findViewById(R.id.jian_layout));
        assertEquals("1", num.getText().toString());
        click(dialog.findViewById(R.id.jia_layout));
        assertEquals("2", num.getText().toString());

        // Only the first of the two groups is chosen, so ordering is refused with a toast until
        // every group has a choice.
        chooseSpec(dialog, 0, 2);
        click(dialog.findViewById(R.id.xia_dan_layout));
        assertEquals("请选择商品属性", waitForToast());

        chooseSpec(dialog, 1, 2);
        // Once both groups are chosen the price moves to that spec's price; it is polled because
        // the change does not show up at once.
        waitFor(() -> price.getText().toString().equals("¥58.00"));
        click(dialog.findViewById(R.id.xia_dan_layout));

        Intent order = waitForStarted(spxq, QueRenDdActivity.class);
        assertEquals("buynow", order.getStringExtra("type"));
        assertEquals("103", order.getStringExtra("goodsId"));
        // specId joins the chosen spec id of each group in group order with a comma, giving "5,8"
        // here.
        assertEquals("5,8", order.getStringExtra("specId"));
        assertEquals("2", order.getStringExtra("num"));
    }

    @Test
    public void addToCartAddsUpTheSameSpec() {
        loginAs("13800138000");
        SpxqActivity spxq = openGoods("102");
        Dialog dialog = openSpecs(spxq, R.id.jrgwc_layout);
        // Chip 1 of the only group has the price ¥69.90, which is waited for before adding.
        chooseSpec(dialog, 0, 1);
        waitFor(() -> ((TextView) dialog.findViewById(R.id.shop_price)).getText().toString().equals("¥69.90"));
        click(dialog.findViewById(R.id.xia_dan_layout));
        assertEquals("已加入购物车", waitForToast());

        // A second dialog with the same spec and one plus adds 2 more of the same goods.
        Dialog again = openSpecs(spxq, R.id.jrgwc_layout);
        chooseSpec(again, 0, 1);
        click(again.findViewById(R.id.jia_layout));
        click(again.findViewById(R.id.xia_dan_layout));
        assertEquals("已加入购物车", waitForToast());

        // Only one cart line for user "1": the same goods and spec add up to 1 + 2 = 3 instead of
        // making a second line.
        List<Cart.Line> lines = Cart.of(backend.store).lines("1");
        assertEquals(1, lines.size());
        assertEquals("102", lines.get(0).goods_id);
        assertEquals("2", lines.get(0).spec_id);
        assertEquals(3, lines.get(0).num);
    }

    @Test
    public void favouriteFromTheDetailAndTheFavouritesList() {
        loginAs("13800138000");
        SpxqActivity spxq = openGoods("101");
        // Collecting turns the star into R.mipmap.huang_xing.
        click(spxq, R.id.shou_cang_layout);
        assertEquals("收藏成功", waitForToast());
        assertEquals(R.mipmap.huang_xing, starOf(spxq));

        ShouCangActivity shouCang = start(ShouCangActivity.class);
        IRecyclerView irc = (IRecyclerView) shouCang.findViewById(R.id.irc);
        // More than 3 items means at least one favourite row is bound; position 2 is the first row
        // after the two leading rows.
        waitFor(() -> irc.getAdapter().getItemCount() > 3 && irc.findViewHolderForAdapterPosition(2) != null);
        View row = irc.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("五常稻花香大米 5kg", ((TextView) row.findViewById(R.id.goods_name)).getText().toString());
        click(row.findViewById(R.id.all_layout));
        Intent detail = waitForStarted(shouCang, SpxqActivity.class);
        assertEquals("101", detail.getStringExtra("goods_id"));

        // The detail is opened again from the intent the favourites row started, and it shows the
        // star already filled.
        SpxqActivity again = start(SpxqActivity.class, detail);
        waitFor(() -> text(again, R.id.goods_name).length() > 0);
        assertEquals(R.mipmap.huang_xing, starOf(again));
        click(again, R.id.shou_cang_layout);
        assertEquals("已取消收藏", waitForToast());
        // Handing a result back (code 0, no data) makes the favourites list load again; the count
        // drops to 3 once the goods is no longer collected.
        shadowOf(shouCang).receiveResult(detail, 0, null);
        waitFor(() -> irc.getAdapter().getItemCount() == 3);
    }

    /** Waits for the alert a failed request shows. */
    private AlertDialog waitForAlert() {
        // Matches only a showing AlertDialog, so a dismissed alert or another dialog type does not
        // end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aFailedRequestShowsItsReasonAndOnlyAMissingGoodsClosesThePage() {
        loginAs("13800138000");
        SpxqActivity spxq = openGoods("101");
        // The collection request now fails, and the alert shows the reason the server sent.
        backend.route("index/collection/add", p -> Store.fail("服务器繁忙"));
        click(spxq, R.id.shou_cang_layout);
        AlertDialog alert = waitForAlert();
        assertEquals("服务器繁忙", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        // OK on this alert leaves the page open.
        assertFalse(spxq.isFinishing());

        // With the collection routes registered again, the same tap succeeds.
        CollectionApi.register(backend);
        click(spxq, R.id.shou_cang_layout);
        assertEquals("收藏成功", waitForToast());
        assertEquals(R.mipmap.huang_xing, starOf(spxq));

        // The dialog shadows are cleared so the first, dismissed alert cannot be taken for the
        // next one.
        ShadowDialog.reset();
        Intent intent = new Intent();
        intent.putExtra("goods_id", "999");
        // Goods 999 does not exist; the alert for it is the one whose OK button finishes the
        // activity.
        SpxqActivity missing = start(SpxqActivity.class, intent);
        alert = waitForAlert();
        assertEquals("商品不存在", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(missing.isFinishing());
    }

    @Test
    public void shareShowsTheGoodsAndALinkWithTheInviteCode() {
        loginAs("13800138000");
        SpxqActivity spxq = openGoods("102");
        click(spxq, R.id.tv_right_layout);
        // The tap only records an intent; the share screen is started here from that intent.
        FenXiangActivity share = start(FenXiangActivity.class, waitForStarted(spxq, FenXiangActivity.class));
        waitFor(() -> text(share, R.id.share_url).length() > 0);

        assertEquals("赣南脐橙 新鲜现摘", text(share, R.id.goods_name));
        assertEquals("￥39.90", text(share, R.id.shop_price));
        Uri link = Uri.parse(text(share, R.id.share_url));
        // The share link carries the logged-in user's invite_code as invite and the goods id as
        // share_goods_id.
        assertEquals(backend.store.userByMobile("13800138000").invite_code, link.getQueryParameter("invite"));
        assertEquals("102", link.getQueryParameter("share_goods_id"));
    }

    @Test
    public void openingAShareLinkShowsTheGoodsOrTheLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("invite", "ABC123");
        params.put("share_goods_id", "103");
        // Restoring a scene with these parameters acts like opening a share link: with a goods id
        // it opens the detail for it and stores the invite code under "my_invite".
        MobLink.restoreScene(params);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SpxqActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ABC123", SPUtils.getSharedStringData(RuntimeEnvironment.getApplication(), "my_invite"));
        SpxqActivity spxq = start(SpxqActivity.class, opened);
        waitFor(() -> text(spxq, R.id.goods_name).length() > 0);
        assertEquals("纯棉圆领短袖T恤", text(spxq, R.id.goods_name));

        // Without share_goods_id the link leads to LoginActivity, yet the new invite code is still
        // stored.
        params.remove("share_goods_id");
        params.put("invite", "XYZ789");
        MobLink.restoreScene(params);
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("XYZ789", SPUtils.getSharedStringData(RuntimeEnvironment.getApplication(), "my_invite"));
    }

    @Test
    public void aNullShareReplyShowsAPlainFailure() {
        // The share route replies null, and the share screen shows its plain failure toast.
        backend.route("index/goods/share", p -> null);
        loginAs("13800138000");
        SpxqActivity spxq = openGoods("102");
        click(spxq, R.id.tv_right_layout);
        start(FenXiangActivity.class, waitForStarted(spxq, FenXiangActivity.class));
        assertEquals("请求失败", waitForToast());
    }
}
