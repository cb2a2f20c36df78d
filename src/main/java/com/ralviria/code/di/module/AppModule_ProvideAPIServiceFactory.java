/*
 * Factory that produces APIService by taking an instance from its Retrofit provider and passing it
 * to AppModule.provideAPIService. The factory caches nothing; the single instance comes from the
 * DoubleCheck wrapper the component puts around it. A null result becomes a NullPointerException
 * with a fixed message.
 */
package com.ralviria.code.di.module;

import com.ralviria.code.http.APIService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideAPIService().
 */
public final class AppModule_ProvideAPIServiceFactory implements Factory<APIService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAPIServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    // These are plain asserts, which do nothing unless assertions are enabled, so a null provider
    // shows up only when get is called.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    return Preconditions.checkNotNull(
        module.provideAPIService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<APIService> create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAPIServiceFactory(module, retrofitProvider);
  }
}
