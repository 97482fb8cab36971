/*
 * Shows one merchant's details. It reads the id extra from the starting intent, asks the presenter
 * to load details for it, and fills the image, logo and four text views when returnDetails
 * receives the response. The loading and error callbacks leave the screen unchanged.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.DetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.DetailsContract;
import com.fentavex.androidbaixing.ui.main.model.DetailsModel;
import com.fentavex.androidbaixing.ui.main.presenter.DetailsPresenter;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.androidbaixing.utils.RoundImageView;
import com.fentavex.common.base.BaseActivity;

public class SjxqActivity extends BaseActivity<DetailsPresenter, DetailsModel> implements DetailsContract.View {

    @Bind(R.id.pic)
    ImageView pic;
    @Bind(R.id.logo)
    RoundImageView logo;
    @Bind(R.id.store_name)
    TextView storeName;
    @Bind(R.id.description)
    TextView description;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.content)
    TextView content;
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
    /**
     * Holds the id of the merchant being shown; initView overwrites the empty default with the
     * intent extra.
     */
    private String mId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_sjxq;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("商家详情");
        ivBack.setVisibility(View.VISIBLE);
        // If the starting intent has no id extra, getStringExtra returns null and the presenter
        // receives that null.
        mId = getIntent().getStringExtra("id");
        mPresenter.lodeDetailsRequest(mId);
    }

    @OnClick({ R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back simply finishes the activity without setting a result.
                finish();
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnDetails(DetailsEntity detailsEntity) {
        // All six values come from the same getData() object; pic and logo pass their values to
        // MyUtils.display with this activity as context, the rest are set as text.
        MyUtils.display(this, pic, detailsEntity.getData().getPic());
        MyUtils.display(this, logo, detailsEntity.getData().getLogo());
        storeName.setText(detailsEntity.getData().getStore_name());
        description.setText(detailsEntity.getData().getDescription());
        mobile.setText(detailsEntity.getData().getMobile());
        content.setText(detailsEntity.getData().getContent());
    }
}
