/*
 * Shows one membership level and leads to buying it. initView reads the level id from the
 * "goods_id" extra and asks the presenter for its info with the login token. returnHyInfo fills
 * the image, name, price, discount and HTML description. The buy button opens ZhiFuActivity with
 * type "vip" and the same level id; back closes the screen.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.HyInfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.HySpxqContract;
import com.fentavex.androidbaixing.ui.main.model.HySpxqModel;
import com.fentavex.androidbaixing.ui.main.presenter.HySpxqPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;

/**
 * Shows one membership level: image, name, price, discount and HTML description; buying it goes
 * to the payment screen as type "vip".
 */
public class HySpxqActivity extends BaseActivity<HySpxqPresenter, HySpxqModel> implements HySpxqContract.View {
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.original_img)
    ImageView originalImg;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.shop_price)
    TextView shopPrice;
    @Bind(R.id.discount)
    TextView discount;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.ljgm_layout)
    TextView ljgmLayout;

    /**
     * The "goods_id" extra holds the level id.
     */
    private String levelId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hy_spxq;
    }

    @Override
    public void initPresenter() {
        // Links presenter, this view and the model so returnHyInfo and showErrorTip receive the
        // request's outcome.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("会员详情");
        ivBack.setVisibility(View.VISIBLE);
        levelId = getIntent().getStringExtra("goods_id");
        // The token comes from the stored login config, read on each call.
        mPresenter.lodeHyInfo(DataUtils.getLoginConfig(this).getToken(), levelId);
    }

    @OnClick({R.id.iv_back, R.id.ljgm_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ljgm_layout:
                Intent intent = new Intent();
                intent.setClass(HySpxqActivity.this, ZhiFuActivity.class);
                // The payment screen gets the id under "levelId", not under the "goods_id" key
                // this screen was opened with.
                intent.putExtra("type", "vip");
                intent.putExtra("levelId", levelId);
                startActivity(intent);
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
        // Request errors show as a toast with the error icon.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }

    @Override
    public void returnHyInfo(HyInfoEntity entity) {
        MyUtils.display(HySpxqActivity.this, originalImg, entity.getData().getOriginal_img());
        goodsName.setText(entity.getData().getLevel_name());
        // For example, a price of 98 shows as ￥98; the value is concatenated as returned.
        shopPrice.setText("￥" + entity.getData().getPrice());
        // For example, a discount of 8.5 reads 8.5折.
        discount.setText(entity.getData().getDiscount() + "折");
        // Wraps the description in a section with a 10px font before MyUtils.getNewContent
        // processes the HTML.
        String wbStr = "<section style=\"font-size: 10px;\">" + entity.getData().getContent() + "</section>";
        wbStr = MyUtils.getNewContent(wbStr);
        // With a null base URL the string is rendered as UTF-8 HTML, and relative links in it have
        // no page to resolve against.
        webView.loadDataWithBaseURL(null, wbStr, "text/html", "utf-8", null);
    }
}
