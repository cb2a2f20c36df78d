/*
 * Dagger factory that builds a new OrderGetPosReportDetailPresenter on each get(). It takes the
 * App from the provider, calls the injected constructor, and then runs the members injector on the
 * new instance before returning it.
 */
package com.ralviria.code.mvp.presenter;

import com.ralviria.code.App;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderGetPosReportDetailPresenter_Factory implements Factory<OrderGetPosReportDetailPresenter> {
  private final MembersInjector<OrderGetPosReportDetailPresenter>
      orderGetPosReportDetailPresenterMembersInjector;
  private final Provider<App> appProvider;

  public OrderGetPosReportDetailPresenter_Factory(
      MembersInjector<OrderGetPosReportDetailPresenter>
          orderGetPosReportDetailPresenterMembersInjector,
      Provider<App> appProvider) {
    this.orderGetPosReportDetailPresenterMembersInjector =
        orderGetPosReportDetailPresenterMembersInjector;
    this.appProvider = appProvider;
  }

  @Override
  public OrderGetPosReportDetailPresenter get() {
    // The instance is created before member injection, so the constructor must not depend on
    // injected fields; no instance is cached between calls.
    return MembersInjectors.injectMembers(
        orderGetPosReportDetailPresenterMembersInjector,
        new OrderGetPosReportDetailPresenter(appProvider.get()));
  }

  /**
   * Static entry point that wraps the given injector and App provider in a new factory.
   */
  public static Factory<OrderGetPosReportDetailPresenter> create(
      MembersInjector<OrderGetPosReportDetailPresenter>
          orderGetPosReportDetailPresenterMembersInjector,
      Provider<App> appProvider) {
    return new OrderGetPosReportDetailPresenter_Factory(
        orderGetPosReportDetailPresenterMembersInjector, appProvider);
  }
}
