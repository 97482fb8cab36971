/*
 * Bottom sheet dialog for picking a purchase quantity and one value in each spec group of a
 * product. Each group is a row whose tags are a TagFlowLayout. Tag clicks record the chosen spec
 * id per group, and selection changes record the selected positions as a string where "[]" means
 * nothing is chosen. When a tapped value is flagged is_check "1", getSpecPrice posts the combined
 * spec ids to the server, and mHandler updates the price label on the Handler's thread. The order
 * button checks that every group is chosen for one to three groups, joins the ids with commas,
 * passes quantity and ids to ShowCallBack, and dismisses.
 */
package com.fentavex.androidbaixing.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.google.gson.reflect.TypeToken;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GatAttrEntity;
import com.fentavex.common.commonutils.JsonUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class GuiGeBottomDialog extends Dialog {
    private final Context context;
    private final GatAttrEntity.DataBean dataBean;
    private final int type;
    private final ShowCallBack showCallBack;
    private final String goodsId;
    /**
     * Quantity shown in the shu view; the minus button never lets it go below 1.
     */
    private int mShuLiang = 1;
    private CommonRecycleViewAdapter<GatAttrEntity.DataBean.ListsBean> adapter;
    /**
     * Selected positions of the first, second and third group as Set.toString output; "[]" is the
     * empty set and means no selection.
     */
    private String mTypeSpecId = "[]";
    private String mTypeSpecId1 = "[]";
    private String mTypeSpecId2 = "[]";
    private float mSpecPrice;
    private float mPrices;
    private String specId = "";
    /**
     * Spec id of the last tapped tag in each group, joined with commas into specId.
     */
    private String mSpecId = "";
    private String mSpecId1 = "";
    private String mSpecId2 = "";
    private TextView shopPrice;
    private boolean isCheck = false;

    public GuiGeBottomDialog(Context context, GatAttrEntity.DataBean dataBean, String goodsId, int type, ShowCallBack showCallBack) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.dataBean = dataBean;
        this.type = type;
        this.showCallBack = showCallBack;
        this.goodsId = goodsId;
    }

    /**
     * Fills the product header from dataBean's info, wires the quantity and order buttons, and
     * pins the window to the bottom at full width.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gui_ge_bottom_dialog_layout);
        IRecyclerView irc = findViewById(R.id.irc);
        ImageView pic = findViewById(R.id.original_img);
        TextView name = findViewById(R.id.goods_name);
        TextView remark = findViewById(R.id.goods_remark);
        TextView xiaDanLayout = findViewById(R.id.xia_dan_layout);
        shopPrice = findViewById(R.id.shop_price);
        TextView shu = findViewById(R.id.shu);
        LinearLayout jiaLayout = findViewById(R.id.jia_layout);
        LinearLayout jianLayout = findViewById(R.id.jian_layout);
        setRecyclerView(irc);
        MyUtils.display(context,pic,dataBean.getInfo().getOriginal_img());
        name.setText(dataBean.getInfo().getGoods_name());
        remark.setText(dataBean.getInfo().getGoods_remark());
        shopPrice.setText("¥"+dataBean.getInfo().getShop_price());
        jiaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShuLiang++;
                shu.setText(""+mShuLiang);
            }
        });
        jianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShuLiang > 1) {
                    mShuLiang--;
                    shu.setText(""+mShuLiang);
                }
            }
        });
        xiaDanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number of groups picks the validation. One, two or three groups must each
                // have a selection. Any other count, including zero, skips the checks and sends
                // mSpecId alone, which stays "" if no tag was tapped.
                if (dataBean.getLists().size() == 2) {
                    if (mTypeSpecId.equals("[]")){
                        Toast.makeText(context,"请选择商品属性", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mTypeSpecId1.equals("[]")){
                        Toast.makeText(context,"请选择商品属性", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Example: two groups with ids "12" and "34" give specId "12,34".
                    specId = mSpecId + "," + mSpecId1;
                }else if (dataBean.getLists().size() == 1){
                    if (mTypeSpecId.equals("[]")){
                        Toast.makeText(context,"请选择商品属性", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    specId = mSpecId;
                }else if (dataBean.getLists().size() == 3){
                    if (mTypeSpecId.equals("[]")){
                        Toast.makeText(context,"请选择商品属性", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mTypeSpecId1.equals("[]")){
                        Toast.makeText(context,"请选择商品属性", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (mTypeSpecId2.equals("[]")){
                        Toast.makeText(context,"请选择商品属性", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    specId = mSpecId + "," + mSpecId1 + "," + mSpecId2;
                }else{
                    specId = mSpecId;
                }
                // The quantity is read from the view's text, so it reflects the last plus or minus
                // tap.
                showCallBack.onShown(shu.getText().toString(),specId);
                dismiss();
            }
        });
        //获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度铺满屏幕
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }

    /**
     * Each row binds one spec group: its name, plus a TagFlowLayout over a copy of its values.
     * Taps and selection changes are routed to a slot chosen by the row's adapter position minus
     * 2.
     */
    private void setRecyclerView(IRecyclerView irc) {
        irc.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CommonRecycleViewAdapter<GatAttrEntity.DataBean.ListsBean>(context, R.layout.item_news_gui_ge) {
            @Override
            public void convert(final ViewHolderHelper helper, final GatAttrEntity.DataBean.ListsBean specGroup) {
                helper.setText(R.id.name, specGroup.getName());
                final TagFlowLayout mFlowLayout = helper.getView(R.id.id_flowlayout);
                List<GatAttrEntity.DataBean.ListsBean.ValuesBean> list = new ArrayList<>();
                for (GatAttrEntity.DataBean.ListsBean.ValuesBean valuesBean : specGroup.getValues()) {
                    list.add(valuesBean);
                }
                mFlowLayout.setAdapter(new TagAdapter<GatAttrEntity.DataBean.ListsBean.ValuesBean>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, GatAttrEntity.DataBean.ListsBean.ValuesBean valuesBean) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.gui_ge_tv,
                                mFlowLayout, false);
                        tv.setText(valuesBean.getStr());
                        return tv;
                    }
                });
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Offset 0 goes to the first slot, 1 to the second, and any other offset
                        // to the third slot.
                        if (helper.getPosition()-2 == 0) {
                            mSpecId = specGroup.getValues().get(position).getSpec_id();
                            // isCheck is recomputed on every tap, so only a tap on a value flagged
                            // "1" triggers a price lookup.
                            if (specGroup.getValues().get(position).getIs_check().equals("1")) {
                                isCheck = true;
                            }else{
                                isCheck = false;
                            }
                        } else if (helper.getPosition()-2 == 1) {
                            mSpecId1 = specGroup.getValues().get(position).getSpec_id();
                            if (specGroup.getValues().get(position).getIs_check().equals("1")) {
                                isCheck = true;
                            }else{
                                isCheck = false;
                            }
                        }
                        else{
                            mSpecId2 = specGroup.getValues().get(position).getSpec_id();
                            if (specGroup.getValues().get(position).getIs_check().equals("1")) {
                                isCheck = true;
                            }else{
                                isCheck = false;
                            }
                        }
                        if (isCheck) {
                            getSpecPrice();
                        }
                        return true;
                    }
                });
                mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Set.toString of the selected positions; deselecting every tag stores
                        // "[]", which makes validation treat the group as unchosen.
                        if (helper.getPosition()-2 == 0) {
                            mTypeSpecId = selectPosSet.toString();
                        } else if (helper.getPosition()-2 == 1) {
                            mTypeSpecId1 = selectPosSet.toString();
                        }else{
                            mTypeSpecId2 = selectPosSet.toString();
                        }
                    }
                });
            }
        };

        irc.setAdapter(adapter);
        // The adapter is filled only when there is at least one group; with none the list stays
        // empty.
        if (dataBean.getLists().size() > 0) {
            adapter.replaceAll(dataBean.getLists());
        }
    }

    /**
     * Runs the same completeness rules as the order button but returns silently when a group is
     * unchosen. With a full set it sends goodsId and the comma-joined specIds as multipart form
     * fields.
     */
    public void getSpecPrice() {
        if (dataBean.getLists().size() == 2) {
            if (mTypeSpecId.equals("[]")){
                return;
            }
            if (mTypeSpecId1.equals("[]")){
                return;
            }
            specId = mSpecId + "," + mSpecId1;
        }else if (dataBean.getLists().size() == 1){
            if (mTypeSpecId.equals("[]")){
                return;
            }
            specId = mSpecId;
        }else if (dataBean.getLists().size() == 3){
            if (mTypeSpecId.equals("[]")){
                return;
            }
            if (mTypeSpecId1.equals("[]")){
                return;
            }
            if (mTypeSpecId2.equals("[]")){
                return;
            }
            specId = mSpecId + "," + mSpecId1 + "," + mSpecId2;
        }else{
            specId = mSpecId;
        }
        OkHttpClient mClient = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("goodsId", goodsId)
                .addFormDataPart("specIds", specId);
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(Api.host + "index/index/goods/getSpecPrice").post(requestBody).build();
        Call call = mClient.newCall(request);
        // enqueue runs the request off the calling thread, and the callback also runs on a
        // background thread, so the parsed result is passed through mHandler instead of setting
        // the view here.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                GatAttrEntity data = (GatAttrEntity) JsonUtils.fromJson(response.body().string(), new TypeToken<GatAttrEntity>() {
                }.getType());
                Message msg = Message.obtain();
                msg.obj = data;
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * Created with the Looper of the thread that builds the dialog, so shopPrice is updated on
     * that thread.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            GatAttrEntity data = (GatAttrEntity) msg.obj;
            // Only code "200" changes the label. With info present it shows that info's
            // items_price, otherwise it reverts to the product's shop_price; other codes leave the
            // label unchanged.
            if (data.getCode().equals("200")) {
                if (data.getData().getInfo() != null) {
                    shopPrice.setText("¥"+data.getData().getInfo().getItems_price());
                }else{
                    shopPrice.setText("¥"+dataBean.getInfo().getShop_price());
                }
            }
        }
    };
    /**
     * Receives the quantity text and the comma-joined spec ids when the order button passes
     * validation.
     */
    public interface ShowCallBack {
        void onShown(String num,String specId);
    }
}
