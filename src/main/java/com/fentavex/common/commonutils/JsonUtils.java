/*
 * Parses JSON into any reflective type, using a fresh Gson each call; callers cast the result.
 */
package com.fentavex.common.commonutils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class JsonUtils {
    public static Object fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
