/*
 * Dagger factory that creates a new OrderRecordPresenter from the provided App on each get(), then
 * applies the members injector to it. Nothing is cached between calls.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderRecordPresenter_Factory implements Factory<OrderRecordPresenter> {
  private final MembersInjector<OrderRecordPresenter> orderRecordPresenterMembersInjector;
  private final Provider<App> appProvider;

  public OrderRecordPresenter_Factory(
      MembersInjector<OrderRecordPresenter> orderRecordPresenterMembersInjector,
      Provider<App> appProvider) {
    this.orderRecordPresenterMembersInjector = orderRecordPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public OrderRecordPresenter get() {
    // Construction comes first and member injection second, so injected members are available only
    // after the constructor has finished.
    return MembersInjectors.injectMembers(
        orderRecordPresenterMembersInjector, new OrderRecordPresenter(appProvider.get()));
  }

  /**
   * Static helper that pairs the injector and App provider in a new factory.
   */
  public static Factory<OrderRecordPresenter> create(
      MembersInjector<OrderRecordPresenter> orderRecordPresenterMembersInjector,
      Provider<App> appProvider) {
    return new OrderRecordPresenter_Factory(orderRecordPresenterMembersInjector, appProvider);
  }
}
