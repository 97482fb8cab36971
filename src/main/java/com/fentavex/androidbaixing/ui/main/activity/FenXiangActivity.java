/*
 * initView reads the goods id from the Intent and asks the presenter for share data using the
 * saved login token and user id. The presenter replies with returnGoodsShare, which fills in the
 * image, name and price and writes the finished link into the share field, or with showErrorTip,
 * which shows a toast. The copy button then places whatever the share field holds on the
 * clipboard.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GoodsShareEntity;
import com.fentavex.androidbaixing.ui.main.contract.FenXiangContract;
import com.fentavex.androidbaixing.ui.main.model.FenXiangModel;
import com.fentavex.androidbaixing.ui.main.presenter.FenXiangPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;

/**
 * Shares one goods item: shows its image, name and price and a link that carries the user's
 * invite code and the goods id, which AppApplication reads back when the link opens the app.
 */
public class FenXiangActivity extends BaseActivity<FenXiangPresenter, FenXiangModel> implements FenXiangContract.View {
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
    @Bind(R.id.share_url)
    TextView shareUrl;
    @Bind(R.id.copy_tv)
    TextView copyTv;

    /**
     * Set once in initView and used twice: as the request's goods id and as the link's
     * share_goods_id value.
     */
    private String goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fen_xiang;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("分享");
        ivBack.setVisibility(View.VISIBLE);
        goodsId = getIntent().getStringExtra("goodsId");
        mPresenter.lodeGoodsShareRequest(DataUtils.getLoginConfig(this).getToken(), goodsId, DataUtils.getLoginConfig(this).getUser_id());
    }

    @Override
    public void returnGoodsShare(GoodsShareEntity entity) {
        // Reads entity.getData() several times without a null check, so the presenter must deliver
        // a response that has data here.
        MyUtils.display(FenXiangActivity.this, originalImg, entity.getData().getOriginal_img());
        goodsName.setText(entity.getData().getGoods_name());
        shopPrice.setText("￥" + entity.getData().getShop_price());
        // The invite code is the one DataUtils saved at login.
        String link = Uri.parse(entity.getData().getUrl()).buildUpon()
                .appendQueryParameter("invite", DataUtils.getLoginConfig(this).getInvite_code())
                .appendQueryParameter("share_goods_id", goodsId)
                .build().toString();
        // The link built above keeps any query the server url already carries and appends invite,
        // then share_goods_id, percent-encoding each value. For example, invite code AB12 and
        // goods id 42 add invite=AB12&share_goods_id=42.
        shareUrl.setText(link);
    }

    @OnClick({R.id.iv_back, R.id.copy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.copy_tv:
                // Copies nothing while the field is empty, so the click does nothing rather than
                // putting an empty clip on the clipboard.
                if (!shareUrl.getText().toString().isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // "url" is only the clip's label; the pasted text is the link itself.
                    clipboard.setPrimaryClip(ClipData.newPlainText("url", shareUrl.getText().toString()));
                    showShortToast("链接已复制");
                }
                break;
        }
    }

    /**
     * No progress indicator is shown while the share request runs; stopLoading is likewise empty.
     */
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
