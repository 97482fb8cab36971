/*
 * Feeds a ConvenientBanner page: initView looks up the image view once, and updateUI loads each
 * page's URL into it.
 */
package com.fentavex.androidbaixing.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.fentavex.androidbaixing.R;

/**
 * One banner page of item_localimage, showing the picture at a URL.
 */
public class LocalImageHolderView extends Holder<String> {
    private final Context context;
    private ImageView imageView;

    public LocalImageHolderView(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.image);
    }

    @Override
    public void updateUI(String url) {
        // Loads through MyUtils.display, so the picture is loaded by Glide with its default
        // options.
        MyUtils.display(context, imageView, url);
    }
}
