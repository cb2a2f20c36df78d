/*
 * Dagger module that supplies the application Context and the networking objects, each marked
 * @Singleton. Retrofit and OkHttpClient are obtained from APIRetrofit. APIService is created from
 * the Retrofit the component passes in, and the component caches that Retrofit, so one service
 * proxy is shared.
 */
package com.ralviria.code.di.module;

import android.content.Context;

import com.ralviria.code.App;
import com.ralviria.code.common.Constants;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.http.APIService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 全局 Module：Context 与网络对象
 */
@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return app;
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return APIRetrofit.getOkHttpClient();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit() {
        // The base URL is fixed to Constants.BASE_URL when the Retrofit provider is first used.
        return APIRetrofit.getRetrofit(Constants.BASE_URL);
    }

    @Provides
    @Singleton
    public APIService provideAPIService(Retrofit retrofit) {
        return retrofit.create(APIService.class);
    }
}
