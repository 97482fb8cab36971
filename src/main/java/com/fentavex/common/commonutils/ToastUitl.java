/*
 * Shows toasts without a caller context, either as plain short or long text or as a centred toast
 * whose view stacks an image above the text.
 */
package com.fentavex.common.commonutils;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fentavex.common.baseapp.BaseApplication;

/**
 * Toasts on the application context, so they still show after the screen that asked is gone.
 */
public class ToastUitl {

    public static void showShort(String text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String text) {
        Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * res is a drawable resource id, placed above the text in a vertical layout that centres both.
     */
    public static void showToastWithImg(String text, int res) {
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
        LinearLayout layout = new LinearLayout(BaseApplication.getAppContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(BaseApplication.getAppContext());
        imageView.setImageResource(res);
        TextView textView = new TextView(BaseApplication.getAppContext());
        textView.setText(text);
        layout.addView(imageView);
        layout.addView(textView);
        // setView replaces the standard toast view, so the text passed to makeText appears only
        // through the added TextView.
        toast.setView(layout);
        // CENTER with zero offsets moves the toast from its default spot to the middle of the
        // screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
