/*
 * Screen for adding or editing a shipping address: the intent extra "type" equal to "1" means add,
 * and any other value means edit the entry passed as "edit". initView fills the form from that
 * entry and starts a background thread that builds two parallel three-level region tables. One
 * table holds the display names shown in the picker, and the other holds the ids that are sent.
 * Choosing a region writes the names into the province field and the matching ids into mProvince,
 * mcity and mdistrict. The 完成 action checks the form, shows the loading tip and sends an add or
 * edit request through the presenter. A success callback closes the screen, and an error callback
 * shows a toast.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.AddressListsEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.TjshdzEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddressAddContract;
import com.fentavex.androidbaixing.ui.main.model.AddressAddModel;
import com.fentavex.androidbaixing.ui.main.presenter.AddressAddPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;

/**
 * 添加/编辑--收货地址
 */

public class TjshdzActivity extends BaseActivity<AddressAddPresenter, AddressAddModel> implements AddressAddContract.View {

    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_layout)
    LinearLayout tvRightLayout;
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.consignee)
    EditText consignee;
    @Bind(R.id.mobile)
    EditText mobile;
    @Bind(R.id.province)
    TextView province;
    @Bind(R.id.province_layout)
    LinearLayout provinceLayout;
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.is_default_layout)
    LinearLayout isDefaultLayout;
    @Bind(R.id.switch_layout)
    Switch switchLayout;
    /**
     * Picker level one: one entry per province, whose getPickerViewText is the label that is
     * shown.
     */
    private ArrayList<TjshdzEntity> options1Items = new ArrayList<>();
    /**
     * options2Items.get(p) is the list of city names of province p, in the same order as that
     * province's getCity().
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * options3Items.get(p).get(c) is the list of district names of city c in province p.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parallel to options2Items but built from diZhiId, so the same (p, c) index gives a city id
     * instead of a name.
     */
    private ArrayList<ArrayList<String>> options2Id = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Id = new ArrayList<>();
    /**
     * Id-side source for the province level; it is read at the same index as options1Items.
     */
    private ArrayList<TjshdzEntity> diZhiId;
    /**
     * Set by initData once every picker list is built.
     */
    private volatile boolean mLoaded;
    /**
     * These hold the region ids sent with the request, not the text shown in the province field.
     */
    private String mProvince;
    private String mcity;
    private String mdistrict;
    private String type;
    private AddressListsEntity.DataBean edit;
    /**
     * Sent as the is-default flag, "1" or "0"; it follows the switch once mInit has run.
     */
    private String isDefault = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_tjshdz;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        edit = (AddressListsEntity.DataBean) getIntent().getSerializableExtra("edit");
        // Any value other than "1" is treated as edit mode, and edit mode also uses
        // edit.getAddress_id() when saving.
        if (type.equals("1")) {
            tvTitle.setText("添加收货地址");
        } else {
            tvTitle.setText("编辑收货地址");
        }
        tvRight.setText("完成");
        ivBack.setVisibility(View.VISIBLE);
        tvRightLayout.setVisibility(View.VISIBLE);
        // The region lists are parsed off the UI thread; the picker click shows a loading toast
        // until they are all built.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }).start();
        mInit();
    }

    private void mInit() {
        // In edit mode, the stored ids are copied into mProvince, mcity and mdistrict. Saving
        // without reopening the picker therefore resends the original region.
        if (edit != null) {
            consignee.setText(edit.getConsignee());
            mobile.setText(edit.getMobile());
            province.setText(edit.getProvince_name() + " " + edit.getCity_name() + " " + edit.getDistrict_name());
            address.setText(edit.getAddress());
            mProvince = edit.getProvince();
            mcity = edit.getCity();
            mdistrict = edit.getDistrict();
            // Only "0" leaves the switch off; any other stored value turns it on, and isDefault
            // keeps the raw value until the switch is toggled.
            if (edit.getIs_default().equals("0")) {
                switchLayout.setChecked(false);
            } else {
                switchLayout.setChecked(true);
            }
            isDefault = edit.getIs_default();
        }
        // The listener is added after setChecked, so loading an existing entry does not fire it.
        switchLayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefault = "1";
                } else {
                    isDefault = "0";
                }
            }
        });
    }

    /**
     * Runs on the background thread. Both sources are read before any level is built, and mLoaded
     * is set last, after both tables are complete.
     */
    private void initData() {
        diZhiId = MyUtils.diZhiId(this);
        options1Items = MyUtils.diZhiData(this);
        diZhi();
        mDiZhiId();
        mLoaded = true;
    }

    /**
     * Splits the name source into the picker's nested level lists, appending to options2Items and
     * options3Items. Index p of each list matches options1Items.get(p).
     */
    private void diZhi() {
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();//该省的所有地级市
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {
                String CityName = options1Items.get(i).getCity().get(c).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                // A city with a null or empty area list gets one "" entry. The third level then
                // always has an index 0, so selecting such a city yields a blank district instead
                // of an index error.
                if (options1Items.get(i).getCity().get(c).getArea() != null && options1Items.get(i).getCity().get(c).getArea().size() != 0) {
                    City_AreaList.addAll(options1Items.get(i).getCity().get(c).getArea());
                } else {
                    City_AreaList.add("");
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Same flattening as diZhi, applied to the id source. The selection handler looks up ids with
     * the name indices, so both sources must list provinces, cities and areas in the same order
     * and numbers.
     */
    private void mDiZhiId() {
        for (int i = 0; i < diZhiId.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();//该省的所有地级市
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
            for (int c = 0; c < diZhiId.get(i).getCity().size(); c++) {
                String CityName = diZhiId.get(i).getCity().get(c).getName();
                CityList.add(CityName);
                ArrayList<String> City_AreaList = new ArrayList<>();
                if (diZhiId.get(i).getCity().get(c).getArea() != null && diZhiId.get(i).getCity().get(c).getArea().size() != 0) {
                    City_AreaList.addAll(diZhiId.get(i).getCity().get(c).getArea());
                } else {
                    City_AreaList.add("");
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Id.add(CityList);
            options3Id.add(Province_AreaList);
        }
    }

    @Override
    public void returnAddressAdd(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        Intent intent = new Intent();
        // The same result code 1004 is returned for both add and edit, with an empty intent. A
        // caller can only tell that some address was saved, not which one.
        setResult(1004, intent);
        finish();
    }

    @Override
    public void returnAddressEdit(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        Intent intent = new Intent();
        setResult(1004, intent);
        finish();
    }


    @OnClick({R.id.iv_back, R.id.tv_right_layout, R.id.province_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_layout:
                // confirm has already shown a toast naming the first empty field, so a failed
                // check just stops here without contacting the server.
                if (!confirm()) {
                    break;
                }
                showLoading("加载中...");
                // The empty string passed between district and address is the same in both
                // requests; only the second argument differs, user id when adding and address id
                // when editing.
                if (type.equals("1")) {
                    mPresenter.lodeAddressAddRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id(), consignee.getText().toString(), mobile.getText().toString(), mProvince, mcity, mdistrict, "", address.getText().toString(), isDefault);
                } else {
                    mPresenter.lodeAddressEditRequest(DataUtils.getLoginConfig(this).getToken(), edit.getAddress_id(), consignee.getText().toString(), mobile.getText().toString(), mProvince, mcity, mdistrict, "", address.getText().toString(), isDefault);
                }
                break;
            case R.id.province_layout:
                // The background thread fills the lists one after another, so a list that is not
                // empty may still be partly built; only mLoaded means loading is finished.
                if (!mLoaded || options1Items.size() == 0) {
                    showShortToast("地址还在加载中...");
                } else if (options2Items.size() == 0) {
                    showShortToast("地址还在加载中...");
                } else if (options3Items.size() == 0) {
                    showShortToast("地址还在加载中...");
                } else {
                    hideInput();
                    // The keyboard is hidden first so the picker is not covered by the soft input
                    // that an EditText may still have open.
                    OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // Example: indices (2, 0, 3) give the name of province 2, the first
                            // city of that province and the fourth district of that city, joined
                            // by two spaces.
                            String tx = options1Items.get(options1).getPickerViewText()
                                    + "  " + options2Items.get(options1).get(option2)
                                    + "  " + options3Items.get(options1).get(option2).get(options3);
                            province.setText(tx);
                            // The same indices are read from the id tables, so a change to one
                            // table's order without the other would save the wrong region.
                            mProvince = diZhiId.get(options1).getPickerViewText();
                            mcity = options2Id.get(options1).get(option2);
                            mdistrict = options3Id.get(options1).get(option2).get(options3);
                        }
                    }).build();
                    pvOptions.setPicker(options1Items, options2Items, options3Items);
                    pvOptions.show();
                }
                break;
        }
    }

    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet; in that case there is no
        // window token, so nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Fields are checked in screen order and only the first empty one is reported. Whitespace
     * counts as filled, because only isEmpty is tested.
     */
    private boolean confirm() {
        if (consignee.getText().toString().isEmpty()) {
            showLongToast("请填写姓名！！");
        } else if (mobile.getText().toString().isEmpty()) {
            showLongToast("请填写联系电话！！");
        } else if (province.getText().toString().isEmpty()) {
            showLongToast("请选择配送地址！！");
        } else if (address.getText().toString().isEmpty()) {
            showLongToast("请填写详细地址！！");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void showLoading(String title) {
        // The title text is ignored; only the LoadingTip status changes, and stopLoading sets it
        // to finish.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        // Only a toast is shown; the loading tip set by showLoading is left unchanged here.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }
}
