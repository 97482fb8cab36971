/*
 * Robolectric tests that drive MainActivity's mine tab and the screens it opens (orders,
 * favourites, addresses, daily sign-in, profile editing, avatar upload) against the in-process
 * backend, whose store each test edits before acting and reads afterwards. startMain keeps the
 * activity's controller so a test can pause and resume MainActivity and then wait for the tab to
 * show reloaded values. The other helpers walk view trees depth-first to reach views in the tab,
 * in dialogs and in the list screens: they find a dialog's text box, its number wheels or its
 * button labelled 确定. The sign-in tests call clearOfMidnight first because the server counts
 * sign-ins per calendar day.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.androidbaixing.ui.main.activity.DingDanActivity;
import com.fentavex.androidbaixing.ui.main.activity.JfDingDanActivity;
import com.fentavex.androidbaixing.ui.main.activity.MainActivity;
import com.fentavex.androidbaixing.ui.main.activity.QianDaoActivity;
import com.fentavex.androidbaixing.ui.main.activity.ShdzActivity;
import com.fentavex.androidbaixing.ui.main.activity.SheZhiActivity;
import com.fentavex.androidbaixing.ui.main.activity.ShouCangActivity;
import com.fentavex.androidbaixing.ui.main.activity.ShouRuActivity;
import com.fentavex.androidbaixing.ui.main.activity.TiXianActivity;
import com.fentavex.androidbaixing.ui.main.activity.TuiHuoActivity;
import com.fentavex.androidbaixing.ui.main.activity.TuiJianXxActivity;
import com.fentavex.androidbaixing.ui.main.activity.TuiJianYjActivity;
import com.fentavex.androidbaixing.ui.main.activity.WhzqTypeActivity;
import com.fentavex.androidbaixing.ui.main.activity.XgxxActivity;
import com.fentavex.androidbaixing.ui.main.activity.XiaoShouDdActivity;
import com.fentavex.androidbaixing.ui.main.activity.XiuGaiActivity;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.PhotoPickerActivity;
import com.fentavex.common.commonutils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFragmentTest extends ScreenTest {
    /**
     * Set by each startMain call. Tests call pause().resume() on it so MainActivity passes through
     * its resume path again, after which they wait for the tab to show the changed profile.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity startMain() {
        // setup() takes the activity through create, start and resume. A second call replaces the
        // controller, so only the latest MainActivity can be paused and resumed.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private MainActivity openMineTab(String mobile) {
        loginAs(mobile);
        MainActivity main = startMain();
        click(main, R.id.tab_wo_de);
        // Waits until the nickname view has text, so every test built on this starts from a tab
        // that is already filled.
        waitFor(() -> !text(mine(main), R.id.nickname).isEmpty());
        return main;
    }

    private static View mine(MainActivity main) {
        // Takes the first MineFragment among the support manager's fragments. If there is none,
        // the test fails with "no mine tab" rather than a NullPointerException further on.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    private static String text(View root, int id) {
        // The id must name a TextView or a subclass of it; any other view type throws
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The first view of the type, or the first TextView showing the text, inside root. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // With text null only the type is checked. With text given the view is cast to TextView,
        // so type must be TextView or a subclass. Because EditText extends TextView, an EditText
        // showing "确定" would also match find(root, TextView.class, "确定").
        if (type.isInstance(root) && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return type.cast(root);
        }
        // Pre-order and depth-first, children by index, so "first" means the first view met in
        // that order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View dialog() {
        // The most recently shown dialog. The assertion fails if it has already been dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private void typeInDialog(String value) {
        // Fills the dialog's first EditText, then taps the first TextView labelled 确定. Both
        // lookups go through dialog(), so both read the same latest dialog.
        find(dialog(), EditText.class, null).setText(value);
        click(find(dialog(), TextView.class, "确定"));
    }

    /** Sets the picker's wheels in order, then confirms. */
    private void pick(int... values) {
        View root = dialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        collect(root, wheels);
        // Wheels are matched to values in tree order: pick(2000, 3, 7) gives the first wheel 2000,
        // the second 3 and the third 7. Extra values throw IndexOutOfBoundsException, and wheels
        // without a value keep their current setting.
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(find(root, TextView.class, "确定"));
    }

    private static void collect(View root, ArrayList<NumberPicker> wheels) {
        // Stops at a NumberPicker, so views inside a picker are never collected as separate
        // wheels.
        if (root instanceof NumberPicker) {
            wheels.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), wheels);
            }
        }
    }

    /** The server keeps sign-ins per calendar day: waits out midnight if it is less than a minute away. */
    private static void clearOfMidnight() throws InterruptedException {
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Milliseconds to the next local midnight. At 23:59:30 left is 30000, so the test sleeps
        // 31000 ms and goes on at 00:00:01. At any time with a minute or more left it returns at
        // once.
        long left = midnight.getTimeInMillis() - System.currentTimeMillis();
        if (left < 60000) {
            Thread.sleep(left + 1000);
        }
    }

    /** Rows of an IRecyclerView's list, leaving out its two leading rows and its footer. */
    private static int rows(Activity activity) {
        // IRecyclerView wraps the adapter with three extra rows, so an item count of 7 gives 4. In
        // these screens the first data row sits at adapter position 2.
        return ((RecyclerView) activity.findViewById(R.id.irc)).getAdapter().getItemCount() - 3;
    }

    @Test
    public void mineTabShowsAndStoresTheLatestProfile() {
        loginAs("13800138000");
        // The store is changed before MainActivity starts, so the tab's first profile load already
        // returns 1500 and 300.
        Store.User user = backend.store.userByMobile("13800138000");
        user.pay_points = "1500";
        user.user_money = "300";
        MainActivity main = startMain();
        click(main, R.id.tab_wo_de);
        waitFor(() -> text(mine(main), R.id.pay_points).equals("积分：1500"));
        assertEquals("百姓小王", text(mine(main), R.id.nickname));
        // The stored "300" is shown and kept in the login config with two decimals.
        assertEquals("余额：¥300.00", text(mine(main), R.id.user_money));
        assertEquals("1500", DataUtils.getLoginConfig(main).getPay_points());
        assertEquals("300.00", DataUtils.getLoginConfig(main).getUser_money());
        waitFor(() -> text(mine(main), R.id.share_url).endsWith("/index/user/invite?invite=BX8K2M"));

        // Only the backend changes here. The pause and resume make the tab reload, and "249.5"
        // then comes back as 249.50.
        user.user_money = "249.5";
        controller.pause().resume();
        waitFor(() -> text(mine(main), R.id.user_money).equals("余额：¥249.50"));
        assertEquals("249.50", DataUtils.getLoginConfig(main).getUser_money());
    }

    @Test
    public void mineTabEntriesOpenTheirScreens() {
        MainActivity main = openMineTab("13800138000");
        // Adds goods "101" to this user's favourites through the API and blocks until the reply,
        // so the favourites screen later shows exactly one row.
        Api.getDefault(4).getCollection(DataUtils.getLoginConfig(main).getToken(), "101",
                DataUtils.getLoginConfig(main).getUser_id()).toBlocking().first();
        int[] orders = {R.id.qb_dd, R.id.dfk_dd, R.id.dfh_dd, R.id.dsh_dd, R.id.dpj_dd};
        // Entry i sends "position" i, and DingDanActivity selects tab i. For example, dfh_dd at
        // index 2 opens on tab 2.
        for (int i = 0; i < orders.length; i++) {
            click(mine(main).findViewById(orders[i]));
            Intent intent = waitForStarted(main, DingDanActivity.class);
            assertEquals(i, intent.getIntExtra("position", -1));
            DingDanActivity dingDan = start(DingDanActivity.class, intent);
            assertEquals(i, ((TabLayout) dingDan.findViewById(R.id.tabs)).getSelectedTabPosition());
        }
        click(mine(main).findViewById(R.id.jf_dd));
        assertEquals(0, waitForStarted(main, JfDingDanActivity.class).getIntExtra("position", -1));

        click(mine(main).findViewById(R.id.wd_sc));
        ShouCangActivity shouCang = start(ShouCangActivity.class, waitForStarted(main, ShouCangActivity.class));
        waitFor(() -> rows(shouCang) == 1);

        click(mine(main).findViewById(R.id.sh_dz));
        Intent addresses = waitForStarted(main, ShdzActivity.class);
        // The address list opened from the tab must not carry type "1".
        assertFalse("1".equals(addresses.getStringExtra("type")));
        ShdzActivity shdz = start(ShdzActivity.class, addresses);
        // Two rows: the store holds two addresses for this user.
        waitFor(() -> rows(shdz) == 2);

        Object[][] entries = {{R.id.th_h, TuiHuoActivity.class}, {R.id.qian_dao, QianDaoActivity.class},
                {R.id.gr_zl, XgxxActivity.class}, {R.id.xg_mm, XiuGaiActivity.class},
                {R.id.she_zhi, SheZhiActivity.class}, {R.id.wd_sr, ShouRuActivity.class},
                {R.id.ti_xian, TiXianActivity.class}, {R.id.wd_tj, TuiJianXxActivity.class},
                {R.id.tj_yj, TuiJianYjActivity.class}, {R.id.xs_dd, XiaoShouDdActivity.class},
                {R.id.wh_zq, WhzqTypeActivity.class}};
        // For these entries the test only checks that the expected screen is started; none of them
        // is launched.
        for (Object[] entry : entries) {
            click(mine(main).findViewById((Integer) entry[0]));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) entry[1];
            waitForStarted(main, type);
        }
    }

    /** Yesterday's sign-in left is_sign "1" stored; the tab's profile load brings today's answer. */
    @Test
    public void signInOnceADayAddsPointsAndTheTabReloads() throws Exception {
        // Keeps the sign-in and the reload within one calendar day.
        clearOfMidnight();
        loginAs("13800138000");
        // Seeds a stale is_sign "1". The assertion two steps on shows that the tab's profile load
        // overwrote it with "0".
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), "is_sign", "1");
        MainActivity main = startMain();
        click(main, R.id.tab_wo_de);
        waitFor(() -> text(mine(main), R.id.pay_points).equals("积分：1200"));
        assertEquals("0", DataUtils.getLoginConfig(main).getIs_sign());

        click(mine(main).findViewById(R.id.qian_dao));
        Intent intent = waitForStarted(main, QianDaoActivity.class);
        QianDaoActivity qianDao = start(QianDaoActivity.class, intent);
        RecyclerView irc = (RecyclerView) qianDao.findViewById(R.id.irc);
        // Four data rows. Adapter position 2 is the header row with the total points and the
        // sign-in button, and position 3 is the first points-log entry.
        waitFor(() -> rows(qianDao) == 4);
        View header = irc.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("总积分：1200", text(header, R.id.pay_points));
        assertEquals("每日签到", text(irc.findViewHolderForAdapterPosition(3).itemView, R.id.remarks));
        click(header.findViewById(R.id.qian_dao_layout));
        assertEquals("签到成功，积分+10", waitForToast());
        // 1200 before plus 10 for the sign-in. A successful sign-in also finishes QianDaoActivity.
        assertEquals("1210", backend.store.userByMobile("13800138000").pay_points);
        assertTrue(qianDao.isFinishing());

        // The reloaded profile shows the new total and stores is_sign "1".
        controller.pause().resume();
        waitFor(() -> text(mine(main), R.id.pay_points).equals("积分：1210"));
        assertEquals("1", DataUtils.getLoginConfig(main).getIs_sign());
    }

    @Test
    public void aNewUserWithNoPointsHistoryCanSignIn() {
        // Plants the SMS code so that registration with "123123" succeeds and creates a user with
        // no points history.
        backend.store.smsCodes.put("13700137000", "123123");
        Api.getDefault(4).getDoReg("13700137000", "123456", "123456", "123123", "1", "").toBlocking().first();
        loginAs("13700137000");
        QianDaoActivity qianDao = start(QianDaoActivity.class);
        RecyclerView irc = (RecyclerView) qianDao.findViewById(R.id.irc);
        // One row only: the header, with no log entries.
        waitFor(() -> rows(qianDao) == 1);
        click(irc.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.qian_dao_layout));
        assertEquals("签到成功，积分+10", waitForToast());
        assertEquals("10", backend.store.userByMobile("13700137000").pay_points);
    }

    @Test
    public void secondSignInTheSameDayIsRefused() throws Exception {
        clearOfMidnight();
        loginAs("13900139000");
        QianDaoActivity qianDao = start(QianDaoActivity.class);
        RecyclerView irc = (RecyclerView) qianDao.findViewById(R.id.irc);
        // This user has already signed in today in the store, so the list holds the header and one
        // entry, and the button reads 已签到.
        waitFor(() -> rows(qianDao) == 2);
        View header = irc.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("已签到", text(header, R.id.qian_dao_layout));
        click(header.findViewById(R.id.qian_dao_layout));
        assertEquals("您今天已经签到过了哦~", waitForToast());
        assertFalse(qianDao.isFinishing());
        // Still 300: the refused sign-in changed nothing, and the screen stays open.
        assertEquals("300", backend.store.userByMobile("13900139000").pay_points);
    }

    @Test
    public void failedRefreshAndSignInLeaveOneHeaderAndNoSpinner() {
        loginAs("13800138000");
        // Seeds is_sign "0" so the button is live even after the failed refresh.
        SPUtils.setSharedStringData(RuntimeEnvironment.getApplication(), "is_sign", "0");
        QianDaoActivity qianDao = start(QianDaoActivity.class);
        IRecyclerView irc = (IRecyclerView) qianDao.findViewById(R.id.irc);
        waitFor(() -> rows(qianDao) == 4);
        backend.route("index/user/integralLog", p -> Store.fail("服务器繁忙"));
        // Triggers the refresh listener as a pull would. The log route now fails, so the wait
        // below needs the list to drop back to the header alone with the spinner in row 0 hidden.
        irc.setRefreshing(true);
        waitFor(() -> rows(qianDao) == 1 && irc.findViewHolderForAdapterPosition(0) != null
                && ((ViewGroup) irc.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).getVisibility() != View.VISIBLE);

        // An array because the route lambda cannot assign a local variable.
        boolean[] asked = new boolean[1];
        backend.route("index/user/sign", p -> {
            asked[0] = true;
            return Store.fail("服务器繁忙");
        });
        click(irc.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.qian_dao_layout));
        waitFor(() -> asked[0]);
        // After the failed sign-in reply arrives, the test waits half a second more so any late
        // list change has landed, then checks that the header row was not added twice.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(1, rows(qianDao));
    }

    @Test
    public void editNameAndRealNameThenTheTabReloads() {
        MainActivity main = openMineTab("13800138000");
        click(mine(main).findViewById(R.id.gr_zl));
        Intent intent = waitForStarted(main, XgxxActivity.class);
        // The tab passes its loaded profile as the serializable "userInfo" extra, and the edit
        // screen fills its fields from it.
        assertEquals("13800138000", ((UserInfoEntity.DataBean) intent.getSerializableExtra("userInfo")).getMobile());
        XgxxActivity xgxx = start(XgxxActivity.class, intent);
        assertEquals("百姓小王", text(xgxx, R.id.nickname));
        assertEquals("王明", text(xgxx, R.id.true_name));
        assertEquals("1990-05-20", text(xgxx, R.id.pv_time));
        assertEquals("男", text(xgxx, R.id.sex));

        click(xgxx, R.id.nickname_layout);
        typeInDialog("小王同学");
        assertEquals("修改成功", waitForToast());
        click(xgxx, R.id.true_name_layout);
        typeInDialog("王小明");
        assertEquals("修改成功", waitForToast());
        Store.User user = backend.store.userByMobile("13800138000");
        assertEquals("小王同学", user.nickname);
        assertEquals("王小明", user.truename);

        click(xgxx, R.id.iv_back);
        // Going back reports result code 1003 to the caller.
        assertEquals(1003, shadowOf(xgxx).getResultCode());
        controller.pause().resume();
        waitFor(() -> text(mine(main), R.id.nickname).equals("小王同学"));
    }

    @Test
    public void pickBirthdayAndSexAndSeeThemAgain() {
        MainActivity main = openMineTab("13900139000");
        click(mine(main).findViewById(R.id.gr_zl));
        Intent intent = waitForStarted(main, XgxxActivity.class);
        XgxxActivity xgxx = start(XgxxActivity.class, intent);
        assertEquals("女", text(xgxx, R.id.sex));

        click(xgxx, R.id.pv_time_layout);
        // Year, month and day wheels in tree order. The next toast confirms the server accepted
        // 2000-03-07.
        pick(2000, 3, 7);
        assertEquals("修改成功", waitForToast());
        click(xgxx, R.id.sex_layout);
        // Index 0 on the sex wheel. The reopened screen later shows this as 男.
        pick(0);
        assertEquals("修改成功", waitForToast());
        assertEquals("2000-03-07", backend.store.userByMobile("13900139000").birthday);

        click(xgxx, R.id.iv_back);
        controller.pause().resume();
        Intent[] again = new Intent[1];
        // Each try taps the entry again and reads the "userInfo" extra until the tab's reload
        // carries the new birthday. again holds the intent from the last try.
        waitFor(() -> {
            click(mine(main).findViewById(R.id.gr_zl));
            again[0] = waitForStarted(main, XgxxActivity.class);
            return "2000-03-07".equals(((UserInfoEntity.DataBean) again[0].getSerializableExtra("userInfo")).getBirthday());
        });
        XgxxActivity reopened = start(XgxxActivity.class, again[0]);
        assertEquals("2000-03-07", text(reopened, R.id.pv_time));
        assertEquals("男", text(reopened, R.id.sex));
    }

    /** Opens 个人资料 from the mine tab, taps the avatar and hands a photo back from the picker for upload to the host. */
    private File pickAvatar(XgxxActivity[] xgxx, String host) throws Exception {
        MainActivity main = openMineTab("13800138000");
        click(mine(main).findViewById(R.id.gr_zl));
        xgxx[0] = start(XgxxActivity.class, waitForStarted(main, XgxxActivity.class));
        click(xgxx[0], R.id.up_avatar_layout);
        Intent picker = waitForStarted(xgxx[0], PhotoPickerActivity.class);

        // A small file in the app's files directory stands as the picked photo.
        File photo = new File(xgxx[0].getFilesDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The paths go back under "result", as an ArrayList of strings.
        Intent result = new Intent().putStringArrayListExtra("result",
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        // Set before the result is delivered, so the upload that the result triggers goes to the
        // given host.
        Api.host = host;
        // Delivers the picker's result to XgxxActivity as if the picker had returned it.
        shadowOf(xgxx[0]).receiveResult(picker, Activity.RESULT_OK, result);
        return photo;
    }

    @Test
    public void avatarUploadsThePickedPhoto() throws Exception {
        XgxxActivity[] opened = new XgxxActivity[1];
        // Passing the current host keeps the upload on the test backend.
        File photo = pickAvatar(opened, Api.host);
        XgxxActivity xgxx = opened[0];
        Store.User user = backend.store.userByMobile("13800138000");
        // The client keeps the local path as head_pic, while the server's record points at its own
        // upload path.
        waitFor(() -> photo.getPath().equals(DataUtils.getLoginConfig(xgxx).getHead_pic()));
        assertTrue(user.head_pic.endsWith("/upload/1.jpg"));
    }

    @Test
    public void avatarUploadThatCannotReachTheServerSaysSo() throws Exception {
        // A host on port 1 of the loopback address, so the upload ends in the 上传失败 toast.
        pickAvatar(new XgxxActivity[1], "http://127.0.0.1:1/");
        assertEquals("上传失败", waitForToast());
    }

    /** A reply of null (no entity at all) shows a plain failure, not the exception it raised. */
    @Test
    public void nullRepliesToShareAndEditShowAPlainFailure() {
        // The share request, made when the tab opens, gets a null reply.
        backend.route("index/user/share", p -> null);
        MainActivity main = openMineTab("13800138000");
        assertEquals("请求失败", waitForToast());

        // The edit route is changed only after the tab has loaded, so only the nickname save meets
        // the null reply.
        backend.route("index/user/edit", p -> null);
        click(mine(main).findViewById(R.id.gr_zl));
        XgxxActivity xgxx = start(XgxxActivity.class, waitForStarted(main, XgxxActivity.class));
        click(xgxx, R.id.nickname_layout);
        typeInDialog("小王同学");
        assertEquals("请求失败", waitForToast());
    }
}
