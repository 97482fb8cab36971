/*
 * Builds a vertical, centred overlay from a spinner, a tip text and a button, and switches among
 * them by LoadStatus. Each visibility change runs through setLoadingTip, which sets the whole view
 * and every child from a single status value, so a caller only picks the state. The button
 * forwards its taps to whatever reload listener was last set.
 */
package com.fentavex.common.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State tip laid over a screen's content: a spinner while loading, a text when there is no data,
 * the empty cart with a button that calls the reload listener, hidden once loading finished.
 */
public class LoadingTip extends LinearLayout {
    private ProgressBar progressBar;
    private TextView tvTips;
    private Button btReload;
    private onReloadListener onReloadListener;

    public enum LoadStatus {
        empty, loading, finish, emptyGwc
    }

    public interface onReloadListener {
        void reload();
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        tvTips = new TextView(context);
        tvTips.setTextColor(Color.parseColor("#666666"));
        btReload = new Button(context);
        btReload.setText("去逛逛");
        btReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener may be set yet, and a tap then does nothing.
                if (onReloadListener != null) {
                    onReloadListener.reload();
                }
            }
        });
        // This order fixes the child indices that callers read with getChildAt: 0 is the spinner,
        // 1 is the text and 2 is the button.
        addView(progressBar);
        addView(tvTips);
        addView(btReload);
        // Starts in finish, so the tip stays gone until a screen reports loading or empty.
        setLoadingTip(LoadStatus.finish);
    }

    public void setLoadingTip(LoadStatus loadStatus) {
        // For example, loading shows the view and the spinner and hides the text and the button,
        // while emptyGwc shows the view, the text and the button.
        setVisibility(loadStatus == LoadStatus.finish ? GONE : VISIBLE);
        progressBar.setVisibility(loadStatus == LoadStatus.loading ? VISIBLE : GONE);
        tvTips.setVisibility(loadStatus == LoadStatus.empty || loadStatus == LoadStatus.emptyGwc ? VISIBLE : GONE);
        // The text is set for every status, even when it is hidden; only emptyGwc gets the cart
        // text, and every other status falls back to the no-data text.
        tvTips.setText(loadStatus == LoadStatus.emptyGwc ? "购物车还是空的" : "暂无数据");
        btReload.setVisibility(loadStatus == LoadStatus.emptyGwc ? VISIBLE : GONE);
    }

    public void setOnReloadListener(onReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }
}
