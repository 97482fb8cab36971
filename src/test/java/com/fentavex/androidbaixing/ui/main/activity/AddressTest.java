/*
 * Exercises the address list and the add/edit screen for a seeded user whose list holds two
 * addresses. The list's adapter surrounds its data with three extra rows, two leading and one
 * trailing, so rows are located by adapter position and counted as the item count minus three.
 * Outcomes are checked on screen and also by fetching the list again through the Api. The region
 * picker dialog is driven by finding its wheels and its confirm button in the dialog's view tree.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ScreenTest;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.utils.DataUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends ScreenTest {

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The view of a list row (adapter position, two leading rows included) once its data is in and it is laid out. */
    private View row(IRecyclerView irc, int position) {
        // Position p is data only once the count exceeds p+1; for example, position 3 (the second
        // address) needs at least five items, two addresses plus three extra rows.
        waitFor(() -> irc.getAdapter().getItemCount() > position + 1 && irc.findViewHolderForAdapterPosition(position) != null);
        return irc.findViewHolderForAdapterPosition(position).itemView;
    }

    private int rows(IRecyclerView irc) {
        // Subtracts the three rows that are not addresses.
        return irc.getAdapter().getItemCount() - 3;
    }

    /** The user's addresses as the backend now holds them. */
    private List<AddressListsEntity.DataBean> addresses() {
        // A blocking fetch with the stored token and "1" as the second argument; it reads what the
        // backend saved, independent of any screen.
        return Api.getDefault(4).getAddressLists(DataUtils.getLoginConfig(RuntimeEnvironment.getApplication()).getToken(),
                "1").toBlocking().first().getData();
    }

    /** The address list as MineFragment opens it (to manage, not to pick). */
    private ShdzActivity addressList() {
        loginAs("13800138000");
        Intent intent = new Intent();
        intent.putExtra("type", "2");
        ShdzActivity shdz = start(ShdzActivity.class, intent);
        IRecyclerView irc = (IRecyclerView) shdz.findViewById(R.id.irc);
        // Returns only once both seeded addresses are listed, so every test starts from a loaded
        // list.
        waitFor(() -> rows(irc) == 2);
        return shdz;
    }

    private static void collect(View view, List<View> found) {
        // Depth first with each parent before its children, so the list follows the order of the
        // view tree.
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Opens the region picker once the tree has loaded, turns its three wheels and confirms. */
    private void pickRegion(TjshdzActivity tjshdz, int province, int city, int district) {
        // The click is repeated on each pass until a dialog exists, because a click made before
        // the tree arrives opens nothing.
        waitFor(() -> {
            click(tjshdz, R.id.province_layout);
            return ShadowDialog.getLatestDialog() != null;
        });
        // Drops any toasts from the repeated clicks so that later waits see only new ones.
        ShadowToast.reset();
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        View ok = null;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            } else if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                ok = v;
            }
        }
        // Wheels are taken in tree order as province, city and district, and the values are
        // indices; 0, 0, 2 picks the first province, its first city and its third district.
        wheels.get(0).setValue(province);
        wheels.get(1).setValue(city);
        wheels.get(2).setValue(district);
        click(ok);
    }

    @Test
    public void aFailedReloadStopsTheSpinnerAndKeepsTheRows() {
        ShdzActivity shdz = addressList();
        IRecyclerView irc = (IRecyclerView) shdz.findViewById(R.id.irc);
        // From now on the list route answers with a failure, so the refresh gets an error instead
        // of data.
        backend.route("index/address/lists", p -> Store.fail("服务器繁忙"));
        irc.setRefreshing(true);
        // Position 0 is the leading refresh row; its first child going hidden marks the end of the
        // refresh.
        waitFor(() -> irc.findViewHolderForAdapterPosition(0) != null
                && ((ViewGroup) irc.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).getVisibility() != View.VISIBLE);
        // The two rows loaded earlier remain after the failed reload.
        assertEquals(2, rows(irc));
    }

    @Test
    public void addressesAreListedAndDeleted() {
        ShdzActivity shdz = addressList();
        IRecyclerView irc = (IRecyclerView) shdz.findViewById(R.id.irc);
        // Position 2 is the first address.
        assertEquals("收货人：王明", text(row(irc, 2), R.id.consignee));
        View second = row(irc, 3);
        assertEquals("收货地址：浙江省杭州市西湖区文三路218号", text(second, R.id.address));

        // Deletes the second address, which must leave only the address with id 11 on the backend.
        click(second.findViewById(R.id.address_del_layout));
        assertEquals("删除成功", waitForToast());
        waitFor(() -> rows(irc) == 1);
        assertEquals(1, addresses().size());
        assertEquals("11", addresses().get(0).getAddress_id());
    }

    @Test
    public void newDefaultAddressIsPickedFromTheRegionTreeAndSaved() {
        ShdzActivity shdz = addressList();
        click(shdz, R.id.tjdz_bt);
        Intent add = waitForStarted(shdz, TjshdzActivity.class);
        TjshdzActivity tjshdz = start(TjshdzActivity.class, add);
        type(tjshdz, R.id.consignee, "李雷");
        type(tjshdz, R.id.mobile, "13712345678");
        type(tjshdz, R.id.address, "体育西路1号");
        // Indices 0, 0, 2 give the region text checked below and the codes 110000, 110100 and
        // 110105 that are saved.
        pickRegion(tjshdz, 0, 0, 2);
        assertEquals("北京市  市辖区  朝阳区", text(tjshdz.getWindow().getDecorView(), R.id.province));
        // Turns the default switch on, so the new address is saved as default and the previous
        // default drops to "0".
        click(tjshdz, R.id.switch_layout);

        click(tjshdz, R.id.tv_right_layout);
        assertEquals("添加成功", waitForToast());
        assertTrue(tjshdz.isFinishing());
        // The add screen finishes with result code 1004, which is handed to the list screen below.
        assertEquals(1004, shadowOf(tjshdz).getResultCode());
        List<AddressListsEntity.DataBean> saved = addresses();
        assertEquals(3, saved.size());
        AddressListsEntity.DataBean added = saved.get(2);
        assertEquals("李雷", added.getConsignee());
        assertEquals("110000", added.getProvince());
        assertEquals("110100", added.getCity());
        assertEquals("110105", added.getDistrict());
        assertEquals("1", added.getIs_default());
        assertEquals("0", saved.get(0).getIs_default());

        // The result is delivered to the list screen by hand through receiveResult, and the list
        // then reloads to three rows.
        shadowOf(shdz).receiveResult(add, 1004, shadowOf(tjshdz).getResultIntent());
        IRecyclerView irc = (IRecyclerView) shdz.findViewById(R.id.irc);
        waitFor(() -> rows(irc) == 3);
    }

    @Test
    public void editingChangesTheSameAddress() {
        ShdzActivity shdz = addressList();
        // Edits the second address, at position 3.
        click(row((IRecyclerView) shdz.findViewById(R.id.irc), 3).findViewById(R.id.address_edit_layout));
        Intent edit = waitForStarted(shdz, TjshdzActivity.class);
        // The edit intent carries type "2", while the add-only test builds its own intent with
        // "1".
        assertEquals("2", edit.getStringExtra("type"));
        TjshdzActivity tjshdz = start(TjshdzActivity.class, edit);
        View screen = tjshdz.getWindow().getDecorView();
        assertEquals("王芳", text(screen, R.id.consignee));
        // The prefilled region is joined by single spaces, whereas a region picked on the wheels
        // shows two spaces between names.
        assertEquals("浙江省 杭州市 西湖区", text(screen, R.id.province));
        type(tjshdz, R.id.address, "文一西路100号");

        click(tjshdz, R.id.tv_right_layout);
        assertEquals("修改成功", waitForToast());
        assertEquals(1004, shadowOf(tjshdz).getResultCode());
        List<AddressListsEntity.DataBean> saved = addresses();
        assertEquals(2, saved.size());
        assertEquals("12", saved.get(1).getAddress_id());
        assertEquals("文一西路100号", saved.get(1).getAddress());
        // Only the street was retyped; the district code 330106 passes through unchanged from the
        // prefilled form.
        assertEquals("330106", saved.get(1).getDistrict());
    }

    @Test
    public void saveAsksForEachEmptyFieldInTurn() {
        loginAs("13800138000");
        Intent intent = new Intent();
        intent.putExtra("type", "1");
        TjshdzActivity tjshdz = start(TjshdzActivity.class, intent);
        // Each save reports only the first empty field, in the order name, phone, region, street,
        // so filling one field at a time walks through all four messages.
        click(tjshdz, R.id.tv_right_layout);
        assertEquals("请填写姓名！！", waitForToast());
        type(tjshdz, R.id.consignee, "李雷");
        click(tjshdz, R.id.tv_right_layout);
        assertEquals("请填写联系电话！！", waitForToast());
        type(tjshdz, R.id.mobile, "13712345678");
        click(tjshdz, R.id.tv_right_layout);
        assertEquals("请选择配送地址！！", waitForToast());
        // Picking a region leaves the street field untouched, so only the street is now missing.
        pickRegion(tjshdz, 0, 1, 0);
        click(tjshdz, R.id.tv_right_layout);
        assertEquals("请填写详细地址！！", waitForToast());
        // Nothing was saved; the backend still holds the two seeded addresses.
        assertEquals(2, addresses().size());
        assertFalse(tjshdz.isFinishing());
    }
}
