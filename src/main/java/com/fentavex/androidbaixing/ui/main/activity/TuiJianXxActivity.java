/*
 * Shows two fragments in a pager, with two text views acting as tab buttons above it. No presenter
 * is used, so initPresenter is empty. mInit builds the pager's adapter and then adds the page
 * listener. A tap on a tab sets the page and both backgrounds directly. A swipe sets the
 * backgrounds through onPageSelected, so the filled style always marks the page shown.
 */
package com.fentavex.androidbaixing.ui.main.activity;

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
import com.fentavex.androidbaixing.ui.news.fragment.ErXingFrament;
import com.fentavex.androidbaixing.ui.news.fragment.YiXingFrament;
import com.fentavex.androidbaixing.utils.MyViewPager;
import com.fentavex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：推荐信息
 */

public class TuiJianXxActivity extends BaseActivity {


    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_layout)
    LinearLayout tvRightLayout;
    @Bind(R.id.iv_back)
    LinearLayout ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.yi_xing)
    TextView yiXing;
    @Bind(R.id.er_xing)
    TextView erXing;
    @Bind(R.id.view_pager)
    MyViewPager viewPager;
    /**
     * Both fragments are created once in mInit and kept for the life of the activity.
     */
    private YiXingFrament yiXingFrament;
    private ErXingFrament erXingFrament;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tui_jian_xx;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {

        tvTitle.setText("推荐信息");
        ivBack.setVisibility(View.VISIBLE);
        mInit();
    }

    private void mInit() {
        // tabTitles and fragments must stay the same length and in the same order,
        // because position indexes both lists.
        final List<String> tabTitles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();

        tabTitles.add("一星会员");
        tabTitles.add("二星会员");

        yiXingFrament = new YiXingFrament();
        erXingFrament = new ErXingFrament();

        fragments.add(yiXingFrament);
        fragments.add(erXingFrament);
        // getItem and getCount both read the fragments list, so the pager has exactly two pages.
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
        // A limit of 1 keeps the neighbouring page alive. With only two pages, neither fragment's
        // view is torn down by swiping.
        viewPager.setOffscreenPageLimit(1);
        setPageChangeListener();
    }

    private void setPageChangeListener() {//滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.requestLayout();
                // A swipe changes the page as well as a tap, so the filled style follows the page
                // shown.
                yiXing.setBackgroundResource(position == 0 ? R.drawable.yuanjiao_sanshi_zuo_huang : R.drawable.yuanbian_sanshi_zuo_huang);
                // Position 0 fills the left tab and outlines the right one; position 1 does the
                // reverse.
                erXing.setBackgroundResource(position == 1 ? R.drawable.yuanjiao_sanshi_you_huang : R.drawable.yuanbian_sanshi_you_huang);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * setCurrentItem also fires onPageSelected when the page really changes, and that sets the
     * same backgrounds again. So the styles chosen here must match the ones in the listener.
     */
    @OnClick({R.id.iv_back, R.id.yi_xing, R.id.er_xing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.yi_xing:
                viewPager.setCurrentItem(0);//0代表第一个显示的fragment,1代表第二个
                yiXing.setBackgroundResource(R.drawable.yuanjiao_sanshi_zuo_huang);
                erXing.setBackgroundResource(R.drawable.yuanbian_sanshi_you_huang);

                break;
            case R.id.er_xing:
                viewPager.setCurrentItem(1);//0代表第一个显示的fragment,1代表第二个
                yiXing.setBackgroundResource(R.drawable.yuanbian_sanshi_zuo_huang);
                erXing.setBackgroundResource(R.drawable.yuanjiao_sanshi_you_huang);
                break;
        }
    }
}
