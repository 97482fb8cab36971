/*
 * Shared constants for a floating text animation: duration, travel distance, text defaults, and
 * alpha and vertical offset ranges.
 */
package com.fentavex.androidbaixing.ui.zone.widget;

import com.fentavex.androidbaixing.R;

public interface IGoodView {

    int DURATION = 800;

    int DISTANCE = 60;

    String TEXT = "";

    int TEXT_SIZE = 16;

    int TEXT_COLOR = R.color.black;

    float FROM_ALPHA = 1.0f;

    float TO_ALPHA = 0.0f;

    int FROM_Y_DELTA = 0;

    /**
     * The vertical offset ends at DISTANCE, so changing DISTANCE also changes the travel.
     */
    int TO_Y_DELTA = DISTANCE;

}
