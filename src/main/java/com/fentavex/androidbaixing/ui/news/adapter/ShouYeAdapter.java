/*
 * Drives a home screen made of mixed rows: each ShouYeModel's type picks one of six layouts, and
 * convert sends the row to a matching method that fills it. Several rows hold nested lists that
 * get a new adapter on each bind; the title row also holds a banner, and the flash-sale row holds
 * a countdown. Clicks are passed to the OnItemClickListener set by the host, and most handlers
 * call it without a null check, so it must be set before the user can tap. Two pieces of state
 * outlive a single bind: the last banner view, which onResume and onPause start and stop, and one
 * countdown helper, which each new bind of the flash-sale row replaces and onDestroy stops.
 */
package com.fentavex.androidbaixing.ui.news.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.HotEntity;
import com.fentavex.androidbaixing.bean.ShouYeEntity;
import com.fentavex.androidbaixing.holder.ShouYeModel;
import com.fentavex.androidbaixing.utils.DaoJiShiUtils;
import com.fentavex.androidbaixing.utils.LocalImageHolderView;

import java.util.ArrayList;
import java.util.List;

public class ShouYeAdapter extends MultiItemRecycleViewAdapter<ShouYeModel> {
    /**
     * Values that ShouYeModel.type is compared against. Both mapping functions below send any
     * other value to the hot layout; for example, type 9 becomes TYPE_HOT_ITEM and then
     * item_hot_shouye.
     */
    public static final int TYPE_TITLE_ITEM = 0;
    public static final int TYPE_NEWS_ITEM = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_XMT_ITEM = 3;
    public static final int TYPE_HOT_ITEM = 4;
    public static final int TYPE_Video_ITEM = 5;
    /**
     * The banner from the most recent title-row bind. It stays null until that row is bound, which
     * is why onResume and onPause check it.
     */
    private ConvenientBanner originalImg;
    /**
     * The countdown of the flash-sale row. Only one exists at a time, because myJianTing stops the
     * old one before creating a new one.
     */
    private DaoJiShiUtils daoJiShiUtils;
    List<ShouYeModel> datas;
    /**
     * Lets mLunBo start auto-turning only on the first banner bind. Later rebinds leave turning to
     * onResume and onPause.
     */
    private boolean firstBanner = true;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShouYeAdapter(Context context, List<ShouYeModel> datas) {
        // Connects the row type to the layout in two steps: getItemViewType reads the model's
        // type, and getLayoutId turns that view type into a layout resource.
        super(context, datas, new MultiItemTypeSupport<ShouYeModel>() {
            @Override
            public int getLayoutId(int itemType) {
                // Falls through the types in order. The last branch covers both TYPE_HOT_ITEM and
                // any unknown type.
                return itemType == TYPE_TITLE_ITEM ? R.layout.item_title_shouye :
                        itemType == TYPE_NEWS_ITEM ? R.layout.item_news_type :
                                itemType == TYPE_ITEM ? R.layout.item_shouye :
                                        itemType == TYPE_XMT_ITEM ? R.layout.item_xmt_shouye :
                                                itemType == TYPE_Video_ITEM ? R.layout.item_video_shouye : R.layout.item_hot_shouye;

            }

            @Override
            public int getItemViewType(int postion, ShouYeModel msg) {
                // Gives each known type back unchanged and maps everything else to TYPE_HOT_ITEM,
                // so getLayoutId never receives a value it lacks.
                return msg.type == TYPE_TITLE_ITEM ? TYPE_TITLE_ITEM :
                        msg.type == TYPE_NEWS_ITEM ? TYPE_NEWS_ITEM :
                                msg.type == TYPE_ITEM ? TYPE_ITEM :
                                        msg.type == TYPE_XMT_ITEM ? TYPE_XMT_ITEM :
                                                msg.type == TYPE_Video_ITEM ? TYPE_Video_ITEM : TYPE_HOT_ITEM;

            }
        });
    }

    /**
     * Replaces the base adapter's list reference, without copying it, and redraws every row.
     */
    public void setListCheck(List<ShouYeModel> data) {
        mDatas = data;

        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolderHelper holder, ShouYeModel item) {
        // Dispatches on the inflated layout rather than on the model type. The position handed on
        // is the adapter position of this row.
        switch (holder.getLayoutId()) {
            case R.layout.item_hot_shouye://首页热销推荐

                setHotItemValues(holder, item, getPosition(holder));
                break;
            case R.layout.item_news_type://营销公告

                setNewsItemValues(holder, item, getPosition(holder));
                break;
            case R.layout.item_shouye://抢购金额 墙卷等

                setItemValues(holder, item, getPosition(holder));
                break;
            case R.layout.item_title_shouye://轮播 分类按钮，搜索

                setTitleItemValues(holder, item, getPosition(holder));
                break;
            case R.layout.item_video_shouye://首页视频

                setVideoItemValues(holder, item, getPosition(holder));//首页视频
                break;
            case R.layout.item_xmt_shouye://快手、抖音、火山

                setXmtItemValues(holder, item, getPosition(holder));
                break;
        }
    }

    //首页视频
    private void setVideoItemValues(ViewHolderHelper holder, final ShouYeModel item, int position) {
        // A new adapter is built on every bind. The linear manager is replaced after setAdapter by
        // a two-column staggered grid, and the grid is the manager in place when items are loaded.
        IRecyclerView irc = holder.getView(R.id.irc);
        irc.setLayoutManager(new LinearLayoutManager(mContext));
        CommonRecycleViewAdapter<ShouYeEntity.DataBean.Video> adapter = new CommonRecycleViewAdapter<ShouYeEntity.DataBean.Video>(mContext, R.layout.item_video_shouye_list) {
            @Override
            public void convert(ViewHolderHelper helper, final ShouYeEntity.DataBean.Video videoData) {
                helper.setImageUrl(R.id.pic, videoData.getPic());
                helper.setImageRoundUrl(R.id.logo, videoData.getLogo());
                helper.setText(R.id.name, videoData.getName());
                helper.setOnClickListener(R.id.re_xiao_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Gives the host the tapped video's URL.
                        onItemClickListener.setOnItemVideoClick(videoData.getVideo_url());
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter.replaceAll(item.video);
    }

    //首页 轮播图 搜索 分类
    private void setTitleItemValues(ViewHolderHelper holder, ShouYeModel item, int position) {
        // Fills the three parts of the title row: the category grid, the banner, then the search
        // button.
        myFenLei(holder, item.nav, position);

        originalImg = holder.getView(R.id.original_img);
        mLunBo(originalImg, item.banner);//轮播图

        holder.setOnClickListener(R.id.sou_suo_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemSouSuoClick();//搜索
            }
        });
    }

    //轮播图
    private void mLunBo(ConvenientBanner originalImg, List<ShouYeEntity.DataBean.BannerBean> indexBanner) {
        // Collects image URLs in banner order, so a page index reported by the banner is also an
        // index into this list.
        final ArrayList<String> localImages = new ArrayList<>();
        if (indexBanner.size() > 0) {
            for (ShouYeEntity.DataBean.BannerBean pic : indexBanner) {
                localImages.add(pic.getPic());
            }
        }
        // Each page is inflated from item_localimage and wrapped in a LocalImageHolderView that
        // loads the URL at that index.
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
                .setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Gives the host the URL of the clicked page, taken from localImages at
                        // the banner's reported index.
                        onItemClickListener.setOnItemlunBoClick(localImages.get(position));

                    }
                });

        // Only the first bind starts turning, using the same 3000 interval that onResume uses.
        if (firstBanner) {
            firstBanner = false;
            //开始自动翻页
            originalImg.startTurning(3000);
        }
    }

    /**
     * 开始自动翻页
     */
    public void onResume() {
        //开始自动翻页

        if (originalImg != null) {

            // Restarts turning on the banner kept from the last title-row bind.
            originalImg.startTurning(3000);
        }
    }

    /**
     * 停止自动翻页
     */
    public void onPause() {

        if (originalImg != null) {

            originalImg.stopTurning();
        }
    }

    /**
     * The position captured here is the title row's adapter position, not the index of a category.
     * Every category click forwards that same row position.
     */
    private void myFenLei(ViewHolderHelper holder, List<ShouYeEntity.DataBean.NavBean> nav, final int position) {
        IRecyclerView irc = holder.getView(R.id.irc);
        irc.setLayoutManager(new LinearLayoutManager(mContext));
        CommonRecycleViewAdapter<ShouYeEntity.DataBean.NavBean> adapter = new CommonRecycleViewAdapter<ShouYeEntity.DataBean.NavBean>(mContext, R.layout.item_fen_lei_bt) {
            @Override
            public void convert(ViewHolderHelper helper, final ShouYeEntity.DataBean.NavBean navBean) {
                helper.setImageUrl(R.id.icon, navBean.getIcon());
                helper.setText(R.id.name, navBean.getName());
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShouYeAdapter.this.myFenLeiBet(navBean, position);
                    }
                });
            }
        };

        irc.setAdapter(adapter);
        // Lays the categories out four per line. As in the other nested lists, the linear manager
        // set earlier is replaced here.
        irc.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        adapter.replaceAll(nav);
    }

    // 按分类 id 分发点击
    private void myFenLeiBet(ShouYeEntity.DataBean.NavBean data, int position) {
        // Each id from "1" to "8" maps to one listener method, and any other id does nothing. Id
        // "5" is the only one sent without a position.
        if (data.getId().equals("1")) {
            onItemClickListener.setOnItemXlscClick(position);
        } else if (data.getId().equals("2")) {
            onItemClickListener.setOnItemHyspClick(position);
        } else if (data.getId().equals("3")) {
            onItemClickListener.setOnItemXsmsClick(position);
        } else if (data.getId().equals("4")) {
            onItemClickListener.setOnItemXxfbClick(position);
        } else if (data.getId().equals("5")) {
            onItemClickListener.setOnItemKuaiDiClick();
        } else if (data.getId().equals("6")) {
            onItemClickListener.setOnItemWhzqClick(position);
        } else if (data.getId().equals("7")) {
            onItemClickListener.setOnItemTgzqClick(position);
        } else if (data.getId().equals("8")) {
            onItemClickListener.setOnItemJfscClick(position);
        }
    }

    //公告
    private void setNewsItemValues(ViewHolderHelper holder, final ShouYeModel item, int position) {
        // Clears the flipper first, so a rebind does not add the new entries after the old ones.
        ViewFlipper viewFlipper = holder.getView(R.id.filpper);
        viewFlipper.removeAllViews();

        // Adds one page per news string, and each page opens the notice screen through the
        // listener. An empty list gets a single placeholder page with no click handler.
        if (item.news.size() > 0) {
            for (int i = 0; i < item.news.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_custom, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_device_name);
                textView.setText(item.news.get(i));
                viewFlipper.addView(view);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.setOnItemGongGaoClick();//公告
                    }
                });
            }
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_custom, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_device_name);
            textView.setText("暂无数据");
            viewFlipper.addView(view);
        }
    }

    //抢购金额 墙卷
    private void setItemValues(ViewHolderHelper holder, ShouYeModel item, int position) {
        // Starts the countdown to endTime, labels the session by hour, fills the flash-sale list,
        // then wires the row's own click.
        myJianTing(holder, item.endTime);//时间
        holder.setText(R.id.zd_chang, item.hour + "点场");

        myMiaoShaList(holder, item.flash);//秒杀商品列表

        holder.setOnClickListener(R.id.miaosha_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the only handler here that checks for a missing listener before calling
                // it.
                if (onItemClickListener != null) {
                    onItemClickListener.setOnItemMiaoShaClick();
                }
            }
        });
    }

    //秒杀商品列表
    private void myMiaoShaList(ViewHolderHelper holder, List<ShouYeEntity.DataBean.FlashBean> flash) {
        // A horizontal strip of flash-sale goods. The manager is set before the adapter, and no
        // grid replaces it.
        RecyclerView irc = holder.getView(R.id.irc);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        CommonRecycleViewAdapter<ShouYeEntity.DataBean.FlashBean> adapter = new CommonRecycleViewAdapter<ShouYeEntity.DataBean.FlashBean>(mContext, R.layout.item_miao_sha_dbsy) {
            @Override
            public void convert(ViewHolderHelper helper, final ShouYeEntity.DataBean.FlashBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.shop_price, "¥" + goods.getShop_price());
                helper.setText(R.id.market_price, "¥" + goods.getMarket_price());
                helper.setFlags(R.id.market_price);
                helper.setOnClickListener(R.id.all_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Gives the host the tapped product's goods_id.
                        onItemClickListener.setOnItemMiaoClick(goods.getGoods_id());
                    }
                });
            }
        };
        irc.setLayoutManager(manager);
        irc.setAdapter(adapter);
        adapter.replaceAll(flash);

    }

    //时间
    private void myJianTing(ViewHolderHelper holder, long endTime) {
        // A rebind of this row replaces the countdown started by the previous bind.
        onDestroy();
        // A new helper is made for each bind, after the old one has been stopped.
        daoJiShiUtils = new DaoJiShiUtils();

        // endTime (seconds) is turned into a date string and back into a stamp in seconds, as
        // getTimeDifference takes it. The time left is then measured from that stamp.
        String myEndTime = DaoJiShiUtils.stampToDate(endTime * 1000);

        long jtime = daoJiShiUtils.dateToStamp(myEndTime) / 1000;

        // The value in seconds passed on to setDaoJiShiUtils as the starting time left.
        long leftTime = DaoJiShiUtils.getTimeDifference(jtime);
        // Hands the helper the three text views of the row to update, with false as its final
        // flag.
        daoJiShiUtils.setDaoJiShiUtils(mContext, leftTime, holder.getView(R.id.zd_shi), holder.getView(R.id.zd_fen), holder.getView(R.id.zd_miao), false);
        // Starts the countdown, which keeps updating the views bound above until onDestroy stops
        // it.
        daoJiShiUtils.startHandler();
    }

    /**
     * Stops the current countdown, if there is one. The host calls it when leaving, and myJianTing
     * calls it before every rebind.
     */
    public void onDestroy() {
        if (daoJiShiUtils != null) {
            daoJiShiUtils.onDestroy();
        }
    }

    /**
     * This row has no data of its own; it only wires three buttons, each to its own listener
     * method.
     */
    private void setXmtItemValues(ViewHolderHelper holder, ShouYeModel item, int position) {
        holder.setOnClickListener(R.id.kuai_shou_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemKsClick();//ks
            }
        });
        holder.setOnClickListener(R.id.dou_yin_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemDyClick();//dy
            }
        });
        holder.setOnClickListener(R.id.huo_shan_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.setOnItemHsClick();//hs
            }
        });
    }

    private void setHotItemValues(ViewHolderHelper holder, ShouYeModel item, int position) {
        // Uses the same nested-list pattern as the video row: a new adapter, a two-column
        // staggered grid, then the model's hot goods.
        IRecyclerView irc = holder.getView(R.id.irc);
        irc.setLayoutManager(new LinearLayoutManager(mContext));
        CommonRecycleViewAdapter<HotEntity.DataBean> adapter = new CommonRecycleViewAdapter<HotEntity.DataBean>(mContext, R.layout.item_re_xiao) {
            @Override
            public void convert(ViewHolderHelper helper, final HotEntity.DataBean goods) {
                helper.setImageUrl(R.id.original_img, goods.getOriginal_img());
                helper.setText(R.id.goods_name, goods.getGoods_name());

                helper.setText(R.id.goods_content, goods.getGoods_content());

                helper.setText(R.id.shop_price, "¥ " + goods.getShop_price());

                helper.setText(R.id.market_price, "¥ " + goods.getMarket_price());
                helper.setFlags(R.id.market_price);
                helper.setOnClickListener(R.id.re_xiao_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Gives the host the tapped product's goods_id.
                        onItemClickListener.setOnItemReXiaoClick(goods.getGoods_id());
                    }
                });
            }
        };
        irc.setAdapter(adapter);
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter.replaceAll(item.hot);
    }

    /**
     * Implemented by the host. Each row calls these methods, passing a URL, a goods_id or a row
     * position where the click carries one.
     */
    public interface OnItemClickListener {
        void setOnItemlunBoClick(String picUrl);

        void setOnItemMiaoClick(String goods_id);

        void setOnItemSouSuoClick();

        void setOnItemXlscClick(int position);

        void setOnItemHyspClick(int position);

        void setOnItemXsmsClick(int position);

        void setOnItemXxfbClick(int position);

        void setOnItemTgzqClick(int position);

        void setOnItemWhzqClick(int position);

        void setOnItemJfscClick(int position);

        void setOnItemReXiaoClick(String goods_id);

        void setOnItemMiaoShaClick();

        void setOnItemGongGaoClick();

        void setOnItemKsClick();

        void setOnItemDyClick();

        void setOnItemHsClick();

        void setOnItemShouYeClick();

        void setOnItemKuaiDiClick();

        void setOnItemVideoClick(String video_url);

    }
}
