/*
 * Tests the account screens: password change, settings and log-out, the income and commission
 * logs, withdrawal with its checks and monthly log, referrals by level, and the paged,
 * date-filtered sales orders. Each test logs in and starts one activity. It then types and taps,
 * and checks views, toasts, whether the screen finishes, and user fields in backend.store. The
 * list helpers assume every IRecyclerView has two leading rows and a load-more footer as its last
 * item. So list row i is at adapter position i + 2, and the row count is the item count minus 3.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.utils.DataUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberCentreTest extends ScreenTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Goes through the decor view so that a single text helper serves both whole screens and
     * single list rows.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The row at a list position, counting the IRecyclerView's two leading rows. */
    private static View row(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.irc)).findViewHolderForAdapterPosition(position + 2).itemView;
    }

    /**
     * Takes off the two leading rows and the footer; for example, 13 items are 10 rows.
     */
    private static int rows(RecyclerView irc) {
        return irc.getAdapter().getItemCount() - 3;
    }

    private static LoadMoreFooterView footer(RecyclerView irc) {
        // The last adapter position holds the LoadMoreFooterView, whose status tells whether more
        // pages remain.
        return (LoadMoreFooterView) irc.findViewHolderForAdapterPosition(irc.getAdapter().getItemCount() - 1).itemView;
    }

    /** Sets the date picker's year, month and day wheels, then confirms. */
    private void pickDate(int year, int month, int day) {
        // The picker's root view is the first child of the dialog content: its child 1 holds the
        // year, month and day wheels, and its child 0 is the bar whose third child is tapped to
        // confirm.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(year);
        NumberPicker months = (NumberPicker) wheels.getChildAt(1);
        months.setValue(month);
        // As turning the wheel does: the day wheel then ends at the chosen month's last day, not this month's.
        shadowOf(months).getOnValueChangeListener().onValueChange(months, 0, month);
        ((NumberPicker) wheels.getChildAt(2)).setValue(day);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void changePassword() {
        loginAs("13800138000");
        XiuGaiActivity xiuGai = start(XiuGaiActivity.class);
        type(xiuGai, R.id.jiu_mi_ma, "123456");
        type(xiuGai, R.id.xin_mi_ma, "abc123");
        type(xiuGai, R.id.que_ren_mi_ma, "abc123");
        // A right old password and matching new ones are accepted: the screen closes and the store
        // holds the new password.
        click(xiuGai, R.id.ti_jiao_tv);
        assertEquals("密码修改成功", waitForToast());
        assertTrue(xiuGai.isFinishing());
        assertEquals("abc123", backend.store.userByMobile("13800138000").password);
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        loginAs("13800138000");
        XiuGaiActivity xiuGai = start(XiuGaiActivity.class);
        type(xiuGai, R.id.jiu_mi_ma, "654321");
        type(xiuGai, R.id.xin_mi_ma, "abc123");
        type(xiuGai, R.id.que_ren_mi_ma, "abc123");
        // A wrong old password gets a toast; the screen stays open and the stored password is
        // unchanged.
        click(xiuGai, R.id.ti_jiao_tv);
        assertEquals("原密码错误", waitForToast());
        assertFalse(xiuGai.isFinishing());
        assertEquals("123456", backend.store.userByMobile("13800138000").password);
    }

    @Test
    public void settingsShowTheVersionAndOpenAbout() throws Exception {
        loginAs("13800138000");
        SheZhiActivity sheZhi = start(SheZhiActivity.class);
        String version = sheZhi.getPackageManager().getPackageInfo(sheZhi.getPackageName(), 0).versionName;
        // The settings line shows versionName followed by "v", while the about screen puts a label
        // before it.
        assertEquals(version + "v", text(sheZhi, R.id.ban_ben));
        // The view with id all_order on the settings screen opens GuanYuActivity.
        click(sheZhi, R.id.all_order);
        GuanYuActivity guanYu = start(GuanYuActivity.class, waitForStarted(sheZhi, GuanYuActivity.class));
        assertEquals("版本号：" + version, text(guanYu, R.id.ban_ben));
    }

    @Test
    public void logOutReturnsToLoginAndClosesTheMainScreen() {
        loginAs("13800138000");
        MainActivity main = start(MainActivity.class);
        SheZhiActivity sheZhi = start(SheZhiActivity.class);
        click(sheZhi, R.id.tv_quit);
        assertEquals("退出成功", waitForToast());
        waitForStarted(sheZhi, LoginActivity.class);
        assertTrue(sheZhi.isFinishing());
        // Log-out also finishes the main screen started before settings, and empties the stored
        // token.
        assertTrue(main.isFinishing());
        assertTrue(DataUtils.getLoginConfig(sheZhi).getToken().isEmpty());
    }

    @Test
    public void incomeLogWithTheStoredEarnings() {
        loginAs("13800138000");
        ShouRuActivity shouRu = start(ShouRuActivity.class);
        // The earnings total is shown on the screen before its three log rows load.
        assertEquals("56.80", text(shouRu, R.id.distribut_money));
        waitFor(() -> rows((RecyclerView) shouRu.findViewById(R.id.irc)) == 3);
        assertEquals("12.50", text(row(shouRu, 0), R.id.money));
        assertEquals("推广佣金结算", text(row(shouRu, 1), R.id.remarks));
    }

    @Test
    public void commissionLogWithTheStoredEarnings() {
        loginAs("13800138000");
        TuiJianYjActivity tuiJianYj = start(TuiJianYjActivity.class);
        assertEquals("56.80", text(tuiJianYj, R.id.distribut_money));
        waitFor(() -> rows((RecyclerView) tuiJianYj.findViewById(R.id.irc)) == 3);
        assertEquals("百姓小李购买商品获得佣金", text(row(tuiJianYj, 0), R.id.remarks));
        assertEquals("2024-05-06 13:10", text(row(tuiJianYj, 1), R.id.create_time));
    }

    @Test
    public void withdrawToAlipay() {
        loginAs("13800138000");
        TiXianActivity tiXian = start(TiXianActivity.class);
        assertEquals("268.50", text(tiXian, R.id.user_money));
        // Withdrawing 100 from 268.50 is accepted, and the stored balance becomes 168.50.
        type(tiXian, R.id.tixian_money, "100");
        click(tiXian, R.id.zfb_layout);
        type(tiXian, R.id.realname, "王明");
        type(tiXian, R.id.bank_card, "wangming@example.com");
        click(tiXian, R.id.ti_xian_bt);
        assertEquals("提现申请已提交", waitForToast());
        assertTrue(tiXian.isFinishing());
        assertEquals("168.50", backend.store.userByMobile("13800138000").user_money);
    }

    @Test
    public void withdrawChecksAmountBalanceNameAndAccount() {
        loginAs("13800138000");
        TiXianActivity tiXian = start(TiXianActivity.class);
        // The checks run in order and each tap stops at the first that fails: no amount, an amount
        // that is not a number such as ".", more than the balance (268.51 against 268.50 fails by
        // 0.01), no name, and then no account.
        click(tiXian, R.id.ti_xian_bt);
        assertEquals("请填写提现金额", waitForToast());
        type(tiXian, R.id.tixian_money, ".");
        click(tiXian, R.id.ti_xian_bt);
        assertEquals("请输入正确的提现金额", waitForToast());
        type(tiXian, R.id.tixian_money, "268.51");
        click(tiXian, R.id.ti_xian_bt);
        assertEquals("提现金额不足", waitForToast());
        type(tiXian, R.id.tixian_money, "100");
        click(tiXian, R.id.ti_xian_bt);
        assertEquals("请填写您的真实姓名", waitForToast());
        type(tiXian, R.id.realname, "王明");
        click(tiXian, R.id.ti_xian_bt);
        assertEquals("请填写支付宝账号", waitForToast());

        // The balance went down on the server after it was stored here; the server refuses.
        backend.store.userByMobile("13800138000").user_money = "50.00";
        type(tiXian, R.id.bank_card, "wangming@example.com");
        click(tiXian, R.id.ti_xian_bt);
        // The server's refusal shows the same toast as the local balance check; the screen stays
        // open and the balance is unchanged.
        assertEquals("提现金额不足", waitForToast());
        assertFalse(tiXian.isFinishing());
        assertEquals("50.00", backend.store.userByMobile("13800138000").user_money);
    }

    @Test
    public void withdrawalLogIsGroupedByMonth() {
        loginAs("13800138000");
        TiXianActivity tiXian = start(TiXianActivity.class);
        click(tiXian, R.id.ming_xi_layout);
        // The tap only records an intent; the log screen is started here from it.
        MingXiAcitity mingXi = start(MingXiAcitity.class, waitForStarted(tiXian, MingXiAcitity.class));
        RecyclerView list = (RecyclerView) mingXi.findViewById(R.id.recyclerview);
        // Two items are two month groups, both collapsed.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View may = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2024年05月", text(may, R.id.group_item_name));
        assertEquals("支出￥70.00", text(may, R.id.expend));
        assertEquals("收入￥42.50", text(may, R.id.income));
        // Tapping the first group expands it: 4 items are 2 groups plus 2 entries, and its first
        // entry is at position 1.
        click(may);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("余额提现到支付宝", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.bank_name));
    }

    @Test
    public void referralsByLevel() {
        // This user's inviter_code places it one level below the logged-in user's direct referral,
        // so it shows on the second-level page with ID:3.
        Store.User third = new Store.User();
        third.user_id = "3";
        third.mobile = "13700137000";
        third.nickname = "百姓小张";
        third.inviter_code = "BX3N7Q";
        backend.store.users.add(third);
        loginAs("13800138000");
        TuiJianXxActivity tuiJian = start(TuiJianXxActivity.class);
        ViewPager pager = (ViewPager) tuiJian.findViewById(R.id.view_pager);
        // Each pager page holds its own list, and the first-level list has one referral.
        RecyclerView first = (RecyclerView) pager.getChildAt(0).findViewById(R.id.irc);
        waitFor(() -> rows(first) == 1);
        assertEquals("百姓小李", text(first.findViewHolderForAdapterPosition(2).itemView, R.id.nickname));

        // Tapping the second tab moves the pager to page 1.
        click(tuiJian, R.id.er_xing);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView second = (RecyclerView) pager.getChildAt(1).findViewById(R.id.irc);
        waitFor(() -> rows(second) == 1);
        assertEquals("ID:3", text(second.findViewHolderForAdapterPosition(2).itemView, R.id.user_id));

        // Swiping back to the first page moves the filled tab with it, as tapping does.
        pager.setCurrentItem(0);
        // The tab backgrounds are checked through the resource ids they were created from.
        assertEquals(R.drawable.yuanjiao_sanshi_zuo_huang, shadowOf(tuiJian.findViewById(R.id.yi_xing).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.yuanbian_sanshi_you_huang, shadowOf(tuiJian.findViewById(R.id.er_xing).getBackground()).getCreatedFromResId());
    }

    @Test
    public void salesOrdersLoadPageByPage() {
        loginAs("13800138000");
        XiaoShouDdActivity xiaoShou = start(XiaoShouDdActivity.class);
        IRecyclerView irc = (IRecyclerView) xiaoShou.findViewById(R.id.irc);
        // The first page has 10 rows; scrolling to the footer loads the next page, which adds 2.
        waitFor(() -> rows(irc) == 10);
        assertEquals("佣金：12.50", text(row(xiaoShou, 0), R.id.goods_bonus));
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        waitFor(() -> rows(irc) == 12);
        // The list is scrolled back and the main looper run first, so reaching the end again
        // counts as a new reach and asks for a page that holds nothing.
        irc.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        waitFor(() -> footer(irc).getStatus() == LoadMoreFooterView.Status.THE_END);
        // Once no more pages remain, the footer ends as THE_END and the 12 rows stay.
        assertEquals(12, rows(irc));
    }

    @Test
    public void salesOrdersKeepTheLoadedPageWhenTheNextOneFails() {
        loginAs("13800138000");
        XiaoShouDdActivity xiaoShou = start(XiaoShouDdActivity.class);
        IRecyclerView irc = (IRecyclerView) xiaoShou.findViewById(R.id.irc);
        waitFor(() -> rows(irc) == 10);
        // Nothing listens at this address, so the next-page request fails.
        Api.host = "http://127.0.0.1:1/";
        irc.scrollToPosition(irc.getAdapter().getItemCount() - 1);
        waitFor(() -> footer(irc).getStatus() == LoadMoreFooterView.Status.THE_END);
        // The failed page still sets the footer to THE_END, and the 10 rows already loaded stay.
        assertEquals(10, rows(irc));
    }

    @Test
    public void salesOrdersFilterByDates() {
        loginAs("13800138000");
        XiaoShouDdActivity xiaoShou = start(XiaoShouDdActivity.class);
        IRecyclerView irc = (IRecyclerView) xiaoShou.findViewById(R.id.irc);
        waitFor(() -> rows(irc) == 10);
        // The right title button shows the date fields, and each field opens the picker that
        // pickDate fills.
        click(xiaoShou, R.id.tv_right_layout);
        click(xiaoShou, R.id.start_time);
        pickDate(2024, 5, 1);
        click(xiaoShou, R.id.send_time);
        pickDate(2024, 5, 31);
        assertEquals("2024-05-01", text(xiaoShou, R.id.start_time));
        assertEquals("2024-05-31", text(xiaoShou, R.id.send_time));
        // Confirming reloads the list with only the orders between the two dates: 2 rows.
        click(xiaoShou, R.id.que_ren);
        waitFor(() -> rows(irc) == 2);
        assertEquals("佣金：15.50", text(row(xiaoShou, 1), R.id.goods_bonus));
    }
}
