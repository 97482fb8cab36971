/*
 * Shows a form with three masked EditText fields: jiuMiMa, xinMiMa and queRenMiMa. Pressing a
 * field's surrounding layout shows that field's text and switches its eye icon until the finger
 * lifts. Submit sends the token, the user id and the three texts, as typed, to the presenter's
 * lodeUpdateRequest. The presenter reports back through showLoading and stopLoading on the
 * LoadingTip, showErrorTip as an error toast, or returnUpdate as a success toast that also closes
 * the screen.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.ui.main.contract.UpdateContract;
import com.fentavex.androidbaixing.ui.main.model.UpdateModel;
import com.fentavex.androidbaixing.ui.main.presenter.UpdatePresenter;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonwidget.LoadingTip;

public class XiuGaiActivity extends BaseActivity<UpdatePresenter, UpdateModel>
        implements UpdateContract.View, View.OnTouchListener {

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
    @Bind(R.id.jiu_mi_ma)
    EditText jiuMiMa;
    @Bind(R.id.jiu_mi_ma_yan)
    ImageView jiuMiMaYan;
    @Bind(R.id.jiu_mi_ma_layout)
    LinearLayout jiuMiMaLayout;
    @Bind(R.id.xin_mi_ma)
    EditText xinMiMa;
    @Bind(R.id.xin_mi_ma_yan)
    ImageView xinMiMaYan;
    @Bind(R.id.xin_mi_ma_layout)
    LinearLayout xinMiMaLayout;
    @Bind(R.id.que_ren_mi_ma)
    EditText queRenMiMa;
    @Bind(R.id.que_ren_mi_ma_yan)
    ImageView queRenMiMaYan;
    @Bind(R.id.que_ren_mi_ma_layout)
    LinearLayout queRenMiMaLayout;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiu_gai;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Only the back button is made visible; tvRight and tvRightLayout are left as the layout
        // defines them.
        tvTitle.setText("修改密码");
        ivBack.setVisibility(View.VISIBLE);
        mInit();
    }

    private void mInit() {
        // One listener serves all three layouts, and onTouch tells them apart by view id.
        jiuMiMaLayout.setOnTouchListener(this);
        xinMiMaLayout.setOnTouchListener(this);
        queRenMiMaLayout.setOnTouchListener(this);
    }

    @Override
    public void showLoading(String title) {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
    }

    @Override
    public void stopLoading() {
        loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
    }

    @Override
    public void showErrorTip(String msg) {
        // On failure the screen stays open, so the typed texts are kept and can be corrected and
        // sent again.
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }

    @Override
    public void returnUpdate(GeneralEntity entity) {
        // On success the server's message is shown and the screen closes right away.
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
        finish();
    }

    @OnClick({R.id.iv_back, R.id.ti_jiao_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ti_jiao_tv:
                // The submit button reads the three fields at click time.
                mPresenter.lodeUpdateRequest(DataUtils.getLoginConfig(this).getToken(), DataUtils.getLoginConfig(this).getUser_id(),jiuMiMa.getText().toString(),xinMiMa.getText().toString(),queRenMiMa.getText().toString());
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.jiu_mi_ma_layout) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:   //手指按下
                    jiuMiMaYan.setImageResource(R.mipmap.yanjing_img);
                    // HideReturnsTransformationMethod shows the characters as typed, while
                    // PasswordTransformationMethod masks them again on release.
                    jiuMiMa.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the transformation is
                    // swapped.
                    jiuMiMa.setSelection(jiuMiMa.length());
                    break;

                // A release or an interrupted press hides the text again.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:  //手指松开
                    jiuMiMaYan.setImageResource(R.mipmap.yanjings_img);
                    jiuMiMa.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    jiuMiMa.setSelection(jiuMiMa.length());
                    break;
            }
        } else if (v.getId() == R.id.xin_mi_ma_layout) {
            // Same show-and-hide steps for xinMiMa and its eye icon.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:   //手指按下
                    xinMiMaYan.setImageResource(R.mipmap.yanjing_img);
                    xinMiMa.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    xinMiMa.setSelection(xinMiMa.length());
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:  //手指松开
                    xinMiMaYan.setImageResource(R.mipmap.yanjings_img);
                    xinMiMa.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    xinMiMa.setSelection(xinMiMa.length());
                    break;
            }
        }else if (v.getId() == R.id.que_ren_mi_ma_layout) {
            // Same show-and-hide steps for queRenMiMa and its eye icon.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:   //手指按下
                    queRenMiMaYan.setImageResource(R.mipmap.yanjing_img);
                    queRenMiMa.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    queRenMiMa.setSelection(queRenMiMa.length());
                    break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:  //手指松开
                    queRenMiMaYan.setImageResource(R.mipmap.yanjings_img);
                    queRenMiMa.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    queRenMiMa.setSelection(queRenMiMa.length());
                    break;
            }
        }

        // Returning true consumes every event, including ACTION_DOWN, which is what lets the
        // layout receive the later UP or CANCEL. It also means the layout's own touch handling
        // does not run for these touches.
        return true;
    }
}
