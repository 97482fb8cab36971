/*
 * Fetches and shows the user's profile and share link, and routes each tap to the right
 * member-centre screen. Two presenters feed it. The inherited mPresenter loads the profile on
 * every onResume and answers in returnUserInfo, which also saves the profile through DataUtils.
 * fenXiangEwmPresenter, owned here, loads the share link from initView and answers in returnShare.
 * Both requests use the token and user id from the saved login config, and every tap goes through
 * onViewClicked, which picks the target screen by view id.
 */
package com.fentavex.androidbaixing.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.androidbaixing.ui.main.activity.DingDanActivity;
import com.fentavex.androidbaixing.ui.main.activity.JfDingDanActivity;
import com.fentavex.androidbaixing.ui.main.activity.QianDaoActivity;
import com.fentavex.androidbaixing.ui.main.activity.ShdzActivity;
import com.fentavex.androidbaixing.ui.main.activity.SheZhiActivity;
import com.fentavex.androidbaixing.ui.main.activity.ShouCangActivity;
import com.fentavex.androidbaixing.ui.main.activity.ShouRuActivity;
import com.fentavex.androidbaixing.ui.main.activity.TiXianActivity;
import com.fentavex.androidbaixing.ui.main.activity.TuiHuoActivity;
import com.fentavex.androidbaixing.ui.main.activity.TuiJianXxActivity;
import com.fentavex.androidbaixing.ui.main.activity.TuiJianYjActivity;
import com.fentavex.androidbaixing.ui.main.activity.WhzqTypeActivity;
import com.fentavex.androidbaixing.ui.main.activity.XgxxActivity;
import com.fentavex.androidbaixing.ui.main.activity.XiaoShouDdActivity;
import com.fentavex.androidbaixing.ui.main.activity.XiuGaiActivity;
import com.fentavex.androidbaixing.ui.main.contract.FenXiangEwmContract;
import com.fentavex.androidbaixing.ui.main.contract.UserInfoContract;
import com.fentavex.androidbaixing.ui.main.model.FenXiangEwmModel;
import com.fentavex.androidbaixing.ui.main.model.UserInfoModel;
import com.fentavex.androidbaixing.ui.main.presenter.FenXiangEwmPresenter;
import com.fentavex.androidbaixing.ui.main.presenter.UserInfoPresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseFragment;

/**
 * The "mine" tab: the user's profile, points, balance and share link, and the entries of the
 * member centre.
 */
public class MineFragment extends BaseFragment<UserInfoPresenter, UserInfoModel> implements UserInfoContract.View, FenXiangEwmContract.View {

    @Bind(R.id.head_pic)
    ImageView headPic;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.pay_points)
    TextView payPoints;
    @Bind(R.id.user_money)
    TextView userMoney;
    @Bind(R.id.share_url)
    TextView shareUrl;

    /**
     * The last profile received; handed to XgxxActivity as "userInfo".
     */
    private UserInfoEntity.DataBean userInfo;
    /**
     * A second presenter, created with the fragment; unlike mPresenter, this class sets it up in
     * initPresenter and releases it in onDestroy itself.
     */
    private FenXiangEwmPresenter fenXiangEwmPresenter = new FenXiangEwmPresenter();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
        // mContext is set to the host activity before setVM, and the presenter gets a fresh
        // FenXiangEwmModel, since mModel is a UserInfoModel.
        fenXiangEwmPresenter.mContext = getActivity();
        fenXiangEwmPresenter.setVM(this, new FenXiangEwmModel());
    }

    @Override
    protected void initView() {
        // The share link is requested only here, while the profile is reloaded in onResume; both
        // requests use the saved token and user id.
        fenXiangEwmPresenter.lodeShareRequest(DataUtils.getLoginConfig(getActivity()).getToken(),
                DataUtils.getLoginConfig(getActivity()).getUser_id());
    }

    /**
     * Balance and points change on other screens, so the profile loads each time the main screen
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        lodeUserInfo();
    }

    private void lodeUserInfo() {
        // Reads the login config twice, once for the token and once for the user id.
        mPresenter.lodeUserInfoRequest(DataUtils.getLoginConfig(getActivity()).getToken(),
                DataUtils.getLoginConfig(getActivity()).getUser_id());
    }

    @OnClick({R.id.qb_dd, R.id.dfk_dd, R.id.dfh_dd, R.id.dsh_dd, R.id.dpj_dd, R.id.jf_dd, R.id.wd_sc,
            R.id.sh_dz, R.id.th_h, R.id.qian_dao, R.id.gr_zl, R.id.xg_mm, R.id.she_zhi, R.id.wd_sr,
            R.id.ti_xian, R.id.wd_tj, R.id.tj_yj, R.id.xs_dd, R.id.wh_zq})
    public void onViewClicked(View view) {
        // One Intent serves all cases; each case only sets the target class and extras, and the
        // single startActivity after the switch launches it.
        Intent intent = new Intent();
        switch (view.getId()) {
            // The five order entries open the same DingDanActivity and differ only in the
            // "position" extra, from 0 for qb_dd up to 4 for dpj_dd.
            case R.id.qb_dd:
                intent.setClass(getActivity(), DingDanActivity.class);
                intent.putExtra("position", 0);
                break;
            case R.id.dfk_dd:
                intent.setClass(getActivity(), DingDanActivity.class);
                intent.putExtra("position", 1);
                break;
            case R.id.dfh_dd:
                intent.setClass(getActivity(), DingDanActivity.class);
                intent.putExtra("position", 2);
                break;
            case R.id.dsh_dd:
                intent.setClass(getActivity(), DingDanActivity.class);
                intent.putExtra("position", 3);
                break;
            case R.id.dpj_dd:
                intent.setClass(getActivity(), DingDanActivity.class);
                intent.putExtra("position", 4);
                break;
            case R.id.jf_dd:
                // Points points-order taps at JfDingDanActivity instead, again with "position" 0.
                intent.setClass(getActivity(), JfDingDanActivity.class);
                intent.putExtra("position", 0);
                break;
            case R.id.wd_sc:
                intent.setClass(getActivity(), ShouCangActivity.class);
                break;
            case R.id.sh_dz:
                // Any type but "1" opens the list to manage, not to pick from.
                intent.setClass(getActivity(), ShdzActivity.class);
                intent.putExtra("type", "2");
                break;
            case R.id.th_h:
                intent.setClass(getActivity(), TuiHuoActivity.class);
                break;
            case R.id.qian_dao:
                intent.setClass(getActivity(), QianDaoActivity.class);
                break;
            case R.id.gr_zl:
                // userInfo is null until the first returnUserInfo, so a tap before the profile
                // arrives passes a null "userInfo" extra.
                intent.setClass(getActivity(), XgxxActivity.class);
                intent.putExtra("userInfo", userInfo);
                break;
            case R.id.xg_mm:
                intent.setClass(getActivity(), XiuGaiActivity.class);
                break;
            case R.id.she_zhi:
                intent.setClass(getActivity(), SheZhiActivity.class);
                break;
            case R.id.wd_sr:
                intent.setClass(getActivity(), ShouRuActivity.class);
                break;
            case R.id.ti_xian:
                intent.setClass(getActivity(), TiXianActivity.class);
                break;
            case R.id.wd_tj:
                intent.setClass(getActivity(), TuiJianXxActivity.class);
                break;
            case R.id.tj_yj:
                intent.setClass(getActivity(), TuiJianYjActivity.class);
                break;
            case R.id.xs_dd:
                intent.setClass(getActivity(), XiaoShouDdActivity.class);
                break;
            case R.id.wh_zq:
                intent.setClass(getActivity(), WhzqTypeActivity.class);
                break;
        }
        // Every id in the @OnClick list has a case, so the intent always has a target class by the
        // time it reaches here.
        startActivity(intent);
    }

    @Override
    public void returnUserInfo(UserInfoEntity returnValue) {
        // The profile is kept for the gr_zl entry and also saved through DataUtils.setUserInfo
        // before the views are filled.
        userInfo = returnValue.getData();
        DataUtils.setUserInfo(getActivity(), userInfo);
        nickname.setText(userInfo.getNickname());
        MyUtils.displayRound(getActivity(), headPic, userInfo.getHead_pic());
        // Points and balance are shown after fixed labels, the balance with a ¥ sign.
        payPoints.setText("积分：" + userInfo.getPay_points());
        userMoney.setText("余额：¥" + userInfo.getUser_money());
    }

    @Override
    public void returnShare(GeneralEntity entity) {
        // The share link is shown as the answer's data string, unchanged.
        shareUrl.setText(entity.getData());
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // This single method is the showErrorTip for both view roles the fragment fills, and it
        // shows the message in a toast with the error icon.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the second presenter after the base class's own teardown in super.onDestroy().
        fenXiangEwmPresenter.onDestroy();
    }
}
