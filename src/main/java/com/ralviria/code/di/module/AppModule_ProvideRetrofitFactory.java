/*
 * Factory that returns AppModule.provideRetrofit and fails with NullPointerException on a null
 * result.
 */
package com.ralviria.code.di.module;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideRetrofit().
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public AppModule_ProvideRetrofitFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // Each call would build through the module again; the component's caching provider makes it
    // happen once.
    return Preconditions.checkNotNull(
        module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AppModule module) {
    return new AppModule_ProvideRetrofitFactory(module);
  }
}
