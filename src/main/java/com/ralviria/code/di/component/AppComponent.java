/*
 * Declares the app-wide singleton Dagger graph built from AppModule; it injects into App and
 * exposes the Context, Retrofit, OkHttpClient and APIService bindings to code holding the
 * component.
 */
package com.ralviria.code.di.component;

import android.content.Context;

import com.ralviria.code.App;
import com.ralviria.code.di.module.AppModule;
import com.ralviria.code.http.APIService;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 全局 Component
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    void inject(App app);

    Context getContext();

    Retrofit getRetrofit();

    OkHttpClient getOkHttpClient();

    APIService getAPIService();

}
