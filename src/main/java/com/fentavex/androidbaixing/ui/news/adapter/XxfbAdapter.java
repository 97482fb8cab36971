/*
 * Binds a list whose entries with type 0 render as a header holding an image banner and a search
 * box, and all other entries as news rows showing title, creation time and content. convert picks
 * the binder from the layout that the type mapping chose, and both binders report taps through the
 * OnItemClickListener, which must be set before any tap arrives. The banner of the last bound
 * header is kept in a field so that onResume and onPause can start and stop its automatic page
 * turning.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.holder.XxfbsModel;
import com.fentavex.androidbaixing.utils.LocalImageHolderView;

import java.util.ArrayList;
import java.util.List;

public class XxfbAdapter extends MultiItemRecycleViewAdapter<XxfbsModel> {
    public static final int TYPE_TITLE_ITEM = 0;
    public static final int TYPE_ITEM = 1;
    List<XxfbsModel> datas;
    private OnItemClickListener onItemClickListener;
    private ConvenientBanner originalImg;

    public XxfbAdapter(Context context, List<XxfbsModel> datas) {
        super(context, datas, new MultiItemTypeSupport<XxfbsModel>() {
            @Override
            public int getLayoutId(int itemType) {
                return itemType == 0 ? R.layout.item_title_xxfb :
                        R.layout.item_xxfb;
            }

            @Override
            public int getItemViewType(int position, XxfbsModel msg) {
                // Only a model type of exactly 0 yields the header; every other value, such as 1
                // or 5, falls to TYPE_ITEM and so to item_xxfb.
                return  msg.type == 0 ? TYPE_TITLE_ITEM: TYPE_ITEM;
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Points the base adapter at the caller's list itself and redraws every row, so later changes
     * to that list are seen on the next redraw.
     */
    public void setListCheck(List<XxfbsModel> data) {
        mDatas = data;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolderHelper viewHolderHelper, final XxfbsModel item) {
        // Dispatch is by the holder's layout id rather than by the view type; a layout id that
        // matches neither case leaves the row unbound.
        switch (viewHolderHelper.getLayoutId()) {
            case R.layout.item_title_xxfb:
                setTitleItemValues(viewHolderHelper, item, getPosition(viewHolderHelper));
                break;
            case R.layout.item_xxfb:
                setItemValues(viewHolderHelper, item, getPosition(viewHolderHelper));
                break;
        }
    }

    // 列表适配头
    private void setTitleItemValues(ViewHolderHelper holder, final XxfbsModel
            item,
                                    final int position) {
        // Storing the header's banner here is what lets mLunBo, onResume and onPause reach it; the
        // field stays null until a header row has been bound.
        originalImg = holder.getView(R.id.original_img);
        mLunBo(originalImg,item.banner);

        // The EditText is read when the search layout is tapped, not at bind time, so the callback
        // gets whatever the user has typed by then.
        final EditText souSuoEt = holder.getView(R.id.sou_suo_et);
        holder.setOnClickListener(R.id.sou_suo_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.setOnItemSouSuoClick(souSuoEt.getText().toString());
            }
        });
    }
    /**
     * Guards the one-time start of auto turning, so later rebinds of the header reset the pages
     * without calling startTurning again.
     */
    private boolean firstBanner = true;
    private void mLunBo(ConvenientBanner cb, List<String> indexBanner) {
        final ArrayList<String> localImages = new ArrayList<String>();
        // item.banner must not be null; an empty list is given one empty entry so the banner still
        // gets a page, e.g. zero URLs give a single page while three URLs give three.
        if (indexBanner.size() > 0) {
            for (String pic : indexBanner) {
                localImages.add(pic);
            }
        }else {
            localImages.add("");
        }
        cb.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(itemView, mContext);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_localimage;
                    }
                }, localImages)
                //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                });

        if (firstBanner){
            firstBanner = false;
            // Turns pages every 3000 ms; it uses the stored field, which holds the same banner
            // passed in as cb because setTitleItemValues assigns it just before this call.
            originalImg.startTurning(3000);
        }
    }

    // 开始自动翻页
    public void onResume() {
        //开始自动翻页
        if (originalImg != null) {
            // Restarts turning with the same 3000 ms interval used on the first bind; before any
            // header is bound the field is null and nothing happens.
            originalImg.startTurning(3000);
        }
    }

    // 停止自动翻页
    public void onPause() {
        // Does nothing until a header row has been bound.
        if (originalImg != null) {
            originalImg.stopTurning();
        }
    }

    private void setItemValues(ViewHolderHelper holder, final XxfbsModel
            item, final int position) {

        // item.lists must be non-null for every row whose type is not 0, since all three texts and
        // the click id come from it.
        holder.setText(R.id.title, item.lists.getTitle());
        holder.setText(R.id.create_time, item.lists.getCreate_time());
        holder.setText(R.id.content, item.lists.getContent());
        holder.setOnClickListener(R.id.xxfb_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured at bind time, so each row reports the id of its own entry
                // when tapped.
                onItemClickListener.setOnItemClick(item.lists.getId());
            }
        });

    }

    public interface OnItemClickListener {
        void setOnItemClick(String xxfbNewsId);
        void setOnItemSouSuoClick(String editTextString);
    }
}
