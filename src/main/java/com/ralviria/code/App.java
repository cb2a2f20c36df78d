/*
 * Application subclass that, on startup, sets up the utility helpers, Hawk key-value storage, the
 * Dagger AppComponent and text-to-speech, and can route Glide image loads through the shared
 * OkHttpClient. It stores itself in a static field so any code can reach the application and its
 * Context without being handed one. Those static getters work only after onCreate has run.
 */
package com.ralviria.code;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.ralviria.code.di.component.AppComponent;
import com.ralviria.code.di.component.DaggerAppComponent;
import com.ralviria.code.di.module.AppModule;
import com.ralviria.code.http.APIRetrofit;
import com.ralviria.code.service.TTsPlay;

import java.io.InputStream;

/**
 * 应用入口：初始化 Hawk 与全局 Component
 */
public class App extends Application {

    /**
     * Null until onCreate assigns it, so getContext called before then throws
     * NullPointerException.
     */
    private static App app;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        // Hawk is built with NoEncryption, so values are written as Hawk serialises them.
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        // AppModule receives this Application, so the component's Context provider returns this
        // same object.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
        // 语音播报（收款推送、语音设置试听）前先初始化
        TTsPlay.initTTS(this);
        // 设了 ralviria.backend 时，Glide 的图片也经 APIRetrofit 的 OkHttpClient 发往同一服务器
        if (System.getProperty("ralviria.backend") != null) {
            // Runs inside onCreate, before any screen loads an image, so every GlideUrl load goes
            // through the replaced loader; without the system property Glide keeps its default
            // loader.
            Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(APIRetrofit.getOkHttpClient()));
        }
    }

    public static App getApp() {
        return app;
    }

    public static Context getContext() {
        return app.getApplicationContext();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
