/*
 * Lets the user write a post with a title, contact name, phone, a province, city and district
 * chosen in a three-level picker, a street address and content, then sends it through the
 * presenter. initView starts a background thread that loads two address trees from MyUtils: one is
 * shown in the picker, and the other, diZhiId, supplies the text values that are sent. The thread
 * flattens each tree into index-aligned city and area lists and sets mLoaded last. The picker
 * callback reads the chosen indices from both trees, so they must have the same shape. On success
 * returnAddInfo shows the reply message, sets a result and closes the screen.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.TjshdzEntity;
import com.fentavex.androidbaixing.ui.main.contract.XxfbXqsContract;
import com.fentavex.androidbaixing.ui.main.model.XxfbXqsModel;
import com.fentavex.androidbaixing.ui.main.presenter.XxfbXqsPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;

public class XxfbXqActivity extends BaseActivity<XxfbXqsPresenter, XxfbXqsModel> implements XxfbXqsContract.View {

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
    @Bind(R.id.title)
    EditText title;
    @Bind(R.id.name)
    EditText name;
    @Bind(R.id.mobile)
    EditText mobile;
    @Bind(R.id.di_zhi_tv)
    TextView diZhiTv;
    @Bind(R.id.di_zhi_layout)
    LinearLayout diZhiLayout;
    @Bind(R.id.address)
    EditText address;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.ti_jiao)
    TextView tiJiao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xxfb_xq;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("发布内容");
        ivBack.setVisibility(View.VISIBLE);
        // The lists are built on a plain thread rather than the UI thread. initData writes them
        // all before the volatile write to mLoaded, so a click that sees mLoaded true also sees
        // the finished lists.
        new Thread(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }).start();
    }

    /**
     * Runs on the background thread started in initView, so it fills the option lists while the UI
     * may already be taking clicks. The click handler treats them as "still loading" until mLoaded
     * is set.
     */
    private void initData() {
        diZhiId= MyUtils.diZhiId(this);
        options1Items=MyUtils.diZhiData(this);
        diZhi();
        mDiZhiId();
        // Must stay the last step: the click handler's check on mLoaded is what keeps it from
        // reading lists that are still being built.
        mLoaded = true;
    }

    /**
     * For each province in options1Items, appends one list of city names to options2Items and one
     * list of area lists to options3Items. The three lists therefore share the province index, and
     * each city list shares the city index with its area lists. It appends without clearing, so it
     * relies on running once, from initData.
     */
    private void diZhi() {
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = options1Items.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                if (options1Items.get(i).getCity().get(c).getArea() == null
                        || options1Items.get(i).getCity().get(c).getArea().size() == 0) {
                    // A city with no areas gets one empty-string entry so the third picker column
                    // always has an index 0. For a province with cities X (areas A, B) and Y
                    // (none), the result is options2Items entry [X, Y] and options3Items entry
                    // [[A, B], [""]].
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(options1Items.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }
    /**
     * Same flattening as diZhi but over diZhiId into options2Id and options3Id, which the picker
     * callback indexes with the positions chosen in the displayed lists.
     */
    private void mDiZhiId() {
        for (int i = 0; i < diZhiId.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < diZhiId.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = diZhiId.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                if (diZhiId.get(i).getCity().get(c).getArea() == null
                        || diZhiId.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(diZhiId.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Id.add(CityList);
            options3Id.add(Province_AreaList);
        }
    }

    @OnClick({R.id.iv_back, R.id.di_zhi_layout, R.id.ti_jiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.di_zhi_layout:
                // These lists are filled by the background load, so any of them can still be empty
                // or partly built on a click; return here rather than open a picker without its data.
                if (!mLoaded || options1Items.size() == 0) {
                    showShortToast("地址还在加载中...");
                    return;
                }
                if (options2Items.size() == 0) {
                    showShortToast("地址还在加载中...");
                    return;
                }
                if (options3Items.size() == 0) {
                    showShortToast("地址还在加载中...");
                    return;
                }
                hideInput();
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options1Items.get(options1).getPickerViewText()
                                + "  " + options2Items.get(options1).get(option2)
                                + "  " + options3Items.get(options1).get(option2).get(options3);
                        diZhiTv.setText(tx);
                        // The same three positions are looked up in the diZhiId-based lists. If
                        // that tree has fewer provinces, cities or areas at any level than the
                        // displayed one, these get calls throw IndexOutOfBoundsException.
                        mProvince = diZhiId.get(options1).getPickerViewText();
                        mcity = options2Id.get(options1).get(option2);
                        mdistrict = options3Id.get(options1).get(option2).get(options3);
                    }
                })
                        .build();

                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
                break;
            case R.id.ti_jiao:
                // Fields are checked in screen order and only the first empty one is reported.
                // isEmpty does not trim, so text of only spaces passes.
                if (title.getText().toString().isEmpty()) {
                    showShortToast("请填写信息名称");
                    return;
                }
                if (name.getText().toString().isEmpty()) {
                    showShortToast("请填写联系人姓名");
                    return;
                }
                if (mobile.getText().toString().isEmpty()) {
                    showShortToast("请填写联系电话");
                    return;
                }
                if (address.getText().toString().isEmpty()) {
                    showShortToast("请填写详细地址(街道、楼牌号等)");
                    return;
                }
                // diZhiTv is written in this class only by the picker callback, which also sets
                // mProvince, mcity and mdistrict.
                if (diZhiTv.getText().toString().isEmpty()) {
                    showShortToast("请选择配送地址");
                    return;
                }
                if (content.getText().toString().isEmpty()) {
                    showShortToast("请填写详细内容");
                    return;
                }
                // Token and user id are read from the stored login config on each submit. The
                // empty string is passed as it is, and no input is trimmed.
                mPresenter.lodeAddInfoRequest(DataUtils.getLoginConfig(this).getToken(),DataUtils.getLoginConfig(this).getUser_id(),
                        title.getText().toString(),content.getText().toString(),
                        name.getText().toString(),mobile.getText().toString(),mProvince,
                        mcity,mdistrict,"",address.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * peekDecorView returns null when the window has no decor view yet, and then nothing is
     * hidden.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Second address tree from MyUtils.diZhiId; null until initData assigns it.
     */
    private ArrayList<TjshdzEntity> diZhiId;
    /**
     * Set by initData once every option list is built.
     */
    private volatile boolean mLoaded;
    private ArrayList<TjshdzEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Id = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Id = new ArrayList<>();
    /**
     * Null until the user picks an address; they are passed to the request as they are.
     */
    private String mProvince;
    private String mcity;
    private String mdistrict;

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Shows the reply's message, returns result code 1007 with an empty Intent to the starting
     * activity, and closes the screen.
     */
    @Override
    public void returnAddInfo(GeneralEntity entity) {
        showShortToast(entity.getMsg());
        Intent intent = new Intent();
        setResult(1007,intent);
        finish();
    }
}
