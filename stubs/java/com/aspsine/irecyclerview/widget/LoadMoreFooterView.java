// Stand-in for the IRecyclerView library: only the members this app calls, written from its callers.
package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    private final TextView mText;
    private Status mStatus;

    public LoadMoreFooterView(Context context) {
        super(context);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mText.setPadding(0, padding, 0, padding);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Never zero high, so a layout manager still lays it out at the end of the list.
        setMinimumHeight(1);
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
        mText.setVisibility(status == Status.GONE ? View.GONE : View.VISIBLE);
        mText.setText(status == Status.LOADING ? "正在加载..." : status == Status.ERROR ? "加载失败，点击重试"
                : status == Status.THE_END ? "没有更多了" : "");
    }
}
