/*
 * Shows one product's detail page and drives its cart, buy and favourite actions through a
 * presenter. initView settles the product id from the intent or stored preferences and requests
 * details; the answer arrives in returnGoodsDetails, which fills the image banner, prices, HTML
 * description, favourite star and the comment and question previews. Cart and buy taps set type
 * and fetch the product's specs, and returnGatAttr opens a spec dialog whose choice adds to the
 * cart or opens the order screen. Favourite taps pick collect or cancel from typeShouCang, and the
 * two answers flip it.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GatAttrEntity;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.GoodsDetailsEntity;
import com.fentavex.androidbaixing.ui.main.contract.GoodsDetailsContract;
import com.fentavex.androidbaixing.ui.main.model.GoodsDetailsModel;
import com.fentavex.androidbaixing.ui.main.presenter.GoodsDetailsPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.GuiGeBottomDialog;
import com.fentavex.androidbaixing.utils.LocalImageHolderView;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonutils.SPUtils;
import com.fentavex.common.commonwidget.LoadingTip;

import java.util.ArrayList;
import java.util.HashMap;

// 商品详情
public class SpxqActivity extends BaseActivity<GoodsDetailsPresenter, GoodsDetailsModel>
        implements GoodsDetailsContract.View {
    //--------------------- 公用 ----------------------//
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
    @Bind(R.id.all_layout)
    LinearLayout allLayout;
    @Bind(R.id.my_layout)
    RelativeLayout myLayout;

    //--------------------- 公用 ----------------------//
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_layout)
    LinearLayout tvRightLayout;

    //--------------------- 轮播图 ----------------------//
    @Bind(R.id.original_img)
    ConvenientBanner originalImg;

    //--------------------- 商品基本信息 ----------------------//
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.shop_price)
    TextView shopPrice;
    @Bind(R.id.market_price)
    TextView marketPrice;
    @Bind(R.id.address)
    TextView address;
    @Bind(R.id.post_price)
    TextView postPrice;
    @Bind(R.id.sales_sum)
    TextView salesSum;
    @Bind(R.id.service)
    TextView service;

    //--------------------- 评论 ----------------------//
    @Bind(R.id.comment_count)
    TextView commentCount;
    @Bind(R.id.ping_jia_layout)
    LinearLayout pingJiaLayout;
    @Bind(R.id.head_pic)
    ImageView headPic;
    @Bind(R.id.hu_nickname)
    TextView huNickname;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.pj_layout)
    LinearLayout pjLayout;
    /**
     * Placeholder shown instead of pjLayout when there is no comment; returnGoodsDetails always
     * toggles the two together.
     */
    @Bind(R.id.null_pj_layout)
    TextView nullPjLayout;

    //--------------------- 问大家 ----------------------//
    @Bind(R.id.ask_sum)
    TextView askSum;
    @Bind(R.id.wen_da_jia_layout)
    LinearLayout wenDaJiaLayout;
    @Bind(R.id.ask_content)
    TextView askContent;
    @Bind(R.id.count)
    TextView count;
    @Bind(R.id.ask_content1)
    TextView askContent1;
    @Bind(R.id.count1)
    TextView count1;
    @Bind(R.id.wd_layout)
    LinearLayout wdLayout;
    /**
     * Placeholder shown instead of wdLayout when the question list is empty.
     */
    @Bind(R.id.null_wd_layout)
    TextView nullWdLayout;

    //--------------------- 详细信息 ----------------------//
    @Bind(R.id.ke_fu_layout)
    LinearLayout keFuLayout;
    @Bind(R.id.web_view)
    WebView webView;

    //--------------------- 底部 ----------------------//
    @Bind(R.id.gou_wu_che)
    LinearLayout gouWuChe;
    @Bind(R.id.shou_cang_img)
    ImageView shouCangImg;
    @Bind(R.id.shou_cang_layout)
    LinearLayout shouCangLayout;
    @Bind(R.id.jrgwc_layout)
    TextView jrgwcLayout;
    @Bind(R.id.ljgm_layout)
    TextView ljgmLayout;

    /**
     * Starts empty and is set once in initView; it goes with the detail, spec, cart and favourite
     * requests and to every screen opened from here.
     */
    private String goodsId = "";
    /**
     * This and myInvite are read from preferences in initView and are forwarded only with the
     * add-to-cart request.
     */
    private String shareGoodsId = "";
    private String myInvite = "";
    /**
     * Set by the tap right before each spec request and read again when the dialog reports a
     * choice, so the choice follows the most recent tap.
     */
    private int type = 1; // 1-----加入购物车，2------立即购买
    /**
     * Set with the star icon when the server answers a collect or cancel, so a failed request
     * leaves both as they were.
     */
    private int typeShouCang = 1; // 1-----未收藏，2------已收藏
    /**
     * Null until the first details answer; mLunBo reads the images from it, and the error dialog
     * closes the page while it is still null.
     */
    private GoodsDetailsEntity.DataBean mData;
    private HashMap<String, Object> myMap;
    @Override
    public int getLayoutId() {
        return R.layout.activity_spxq;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its results come back through the return
        // methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Read on every start and forwarded unchanged with add-to-cart.
        myInvite = SPUtils.getSharedStringData(this, "my_invite");
        shareGoodsId = SPUtils.getSharedStringData(this, "share_goods_id");
        // A goods_id extra wins; without one the id stored under share_goods_id is used, and
        // goodsId then equals shareGoodsId.
        if (getIntent().getStringExtra("goods_id") == null) {
            goodsId = SPUtils.getSharedStringData(this, "share_goods_id");
        } else {
            goodsId = getIntent().getStringExtra("goods_id");
        }
        // The token comes from the stored login config; the reply is handled in
        // returnGoodsDetails.
        mPresenter.lodeGoodsDetailsRequest(DataUtils.getLoginConfig(this).getToken(), goodsId);
    }

    @Override
    public void returnGoodsDetails(GoodsDetailsEntity entity) {
        // Stored before mLunBo runs because that method reads images from mData, not from entity.
        mData = entity.getData();
        mLunBo();
        goodsName.setText(entity.getData().getInfo().getGoods_name());
        // Prices are shown as received with only a ￥ prefix, e.g. "12.50" becomes ￥12.50.
        shopPrice.setText("￥" + entity.getData().getInfo().getShop_price());
        marketPrice.setText("￥" + entity.getData().getInfo().getMarket_price());
        // setFlags replaces all of the paint's flags, leaving strike-through as the only one.
        marketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加横线
        address.setText(entity.getData().getInfo().getAddress());
        // Only "1" changes the postage text; any other value leaves what the layout shows.
        if (entity.getData().getInfo().getIs_post().equals("1")) {
            postPrice.setText("快递：包邮");
        }
        salesSum.setText("月销：" + entity.getData().getInfo().getSales_sum());
        service.setText(entity.getData().getInfo().getService());
        // The description is wrapped in a 10px section and passed through MyUtils.getNewContent;
        // with a null base URL, relative links in it have nothing to resolve against.
        String data = "<section style=\"font-size: 10px;\">" + entity.getData().getInfo().getMobile_content() + "</section>";
        webView.loadDataWithBaseURL(null, MyUtils.getNewContent(data), "text/html", "utf-8", null);
        // 是否已收藏
        if (entity.getData().getInfo().getIs_collect().equals("0")) {
            typeShouCang = 1;
            shouCangImg.setImageResource(R.mipmap.sc_img);
        } else {
            shouCangImg.setImageResource(R.mipmap.huang_xing);
            typeShouCang = 2;
        }
        // 判断是否有评论
        if (entity.getData().getComment() != null) {
            nullPjLayout.setVisibility(View.GONE);
            pjLayout.setVisibility(View.VISIBLE);
            commentCount.setText("宝贝评价（" + entity.getData().getInfo().getComment_count() + "）");
            huNickname.setText(entity.getData().getComment().getHu_nickname());
            content.setText(entity.getData().getComment().getContent());
            MyUtils.displayRound(this, headPic, entity.getData().getComment().getHead_pic());
        } else {
            nullPjLayout.setVisibility(View.VISIBLE);
            pjLayout.setVisibility(View.GONE);
        }
        // The heading shows the full list size, e.g. 问大家（3）, though at most the first two
        // questions are displayed below.
        askSum.setText("问大家（" + entity.getData().getAsk_lists().size() + "）");
        // 判断是否有问答
        if (entity.getData().getAsk_lists().size() > 0) {
            nullWdLayout.setVisibility(View.GONE);
            wdLayout.setVisibility(View.VISIBLE);
        } else {
            nullWdLayout.setVisibility(View.VISIBLE);
            wdLayout.setVisibility(View.GONE);
        }
        // The first two entries fill two fixed rows; with one entry, the second row keeps whatever
        // the layout shows.
        if (entity.getData().getAsk_lists().size() > 0) {
            askContent.setText(entity.getData().getAsk_lists().get(0).getContent());
            count.setText(entity.getData().getAsk_lists().get(0).getCount());
        }
        if (entity.getData().getAsk_lists().size() > 1) {
            askContent1.setText(entity.getData().getAsk_lists().get(1).getContent());
            count1.setText(entity.getData().getAsk_lists().get(1).getCount());
        }
    }

    @Override
    public void returnGatAttr(GatAttrEntity entity) {
        // The dialog also receives type, but the callback reads the field when the choice is made.
        GuiGeBottomDialog dialog = new GuiGeBottomDialog(SpxqActivity.this, entity.getData(), goodsId, type,
                new GuiGeBottomDialog.ShowCallBack() {
                    @Override
                    public void onShown(String num, String spec_id) {
                        // Type 1 sends add-to-cart with the chosen spec and quantity plus the
                        // invite and share ids, answered in returnAddCar; otherwise the order
                        // screen opens in buynow mode with the same choice.
                        if (type == 1) {
                            mPresenter.lodeAddCarRequest(DataUtils.getLoginConfig(SpxqActivity.this).getToken(),
                                    goodsId,
                                    DataUtils.getLoginConfig(SpxqActivity.this).getUser_id(),
                                    spec_id,
                                    num,
                                    myInvite,
                                    shareGoodsId);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(SpxqActivity.this, QueRenDdActivity.class);
                            intent.putExtra("num", num);
                            intent.putExtra("specId", spec_id);
                            intent.putExtra("goodsId", goodsId);
                            intent.putExtra("type", "buynow");
                            startActivity(intent);
                        }
                    }
                });
        dialog.show();
    }

    @Override
    public void returnAddCar(GeneralEntity entity) {
        // Only the server message is shown; no cart count is kept on this page.
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
    }

    @Override
    public void returnCollection(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        typeShouCang = 2;
        shouCangImg.setImageResource(R.mipmap.huang_xing);
    }

    @Override
    public void returnCancelCollection(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        typeShouCang = 1;
        shouCangImg.setImageResource(R.mipmap.sc_img);
    }

    /**
     * 轮播图
     */
    private void mLunBo() {

        ArrayList<String> localImages = new ArrayList<>();
        // An empty pics list gives one page of original_img; pics [a, b] gives two pages and
        // leaves the original image out.
        if (mData.getInfo().getPics().isEmpty()) {
            localImages.add(mData.getInfo().getOriginal_img());
        } else {
            for (String item: mData.getInfo().getPics()) {
                localImages.add(item);
            }
        }

        // Each banner page is a LocalImageHolderView built from item_localimage.
        originalImg.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(itemView, mContext);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage;
                    }
                }, localImages)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                        //设置点击监听事件
                .setOnItemClickListener(new OnItemClickListener() {
                    // Left empty, so tapping a banner page does nothing.
                    @Override
                    public void onItemClick(int position) {

                    }
                });

        // Pages advance every 3000 ms; each new details answer calls setPages and startTurning
        // again.
        originalImg.startTurning(3000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        //停止翻页
        if (originalImg!=null){
            originalImg.stopTurning();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right_layout, R.id.ljgm_layout, R.id.ping_jia_layout,
            R.id.wen_da_jia_layout, R.id.gou_wu_che, R.id.shou_cang_layout, R.id.ke_fu_layout, R.id.jrgwc_layout})
    public void onViewClicked(View view) {
        // Built up front for the branches that open screens or dial; back, spec and favourite taps
        // leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_layout:
                intent.setClass(SpxqActivity.this, FenXiangActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            case R.id.ljgm_layout:
                // type is set before the request so returnGatAttr's dialog and its callback know
                // which action to take.
                type = 2;
                mPresenter.lodeGatAttrRequest(goodsId);
                break;
            case R.id.jrgwc_layout:
                type = 1;
                mPresenter.lodeGatAttrRequest(goodsId);
                break;
            case R.id.ping_jia_layout:
                intent.setClass(SpxqActivity.this, PingJiaActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            case R.id.wen_da_jia_layout:
                intent.setClass(SpxqActivity.this, WenDaActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            case R.id.gou_wu_che:
                intent.setClass(SpxqActivity.this, GouWuCheActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
                break;
            case R.id.shou_cang_layout:
                // The flag changes when the server answers, so a failed request is sent again on
                // the next tap.
                if (typeShouCang == 1) {
                    mPresenter.lodeCollectionRequest(DataUtils.getLoginConfig(this).getToken(),
                            goodsId, DataUtils.getLoginConfig(this).getUser_id());
                } else {
                    mPresenter.lodeCancelCollectionRequest(DataUtils.getLoginConfig(this).getToken(),
                            goodsId, DataUtils.getLoginConfig(this).getUser_id());
                }
                break;
            case R.id.ke_fu_layout:
                // ACTION_DIAL opens the dialer with the number filled in and places no call
                // itself, so no call permission is needed.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "123456789"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(String title) {
        // The title argument is ignored; only the loading status is shown.
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        // 弹窗提示

        // The server's reason is shown; the page closes only when its details never arrived.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setMessage(msg)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (mData == null) {
                            finish();
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        // Taps outside the dialog don't dismiss it, so the page's closing is normally left to the
        // button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // AlertDialog creates its buttons during show(), so getButton must come after it to
        // recolour the confirm button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#DA4131"));

    }
}
