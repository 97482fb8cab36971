/*
 * Shows one published entry read-only: initView reads the "infoId" extra and asks the presenter to
 * load it, and returnInfo copies the returned fields into the text views.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.InfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.XxfbXqContract;
import com.fentavex.androidbaixing.ui.main.model.XxfbXqModel;
import com.fentavex.androidbaixing.ui.main.presenter.XxfbXqPresenter;
import com.fentavex.common.base.BaseActivity;

public class XxfbXqsActivity extends BaseActivity<XxfbXqPresenter, XxfbXqModel> implements XxfbXqContract.View {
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
    TextView title;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.province_name)
    TextView provinceName;
    @Bind(R.id.address)
    TextView address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xxfb_xqs;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("百姓互动");
        ivBack.setVisibility(View.VISIBLE);
        // Null when the starting Intent has no "infoId" extra; it is passed to the presenter
        // unchecked.
        infoId = getIntent().getStringExtra("infoId");
        mPresenter.lodeInfoRequest(infoId);
    }

    /**
     * Only the back button is bound to this handler, so iv_back is the only id that reaches the
     * switch.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * No loading or error feedback is given; these contract hooks do nothing here.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    private String infoId;

    @Override
    public void returnInfo(InfoEntity entity) {
        title.setText(entity.getData().getTitle());
        name.setText(entity.getData().getName());
        mobile.setText(entity.getData().getMobile());
        address.setText(entity.getData().getAddress());
        // Joins the three parts with single spaces, for example "A B C". A null part shows as the
        // text "null", since string concatenation converts it.
        provinceName.setText(entity.getData().getProvince_name() + " "
                + entity.getData().getCity_name() + " "
                + entity.getData().getDistrict_name());
    }
}
