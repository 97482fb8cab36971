/*
 * Holds one global debug switch, off until logInit sets it.
 */
package com.fentavex.common.commonutils;

public class LogUtils {
    public static boolean DEBUG_ENABLE = false;

    public static void logInit(boolean debug) {
        DEBUG_ENABLE = debug;
    }
}
