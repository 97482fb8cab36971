package com.fentavex.androidbaixing.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the backend at {@link #host}. Every caller passes host type 4 and
 * there is only one backend, so the type does not pick anything.
 */
public class Api {
    /**
     * Read once, when the class loads, from the system property api.host. It is public and can be
     * reassigned. Retrofit needs the base URL to end with "/", as the default does.
     */
    public static String host = System.getProperty("api.host", "http://127.0.0.1:8080/");

    private static ApiService service;
    private static String serviceHost;

    /**
     * hostType is not read.
     */
    public static synchronized ApiService getDefault(int hostType) {
        // Builds the service again only when host has changed since the last build. Being
        // synchronized, concurrent callers get one shared instance.
        if (service == null || !host.equals(serviceHost)) {
            service = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            serviceHost = host;
        }
        return service;
    }
}
