/*
 * Prepares the app at start: it clears two stored link values, turns logging off, starts MobSDK
 * and registers a MobLink listener. When a link launches the app, willRestoreScene copies the
 * scene's invite and share_goods_id parameters into the fields, saves them through SPUtils and
 * returns the activity to open.
 */
package com.fentavex.androidbaixing.app;

import android.app.Activity;

import com.fentavex.androidbaixing.ui.main.activity.LoginActivity;
import com.fentavex.androidbaixing.ui.main.activity.SpxqActivity;
import com.fentavex.common.baseapp.BaseApplication;
import com.fentavex.common.commonutils.LogUtils;
import com.fentavex.common.commonutils.SPUtils;
import com.mob.MobSDK;
import com.mob.moblink.MobLink;
import com.mob.moblink.RestoreSceneListener;
import com.mob.moblink.Scene;

import java.util.HashMap;

public class AppApplication extends BaseApplication {

    String my_invite="", share_goods_id ="";

    @Override
    public void onCreate() {
        super.onCreate();
        // Cleared on each start so values saved by an earlier link launch are not read again.
        SPUtils.setSharedStringData(this, "my_invite","");
        SPUtils.setSharedStringData(this, "share_goods_id","");
        LogUtils.logInit(false);
        MobSDK.init(this);
        MobLink.setRestoreSceneListener(new RestoreSceneListener() {//当应用被拉起时，获取被拉起的场景数据。
            @Override
            public void completeRestore(Scene scene) {

            }


            @Override
            public Class<? extends Activity> willRestoreScene(Scene scene) {

                HashMap<String, Object> params = scene.getParams();
                //存储到对象中，这里只取两个参数
                my_invite=params.get("invite")+"";
                // Appending "" turns a missing key into the text "null", which the check below
                // tests for.
                share_goods_id =params.get("share_goods_id")+"";
                //处理拉起


                if (!share_goods_id.equals("null")) {
                    SPUtils.setSharedStringData(AppApplication.this, "my_invite",my_invite);
                     SPUtils.setSharedStringData(AppApplication.this, "share_goods_id",share_goods_id);
                    return SpxqActivity.class;
                }else {
                    SPUtils.setSharedStringData(AppApplication.this, "my_invite",my_invite);
                    // With no goods id, only the invite value is saved and LoginActivity opens.
                    return LoginActivity.class;
                }
            }
            @Override
            public void notFoundScene(Scene scene) {
                // 未找到场景数据
            }
        });
    }
}
