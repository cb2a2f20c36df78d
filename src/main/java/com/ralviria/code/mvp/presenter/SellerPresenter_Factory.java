/*
 * Dagger factory that builds a new SellerPresenter from the provided App on each get() and runs
 * the members injector on it before returning.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SellerPresenter_Factory implements Factory<SellerPresenter> {
  private final MembersInjector<SellerPresenter> sellerPresenterMembersInjector;
  private final Provider<App> appProvider;

  public SellerPresenter_Factory(
      MembersInjector<SellerPresenter> sellerPresenterMembersInjector,
      Provider<App> appProvider) {
    this.sellerPresenterMembersInjector = sellerPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public SellerPresenter get() {
    // The presenter is constructed first and then member-injected, and no instance is reused
    // between calls.
    return MembersInjectors.injectMembers(
        sellerPresenterMembersInjector, new SellerPresenter(appProvider.get()));
  }

  /**
   * Static helper that creates a factory from the injector and App provider.
   */
  public static Factory<SellerPresenter> create(
      MembersInjector<SellerPresenter> sellerPresenterMembersInjector,
      Provider<App> appProvider) {
    return new SellerPresenter_Factory(sellerPresenterMembersInjector, appProvider);
  }
}
