/*
 * Shows the user's orders in four swipeable tabs: all, awaiting payment, awaiting shipment and
 * awaiting receipt. Each tab has its own fragment in a pager. The starting tab comes from the
 * "position" intent extra. Selecting a page asks the matching fragment to reload its list through
 * myDataList, so the four fragment fields must be set by mInit before any page change occurs.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ui.news.fragment.JfAllOrderFrament;
import com.fentavex.androidbaixing.ui.news.fragment.JfDaiFaHuoFrament;
import com.fentavex.androidbaixing.ui.news.fragment.JfDaiFuKuanFrament;
import com.fentavex.androidbaixing.ui.news.fragment.JfDaiShouHuoFrament;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.androidbaixing.utils.MyViewPager;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */

public class JfDingDanActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_layout)
    LinearLayout tvRightLayout;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    MyViewPager viewPager;
    /**
     * The index of the tab to open first, read from the intent and defaulting to 0 for the
     * all-orders tab.
     */
    private int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ding_dan;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        // The value must be 0 to 3. For any other index, getTabAt returns null and the select call
        // at the end of mInit fails.
        position = getIntent().getIntExtra("position", 0);
        tvTitle.setText("我的订单");
        ivBack.setVisibility(View.VISIBLE);
        mInit();
    }



    private void mInit() {
        // Titles and fragments are kept in parallel lists, so index i of one belongs to index i of
        // the other.
        final List<String> tabTitles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        // Each fragment comes from restored, which is given the pager id, its page index and a
        // fresh instance. The indexes match the tab order used by the page listener below.
        allOrderFrament = (JfAllOrderFrament) restored(R.id.view_pager, 0, new JfAllOrderFrament());
        daiFuKuanFrament = (JfDaiFuKuanFrament) restored(R.id.view_pager, 1, new JfDaiFuKuanFrament());
        daiFaHuoFrament = (JfDaiFaHuoFrament) restored(R.id.view_pager, 2, new JfDaiFaHuoFrament());
        daiShouHuoFrament = (JfDaiShouHuoFrament) restored(R.id.view_pager, 3, new JfDaiShouHuoFrament());
        fragments.add(allOrderFrament);
        fragments.add(daiFuKuanFrament);
        fragments.add(daiFaHuoFrament);
        fragments.add(daiShouHuoFrament);
        // The adapter serves pages and titles straight from the two lists, so the page count is
        // always four.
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
                return tabTitles.get(position);
            }
        });
        // With four pages, at most three are off screen at once, so a limit of 4 keeps every
        // fragment alive after it is first created.
        viewPager.setOffscreenPageLimit(4);
        // The tab strip takes its tabs and labels from the adapter's getPageTitle and stays in
        // sync with swiping.
        tabs.setupWithViewPager(viewPager);
        MyUtils.dynamicSetTabLayoutMode(tabs);
        // The listener is registered before the starting tab is selected, so a move to a tab other
        // than the first page reaches it and triggers that fragment's reload.
        setPageChangeListener();
        tabs.getTabAt(position).select();
    }

    private void setPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // The pager is asked to lay out again after every page selection.
                viewPager.requestLayout();
                // Page indexes map to fragments in the same order they were added: 0 is all
                // orders, 1 awaiting payment, 2 awaiting shipment and 3 awaiting receipt.
                if (position == 0) {
                    allOrderFrament.myDataList();
                } else if (position == 1) {
                    daiFuKuanFrament.myDataList();
                }else if (position == 2) {
                    daiFaHuoFrament.myDataList();
                }else if (position == 3) {
                    daiShouHuoFrament.myDataList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * These fields are assigned in mInit and read by the page listener, which calls into whichever
     * fragment was selected.
     */
    private JfAllOrderFrament allOrderFrament;
    private JfDaiFuKuanFrament daiFuKuanFrament;
    private JfDaiFaHuoFrament daiFaHuoFrament;
    private JfDaiShouHuoFrament daiShouHuoFrament;

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The back button is the only bound click target, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
