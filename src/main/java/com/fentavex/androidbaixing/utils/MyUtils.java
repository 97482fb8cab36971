/*
 * Static helpers shared across screens for input timing, links, permissions, image loading, layout
 * and local data. The only mutable state is lastClickTime, which isFastDoubleClick reads and
 * writes. choosePhoto works with PhotoPickerActivity: the picked path returns to the caller's
 * onActivityResult. diZhiData and diZhiId parse the same asset through one private reader and
 * differ only in how Gson maps field names.
 */
package com.fentavex.androidbaixing.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.fentavex.androidbaixing.api.Api;
import com.fentavex.androidbaixing.bean.TjshdzEntity;
import com.fentavex.androidbaixing.ui.main.activity.WebViewActivity;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyUtils {
    /**
     * The field is static, so it is shared by every caller in the app. An accepted tap on one
     * button therefore also blocks a tap on another button within the window.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // For example, an accepted tap at 1000 ms makes a tap at 1500 ms return true, and
        // lastClickTime stays at 1000. A tap at 1900 ms then has a gap of 900, returns false and
        // becomes the new reference. Rejected taps never extend the window.
        if (time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Appends the agreement title between book-title marks, coloured, opening the agreement page
     * when it is clicked.
     */
    public static void setLoginAgreement(final Context context, TextView textView, String mark, final String words, String color) {
        // The span covers the whole appended text, the mark and the closing 》 included, so any
        // part of it opens the agreement.
        SpannableString spannable = new SpannableString(mark + words + "》");
        final int linkColor = Color.parseColor(color);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", Api.host + "index/article/agreement");
                intent.putExtra("title", words);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                // The colour is set in updateDrawState so it replaces the TextView's default link
                // colour, and the underline is removed.
                ds.setUnderlineText(false);
            }
        }, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, and the
        // link would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void verifyStoragePermissions(Activity activity) {
        // When write access is missing, read and write are requested together. The user's answer
        // comes to the activity's onRequestPermissionsResult with request code 1.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Picks one image of the device; its path comes back to requestCode 1002 as the "result" list.
     * The picture is not cropped, so the aspect and output sizes are not used.
     */
    public static void choosePhoto(Activity activity, int aspectX, int aspectY, int outputX, int outputY) {
        activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 1002);
    }

    /**
     * Tabs share the width when they fit on the screen, otherwise they scroll.
     */
    public static void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        // The first child of TabLayout is the strip that holds the tab views, so its children are
        // the individual tabs.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int tabsWidth = 0;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            // measure(0, 0) means UNSPECIFIED in both directions, so each tab reports its natural
            // width.
            tab.measure(0, 0);
            tabsWidth += tab.getMeasuredWidth();
        }
        // The sum is compared with the screen width, not the TabLayout's own width. For example,
        // four tabs of 200 px on a 1080 px screen total 800, which gives fixed, filling tabs.
        if (tabsWidth <= tabLayout.getResources().getDisplayMetrics().widthPixels) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Circle-cropped load; url may be a web address or a local file path.
     */
    public static void displayRound(Context context, final ImageView imageView, String url) {
        // asBitmap makes Glide deliver a Bitmap to setResource, centre-cropped to the view. The
        // circular drawable then clips it to a circle whose diameter is the shorter side.
        Glide.with(context).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                drawable.setCircular(true);
                imageView.setImageDrawable(drawable);
            }
        });
    }

    /**
     * Wraps goods HTML so that its pictures fit the width of the WebView.
     */
    public static String getNewContent(String html) {
        // The viewport tag scales the page to the device width, and the img rule keeps wide
        // pictures inside it. The html is inserted into the body unchanged.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
    }

    /**
     * Province, city and district names of assets/province.json.
     */
    public static ArrayList<TjshdzEntity> diZhiData(Context context) {
        return diZhi(context, new Gson());
    }

    /**
     * The same tree as diZhiData, read from the "id" and "area_id" fields instead of the names.
     */
    public static ArrayList<TjshdzEntity> diZhiId(Context context) {
        // Gson applies this strategy to every field of every class it reads. So each nested level
        // of the tree takes its name field from "id" and its area field from "area_id".
        Gson gson = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
            @Override
            public String translateName(Field f) {
                if (f.getName().equals("name")) {
                    return "id";
                }
                if (f.getName().equals("area")) {
                    return "area_id";
                }
                return f.getName();
            }
        }).create();
        return diZhi(context, gson);
    }

    private static ArrayList<TjshdzEntity> diZhi(Context context, Gson gson) {
        // The reader is closed on both success and failure, and the asset is decoded as UTF-8
        // whatever the platform default is.
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
            return gson.fromJson(reader, new TypeToken<ArrayList<TjshdzEntity>>() {
            }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset gives an empty list rather than an exception.
            return new ArrayList<>();
        }
    }

    /**
     * Date picker that writes the chosen day as yyyy-MM-dd into the TextView passed to show(View).
     */
    public static TimePickerView setTime(Context context) {
        // The view given to show(View) comes back here as v, and it must be a TextView or the cast
        // throws.
        return new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setCancelColor(Color.parseColor("#FA7C20"))
                .setSubmitColor(Color.parseColor("#FA7C20"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .build();
    }
}
