/*
 * Builds APIService proxies for the main and message base URLs, and both share one lazily created
 * OkHttpClient. The client has fixed timeouts and, when the backend property is set at first use,
 * an interceptor that rewrites every outgoing URL. The two services are cached separately, while
 * getRetrofit builds a new Retrofit on each call.
 */
package com.ralviria.code.http;

import com.ralviria.code.common.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 服务入口。系统属性 ralviria.backend 设置时，所有请求（三个接口地址和完整 URL）都发往它。
 */
public class APIRetrofit {

    /**
     * Lazily filled singletons, guarded by the class lock that the synchronized static getters
     * share.
     */
    private static APIService apiService;
    private static APIService messageAPIService;
    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            // The backend setting replaces scheme, host and port; Constants keeps the defaults.
            String backend = System.getProperty("ralviria.backend");
            // The property is read only once, when the client is first built; setting it later has
            // no effect because the cached client is reused.
            if (backend != null && !backend.isEmpty()) {
                // A value that is not a well-formed http or https URL makes this throw, and
                // okHttpClient stays null, so each later call fails the same way.
                final HttpUrl target = HttpUrl.get(backend);
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    // Method, path and query of the request are kept; any path inside the property
                    // value is ignored.
                    HttpUrl url = request.url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(request.newBuilder().url(url).build());
                });
            }
            okHttpClient = builder.build();
        }
        return okHttpClient;
    }

    public static Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized APIService getAPIService() {
        if (apiService == null) {
            apiService = getRetrofit(Constants.BASE_URL).create(APIService.class);
        }
        return apiService;
    }

    /**
     * 消息服务
     */
    public static synchronized APIService getMessageAPIService() {
        if (messageAPIService == null) {
            messageAPIService = getRetrofit(Constants.BASE_URLNEWS).create(APIService.class);
        }
        return messageAPIService;
    }
}
