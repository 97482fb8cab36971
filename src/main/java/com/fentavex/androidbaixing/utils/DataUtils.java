/*
 * Saves a logged-in user's fields to shared preferences under fixed string keys and reads them
 * back into an InformationEntity. setLoginConfig and setUserInfo write the same ten keys from two
 * different response beans, so either one overwrites what the other stored. getLoginConfig reads
 * those same keys, so a key renamed in one method and not the others would leave that field out of
 * sync.
 */
package com.fentavex.androidbaixing.utils;

import android.content.Context;

import com.fentavex.androidbaixing.bean.DoLoginEntity;
import com.fentavex.androidbaixing.bean.InformationEntity;
import com.fentavex.androidbaixing.bean.UserInfoEntity;
import com.fentavex.common.commonutils.SPUtils;

public class DataUtils {
    /**
     * Writes each field of the login response under its key; the user id is stored as "userid" and
     * the head picture as "avatar", and reads must use those names.
     */
    public static void setLoginConfig(Context context , DoLoginEntity.DataBean data) {
        SPUtils.setSharedStringData(context, "token", data.getToken());
        SPUtils.setSharedStringData(context, "userid", data.getUser_id());
        SPUtils.setSharedStringData(context, "nick_name", data.getNickname());
        SPUtils.setSharedStringData(context, "mobile", data.getMobile());
        SPUtils.setSharedStringData(context, "avatar", data.getHead_pic());
        SPUtils.setSharedStringData(context, "invite_code", data.getInvite_code());
        SPUtils.setSharedStringData(context, "user_money", data.getUser_money());
        SPUtils.setSharedStringData(context, "distribut_money", data.getDistribut_money());
        SPUtils.setSharedStringData(context, "pay_points", data.getPay_points());
        SPUtils.setSharedStringData(context, "is_sign", data.getIs_sign());
    }

    /**
     * Builds a fresh entity on each call from whatever is currently stored, field by field, using
     * the same keys the two writers use.
     */
    public static InformationEntity getLoginConfig(Context context) {
        InformationEntity user = new InformationEntity();
        user.setToken(SPUtils.getSharedStringData(context, "token"));
        user.setUser_id(SPUtils.getSharedStringData(context, "userid"));
        user.setNickname(SPUtils.getSharedStringData(context, "nick_name"));
        user.setMobile(SPUtils.getSharedStringData(context, "mobile"));
        user.setHead_pic(SPUtils.getSharedStringData(context, "avatar"));
        user.setInvite_code(SPUtils.getSharedStringData(context, "invite_code"));
        user.setUser_money(SPUtils.getSharedStringData(context, "user_money"));
        user.setDistribut_money(SPUtils.getSharedStringData(context, "distribut_money"));
        user.setPay_points(SPUtils.getSharedStringData(context, "pay_points"));
        user.setIs_sign(SPUtils.getSharedStringData(context, "is_sign"));

        return user;
    }

    /**
     * Same key set as setLoginConfig but taken from a user info response, so refreshing the
     * profile replaces the stored login fields, token included.
     */
    public static void setUserInfo(Context context, UserInfoEntity.DataBean data) {
        SPUtils.setSharedStringData(context, "token", data.getToken());
        SPUtils.setSharedStringData(context, "userid", data.getUser_id());
        SPUtils.setSharedStringData(context, "nick_name", data.getNickname());
        SPUtils.setSharedStringData(context, "mobile", data.getMobile());
        SPUtils.setSharedStringData(context, "avatar", data.getHead_pic());
        SPUtils.setSharedStringData(context, "invite_code", data.getInvite_code());
        SPUtils.setSharedStringData(context, "user_money", data.getUser_money());
        SPUtils.setSharedStringData(context, "distribut_money", data.getDistribut_money());
        SPUtils.setSharedStringData(context, "pay_points", data.getPay_points());
        SPUtils.setSharedStringData(context, "is_sign", data.getIs_sign());
    }
}
