package com.fentavex.androidbaixing.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager as high as its current page; hosts call requestLayout() when the page changes.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass sets the measured width that pageWidth is computed from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A height fixed by the parent is kept unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY);
        // UNSPECIFIED lets each page report its full content height.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Pages are laid out side by side, so the current one starts at its index times the page
        // width. If no page has been laid out there yet, the tallest page sets the height.
        int currentLeft = getPaddingLeft() + getCurrentItem() * (pageWidth + getPageMargin());
        int height = -1;
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            tallest = Math.max(tallest, child.getMeasuredHeight());
            // The first page found at that left edge wins.
            if (height < 0 && child.getLeft() == currentLeft) {
                height = child.getMeasuredHeight();
            }
        }
        if (height < 0) {
            height = tallest;
        }
        // Padding is added after a page height has been chosen.
        height += getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // AT_MOST caps the height. UNSPECIFIED leaves it uncapped.
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // The second pass is EXACTLY, so the pages are laid out at the chosen height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
