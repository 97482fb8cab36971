/*
 * Callback for a click on a span, given the clicked position.
 */
package com.fentavex.androidbaixing.ui.zone.spannable;

public interface ISpanClick {
    void onClick(int position);
}
