/*
 * Renders a sign-in page as a RecyclerView. A model with type 0 becomes a header showing the
 * logged-in user's avatar, nickname, total points and a sign-in button, and any other type becomes
 * a points history row. The type support maps type to view type and layout, and convert dispatches
 * on the layout id. Header values are read from DataUtils.getLoginConfig(mContext) at each bind,
 * and a tap on the button is passed to the OnItemClickListener without arguments.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.holder.QianDaoModel;
import com.fentavex.androidbaixing.utils.DataUtils;

import java.util.List;

public class QianDaoAdapter extends MultiItemRecycleViewAdapter<QianDaoModel> {
    List<QianDaoModel> datas;
    public static final int TYPE_TITLE_ITEM = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Called from the header button's click handler, so it must be set before the header is
     * tapped.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void setOnItemClick();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }
    public void setListCheck(List<QianDaoModel> datas) {
        // Replaces the list reference used by the base adapter and redraws every row, including
        // the header, which rereads the login config.
        mDatas = datas;
        notifyDataSetChanged();

    }

    public QianDaoAdapter(Context context, List<QianDaoModel> datas) {
        super(context, datas, new MultiItemTypeSupport<QianDaoModel>() {
            @Override
            public int getLayoutId(int itemType) {
                // Only type 0 has its own layout; every other view type uses the history row
                // layout.
                switch (itemType) {
                    case TYPE_TITLE_ITEM:
                        return R.layout.item_title_qian_dao;
                }
                return R.layout.item_qian_dao;
            }

            @Override
            public int getItemViewType(int postion, QianDaoModel msg) {
                int type;
                // Model type 0 is the header; 1, 2 or any other value is a history row.
                if (msg.type == 0) {
                    type = TYPE_TITLE_ITEM;
                }else{
                    type =TYPE_ITEM;
                }
                return type;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final QianDaoModel item) {
        int position;
        switch (helper.getLayoutId()) {
            case R.layout.item_title_qian_dao:
                setTitleItemValues(helper, item, getPosition(helper));
                break;
            case R.layout.item_qian_dao:
                position = getPosition(helper);
                setItemValues(helper, item, position);
                break;
            default:
                break;
        }
    }

    private void setTitleItemValues(ViewHolderHelper helper, final QianDaoModel item, int pos) {
        // The login config is fetched again for each value, so each line reads whatever DataUtils
        // returns at that moment.
        helper.setImageRoundUrl(R.id.head_pic, DataUtils.getLoginConfig(mContext).getHead_pic());
        helper.setText(R.id.nickname, DataUtils.getLoginConfig(mContext).getNickname());
        helper.setText(R.id.pay_points, "总积分：" +DataUtils.getLoginConfig(mContext).getPay_points());
        Log.e("aaaa", "LT->" + DataUtils.getLoginConfig(mContext).getIs_sign());
        // Only an is_sign of exactly "0" shows the earn-points text with the bt_beijing
        // background; "1" or any other value shows the signed text with bt_beijing_hui.
        if (DataUtils.getLoginConfig(mContext).getIs_sign().equals("0")){
            helper.setText(R.id.qian_dao_layout,"签到赚积分");
            helper.setBackgroundRes(R.id.qian_dao_layout,R.mipmap.bt_beijing);
        }else{
            helper.setText(R.id.qian_dao_layout,"已签到");
            helper.setBackgroundRes(R.id.qian_dao_layout,R.mipmap.bt_beijing_hui);
        }

        // The tap is forwarded whichever text is showing; the listener gets no data, so it must
        // decide what to do from its own state.
        helper.setOnClickListener(R.id.qian_dao_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemClick();
            }
        });
    }

    /**
     * History rows read from item.integral, so that field must be set for every model that
     * is not a header.
     */
    private void setItemValues(ViewHolderHelper helper, final QianDaoModel item, int pos) {
        helper.setText(R.id.create_time, item.integral.getCreate_time());
        helper.setText(R.id.remarks, item.integral.getRemarks());
        helper.setText(R.id.integral, "+"+item.integral.getIntegral());
    }

}
