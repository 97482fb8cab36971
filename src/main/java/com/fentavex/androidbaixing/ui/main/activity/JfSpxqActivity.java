/*
 * Shows one goods item and offers share and buy actions. initView reads the goods id from the
 * intent and asks GoodDetailsPresenter for the details. The result comes back in
 * returnGoodsDetails, which fills the image, the name, both prices and an HTML description in the
 * WebView. Buy opens JfQueRenDdActivity with a quantity of one. The loading, error and add-order
 * callbacks do nothing here.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodDetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodDetailsContract;
import com.fentavex.androidbaixing.ui.main.model.GoodDetailsModel;
import com.fentavex.androidbaixing.ui.main.presenter.GoodDetailsPresenter;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

public class JfSpxqActivity extends BaseActivity<GoodDetailsPresenter, GoodDetailsModel> implements GoodDetailsContract.View {
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_layout)
    LinearLayout tvRightLayout;
    @Bind(R.id.original_img)
    ImageView originalImg;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.shop_price)
    TextView shopPrice;
    @Bind(R.id.market_price)
    TextView marketPrice;
    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.ljgm_layout)
    TextView ljgmLayout;
    @Bind(R.id.all_layout)
    LinearLayout allLayout;
    @Bind(R.id.my_layout)
    RelativeLayout myLayout;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    private String goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jf_spxq;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // This screen is started with the key "goods_id", but it passes the id on to other screens
        // under "goodsId".
        goodsId = getIntent().getStringExtra("goods_id");
        // The details request goes out immediately. Its result arrives in returnGoodsDetails.
        mPresenter.lodeGoodsDetailsRequest(goodsId);
    }


    @OnClick({R.id.iv_back, R.id.tv_right_layout, R.id.ljgm_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_layout:
                intent.setClass(JfSpxqActivity.this, FenXiangActivity.class);
                // The share screen gets only the goods id.
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            case R.id.ljgm_layout:
                intent.setClass(JfSpxqActivity.this, JfQueRenDdActivity.class);
                // The quantity is always "1" when buying from this screen. JfQueRenDdActivity uses
                // it unchanged in its create-order request.
                intent.putExtra("num", "1");
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
        }
    }

    /**
     * These callbacks have empty bodies, so a failed details load leaves the views empty with no
     * message.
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

    @Override
    public void returnGoodsDetails(GoodDetailsEntity entity) {
        MyUtils.display(JfSpxqActivity.this, originalImg, entity.getData().getOriginal_img());
        goodsName.setText(entity.getData().getGoods_name());
        shopPrice.setText("￥" + entity.getData().getShop_price());
        marketPrice.setText("￥" + entity.getData().getMarket_price());
        // Draws the market price with a strike-through.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The mobile content is wrapped in a section with a 10px font, and MyUtils.getNewContent
        // then processes it before it is shown.
        String wbStr = "<section style=\"font-size: 10px;\">" + entity.getData().getMobile_content() + "</section>";
        wbStr = MyUtils.getNewContent(wbStr);
        // A null base URL and null history URL load the string directly as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, wbStr, "text/html", "utf-8", null);
    }

    @Override
    public void returnAddOrder(GeneralEntity entity) {

    }
}
