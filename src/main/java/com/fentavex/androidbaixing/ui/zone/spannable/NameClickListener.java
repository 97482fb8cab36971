/*
 * Holds a span's display name and user id, and reacts to a span click by showing a short toast.
 */
package com.fentavex.androidbaixing.ui.zone.spannable;

import android.text.SpannableString;

import com.fentavex.common.commonutils.ToastUitl;

public class NameClickListener implements ISpanClick {
    private SpannableString userName;
    private String userId;

    public NameClickListener(SpannableString name, String userid) {
        userName = name;
        userId = userid;
    }

    @Override
    public void onClick(int position) {
        // Only the position reaches the toast; the stored name and id are not used here.
        ToastUitl.showShort("点击了"+position);
    }
}
