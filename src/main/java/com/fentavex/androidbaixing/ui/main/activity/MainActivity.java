/*
 * Hosts the four bottom tabs of the main screen. initView adds all four fragments to fl_body at
 * once, commits synchronously and then shows tab 0. Later switches only show one fragment and hide
 * the rest, so the fragments are not recreated. Index i pairs tab text i with fragment i: 0 首页, 1
 * 分类, 2 购物车, 3 我的. Resume and pause are passed on to the first fragment.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.ui.main.fragment.MineFragment;
import com.fentavex.androidbaixing.ui.main.fragment.NewsMainFragment;
import com.fentavex.androidbaixing.ui.main.fragment.PhotosMainFragment;
import com.fentavex.androidbaixing.ui.main.fragment.VideoMainFragment;
import com.fentavex.common.base.BaseActivity;

/**
 * Main screen with the bottom tabs 首页 / 分类 / 购物车 / 我的; each tab shows its fragment.
 */
public class MainActivity extends BaseActivity {

    /**
     * Assigned in initView to the activity being set up; it stays set after that.
     */
    public static MainActivity instance;

    @Bind(R.id.tab_shou_ye)
    TextView tabShouYe;
    @Bind(R.id.tab_fen_lei)
    TextView tabFenLei;
    @Bind(R.id.tab_gou_wu_che)
    TextView tabGouWuChe;
    @Bind(R.id.tab_wo_de)
    TextView tabWoDe;

    /**
     * The first three fragments are kept in typed fields as well as in the array because
     * setSwitchTo, onResume and onPause call methods specific to their types.
     */
    private NewsMainFragment newsMainFragment = new NewsMainFragment();
    private PhotosMainFragment photosMainFragment = new PhotosMainFragment();
    private VideoMainFragment videoMainFragment = new VideoMainFragment();
    /**
     * The index order here must match the tabs array in setSwitchTo and the indices in
     * onViewClicked.
     */
    private Fragment[] fragments = {newsMainFragment, photosMainFragment, videoMainFragment, new MineFragment()};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        instance = this;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_body, fragment);
        }
        // commitNow attaches the fragments before setSwitchTo runs its own transaction, so its
        // show and hide act on fragments that are already added.
        transaction.commitNow();
        setSwitchTo(0);
    }

    /**
     * Shows the fragment of the given tab and hides the others; the category and cart tabs load
     * their data each time they are shown.
     */
    public void setSwitchTo(int position) {
        // Four entries, while the loop is bounded by fragments.length, so both arrays must stay
        // the same length.
        TextView[] tabs = {tabShouYe, tabFenLei, tabGouWuChe, tabWoDe};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // For example, with position 2, tab 2 turns #FA7C20 and the other three turn #666666.
            tabs[i].setTextColor(Color.parseColor(i == position ? "#FA7C20" : "#666666"));
            if (i == position) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // Applied synchronously, before the refresh calls below.
        transaction.commitNow();
        // The category and cart fragments refresh on every switch to them; home and mine do not.
        if (position == 1) {
            photosMainFragment.setNotify();
        } else if (position == 2) {
            videoMainFragment.mData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passed on whichever tab is visible.
        newsMainFragment.onResumes();
    }

    @Override
    protected void onPause() {
        super.onPause();
        newsMainFragment.onPauses();
    }

    @OnClick({R.id.tab_shou_ye, R.id.tab_fen_lei, R.id.tab_gou_wu_che, R.id.tab_wo_de})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_shou_ye:
                setSwitchTo(0);
                break;
            case R.id.tab_fen_lei:
                setSwitchTo(1);
                break;
            case R.id.tab_gou_wu_che:
                setSwitchTo(2);
                break;
            case R.id.tab_wo_de:
                setSwitchTo(3);
                break;
        }
    }
}
