/*
 * Lets the user edit their profile. It first fills the views from a serializable "userInfo" extra
 * and caches the token and user id from the login config. Nickname and real name are edited in a
 * CustomDialog, birthday in a year-month-day TimePickerView, and sex in a two-entry
 * OptionsPickerView. Each edit updates its TextView and sends mPresenter.lodeEditRequest(token,
 * userId, field, value); the presenter answers through returnEdit or showErrorTip. A new avatar is
 * picked with MyUtils.choosePhoto, comes back in onActivityResult, is shown at once and then
 * uploaded by imageUpload. Both the back control and the back key set result code 1003 and finish.
 */
package com.fentavex.androidbaixing.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.fentavex.androidbaixing.R;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.GeneralEntity;
import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.androidbaixing.ui.main.contract.EditContract;
import com.fentavex.androidbaixing.ui.main.model.EditModel;
import com.fentavex.androidbaixing.ui.main.presenter.EditPresenter;
import com.fentavex.androidbaixing.utils.CustomDialog;
import com.fentavex.androidbaixing.utils.DataUtils;
import com.fentavex.androidbaixing.utils.MyUtils;
import com.fentavex.common.base.BaseActivity;
import com.fentavex.common.commonutils.SPUtils;
import com.fentavex.common.commonwidget.LoadingTip;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class XgxxActivity extends BaseActivity<EditPresenter, EditModel> implements EditContract.View {
    @Bind(R.id.head_pic)
    ImageView headPic;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.pv_time)
    TextView pvTime;
    @Bind(R.id.sex)
    TextView sex;
    @Bind(R.id.loadedTip)
    LoadingTip loadedTip;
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
    @Bind(R.id.nickname_layout)
    LinearLayout nicknameLayout;
    @Bind(R.id.true_name)
    TextView trueName;
    @Bind(R.id.true_name_layout)
    LinearLayout trueNameLayout;
    @Bind(R.id.up_avatar_layout)
    LinearLayout upAvatarLayout;
    @Bind(R.id.pv_time_layout)
    LinearLayout pvTimeLayout;
    @Bind(R.id.sex_layout)
    LinearLayout sexLayout;
    /**
     * Filled once in mInit and sent with every lodeEditRequest call; imageUpload reads the login
     * config again instead of using these.
     */
    private String token, userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xgxx;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("修改信息");
        ivBack.setVisibility(View.VISIBLE);
        mInit();
    }

    /**
     * The views are filled in order inside one try. Any exception, such as a null mData when the
     * "userInfo" extra is absent or a null sex, is caught and ignored, so the views after the
     * failing call keep their layout values.
     */
    private void mInit() {
        token = DataUtils.getLoginConfig(this).getToken();
        userId = DataUtils.getLoginConfig(this).getUser_id();

        UserInfoEntity.DataBean mData = (UserInfoEntity.DataBean) getIntent().getSerializableExtra("userInfo");
        try {
            MyUtils.displayRound(this, headPic, mData.getHead_pic());
            nickname.setText(mData.getNickname());
            pvTime.setText(mData.getBirthday());
            trueName.setText(mData.getTruename());
            // Only the exact string "1" shows 男; any other value, "2" included, shows 女.
            if (mData.getSex().equals("1")) {
                sex.setText("男");
            } else {
                sex.setText("女");
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a new OkHttpClient and sends a multipart form POST with three parts: "image" (the
     * file, typed image/jpg), "token" and "userId". The call is enqueued, so this method returns
     * before the upload finishes and its callbacks run off the main thread.
     */
    public void imageUpload(String url, final String path) {

        OkHttpClient mClient = new OkHttpClient();

        final File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file))
                .addFormDataPart("token", DataUtils.getLoginConfig(this).getToken())
                .addFormDataPart("userId", DataUtils.getLoginConfig(this).getUser_id());
        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = mClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs on an OkHttp worker thread, so the toast is posted to the UI
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToastWithImg("上传失败", R.mipmap.toast_custom_error);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP response, including error statuses, so the
                // local path is saved under "avatar" whenever the server answers, whatever its
                // status or body.
                SPUtils.setSharedStringData(XgxxActivity.this, "avatar", path);
            }
        });

    }

    /**
     * Shows the server's message with the success icon; the TextView was already updated when the
     * request was sent.
     */
    @Override
    public void returnEdit(GeneralEntity entity) {
        showToastWithImg(entity.getMsg(), R.mipmap.toast_custom_correct);
    }


    /**
     * A single handler serves all six wired views and chooses the action by view id. The edit
     * cases update their TextView without waiting for the server, so the screen shows the new
     * value even if the presenter later reports an error.
     */
    @OnClick({R.id.iv_back, R.id.up_avatar_layout, R.id.nickname_layout, R.id.pv_time_layout, R.id.sex_layout, R.id.true_name_layout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                intent = new Intent();
                // Matches onKeyDown: leaving by the on-screen control or by the back key both
                // report result code 1003 with an empty Intent.
                setResult(1003, intent);
                finish();
                break;
            case R.id.up_avatar_layout:
                // The loading tip set here is cleared in onActivityResult for request code 1002.
                showLoading("加载中...");
                MyUtils.choosePhoto(this, 1, 1, 400, 400);
                break;
            case R.id.nickname_layout:
                CustomDialog mCustomDialog = new CustomDialog(XgxxActivity.this, "用户名", "修改用户名", new CustomDialog.ShowCallBack() {
                    @Override
                    public void onShown(String text) {
                        showLoading("加载中...");
                        // The field names "nickname", "birthday", "sex" and "truename" are the
                        // keys the request sends with each edited value.
                        mPresenter.lodeEditRequest(token, userId, "nickname", text);
                        nickname.setText(text);
                    }
                });
                mCustomDialog.show();
                break;
            case R.id.pv_time_layout:
                // setType shows only the year, month and day columns, and setLabel puts labels on
                // those three only. The chosen date is formatted as yyyy-MM-dd, with a four-digit
                // year and zero-padded month and day, before it is shown and sent.
                final TimePickerView mPvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        String mTime = formatter.format(date);
                        pvTime.setText(mTime);
                        showLoading("加载中...");
                        mPresenter.lodeEditRequest(token, userId, "birthday", mTime);
                    }
                })
                        .setCancelColor(Color.parseColor("#FA7C20"))//取消按钮文字颜色
                        .setSubmitColor(Color.parseColor("#FA7C20"))//确定按钮文字颜色
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .build();
                mPvTime.show();
                break;
            case R.id.sex_layout:
                final List<String> list = new ArrayList<>();
                list.add("男");
                list.add("女");
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes list; the server keeps sex as "1" (男) or "2" (女), as mInit reads it.
                        sex.setText(list.get(options1));
                        showLoading("加载中...");
                        mPresenter.lodeEditRequest(token, userId, "sex", String.valueOf(options1 + 1));
                    }
                })
                        .build();
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
            case R.id.true_name_layout:
                CustomDialog mCustomDialog2 = new CustomDialog(XgxxActivity.this, "姓名", "修改姓名", new CustomDialog.ShowCallBack() {
                    @Override
                    public void onShown(String text) {
                        showLoading("加载中...");
                        mPresenter.lodeEditRequest(token, userId, "truename", text);
                        trueName.setText(text);
                    }
                });
                mCustomDialog2.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 is handled, and stopLoading runs first so the loading tip clears
        // whatever happens next. If the picker returns no data, data or the list is null and the
        // catch shows 上传失败. Otherwise the first path is shown in headPic before the upload starts,
        // so a later upload failure leaves the new image on screen.
        if (requestCode == 1002) {
            stopLoading();
            try {
                ArrayList<String> pathList = data.getStringArrayListExtra("result");
                MyUtils.displayRound(this, headPic, pathList.get(0));
                stopProgressDialog();
                imageUpload(Api.host + "index/user/upAvatar", pathList.get(0));
            } catch (Exception e) {
                showToastWithImg("上传失败", R.mipmap.toast_custom_error);
                e.printStackTrace();
                stopProgressDialog();
            }
        }
    }

    /**
     * The title is ignored; this only switches loadedTip to its loading state.
     */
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
        showToastWithImg(msg, R.mipmap.toast_custom_error);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after finish means the default back handling never runs; every other key
        // goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(1003, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
