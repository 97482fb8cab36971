/*
 * Shows two ranking lists as swipeable pages under a tab strip: 爆款榜 backed by BaoKuanFrament and
 * 热销榜 by ReXiaoFrament. initView sets the title and back button, then myInit builds the paired
 * title and fragment lists, installs a pager adapter over them and links the tabs to the pager.
 * Back closes the screen.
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
import com.fentavex.androidbaixing.ui.news.fragment.BaoKuanFrament;
import com.fentavex.androidbaixing.ui.news.fragment.ReXiaoFrament;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.androidbaixing.utils.MyViewPager;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销榜: two tabs, 爆款榜 and 热销榜.
 */
public class XlscActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    MyViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlsc;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        tvTitle.setText("热销榜");
        ivBack.setVisibility(View.VISIBLE);
        myInit();
    }

    private void myInit() {
        // Titles and fragments are parallel lists: index 0 is 爆款榜 with BaoKuanFrament and index 1
        // is 热销榜 with ReXiaoFrament. The adapter reads both by position.
        final List<String> tabTitles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        tabTitles.add("爆款榜");
        tabTitles.add("热销榜");
        fragments.add(new BaoKuanFrament());
        fragments.add(new ReXiaoFrament());
        // The adapter returns the fragments already built above rather than creating a new one per
        // position.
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
        // With two pages, a limit of 1 keeps the other page alive while one is shown.
        viewPager.setOffscreenPageLimit(1);
        // setupWithViewPager takes the tab texts from getPageTitle, so the number of tabs follows
        // getCount.
        tabs.setupWithViewPager(viewPager);
        // Called after setupWithViewPager so that the tabs it works on already exist.
        MyUtils.dynamicSetTabLayoutMode(tabs);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.requestLayout();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
