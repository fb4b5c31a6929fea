/*
 * Supplies the ApiService proxy used for every request. get() delegates to getRetrofit(), which
 * builds a new Retrofit and proxy on each call. getHttpClient() builds the OkHttpClient only once
 * and passes that same instance to each of them, so timeouts, logging and the connection pool are
 * shared.
 */
package com.solvalin.videoconversion.net;

import com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory;
import com.github.leonardoxh.livedatacalladapter.LiveDataResponseBodyConverterFactory;
import com.huawei.hms.videoeditor.ui.support.rd;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiNet {

    public static final ApiNet INSTANCE = new ApiNet();

    private static ApiService api;

    private static OkHttpClient httpClient;

    private ApiNet() {
    }

    private final OkHttpClient getHttpClient() {
        // The first call builds the client and stores it in the static field; later calls return
        // the stored one.
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Both timeouts are 60 * 1000 = 60000 ms, that is one minute each for connecting and
            // for reading.
            builder.connectTimeout(60 * 1000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(60 * 1000L, TimeUnit.MILLISECONDS);
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs request and response lines, headers and complete bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
            // NO_PROXY makes connections go direct, ignoring any system proxy settings.
            Proxy proxy = Proxy.NO_PROXY;
            builder.proxy(proxy);
            httpClient = builder.build();
        }
        return httpClient;
    }

    /**
     * Relative paths in ApiService resolve against this base URL (the system property
     * videoconversion.api.url points it at another server). Retrofit tries converter
     * factories in the order they were added, so the LiveData body converter is consulted before
     * Gson.
     */
    private final ApiService getRetrofit() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("videoconversion.api.url", "https://api.appserver.example"))
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .addConverterFactory(LiveDataResponseBodyConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(getHttpClient())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        rd.k(apiService, "retrofit.create(ApiService::class.java)");
        api = apiService;
        return apiService;

    }


    public final ApiService get() {
        return getRetrofit();
    }

}
