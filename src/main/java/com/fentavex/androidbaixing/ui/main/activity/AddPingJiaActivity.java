/*
 * Lets the user rate and review one purchased goods item. initView reads the order id and a
 * serialized goods record from the Intent, then shows the item's image, name, attributes and
 * price. The submit click checks the review text and hands the three star ratings, the text, the
 * order, the goods and the login data to the presenter. The presenter answers through
 * returnAddComment, which shows a toast, sets result 1009 and closes, or through showErrorTip,
 * which only shows a toast.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.OrderListsEntity;
import com.fentavex.androidbaixing.ui.main.contract.AddCommentContract;
import com.fentavex.androidbaixing.ui.main.model.AddCommentModel;
import com.fentavex.androidbaixing.ui.main.presenter.AddCommentPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;

/**
 * 发表评价
 */
public class AddPingJiaActivity extends BaseActivity<AddCommentPresenter, AddCommentModel> implements AddCommentContract.View {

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
    @Bind(R.id.original_img)
    ImageView originalImg;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.attr_name)
    TextView attrName;
    @Bind(R.id.shop_price)
    TextView shopPrice;
    @Bind(R.id.goods_rank)
    RatingBar goodsRank;
    @Bind(R.id.deliver_rank)
    RatingBar deliverRank;
    @Bind(R.id.service_rank)
    RatingBar serviceRank;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.ti_jiao)
    TextView tiJiao;
    private String orderId;
    /**
     * Set from the "goods" extra. initView dereferences it at once, so a caller that omits that
     * extra makes the screen crash on open.
     */
    private OrderListsEntity.DataBean.GoodsBean goods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_ping_jia;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("发表评价");
        ivBack.setVisibility(View.VISIBLE);
        orderId = getIntent().getStringExtra("orderId");
        goods = (OrderListsEntity.DataBean.GoodsBean) getIntent().getSerializableExtra("goods");
        MyUtils.display(this, originalImg, goods.getOriginal_img());
        goodsName.setText(goods.getGoods_name());
        attrName.setText(goods.getAttr_name());
        shopPrice.setText("¥" + goods.getShop_price());
    }

    @OnClick({R.id.iv_back, R.id.ti_jiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ti_jiao:
                // Only zero-length text is refused. The text is not trimmed, so spaces alone pass
                // and are sent.
                if (content.getText().toString().isEmpty()) {
                    showShortToast("请填写评价内容");
                    return;
                }
                // Ratings are cast to int before sending, which drops any half star: 3.5 becomes
                // "3" and an untouched bar sends "0". The token and user id are read from the
                // saved login on each click, and the last three arguments are always empty
                // strings.
                mPresenter.lodeAddCommentRequest(DataUtils.getLoginConfig(this).getToken(), orderId,
                        goods.getGoods_id(), DataUtils.getLoginConfig(this).getUser_id(),
                        String.valueOf((int) goodsRank.getRating()), String.valueOf((int) deliverRank.getRating()),
                        String.valueOf((int) serviceRank.getRating()), content.getText().toString(), "", "", "");
                break;
        }
    }

    @Override
    public void returnAddComment(GeneralEntity returnValue) {
        showToastWithImg(returnValue.getMsg(), R.mipmap.toast_custom_correct);
        // A caller that started this screen for a result receives code 1009 once finish runs.
        setResult(1009);
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }
}
