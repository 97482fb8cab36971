/*
 * Binds a list whose type 0 entries render as a search header and whose other entries each host a
 * nested IRecyclerView of video cards. The type mapping picks the layout, convert dispatches on
 * that layout, and taps on the search layout or on a video card go to the OnItemClickListener,
 * which must be set before any tap arrives. A video card reports its video URL rather than an id.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.EditText;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.VideoListsEntity;
import com.fentavex.androidbaixing.holder.ZbdhsModel;

import java.util.List;

public class ZbdhAdapter extends MultiItemRecycleViewAdapter<ZbdhsModel> {
    public static final int TYPE_TITLE_ITEM = 0;
    public static final int TYPE_ITEM = 1;
    List<ZbdhsModel> datas;

    private OnItemClickListener onItemClickListener;


    private boolean count = true;

    public ZbdhAdapter(Context context, List<ZbdhsModel> datas) {
        super(context, datas, new MultiItemTypeSupport<ZbdhsModel>() {
            @Override
            public int getLayoutId(int itemType) {
                return itemType == 0 ? R.layout.item_title_zbdh :
                        R.layout.item_zbdh;
            }

            @Override
            public int getItemViewType(int position, ZbdhsModel msg) {
                // Only a model type of exactly 0 gives the header; any other value uses item_zbdh.
                return  msg.type == 0 ? TYPE_TITLE_ITEM: TYPE_ITEM;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Points the base adapter at the caller's list itself and redraws all rows.
     */
    public void setListCheck(List<ZbdhsModel> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolderHelper viewHolderHelper, final ZbdhsModel item) {
        // Layout ids outside the two cases leave the row unbound.
        switch (viewHolderHelper.getLayoutId()) {
            case R.layout.item_title_zbdh:
                setTitleItemValues(viewHolderHelper, item, getPosition(viewHolderHelper));
                break;
            case R.layout.item_zbdh:
                setItemValues(viewHolderHelper, item, getPosition(viewHolderHelper));
                break;
        }
    }

    // 列表适配头
    private void setTitleItemValues(ViewHolderHelper holder, final ZbdhsModel
            item,
                                    final int position) {
        final EditText souSuoEt = holder.getView(R.id.sou_suo_et);
        holder.setOnClickListener(R.id.sou_suo_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at tap time, so it reflects what the user typed after the
                // header was bound.
                onItemClickListener.setOnItemSouSuoClick(souSuoEt.getText().toString());
            }
        });

    }

    private void setItemValues(ViewHolderHelper holder, final ZbdhsModel
            zbdhsModel, final int position) {

        // Every bind builds a fresh inner adapter and layout manager for this row's nested list,
        // so a recycled row does not keep the previous entry's videos.
        IRecyclerView irc = holder.getView(R.id.irc);
        irc.setLayoutManager(new LinearLayoutManager(mContext));
        CommonRecycleViewAdapter<VideoListsEntity.DataBean> adapter = new CommonRecycleViewAdapter<VideoListsEntity.DataBean>(mContext, R.layout.item_video_shouye_list){
            @Override
            public void convert(ViewHolderHelper vHolder, final VideoListsEntity.DataBean videoData) {
                vHolder.setImageUrl(R.id.pic, videoData.getPic());
                vHolder.setImageRoundUrl(R.id.logo, videoData.getLogo());
                vHolder.setText(R.id.name, videoData.getName());
                vHolder.setOnClickListener(R.id.re_xiao_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view1) {
                        // Each card passes the video URL of the entry it was bound to.
                        onItemClickListener.setOnItemClick(videoData.getVideo_url());
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        // This two-column vertical staggered manager replaces the LinearLayoutManager set above,
        // so the videos show as a two-column grid.
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        // zbdhsModel.lists supplies the videos, and they are loaded into the new inner adapter
        // only after the grid manager is in place.
        adapter.replaceAll(zbdhsModel.lists);
    }

    public interface OnItemClickListener {
        void setOnItemClick(String videoUrl);
        void setOnItemSouSuoClick(String editTextString);
    }
}
