/*
 * Shows a flash-sale screen with two tabbed pages in a pager and a header holding five time slots
 * and a countdown. initView builds the pager and tabs, then asks the presenter for the flash list.
 * The presenter answers through returnFlashLists, which fills the time views and starts a
 * DaoJiShiUtils countdown on the three zd views. The countdown object is kept in a field so
 * onDestroy can stop it, and its callback finishes the activity.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.FlashListsBean;
import com.fentavex.androidbaixing.ui.main.contract.XsmsContract;
import com.fentavex.androidbaixing.ui.main.model.XsmsModel;
import com.fentavex.androidbaixing.ui.main.presenter.XsmsPresenter;
import com.fentavex.androidbaixing.ui.news.fragment.JiJiangQgFrament;
import com.fentavex.androidbaixing.ui.news.fragment.ZhengZaiQgFrament;
import com.fentavex.androidbaixing.utils.DaoJiShiUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.androidbaixing.utils.MyViewPager;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class XsmsActivity extends BaseActivity<XsmsPresenter,XsmsModel> implements XsmsContract.View {
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    MyViewPager viewPager;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.str)
    TextView str;
    @Bind(R.id.time1)
    TextView time1;
    @Bind(R.id.str1)
    TextView str1;
    @Bind(R.id.time2)
    TextView time2;
    @Bind(R.id.str2)
    TextView str2;
    @Bind(R.id.time3)
    TextView time3;
    @Bind(R.id.str3)
    TextView str3;
    @Bind(R.id.time4)
    TextView time4;
    @Bind(R.id.str4)
    TextView str4;
    @Bind(R.id.zd_shi)
    TextView zdShi;
    @Bind(R.id.zd_fen)
    TextView zdFen;
    @Bind(R.id.zd_miao)
    TextView zdMiao;
    /**
     * Set to the pager position whenever a page is selected; it starts at 0, the first tab.
     */
    private int selectedTab = 0;
    private ZhengZaiQgFrament zhengZaiQgFrament;
    private JiJiangQgFrament jiJiangQgFrament;
    /**
     * Null until the first flash list arrives; each later response replaces it with a new
     * instance.
     */
    private DaoJiShiUtils daoJiShiUtils;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xsms;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);

    }

    @Override
    public void initView() {
        myInit();
        // Asks for page "1" with an empty keyword, both passed as strings; the reply comes back
        // through returnFlashLists.
        mPresenter.lodeFlashListsRequest("1","");
    }
    private void myInit() {
        List<String> tabTitles = new ArrayList<>();
        // Fragments and tabTitles are paired by index, so position 0 is the first fragment with
        // the first title; keep both lists in the same order.
        final List<Fragment> fragments = new ArrayList<>();
        tabTitles.add("正在抢购");
        tabTitles.add("即将抢购");
        zhengZaiQgFrament = new ZhengZaiQgFrament();
        jiJiangQgFrament = new JiJiangQgFrament();
        fragments.add(zhengZaiQgFrament);
        fragments.add(jiJiangQgFrament);
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet, so on first creation the two instances built above are the ones
        // shown.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager below reads these titles to label the tabs, so the order of
                // tabTitles sets the tab text.
                return tabTitles.get(position);
            }
        });

        // With two pages, a limit of 1 keeps the page beside the current one alive, so both
        // fragments stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(1);
        tabs.setupWithViewPager(viewPager);

        MyUtils.dynamicSetTabLayoutMode(tabs);
        setPageChangeListener();
    }
    private void setPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back view is wired to this handler; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The loading and error callbacks are empty, so a failed request leaves the header as laid out
     * and starts no countdown.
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
    public void returnFlashLists(FlashListsBean entity) {
        // Reads the first five entries of times, so the list needs at least five. str through str4
        // are not set here. A null entity or data fails before any text is written.
        time.setText(entity.getData().getTimes().get(0).getTime());
        time1.setText(entity.getData().getTimes().get(1).getTime());
        time2.setText(entity.getData().getTimes().get(2).getTime());
        time3.setText(entity.getData().getTimes().get(3).getTime());
        time4.setText(entity.getData().getTimes().get(4).getTime());
        myJianTing(entity.getData().getEnd_time());
    }
    // Counts down to the end time and closes the page when it runs out.
    private void myJianTing(long endTime) {
        daoJiShiUtils = new DaoJiShiUtils();
        // Example: an end_time of 1,700 seconds becomes 1,700,000 ms for stampToDate. The
        // resulting date string is then parsed back to milliseconds by dateToStamp and divided by
        // 1000.
        String myEndTime = DaoJiShiUtils.stampToDate(endTime * 1000);
        // end_time is in seconds, as getTimeDifference takes it.
        long jtime = daoJiShiUtils.dateToStamp(myEndTime) / 1000;
        long leftTime = DaoJiShiUtils.getTimeDifference(jtime);
        // leftTime and the three zd views are handed to the countdown object before startHandler
        // begins it.
        daoJiShiUtils.setDaoJiShiUtils(mContext,leftTime,zdShi,zdFen,zdMiao,true);
        daoJiShiUtils.startHandler();
        daoJiShiUtils.setOnItemClickListener(new DaoJiShiUtils.OnItemClickListener() {
            @Override
            public void setOnItemChuJiaClick() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers leaving the page before any flash list arrived, when no countdown
        // exists yet.
        if (daoJiShiUtils != null) {
            daoJiShiUtils.onDestroy();
        }
    }
}
