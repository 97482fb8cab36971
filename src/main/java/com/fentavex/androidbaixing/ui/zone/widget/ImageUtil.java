/*
 * Turns a stored image reference into a loadable one.
 */
package com.fentavex.androidbaixing.ui.zone.widget;

import android.text.TextUtils;

import java.io.File;

public class ImageUtil {

    private static String BASE_PHOTO_URL = "";

    /**
     * Null or empty input becomes "". Input with no "http" that is not an existing local file gets
     * BASE_PHOTO_URL in front.
     */
    public static String getImageUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http") && !new File(url).isFile()) {
                url = BASE_PHOTO_URL + url;
            }
        } else {
            url = "";
        }
        return url;
    }

}
