/*
 * Component implementation, built from an AppModule, that exposes the app Context, Retrofit,
 * OkHttpClient and APIService. Each provider is wrapped in DoubleCheck, so each AppModule method
 * runs at most once and later calls return the same instance. APIService is built from the cached
 * Retrofit provider, so it shares that Retrofit. Instances are created only through Builder, which
 * refuses to build without a module.
 */
package com.ralviria.code.di.component;

import android.content.Context;

import com.ralviria.code.App;
import com.ralviria.code.di.module.AppModule;
import com.ralviria.code.di.module.AppModule_ProvideAPIServiceFactory;
import com.ralviria.code.di.module.AppModule_ProvideContextFactory;
import com.ralviria.code.di.module.AppModule_ProvideOkHttpClientFactory;
import com.ralviria.code.di.module.AppModule_ProvideRetrofitFactory;
import com.ralviria.code.http.APIService;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger implementation of AppComponent.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<APIService> provideAPIServiceProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the Retrofit provider must exist before the APIService factory receives
   * it, or that factory would hold null and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideRetrofitProvider =
        DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(builder.appModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(builder.appModule));

    this.provideAPIServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideAPIServiceFactory.create(builder.appModule, provideRetrofitProvider));
  }

  /**
   * App declares no injected fields, so the no-op injector leaves it unchanged.
   */
  @Override
  public void inject(App app) {
    MembersInjectors.<App>noOp().injectMembers(app);
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public APIService getAPIService() {
    return provideAPIServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Calling build without appModule(...) fails at once, with the module's class name in the
      // message.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected in this setter, before build is ever reached.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
